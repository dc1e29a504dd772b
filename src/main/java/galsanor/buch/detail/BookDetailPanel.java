/*
 * Shows and edits the detail fields of one record row in a Swing form, grouped into titled
 * sections for publisher, identifiers, book, CD/DVD, size and marketing, plus a table of authors.
 * The constructor builds the widgets and sets section titles and labels from controller.s keys. It
 * then fills the lookup combos from the databox, loads values from the given DataboxZeile by fixed
 * column index, and only after that hooks every input to the edit panel through TmListeners.
 * saveToRow stores the lookup combos and then writes the widgets back into a row at the same
 * indices that loadFromRow reads, and isFormEmpty tells whether anything has been entered. The
 * authors table is wired to a TabellenModell in initTexts and is neither read from nor written to
 * the row.
 */
package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.gui.fileDialogs.TmFileDialog;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmUtils;

public final class BookDetailPanel extends JPanel {

   /**
    * Static, so one value is shared by every instance. Each construction overwrites it in
    * initTexts with the text controller.s returns for detaillierte_beschreibung, so the panel
    * built last decides the value.
    */
   public static String detailDescription;
   /**
    * Package-private, and read through panel.controller in selectPathButtonActionPerformed. It
    * must be assigned before initTexts runs, because initTexts calls controller.s and the databox
    * fill methods with it.
    */
   Controller controller;
   /**
    * Held as InterfacePanel_Edit while the constructor takes a BookEditPanel, so BookEditPanel
    * must be assignable to that type. registerListeners passes it to TmListeners.initListener for
    * every input widget.
    */
   private InterfacePanel_Edit editPanel;
   /**
    * The row given at construction, which is loaded into the widgets once. saveToRow does not use
    * this field; it writes into whatever row its caller passes.
    */
   private DataboxZeile dataRow;
   /**
    * Set to true as the constructor's last step, after widgets, texts, row values and listeners
    * are all in place.
    */
   private boolean initialized = false;
   /**
    * Passed as text to the authors table's options in initTexts. It must be assigned before
    * initTexts is called, or the options would get the default 0.
    */
   int filterId;

   /**
    * Builds the panel in a fixed order: widgets, stored references, texts and lookup contents, row
    * values, then listeners. Each step depends on the one before it.
    */
   public BookDetailPanel(Controller controller, BookEditPanel editPanel, DataboxZeile dataRow, int filterId) {
      // Runs first because every later step reads or writes widget fields that stay null until
      // initComponents creates them.
      initComponents();
      this.controller = controller;
      this.editPanel = editPanel;
      this.dataRow = dataRow;
      this.filterId = filterId;
      // Runs after controller and filterId are set. It also empties every text field and clears
      // the check box, so the values shown afterwards come only from the row or stay empty.
      initTexts();
      // With a null row nothing is loaded, and the form keeps the empty texts and freshly filled
      // combos that initTexts left.
      if (this.dataRow != null) {
         loadFromRow(this.dataRow);
      }
      // Listeners are attached only after the row has been loaded. The setText and combo selection
      // calls of loadFromRow therefore happen before any listener that initListener attaches is in
      // place.
      registerListeners();
      initialized = true;
   }

   /**
    * Copies row columns 12 and 14 to 40 into the widgets, one column per widget; column 13 is not
    * read. Text fields take the column value directly, combos go through TmUtils.setComboItem, and
    * column 30 drives the check box. The index for each widget must match the one saveToRow
    * writes, or a load followed by a save would move values between fields.
    */
   private void loadFromRow(DataboxZeile row) {
      // Leaves every widget as it is when no row is given.
      if(row == null) {
         return;
      }      
      barcodeField.setText(row.get(12));
      // TmUtils.setComboItem is the load-side counterpart of TmUtils.getComboValue, which
      // saveToRow uses on the same combo and index, here 14 for publisherCombo.
      TmUtils.setComboItem(row.get(14), publisherCombo);
      yearField.setText(row.get(15));
      // The month is chosen from the list that TmUtils.fillComboMitMonaten put into monthCombo in
      // initTexts.
      TmUtils.setComboItem(row.get(16), monthCombo);
      TmUtils.setComboItem(row.get(17), countryCombo);
      TmUtils.setComboItem(row.get(18), regionCombo);
      TmUtils.setComboItem(row.get(19), cityCombo);
      editionField.setText(row.get(20));
      TmUtils.setComboItem(row.get(21), languageCombo);
      originalNameField.setText(row.get(22));
      editionHeightField.setText(row.get(23));
      serialField.setText(row.get(24));
      isbnField.setText(row.get(25));
      pageCountField.setText(row.get(26));
      TmUtils.setComboItem(row.get(27), coverCombo);
      TmUtils.setComboItem(row.get(28), studioCombo);
      durationField.setText(row.get(29));
      // Only the exact text J selects the box; N, an empty string or a lower-case j all clear it.
      // saveToRow writes J or N back, so a row saved from this panel holds one of those two
      // values.
      if(row.get(30).equals("J")) {
         subtitleCheckBox.setSelected(true);
      } else {
         subtitleCheckBox.setSelected(false);
      }
      priceNewField.setText(row.get(31));
      priceUsedField.setText(row.get(32));
      TmUtils.setComboItem(row.get(33), conditionCombo);
      ratingField.setText(row.get(34));
      localPathField.setText(row.get(35));
      TmUtils.setComboItem(row.get(36), formatCombo);
      widthField.setText(row.get(37));
      heightField.setText(row.get(38));
      depthField.setText(row.get(39));
      weightField.setText(row.get(40));
   }

