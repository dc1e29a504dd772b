/*
 * Looks up a book by ISBN through IsbnFetcher, shows the result in editable fields and an author
 * table, and on confirmation stores it in the controller's data as a new book row plus author and
 * link rows. The constructor first builds the widgets, then localize replaces their placeholder
 * texts with controller strings, clears every field and disables the result area. A successful
 * search fills and enables the fields. The add button then reads the values back from the fields
 * rather than from the Book, so any edits the user makes are what gets stored. Authors are matched
 * case-insensitively against table 630, so an existing author row is reused and only a new link
 * row in table 602 is added. Both the add and cancel buttons only hide the dialog.
 */
package galsanor.buch.detail;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

import galsanor.app.MainFrame;
import galsanor.book.Book;
import galsanor.book.IsbnFetcher;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxTabelle;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.tmUtils.TmLog;
import tmtemplate.tmUtils.TmTextArea;
import tmtemplate.tmUtils.TmTextEdit;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;

/**
 * Widgets that the handlers read or write are package-private fields. The layout-only panels and
 * labels are private, and all of them are created in initComponents.
 */
public final class IsbnSearchDialog extends JDialog {
    private boolean initialized = false;

    /**
     * This field is assigned after initComponents returns, so nothing built in initComponents may
     * use it. localize and every handler depend on it for strings, settings, data tables and the
     * parent frame.
     */
    Controller controller;

    private JButton addButton;
    private JPanel mainFieldsPanel;
    private JButton searchButton;
    private JButton cancelButton;
    private JPanel extraFieldsPanel;
    private JLabel isbnLabel;
    private JLabel extraLabel1;
    private JLabel extraLabel2;
    private JLabel extraLabel3;
    private JLabel extraLabel4;
    private JLabel extraLabel5;
    private JLabel extraLabel6;
    private JLabel extraLabel7;
    private JLabel extraLabel8;
    private JLabel nameLabel;
    private JLabel extraLabel9;
    private JLabel extraLabel10;
    private JLabel titleLabel;
    private JLabel descriptionLabel;
    private JLabel languageLabel;
    private JLabel publisherLabel;
    private JLabel commentLabel;
    private JScrollPane tableScrollPane;
    private JScrollPane commentScrollPane;
    private JPanel resultPanel;
    private JPanel tablePanel;
    /**
     * Each row holds one author string, taken as the part before the first comma (last name) and
     * the part after it (first name) when addAuthor stores the book.
     */
    JTable authorTable;
    JTextArea commentArea;
    JTextField isbnField;
    JTextField extraField1;
    JTextField extraField2;
    JTextField extraField3;
    JTextField extraField4;
    JTextField extraField5;
    JTextField extraField6;
    JTextField extraField7;
    JTextField extraField8;
    JTextField nameField;
    JTextField extraField9;
    JTextField extraField10;
    JTextField titleField;
    JTextField descriptionField;
    JTextField languageField;
    JTextField publisherField;
    /**
     * The title is static, so it holds the text from the most recent localize call of any
     * instance.
     */
    private static String title;

    /**
     * Passing true to the superclass constructor makes the dialog modal over the controller's main
     * window.
     */
    public IsbnSearchDialog(final Controller controller) {
        super(controller.getGui(), true);
        initComponents();
        // The controller must be set before localize runs, because localize reads every label text
        // through it.
        this.controller = controller;
        TmUtils.setEscListener(this);
        TmUtils.setDialogPosition(this);
        localize();
    }

