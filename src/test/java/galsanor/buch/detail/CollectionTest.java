/*
 * UI tests of the collection tab of the main window: each test starts the program in a fresh
 * folder, works on the PositionTab through its buttons, and checks the effect both on screen and
 * in what Ui.stored() reads back from table 600. Private fields such as tabbedPane, detailTab and
 * nameField are reached by reflection, and every click that opens a dialog is started with later
 * or clickLater and then answered, so the test thread never blocks on a modal window.
 */
package galsanor.buch.detail;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import galsanor.Ui;
import galsanor.app.MainFrame;
import tmtemplate.databox.Databox;
import tmtemplate.databox.DataboxZeile;

/** The collection screen as the main window shows it. */
class CollectionTest {

    MainFrame frame;
    PositionTab positionTab;

    @BeforeEach
    void start() throws Exception {
        frame = Ui.start();
        positionTab = frame.getPositionTab();
    }

    @AfterEach
    void close() throws Exception {
        Ui.closeAll();
    }

    JTable list() throws Exception {
        return Ui.find(positionTab, JTable.class, t -> true);
    }

    JTabbedPane tabs() throws Exception {
        return Ui.field(positionTab, "tabbedPane");
    }

    /** The edit panel in the selected tab. */
    BookEditPanel editor() throws Exception {
        // Read on the event thread because the selected tab changes as items are opened and
        // closed; the cast fails when the selected tab is not an edit panel.
        return Ui.get(() -> (BookEditPanel) tabs().getSelectedComponent());
    }

    SacheEditPanel general(BookEditPanel editor) throws Exception {
        return Ui.field(editor, "detailTab");
    }

    void setText(Object panel, String field, String text) throws Exception {
        JTextField f = Ui.field(panel, field);
        Ui.edt(() -> f.setText(text));
    }

    /** Opens a new item, names it and saves it; returns its number. */
    String addItem(String name) throws Exception {
        Ui.click(positionTab, "neu");
        BookEditPanel editor = editor();
        setText(general(editor), "nameField", name);
        Ui.click(editor, "speichern");
        // Read after saving, so it is the number that was stored.
        return general(editor).getNummer();
    }

    static DataboxZeile stored(String number) {
        // Column 13 holds the item number, matching what getNummer shows; null when no stored row
        // has it.
        return Ui.stored().getTabelle(600, 0).suchen(13, number);
    }

    @Test
    void listShowsTheItemsAndOpensTheIsbnSearch() throws Exception {
        addItem("Erstes");
        addItem("Zweites");
        JTable list = list();
        assertEquals(2, Ui.get(list::getRowCount));
        assertEquals("createdt", list.getColumnName(0));
        assertEquals("nazvanie", list.getColumnName(6));
        // List column 6 shows the name, the same column in which stored rows carry it.
        assertEquals("Erstes", list.getValueAt(0, 6));

        JButton isbn = (JButton) Ui.button(positionTab, "im_internet_suchen");
        Ui.later(isbn::doClick);
        JDialog dialog = Ui.dialog();
        assertTrue(dialog instanceof IsbnSearchDialog);
        Ui.edt(dialog::dispose);
    }

    @Test
    void newItemGetsNumberDefaultTypeAndLastLocationAndIsSaved() throws Exception {
        Ui.click(positionTab, "neu");
        BookEditPanel editor = editor();
        SacheEditPanel general = general(editor);
        // In a fresh folder the counter starts at 1 and the type defaults to buch.
        assertEquals("1", general.getNummer());
        assertEquals("buch", general.getTyp());
        JComboBox building = general.gebaeudeCombo;
        // The building is typed into the combo's editor rather than chosen from its list, and ends
        // up in column 56.
        Ui.edt(() -> building.getEditor().setItem("Haus"));
        setText(general, "nameField", "Buch");
        Ui.click(editor, "speichern");

        assertEquals("Buch", stored("1").get(6));
        assertEquals("Haus", stored("1").get(56));
        assertEquals(1, Ui.get(list()::getRowCount));
        // The saved item stays open as the second tab, titled with its type and number.
        assertEquals("buch 1", Ui.get(() -> tabs().getTitleAt(1)));

        // The next new item follows the counter and the last used location.
        Ui.click(positionTab, "neu");
        assertEquals("2", general(editor()).getNummer());
        assertEquals("Haus", general(editor()).gebaeudeCombo.getSelectedItem());
    }

