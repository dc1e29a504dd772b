/*
 * Stand-in for the application framework's photo-table set-up (see README: stubs/).
 */
package tmtemplate.gui.standard;

import tmtemplate.Controller;
import tmtemplate.databox.tabelle.TabellenColumns;

public final class Databox_Fotos
{
    private Databox_Fotos()
    {
    }

    public static void initTabelle(Controller c, int tabNr, int variante)
    {
        if (c.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, variante) != null)
            return;
        TabellenColumns cols = new TabellenColumns(tabNr, variante, "1.00");
        cols.addColumn(3, "datei", 0, 300, 2, 0);
        cols.addColumn(7, "standard", 1, 80, 2, 5);
        c.getData().getTabellenSpalten().set(cols);
    }
}