    /**
     * The labels get translated text from controller.s. The fields lose the "jTextFieldN"
     * placeholders that initComponents put in them. The result area starts disabled, so only the
     * ISBN field and the search button are usable before a search.
     */
    private void localize() {
        title = controller.s("im_internet_suchen");
        setTitle(title);
        searchButton.setText(controller.s("im_internet_suchen"));
        TmTabelle.setStyle(authorTable);
        ((TitledBorder) resultPanel.getBorder()).setTitle(controller.s("ergebnis"));
        nameLabel.setText(controller.s("name") + ":");
        titleLabel.setText(controller.s("bezeichnung") + ":");
        descriptionLabel.setText(controller.s("beschreibung") + ":");
        languageLabel.setText(controller.s("sprache") + ":");
        publisherLabel.setText(controller.s("verlag") + ":");
        commentLabel.setText(controller.s("kommentar") + ":");
        extraLabel1.setText(controller.s("zusatzfeld_1") + ":");
        extraLabel2.setText(controller.s("zusatzfeld_2") + ":");
        extraLabel3.setText(controller.s("zusatzfeld_3") + ":");
        extraLabel4.setText(controller.s("zusatzfeld_4") + ":");
        extraLabel5.setText(controller.s("zusatzfeld_5") + ":");
        extraLabel6.setText(controller.s("zusatzfeld_6") + ":");
        extraLabel7.setText(controller.s("zusatzfeld_7") + ":");
        extraLabel8.setText(controller.s("zusatzfeld_8") + ":");
        extraLabel9.setText(controller.s("zusatzfeld_9") + ":");
        extraLabel10.setText(controller.s("zusatzfeld_10") + ":");
        // Column 0 exists because initComponents installs a one-column model before localize runs.
        authorTable.getColumnModel().getColumn(0).setHeaderValue(controller.s("autoren"));
        addButton.setText(controller.s("hinzufuegen"));
        cancelButton.setText(controller.s("abbrechen"));
        isbnField.setText("");
        nameField.setText("");
        titleField.setText("");
        descriptionField.setText("");
        languageField.setText("");
        publisherField.setText("");
        commentArea.setText("");
        extraField1.setText("");
        extraField2.setText("");
        extraField3.setText("");
        extraField4.setText("");
        extraField5.setText("");
        extraField6.setText("");
        extraField7.setText("");
        extraField8.setText("");
        extraField9.setText("");
        extraField10.setText("");
        // This leaves the add button disabled, so an empty record cannot be stored before a search
        // has filled the fields.
        setFieldsEnabled(false);
        // The dialog is packed again because the translated labels can differ in width from the
        // German placeholders. It is then positioned again once the final size is known.
        pack();
        TmUtils.setDialogPosition(this);
        initialized = true;
    }

    /**
     * The ISBN field and the search button are not part of this set and stay usable. Everything
     * else, including the add button, stays disabled until a search succeeds, and a failed search
     * disables it again.
     */
    final void setFieldsEnabled(final boolean enable) {
        TmTextEdit.setEnabled(nameField, enable);
        TmTextEdit.setEnabled(titleField, enable);
        TmTextEdit.setEnabled(descriptionField, enable);
        TmTextEdit.setEnabled(languageField, enable);
        TmTextEdit.setEnabled(publisherField, enable);
        TmTextArea.setEnabled(commentArea, enable);
        TmTextEdit.setEnabled(extraField1, enable);
        TmTextEdit.setEnabled(extraField2, enable);
        TmTextEdit.setEnabled(extraField3, enable);
        TmTextEdit.setEnabled(extraField4, enable);
        TmTextEdit.setEnabled(extraField5, enable);
        TmTextEdit.setEnabled(extraField6, enable);
        TmTextEdit.setEnabled(extraField7, enable);
        TmTextEdit.setEnabled(extraField8, enable);
        TmTextEdit.setEnabled(extraField9, enable);
        TmTextEdit.setEnabled(extraField10, enable);
        // The table is a JTable rather than a text component, so it is switched with its own
        // setEnabled instead of the TmTextEdit helper.
        authorTable.setEnabled(enable);
        addButton.setEnabled(enable);
    }

