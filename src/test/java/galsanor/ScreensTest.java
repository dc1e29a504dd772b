/*
 * Starts the real main window through Ui and drives the authors, contacts, shelves and collection
 * screens as a user would, by clicking named buttons, typing into fields and answering dialogs.
 * Each test then checks the rows in the tables read through Ui.stored(). start builds a fresh
 * frame before each test and close shuts all windows afterwards, so tests share no windows. The
 * controller is read from a private field of the position tab, so rows can be added straight to
 * numbered tables, and the lists are then refreshed or reselected before they are checked.
 */
package galsanor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import galsanor.app.MainFrame;
import galsanor.author.AutorenPanel;
import galsanor.buch.detail.PositionTab;
import galsanor.forms.panels.KontakteDetailPanel;
import galsanor.forms.panels.StammdatenPanel;
import galsanor.location.ShelfItemsPanel;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.images.ScalablePane;
import tmtemplate.gui.standard.TmPanelFotos;

/** The authors, contacts and shelves screens of the main window. */
class ScreensTest {

    MainFrame frame;
    JTabbedPane tabs;
    BuchController c;

    @BeforeEach
    void start() throws Exception {
        frame = Ui.start();
        tabs = Ui.find(frame, JTabbedPane.class, t -> true);
        // The controller is read from the position tab's private "controller" field; it is the one
        // the frame was built with, so rows added through it land in the same store.
        c = Ui.field(frame.getPositionTab(), "controller");
    }

    @AfterEach
    void close() throws Exception {
        Ui.closeAll();
    }

    /**
     * Selects the tab on the event thread and returns it; an unknown title gives index -1, and
     * getComponentAt(-1) then throws.
     */
    JPanel screen(String title) throws Exception {
        return Ui.get(() -> {
            int i = tabs.indexOfTab(title);
            tabs.setSelectedIndex(i);
            return (JPanel) tabs.getComponentAt(i);
        });
    }

    /** The main list of a screen: the first table in it. */
    static JTable list(JPanel screen) throws Exception {
        return Ui.find(screen, JTable.class, t -> true);
    }

    /**
     * Clearing first makes the selection change even when the row is already selected, so a
     * selection listener still sees an event.
     */
    static void selectRow(JTable table, int row) throws Exception {
        Ui.edt(() -> {
            table.clearSelection();
            table.setRowSelectionInterval(row, row);
        });
    }

    DataboxZeile addRow(int tabNr, String... fields) throws Exception {
        return Ui.addRow(c, tabNr, fields);
    }

    /**
     * The name goes in both among the given fields and into column 13 set afterwards. The row is
     * returned so tests can set more columns, as 52 or 56 and 57 later.
     */
    DataboxZeile addItem(String name) throws Exception {
        DataboxZeile item = addRow(600, "2026-01-01 10:00:00.000", "", "", "", "vorhanden", "buch", name);
        item.set(13, name);
        return item;
    }

    /** Adds a picture through the photo panel in the editor, picked as a user picks it; returns the panel's list. */
    static JTable addPhoto(Container editor) throws Exception {
        // A 4x4 RGB image is written to the home folder, where Ui.choose picks it. clickLater
        // queues the click instead of waiting, because the file chooser it opens must be answered
        // by Ui.choose.
        File image = new File(System.getProperty("user.home"), "bild.png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", image);
        TmPanelFotos photos = Ui.find(editor, TmPanelFotos.class, p -> true);
        Ui.clickLater(photos, "hinzufuegen");
        Ui.choose(image);
        return photoList(editor);
    }

    /** The list of the photo panel in the editor. */
    static JTable photoList(Container editor) throws Exception {
        return Ui.find(Ui.find(editor, TmPanelFotos.class, p -> true), JTable.class, t -> true);
    }

    /** Fills the person editor's basic data in the showing dialog and saves. */
    static void editPerson(String name, String firstName, String salutation) throws Exception {
        JDialog dialog = Ui.dialog();
        StammdatenPanel basic = Ui.find(dialog, StammdatenPanel.class, p -> true);
        Ui.edt(() -> {
            Ui.<JTextField>field(basic, "nameField").setText(name);
            Ui.<JTextField>field(basic, "vornameField").setText(firstName);
            // Setting the editor item types free text, so a salutation not yet in the list, such
            // as "Dr.", can be entered; null leaves the combo as it is.
            if (salutation != null)
                Ui.<JComboBox>field(basic, "anredeCombo").getEditor().setItem(salutation);
        });
        Ui.click(dialog, "speichern");
        Ui.waitClosed(dialog);
    }

