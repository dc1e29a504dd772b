/*
 * Stand-in for the application framework's row filter (see README: stubs/): conditions, all of which must hold.
 */
package tmtemplate.einstellungen.miListe;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;

public class PanelEinstellungListe_Filter_BenDef
{
    private final List<Predicate<DataboxZeile>> bedingungen = new ArrayList<>();

    public PanelEinstellungListe_Filter_BenDef(Controller c)
    {
    }

    private static String wert(DataboxZeile z, int feld)
    {
        return feld == -1 ? String.valueOf(z.getId()) : z.get(feld);
    }

    public void addBedingung(int feld, String wert)
    {
        addBedingung(feld, wert, 0);
    }

    public void addBedingung(int feld, String wert, int op)
    {
        if (op == 0)
            bedingungen.add(z -> wert(z, feld).equals(wert));
        else if (op == 5)
            bedingungen.add(z -> !wert(z, feld).equals(wert));
        else
            throw new IllegalArgumentException("op " + op);
    }

    public void addBedingung(int feld, List werte)
    {
        List copy = new ArrayList(werte);
        bedingungen.add(z -> copy.contains(wert(z, feld)));
    }

    public void removeAllBedingungen()
    {
        bedingungen.clear();
    }

    /** True when the row meets every condition. */
    public boolean passt(DataboxZeile z)
    {
        for (Predicate<DataboxZeile> b : bedingungen)
            if (!b.test(z))
                return false;
        return true;
    }
}
