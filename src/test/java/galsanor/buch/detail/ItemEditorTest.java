/*
 * Drives the item editor end to end. Each test seeds lookup rows through addRow, opens a fresh
 * editor with openNew, and works the pickers, combos and buttons on the general, detail, loan and
 * extra-fields tabs. It then saves and checks the stored item row that saved() finds by the
 * editor's number. openNew must run before tab, save or saved, because all three go through the
 * editor field it sets. Tables are addressed by number: 600 holds items and 655 locations, and the
 * other numbers follow from the test that seeds them, such as 630 for authors and 680 for
 * borrowers.
 */
package galsanor.buch.detail;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import galsanor.BuchController;
import galsanor.Ui;
import tmtemplate.databox.DataboxZeile;

/** The four tabs of the item editor, opened from the collection screen. */
class ItemEditorTest {

    /**
     * Shared by every helper; stays null until openNew runs, so tab, save and saved fail before
     * that.
     */
    PositionTab positionTab;
    BuchController c;
    BookEditPanel editor;

    @BeforeEach
    void start() throws Exception {
        // Each test starts from a new main window, so no editor or seeded row carries over between
        // tests.
        positionTab = Ui.start().getPositionTab();
        c = Ui.field(positionTab, "controller");
    }

    @AfterEach
    void close() throws Exception {
        Ui.closeAll();
    }

    /**
     * Returns the new row so tests can later match picker rows or links by its id.
     */
    DataboxZeile addRow(int tabNr, String... fields) throws Exception {
        return Ui.addRow(c, tabNr, fields);
    }

    void openNew() throws Exception {
        // Clicking "neu" opens the new editor as the selected tab, which is why the editor is read
        // from getSelectedComponent right after.
        Ui.click(positionTab, "neu");
        JTabbedPane tabs = Ui.field(positionTab, "tabbedPane");
        editor = Ui.get(() -> (BookEditPanel) tabs.getSelectedComponent());
    }

    <T> T tab(String name) throws Exception {
        // The result type is inferred from the assignment, so a field name paired with the wrong
        // panel type fails with a ClassCastException at the assignment.
        return Ui.field(editor, name);
    }

    /**
     * Used for buttons that open a picker or dialog, which the next step in the test then handles.
     */
    void clickLater(Object panel, String button) throws Exception {
        JButton b = Ui.field(panel, button);
        Ui.later(b::doClick);
    }

    void save() throws Exception {
        Ui.click(editor, "speichern");
    }

    DataboxZeile saved() throws Exception {
        // The item number shown on the general tab is the key. saved() reads the row whose column
        // 13 holds that number, so it only finds the item after save has run.
        SacheEditPanel general = tab("detailTab");
        return Ui.stored().getTabelle(600, 0).suchen(13, general.getNummer());
    }

    /**
     * Copies the items into strings; String.valueOf turns a null item into "null" rather than
     * failing.
     */
    static List<String> items(JComboBox combo) throws Exception {
        return Ui.get(() -> {
            List<String> items = new ArrayList<>();
            for (int i = 0; i < combo.getItemCount(); i++)
                items.add(String.valueOf(combo.getItemAt(i)));
            return items;
        });
    }