    /** The collection screen's list and item tabs. */
    JTabbedPane itemTabs() throws Exception {
        return Ui.field(frame.getPositionTab(), "tabbedPane");
    }

    /** In the showing shelf dialog, types each text into its field, then saves. */
    static void saveShelf(String... fieldsAndTexts) throws Exception {
        JDialog dialog = Ui.dialog();
        galsanor.einstellungen.RegalEditPanel shelf = Ui.find(dialog, galsanor.einstellungen.RegalEditPanel.class, p -> true);
        // Arguments come in pairs of field name and text; an odd count throws at fieldsAndTexts[i
        // + 1].
        for (int i = 0; i < fieldsAndTexts.length; i += 2) {
            // Copied into locals because the lambda passed to Ui.edt needs effectively final
            // values.
            String text = fieldsAndTexts[i + 1];
            JTextField field = Ui.field(shelf, fieldsAndTexts[i]);
            Ui.edt(() -> field.setText(text));
        }
        Ui.click(dialog, "speichern");
        Ui.waitClosed(dialog);
    }

    /** The item open in the collection screen's selected tab. */
    DataboxZeile openedItem() throws Exception {
        // Index 0 is the positions tab, since MainFrame adds it first, so this proves the open
        // action switched to the collection screen.
        assertEquals(0, Ui.get(tabs::getSelectedIndex));
        return Ui.get(() -> ((tmtemplate.einstellungen.miListe.InterfacePanel_Edit) itemTabs().getSelectedComponent()).getObj());
    }

    /** Opens a new item in the collection screen; returns its editor. */
    Container newItem() throws Exception {
        screen(PositionTab.treeName);
        Ui.click(frame.getPositionTab(), "neu");
        // After "neu", the selected item tab is the editor of the new item.
        return Ui.get(() -> (Container) itemTabs().getSelectedComponent());
    }

    @Test
    void authorsAreListedEditedAndOpenTheirItems() throws Exception {
        JPanel screen = screen("autoren");
        Ui.clickLater(screen, "neu");
        editPerson("Fontane", "Theodor", "herr");
        // The author is looked up by the name in column 4; column 5 holds the first name.
        DataboxZeile author = Ui.stored().getTabelle(630, 0).suchen(4, "Fontane");
        assertEquals("Theodor", author.get(5));
        assertEquals(author.get(1), author.get(2));

        DataboxZeile item = addItem("Effi Briest");
        // Links the item to the author in table 602 by item id, author id and name, without using
        // the screen.
        addRow(602, "" + item.getId(), "" + author.getId(), "Fontane");

        // The link was added directly, so the list is refreshed before a row is selected.
        Ui.click(screen, "aktualisieren");
        selectRow(list(screen), 0);
        AutorenPanel panel = Ui.find(screen, AutorenPanel.class, p -> true);
        assertEquals("Fontane", Ui.<JTextField>field(panel, "nameField").getText());
        assertEquals("herr", Ui.<JTextField>field(panel, "anredeField").getText());
        JTable books = Ui.field(panel, "table");
        assertEquals(1, Ui.get(books::getRowCount));
        // With no author selected the linked items are no longer shown.
        Ui.edt(list(screen)::clearSelection);
        assertEquals(0, Ui.get(books::getRowCount));
        selectRow(list(screen), 0);
        selectRow(books, 0);
        Ui.edt(Ui.<JButton>field(panel, "editButton")::doClick);
        assertEquals(item.getId(), openedItem().getId());

        screen("autoren");
        selectRow(list(screen), 0);
        Ui.clickLater(screen, "bearbeiten");
        editPerson("Fontane", "Henri Théodore", null);
        assertEquals("Henri Théodore", Ui.stored().getTabelle(630, 0).suchen(4, "Fontane").get(5));

        selectRow(list(screen), 0);
        Ui.clickLater(screen, "loeschen");
        // answer returns the text of the confirmation dialog, which must name the author being
        // deleted.
        assertTrue(Ui.answer(JOptionPane.YES_OPTION).contains("Fontane"));
        assertEquals(0, Ui.stored().getTabelle(630, 0).getZeilen().size());
    }

