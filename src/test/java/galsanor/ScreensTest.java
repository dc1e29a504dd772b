package galsanor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.image.BufferedImage;
import java.io.File;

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
import galsanor.forms.panels.KontakteDetailPanel;
import galsanor.forms.panels.StammdatenPanel;
import galsanor.location.ShelfItemsPanel;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.images.ScalablePane;

/** The authors, contacts and shelves screens of the main window. */
class ScreensTest {

    MainFrame frame;
    JTabbedPane tabs;
    BuchController c;

    @BeforeEach
    void start() throws Exception {
        frame = Ui.start();
        tabs = Ui.find(frame, JTabbedPane.class, t -> true);
        c = Ui.field(frame.getPositionTab(), "controller");
    }

    @AfterEach
    void close() throws Exception {
        Ui.closeAll();
    }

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

    static void selectRow(JTable table, int row) throws Exception {
        Ui.edt(() -> {
            table.clearSelection();
            table.setRowSelectionInterval(row, row);
        });
    }

    DataboxZeile addRow(int tabNr, String... fields) throws Exception {
        return Ui.addRow(c, tabNr, fields);
    }

    DataboxZeile addItem(String name) throws Exception {
        DataboxZeile item = addRow(600, "2026-01-01 10:00:00.000", "", "", "", "vorhanden", "buch", name);
        item.set(13, name);
        return item;
    }

    /** Stores a picture as the person's main photo in the photo table. */
    void addPhoto(int tabNr, DataboxZeile person, String file) throws Exception {
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", new File(c.getImageVerz(), file));
        addRow(tabNr, "" + person.getId(), "", "", file, "", "", "", "J");
    }

    /** Fills the person editor's basic data in the showing dialog and saves. */
    static void editPerson(String name, String firstName, String salutation) throws Exception {
        JDialog dialog = Ui.dialog();
        StammdatenPanel basic = Ui.find(dialog, StammdatenPanel.class, p -> true);
        Ui.edt(() -> {
            Ui.<JTextField>field(basic, "nameField").setText(name);
            Ui.<JTextField>field(basic, "vornameField").setText(firstName);
            if (salutation != null)
                Ui.<JComboBox>field(basic, "anredeCombo").getEditor().setItem(salutation);
        });
        Ui.click(dialog, "speichern");
        Ui.waitClosed(dialog);
    }

    /** The item open in the collection screen's selected tab. */
    DataboxZeile openedItem() throws Exception {
        assertEquals(0, Ui.get(tabs::getSelectedIndex));
        JTabbedPane items = Ui.field(frame.getPositionTab(), "tabbedPane");
        return Ui.get(() -> ((tmtemplate.einstellungen.miListe.InterfacePanel_Edit) items.getSelectedComponent()).getObj());
    }

    @Test
    void authorsAreListedEditedAndOpenTheirItems() throws Exception {
        JPanel screen = screen("autoren");
        Ui.clickLater(screen, "neu");
        editPerson("Fontane", "Theodor", "herr");
        DataboxZeile author = Ui.stored().getTabelle(630, 0).suchen(4, "Fontane");
        assertEquals("Theodor", author.get(5));
        assertEquals(author.get(1), author.get(2));

        DataboxZeile item = addItem("Effi Briest");
        addRow(602, "" + item.getId(), "" + author.getId(), "Fontane");
        addPhoto(631, author, "fontane.png");

        Ui.click(screen, "aktualisieren");
        selectRow(list(screen), 0);
        AutorenPanel panel = Ui.find(screen, AutorenPanel.class, p -> true);
        assertEquals("Fontane", Ui.<JTextField>field(panel, "nameField").getText());
        assertEquals("herr", Ui.<JTextField>field(panel, "anredeField").getText());
        Ui.find(Ui.<JPanel>field(panel, "fotoPanel"), ScalablePane.class, p -> true);
        JTable books = Ui.field(panel, "table");
        assertEquals(1, Ui.get(books::getRowCount));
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
        assertTrue(Ui.answer(JOptionPane.YES_OPTION).contains("Fontane"));
        assertEquals(0, Ui.stored().getTabelle(630, 0).getZeilen().size());
    }

    @Test
    void contactsShowTheirLentItemsAndKeepNewSalutations() throws Exception {
        JPanel screen = screen("kontakte");
        Ui.later(frame.getJMenuBar().getMenu(0).getItem(2)::doClick);
        editPerson("Meier", "Anna", "Dr.");
        DataboxZeile contact = Ui.stored().getTabelle(680, 0).suchen(4, "Meier");
        assertEquals("Dr.", contact.get(11));
        assertTrue(Ui.stored().getTabelle(642, 0).suchen(2, "Dr.") != null);

        DataboxZeile lent = addItem("Stechlin");
        lent.set(52, "" + contact.getId());
        addItem("Irrungen");
        addPhoto(681, contact, "meier.png");
        Ui.click(screen, "aktualisieren");
        selectRow(list(screen), 0);
        KontakteDetailPanel panel = Ui.find(screen, KontakteDetailPanel.class, p -> true);
        assertEquals("Anna", Ui.<JTextField>field(panel, "vornameField").getText());
        Ui.find(Ui.<JPanel>field(panel, "bildPanel"), ScalablePane.class, p -> true);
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
        Ui.later(frame.getJMenuBar().getMenu(0).getItem(3)::doClick);
        JDialog dialog = Ui.dialog();
        Ui.edt(() -> Ui.<JTextField>field(Ui.find(dialog, galsanor.einstellungen.RegalEditPanel.class, p -> true), "fieldGebaeude").setText("Haus"));
        Ui.edt(() -> Ui.<JTextField>field(Ui.find(dialog, galsanor.einstellungen.RegalEditPanel.class, p -> true), "fieldRaum").setText("Keller"));
        Ui.click(dialog, "speichern");
        Ui.waitClosed(dialog);
        DataboxZeile shelf = Ui.stored().getTabelle(655, 0).suchen(1, "Haus");
        assertEquals("Keller", shelf.get(2));

        DataboxZeile stored = addItem("Im Keller");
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
        JDialog edit = Ui.dialog();
        Ui.edt(() -> Ui.<JTextField>field(Ui.find(edit, galsanor.einstellungen.RegalEditPanel.class, p -> true), "fieldSchrank").setText("Spind"));
        Ui.click(edit, "speichern");
        Ui.waitClosed(edit);
        assertEquals("Spind", Ui.stored().getTabelle(655, 0).suchen(1, "Haus").get(3));

        selectRow(list(screen), 0);
        Ui.clickLater(screen, "loeschen");
        Ui.answer(JOptionPane.YES_OPTION);
        assertEquals(0, Ui.stored().getTabelle(655, 0).getZeilen().size());
    }
}
