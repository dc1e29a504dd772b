/*
 * Integration tests of program start-up: each test launches the real main window through Ui in a
 * fresh user.home, reads back what was written with Ui.stored(), then restarts in the same folder
 * to check that seeded rows, the es_dt setting and the chosen language persist. The @AfterEach
 * disposes every window so the next start finds none open, and languageCount reads a private
 * static list of GalsaNor by reflection to compare it with the language menu.
 */
package galsanor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import tmtemplate.databox.Databox;
import tmtemplate.gui.wizard.DialogWizard_Panel_Datumsformate;
import tmtemplate.gui.wizard.DialogWizard_Panel_Lang;

class StartTest {

    @AfterEach
    void close() throws Exception {
        Ui.closeAll();
    }

    /**
     * Row count of variant 0 of the table, used to compare seeded sizes before and after a
     * restart.
     */
    private static int rows(Databox data, int tabNr) {
        return data.getTabelle(tabNr, 0).getZeilen().size();
    }

    @Test
    void firstStartSetsUpTablesAndSecondStartKeepsThem() throws Exception {
        assertTrue(Ui.start().isShowing());

        Databox data = Ui.stored();
        for (int variant : new int[] { 0, 1, 2, 100 })
            assertNotNull(data.getTabellenSpalten().getTabellenColumnNachTabNr(600, variant));
        // Table 600 gets column layouts for variants 0, 1, 2 and 100, but variant 100 gets no sort
        // order, while variants 0 to 7 of table 655 each get one.
        assertNull(data.getTabellenSortierungen().getTabellenSortierungNachTabNr(600, 100));
        for (int variant = 0; variant <= 7; variant++)
            assertNotNull(data.getTabellenSortierungen().getTabellenSortierungNachTabNr(655, variant));
        for (int tabNr : new int[] { 602, 603, 610, 611, 612, 613, 614, 616, 623, 630, 680 })
            assertNotNull(data.getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, 0), "layout " + tabNr);
        assertEquals("1.03", data.getTabellenSortierungen().getTabellenSortierungNachTabNr(602, 0).getVersion());

        assertEquals(3, rows(data, 610));
        // The row of table 610 whose column 2 equals "buch" carries "J" in column 3.
        assertEquals("J", data.getTabelle(610, 0).suchen(2, "buch").get(3));
        assertEquals(6, rows(data, 612));
        assertEquals(28, rows(data, 613));
        assertEquals(3, rows(data, 611));
        assertEquals(13, rows(data, 614));
        // Seeded rows are sorted by their text (the translated key).
        assertEquals("buch", data.getTabelle(610, 0).getZeilen().get(0).get(2));

        // A second start must not seed again: equal row counts and an equal id for the first row
        // of 612 show the stored rows were kept, not duplicated or recreated.
        Ui.restart();
        Databox again = Ui.stored();
        for (int tabNr : new int[] { 610, 611, 612, 613, 614 })
            assertEquals(rows(data, tabNr), rows(again, tabNr), "rows of " + tabNr);
        assertEquals(data.getTabelle(612, 0).getZeilen().get(0).getId(), again.getTabelle(612, 0).getZeilen().get(0).getId());
    }

    @Test
    void firstStartRecordsTheTrialStartOnce() throws Exception {
        Ui.start();
        String first = new BuchController("tm01_buch", "test").getDBEinstellung("es_dt");
        assertTrue(first.matches("\\d{4}\\.\\d{2}\\.\\d{2} \\d{2}:\\d{2}:\\d{2}"), first);

        // Waiting just over a second means a rewrite of es_dt would differ at least in its
        // seconds, so equality shows the first value was kept.
        Thread.sleep(1100);
        Ui.restart();
        assertEquals(first, new BuchController("tm01_buch", "test").getDBEinstellung("es_dt"));
    }

    @Test
    void languageChosenInTheMenuIsUsedAtTheNextStart() throws Exception {
        javax.swing.JMenu languages = Ui.start().getJMenuBar().getMenu(1);
        assertEquals(languageCount(), languages.getItemCount());
        // edt waits for the click to finish on the event thread, so the restart only begins after
        // the language choice has been handled.
        Ui.edt(() -> {
            for (int i = 0; i < languages.getItemCount(); i++)
                if (languages.getItem(i).getText().equals("fr"))
                    languages.getItem(i).doClick();
        });
        Ui.restart();
        assertEquals("fr", tmtemplate.TmTemplate.getLang());
    }

    private static int languageCount() throws Exception {
        java.lang.reflect.Field f = GalsaNor.class.getDeclaredField("languageCodes");
        f.setAccessible(true);
        return ((List) f.get(null)).size();
    }

    @Test
    void wizardShowsTheLanguagePageOnlyWhenAsked() throws Exception {
        Ui.freshHome();
        BuchController c = new BuchController("tm01_buch", "test");
        // true puts the language page in front of the date-format page; false leaves a single
        // panel.
        List with = c.getWizardPanels(true);
        assertEquals(2, with.size());
        assertTrue(with.get(0) instanceof DialogWizard_Panel_Lang);
        assertTrue(with.get(1) instanceof DialogWizard_Panel_Datumsformate);
        assertEquals(1, c.getWizardPanels(false).size());
    }
}
