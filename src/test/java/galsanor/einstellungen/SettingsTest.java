/*
 * Tests the settings pages that the main window shows beside its settings tree. choose selects a
 * tree entry and returns the page placed in the right-hand panel of the split pane. The list
 * helpers then open the create or edit dialog, type into it, save, or delete with a confirmation.
 * Many tests then open a new item editor through newItemCombo to check that the change reaches the
 * item editor's combos, or read the stored tables to see that it was saved.
 */
package galsanor.einstellungen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import galsanor.Ui;
import galsanor.app.MainFrame;
import tmtemplate.databox.Databox;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;

/** The settings tree as the main window shows it. */
class SettingsTest {

    MainFrame frame;
    JTree tree;
    JPanel host;

    @BeforeEach
    void start() throws Exception {
        frame = Ui.start();
        SettingsTree settings = Ui.find(frame, SettingsTree.class, s -> true);
        tree = Ui.find(settings, JTree.class, t -> true);
        // The page area is the right side of the split pane whose left side is the settings tree.
        // choose reads its first child after a selection.
        host = (JPanel) Ui.find(frame, JSplitPane.class, s -> s.getLeftComponent() == settings).getRightComponent();
    }

    @AfterEach
    void close() throws Exception {
        Ui.closeAll();
    }

    /** Chooses the entry of the group in the tree and returns the page shown beside it. */
    Component choose(String group, String entry) throws Exception {
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
        // Breadth-first search over all nodes. An entry only counts when its parent has the
        // group's label, so equal entry names under different groups are told apart.
        for (Enumeration<?> e = root.breadthFirstEnumeration(); e.hasMoreElements();) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
            if (node.toString().equals(entry) && node.getParent().toString().equals(group)) {
                Ui.edt(() -> tree.setSelectionPath(new TreePath(node.getPath())));
                return Ui.get(() -> host.getComponent(0));
            }
        }
        // The message names the missing group and entry.
        throw new AssertionError(group + "/" + entry);
    }

    static JTable table(Component page) throws Exception {
        return Ui.find((JPanel) page, JTable.class, t -> true);
    }

    static void select(JTable table, String text) throws Exception {
        Ui.edt(() -> {
            // The last matching row wins, since each match replaces the selection. Only cell
            // values that equal the text as strings match.
            for (int i = 0; i < table.getRowCount(); i++)
                for (int j = 0; j < table.getColumnCount(); j++)
                    if (text.equals(table.getValueAt(i, j)))
                        table.setRowSelectionInterval(i, i);
        });
    }

    /** Opens the create or edit dialog of the list page, types the text into its first field and saves. */
    static JDialog edit(Component page, String button) throws Exception {
        // Only opens the dialog and returns it. Typing and saving are left to typeAndSave, so a
        // test can set other controls first, as the types test does with the checkbox.
        Ui.clickLater((JPanel) page, button);
        return Ui.dialog();
    }

    static void typeAndSave(JDialog dialog, String text) throws Exception {
        // The first text field found gets the text.
        JTextField field = Ui.find(dialog, JTextField.class, f -> true);
        Ui.edt(() -> field.setText(text));
        Ui.click(dialog, "speichern");
        // Waits for the dialog to close so the checks that follow see the saved data.
        Ui.waitClosed(dialog);
    }

    static void delete(Component page, String text) throws Exception {
        select(table(page), text);
        // The row must be selected before "loeschen", and the confirmation is answered yes.
        Ui.clickLater((JPanel) page, "loeschen");
        Ui.answer(JOptionPane.YES_OPTION);
    }

    static List<String> items(JComboBox combo) {
        List<String> items = new ArrayList<>();
        // String.valueOf turns a null item into "null".
        for (int i = 0; i < combo.getItemCount(); i++)
            items.add(String.valueOf(combo.getItemAt(i)));
        return items;
    }

    /** A new item editor's combo. */
    JComboBox newItemCombo(String tab, String combo) throws Exception {
        // Every call opens another new editor tab and reads the combo from the tab that is then
        // selected.
        frame.getPositionTab().openTab(null);
        Object editor = Ui.get(() -> ((javax.swing.JTabbedPane) Ui.field(frame.getPositionTab(), "tabbedPane")).getSelectedComponent());
        return Ui.field(Ui.field(editor, tab), combo);
    }

    @Test
    void treeShowsTheGroupsAndTheChosenPage() throws Exception {
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
        List<String> groups = new ArrayList<>();
        for (int i = 0; i < root.getChildCount(); i++)
            groups.add(root.getChildAt(i).toString());
        assertEquals(List.of("allgemein", "herausgeber", "klassifikation", "verleih", "extras", "plugins"), groups);
        // The second group, herausgeber, is expected to hold eight pages.
        assertEquals(8, root.getChildAt(1).getChildCount());
        assertTrue(choose("extras", "isbn") instanceof IsbnSettingsPanel);
        assertNotNull(table(choose("herausgeber", "verlaege")));
    }

    @Test
    void numberingIsUsedForTheNextItem() throws Exception {
        Component page = choose("allgemein", "nummerierung");
        List<JTextField> fields = Ui.findAll((JPanel) page, JTextField.class, f -> true);
        // The first text field is the prefix, the second the counter.
        Ui.edt(() -> fields.get(0).setText("CD-"));
        Ui.edt(() -> fields.get(1).setText("41"));
        Ui.click((JPanel) page, "speichern");
        frame.getPositionTab().openTab(null);
        Object editor = Ui.get(() -> ((javax.swing.JTabbedPane) Ui.field(frame.getPositionTab(), "tabbedPane")).getSelectedComponent());
        // A saved counter of 41 gives the next item the number CD-42, counter plus one.
        assertEquals("CD-42", ((galsanor.buch.detail.SacheEditPanel) Ui.field(editor, "detailTab")).getNummer());

        // A counter that is not a number is refused.
        Ui.edt(() -> fields.get(1).setText("x"));
        Ui.clickLater((JPanel) page, "speichern");
        Ui.answer(JOptionPane.OK_OPTION);
        // A fresh controller reads 42: opening the editor advanced the counter to 42, and the
        // refused "x" was not stored.
        assertEquals(42, new galsanor.BuchController("tm01_buch", "t").getEinstellungInt("sache.nummer.nummer"));
    }

    @Test
    void lookupListsAreEditedAndFeedTheItemEditor() throws Exception {
        Component page = choose("herausgeber", "verlaege");
        typeAndSave(edit(page, "neu"), "Aufbau");
        // The publisher list starts empty, so one row shows after the first create.
        assertEquals(1, Ui.get(table(page)::getRowCount));
        select(table(page), "Aufbau");
        typeAndSave(edit(page, "bearbeiten"), "Aufbau Verlag");
        assertNotNull(Ui.stored().getTabelle(618, 0).suchen(2, "Aufbau Verlag"));
        assertTrue(items(newItemCombo("secondTab", "publisherCombo")).contains("Aufbau Verlag"));

        // An empty text is refused.
        JDialog dialog = edit(page, "neu");
        // Saving with the field left empty gets a message. The dialog stays open and is disposed
        // by hand.
        Ui.clickLater(dialog, "speichern");
        Ui.answer(JOptionPane.OK_OPTION);
        Ui.edt(dialog::dispose);

        delete(page, "Aufbau Verlag");
        assertEquals(0, Ui.stored().getTabelle(618, 0).getZeilen().size());

        Component status = choose("verleih", "status");
        // The status list starts with three entries.
        assertEquals(3, Ui.get(table(status)::getRowCount));
    }

    @Test
    void typesAreEditedAndTheStandardOneIsTheDefault() throws Exception {
        Component page = choose("klassifikation", "typen");
        // Three types exist at the start, and "buch" and "cd" are among them.
        assertEquals(3, Ui.get(table(page)::getRowCount));
        JDialog dialog = edit(page, "neu");
        // The checkbox marks the type as the standard one.
        Ui.edt(() -> Ui.find(dialog, JCheckBox.class, b -> true).setSelected(true));
        typeAndSave(dialog, "Schallplatte");
        select(table(page), "buch");
        JDialog buch = edit(page, "bearbeiten");
        Ui.edt(() -> Ui.find(buch, JCheckBox.class, b -> true).setSelected(false));
        typeAndSave(buch, "Buch");

        Databox data = Ui.stored();
        // The standard flag is stored in column 3 of table 610 as "J" or "N", and the name in
        // column 2.
        assertEquals("N", data.getTabelle(610, 0).suchen(2, "Buch").get(3));
        assertEquals("J", data.getTabelle(610, 0).suchen(2, "Schallplatte").get(3));
        JComboBox type = newItemCombo("detailTab", "typeCombo");
        // A new item editor preselects the standard type.
        assertEquals("Schallplatte", type.getSelectedItem());

        delete(page, "cd");
        assertNull(Ui.stored().getTabelle(610, 0).suchen(2, "cd"));
    }

    @Test
    void categoriesAreEditedAndOfferedInTheItemEditor() throws Exception {
        Component page = choose("klassifikation", "kategorie");
        // Six categories at the start. After one is added and one deleted, table 612 again holds
        // six.
        assertEquals(6, Ui.get(table(page)::getRowCount));
        typeAndSave(edit(page, "neu"), "Comics");
        select(table(page), "Comics");
        typeAndSave(edit(page, "bearbeiten"), "Comics & Manga");
        assertTrue(items(newItemCombo("detailTab", "kategorieCombo")).contains("Comics & Manga"));
        delete(page, "ratgeber_&_freizeit");
        assertEquals(6, Ui.stored().getTabelle(612, 0).getZeilen().size());
    }

    @Test
    void subcategoriesBelongToTheirCategory() throws Exception {
        Component page = choose("klassifikation", "subkategorie");
        // 28 subcategories at the start. The added one is deleted again, so the count returns to
        // 28.
        assertEquals(28, Ui.get(table(page)::getRowCount));
        JDialog dialog = edit(page, "neu");
        JComboBox category = Ui.find(dialog, JComboBox.class, c -> true);
        Ui.edt(() -> category.setSelectedItem("ratgeber_&_freizeit"));
        typeAndSave(dialog, "Garten");
        DataboxZeile garten = Ui.stored().getTabelle(613, 0).suchen(4, "Garten");
        // The category picked in the dialog is stored in column 2 and the name in column 4 of
        // table 613.
        assertEquals("ratgeber_&_freizeit", garten.get(2));

        JComboBox itemCategory = newItemCombo("detailTab", "kategorieCombo");
        Ui.edt(() -> itemCategory.setSelectedItem("ratgeber_&_freizeit"));
        // The general panel is taken as the category combo's grandparent, so this depends on how
        // the combo is nested.
        Object general = itemCategory.getParent().getParent();
        JComboBox sub = Ui.field(general, "subkategorieCombo");
        assertTrue(items(sub).contains("Garten"));

        // Editing keeps the subcategory in its category.
        select(table(page), "Garten");
        JDialog editDialog = edit(page, "bearbeiten");
        // The edit dialog preselects the row's own category, so renaming keeps the subcategory in
        // it.
        assertEquals("ratgeber_&_freizeit", Ui.find(editDialog, JComboBox.class, c -> true).getSelectedItem());
        typeAndSave(editDialog, "Gartenbau");
        assertEquals("ratgeber_&_freizeit", Ui.stored().getTabelle(613, 0).suchen(4, "Gartenbau").get(2));
        delete(page, "Gartenbau");
        assertEquals(28, Ui.stored().getTabelle(613, 0).getZeilen().size());
    }

    @Test
    void isbnKeyIsSavedShownAgainAndRegisterOpensTheAddress() throws Exception {
        Component page = choose("extras", "isbn");
        JTextField key = Ui.field(page, "idField");
        Ui.edt(() -> key.setText("KEY-1"));
        Ui.clickLater((JPanel) page, "speichern");
        Ui.answer(JOptionPane.OK_OPTION);
        // The key is stored as the database setting "isbndb.com.kennung" and read back through a
        // fresh controller.
        assertEquals("KEY-1", new galsanor.BuchController("tm01_buch", "t").getDBEinstellung("isbndb.com.kennung"));
        // A newly built ISBN page shows the stored key again.
        assertEquals("KEY-1", Ui.<JTextField>field(new IsbnSettingsPanel(Ui.field(page, "controller")), "idField").getText());

        // Without a browser on this machine, the controller reports the address it was handed.
        Ui.clickLater((JPanel) page, "registrieren");
        assertEquals("https://isbndb.com/", Ui.answer(JOptionPane.OK_OPTION));
    }
}