    @Test
    void pickersFillTypeCategorySubcategoryAndLocation() throws Exception {
        // Column 0 is left blank here. Other tests put "J" there to mark the last used location,
        // and the six values after it run from building down to folder.
        addRow(655, "", "Haus", "Keller", "Schrank 1", "Regal 2", "Kiste", "Ordner A");
        openNew();
        SacheEditPanel general = tab("detailTab");

        clickLater(general, "typeButton");
        // Type rows carry the type name in column 2, which is what the predicate matches.
        Ui.pick(r -> r.get(2).equals("dvd"));
        assertEquals("dvd", general.getTyp());

        clickLater(general, "kategorieButton");
        Ui.pick(r -> r.get(2).equals("belletristik"));
        assertEquals("belletristik", general.kategorieCombo.getSelectedItem());
        // After a category is chosen, the subcategory combo holds only that category's entries:
        // fantasy belongs to belletristik, musiknoten does not.
        assertTrue(items(general.subkategorieCombo).contains("fantasy"));
        assertTrue(!items(general.subkategorieCombo).contains("musiknoten"));

        clickLater(general, "subkategorieButton");
        JDialog dialog = Ui.dialog();
        JTable table = Ui.find(dialog, JTable.class, t -> true);
        // Counts the subcategory rows of table 613 whose category column 2 is belletristik. The
        // picker table must show exactly that many, so it is filtered by the chosen category.
        int belletristik = 0;
        for (DataboxZeile r : c.getData().getTabelle(613, 0).getZeilen())
            belletristik += r.get(2).equals("belletristik") ? 1 : 0;
        assertEquals(belletristik, Ui.get(table::getRowCount));
        // Subcategory rows hold the name in column 4, not 2.
        Ui.pick(r -> r.get(4).equals("science-fiction"));
        assertEquals("science-fiction", general.subkategorieCombo.getSelectedItem());

        clickLater(general, "standortButton");
        // Picking one location row fills every location combo. The folder combo shows "Ordner A",
        // the last value of that row.
        Ui.pick(r -> r.get(1).equals("Haus"));
        assertEquals("Ordner A", general.ordnerCombo.getSelectedItem());

        save();
        DataboxZeile row = saved();
        // Stored columns: type 5, category 8, subcategory 9, room 57, folder 61.
        assertEquals("dvd", row.get(5));
        assertEquals("belletristik", row.get(8));
        assertEquals("science-fiction", row.get(9));
        assertEquals("Keller", row.get(57));
        assertEquals("Ordner A", row.get(61));
    }

    @Test
    void locationCombosCascade() throws Exception {
        addRow(655, "", "Haus", "Keller", "Schrank 1");
        addRow(655, "", "Haus", "Dach");
        // Only the Garage row is marked "J", so a new editor starts on that location and the
        // cabinet combo shows Spind.
        addRow(655, "J", "Garage", "Halle", "Spind");
        openNew();
        SacheEditPanel general = tab("detailTab");
        assertEquals("Spind", general.schrankCombo.getSelectedItem());

        Ui.edt(() -> general.gebaeudeCombo.setSelectedItem("Haus"));
        // The rooms of Haus come back sorted, "Dach" before "Keller", although Keller was added
        // first. Only the first two items are checked.
        assertEquals(List.of("Dach", "Keller"), items(general.raumCombo).subList(0, 2));
        // Changing the building clears the lower levels' text instead of keeping the Garage
        // values.
        assertEquals("", general.raumCombo.getEditor().getItem());
        assertEquals("", general.schrankCombo.getEditor().getItem());

        Ui.edt(() -> general.raumCombo.setSelectedItem("Keller"));
        // Choosing a room narrows the cabinets to that room and leaves the building text
        // unchanged.
        assertEquals(List.of("Schrank 1"), items(general.schrankCombo).subList(0, 1));
        assertEquals("Haus", general.gebaeudeCombo.getEditor().getItem());
    }

    @Test
    void detailedDescriptionUsesLookupsAndAddsTypedValues() throws Exception {
        // Publisher rows hold the name in column 2. This one seeds the publisher combo.
        addRow(618, "", "", "Verlag Alt");
        openNew();
        BookDetailPanel detail = tab("secondTab");
        JComboBox publisher = Ui.field(detail, "publisherCombo");
        assertTrue(items(publisher).contains("Verlag Alt"));
        assertTrue(items(Ui.field(detail, "languageCombo")).contains("deutsch"));
        assertEquals(13, items(Ui.field(detail, "monthCombo")).size());

        // A publisher typed into the editable combo, not taken from the list, is added to table
        // 618 on save.
        Ui.edt(() -> publisher.getEditor().setItem("Verlag Neu"));
        JComboBox month = Ui.field(detail, "monthCombo");
        Ui.edt(() -> month.setSelectedItem("05"));

        // The user's home folder is used because it exists on any machine that runs the test.
        File folder = new File(System.getProperty("user.home"));
        clickLater(detail, "selectPathButton");
        Ui.choose(folder);
        assertEquals(folder.getPath(), Ui.<JTextField>field(detail, "localPathField").getText());
        // The chosen folder is also stored as the setting "sammlung.verz.pfad", besides filling
        // the text field.
        assertEquals(folder.getPath(), c.getData().getEinstellungen().getEinstellung("sammlung.verz.pfad"));

        save();
        // Stored columns: publisher 14, month 16, local path 35.
        assertEquals("Verlag Neu", saved().get(14));
        assertEquals("05", saved().get(16));
        assertEquals(folder.getPath(), saved().get(35));
        assertNotNull(Ui.stored().getTabelle(618, 0).suchen(2, "Verlag Neu"));
    }