    /**
     * The emptiness check uses the trimmed text, but the untrimmed text is what gets passed on to
     * IsbnFetcher. A blank or whitespace-only ISBN shows an error naming the ISBN field and leaves
     * the fields unchanged.
     */
    void searchButtonActionPerformed(ActionEvent evt) {
        if (isbnField.getText().trim().isEmpty()) {
            controller.showFehler(controller.s("folgende_felder_duerfen_nicht_leer_sein") + ": " + controller.s("isbn"));
            return;
        }
        // The wait cursor is reset on both exits: in the catch block before the error message, and
        // at the end after the fields are filled.
        controller.setCursorWait(this);
        String isbn = isbnField.getText();
        Book book;
        try {
            // The stored setting under the key "isbndb.com.kennung" is passed together with the
            // ISBN. Any exception from the lookup is handled by the catch block below.
            book = IsbnFetcher.findBook(controller.getDBEinstellung("isbndb.com.kennung"), isbn);
        } catch (Exception e) {
            controller.setCursorDefault(this);
            TmLog.log(e.toString());
            setFieldsEnabled(false);
            controller.showFehler(controller.s("keine_daten_sind_gefunden."));
            return;
        }
        // The fields are filled first, then enabled, and then their carets are moved to the start.
        fillFields(book);
        setFieldsEnabled(true);
        resetCaretPositions();
        controller.setCursorDefault(this);
    }

    /**
     * Copies the Book's getters one to one into the fields. The comment area is built from up to
     * three parts, each followed by a newline and skipped when empty. For example, publisher text
     * "A", an empty physical description and notes "B" give "A\nB\n", and three empty parts give
     * "". The three getters are called with isEmpty, so they must not return null.
     */
    private void fillFields(Book book) {
        nameField.setText(book.getTitle());
        titleField.setText(book.getTitleLong());
        descriptionField.setText(book.getSummary());
        languageField.setText(book.getLanguage());
        publisherField.setText(book.getPublisherName());
        String comment = "";
        if (!book.getPublisherText().isEmpty()) {
            comment = comment + book.getPublisherText() + "\n";
        }
        if (!book.getPhysicalDescriptionText().isEmpty()) {
            comment = comment + book.getPhysicalDescriptionText() + "\n";
        }
        if (!book.getNotes().isEmpty()) {
            comment = comment + book.getNotes() + "\n";
        }
        commentArea.setText(comment);
        // Extra fields 1 to 10 receive ISBN-13, ISBN-10, edition, the two Dewey values, the LCC
        // number, URLs, book id, awards and Latin title. addButtonActionPerformed stores them in
        // columns 41 to 50 in the same order.
        extraField1.setText(book.getIsbn13());
        extraField2.setText(book.getIsbn10());
        extraField3.setText(book.getEditionInfo());
        extraField4.setText(book.getDeweyDecimal());
        extraField5.setText(book.getDeweyNormal());
        extraField6.setText(book.getLccNumber());
        extraField7.setText(book.getUrlsText());
        extraField8.setText(book.getBookId());
        extraField9.setText(book.getAwardsText());
        extraField10.setText(book.getTitleLatin());
        fillAuthorTable(book);
    }

    /**
     * The loop removes rows from the last index down to 0, so each removal never shifts a row that
     * is still to be removed. This empties the table left by an earlier search before one row per
     * author is added in getAuthors order.
     */
    private void fillAuthorTable(Book book) {
        DefaultTableModel model = (DefaultTableModel) authorTable.getModel();
        for (int i = model.getRowCount() - 1; i >= 0; i--) {
            model.removeRow(i);
        }
        for (String author : book.getAuthors()) {
            model.addRow(new String[]{author});
        }
    }

    /**
     * setText leaves each caret at the end of the inserted text, so a long value would show only
     * its tail. Moving every caret to 0 shows the beginning of each value instead.
     */
    private void resetCaretPositions() {
        nameField.setCaretPosition(0);
        titleField.setCaretPosition(0);
        descriptionField.setCaretPosition(0);
        languageField.setCaretPosition(0);
        publisherField.setCaretPosition(0);
        commentArea.setCaretPosition(0);
        extraField1.setCaretPosition(0);
        extraField2.setCaretPosition(0);
        extraField3.setCaretPosition(0);
        extraField4.setCaretPosition(0);
        extraField5.setCaretPosition(0);
        extraField6.setCaretPosition(0);
        extraField7.setCaretPosition(0);
        extraField8.setCaretPosition(0);
        extraField9.setCaretPosition(0);
        extraField10.setCaretPosition(0);
    }