    @Test
    void editOpensTheItemInItsTabAndSavesChanges() throws Exception {
        String number = addItem("Alt");
        // Closing the item's tab leaves only the first tab, so bearbeiten has to open the item
        // again.
        Ui.click(tabs(), "x");
        Ui.edt(() -> list().setRowSelectionInterval(0, 0));
        Ui.click(positionTab, "bearbeiten");
        BookEditPanel editor = editor();
        assertEquals("Alt", Ui.<JTextField>field(general(editor), "nameField").getText());
        JButton save = Ui.field(editor, "jButtonSave");
        // Save stays disabled until a field changes.
        assertFalse(save.isEnabled());
        // Tabs without content are greyed.
        assertEquals(Color.GRAY, Ui.get(() -> Ui.<JTabbedPane>field(editor, "jTabbedPane1").getForegroundAt(3)));

        setText(general(editor), "nameField", "Neu");
        assertTrue(save.isEnabled());
        Ui.edt(save::doClick);
        assertEquals("Neu", stored(number).get(6));
        assertEquals(1, Ui.stored().getTabelle(600, 0).getZeilen().size());

        // Closing a changed tab asks whether to save.
        setText(general(editor), "nameField", "Verworfen");
        JButton x = Ui.find(tabs(), JButton.class, b -> "x".equals(b.getText()));
        Ui.later(x::doClick);
        // Answering no discards the edit: the tab closes and the stored name is still the saved
        // one.
        assertEquals("moechten_sie_die_vorgenommenen_aenderungen_speichern", Ui.answer(JOptionPane.NO_OPTION));
        assertEquals(1, Ui.get(tabs()::getTabCount));
        assertEquals("Neu", stored(number).get(6));
    }

    @Test
    void checksStopTheSave() throws Exception {
        String number = addItem("Eins");
        Ui.click(positionTab, "neu");
        BookEditPanel editor = editor();
        // An empty number and then a number already in use must each stop the save with a message;
        // OK keeps the editor open for the next try.
        setText(general(editor), "nummerField", "");
        Ui.clickLater(editor, "speichern");
        assertEquals("bitte_geben_sie_eine_nummer_an.", Ui.answer(JOptionPane.OK_OPTION));

        setText(general(editor), "nummerField", number);
        Ui.clickLater(editor, "speichern");
        assertEquals("die_nummer_ist_bereits_vergeben._bitte_waehlen_sie_eine_andere_nummer_aus.",
                Ui.answer(JOptionPane.OK_OPTION));

        // The same number under another type is accepted; no type (no types in 610) is not.
        JComboBox type = general(editor).typeCombo;
        Ui.edt(() -> type.setSelectedItem("cd"));
        Ui.click(editor, "speichern");
        // Two rows now: the first item and this one, sharing its number under type cd.
        assertEquals(2, Ui.stored().getTabelle(600, 0).getZeilen().size());

        Ui.click(positionTab, "neu");
        JComboBox type2 = general(editor()).typeCombo;
        // With every item removed the combo has no type selected, which the save rejects.
        Ui.edt(type2::removeAllItems);
        Ui.clickLater(editor(), "speichern");
        assertEquals("bitte_waehlen_sie_den_typ_aus.", Ui.answer(JOptionPane.OK_OPTION));
        assertEquals(2, Ui.stored().getTabelle(600, 0).getZeilen().size());
    }

    @Test
    void deleteAsksWithTheNumberAndClosesTheOpenTab() throws Exception {
        String number = addItem("Weg");
        assertEquals(2, Ui.get(tabs()::getTabCount));
        Ui.edt(() -> list().setRowSelectionInterval(0, 0));
        Ui.clickLater(positionTab, "loeschen");
        String question = Ui.answer(JOptionPane.YES_OPTION);
        // The question ends with a line break followed by the item's number.
        assertTrue(question.endsWith("\n" + number), question);
        assertNull(stored(number));
        assertEquals(0, Ui.get(list()::getRowCount));
        // The delete also closed the edit tab that addItem left open, leaving one tab.
        assertEquals(1, Ui.get(tabs()::getTabCount));
    }
}
