/*
 * Stand-in for the application framework's lookup-combo helpers (see README: stubs/).
 * A lookup table keeps its text in one field; combos are filled from it and typed values added.
 */
package tmtemplate.databox;

import java.util.List;

import javax.swing.JComboBox;

import tmtemplate.Controller;
import tmtemplate.TmTemplate;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;
import tmtemplate.tmUtils.TmUtils;

public final class Databox_Combobox
{
    private Databox_Combobox()
    {
    }

    public static void initTabelleCombo(Controller c, int tabNr, int variante, String version, List<String> keys)
    {
        Databox data = c.getData();
        TabellenColumns cols = data.getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, variante);
        if (cols == null || !cols.getVersion().equals(version))
        {
            cols = new TabellenColumns(tabNr, variante, version);
            cols.addColumn(2, "bezeichnung", 0, 200, 2, 0);
            data.getTabellenSpalten().set(cols);
            data.getTabellenSortierungen().set(new TabellenSortierung(tabNr, variante, version, true,
                    new TabellenSortierungsFeld[] { new TabellenSortierungsFeld(2, 0) }));
            if (keys != null)
            {
                DataboxTabelle tab = data.getTabelle(tabNr, variante);
                for (String key : keys)
                {
                    if (tab.suchen(1, key) == null)
                    {
                        DataboxZeile row = c.newDto();
                        row.set(0, "1");
                        row.set(1, key);
                        data.add(tabNr, row);
                    }
                }
            }
        }
        TmTemplate.translateDataboxTabelle(c, tabNr, variante, 1, 2);
    }

    public static void fillComboAusDatabox(Controller c, JComboBox combo, int tabNr, int variante, int feld)
    {
        combo.removeAllItems();
        combo.addItem("");
        for (DataboxZeile row : c.getData().getTabelle(tabNr, variante).getZeilen())
            combo.addItem(row.get(feld));
        combo.setSelectedItem("");
    }

    public static void saveComboToDataboxLookup(Controller c, JComboBox combo, int tabNr, int variante, int feld)
    {
        String v = TmUtils.getComboValue(combo).trim();
        if (!v.isEmpty() && c.getData().getTabelle(tabNr, variante).suchen(feld, v) == null)
        {
            DataboxZeile row = c.newDto();
            row.set(feld, v);
            c.getData().add(tabNr, row);
        }
    }
}
