/*
 * Stand-in for the application framework's sort of a table variant (see README: stubs/).
 * Compares rows by the sort fields in order: two integers numerically, else text ignoring case.
 */
package tmtemplate.databox.tabelle;

import java.io.Serializable;
import java.util.Comparator;

import tmtemplate.databox.DataboxZeile;

public class TabellenSortierung implements Comparator<DataboxZeile>, Serializable
{
    private static final long serialVersionUID = 1L;

    private final int tabNr;
    private final int variante;
    private final String version;
    private final boolean aufsteigend;
    private final TabellenSortierungsFeld[] felder;

    public TabellenSortierung(int tabNr, int variante, String version, boolean aufsteigend, TabellenSortierungsFeld[] felder)
    {
        this.tabNr = tabNr;
        this.variante = variante;
        this.version = version;
        this.aufsteigend = aufsteigend;
        this.felder = felder;
    }

    public String getVersion()
    {
        return version;
    }

    int getTabNr()
    {
        return tabNr;
    }

    int getVariante()
    {
        return variante;
    }

    @Override
    public int compare(DataboxZeile a, DataboxZeile b)
    {
        for (TabellenSortierungsFeld f : felder)
        {
            int r = vergleiche(a.get(f.feld), b.get(f.feld));
            if (f.richtung != 0)
                r = -r;
            if (r != 0)
                return aufsteigend ? r : -r;
        }
        return 0;
    }

    private static int vergleiche(String a, String b)
    {
        try
        {
            return Long.compare(Long.parseLong(a.trim()), Long.parseLong(b.trim()));
        }
        catch (NumberFormatException e)
        {
            return a.compareToIgnoreCase(b);
        }
    }
}
