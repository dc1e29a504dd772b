/*
 * UI tests of IsbnSearchDialog against a local HTTP server that IsbnStandInServer starts once for
 * the class with the catalogue file, both service base URLs being pointed at it through system
 * properties before any dialog opens. Each test starts a fresh program, opens the dialog from the
 * collection tab with a later click, enters an ISBN and starts the search, then checks the fields
 * filled from the reply or the message shown, and for an added book what Ui.stored() holds in
 * tables 600, 630 and 602.
 */
package galsanor.buch.detail;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Paths;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import galsanor.BuchController;
import galsanor.Ui;
import galsanor.app.MainFrame;
import isbnstandin.IsbnStandInServer;
import tmtemplate.databox.Databox;
import tmtemplate.databox.DataboxZeile;

/** The ISBN search of the collection list, against the stand-in server on this machine. */
class IsbnSearchTest {

    static HttpServer server;
    MainFrame frame;
    IsbnSearchDialog dialog;

    @BeforeAll
    static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from the server address to
        // build the base URL.
        server = IsbnStandInServer.start(0, Paths.get("src/test/resources/isbn-catalogue.json"));
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("galsanor.isbndb.base", base);
        System.setProperty("galsanor.openlibrary.base", base);
    }

    @AfterAll
    static void stopServer() {
        server.stop(0);
    }

    @BeforeEach
    void open() throws Exception {
        frame = Ui.start();
    }

    @AfterEach
    void close() throws Exception {
        Ui.closeAll();
    }

    void openDialog() throws Exception {
        JButton isbn = (JButton) Ui.button(frame.getPositionTab(), "im_internet_suchen");
        Ui.later(isbn::doClick);
        dialog = (IsbnSearchDialog) Ui.dialog();
    }

    String text(String field) throws Exception {
        return Ui.get(() -> Ui.<javax.swing.text.JTextComponent>field(dialog, field).getText());
    }

    void search(String isbn) throws Exception {
        Ui.edt(() -> Ui.<JTextField>field(dialog, "isbnField").setText(isbn));
        // Started without waiting, because the search may show a message dialog that answer has to
        // close.
        Ui.later(Ui.<JButton>field(dialog, "searchButton")::doClick);
    }

    @Test
    void foundBookIsAddedWithItsAuthors() throws Exception {
        BuchController c = Ui.field(frame.getPositionTab(), "controller");
        DataboxZeile austen = c.newDto();
        austen.set(4, "Austen");
        austen.set(5, " Jane");
        // An author row stored before the search; after adding, table 630 holds two rows and 602
        // links this row by its id, so it is reused and only the other author is added.
        Ui.edt(() -> c.getData().add(630, austen));

        openDialog();
        search("978-0-14-143951-8");
        // The empty edt call waits until the queued search click has run, so the fields are filled
        // when read.
        Ui.edt(() -> { });
        assertEquals("Pride and Prejudice", text("nameField"));
        assertEquals("Penguin", text("publisherField"));
        // The comment area gets the date and the page count, each on its own line.
        assertEquals("2003\n480 p.\n", text("commentArea"));
        assertEquals("9780141439518", text("extraField1"));
        JTable authors = Ui.field(dialog, "authorTable");
        assertEquals("Jones, Vivien", Ui.get(() -> authors.getValueAt(1, 0)));
        assertTrue(Ui.<JButton>field(dialog, "addButton").isEnabled());

        Ui.edt(Ui.<JButton>field(dialog, "addButton")::doClick);
        assertFalse(dialog.isVisible());
        Databox data = Ui.stored();
        DataboxZeile book = data.getTabelle(600, 0).suchen(6, "Pride and Prejudice");
        // The added row is stored as type buch, numbered 1, with status vorhanden and the ISBN in
        // column 25 exactly as entered, hyphens kept.
        assertEquals("buch", book.get(5));
        assertEquals("1", book.get(13));
        assertEquals("vorhanden", book.get(4));
        assertEquals("978-0-14-143951-8", book.get(25));
        assertEquals(2, data.getTabelle(630, 0).getZeilen().size());
        assertEquals(2, data.getTabelle(602, 0).getZeilen().size());
        assertNotNull(data.getTabelle(602, 0).suchen(1, "" + austen.getId()));

        JTable list = Ui.find(frame.getPositionTab(), JTable.class, t -> true);
        assertEquals(1, Ui.get(list::getRowCount));
        // The list shows the new book and has it selected.
        assertEquals(0, Ui.get(list::getSelectedRow));
    }

    @Test
    void withAKeyIsbndbAnswersFirst() throws Exception {
        BuchController c = Ui.field(frame.getPositionTab(), "controller");
        // With an isbndb key set, the isbndb reply supplies the description, the long title and
        // the Dewey number.
        Ui.edt(() -> c.setDBEinstellung("isbndb.com.kennung", "KEY"));
        openDialog();
        search("9783150069276");
        Ui.edt(() -> { });
        assertEquals("Die Geschichte einer jungen Frau.", text("descriptionField"));
        assertEquals("Effi Briest: Roman", text("titleField"));
        assertEquals("833.8", text("extraField4"));
    }

    @Test
    void withoutAKeyOpenLibraryAnswers() throws Exception {
        openDialog();
        search("3150069276");
        Ui.edt(() -> { });
        // Without a key the fields come from the OpenLibrary reply, which leaves the description
        // empty.
        assertEquals("", text("descriptionField"));
        assertEquals("Reclam", text("publisherField"));
        assertTrue(Ui.<JTextArea>field(dialog, "commentArea").getText().startsWith("Stuttgart, 2002\n"));
        assertEquals("OL1M", text("extraField8"));
    }

    @Test
    void emptyAndUnknownIsbnAreReportedAndCancelCloses() throws Exception {
        openDialog();
        search(" ");
        // A blank ISBN and an unknown one each raise a message, and with no result the add button
        // stays disabled.
        assertEquals("folgende_felder_duerfen_nicht_leer_sein: isbn", Ui.answer(JOptionPane.OK_OPTION));
        search("9999999999");
        assertEquals("keine_daten_sind_gefunden.", Ui.answer(JOptionPane.OK_OPTION));
        assertFalse(Ui.<JButton>field(dialog, "addButton").isEnabled());

        Ui.edt(Ui.<JButton>field(dialog, "cancelButton")::doClick);
        assertFalse(dialog.isVisible());
    }
}