    @Test
    void authorsAreLinkedEditedAndRemoved() throws Exception {
        // Author rows hold the surname in column 4 and the first name in column 5.
        DataboxZeile author = addRow(630, "", "", "", "", "Mann", "Thomas");
        openNew();
        BookDetailPanel detail = tab("secondTab");
        JTable table = Ui.field(detail, "authorsTable");

        clickLater(detail, "addButton");
        Ui.pick(r -> r.getId() == author.getId());
        // The link row in table 602 carries the author id as a string in column 1 and copies the
        // surname and first name into columns 2 and 3.
        DataboxZeile link = c.getData().getTabelle(602, 0).suchen(1, "" + author.getId());
        assertEquals("Mann", link.get(2));
        assertEquals("Thomas", link.get(3));
        // The status label shows the number of linked authors in brackets.
        assertEquals("[1]", Ui.<JLabel>field(detail, "statusLabel").getText());
        assertEquals(1, Ui.get(table::getRowCount));

        // The picker leaves out authors already linked.
        clickLater(detail, "addButton");
        JDialog picker = Ui.dialog();
        assertEquals(0, Ui.get(Ui.find(picker, JTable.class, t -> true)::getRowCount));
        Ui.edt(picker::dispose);

        Ui.edt(() -> table.setRowSelectionInterval(0, 0));
        clickLater(detail, "editButton");
        JDialog edit = Ui.dialog();
        JTextField name = Ui.find(edit, JTextField.class, f -> "Mann".equals(f.getText()));
        Ui.edt(() -> name.setText("Mann-Pringsheim"));
        Ui.click(edit, "speichern");
        // An edit through the link updates both the link row and the author row itself.
        assertEquals("Mann-Pringsheim", c.getData().getTabelle(602, 0).suchen(1, "" + author.getId()).get(2));
        assertEquals("Mann-Pringsheim", c.getData().getTabelle(630, 0).getObjById("" + author.getId()).get(4));

        Ui.edt(() -> table.setRowSelectionInterval(0, 0));
        clickLater(detail, "deleteButton");
        // The confirmation is answered yes, and its text is expected to name the renamed author.
        assertTrue(Ui.answer(JOptionPane.YES_OPTION).contains("Mann-Pringsheim"));
        assertEquals(0, c.getData().getTabelle(602, 0).getZeilen().size());
        // Deleting removes only the link: table 602 is empty while the author row in 630 remains.
        assertEquals(1, c.getData().getTabelle(630, 0).getZeilen().size());
    }

    @Test
    void loanSetsBorrowerAndWritesHistoryOnStatusChange() throws Exception {
        // Borrower rows hold the surname in column 4 and the first name in column 5, like author
        // rows.
        DataboxZeile borrower = addRow(680, "", "", "", "", "Meier", "Anna");
        openNew();
        LoanPanel loan = tab("thirdTab");

        clickLater(loan, "statusChooseButton");
        // A status is picked first to show that choosing a borrower later overrides it with
        // "ausgeliehen".
        Ui.pick(r -> r.get(2).equals("verloren"));
        assertEquals("verloren", loan.statusCombo.getSelectedItem());

        clickLater(loan, "nameChooseButton");
        Ui.pick(r -> r.getId() == borrower.getId());
        assertEquals("Meier", loan.nameField.getText());
        assertEquals("Anna", loan.firstNameField.getText());
        assertEquals("ausgeliehen", loan.statusCombo.getSelectedItem());
        Ui.edt(() -> loan.dueDateField.setText("31.12."));
        save();

        DataboxZeile row = saved();
        // Stored loan columns: status 4, borrower id 52, surname 53, due date 54, first name 62.
        assertEquals("ausgeliehen", row.get(4));
        assertEquals("" + borrower.getId(), row.get(52));
        assertEquals("Meier", row.get(53));
        assertEquals("31.12.", row.get(54));
        assertEquals("Anna", row.get(62));
        List<DataboxZeile> history = c.getData().getTabelle(603, 0).getZeilen();
        assertEquals(1, history.size());
        // The history row records the stored status before the save, "vorhanden", not the
        // "verloren" that was only picked in between, and "ausgeliehen" as the new status.
        assertEquals("vorhanden", history.get(0).get(2));
        assertEquals("ausgeliehen", history.get(0).get(3));
        // The loan tab's table lists the history rows, one so far.
        assertEquals(1, Ui.get(Ui.<JTable>field(loan, "table")::getRowCount));

        // Saving again without a status change adds no history row; "loeschen" clears the loan.
        Ui.edt(() -> loan.commentArea.setText("Notiz"));
        save();
        assertEquals(1, c.getData().getTabelle(603, 0).getZeilen().size());
        Ui.click(loan, "loeschen");
        assertEquals("", loan.nameField.getText());
        assertEquals("vorhanden", loan.statusCombo.getSelectedItem());
        save();
        // After "loeschen", the borrower id is stored as "-1". The status change back to
        // "vorhanden" writes a second history row.
        assertEquals("-1", saved().get(52));
        assertEquals(2, c.getData().getTabelle(603, 0).getZeilen().size());
    }

