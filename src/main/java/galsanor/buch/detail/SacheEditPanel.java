/*
 * Builds a Swing form for editing one item record: master data (number, type, name, designation,
 * category, subcategory, description, comment), a six-level storage location and a photo area. The
 * constructor fills the combos from controller data tables 610, 612, 613 and 655. For a new record
 * it then generates a fresh number; for an existing one it loads the fields from the given row by
 * fixed column index. Buttons open list dialogs from the settings package, each with a listener
 * object that holds this panel. checkInput validates the number and type. saveToRow writes the
 * fields back to the same row indices and records the chosen location in table 655 as the newly
 * added row marked "J".
 */
package galsanor.buch.detail;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import galsanor.einstellungen.CategoryPanel;
import galsanor.einstellungen.RegalListPanel;
import galsanor.einstellungen.SubkategorieDetailPanel;
import galsanor.einstellungen.TypenListPanel;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.gui.standard.TmPanelFotos;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmUtils;

public final class SacheEditPanel extends JPanel
{

  /**
   * Static, so it is shared by every instance; each constructor call overwrites it with the
   * localized text for the "allgemein" key.
   */
  public static String generalLabelText; //Allgemeines
  
  /**
   * Source of localized strings via s(), of the data tables and of the stored settings. It is
   * assigned only after initComponents has run, so initComponents cannot use it.
   */
  Controller cont;
  /**
   * Containing edit panel; the constructor registers every input widget with it through
   * TmListeners.initListener.
   */
  private InterfacePanel_Edit editPanel;
  /**
   * Row being edited, or null for a new entry. The constructor reads its parameter of the same
   * name directly rather than this field.
   */
  private DataboxZeile dataRow;
  /**
   * False while the constructor runs and set to true at its very end; it guards the attaching of
   * the location item listeners.
   */
  boolean initialized = false;

  /**
   * Key of the edited record, used by checkInput to leave the record itself out of the
   * duplicate-number search. The constructor replaces it with column 0 of the row when that column
   * is not empty.
   */
  private String rowKey;
  /**
   * Identifier that the constructor passes to the photo panel.
   */
  private int fotoId;