   /**
    * Writes the form into the given row, overwriting columns 12 and 14 to 40 and leaving column 13
    * and every other column as they were. The combo lookups are stored first, then each widget's
    * value is set at the index loadFromRow reads it from. The authors table is not written.
    */
   public final void saveToRow(DataboxZeile row) {
      // Each editable lookup combo is handed to saveComboToDataboxLookup with the same number, 0
      // and 2 that initTexts used to fill it: 618 publisher, 619 city, 620 region, 621 country,
      // 614 language, 617 cover, 622 studio, 623 condition, 616 format. Changing a number on one
      // side but not the other would pair a combo with a different lookup.
      Databox_Combobox.saveComboToDataboxLookup(controller, publisherCombo, 618, 0, 2);
      Databox_Combobox.saveComboToDataboxLookup(controller, cityCombo, 619, 0, 2);
      Databox_Combobox.saveComboToDataboxLookup(controller, regionCombo, 620, 0, 2);
      Databox_Combobox.saveComboToDataboxLookup(controller, countryCombo, 621, 0, 2);
      Databox_Combobox.saveComboToDataboxLookup(controller, languageCombo, 614, 0, 2);
      Databox_Combobox.saveComboToDataboxLookup(controller, coverCombo, 617, 0, 2);
      Databox_Combobox.saveComboToDataboxLookup(controller, studioCombo, 622, 0, 2);
      Databox_Combobox.saveComboToDataboxLookup(controller, conditionCombo, 623, 0, 2);
      Databox_Combobox.saveComboToDataboxLookup(controller, formatCombo, 616, 0, 2);
       
      // Each of the 28 indices is written exactly once, so the order of these set calls does not
      // change the result.
      row.set(12, barcodeField.getText());
      row.set(14, TmUtils.getComboValue(publisherCombo));
      row.set(15, yearField.getText());
      // monthCombo has no saveComboToDataboxLookup call above, because its list comes from
      // TmUtils.fillComboMitMonaten rather than a databox lookup.
      row.set(16, TmUtils.getComboValue(monthCombo));
      row.set(17, TmUtils.getComboValue(countryCombo));
      row.set(18, TmUtils.getComboValue(regionCombo));
      row.set(19, TmUtils.getComboValue(cityCombo));
      row.set(20, editionField.getText());
      row.set(21, TmUtils.getComboValue(languageCombo));
      row.set(22, originalNameField.getText());
      row.set(23, editionHeightField.getText());
      row.set(24, serialField.getText());
      row.set(25, isbnField.getText());
      row.set(26, pageCountField.getText());
      row.set(27, TmUtils.getComboValue(coverCombo));
      row.set(28, TmUtils.getComboValue(studioCombo));
      row.set(29, durationField.getText());
      // The check box is stored as J when selected and as N otherwise; these are the only two
      // values this method writes to column 30.
      if(subtitleCheckBox.isSelected()) {
         row.set(30, "J");
      } else {
         row.set(30, "N");
      }
      row.set(31, priceNewField.getText());
      row.set(32, priceUsedField.getText());
      row.set(33, TmUtils.getComboValue(conditionCombo));
      row.set(34, ratingField.getText());
      row.set(35, localPathField.getText());
      row.set(36, TmUtils.getComboValue(formatCombo));
      row.set(37, widthField.getText());
      row.set(38, heightField.getText());
      row.set(39, depthField.getText());
      row.set(40, weightField.getText());
   }
   /**
    * Hands each of the 28 input widgets to TmListeners.initListener together with editPanel and 0.
    * These are the same widgets that loadFromRow and saveToRow handle. The lists match widget for
    * widget, so a widget added to one of them is missing from the others until it is added there
    * too.
    */
   private void registerListeners() {
      TmListeners.initListener(editPanel, barcodeField, 0);
      TmListeners.initListener(editPanel, publisherCombo, 0);
      TmListeners.initListener(editPanel, yearField, 0);
      TmListeners.initListener(editPanel, monthCombo, 0);
      TmListeners.initListener(editPanel, countryCombo, 0);
      TmListeners.initListener(editPanel, regionCombo, 0);
      TmListeners.initListener(editPanel, cityCombo, 0);
      TmListeners.initListener(editPanel, editionField, 0);
      TmListeners.initListener(editPanel, languageCombo, 0);
      TmListeners.initListener(editPanel, originalNameField, 0);
      TmListeners.initListener(editPanel, editionHeightField, 0);
      TmListeners.initListener(editPanel, serialField, 0);
      TmListeners.initListener(editPanel, isbnField, 0);
      TmListeners.initListener(editPanel, pageCountField, 0);      
      TmListeners.initListener(editPanel, coverCombo, 0);
      TmListeners.initListener(editPanel, studioCombo, 0);
      TmListeners.initListener(editPanel, durationField, 0);
      // The check box is registered like the text and combo inputs, although isFormEmpty does not
      // look at it.
      TmListeners.initListener(editPanel, subtitleCheckBox, 0);
      TmListeners.initListener(editPanel, priceNewField, 0);
      TmListeners.initListener(editPanel, priceUsedField, 0);
      TmListeners.initListener(editPanel, conditionCombo, 0);
      TmListeners.initListener(editPanel, ratingField, 0);
      TmListeners.initListener(editPanel, localPathField, 0);
      TmListeners.initListener(editPanel, formatCombo, 0);
      TmListeners.initListener(editPanel, widthField, 0);
      TmListeners.initListener(editPanel, heightField, 0);
      TmListeners.initListener(editPanel, depthField, 0);
      TmListeners.initListener(editPanel, weightField, 0);
   }
   
  /**
   * Returns true only when all 27 text and combo inputs are empty and the authors table has no
   * rows. The subtitle check box is not tested, so a form whose only change is a ticked box still
   * counts as empty. Combo values are read through TmUtils.getComboValue, the same call saveToRow
   * uses.
   */
  public final boolean isFormEmpty() {
    // The && chain stops at the first input that has content. With only the year set to 1999, the
    // first test already fails and the rest are not evaluated. The table row count is tested last,
    // after every field.
    if (yearField.getText().isEmpty()
            && TmUtils.getComboValue(monthCombo).isEmpty()
            && TmUtils.getComboValue(publisherCombo).isEmpty()
            && TmUtils.getComboValue(cityCombo).isEmpty()
            && TmUtils.getComboValue(regionCombo).isEmpty() 
            && TmUtils.getComboValue(countryCombo).isEmpty() 
            
            && editionField.getText().isEmpty()
            && editionHeightField.getText().isEmpty()
            && TmUtils.getComboValue(languageCombo).isEmpty()
            && originalNameField.getText().isEmpty()
            && serialField.getText().isEmpty()
            && barcodeField.getText().isEmpty()
            && isbnField.getText().isEmpty()
            && pageCountField.getText().isEmpty()
            && TmUtils.getComboValue(coverCombo).isEmpty()
            && TmUtils.getComboValue(studioCombo).isEmpty()
            && durationField.getText().isEmpty()
            && priceNewField.getText().isEmpty()
            && priceUsedField.getText().isEmpty()
            && ratingField.getText().isEmpty()
            && TmUtils.getComboValue(conditionCombo).isEmpty()
            && TmUtils.getComboValue(formatCombo).isEmpty()
            && widthField.getText().isEmpty()
            && heightField.getText().isEmpty()
            && depthField.getText().isEmpty()
            && localPathField.getText().isEmpty()
            && weightField.getText().isEmpty()
            && authorsTable.getRowCount() == 0
            ) {
      return true;
    }
    return false;
  } 
  