    @Test
    void extraFieldsAreSavedAndLoaded() throws Exception {
        openNew();
        ExtraFieldsPanel extra = tab("fourthTab");
        // Fields extraField1 to extraField10 are stored in columns 41 to 50, column 40 + i.
        for (int i = 1; i <= 10; i++) {
            JTextField f = Ui.field(extra, "extraField" + i);
            String text = "Wert " + i;
            Ui.edt(() -> f.setText(text));
        }
        save();
        DataboxZeile row = saved();
        for (int i = 1; i <= 10; i++)
            assertEquals("Wert " + i, row.get(40 + i));

        // A panel built straight from the saved row must load the values back, shown here by the
        // last field.
        ExtraFieldsPanel loaded = Ui.get(() -> new ExtraFieldsPanel(c, editor, row));
        assertEquals("Wert 10", Ui.<JTextField>field(loaded, "extraField10").getText());
    }

    @Test
    void numbersFollowPrefixAndCounterAndSkipUsedOnes() throws Exception {
        // Seeds an item row whose column 13 holds number "B-2", the next number the counter would
        // produce.
        addRow(600, "2026-01-01 10:00:00.000", "", "", "", "", "cd", "", "", "", "", "", "", "", "B-2");
        Ui.edt(() -> c.setEinstellung("sache.nummer.praefix", "B-"));
        Ui.edt(() -> c.setEinstellung("sache.nummer.nummer", "1"));
        // Counter 1 gives candidate B-2, which is taken, so the result is B-3 and the counter is
        // stored as 3. The next call starts from 3 and gives B-4.
        assertEquals("B-3", Ui.get(() -> SacheEditPanel.generateNummer(c)));
        assertEquals(3, c.getEinstellungInt("sache.nummer.nummer"));
        assertEquals("B-4", Ui.get(() -> SacheEditPanel.generateNummer(c)));
    }

    @Test
    void savingALocationReplacesItsShorterEntriesAndMarksItLastUsed() throws Exception {
        // Four rows: Haus (J), Haus/Keller, Haus/Keller/Schrank, Garage/Halle (J).
        addRow(655, "J", "Haus");
        addRow(655, "N", "Haus", "Keller");
        DataboxZeile deeper = addRow(655, "N", "Haus", "Keller", "Schrank");
        DataboxZeile other = addRow(655, "J", "Garage", "Halle");
        openNew();
        SacheEditPanel general = tab("detailTab");
        Ui.edt(() -> general.gebaeudeCombo.setSelectedItem("Haus"));
        Ui.edt(() -> general.raumCombo.setSelectedItem("Keller"));
        save();

        List<DataboxZeile> rows = c.getData().getTabelle(655, 0).getZeilen();
        // Saving Haus/Keller removes the two entries that are prefixes of it, Haus and
        // Haus/Keller, and adds one new row: 4 − 2 + 1 = 3. The deeper Schrank entry stays.
        assertEquals(3, rows.size());
        assertTrue(rows.contains(deeper));
        // The mark moves, so Garage loses its "J" and only the new Haus/Keller row with an empty
        // cabinet carries it.
        assertEquals("N", other.get(0));
        DataboxZeile last = rows.stream().filter(r -> r.get(0).equals("J")).findFirst().get();
        assertEquals(List.of("Haus", "Keller", ""), List.of(last.get(1), last.get(2), last.get(3)));
    }
}