    @Test
    void contactsShowTheirLentItemsAndKeepNewSalutations() throws Exception {
        JPanel screen = screen("kontakte");
        // File menu item 2 is "neuer_kontakt", after "neu" at 0 and the positions item at 1.
        Ui.later(frame.getJMenuBar().getMenu(0).getItem(2)::doClick);
        editPerson("Meier", "Anna", "Dr.");
        DataboxZeile contact = Ui.stored().getTabelle(680, 0).suchen(4, "Meier");
        assertEquals("Dr.", contact.get(11));
        // Saving the contact with "Dr." also stores that salutation as a row of table 642, which
        // is why the next editor offers it.
        assertTrue(Ui.stored().getTabelle(642, 0).suchen(2, "Dr.") != null);

        DataboxZeile lent = addItem("Stechlin");
        // Column 52 carries the contact's id for "Stechlin" only, so "Irrungen" must not appear
        // and the list holds exactly one row.
        lent.set(52, "" + contact.getId());
        addItem("Irrungen");
        Ui.click(screen, "aktualisieren");
        selectRow(list(screen), 0);
        KontakteDetailPanel panel = Ui.find(screen, KontakteDetailPanel.class, p -> true);
        assertEquals("Anna", Ui.<JTextField>field(panel, "vornameField").getText());
        JTable books = Ui.field(panel, "tabelle");
        assertEquals(1, Ui.get(books::getRowCount));
        selectRow(books, 0);
        Ui.click(panel, "oeffnen");
        assertEquals(lent.getId(), openedItem().getId());

        // The new salutation is offered the next time.
        screen("kontakte");
        Ui.clickLater(screen, "neu");
        JDialog dialog = Ui.dialog();
        JComboBox salutation = Ui.field(Ui.find(dialog, StammdatenPanel.class, p -> true), "anredeCombo");
        boolean offered = false;
        for (int i = 0; i < salutation.getItemCount(); i++)
            offered |= "Dr.".equals(salutation.getItemAt(i));
        assertTrue(offered);
        Ui.click(dialog, "abbrechen");

        selectRow(list(screen), 0);
        Ui.clickLater(screen, "loeschen");
        Ui.answer(JOptionPane.YES_OPTION);
        assertNull(Ui.stored().getTabelle(680, 0).suchen(4, "Meier"));
    }

    @Test
    void shelvesListTheirItemsAndOpenThem() throws Exception {
        JPanel screen = screen("meine_regale");
        // File menu item 3 is "neues_regal".
        Ui.later(frame.getJMenuBar().getMenu(0).getItem(3)::doClick);
        saveShelf("fieldGebaeude", "Haus", "fieldRaum", "Keller");
        DataboxZeile shelf = Ui.stored().getTabelle(655, 0).suchen(1, "Haus");
        assertEquals("Keller", shelf.get(2));

        DataboxZeile stored = addItem("Im Keller");
        // Columns 56 and 57 match the shelf's building and room, so only "Im Keller" is listed and
        // "Anderswo" is not.
        stored.set(56, "Haus");
        stored.set(57, "Keller");
        addItem("Anderswo");
        selectRow(list(screen), 0);
        ShelfItemsPanel items = Ui.find(screen, ShelfItemsPanel.class, p -> true);
        JTable content = Ui.find(items, JTable.class, t -> true);
        assertEquals(1, Ui.get(content::getRowCount));
        selectRow(content, 0);
        Ui.click(items, "oeffnen");
        assertEquals(stored.getId(), openedItem().getId());

        screen("meine_regale");
        selectRow(list(screen), 0);
        Ui.clickLater(screen, "bearbeiten");
        saveShelf("fieldSchrank", "Spind");
        // Only the schrank field was typed, and it ends up in column 3 of the same shelf row,
        // still found by "Haus".
        assertEquals("Spind", Ui.stored().getTabelle(655, 0).suchen(1, "Haus").get(3));

        selectRow(list(screen), 0);
        Ui.clickLater(screen, "loeschen");
        Ui.answer(JOptionPane.YES_OPTION);
        assertEquals(0, Ui.stored().getTabelle(655, 0).getZeilen().size());
    }

