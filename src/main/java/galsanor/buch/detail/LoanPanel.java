/*
 * A Swing panel that shows and edits the loan part of a book entry: the creation and update time,
 * a status combo, the borrower's name, the due date, a comment, and a table of the data set 603
 * entries for this book. The constructor builds the components and sets their texts. It then fills
 * the status combo and the filtered table, and copies an existing DataboxZeile into the fields
 * through fillFields. Only after that does it attach change listeners to the edit panel. The
 * listener classes in this package write directly into the package-private fields to set the
 * borrower, the status or a cleared form. saveToRow writes the fields back into a row. When the
 * status differs from the last saved one, it first appends a new 603 entry and refreshes the
 * table.
 */
package galsanor.buch.detail;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZeit;

/**
 * Panel mit Eigenschaften des Bucheintrags
 */
public final class LoanPanel extends javax.swing.JPanel
{
    /**
     * Static, so every LoanPanel shares it, and each new panel overwrites it in its constructor.
     */
    public static String loanTypeName;
    /**
     * Package-private so that the listener classes can reach it through their owner reference.
     */
    Controller controller;

    private InterfacePanel_Edit editPanel;
    private DataboxZeile dataRow;

    /**
     * Starts as the constructor argument and is replaced by column 0 of the loaded row when that
     * column is not empty. saveToRow always writes it to column 0.
     */
    private String createdTimestamp;
    private String updatedTimestamp;
    /**
     * Used as the filter value for the table and as column 0 of each new 603 entry, which keeps
     * the two consistent.
     */
    private int bookId;

    /**
     * Id of the chosen borrower, or -1 when there is none. BorrowerUpdateListener sets it,
     * DeleteButtonListener resets it, and fillFields reads it from column 52. saveToRow writes it
     * to column 52 and into new 603 entries.
     */
    int selectedId = -1;
    private boolean initialized = false;
    /**
     * Kept so that saveToRow can refresh the table after adding an entry.
     */
    private TabellenModell tableModel;
    /**
     * The status that was last loaded or saved. saveToRow compares the combo against it to decide
     * whether a new 603 entry is due.
     */
    private String statusValue;

    private JButton statusChooseButton;
    private JButton nameChooseButton;
    private JButton deleteButton;
    /**
     * The combo and the text components below are package-private because the listener classes set
     * or clear them directly.
     */
    JComboBox statusCombo;
    private JLabel createdLabel;
    private JLabel updatedDateLabel;
    private JLabel updatedTimeLabel;
    private JLabel firstNameLabel;
    private JLabel updatedLabel;
    private JLabel statusLabel;
    private JLabel nameLabel;
    private JLabel dueDateLabel;
    private JLabel commentLabel;
    private JLabel createdDateLabel;
    private JLabel createdTimeLabel;
    private JPanel generalPanel;
    private JPanel borrowerPanel;
    private JPanel gevoPanel;
    private JScrollPane tableScrollPane;
    private JScrollPane commentScrollPane;
    private JTable table;
    JTextArea commentArea;
    JTextField firstNameField;
    JTextField nameField;
    JTextField dueDateField;