    /**
     * Builds a new row from controller.newDto. Columns 0 and 1 both get the current timestamp,
     * column 13 a generated number, column 4 the translated "vorhanden" string, and the other
     * columns the field values listed below.
     */
    void addButtonActionPerformed(ActionEvent evt) {
        DataboxZeile book = controller.newDto();
        // The number is generated before the book is added to the data.
        String nummer = SacheEditPanel.generateNummer(controller);
        book.set(0, TmTimestamp.getCurTimeStamp());
        book.set(1, TmTimestamp.getCurTimeStamp());
        // Searches table 610 for a row whose column 3 is "J" and copies that row's column 2 into
        // column 5. If no such row exists, column 5 keeps whatever newDto gave it.
        DataboxTabelle table = controller.getData().getTabelle(610, 0);
        DataboxZeile defaultRow = table.suchen(3, "J");
        if (defaultRow != null) {
            book.set(5, defaultRow.get(2));
        }
        // The ISBN is taken from the field as typed, not from the fetched Book.
        book.set(25, isbnField.getText());
        book.set(6, nameField.getText());
        book.set(7, titleField.getText());
        book.set(10, descriptionField.getText());
        book.set(21, languageField.getText());
        book.set(14, publisherField.getText());
        book.set(11, commentArea.getText());
        book.set(41, extraField1.getText());
        book.set(42, extraField2.getText());
        book.set(43, extraField3.getText());
        book.set(44, extraField4.getText());
        book.set(45, extraField5.getText());
        book.set(46, extraField6.getText());
        book.set(47, extraField7.getText());
        book.set(48, extraField8.getText());
        book.set(49, extraField9.getText());
        book.set(50, extraField10.getText());
        book.set(13, nummer);
        book.set(4, controller.s("vorhanden"));
        // The book is added to table 600 before the author loop, because each link row built in
        // addAuthor reads book.getId().
        controller.getData().add(600, book);
        // Every author cell was added by fillAuthorTable as a String, which makes the cast safe.
        // Authors are processed in table row order.
        for (int i = 0; i < authorTable.getRowCount(); i++) {
            addAuthor(book, (String) authorTable.getValueAt(i, 0));
        }
        // Assumes the controller's GUI is a MainFrame.
        MainFrame gui = (MainFrame) controller.getGui();
        // The main window's table is refreshed and the new book is selected. The dialog is then
        // only hidden, so its fields keep their content.
        gui.refreshTable();
        gui.updateView();
        gui.selectRow(book);
        setVisible(false);
    }

    private void addAuthor(DataboxZeile book, String author) {
        // an author entry is split at the comma into last and first name
        String lastName = author.contains(",") ? author.split(",")[0] : author;
        String[] parts;
        // When the text contains a comma, split yields the last and first name. "Doe,Jane" gives
        // "Doe" and "Jane". "Plato" gives "Plato" and "". "Doe," gives ["Doe"], of length 1, so
        // the first name is "". "A,B,C" keeps "A" and "B" and drops "C". No trimming happens, so
        // "Doe, Jane" gives the first name " Jane" with a leading space.
        String firstName = author.contains(",") && (parts = author.split(",")).length >= 2 ? parts[1] : "";
        // A new author row is created only when no case-insensitive match exists. Its timestamps
        // go into columns 1 and 2, and the last and first names into columns 4 and 5 of table 630.
        DataboxZeile authorRow = findAuthor(lastName, firstName);
        if (authorRow == null) {
            authorRow = controller.newDto();
            authorRow.set(1, TmTimestamp.getCurTimeStamp());
            authorRow.set(2, TmTimestamp.getCurTimeStamp());
            authorRow.set(4, lastName);
            authorRow.set(5, firstName);
            controller.getData().add(630, authorRow);
        }
        // The link row holds the book id in column 0 and the author id in column 1. Columns 2 and
        // 3 copy the names from the author row, so a reused author keeps its stored spelling, not
        // the spelling from the search.
        DataboxZeile link = controller.newDto();
        link.set(0, String.valueOf(book.getId()));
        link.set(1, String.valueOf(authorRow.getId()));
        link.set(2, authorRow.get(4));
        link.set(3, authorRow.get(5));
        controller.getData().add(602, link);
    }

