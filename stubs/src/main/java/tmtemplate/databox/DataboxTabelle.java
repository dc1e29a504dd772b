/*
 * Stand-in for the application framework's table snapshot (see README: stubs/).
 */
package tmtemplate.databox;

import java.util.List;

import tmtemplate.databox.tabelle.TabellenSortierung;

public class DataboxTabelle
{
    private final List<DataboxZeile> zeilen;

    DataboxTabelle(List<DataboxZeile> zeilen)
    {
        this.zeilen = zeilen;
    }

    public List<DataboxZeile> getZeilen()
    {
        return zeilen;
    }

    public DataboxZeile suchen(int feld, String wert)
    {
        for (DataboxZeile z : zeilen)
            if (z.get(feld).equals(wert))
                return z;
        return null;
    }

    public DataboxZeile getObjById(String id)
    {
        for (DataboxZeile z : zeilen)
            if (String.valueOf(z.getId()).equals(id))
                return z;
        return null;
    }

    public void sortListe(TabellenSortierung sort)
    {
        if (sort != null)
            zeilen.sort(sort);
    }
}