    /**
     * Konstruktor für das Panel
     * 
     * @param controller Hauptobjekt des Programms
     * @param editPanel  Panel, dass die Datenbox verwaltet
     */
    public LoanPanel(Controller controller, BookEditPanel editPanel, DataboxZeile dataRow, int bookId,
            String createdTimestamp)
    {
        // Must run first, because every later step in the constructor dereferences the components
        // that it creates.
        initComponents();

        this.controller = controller;
        this.editPanel = editPanel;
        this.dataRow = dataRow;
        this.bookId = bookId;
        this.createdTimestamp = createdTimestamp;

        // A static field is set from an instance constructor, so the value from the most recently
        // built panel is the one that stays.
        loanTypeName = controller.s("ausleihung");

        // initialize texts
        TitledBorder border1 = (TitledBorder) generalPanel.getBorder();
        // The cast depends on initComponents giving generalPanel a titled border. Any other border
        // type would throw ClassCastException here, and the same holds for the other two panels.
        border1.setTitle(controller.s("allgemein"));

        createdLabel.setText(controller.s("hinzugefuegt") + ":");
        updatedLabel.setText(controller.s("geaendert") + ":");
        statusLabel.setText(controller.s("status") + ":");
        statusChooseButton.setText(controller.s("auswaehlen..."));
        nameChooseButton.setText(controller.s("auswaehlen..."));

        TitledBorder border2 = (TitledBorder) borrowerPanel.getBorder();
        border2.setTitle(controller.s("ausleihen_an"));
        nameLabel.setText(controller.s("name1") + ":");
        firstNameLabel.setText(controller.s("name2") + ":");
        dueDateLabel.setText(controller.s("ausleihen_bis") + ":");
        commentLabel.setText(controller.s("kommentar") + ":");
        deleteButton.setText(controller.s("loeschen"));

        TitledBorder border3 = (TitledBorder) gevoPanel.getBorder();
        border3.setTitle(controller.s("gevo"));

        // createTime und UpdateTime werden hier gleichgesetzt
        this.updatedTimestamp = createdTimestamp;
        // Both the created and the updated rows show the same instant at this point. fillFields
        // may replace them if the row has its own timestamps.
        createdDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, createdTimestamp));
        createdTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), createdTimestamp));
        updatedDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, updatedTimestamp));
        updatedTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), updatedTimestamp));

        // Auswahlbox von Datenbox fuellen und auf "vorhanden" setzen
        Databox_Combobox.fillComboAusDatabox(controller, statusCombo, 611, 0, 2);

        // Puts in the default status for a new entry. fillFields overrides it with column 4 when a
        // row is given.
        TmUtils.setComboItem(controller.s("vorhanden"), statusCombo);

        // initialize fields with blank
        nameField.setText("");
        firstNameField.setText("");
        dueDateField.setText("");
        commentArea.setText("");
        // Becomes the baseline for change detection in saveToRow. Without this, a new entry would
        // compare against null and saveToRow would fail on its first call.
        statusValue = controller.s("vorhanden");

        // Tabelle fuellen und anzeigen

        PanelEinstellungListe_Filter_BenDef filterKontakte = new PanelEinstellungListe_Filter_BenDef(controller);
        // The condition on column 0 with the book id matches what saveToRow puts into column 0 of
        // each new 603 entry. Entries made here therefore show up in this book's table.
        filterKontakte.addBedingung(0, "" + bookId);

        // The returned model is stored for the later refresh in saveToRow.
        tableModel = TmTabelle.setTabMod(controller, 603, 0, table, filterKontakte);

        // With no row, this is a new entry and the blank defaults set above stay in place.
        if (dataRow != null)
        {
            fillFields(dataRow);
        }

        // Listener setzen
        // Listeners are attached only after all fields are filled, so the programmatic filling
        // above raises no change events to the edit panel.
        TmListeners.initListener(editPanel, statusCombo, 0);
        // Each input that can change the entry is registered with the edit panel, with the same 0
        // argument for all.
        TmListeners.initListener(editPanel, nameField, 0);
        TmListeners.initListener(editPanel, firstNameField, 0);
        TmListeners.initListener(editPanel, dueDateField, 0);
        TmListeners.initListener(editPanel, commentArea, 0);

        initialized = true;
    }

    /**
     * creates the components and the layout of the panel
     */
    private void initComponents()
    {
        // Creates every component first. The setters and the GroupLayout calls below then
        // configure and place them.
        generalPanel = new JPanel();
        createdLabel = new JLabel();
        updatedLabel = new JLabel();
        statusLabel = new JLabel();
        statusCombo = new JComboBox<>();
        statusChooseButton = new JButton();
        createdDateLabel = new JLabel();
        createdTimeLabel = new JLabel();
        updatedDateLabel = new JLabel();
        updatedTimeLabel = new JLabel();
        borrowerPanel = new JPanel();
        nameLabel = new JLabel();
        nameField = new JTextField();
        nameChooseButton = new JButton();
        dueDateLabel = new JLabel();
        dueDateField = new JTextField();
        commentLabel = new JLabel();
        firstNameLabel = new JLabel();
        firstNameField = new JTextField();
        deleteButton = new JButton();
        commentScrollPane = new JScrollPane();
        commentArea = new JTextArea();
        gevoPanel = new JPanel();
        tableScrollPane = new JScrollPane();
        table = new JTable();

        // The border titles and the label and field texts set in this method are placeholders. The
        // constructor replaces them with texts from the controller.
        generalPanel.setBorder(BorderFactory.createTitledBorder("Allgemeine Information"));
        createdLabel.setText("Createdt:");
        updatedLabel.setText("Last Update:");
        statusLabel.setText("Status:");
        // The placeholder items are replaced when the constructor fills the combo from the data
        // box.
        statusCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        statusChooseButton.setText("ausw\u00e4hlen...");
        // Each listener gets this panel as its owner so that it can write back into the fields.
        statusChooseButton.addActionListener(new StatusChooseButtonListener(this));
        createdDateLabel.setText("jLabel8");
        createdTimeLabel.setText("jLabel9");
        updatedDateLabel.setText("jLabel10");
        updatedTimeLabel.setText("jLabel11");

        // The three labels sit in a trailing-aligned column. The combo, the date and the time
        // labels sit in a second column that takes up the extra width.
        GroupLayout generalLayout = new GroupLayout(generalPanel);
        generalPanel.setLayout(generalLayout);
        generalLayout.setHorizontalGroup(generalLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(generalLayout.createSequentialGroup().addContainerGap()
                        .addGroup(generalLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                .addComponent(statusLabel).addComponent(updatedLabel).addComponent(createdLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(generalLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(generalLayout.createSequentialGroup()
                                        .addComponent(statusCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(statusChooseButton))
                                .addGroup(generalLayout.createSequentialGroup()
                                        .addGroup(generalLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addGroup(generalLayout.createSequentialGroup()
                                                        .addComponent(createdDateLabel).addGap(18, 18, 18)
                                                        .addComponent(createdTimeLabel))
                                                .addGroup(generalLayout.createSequentialGroup()
                                                        .addComponent(updatedDateLabel).addGap(18, 18, 18)
                                                        .addComponent(updatedTimeLabel)))
                                        .addGap(0, 0, Short.MAX_VALUE)))
                        .addContainerGap()));
        generalLayout.setVerticalGroup(generalLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(generalLayout.createSequentialGroup().addContainerGap()
                        .addGroup(generalLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(createdLabel).addComponent(createdDateLabel)
                                .addComponent(createdTimeLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(generalLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(updatedLabel).addComponent(updatedDateLabel)
                                .addComponent(updatedTimeLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(generalLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(statusLabel)
                                .addComponent(statusCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .addComponent(statusChooseButton))
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        borrowerPanel.setBorder(BorderFactory.createTitledBorder("Ausgeliehen an"));
        nameLabel.setText("Name:");
        // The name fields are read-only. They change only through the contact dialog, fillFields
        // or the delete button.
        nameField.setEditable(false);
        nameField.setText("jTextField5");
        nameChooseButton.setText("ausw\u00e4hlen...");
        nameChooseButton.addActionListener(new NameButtonListener(this));
        dueDateLabel.setText("Ausgeliehen bis:");
        dueDateField.setText("jTextField6");
        commentLabel.setText("Kommentar:");
        firstNameLabel.setText("Vorname:");
        firstNameField.setEditable(false);
        firstNameField.setText("jTextField1");
        deleteButton.setText("l\u00f6schen");
        // The delete button clears the borrower and resets the status without saving. The change
        // reaches the row only with the next saveToRow.
        deleteButton.addActionListener(new DeleteButtonListener(this));
        commentArea.setColumns(20);
        // Uses the text field font so that the comment matches the single-line inputs around it.
        commentArea.setFont(UIManager.getFont("TextField.font"));
        commentArea.setLineWrap(true);
        commentArea.setRows(5);
        commentArea.setWrapStyleWord(true);
        commentScrollPane.setViewportView(commentArea);

        // Labels sit in a right-aligned column on the left. The name fields share a row group with
        // the choose and delete buttons, which are sized to a common width. The due date field is
        // fixed at 113 pixels wide.
        GroupLayout borrowerLayout = new GroupLayout(borrowerPanel);
        borrowerPanel.setLayout(borrowerLayout);
        borrowerLayout.setHorizontalGroup(borrowerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(borrowerLayout.createSequentialGroup().addContainerGap()
                        .addGroup(borrowerLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                .addComponent(firstNameLabel).addComponent(dueDateLabel).addComponent(nameLabel)
                                .addComponent(commentLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(borrowerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(GroupLayout.Alignment.TRAILING, borrowerLayout.createSequentialGroup()
                                        .addGroup(borrowerLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                .addComponent(firstNameField).addComponent(nameField))
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(borrowerLayout
                                                .createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                .addComponent(deleteButton, GroupLayout.DEFAULT_SIZE,
                                                        GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(nameChooseButton, GroupLayout.DEFAULT_SIZE,
                                                        GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                .addGroup(borrowerLayout.createSequentialGroup()
                                        .addComponent(dueDateField, GroupLayout.PREFERRED_SIZE, 113,
                                                GroupLayout.PREFERRED_SIZE)
                                        .addGap(0, 0, Short.MAX_VALUE))
                                .addComponent(commentScrollPane, GroupLayout.DEFAULT_SIZE, 312, Short.MAX_VALUE))
                        .addContainerGap()));
        borrowerLayout.setVerticalGroup(borrowerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(borrowerLayout.createSequentialGroup().addContainerGap()
                        .addGroup(borrowerLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(nameLabel)
                                .addComponent(nameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .addComponent(nameChooseButton))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(borrowerLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(firstNameLabel)
                                .addComponent(firstNameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .addComponent(deleteButton))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(borrowerLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(dueDateField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .addComponent(dueDateLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(borrowerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(commentLabel)
                                .addComponent(commentScrollPane, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(184, 184, 184)));

        gevoPanel.setBorder(BorderFactory.createTitledBorder("GeVos"));
        // This four-row placeholder model is shown only until the constructor hands the table to
        // TmTabelle.setTabMod.
        table.setModel(new DefaultTableModel(
                new Object[][] { { null, null, null, null }, { null, null, null, null },
                        { null, null, null, null }, { null, null, null, null } },
                new String[] { "Title 1", "Title 2", "Title 3", "Title 4" }));
        table.setRowHeight(20);
        tableScrollPane.setViewportView(table);

        GroupLayout gevoLayout = new GroupLayout(gevoPanel);
        gevoPanel.setLayout(gevoLayout);
        gevoLayout.setHorizontalGroup(gevoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(gevoLayout.createSequentialGroup().addContainerGap()
                        .addComponent(tableScrollPane, GroupLayout.DEFAULT_SIZE, 954, Short.MAX_VALUE)
                        .addContainerGap()));
        gevoLayout.setVerticalGroup(gevoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, gevoLayout.createSequentialGroup().addContainerGap()
                        .addComponent(tableScrollPane).addContainerGap()));

        // The general and borrower panels stack on the left and share one width. The 603 table
        // panel stands to their right at full height.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                .addComponent(generalPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
                                        Short.MAX_VALUE)
                                .addComponent(borrowerPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
                                        Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(gevoPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(106, Short.MAX_VALUE)));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(gevoPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
                                        Short.MAX_VALUE)
                                .addGroup(layout.createSequentialGroup()
                                        .addComponent(generalPanel, GroupLayout.PREFERRED_SIZE,
                                                GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(borrowerPanel, GroupLayout.DEFAULT_SIZE, 0,
                                                Short.MAX_VALUE)))
                        .addContainerGap()));
    }

    /**
     * fills all fields with data from the row
     * 
     * @param zeile row
     */
    private void fillFields(DataboxZeile zeile)
    {
        // fillFields is called from the constructor only when the row is not null. This check only
        // guards direct calls.
        if (zeile == null)
        {
            return;
        }

        // Reads the same column that the combo is set from below. Opening a row and saving it
        // without touching the status therefore adds no 603 entry.
        statusValue = zeile.get(4);
        // An empty column keeps the timestamp from the constructor. For example, if column 1 is
        // empty, the updated labels show the created timestamp.
        if (!zeile.get(0).isEmpty())
        {
            createdTimestamp = zeile.get(0);
        }
        if (!zeile.get(1).isEmpty())
        {
            updatedTimestamp = zeile.get(1);
        }

        // The labels are redrawn because either timestamp may have changed above.
        createdDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, createdTimestamp));
        createdTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), createdTimestamp));
        updatedDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, updatedTimestamp));
        updatedTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), updatedTimestamp));

        TmUtils.setComboItem(zeile.get(4), statusCombo);
        // Columns 53 and 62 receive the name and first name, mirroring the columns that saveToRow
        // writes.
        nameField.setText(zeile.get(53));
        firstNameField.setText(zeile.get(62));
        try
        {
            // If column 52 is empty or not a number, the parse fails and selectedId keeps its
            // value. Because fillFields runs only from the constructor, that value is -1.
            selectedId = Integer.parseInt(zeile.get(52));
        }
        catch (Exception e)
        {
            // do nothing on error
        }
        // Columns 54 and 55 hold the due date and the comment, the same columns that saveToRow
        // writes back.
        dueDateField.setText(zeile.get(54));
        commentArea.setText(zeile.get(55));
    }

    /**
     * saves content of the fields in the row
     * 
     * @param zeile row
     */
    public final void saveToRow(DataboxZeile zeile)
    {
        // bei Statusaenderung neuen GeVo-Eintrag anlegen
        if (!statusValue.equals(TmUtils.getComboValue(statusCombo)))
        {
            // Example: statusValue is "vorhanden" and the combo shows "ausgeliehen". The new entry
            // then gets the book id, the current time, "vorhanden" as the old status,
            // "ausgeliehen" as the new one, and the borrower id, due date and comment.
            DataboxZeile z = controller.newDto();

            z.set(0, bookId + "");
            z.set(1, TmTimestamp.getCurTimeStamp());
            z.set(2, statusValue);
            z.set(3, TmUtils.getComboValue(statusCombo));

            // Stored as text. When no borrower is chosen, it is "-1".
            z.set(4, selectedId + "");
            z.set(5, dueDateField.getText());
            z.set(6, commentArea.getText());

            // The entry goes into data set 603, the same set the table was built from, so the
            // refresh below can show it.
            controller.getData().add(603, z);
            TmTabelle.refreshTabelle(tableModel, null, table);
            // Moving the baseline to the new status means a second save without a further change
            // adds no duplicate entry.
            statusValue = TmUtils.getComboValue(statusCombo);
        }

        // The creation time is always written, so a new row receives the constructor's timestamp.
        zeile.set(0, createdTimestamp);
        // The row's own column 1 decides the outcome. An empty value means the row is new and gets
        // the creation time. Otherwise the current time is written.
        if (zeile.get(1).isEmpty())
        {
            zeile.set(1, createdTimestamp);
        }
        else
        {
            zeile.set(1, TmTimestamp.getCurTimeStamp());
        }
        // The status is written after the 603 entry, so the row and the new entry agree on the
        // current status.
        zeile.set(4, TmUtils.getComboValue(statusCombo));

        zeile.set(53, nameField.getText());
        zeile.set(62, firstNameField.getText());

        // The borrower id is written even when it is -1, so clearing the borrower also clears
        // column 52 in the row.
        zeile.set(52, selectedId + "");
        zeile.set(54, dueDateField.getText());
        zeile.set(55, commentArea.getText());
    }

    /**
     * returns if all fields are empty
     * 
     * @return true if all fields are empty, false otherwise
     */
    public final boolean isFormEmpty()
    {
        // The status combo is ignored here. A book whose table already holds entries counts as not
        // empty. For example, after the delete button is pressed with two rows in the table, this
        // returns false.
        if (nameField.getText().isEmpty() && firstNameField.getText().isEmpty()
                && dueDateField.getText().isEmpty() && commentArea.getText().isEmpty() && table.getRowCount() == 0)
        {
            return true;
        }

        return false;
    }

}