    /**
     * Scans every row of table 630 in order and returns the first whose columns 4 and 5 match,
     * ignoring case. For example, "doe" and "jane" match a stored "Doe" and "Jane". The method
     * returns null when no row matches or the table is empty.
     */
    private DataboxZeile findAuthor(String lastName, String firstName) {
        Iterator iterator = controller.getData().getTabelle(630, 0).getZeilen().iterator();
        while (iterator.hasNext()) {
            DataboxZeile row = (DataboxZeile) iterator.next();
            if (row.get(4).equalsIgnoreCase(lastName) && row.get(5).equalsIgnoreCase(firstName)) {
                return row;
            }
        }
        return null;
    }

    /**
     * Closes without writing anything to the data.
     */
    void cancelButtonActionPerformed(ActionEvent evt) {
        setVisible(false);
    }

    /**
     * Creates every widget with German placeholder texts, which localize later overwrites. It also
     * wires the three buttons to their handlers and lays out the ISBN row, the result panel and
     * the button row.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {
        isbnLabel = new JLabel();
        isbnField = new JTextField();
        searchButton = new JButton();
        resultPanel = new JPanel();
        mainFieldsPanel = new JPanel();
        nameLabel = new JLabel();
        nameField = new JTextField();
        titleLabel = new JLabel();
        titleField = new JTextField();
        descriptionLabel = new JLabel();
        descriptionField = new JTextField();
        languageLabel = new JLabel();
        languageField = new JTextField();
        publisherLabel = new JLabel();
        commentLabel = new JLabel();
        publisherField = new JTextField();
        commentScrollPane = new JScrollPane();
        commentArea = new JTextArea();
        extraFieldsPanel = new JPanel();
        extraLabel1 = new JLabel();
        extraLabel2 = new JLabel();
        extraLabel3 = new JLabel();
        extraLabel4 = new JLabel();
        extraLabel5 = new JLabel();
        extraLabel6 = new JLabel();
        extraLabel7 = new JLabel();
        extraLabel8 = new JLabel();
        extraLabel9 = new JLabel();
        extraLabel10 = new JLabel();
        extraField1 = new JTextField();
        extraField2 = new JTextField();
        extraField3 = new JTextField();
        extraField4 = new JTextField();
        extraField5 = new JTextField();
        extraField6 = new JTextField();
        extraField7 = new JTextField();
        extraField8 = new JTextField();
        extraField9 = new JTextField();
        extraField10 = new JTextField();
        tablePanel = new JPanel();
        tableScrollPane = new JScrollPane();
        authorTable = new JTable();
        addButton = new JButton();
        cancelButton = new JButton();
        // Closing through the window frame disposes the dialog, while the add and cancel buttons
        // only hide it.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        isbnLabel.setText("ISBN:");
        isbnField.setText("jTextField1");
        searchButton.setText("Im Internet suchen");
        searchButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                searchButtonActionPerformed(evt);
            }
        });
        resultPanel.setBorder(BorderFactory.createTitledBorder("Suchergebnis"));
        // One row of three cells. The order of the add calls for the main fields, the extra fields
        // and the author table panel fixes them from left to right.
        resultPanel.setLayout(new GridLayout(1, 3));
        nameLabel.setText("Name:");
        nameField.setText("jTextField2");
        titleLabel.setText("Bezeichnung:");
        titleField.setText("jTextField3");
        descriptionLabel.setText("Beschreibung:");
        descriptionField.setText("jTextField4");
        languageLabel.setText("Sprache:");
        languageField.setText("jTextField5");
        publisherLabel.setText("Verlag:");
        commentLabel.setText("Kommentar:");
        publisherField.setText("jTextField6");
        commentArea.setColumns(1);
        // The text area takes the text field font so that the comment looks like the single-line
        // fields.
        commentArea.setFont(UIManager.getFont("TextField.font"));
        commentArea.setRows(5);
        commentScrollPane.setViewportView(commentArea);
        GroupLayout mainFieldsPanelLayout = new GroupLayout(mainFieldsPanel);
        mainFieldsPanel.setLayout(mainFieldsPanelLayout);
        // Labels are right-aligned in one column and fields share the next. The description
        // field's preferred width of 277 sets the width of the field column.
        mainFieldsPanelLayout.setHorizontalGroup(
            mainFieldsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(mainFieldsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(mainFieldsPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(commentLabel)
                    .addComponent(publisherLabel)
                    .addComponent(languageLabel)
                    .addComponent(descriptionLabel)
                    .addComponent(titleLabel)
                    .addComponent(nameLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(mainFieldsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(descriptionField, GroupLayout.DEFAULT_SIZE, 277, 32767)
                    .addComponent(titleField)
                    .addComponent(languageField)
                    .addComponent(publisherField)
                    .addComponent(nameField)
                    .addComponent(commentScrollPane))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, 32767))
        );
        // Each label sits on its field's baseline, and the comment scroll pane is fixed at 165
        // pixels high.
        mainFieldsPanelLayout.setVerticalGroup(
            mainFieldsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(mainFieldsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(mainFieldsPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(nameLabel)
                    .addComponent(nameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainFieldsPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(titleLabel)
                    .addComponent(titleField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainFieldsPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(descriptionLabel)
                    .addComponent(descriptionField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(13, 13, 13)
                .addGroup(mainFieldsPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(languageLabel)
                    .addComponent(languageField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainFieldsPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(publisherLabel)
                    .addComponent(publisherField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainFieldsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(commentLabel)
                    .addComponent(commentScrollPane, GroupLayout.PREFERRED_SIZE, 165, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(37, 32767))
        );
        resultPanel.add(mainFieldsPanel);
        extraLabel1.setText("Zusatzfeld 1:");
        extraLabel2.setText("Zusatzfeld 2:");
        extraLabel3.setText("Zusatzfeld 3:");
        extraLabel4.setText("Zusatzfeld 4:");
        extraLabel5.setText("Zusatzfeld 5:");
        extraLabel6.setText("Zusatzfeld 6:");
        extraLabel7.setText("Zusatzfeld 7:");
        extraLabel8.setText("Zusatzfeld 8:");
        extraLabel9.setText("Zusatzfeld 9:");
        extraLabel10.setText("Zusatzfeld 10:");
        extraField1.setText("jTextField12");
        extraField2.setText("jTextField13");
        extraField3.setText("jTextField14");
        extraField4.setText("jTextField15");
        extraField5.setText("jTextField16");
        extraField6.setText("jTextField17");
        extraField7.setText("jTextField18");
        extraField8.setText("jTextField19");
        extraField9.setText("jTextField20");
        extraField10.setText("jTextField21");
        GroupLayout extraFieldsPanelLayout = new GroupLayout(extraFieldsPanel);
        extraFieldsPanel.setLayout(extraFieldsPanelLayout);
        // Same pattern as the main fields. The ten labels are right-aligned, and the first field's
        // preferred width of 286 sizes the whole field column.
        extraFieldsPanelLayout.setHorizontalGroup(
            extraFieldsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(extraFieldsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(extraFieldsPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(extraLabel10)
                    .addComponent(extraLabel9)
                    .addComponent(extraLabel8)
                    .addComponent(extraLabel7)
                    .addComponent(extraLabel6)
                    .addComponent(extraLabel5)
                    .addComponent(extraLabel4)
                    .addComponent(extraLabel3)
                    .addComponent(extraLabel2)
                    .addComponent(extraLabel1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(extraFieldsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(extraField1, GroupLayout.DEFAULT_SIZE, 286, 32767)
                    .addComponent(extraField2)
                    .addComponent(extraField3)
                    .addComponent(extraField4)
                    .addComponent(extraField5)
                    .addComponent(extraField6)
                    .addComponent(extraField7)
                    .addComponent(extraField8)
                    .addComponent(extraField9)
                    .addComponent(extraField10))
                .addContainerGap())
        );
        extraFieldsPanelLayout.setVerticalGroup(
            extraFieldsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(extraFieldsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(extraFieldsPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(extraLabel1)
                    .addComponent(extraField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(extraFieldsPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(extraLabel2)
                    .addComponent(extraField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(extraFieldsPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(extraLabel3)
                    .addComponent(extraField3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(extraFieldsPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(extraLabel4)
                    .addComponent(extraField4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(extraFieldsPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(extraLabel5)
                    .addComponent(extraField5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(extraFieldsPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(extraLabel6)
                    .addComponent(extraField6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(extraFieldsPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(extraLabel7)
                    .addComponent(extraField7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(extraFieldsPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(extraLabel8)
                    .addComponent(extraField8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(extraFieldsPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(extraLabel9)
                    .addComponent(extraField9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(extraFieldsPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(extraLabel10)
                    .addComponent(extraField10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(40, 32767))
        );
        resultPanel.add(extraFieldsPanel);
        // The model is a DefaultTableModel with one column and no rows. fillAuthorTable casts to
        // that class, and localize renames column 0.
        authorTable.setModel(new DefaultTableModel(new Object[][]{}, new String[]{"Autoren"}));
        authorTable.setRowHeight(20);
        // Column reordering is turned off, so column 0 is always the author column that
        // addButtonActionPerformed reads.
        authorTable.getTableHeader().setReorderingAllowed(false);
        tableScrollPane.setViewportView(authorTable);
        if (authorTable.getColumnModel().getColumnCount() > 0) {
            authorTable.getColumnModel().getColumn(0).setResizable(false);
        }
        GroupLayout tablePanelLayout = new GroupLayout(tablePanel);
        tablePanel.setLayout(tablePanelLayout);
        tablePanelLayout.setHorizontalGroup(
            tablePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(tablePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(tableScrollPane, GroupLayout.DEFAULT_SIZE, 392, 32767)
                .addContainerGap())
        );
        tablePanelLayout.setVerticalGroup(
            tablePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(tablePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(tableScrollPane, GroupLayout.PREFERRED_SIZE, 343, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(38, 32767))
        );
        resultPanel.add(tablePanel);
        // The icons are loaded from the classpath root, so both image files must be present there
        // when the dialog is built.
        addButton.setIcon(new ImageIcon(getClass().getResource("/add 24-24.png")));
        addButton.setText("Hinzufügen");
        addButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                addButtonActionPerformed(evt);
            }
        });
        cancelButton.setIcon(new ImageIcon(getClass().getResource("/cancel_24.png")));
        cancelButton.setText("Abbrechen");
        cancelButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The ISBN label, field and search button form the top row. The buttons in the bottom row
        // are pushed to the right edge by a flexible gap.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(resultPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(isbnLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(isbnField, GroupLayout.PREFERRED_SIZE, 163, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(searchButton)
                        .addGap(0, 0, 32767))
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 0, 32767)
                        .addComponent(addButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(cancelButton)))
                .addContainerGap())
        );
        // The result panel is fixed at 426 pixels high, and a flexible gap between it and the
        // buttons absorbs any extra height.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(isbnLabel)
                    .addComponent(isbnField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(searchButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(resultPanel, GroupLayout.PREFERRED_SIZE, 426, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, 32767)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(addButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cancelButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        // The dialog is sized from the placeholder texts here, and localize packs it again after
        // setting the translated ones.
        pack();
    }

}