  /**
   * This method is called from within the constructor to initialize the form.
   */
  @SuppressWarnings("unchecked")
  private void initComponents() {

    // Every widget is created here before any text or data is set; the placeholder texts and the
    // "Item n" entries below are all replaced by the constructor.
    stammdatenPanel = new JPanel();
    typeLabel = new JLabel();
    typeCombo = new JComboBox<>();
    typeButton = new JButton();
    nameField = new JTextField();
    nameLabel = new JLabel();
    bezeichnungLabel = new JLabel();
    bezeichnungField = new JTextField();
    kategorieLabel = new JLabel();
    kategorieCombo = new JComboBox<>();
    kategorieButton = new JButton();
    subkategorieLabel = new JLabel();
    subkategorieButton = new JButton();
    subkategorieCombo = new JComboBox<>();
    beschreibungScroll = new JScrollPane();
    beschreibungArea = new JTextArea();
    beschreibungLabel = new JLabel();
    kommentarScroll = new JScrollPane();
    kommentarArea = new JTextArea();
    kommentarLabel = new JLabel();
    nummerLabel = new JLabel();
    nummerField = new JTextField();
    hintLabel = new JLabel();
    fotoPanel = new JPanel();
    standortPanel = new JPanel();
    standortButton = new JButton();
    gebaeudeLabel = new JLabel();
    raumLabel = new JLabel();
    schrankLabel = new JLabel();
    regalLabel = new JLabel();
    kastenLabel = new JLabel();
    ordnerLabel = new JLabel();
    gebaeudeCombo = new JComboBox<>();
    raumCombo = new JComboBox<>();
    schrankCombo = new JComboBox<>();
    regalCombo = new JComboBox<>();
    kastenCombo = new JComboBox<>();
    ordnerCombo = new JComboBox<>();

    // The constructor later casts this border to TitledBorder to localize its title, so it must
    // stay a titled border.
    stammdatenPanel.setBorder(BorderFactory.createTitledBorder("Stamdaten"));

    typeLabel.setText("Typ:");

    typeCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

    typeButton.setText("jButton1");
    // Each button and combo listener receives this panel instance; the handler methods below are
    // package-private, so classes in this package can call them.
    typeButton.addActionListener(new TypButtonListener(this));

    nameField.setText("jTextField1");

    nameLabel.setText("Name:");

    bezeichnungLabel.setText("Bezeichnung:");

    bezeichnungField.setText("jTextField2");

    kategorieLabel.setText("Kategorie:");

    kategorieCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
    // Any change of category is routed to this listener, and the subcategory list depends on the
    // selected category.
    kategorieCombo.addActionListener(new KategorieComboListener(this));

    kategorieButton.setText("jButton2");
    kategorieButton.addActionListener(new KategorieButtonListener(this));

    subkategorieLabel.setText("Subkategorie:");

    subkategorieButton.setText("jButton3");
    subkategorieButton.addActionListener(new SubkategorieButtonListener(this));

    subkategorieCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

    beschreibungArea.setColumns(20);
    // The text areas take the text-field font so that multi-line and single-line inputs look
    // alike.
    beschreibungArea.setFont(UIManager.getFont("TextField.font"));
    beschreibungArea.setLineWrap(true);
    beschreibungArea.setRows(5);
    beschreibungArea.setWrapStyleWord(true);
    beschreibungScroll.setViewportView(beschreibungArea);

    beschreibungLabel.setText("Beschreibung:");

    kommentarArea.setColumns(20);
    kommentarArea.setFont(UIManager.getFont("TextField.font"));
    kommentarArea.setLineWrap(true);
    kommentarArea.setRows(5);
    kommentarArea.setWrapStyleWord(true);
    kommentarScroll.setViewportView(kommentarArea);

    kommentarLabel.setText("Kommentar:");

    nummerLabel.setText("Nummer:");

    nummerField.setText("jTextField3");

    // Placeholder only; the constructor sets the localized hint.
    hintLabel.setText("Die Nummer soll unikal sein.");

    GroupLayout stammdatenPanelLayout = new GroupLayout(stammdatenPanel);
    stammdatenPanel.setLayout(stammdatenPanelLayout);
    // Horizontally, all labels share one right-aligned column and the inputs share a second one.
    // The type combo has a preferred width of 417 and can grow, and the number field is fixed at
    // 171 pixels wide with the hint label beside it.
    stammdatenPanelLayout.setHorizontalGroup(
      stammdatenPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(stammdatenPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addGroup(stammdatenPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
          .addComponent(nummerLabel)
          .addComponent(subkategorieLabel)
          .addComponent(kategorieLabel)
          .addComponent(nameLabel)
          .addComponent(bezeichnungLabel)
          .addComponent(typeLabel)
          .addComponent(beschreibungLabel)
          .addComponent(kommentarLabel))
        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
        .addGroup(stammdatenPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addGroup(GroupLayout.Alignment.TRAILING, stammdatenPanelLayout.createSequentialGroup()
            .addComponent(typeCombo, 0, 417, Short.MAX_VALUE)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(typeButton))
          .addComponent(nameField)
          .addComponent(bezeichnungField)
          .addGroup(GroupLayout.Alignment.TRAILING, stammdatenPanelLayout.createSequentialGroup()
            .addGroup(stammdatenPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
              .addComponent(subkategorieCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .addComponent(kategorieCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(stammdatenPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
              .addComponent(kategorieButton, GroupLayout.Alignment.TRAILING)
              .addComponent(subkategorieButton, GroupLayout.Alignment.TRAILING)))
          .addComponent(beschreibungScroll)
          .addComponent(kommentarScroll)
          .addGroup(stammdatenPanelLayout.createSequentialGroup()
            .addComponent(nummerField, GroupLayout.PREFERRED_SIZE, 171, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(hintLabel)
            .addGap(0, 0, Short.MAX_VALUE)))
        .addContainerGap())
    );
    // Vertical order is number, type, name, designation, category, subcategory, then the two text
    // areas, each fixed at 100 pixels high.
    stammdatenPanelLayout.setVerticalGroup(
      stammdatenPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(GroupLayout.Alignment.TRAILING, stammdatenPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addGroup(stammdatenPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(nummerLabel)
          .addComponent(nummerField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(hintLabel))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(stammdatenPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(typeLabel)
          .addComponent(typeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(typeButton))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(stammdatenPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(nameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(nameLabel))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(stammdatenPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(bezeichnungLabel)
          .addComponent(bezeichnungField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(stammdatenPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(kategorieLabel)
          .addComponent(kategorieCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(kategorieButton))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(stammdatenPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(subkategorieLabel)
          .addComponent(subkategorieButton)
          .addComponent(subkategorieCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(stammdatenPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addComponent(beschreibungScroll, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
          .addComponent(beschreibungLabel))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(stammdatenPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addComponent(kommentarScroll, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
          .addComponent(kommentarLabel))
        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );

    // A 1x1 grid lets the single child component fill the whole photo area.
    fotoPanel.setLayout(new GridLayout(1, 1));

    standortPanel.setBorder(BorderFactory.createTitledBorder("Lokation"));

    standortButton.setText("\u00e4ndern...");
    standortButton.addActionListener(new StandortButtonListener(this));

    gebaeudeLabel.setText("Geb\u00e4ude:");

    raumLabel.setText("Raum:");

    schrankLabel.setText("Schrank:");

    regalLabel.setText("Regal:");

    kastenLabel.setText("Kasten:");

    ordnerLabel.setText("Ordner:");

    // Location combos are editable, so a value that is not yet in the list can be typed in;
    // saveToRow stores whatever TmUtils.getComboValue returns.
    gebaeudeCombo.setEditable(true);
    gebaeudeCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
    gebaeudeCombo.addActionListener(new GebaeudeComboListener(this));
    // The building combo is the only one that also gets a property change listener.
    gebaeudeCombo.addPropertyChangeListener(new GebaeudeComboPropertyListener(this));

    raumCombo.setEditable(true);
    raumCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
    raumCombo.addActionListener(new RaumComboListener(this));

    schrankCombo.setEditable(true);
    schrankCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
    schrankCombo.addActionListener(new SchrankComboListener(this));

    regalCombo.setEditable(true);
    regalCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
    regalCombo.addActionListener(new RegalComboListener(this));

    kastenCombo.setEditable(true);
    kastenCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
    kastenCombo.addActionListener(new KastenComboListener(this));

    ordnerCombo.setEditable(true);
    ordnerCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
    ordnerCombo.addActionListener(new OrdnerComboListener(this));

    GroupLayout standortPanelLayout = new GroupLayout(standortPanel);
    standortPanel.setLayout(standortPanelLayout);
    // The select button sits right-aligned above six label/combo rows, with the labels
    // right-aligned in their own column.
    standortPanelLayout.setHorizontalGroup(
      standortPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(standortPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addGroup(standortPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addGroup(standortPanelLayout.createSequentialGroup()
            .addGap(0, 0, Short.MAX_VALUE)
            .addComponent(standortButton))
          .addGroup(standortPanelLayout.createSequentialGroup()
            .addGroup(standortPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
              .addComponent(ordnerLabel)
              .addComponent(kastenLabel)
              .addComponent(regalLabel)
              .addComponent(schrankLabel)
              .addComponent(raumLabel)
              .addComponent(gebaeudeLabel))
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            .addGroup(standortPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
              .addComponent(gebaeudeCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .addComponent(raumCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .addComponent(schrankCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .addComponent(regalCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .addComponent(kastenCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .addComponent(ordnerCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
        .addContainerGap())
    );
    // The trailing gap of at least 26 pixels can stretch, so extra height goes below the last row.
    standortPanelLayout.setVerticalGroup(
      standortPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(standortPanelLayout.createSequentialGroup()
        .addComponent(standortButton)
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(standortPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(gebaeudeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(gebaeudeLabel))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(standortPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(raumLabel)
          .addComponent(raumCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(standortPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(schrankLabel)
          .addComponent(schrankCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(standortPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(regalLabel)
          .addComponent(regalCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(standortPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(kastenLabel)
          .addComponent(kastenCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(standortPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(ordnerLabel)
          .addComponent(ordnerCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addContainerGap(26, Short.MAX_VALUE))
    );

    // The master-data and location panels are stacked in the left column and share its width, and
    // the photo panel takes the right column. The photo panel has a preferred height of 394
    // pixels.
    GroupLayout layout = new GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(layout.createSequentialGroup()
        .addContainerGap()
        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
          .addComponent(standortPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
          .addComponent(stammdatenPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(fotoPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addContainerGap())
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(layout.createSequentialGroup()
        .addContainerGap()
        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addComponent(fotoPanel, GroupLayout.PREFERRED_SIZE, 394, GroupLayout.PREFERRED_SIZE)
          .addGroup(layout.createSequentialGroup()
            .addComponent(stammdatenPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(standortPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
        .addContainerGap(73, Short.MAX_VALUE))
    );
  }

/**
 * Opens the type list in a 550x600 dialog with its detail pane hidden. TypDialogListener receives
 * this panel so it can react to what the dialog returns.
 */
void typeButtonActionPerformed(ActionEvent evt) { 
  TypenListPanel liste = new TypenListPanel(cont);
  PanelEinstellungListeConfig config = liste.getConfig();
  config.setPanelDetailHide(true);
  config.setDialogSize(new Dimension(550, 600));
  DialogEinstellungenDict dial = new DialogEinstellungenDict(cont, new PE_TAB(cont, liste, null), new TypDialogListener(this));
  dial.setVisible(true);
}

/**
 * Rebuilds the subcategory combo whenever the category combo fires, so the offered subcategories
 * always belong to the selected category.
 */
void kategorieComboActionPerformed(ActionEvent evt) { 
  updateSubkategorien();
}

/**
 * Same dialog pattern as the type button, but it lists categories.
 */
void kategorieButtonActionPerformed(ActionEvent evt) { 
  CategoryPanel liste = new CategoryPanel(cont);
  PanelEinstellungListeConfig config = liste.getConfig();
  config.setPanelDetailHide(true);
  config.setDialogSize(new Dimension(550, 600));
  DialogEinstellungenDict dial = new DialogEinstellungenDict(cont, new PE_TAB(cont, liste, null), new KategorieDialogListener(this));
  dial.setVisible(true);
}

/**
 * The category value is read once and used twice: for the detail panel and as the filter value. It
 * is "" when the leading empty entry is selected.
 */
void subkategorieButtonActionPerformed(ActionEvent evt) { 
  String kat = getKategorieValue();
  SubkategorieDetailPanel liste = new SubkategorieDetailPanel(cont, kat);
  PanelEinstellungListeConfig config = liste.getConfig();
  config.setPanelDetailHide(true);
  config.setDialogSize(new Dimension(550, 600));
  //Nur Subkategorien der gewaehlten Kategorie anzeigen
  PanelEinstellungListe_Filter_BenDef filter = new PanelEinstellungListe_Filter_BenDef(cont);
  // Restricts the list to rows whose column 2 equals the category, the same column that
  // updateSubkategorien compares in table 613.
  filter.addBedingung(2, kat);
  DialogEinstellungenDict dial = new DialogEinstellungenDict(cont, new PE_TAB(cont, liste, filter), new SubkategorieDialogListener(this));
  dial.setVisible(true);
}

/**
 * The location list uses a wider 950x600 dialog; its filter object is created without any
 * condition.
 */
void standortButtonActionPerformed(ActionEvent evt) { 
  RegalListPanel liste = new RegalListPanel(cont);
  PanelEinstellungListeConfig config = liste.getConfig();
  config.setPanelDetailHide(true);
  config.setDialogSize(new Dimension(950, 600));
  PanelEinstellungListe_Filter_BenDef filter = new PanelEinstellungListe_Filter_BenDef(cont);
  DialogEinstellungenDict dial = new DialogEinstellungenDict(cont, new PE_TAB(cont, liste, filter), new StandortDialogListener(this));
  dial.setVisible(true);
}

void gebaeudeComboActionPerformed(ActionEvent evt) {
}

void gebaeudeComboPropertyChange(PropertyChangeEvent evt) {
}

void raumComboActionPerformed(ActionEvent evt) {
}

void schrankComboActionPerformed(ActionEvent evt) {
}

void regalComboActionPerformed(ActionEvent evt) {
}

void kastenComboActionPerformed(ActionEvent evt) {
}

void ordnerComboActionPerformed(ActionEvent evt) {
}

/**
 * @param dataRow Soll nur gesetzt werden, wenn ein
 * vorhandener Eintrag bearbeitet wird, neue Eintraege werden mit null
 * initialisiert.
 */
  public SacheEditPanel(final Controller controller, final BookEditPanel editPanel, final DataboxZeile dataRow, final int fotoId, final String rowKey)
  {
    // Must run first, because every widget field is null until initComponents has created it.
    this.initComponents();
    this.cont = controller;
    
    this.editPanel = editPanel;
    this.dataRow = dataRow;
    this.rowKey = rowKey;
    this.fotoId = fotoId;
    
    // From here on all visible texts come from cont.s, keyed by lowercase identifiers; a ":"
    // suffix is added for labels.
    generalLabelText = cont.s("allgemein");
    //Panel 'Stammdaten'
    ((TitledBorder)stammdatenPanel.getBorder()).setTitle(cont.s("stammdaten"));
    nummerLabel.setText(cont.s("nummer")+":");
    hintLabel.setText(cont.s("die_nummer_soll_unikal_sein."));
    typeLabel.setText(cont.s("typ")+":");
    nameLabel.setText(cont.s("name")+":");
    bezeichnungLabel.setText(cont.s("bezeichnung")+":");
    kategorieLabel.setText(cont.s("kategorie")+":");
    subkategorieLabel.setText(cont.s("subkategorie")+":");
    beschreibungLabel.setText(cont.s("beschreibung")+":");
    kommentarLabel.setText(cont.s("kommentar")+":");
    
    typeButton.setText(cont.s("auswaehlen..."));
    kategorieButton.setText(cont.s("auswaehlen..."));
    subkategorieButton.setText(cont.s("auswaehlen..."));
    
    //Panel 'Standort'
    ((TitledBorder)standortPanel.getBorder()).setTitle(cont.s("standort"));
    standortButton.setText(cont.s("auswaehlen..."));
    gebaeudeLabel.setText(cont.s("gebaeude")+":");
    raumLabel.setText(cont.s("raum")+":");
    schrankLabel.setText(cont.s("schrank")+":");
    regalLabel.setText(cont.s("regal")+":");
    kastenLabel.setText(cont.s("kasten")+":");
    ordnerLabel.setText(cont.s("ordner")+":");
    
    // Removes the placeholder items, then lists column 2 of every row in table 610.
    // TmUtils.setFirstFindDefaultVal then sets the initial selection.
    typeCombo.removeAllItems();
    for(DataboxZeile zeile: controller.getData().getTabelle(610,0).getZeilen()) {
      typeCombo.addItem(zeile.get(2));
    }
    TmUtils.setFirstFindDefaultVal(cont,610, typeCombo, 2,3);

    nameField.setText("");
    bezeichnungField.setText("");

    // getKategorieValue treats index 0 of this combo as the empty entry, so the fill must keep
    // that leading position.
    Databox_Combobox.fillComboAusDatabox(cont, kategorieCombo, 612, 0, 2);

    // Must come after the category combo is filled, because it reads the selected category.
    updateSubkategorien();
    beschreibungArea.setText("");
    kommentarArea.setText("");

    nummerField.setText("");
    
    //Zuletzt verwendeten Standort (Markierung "J") vorbelegen
    String gebaeude = "";
    String raum = "";
    String schrank = "";
    String regal = "";
    String kasten = "";
    String ordner = "";
    // Scans table 655 view 0 for rows flagged "J" in column 0. If several rows carry the flag, the
    // last one in iteration order wins.
    for(DataboxZeile zeile : controller.getData().getTabelle(655,0).getZeilen()) {
      if (zeile.get(0).equals("J")) {
        gebaeude = zeile.get(1);
        raum = zeile.get(2);
        schrank = zeile.get(3);
        regal = zeile.get(4);
        kasten = zeile.get(5);
        ordner = zeile.get(6);
      }
    }
    // Fills all six combos with the cascade for the chosen path and preselects each level; for a
    // new entry this is the last used location.
    fillStandort(gebaeude, raum, schrank, regal, kasten, ordner);

    // initialized is still false at this point in the constructor, so the item listeners are
    // attached. Because this happens after fillStandort, the initial fill does not notify them.
    // The last level, ordnerCombo, gets no item listener.
    if (!initialized) {
      gebaeudeCombo.addItemListener(new GebaeudeComboChangeListener(this));
      raumCombo.addItemListener(new RaumComboChangeListener(this));
      
      schrankCombo.addItemListener(new SchrankComboChangeListener(this));
      regalCombo.addItemListener(new RegalComboChangeListener(this));
      kastenCombo.addItemListener(new KastenComboChangeListener(this));
    }
    
    //HOLE FOTO

    TmPanelFotos panel = new TmPanelFotos(controller,fotoId,601, 0, false, 0, 0);
    panel.integrateIn(fotoPanel);
    
    // A null row means a new entry: it gets a generated number and keeps the defaults set above.
    // Otherwise the fields are loaded from the row.
    if(dataRow == null) {
      //Nummer generieren lassen
      
      String nummer = SacheEditPanel.generateNummer(controller);
      nummerField.setText(nummer);
    } else {
      // An empty column 0 keeps the rowKey passed to the constructor.
      if (!dataRow.get(0).isEmpty()) {
        this.rowKey = dataRow.get(0);
      }
      TmUtils.setComboItem(dataRow.get(5), typeCombo); //STamm_type, 
      nameField.setText(dataRow.get(6)); //STamm_name, 
      bezeichnungField.setText(dataRow.get(7)); //STamm_bezeichnung, 
      // The category is selected before the subcategory, since the subcategory list depends on the
      // selected category.
      TmUtils.setComboItem(dataRow.get(8), kategorieCombo); //Stamm_kategorie, 

      TmUtils.setComboItem(dataRow.get(9), subkategorieCombo); //Stamm_subkategorie, 
      
      beschreibungArea.setText(dataRow.get(10)); //Stamm_beschreibung, 
      kommentarArea.setText(dataRow.get(11)); //Stamm_kommentar, 
      // setText leaves the caret after the inserted text; resetting it to 0 makes long texts show
      // from their first line.
      beschreibungArea.setCaretPosition(0);
      kommentarArea.setCaretPosition(0);
    
      nummerField.setText(dataRow.get(13)); //Stamm_Nummer, 

      // Columns 56 to 61 hold the six location levels, in the same order in which saveToRow writes
      // them.
      fillStandort(dataRow.get(56), dataRow.get(57),
        dataRow.get(58), dataRow.get(59),
        dataRow.get(60), dataRow.get(61));
    }

    // Every input widget is registered with mode 0.
    TmListeners.initListener(editPanel,typeCombo, 0);
    TmListeners.initListener(editPanel,nameField, 0);
    TmListeners.initListener(editPanel,bezeichnungField, 0);
    TmListeners.initListener(editPanel,kategorieCombo, 0);
    TmListeners.initListener(editPanel,subkategorieCombo, 0);
    TmListeners.initListener(editPanel,beschreibungArea, 0);
    TmListeners.initListener(editPanel,kommentarArea, 0);
    TmListeners.initListener(editPanel,nummerField, 0);

    TmListeners.initListener(editPanel,gebaeudeCombo, 0);
    TmListeners.initListener(editPanel,raumCombo, 0);
    TmListeners.initListener(editPanel,schrankCombo, 0);
    TmListeners.initListener(editPanel,regalCombo, 0);
    TmListeners.initListener(editPanel,kastenCombo, 0);
    TmListeners.initListener(editPanel,ordnerCombo, 0);
          
    // The number field and the type combo are also registered with mode 1; they are the two values
    // that checkInput uses for its uniqueness test.
    TmListeners.initListener(editPanel,nummerField, 1);
    TmListeners.initListener(editPanel,typeCombo, 1);
          
    // Set last, so that the whole setup above runs with the flag false.
    initialized = true;
  }

  /**
   * Neue Nummer generieren.
   */
  public static String generateNummer(Controller c) {
    
    // A missing prefix setting becomes "", so the number is then the plain counter.
    String prefix = c.getEinstellung("sache.nummer.praefix");
    if (prefix == null) {
      prefix="";
    }
    // Example: prefix "S-", stored counter 41, and S-42 and S-43 already used gives newSuffix 42,
    // then 43, then 44. The setting is stored as 44 and "S-44" is returned.
    int suffix = c.getEinstellungInt("sache.nummer.nummer");
    
    int newSuffix = suffix + 1;
    
    //Weiterzaehlen, solange die Nummer schon vergeben ist
    while(nummerExists(c,prefix+newSuffix,"")) {
      newSuffix++;
    }
    
    // The counter is saved even if the caller never stores a record with this number.
    c.setEinstellung("sache.nummer.nummer", newSuffix+"");
    
    return prefix+newSuffix;
  }
  
  
  /**
   * Linear scan of table 600 that returns true at the first row whose column 13 equals the number
   * and whose column 0 differs from rowKey.
   */
  private static boolean nummerExists(Controller c, String nummer, String rowKey) {
    for(DataboxZeile zeile : c.getData().getTabelle(600,0).getZeilen()) {
      if (zeile.get(13).equals(nummer) && !zeile.get(0).equals(rowKey)) {
        return true;
      }
    }
    return false;
  }
  

  /**
   * The caller supplies the target row. Columns 5 to 13 and 56 to 61 are written at the same
   * indices that the constructor reads, so the two methods must change together.
   */
  public final void saveToRow(final DataboxZeile dataRow) {

    // Runs before the category is copied; Databox_Combobox handles the category combo against
    // lookup table 612, column 2.
    Databox_Combobox.saveComboToDataboxLookup(cont, kategorieCombo, 612, 0, 2);

    dataRow.set(5, TmUtils.getComboValue(typeCombo)); //STamm_type, 
    dataRow.set(6, nameField.getText());                    //STamm_name, 
    dataRow.set(7, bezeichnungField.getText());             //STamm_bezeichnung, 
    dataRow.set(8, TmUtils.getComboValue(kategorieCombo));   //Stamm_kategorie, 
    dataRow.set(9, TmUtils.getComboValue(subkategorieCombo));//Stamm_subkategorie, 
    dataRow.set(10, beschreibungArea.getText());            //Stamm_beschreibung, 
    dataRow.set(11, kommentarArea.getText());               //Stamm_kommentar, 
    dataRow.set(13, nummerField.getText());                 //Stamm_Nummer, 
    
    dataRow.set(56, TmUtils.getComboValue(gebaeudeCombo));
    dataRow.set(57, TmUtils.getComboValue(raumCombo));
    dataRow.set(58, TmUtils.getComboValue(schrankCombo));
    dataRow.set(59, TmUtils.getComboValue(regalCombo));
    dataRow.set(60, TmUtils.getComboValue(kastenCombo));
    dataRow.set(61, TmUtils.getComboValue(ordnerCombo));
  
  // The location values are read again to maintain the history table 655, which the constructor
  // uses to preset the last location.
  String gebaeude = TmUtils.getComboValue(gebaeudeCombo);
  String raum = TmUtils.getComboValue(raumCombo);
  String schrank = TmUtils.getComboValue(schrankCombo);
  String regal = TmUtils.getComboValue(regalCombo);
  String kasten = TmUtils.getComboValue(kastenCombo);
  String ordner = TmUtils.getComboValue(ordnerCombo);

  // Rows to remove are collected first and deleted after the scan, so the table is not changed
  // while it is being iterated.
  List<DataboxZeile> toDelete = new ArrayList<>();

  // A row is removed when its filled levels equal the leading levels of the current path and its
  // remaining levels are empty, or when all six levels match. Example: with the path A/R1/S2 and
  // lower levels empty, rows A, A/R1 and A/R1/S2 are removed, while A/R1/S3 and A/R1/S2/X are
  // kept. Column 0, the flag, is not compared.
  for(DataboxZeile zeile : cont.getData().getTabelle(655, 0).getZeilen()) {

    if (zeile.get(1).equals(gebaeude) && zeile.get(2).isEmpty() && zeile.get(3).isEmpty() && zeile.get(4).isEmpty() && zeile.get(5).isEmpty() && zeile.get(6).isEmpty()) {
      toDelete.add(zeile);
    } else if (zeile.get(1).equals(gebaeude) && zeile.get(2).equals(raum) && zeile.get(3).isEmpty() && zeile.get(4).isEmpty() && zeile.get(5).isEmpty()&& zeile.get(6).isEmpty()) {
      toDelete.add(zeile);
    } else if (zeile.get(1).equals(gebaeude) && zeile.get(2).equals(raum) && zeile.get(3).isEmpty() && zeile.get(4).isEmpty() && zeile.get(5).isEmpty() && zeile.get(6).isEmpty()) {
      toDelete.add(zeile);
    } else if (zeile.get(1).equals(gebaeude) && zeile.get(2).equals(raum) && zeile.get(3).equals(schrank) && zeile.get(4).isEmpty() && zeile.get(5).isEmpty() && zeile.get(6).isEmpty()) {
      toDelete.add(zeile);
    }  else if (zeile.get(1).equals(gebaeude) && zeile.get(2).equals(raum) && zeile.get(3).equals(schrank) && zeile.get(4).equals(regal) && zeile.get(5).isEmpty() && zeile.get(6).isEmpty()) {
      toDelete.add(zeile);
    }   else if (zeile.get(1).equals(gebaeude) && zeile.get(2).equals(raum) && zeile.get(3).equals(schrank) && zeile.get(4).equals(regal) && zeile.get(5).equals(kasten)  && zeile.get(6).isEmpty()) {
      toDelete.add(zeile);
    } else if (zeile.get(1).equals(gebaeude) && zeile.get(2).equals(raum) && zeile.get(3).equals(schrank) && zeile.get(4).equals(regal) && zeile.get(5).equals(kasten) && zeile.get(6).equals(ordner)) {
      toDelete.add(zeile);
    }
  }

  for(DataboxZeile zeile : toDelete) {
    // Deletion goes through cont.getData().remove on table 655, one row at a time.
    cont.getData().remove(655, zeile);
  }

  //Reset the "J" mark of all entries
  for(DataboxZeile rowX : cont.getData().getTabelle(655, 0).getZeilen()) {
    // Only rows that carry the flag are changed, and each of them is passed to updateTabelle on
    // its own.
    if (rowX.get(0).equals("J")) {
      rowX.set(0, "N");
      cont.getData().updateTabelle(655, rowX);
    }
  }

  // The new row carries "J" and the full current path, so the next new entry is preset to this
  // location.
  DataboxZeile newRow = cont.newDto();
  newRow.set(0, "J");
  newRow.set(1, gebaeude);
  newRow.set(2, raum);
  newRow.set(3, schrank);
  newRow.set(4, regal);
  newRow.set(5, kasten);
  newRow.set(6, ordner);
  cont.getData().add(655, newRow);
  }

  /**
   * Returns false and shows a modal error for the first failing check, in this order: empty
   * number, number already used for the same type by another record, empty type. Returns true
   * otherwise.
   */
  public final boolean checkInput() {
    FehlerMeldungController check = new FehlerMeldungController(cont);

    // This check does not trim, so a number made only of spaces passes it.
    if (nummerField.getText().isEmpty()) {
      JOptionPane.showMessageDialog(null, cont.s("bitte_geben_sie_eine_nummer_an."),cont.s("fehler"), JOptionPane.ERROR_MESSAGE);
      return false;
    }
    
    //check ob nummer schon vergeben ist
    String nummer = nummerField.getText();
    String typ = TmUtils.getComboValue(this.typeCombo);
    
    boolean vergeben = false;
    // Example: number "17" with type "Buch" is rejected if another row with key different from
    // rowKey has type "Buch" and number "17". The same number under a different type is accepted.
    for(DataboxZeile zeile : cont.getData().getTabelle(600,0).getZeilen()) {
      if (zeile.get(5).equals(typ) && zeile.get(13).equals(nummer) && !zeile.get(0).equals(rowKey)) {
        vergeben = true;
        break;
      }
    }
    if (vergeben) {
      JOptionPane.showMessageDialog(null, cont.s("die_nummer_ist_bereits_vergeben._bitte_waehlen_sie_eine_andere_nummer_aus."),cont.s("fehler"), JOptionPane.ERROR_MESSAGE);
      return false;
    }
    
    // The type is trimmed here, so a type of only spaces is rejected.
    if (TmUtils.getComboValue(typeCombo).trim().isEmpty()) {
      JOptionPane.showMessageDialog(null, cont.s("bitte_waehlen_sie_den_typ_aus."),cont.s("fehler"), JOptionPane.ERROR_MESSAGE);
      return false;
    }
    
    //Die folgenden Pruefungen bleiben derzeit ohne Wirkung
    if (nameField.getText().trim().isEmpty()) {
    }
    
    if (bezeichnungField.getText().trim().isEmpty()) {
    }
    
    if (kategorieCombo.getSelectedItem().toString().isEmpty()) {
    }
    if (subkategorieCombo.getSelectedItem().toString().isEmpty()) {
    }
    if (beschreibungArea.getText().trim().isEmpty()) {
    }
    if (kommentarArea.getText().trim().isEmpty()) {
    }
    if (nummerField.getText().trim().isEmpty()) {
    }

    if (check.istFehlerhaft()) {
      check.showFehlermeldung();
      return false;
    }
    return true;
  }
  
  /**
   * Returns the raw text of the number field, untrimmed.
   */
  public final String getNummer() {
    return nummerField.getText();
  }
  
  /**
   * Returns the combo value as TmUtils reads it, the same value that saveToRow stores in column 5.
   */
  public final String getTyp() {
    return TmUtils.getComboValue(this.typeCombo);
  }
  
  /**
   * Clears the combo, so the previous subcategory selection is lost. It then adds an empty first
   * entry followed by column 4 of each table 613 row whose column 2 equals the selected category.
   * With no category selected, only rows with an empty column 2 are listed.
   */
  final void updateSubkategorien() {
  String kat = getKategorieValue();
  subkategorieCombo.removeAllItems();
  subkategorieCombo.addItem("");
  for(DataboxZeile zeile: cont.getData().getTabelle(613, 0).getZeilen()) {
    if (zeile.get(2).equals(kat)) {
    subkategorieCombo.addItem(zeile.get(4));
    }
  }
  }

  /**
   * Selected index 0 (the empty entry) or -1 (no selection) gives an index below 0 and returns "".
   * Index 3, for example, returns the combo's value through TmUtils.
   */
  final String getKategorieValue() {
    int index = kategorieCombo.getSelectedIndex() - 1; //Die erste Zeile (-1) ist leer
    if (index < 0) {
      return "";
  }
  return TmUtils.getComboValue(kategorieCombo);
  }



/**
 * Rebuilds all six location combos top-down in six blocks. Each block reads table 655 through view
 * 1 to 6, lists the values of the column for its level, keeps only rows whose higher levels equal
 * the arguments, and then selects its argument.
 */
final void fillStandort(final String gebaeude, final String raum, final String schrank, final String regal, final String kasten, final String ordner) {
  {//1
  // alt holds the last value added. A value is skipped only when it equals the one directly before
  // it, so duplicates collapse only when they are adjacent in the view's row order.
  String alt = "";
  gebaeudeCombo.removeAllItems();
  for(DataboxZeile zeile : cont.getData().getTabelle(655,1).getZeilen()) { //655_room_gebaeude
  String akt = zeile.get(1);
  // Example: building values A, A, B become A, B, but A, B, A stay A, B, A.
  if (!akt.equals(alt)) {
    gebaeudeCombo.addItem(akt);
    alt = akt;
  }
  }
  TmUtils.setComboItem(gebaeude, gebaeudeCombo);
  }
  
  {//2
  String alt = "";
  raumCombo.removeAllItems();
  // alt changes only when a value is actually added, so rows skipped by the building filter do not
  // break the adjacency test.
  for(DataboxZeile zeile : cont.getData().getTabelle(655,2).getZeilen()) { //655_room_raum
  String akt = zeile.get(2);
  if (!akt.equals(alt)) {
  if ( zeile.get(1).equals(gebaeude)) {
    raumCombo.addItem(akt);
    alt = akt;
  }
  } 
  }
  TmUtils.setComboItem(raum, raumCombo);
  }
  
  {//3
  String alt = "";
  schrankCombo.removeAllItems();
  // Schrank entries must match both building and room.
  for(DataboxZeile zeile : cont.getData().getTabelle(655,3).getZeilen()) { //655_room_schrank
  String akt = zeile.get(3);
  if (!akt.equals(alt)) {
  if ( zeile.get(1).equals(gebaeude) && zeile.get(2).equals(raum)) {
    schrankCombo.addItem(akt);
    alt = akt;
  }
  }
  }
  TmUtils.setComboItem(schrank, schrankCombo);
  }
  
  {//4
  String alt = "";
  regalCombo.removeAllItems();
  // Regal entries must match building, room and schrank.
  for(DataboxZeile zeile : cont.getData().getTabelle(655,4).getZeilen()) { //655_room_regal
  String akt = zeile.get(4);
  if (!akt.equals(alt)) {
  if ( zeile.get(1).equals(gebaeude) && zeile.get(2).equals(raum) && zeile.get(3).equals(schrank)) {
    regalCombo.addItem(akt);
    alt = akt;
  }
  }
  }
  TmUtils.setComboItem(regal, regalCombo);
  }
  
  {//5
  String alt = "";
  kastenCombo.removeAllItems();
  // Kasten entries must match the first four levels.
  for(DataboxZeile zeile : cont.getData().getTabelle(655,5).getZeilen()) { //655_room_kasten
  String akt = zeile.get(5);
  if (!akt.equals(alt)) {
  if ( zeile.get(1).equals(gebaeude) && zeile.get(2).equals(raum) && zeile.get(3).equals(schrank) && zeile.get(4).equals(regal)) {
    kastenCombo.addItem(akt);
    alt = akt;
  }
  }
  }
  TmUtils.setComboItem(kasten, kastenCombo);
  }
  
  {//6
  String alt = "";
  ordnerCombo.removeAllItems();
  // Ordner entries must match all five higher levels; the argument ordner is only selected, never
  // used as a filter.
  for(DataboxZeile zeile : cont.getData().getTabelle(655,6).getZeilen()) { //655_room_ordner
  String akt = zeile.get(6);
  if (!akt.equals(alt)) {
  if ( zeile.get(1).equals(gebaeude) && zeile.get(2).equals(raum) && zeile.get(3).equals(schrank) && zeile.get(4).equals(regal) && zeile.get(5).equals(kasten)) {
    ordnerCombo.addItem(akt);
    alt = akt;
  }
  }
  }
  TmUtils.setComboItem(ordner, ordnerCombo);
  }
  }

  private JLabel beschreibungLabel;
  private JScrollPane beschreibungScroll;
  private JTextArea beschreibungArea;
  private JTextField bezeichnungField;
  private JLabel bezeichnungLabel;
  private JLabel nameLabel;
  private JTextField nameField;
  private JLabel nummerLabel;
  private JTextField nummerField;
  private JPanel fotoPanel;

  /**
   * These combos and the three below are package-private, unlike the other widgets, so code
   * elsewhere in this package can reach them directly.
   */
  JComboBox gebaeudeCombo;
  JComboBox raumCombo;
  JComboBox schrankCombo;
  JComboBox regalCombo;
  JComboBox kastenCombo;
  JComboBox ordnerCombo;
  private JLabel gebaeudeLabel;
  private JLabel raumLabel;
  private JLabel schrankLabel;
  private JLabel regalLabel;
  private JLabel kastenLabel;
  private JLabel ordnerLabel;

  /**
   * Master-data combos read by checkInput, saveToRow, getTyp and getKategorieValue.
   */
  JComboBox typeCombo;
  JComboBox kategorieCombo;
  JComboBox subkategorieCombo;

  
  private JPanel stammdatenPanel;
  private JPanel standortPanel;
  private JButton typeButton;
  private JButton kategorieButton;
  private JButton subkategorieButton;
  private JButton standortButton;
  


  private JLabel hintLabel;
  private JLabel typeLabel;
  private JLabel kategorieLabel;
  private JLabel subkategorieLabel;
  private JLabel kommentarLabel;
  private JScrollPane kommentarScroll;
  private JTextArea kommentarArea;
}