    @Test
    void photosAddedInTheEditorsAreListedAgainAndShownOnTheScreens() throws Exception {
        // Author and contact: the photo added in the editor is listed on reopening and is the
        // main photo the screen shows.
        for (String[] person : new String[][] { { "autoren", "fotoPanel" }, { "kontakte", "bildPanel" } }) {
            JPanel screen = screen(person[0]);
            Ui.clickLater(screen, "neu");
            // The dialog is the person editor opened by "neu", and the photo is added before the
            // person is saved.
            assertEquals(1, Ui.get(addPhoto(Ui.dialog())::getRowCount));
            editPerson("Storm", "Theodor", null);
            selectRow(list(screen), 0);
            Ui.clickLater(screen, "bearbeiten");
            JDialog dialog = Ui.dialog();
            assertEquals(1, Ui.get(photoList(dialog)::getRowCount));
            Ui.click(dialog, "abbrechen");
            Ui.waitClosed(dialog);
            selectRow(list(screen), 0);
            JPanel detail = Ui.find(screen, JPanel.class, p -> p instanceof AutorenPanel || p instanceof KontakteDetailPanel);
            // Finding a ScalablePane inside the photo field is the check that the screen shows the
            // picture.
            Ui.find(Ui.<JPanel>field(detail, person[1]), ScalablePane.class, p -> true);
        }

        // Item editor: the first photo is the main one until another is made main; delete removes a row.
        Container editor = newItem();
        addPhoto(editor);
        JTable photos = addPhoto(editor);
        TmPanelFotos panel = Ui.find(editor, TmPanelFotos.class, p -> true);
        // objId is the new item's id as the editor holds it, used to pick its rows out of table
        // 601.
        int item = Ui.field(editor, "objId");
        // Flags are in stored order: the first photo added is "J" and the second is "N".
        assertEquals(List.of("J", "N"), mainFlags(item));
        selectRow(photos, 1);
        Ui.click(panel, "als_hauptfoto");
        assertEquals(List.of("N", "J"), mainFlags(item));
        selectRow(photos, 0);
        Ui.click(panel, "loeschen");
        // Deleting row 0, the former main photo, leaves only the photo made main before, which is
        // still "J".
        assertEquals(List.of("J"), mainFlags(item));
        Ui.click(editor, "speichern");
        // "x" closes the item tab; the item is then reopened from the list to check that the photo
        // count was stored.
        Ui.click(itemTabs(), "x");
        selectRow(list(frame.getPositionTab()), 0);
        Ui.click(frame.getPositionTab(), "bearbeiten");
        Container reopened = Ui.get(() -> (Container) itemTabs().getSelectedComponent());
        assertEquals(1, Ui.get(photoList(reopened)::getRowCount));
    }

    /** The main-photo flags of the item's photos, as stored. */
    static List<String> mainFlags(int item) {
        List<String> flags = new ArrayList<>();
        for (DataboxZeile row : Ui.stored().getTabelle(601, 0).getZeilen())
            if (row.get(0).equals("" + item))
                flags.add(row.get(7));
        return flags;
    }

    @Test
    void listsReadTheStoreAgainWhenShown() throws Exception {
        JPanel screen = screen("meine_regale");
        Ui.later(frame.getJMenuBar().getMenu(0).getItem(3)::doClick);
        saveShelf("fieldGebaeude", "Haus");

        // Saving an item with this location stores the shelf row again under a new id.
        Container editor = newItem();
        // gebaeudeCombo sits inside the editor's private detailTab, so it is reached through two
        // field reads.
        JComboBox building = Ui.field(Ui.field(editor, "detailTab"), "gebaeudeCombo");
        Ui.edt(() -> building.setSelectedItem("Haus"));
        Ui.click(editor, "speichern");

        screen("meine_regale");
        selectRow(list(screen), 0);
        Ui.clickLater(screen, "bearbeiten");
        saveShelf("fieldRaum", "Keller");
        // One row holding "Keller" after the edit shows that the edit reached the row stored under
        // its new id and added no second row.
        assertEquals(1, Ui.stored().getTabelle(655, 0).getZeilen().size());
        assertEquals("Keller", Ui.stored().getTabelle(655, 0).suchen(1, "Haus").get(2));
    }
}