   /**
    * This method is called from within the constructor to initialize the form.
    */
   @SuppressWarnings("unchecked")
   // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
   private void initComponents() {

      // Creates every widget first, then sets texts, models and borders, then builds one
      // GroupLayout per section panel. The column panel, the main panel and finally this panel are
      // laid out last, so each section is complete before it is placed into mainPanel or
      // columnPanel.
      mainPanel = new JPanel();
      publisherPanel = new JPanel();
      publisherCombo = new JComboBox<String>();
      publisherLabel = new JLabel();
      cityLabel = new JLabel();
      yearLabel = new JLabel();
      yearField = new JTextField();
      monthLabel = new JLabel();
      monthCombo = new JComboBox<String>();
      cityCombo = new JComboBox<String>();
      regionLabel = new JLabel();
      regionCombo = new JComboBox<String>();
      countryLabel = new JLabel();
      countryCombo = new JComboBox<String>();
      editionLabel = new JLabel();
      editionHeightLabel = new JLabel();
      languageLabel = new JLabel();
      originalNameLabel = new JLabel();
      editionField = new JTextField();
      editionHeightField = new JTextField();
      languageCombo = new JComboBox<String>();
      originalNameField = new JTextField();
      identifiersPanel = new JPanel();
      serialLabel = new JLabel();
      barcodeLabel = new JLabel();
      serialField = new JTextField();
      barcodeField = new JTextField();
      bookPanel = new JPanel();
      isbnLabel = new JLabel();
      isbnField = new JTextField();
      pageCountLabel = new JLabel();
      pageCountField = new JTextField();
      coverLabel = new JLabel();
      coverCombo = new JComboBox<String>();
      cdDvdPanel = new JPanel();
      studioLabel = new JLabel();
      studioCombo = new JComboBox<String>();
      durationLabel = new JLabel();
      durationField = new JTextField();
      subtitleCheckBox = new JCheckBox();
      columnPanel = new JPanel();
      sizePanel = new JPanel();
      formatLabel = new JLabel();
      formatCombo = new JComboBox<String>();
      widthLabel = new JLabel();
      widthField = new JTextField();
      heightLabel = new JLabel();
      heightField = new JTextField();
      depthLabel = new JLabel();
      depthField = new JTextField();
      localPathLabel = new JLabel();
      localPathField = new JTextField();
      selectPathButton = new JButton();
      weightField = new JTextField();
      weightLabel = new JLabel();
      marketingPanel = new JPanel();
      priceNewLabel = new JLabel();
      priceNewField = new JTextField();
      priceUsedLabel = new JLabel();
      priceUsedField = new JTextField();
      conditionLabel = new JLabel();
      conditionCombo = new JComboBox<String>();
      ratingLabel = new JLabel();
      ratingField = new JTextField();
      authorsPanel = new JPanel();
      authorsScrollPane = new JScrollPane();
      authorsTable = new JTable();
      statusLabel = new JLabel();
      settingsButton = new JButton();
      editButton = new JButton();
      deleteButton = new JButton();
      addButton = new JButton();

      // createTitledBorder returns a TitledBorder, and initTexts casts to that type to change the
      // title. The same holds for every section border below, so replacing one with another border
      // type would make its cast fail.
      publisherPanel.setBorder(BorderFactory.createTitledBorder("Herausgeber"));

      // Editable, so the user can type a value that is not in the list. Every lookup combo except
      // monthCombo is made editable this way.
      publisherCombo.setEditable(true);
      // initTexts later passes this combo to Databox_Combobox.fillComboAusDatabox with 618, 0 and
      // 2, before any row value is selected.
      publisherCombo.setModel(new DefaultComboBoxModel<String>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));

      publisherLabel.setText("Verlag:");

      cityLabel.setText("Stadt:");

      yearLabel.setText("Jahr:");

      // initTexts sets this and every other text field below to an empty string before loadFromRow
      // runs.
      yearField.setText("jTextField1");

      monthLabel.setText("Monat:");

