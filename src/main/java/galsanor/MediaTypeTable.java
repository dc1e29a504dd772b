/*
 * Ensures table 610 has a two-column layout and a sorting by field 2, seeds three fixed rows when
 * the layout is rebuilt, then translates the entries. The layout and the sorting are each rebuilt
 * only when none is stored or when the stored version string is not "1.02".
 */
package galsanor;

import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxTabelle;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

/**
 * Tabelle Objektart (Tabellen Nummer 610)
 */

public final class MediaTypeTable {
    
    public static void updateMediaTypeTable(BuchController controller, int tabNr, int tabArt) {
        TabellenColumns tabcols;
        TabellenSortierung tabsort;
        
        // Table Layout
        String tabColsVer = "1.02";
        tabcols = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(610, 0);
        if (tabcols==null || !tabcols.getVersion().equals(tabColsVer)) {
            tabcols = new TabellenColumns(610, 0, tabColsVer);
            tabcols.addColumn(2  /*   bezeichnung     */, "bezeichnung"   ,  0, 200, 2, 0 );
            tabcols.addColumn(3  /*   standard        */, "standard"      ,  1, 200, 2, 0 );
            controller.getData().getTabellenSpalten().set(tabcols);
    
            // Rows are added only when the layout version differs. Each row is guarded by a lookup
            // on field 1, so a row whose key is already present is kept as it is, including its
            // field 3 value.
            DataboxTabelle tab = controller.getData().getTabelle(610, 0);
            if (tab.suchen(1, "buch")==null) {
                DataboxZeile record = controller.newDto();
                // Field 0 gets "1". Field 3, shown in the "standard" column, is "J" only for the
                // buch row and "N" for cd and dvd.
                record.set(0, "1"); record.set(1, "buch");  record.set(3, "J");
                controller.getData().add(610, record);
            }
            if (tab.suchen(1, "cd")==null) {
                DataboxZeile record = controller.newDto();
                record.set(0, "1"); record.set(1, "cd");  record.set(3, "N");
                controller.getData().add(610, record);
            }
            if (tab.suchen(1, "dvd")==null) {
                DataboxZeile record = controller.newDto();
                record.set(0, "1"); record.set(1, "dvd");  record.set(3, "N");
                controller.getData().add(610, record);
            }
        }
    
        // Sortierung
        tabsort = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(610, 0);
        // Checked separately from the layout, so a sorting stored with another version is replaced
        // even when the layout is current.
        if (tabsort==null || !tabsort.getVersion().equals("1.02")) {
            TabellenSortierungsFeld[] sortierungsfelder = new TabellenSortierungsFeld[1];
            // Sorts on field 2, the first layout column, which the translation call below names as
            // its second field.
            sortierungsfelder[0] = new TabellenSortierungsFeld(2, 0);
            tabsort = new TabellenSortierung(610, 0, "1.02", true, sortierungsfelder);
            controller.getData().getTabellenSortierungen().set(tabsort);
        }
        
        // Tabelleneintraege uebersetzen
        TmTemplate.translateDataboxTabelle(controller, 610, 0,  1,  2);
    } // Objektart
}
