/*
 * Ensures the category table 612 has a one-column layout and a sorting, seeds six fixed entries
 * whenever the layout is rebuilt, then translates and sorts the rows. The layout and the sorting
 * are each rebuilt only when none is stored or when the stored version string differs from the one
 * in the code. Both are stored back through the controller's data object.
 */
package galsanor;

import java.util.Arrays;
import java.util.List;

import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxTabelle;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

/**
 * Tabelle Kategorien (Tabellen Nummer 612)
 */

public final class BookCategoryTable {

    /**
     * Runs four steps in order: layout with seeding, sorting, translation with fields 1 and 2,
     * then a sort by field 2. The sorting used at the end is not null, because it is either the
     * stored one with version 1.04 or the one just built.
     */
    public static void updateBookCategoryTable(BuchController controller, int tabNr, int tabArt) {
        TabellenColumns tabcols;
        TabellenSortierung tabsort;
    
        // Table Layout
        String tabColsVer = "1.04";
        tabcols = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(612, 0);
        if (tabcols==null || !tabcols.getVersion().equals(tabColsVer)) {
            tabcols = new TabellenColumns(612, 0, tabColsVer);
            tabcols.addColumn(2 /*   bezeichnung     */, "bezeichnung", 0, 200, 2, 0 );
            controller.getData().getTabellenSpalten().set(tabcols);
    
            {
                // Seeding sits inside the layout branch, so it runs only on a rebuild. The lookup
                // on field 1 skips keys already present, so raising the version does not duplicate
                // rows.
                List<String> text = Arrays.asList("belletristik","kinder_&_jugend_buecher","fachliteratur","ratgeber_&_freizeit","sachbuecher","weitere_themen");
                DataboxTabelle tab = controller.getData().getTabelle(612, 0);
                for (String t:text)
                {
                    if (tab.suchen(1, t)==null) {
                        DataboxZeile record = controller.newDto();
                        // Field 1 holds the key text that the lookup above searches and that is
                        // later passed to the translation as its source field.
                        record.set(0, "1"); record.set(1, t);
                        controller.getData().add(612, record);
                    }
                }
            }
        }
    
        // Sortierung
        tabsort = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(612, 0);
        if (tabsort==null || !tabsort.getVersion().equals("1.04")) {
            TabellenSortierungsFeld[] sortierungsfelder = new TabellenSortierungsFeld[1];
            sortierungsfelder[0] = new TabellenSortierungsFeld(2, 0);
            tabsort = new TabellenSortierung(612, 0, "1.04", true, sortierungsfelder);
            controller.getData().getTabellenSortierungen().set(tabsort);
        }
    
        // Tabelleneintraege uebersetzen
        TmTemplate.translateDataboxTabelle(controller, 612, 0,  1,  2);
    
        // Tabelle sortieren
        controller.getData().getTabelle(612, 0).sortListe(tabsort);
    } // Kategorie
}