      // Up to 13 entries show in the open list before it scrolls.
      monthCombo.setMaximumRowCount(13);
      // Not editable, unlike the other combos here; initTexts fills it through
      // TmUtils.fillComboMitMonaten.
      monthCombo.setModel(new DefaultComboBoxModel<String>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));

      cityCombo.setEditable(true);
      cityCombo.setModel(new DefaultComboBoxModel<String>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));

      regionLabel.setText("Region:");

      regionCombo.setEditable(true);
      regionCombo.setModel(new DefaultComboBoxModel<String>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));

      countryLabel.setText("Land:");

      countryCombo.setEditable(true);
      countryCombo.setModel(new DefaultComboBoxModel<String>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));

      editionLabel.setText("Auflage:");

      editionHeightLabel.setText("Auflagehöhe:");

      languageLabel.setText("Sprache:");

      originalNameLabel.setText("Name Original:");

      editionField.setText("jTextField2");

      editionHeightField.setText("jTextField3");

      languageCombo.setEditable(true);
      languageCombo.setModel(new DefaultComboBoxModel<String>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));

      originalNameField.setText("jTextField4");

      // Each section panel gets its own GroupLayout, set on the same panel it was created for,
      // because a GroupLayout lays out only that container.
      GroupLayout publisherLayout = new GroupLayout(publisherPanel);
      publisherPanel.setLayout(publisherLayout);
      // Two columns: labels in a trailing-aligned group, so their right edges line up, then the
      // inputs in a leading-aligned group. The combos and originalNameField stretch to the panel
      // width. yearField is fixed at 79 px, with monthLabel and the month combo after an 18 px
      // gap. editionField (108 px) and editionHeightField (94 px) share one line, followed by a
      // gap that prefers 44 px and can grow.
      publisherLayout.setHorizontalGroup(
         publisherLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addGroup(publisherLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(publisherLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
               .addComponent(originalNameLabel)
               .addComponent(languageLabel)
               .addComponent(editionLabel)
               .addComponent(countryLabel)
               .addComponent(regionLabel)
               .addComponent(cityLabel)
               .addComponent(yearLabel)
               .addComponent(publisherLabel))
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            .addGroup(publisherLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
               .addComponent(publisherCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
               .addGroup(publisherLayout.createSequentialGroup()
                  .addComponent(yearField, GroupLayout.PREFERRED_SIZE, 79, GroupLayout.PREFERRED_SIZE)
                  .addGap(18, 18, 18)
                  .addComponent(monthLabel)
                  .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                  .addComponent(monthCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
               .addComponent(cityCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
               .addComponent(regionCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
               .addComponent(countryCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
               .addComponent(originalNameField)
               .addGroup(publisherLayout.createSequentialGroup()
                  .addGroup(publisherLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                     .addComponent(languageCombo, GroupLayout.Alignment.LEADING, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                     .addGroup(publisherLayout.createSequentialGroup()
                        .addComponent(editionField, GroupLayout.PREFERRED_SIZE, 108, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(editionHeightLabel)))
                  .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                  .addComponent(editionHeightField, GroupLayout.PREFERRED_SIZE, 94, GroupLayout.PREFERRED_SIZE)
                  .addGap(0, 44, Short.MAX_VALUE)))
            .addContainerGap())
      );
      // Rows are stacked as year/month, publisher, city, region, country, edition, language and
      // originalName. Each row is a baseline-aligned group, so label and input text share one
      // baseline. The final gap can grow, so extra height ends up below the last row.
      publisherLayout.setVerticalGroup(
         publisherLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addGroup(publisherLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(publisherLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
               .addComponent(yearLabel)
               .addComponent(yearField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
               .addComponent(monthLabel)
               .addComponent(monthCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(publisherLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
               .addComponent(publisherLabel)
               .addComponent(publisherCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(publisherLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
               .addComponent(cityLabel)
               .addComponent(cityCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(publisherLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
               .addComponent(regionLabel)
               .addComponent(regionCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(publisherLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
               .addComponent(countryLabel)
               .addComponent(countryCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(publisherLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
               .addComponent(editionLabel)
               .addComponent(editionField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
               .addComponent(editionHeightLabel)
               .addComponent(editionHeightField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(publisherLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
               .addComponent(languageLabel)
               .addComponent(languageCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(publisherLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
               .addComponent(originalNameLabel)
               .addComponent(originalNameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
      );

      // Like every section title, this text is shown only until initTexts replaces it with the
      // controller's text for its key.
      identifiersPanel.setBorder(BorderFactory.createTitledBorder("Identifikatoren"));

      serialLabel.setText("Serialnummer:");

      barcodeLabel.setText("Strichcode:");

      serialField.setText("jTextField6");

      barcodeField.setText("jTextField7");

      GroupLayout identifiersLayout = new GroupLayout(identifiersPanel);
      identifiersPanel.setLayout(identifiersLayout);
      // Labels are right-aligned in one column, and serialField and barcodeField fill the rest of
      // the width.
      identifiersLayout.setHorizontalGroup(
         identifiersLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addGroup(identifiersLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(identifiersLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
               .addComponent(barcodeLabel)
               .addComponent(serialLabel))
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            .addGroup(identifiersLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
               .addComponent(serialField)
               .addComponent(barcodeField))
            .addContainerGap())
      );
      // Serial number sits above barcode, and each row is baseline-aligned.
      identifiersLayout.setVerticalGroup(
         identifiersLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addGroup(identifiersLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(identifiersLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
               .addComponent(serialLabel)
               .addComponent(serialField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(identifiersLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
               .addComponent(barcodeLabel)
               .addComponent(barcodeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
      );

      bookPanel.setBorder(BorderFactory.createTitledBorder("Buch"));

      isbnLabel.setText("ISBN:");

      isbnField.setText("jTextField8");

      pageCountLabel.setText("Seitenanzahl:");

      pageCountField.setText("jTextField9");

      coverLabel.setText("Buchdecke:");

      coverCombo.setEditable(true);
      coverCombo.setModel(new DefaultComboBoxModel<String>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));

      GroupLayout bookLayout = new GroupLayout(bookPanel);
      bookPanel.setLayout(bookLayout);
      // isbnField takes the width left over after the label column, the 18 px gap, pageCountLabel
      // and the 53 px pageCountField. coverCombo spans the whole input column below.
      bookLayout.setHorizontalGroup(
         bookLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addGroup(bookLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(bookLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
               .addComponent(coverLabel)
               .addComponent(isbnLabel))
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            .addGroup(bookLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
               .addGroup(bookLayout.createSequentialGroup()
                  .addComponent(isbnField)
                  .addGap(18, 18, 18)
                  .addComponent(pageCountLabel)
                  .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                  .addComponent(pageCountField, GroupLayout.PREFERRED_SIZE, 53, GroupLayout.PREFERRED_SIZE))
               .addComponent(coverCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addContainerGap())
      );
      bookLayout.setVerticalGroup(
         bookLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addGroup(bookLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(bookLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
               .addComponent(isbnLabel)
               .addComponent(isbnField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
               .addComponent(pageCountLabel)
               .addComponent(pageCountField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(bookLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
               .addComponent(coverLabel)
               .addComponent(coverCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
      );

      cdDvdPanel.setBorder(BorderFactory.createTitledBorder("CD / DVD"));

      studioLabel.setText("Studio:");

      studioCombo.setEditable(true);
      studioCombo.setModel(new DefaultComboBoxModel<String>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));

      durationLabel.setText("Dauer:");

      durationField.setText("jTextField10");

      subtitleCheckBox.setText("Mit Untertitel");

      GroupLayout cdDvdLayout = new GroupLayout(cdDvdPanel);
      cdDvdPanel.setLayout(cdDvdLayout);
      // durationField is fixed at 111 px, with the check box 18 px after it. A gap that can grow
      // from 0 takes up extra width, so the check box stays next to the field, while studioCombo
      // stretches across the input column.
      cdDvdLayout.setHorizontalGroup(
         cdDvdLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addGroup(cdDvdLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(cdDvdLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
               .addComponent(durationLabel)
               .addComponent(studioLabel))
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            .addGroup(cdDvdLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
               .addComponent(studioCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
               .addGroup(cdDvdLayout.createSequentialGroup()
                  .addComponent(durationField, GroupLayout.PREFERRED_SIZE, 111, GroupLayout.PREFERRED_SIZE)
                  .addGap(18, 18, 18)
                  .addComponent(subtitleCheckBox)
                  .addGap(0, 0, Short.MAX_VALUE)))
            .addContainerGap())
      );
      // In the second row the check box aligns on the same baseline as durationField and its
      // label.
      cdDvdLayout.setVerticalGroup(
         cdDvdLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addGroup(cdDvdLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(cdDvdLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
               .addComponent(studioLabel)
               .addComponent(studioCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(cdDvdLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
               .addComponent(durationField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
               .addComponent(subtitleCheckBox)
               .addComponent(durationLabel))
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
      );

      // Besides the dimensions, this section also holds the local path field and its choose
      // button.
      sizePanel.setBorder(BorderFactory.createTitledBorder("Größe"));

      formatLabel.setText("Format:");

      formatCombo.setEditable(true);
      formatCombo.setModel(new DefaultComboBoxModel<String>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));

      widthLabel.setText("Breite:");

      widthField.setText("jTextField14");

      heightLabel.setText("Höhe:");

      heightField.setText("jTextField15");

      depthLabel.setText("Tiefe:");

      depthField.setText("jTextField16");

      localPathLabel.setText("Lokaler Pfad:");

      localPathField.setText("jTextField17");

      // initTexts replaces this text with the controller's text for auswaehlen..., without a
      // colon.
      selectPathButton.setText("auswählen...");
      // The listener is given this panel. selectPathButtonActionPerformed below takes a panel and
      // an event, and it is the method in this class that opens the directory dialog.
      selectPathButton.addActionListener(new SelectPathButtonListener(this));

      weightField.setText("jTextField18");

      weightLabel.setText("Gewicht:");

      GroupLayout sizeLayout = new GroupLayout(sizePanel);
      sizePanel.setLayout(sizeLayout);
      // Three rows share the input column. localPathField stretches and leaves room for the
      // button. The width, height and depth fields are fixed at 91, 88 and 87 px, followed by a
      // growable gap that prefers 67 px. formatCombo stretches ahead of the weight label and a 90
      // px weightField.
      sizeLayout.setHorizontalGroup(
         sizeLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addGroup(sizeLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(sizeLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
               .addComponent(localPathLabel)
               .addComponent(widthLabel)
               .addComponent(formatLabel))
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            .addGroup(sizeLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
               .addGroup(sizeLayout.createSequentialGroup()
                  .addComponent(localPathField)
                  .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                  .addComponent(selectPathButton))
               .addGroup(sizeLayout.createSequentialGroup()
                  .addComponent(widthField, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                  .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                  .addComponent(heightLabel)
                  .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                  .addComponent(heightField, GroupLayout.PREFERRED_SIZE, 88, GroupLayout.PREFERRED_SIZE)
                  .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                  .addComponent(depthLabel)
                  .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                  .addComponent(depthField, GroupLayout.PREFERRED_SIZE, 87, GroupLayout.PREFERRED_SIZE)
                  .addGap(0, 67, Short.MAX_VALUE))
               .addGroup(sizeLayout.createSequentialGroup()
                  .addComponent(formatCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                  .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                  .addComponent(weightLabel)
                  .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                  .addComponent(weightField, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)))
            .addContainerGap())
      );
      // Rows run format/weight, then width/height/depth, then local path with its button, each
      // aligned on the baseline.
      sizeLayout.setVerticalGroup(
         sizeLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addGroup(sizeLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(sizeLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
               .addComponent(formatLabel)
               .addComponent(formatCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
               .addComponent(weightField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
               .addComponent(weightLabel))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(sizeLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
               .addComponent(widthLabel)
               .addComponent(widthField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
               .addComponent(heightLabel)
               .addComponent(heightField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
               .addComponent(depthLabel)
               .addComponent(depthField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(sizeLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
               .addComponent(localPathLabel)
               .addComponent(localPathField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
               .addComponent(selectPathButton))
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
      );

      marketingPanel.setBorder(BorderFactory.createTitledBorder("Marketing Eigenschaften"));

      priceNewLabel.setText("Preis neu:");

      priceNewField.setText("jTextField11");

      priceUsedLabel.setText("Preis gebraucht:");

      priceUsedField.setText("jTextField12");

      conditionLabel.setText("Zustand:");

      conditionCombo.setEditable(true);
      conditionCombo.setModel(new DefaultComboBoxModel<String>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));

      ratingLabel.setText("Bewertung:");

      ratingField.setText("jTextField13");

      GroupLayout marketingLayout = new GroupLayout(marketingPanel);
      marketingPanel.setLayout(marketingLayout);
      // The middle group is created with resizable set to false, so it stays at its preferred
      // width; conditionCombo fills that width to match the price row above it. The third column
      // holds the 85 px priceUsedField above ratingLabel and a stretching ratingField.
      marketingLayout.setHorizontalGroup(
         marketingLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addGroup(marketingLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(marketingLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
               .addComponent(conditionLabel)
               .addComponent(priceNewLabel))
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            .addGroup(marketingLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
               .addGroup(marketingLayout.createSequentialGroup()
                  .addComponent(priceNewField, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                  .addGap(18, 18, 18)
                  .addComponent(priceUsedLabel))
               .addComponent(conditionCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            .addGroup(marketingLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
               .addGroup(marketingLayout.createSequentialGroup()
                  .addComponent(priceUsedField, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)
                  .addGap(0, 0, Short.MAX_VALUE))
               .addGroup(marketingLayout.createSequentialGroup()
                  .addComponent(ratingLabel)
                  .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                  .addComponent(ratingField)))
            .addContainerGap())
      );
      // The top row holds the prices and the bottom row holds condition and rating, each
      // baseline-aligned.
      marketingLayout.setVerticalGroup(
         marketingLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addGroup(marketingLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(marketingLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
               .addComponent(priceNewLabel)
               .addComponent(priceNewField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
               .addComponent(priceUsedLabel)
               .addComponent(priceUsedField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(marketingLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
               .addComponent(conditionLabel)
               .addComponent(conditionCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
               .addComponent(ratingLabel)
               .addComponent(ratingField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
      );

      authorsPanel.setBorder(BorderFactory.createTitledBorder("Autoren"));

      // A four-by-four table of nulls with generic headers. initTexts passes authorsTable to
      // TmTabelle.setTabMod with 602 and 0, and isFormEmpty asks this table for its row count.
      authorsTable.setModel(new DefaultTableModel(
         new Object [][] {
            {null, null, null, null},
            {null, null, null, null},
            {null, null, null, null},
            {null, null, null, null}
         },
         new String [] {
            "Title 1", "Title 2", "Title 3", "Title 4"
         }
      ));
      // The table is shown inside the scroll pane, so the authors layout places the scroll pane,
      // not the table.
      authorsScrollPane.setViewportView(authorsTable);

      // initTexts empties this label and hands it to the add, delete and edit listeners.
      statusLabel.setText("jLabel11");

      // Icons are loaded by name from the classpath root. If a resource is missing, getResource
      // returns null and the ImageIcon constructor throws, so building the panel fails.
      settingsButton.setIcon(new ImageIcon(getClass().getResource("/einst24.png"))); // NOI18N
      settingsButton.setToolTipText("");
      // Each of the four table buttons gets a listener here that receives this panel. Add, delete
      // and edit get a second listener in initTexts.
      settingsButton.addActionListener(new AuthorSettingsButtonListener(this));

      editButton.setIcon(new ImageIcon(getClass().getResource("/Edit 24-24.png"))); // NOI18N
      editButton.setToolTipText("");
      editButton.addActionListener(new AuthorEditButtonListener(this));

      deleteButton.setIcon(new ImageIcon(getClass().getResource("/delete_24-24.png"))); // NOI18N
      deleteButton.setToolTipText("");
      deleteButton.addActionListener(new AuthorDeleteButtonListener(this));

      addButton.setIcon(new ImageIcon(getClass().getResource("/add 24-24.png"))); // NOI18N
      addButton.setToolTipText("");
      addButton.addActionListener(new AuthorAddButtonListener(this));

      GroupLayout authorsLayout = new GroupLayout(authorsPanel);
      authorsPanel.setLayout(authorsLayout);
      // The add, delete and edit buttons sit on the left at fixed widths of 31, 32 and 31 px. A
      // growable gap pushes statusLabel and the 32 px settingsButton to the right edge, and the
      // scroll pane spans the full width below.
      authorsLayout.setHorizontalGroup(
         authorsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addGroup(authorsLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(authorsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
               .addComponent(authorsScrollPane)
               .addGroup(authorsLayout.createSequentialGroup()
                  .addComponent(addButton, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                  .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                  .addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
                  .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                  .addComponent(editButton, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                  .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                  .addComponent(statusLabel)
                  .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                  .addComponent(settingsButton, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)))
            .addContainerGap())
      );
      // The buttons are 30 px tall above the scroll pane. The scroll pane has a minimum of 0 and
      // can grow without limit, so it takes whatever height the authors panel gets.
      authorsLayout.setVerticalGroup(
         authorsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addGroup(GroupLayout.Alignment.TRAILING, authorsLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(authorsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
               .addComponent(addButton, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
               .addComponent(editButton, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
               .addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
               .addComponent(settingsButton)
               .addComponent(statusLabel, GroupLayout.Alignment.TRAILING))
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            .addComponent(authorsScrollPane, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
            .addContainerGap())
      );

      // The right-hand column stacks the authors, marketing and size panels, each at the full
      // column width.
      GroupLayout columnLayout = new GroupLayout(columnPanel);
      columnPanel.setLayout(columnLayout);
      columnLayout.setHorizontalGroup(
         columnLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addGroup(columnLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(columnLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
               .addComponent(authorsPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
               .addComponent(marketingPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
               .addComponent(sizePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addContainerGap())
      );
      // Only authorsPanel can grow vertically. The marketing and size panels stay at their
      // preferred height, and a fixed 171 px gap follows the size panel.
      columnLayout.setVerticalGroup(
         columnLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addGroup(columnLayout.createSequentialGroup()
            .addContainerGap()
            .addComponent(authorsPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(marketingPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(sizePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addGap(171, 171, 171))
      );

      // mainPanel places the publisher, identifiers, book and CD/DVD sections in one left column
      // of equal width, with columnPanel to its right at its preferred width.
      GroupLayout mainLayout = new GroupLayout(mainPanel);
      mainPanel.setLayout(mainLayout);
      mainLayout.setHorizontalGroup(
         mainLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addGroup(mainLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(mainLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
               .addComponent(identifiersPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
               .addComponent(publisherPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
               .addComponent(bookPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
               .addComponent(cdDvdPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            .addComponent(columnPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addContainerGap())
      );
      // The left column ends with a gap of at least 134 px that can grow, while columnPanel spans
      // the full height alongside it.
      mainLayout.setVerticalGroup(
         mainLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addGroup(mainLayout.createSequentialGroup()
            .addContainerGap()
            .addComponent(publisherPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(identifiersPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(bookPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(cdDvdPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addContainerGap(134, Short.MAX_VALUE))
         .addComponent(columnPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      );

      // This panel shows mainPanel at its preferred width, with a trailing gap of at least 771 px
      // that takes any extra width, and lets mainPanel fill the height.
      GroupLayout panelLayout = new GroupLayout(this);
      this.setLayout(panelLayout);
      panelLayout.setHorizontalGroup(
         panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addGroup(panelLayout.createSequentialGroup()
            .addComponent(mainPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addContainerGap(771, Short.MAX_VALUE))
      );
      panelLayout.setVerticalGroup(
         panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      );
   }// </editor-fold>//GEN-END:initComponents
    /**
     * Sets every visible text from controller.s keys, empties the inputs, fills the lookup combos,
     * and wires the authors table to its model, buttons and popup. It needs the widgets from
     * initComponents and the controller and filterId fields, which the constructor sets first.
     * Labels get a colon appended; for example, if controller.s("jahr") returns Year, yearLabel
     * shows Year:.
     */
    private void initTexts() {
      detailDescription = controller.s("detaillierte_beschreibung");
      ((TitledBorder)publisherPanel.getBorder()).setTitle(controller.s("herausgeber"));
      ((TitledBorder)identifiersPanel.getBorder()).setTitle(controller.s("identifikation"));
      ((TitledBorder)bookPanel.getBorder()).setTitle(controller.s("buch"));
      ((TitledBorder)cdDvdPanel.getBorder()).setTitle(controller.s("cd_/_dvd"));
      ((TitledBorder)authorsPanel.getBorder()).setTitle(controller.s("autoren_/_akteure_/_musiker"));
      ((TitledBorder)marketingPanel.getBorder()).setTitle(controller.s("marketing"));
      ((TitledBorder)sizePanel.getBorder()).setTitle(controller.s("groesse"));
      
      // Jahr:, Region:, Monat:, Auflagehöhe:, Stadt:, Land:, Verlag:
      yearLabel.setText(controller.s("jahr") + ":");
      publisherLabel.setText(controller.s("verlag") + ":");
      monthLabel.setText(controller.s("monat") + ":");
      cityLabel.setText(controller.s("stadt") + ":");
      regionLabel.setText(controller.s("region") + ":");
      countryLabel.setText(controller.s("land") + ":");
      editionLabel.setText(controller.s("auflage") + ":");
      editionHeightLabel.setText(controller.s("auflagenhoehe") + ":");
      languageLabel.setText(controller.s("sprache") + ":");
      originalNameLabel.setText(controller.s("originaler_name") + ":");
      serialLabel.setText(controller.s("serialnummer") + ":");
      barcodeLabel.setText(controller.s("strichcode") + ":");
      isbnLabel.setText(controller.s("isbn") + ":");
      pageCountLabel.setText(controller.s("seitenanzahl") + ":");
      coverLabel.setText(controller.s("buchdecke") + ":");
      studioLabel.setText(controller.s("filmstudio") + ":");
      durationLabel.setText(controller.s("dauer") + ":");
      // The check box text, like the choose button text at the end of this block, gets no colon
      // appended.
      subtitleCheckBox.setText(controller.s("untertitel"));
      priceNewLabel.setText(controller.s("preis_neu") + ":");
      priceUsedLabel.setText(controller.s("preis_gebraucht") + ":");
      conditionLabel.setText(controller.s("zustand") + ":");
      ratingLabel.setText(controller.s("bewertung") + ":");
      formatLabel.setText(controller.s("format") + ":");
      weightLabel.setText(controller.s("gewicht") + ":");
      widthLabel.setText(controller.s("breite") + ":");
      heightLabel.setText(controller.s("hoehe") + ":");
      depthLabel.setText(controller.s("tiefe") + ":");
      localPathLabel.setText(controller.s("lokaler_pfad") + ":");
      selectPathButton.setText(controller.s("auswaehlen..."));
      
      // ComboBoxen:
      barcodeField.setText("");
      // Each lookup combo is filled with the same number, 0 and 2 that saveToRow later passes to
      // saveComboToDataboxLookup for it. These fills run before loadFromRow, so the row's values
      // are selected in combos that are already filled.
      Databox_Combobox.fillComboAusDatabox(controller, publisherCombo,  618,0,2);
      yearField.setText("");
      statusLabel.setText("");
      // The month list is filled by TmUtils.fillComboMitMonaten instead of from a databox lookup.
      TmUtils.fillComboMitMonaten(controller, monthCombo);
      Databox_Combobox.fillComboAusDatabox(controller, countryCombo,  621,0,2);
      Databox_Combobox.fillComboAusDatabox(controller, regionCombo,  620,0,2);
      Databox_Combobox.fillComboAusDatabox(controller, cityCombo,  619,0,2);
      editionField.setText("");
      Databox_Combobox.fillComboAusDatabox(controller, languageCombo,  614,0,2);
      originalNameField.setText("");
      editionHeightField.setText("");
      serialField.setText("");
      isbnField.setText("");
      pageCountField.setText("");
      Databox_Combobox.fillComboAusDatabox(controller, coverCombo,  617,0,2);
      Databox_Combobox.fillComboAusDatabox(controller, studioCombo,  622,0,2);
      durationField.setText("");
      // The check box starts unselected; loadFromRow selects it only for J.
      subtitleCheckBox.setSelected(false);
      priceNewField.setText("");
      priceUsedField.setText("");
      Databox_Combobox.fillComboAusDatabox(controller, conditionCombo,  623,0,2);
      ratingField.setText("");
      localPathField.setText("");
      Databox_Combobox.fillComboAusDatabox(controller, formatCombo,  616,0,2);
      widthField.setText("");
      heightField.setText("");
      depthField.setText("");
      weightField.setText("");
      
      // Code für Popup in einer Tabelle:
      // Each table button is paired with its translated text for the popup menu built at the end
      // of this method.
      final String addText = controller.s("hinzufuegen");
      final String deleteText = controller.s("loeschen");
      final String editText = controller.s("aendern");
      final String settingsText = controller.s("einstellungen");
      // A new options object is created for each panel and given one condition before it goes to
      // setTabMod.
      PanelEinstellungListe_Filter_BenDef panelOptionen = new PanelEinstellungListe_Filter_BenDef(controller);
      // filterId is turned into text by string concatenation, so 42 becomes "42", and is passed to
      // addBedingung together with 0.
      panelOptionen.addBedingung(0, filterId+"");
      // Builds the table model from 602 and 0 for authorsTable with these options. The returned
      // tabModel is shared by the add, delete and edit listeners and both initEinstPopup calls.
      TabellenModell tabModel = TmTabelle.setTabMod(controller, 602, 0, authorsTable, panelOptionen);
      // These listeners get the same model, table and status label, so they act on the rows shown
      // in authorsTable.
      addButton.addActionListener(new AddDialogListener(this, tabModel, authorsTable, statusLabel));
      deleteButton.addActionListener(new DeleteRowListener(this, tabModel, authorsTable, statusLabel));
      editButton.addActionListener(new EditRowListener(this, tabModel, authorsTable, statusLabel));
      // initEinstPopup is called twice: once bound to the settings button, and once with no
      // button. The second result goes to setBE_und_DoppelClick together with the four buttons and
      // their translated texts.
      TmTabelle.initEinstPopup(controller, settingsButton, 602, 0, tabModel, authorsTable);
      // Übersetzten Einträge für Eintrag-Popup-Menü der Tabelle:
      TmTabelle.setBE_und_DoppelClick(authorsTable, TmTabelle.initEinstPopup(controller, null, 602, 0, tabModel, authorsTable), addButton, addText, deleteButton, deleteText, editButton, editText, settingsButton, settingsText);
   }

   // Lets the user pick a directory and remembers it as the collection path setting.
   static void selectPathButtonActionPerformed(BookDetailPanel panel, ActionEvent event) {
      // The dialog opens at the directory stored under the setting sammlung.verz.pfad.
      String startDir = panel.controller.getData().getEinstellungen().getEinstellung("sammlung.verz.pfad");
      // Apart from the start directory, dialogVerz gets fixed arguments; its result is either a
      // File or null.
      File file = TmFileDialog.dialogVerz(panel.controller, 0, 0, startDir, "", false, false, false);
      // When the dialog returns null, neither the field nor the setting changes.
      if (file != null) {
         String path = file.toString();
         panel.localPathField.setText(path);
         // The chosen path is written back under the same setting, so the next call of this method
         // opens the dialog at the directory just chosen.
         panel.controller.getData().getEinstellungen().setEinstellung("sammlung.verz.pfad", path);
      }
   }

   // The table buttons get their actions in initTexts; these handlers do nothing.
   static void settingsButtonActionPerformed(BookDetailPanel panel, ActionEvent event) {}

   static void editButtonActionPerformed(BookDetailPanel panel, ActionEvent event) {}

   static void deleteButtonActionPerformed(BookDetailPanel panel, ActionEvent event) {}

   static void addButtonActionPerformed(BookDetailPanel panel, ActionEvent event) {}

   // <editor-fold defaultstate="collapsed" desc="Variables declaration - do not modify//GEN-BEGIN:variables">
      private JButton selectPathButton;
      /**
       * Widget field declarations. The ones without private (statusLabel, authorsTable,
       * localPathField) are package-private and can be reached from other classes in
       * galsanor.buch.detail.
       */
      private JButton settingsButton;
      private JButton editButton;
      private JButton deleteButton;
      private JButton addButton;
      private JCheckBox subtitleCheckBox;
      private JComboBox publisherCombo;
      private JComboBox formatCombo;
      private JComboBox monthCombo;
      private JComboBox cityCombo;
      private JComboBox regionCombo;
      private JComboBox countryCombo;
      private JComboBox languageCombo;
      private JComboBox coverCombo;
      private JComboBox studioCombo;
      private JComboBox conditionCombo;
      private JLabel publisherLabel;
      private JLabel originalNameLabel;
      /**
       * Package-private; initTexts clears it and hands it to the add, delete and edit listeners.
       */
      JLabel statusLabel;
      private JLabel serialLabel;
      private JLabel barcodeLabel;
      private JLabel isbnLabel;
      private JLabel pageCountLabel;
      private JLabel coverLabel;
      private JLabel studioLabel;
      private JLabel durationLabel;
      private JLabel priceNewLabel;
      private JLabel cityLabel;
      private JLabel priceUsedLabel;
      private JLabel conditionLabel;
      private JLabel ratingLabel;
      private JLabel formatLabel;
      private JLabel widthLabel;
      private JLabel heightLabel;
      private JLabel depthLabel;
      private JLabel localPathLabel;
      private JLabel weightLabel;
      private JLabel yearLabel;
      private JLabel monthLabel;
      private JLabel regionLabel;
      private JLabel countryLabel;
      private JLabel editionLabel;
      private JLabel editionHeightLabel;
      private JLabel languageLabel;
      private JPanel publisherPanel;
      private JPanel bookPanel;
      private JPanel authorsPanel;
      private JPanel identifiersPanel;
      private JPanel cdDvdPanel;
      private JPanel marketingPanel;
      private JPanel sizePanel;
      private JPanel columnPanel;
      private JPanel mainPanel;
      private JScrollPane authorsScrollPane;
      /**
       * Package-private; its row count is part of the isFormEmpty test.
       */
      JTable authorsTable;
      private JTextField yearField;
      private JTextField durationField;
      private JTextField priceNewField;
      private JTextField priceUsedField;
      private JTextField ratingField;
      private JTextField widthField;
      private JTextField heightField;
      private JTextField depthField;
      /**
       * Package-private. Besides loadFromRow and saveToRow, selectPathButtonActionPerformed also
       * sets it, to the chosen directory.
       */
      JTextField localPathField;
      private JTextField weightField;
      private JTextField editionField;
      private JTextField editionHeightField;
      private JTextField originalNameField;
      private JTextField serialField;
      private JTextField barcodeField;
      private JTextField isbnField;
      private JTextField pageCountField;
   // End of variables declaration//GEN-END:variables
}
