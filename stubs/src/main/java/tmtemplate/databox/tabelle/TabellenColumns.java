/*
 * Stand-in for the application framework's column layout of a table variant (see README: stubs/).
 */
package tmtemplate.databox.tabelle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class TabellenColumns implements Serializable
{
    private static final long serialVersionUID = 1L;

    /** One column: the field shown, its header key, display position (-1 hidden), width and format. */
    public static final class Spalte implements Serializable
    {
        private static final long serialVersionUID = 1L;
        public final int feld;
        public final String name;
        public int position;
        public final int width;
        public final int format;

        Spalte(int feld, String name, int position, int width, int format)
        {
            this.feld = feld;
            this.name = name;
            this.position = position;
            this.width = width;
            this.format = format;
        }
    }

    private final int tabNr;
    private final int variante;
    private final String version;
    private final List<Spalte> spalten = new ArrayList<>();

    public TabellenColumns(int tabNr, int variante, String version)
    {
        this.tabNr = tabNr;
        this.variante = variante;
        this.version = version;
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

    public void addColumn(int feld, String name, int position, int width, int x, int format)
    {
        spalten.add(new Spalte(feld, name, position, width, format));
    }

    /** All columns in the order they were added. */
    public List<Spalte> getSpalten()
    {
        return spalten;
    }

    /** The visible columns in display order. */
    public List<Spalte> getSichtbareSpalten()
    {
        List<Spalte> sichtbar = new ArrayList<>();
        for (Spalte s : spalten)
            if (s.position >= 0)
                sichtbar.add(s);
        sichtbar.sort(Comparator.comparingInt(s -> s.position));
        return sichtbar;
    }
}
