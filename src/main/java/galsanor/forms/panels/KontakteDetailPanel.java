/*
 * Shows one contact as a fixed-size, read-only strip of four cells: a picture, the contact's
 * fields with created and changed stamps, a second table narrowed to that contact, and an empty
 * filler. The list framework passes selected rows to showDataboxZeile. The first row is kept in
 * aktuelleZeile and drawn by showZeile, which also loads the picture and re-filters the second
 * table by the contact id. An empty selection goes through resetFields back to blank fields. The
 * table, its filter and the open button are wired once, during construction, and OpenRowListener
 * later reads this panel's package-private tabelle, tabellenModell and controller.
 */
package galsanor.forms.panels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.table.DefaultTableModel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.images.ScalablePane;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmZeit;

public final class KontakteDetailPanel extends JPanel implements InterfacePanelEinstellungen_Detail {
   private PanelEinstellungListe               panelTabelle;
   private PanelEinstellungListeConfig         config;
   private DataboxZeile                        aktuelleZeile;
   /**
    * False until the last line of the constructor, and initTable only runs while it is false. That
    * limits table setup to the single resetFields call made inside the constructor.
    */
   private boolean                             initialisiert;
   /**
    * Created in initTable and handed to the table model built there. filterTable swaps its
    * conditions to re-scope that table, so it must exist before any row is shown, which the
    * constructor guarantees.
    */
   private PanelEinstellungListe_Filter_BenDef filter;
   /**
    * Package-private, like controller and tabelle, so OpenRowListener can turn a selected view row
    * into its data row.
    */
   TabellenModell                              tabellenModell;
   Controller                                  controller;

   public KontakteDetailPanel(Controller controller) {
      this.config = new PanelEinstellungListeConfig();
      this.initialisiert = false;

      this.bildPanel = new JPanel();

      this.datenPanel = new JPanel();
      this.nameLabel = new JLabel();
      this.vornameLabel = new JLabel();
      this.zusatznameLabel = new JLabel();
      this.nameField = new JTextField();
      this.vornameField = new JTextField();
      this.zusatznameField = new JTextField();
      this.geburtsdatumLabel = new JLabel();
      this.geburtsdatumField = new JTextField();
      this.geburtsortLabel = new JLabel();
      this.geburtsortField = new JTextField();
      this.rolleLabel = new JLabel();
      this.anredeLabel = new JLabel();
      this.anredeField = new JTextField();
      this.rolleField = new JTextField();
      this.erstelltDatumLabel = new JLabel();
      this.erstelltZeitLabel = new JLabel();
      this.geaendertDatumLabel = new JLabel();
      this.geaendertZeitLabel = new JLabel();
      this.erstelltLabel = new JLabel();
      this.geaendertLabel = new JLabel();

      this.ausgeliehenPanel = new JPanel();
      this.ausgeliehenInnerPanel = new JPanel();
      this.tabelleScrollPane = new JScrollPane();
      this.tabelle = new JTable();
      this.ausgeliehenLabel = new JLabel();
      this.oeffnenButton = new JButton();
      this.leerPanel = new JPanel();

      this.controller = controller;

      // Minimum, maximum and preferred size are all 1044 by 200, which pins the strip's size.
      // GridLayout(1, 4) splits the width into four equal cells, filled in the order of the add
      // calls below: picture, data, table, filler.
      this.setMaximumSize(new Dimension(1044, 200));
      this.setMinimumSize(new Dimension(1044, 200));
      this.setPreferredSize(new Dimension(1044, 200));
      this.setLayout(new GridLayout(1, 4));

      // Holds only until the first loadImage call, which switches this panel to BorderLayout; that
      // first call already happens inside this constructor.
      this.bildPanel.setLayout(new GridLayout(1, 1));

      this.add(this.bildPanel);

      // The label texts set in this constructor are placeholders: resetFields, at the end of the
      // constructor, overwrites every one of them with controller strings or empty text.
      this.nameLabel.setText("Name:");

      this.vornameLabel.setText("Vorname:");

      this.zusatznameLabel.setText("Zusatzname:");

      this.nameField.setEditable(false);

      this.vornameField.setEditable(false);

      this.zusatznameField.setEditable(false);

      this.geburtsdatumLabel.setText("Gebirtsdatum:");

      this.geburtsdatumField.setEditable(false);

      this.geburtsortLabel.setText("Geburtsort:");

      this.geburtsortField.setEditable(false);

      this.rolleLabel.setText("Rolle:");

      this.anredeLabel.setText("Anrede:");

      this.anredeField.setEditable(false);

      this.rolleField.setEditable(false);

      this.erstelltDatumLabel.setText("label");

      this.erstelltZeitLabel.setText("label");

      this.geaendertDatumLabel.setText("label");

      this.geaendertZeitLabel.setText("label");

      this.erstelltLabel.setText("createdt:");

      this.geaendertLabel.setText("updatedt:");

      // Horizontally there are two columns: trailing-aligned captions, then the fields.
      // geburtsdatumField, fixed at 74 wide, shares its row with the geburtsort caption and field,
      // and each stamp pair shows date then time with an 18-pixel gap.
      GroupLayout layout = new GroupLayout(this.datenPanel);
      this.datenPanel.setLayout(layout);
      layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout
            .createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                  .addComponent(this.anredeLabel).addComponent(this.rolleLabel).addComponent(this.geburtsdatumLabel)
                  .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.zusatznameLabel)
                        .addComponent(this.vornameLabel, GroupLayout.Alignment.TRAILING)
                        .addComponent(this.nameLabel, GroupLayout.Alignment.TRAILING))
                  .addComponent(this.erstelltLabel).addComponent(this.geaendertLabel))
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.nameField)
                  .addComponent(this.vornameField)
                  .addComponent(this.zusatznameField).addComponent(this.rolleField)
                  .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                              .addGroup(layout.createSequentialGroup().addComponent(this.erstelltDatumLabel)
                                    .addGap(18, 18, 18).addComponent(this.erstelltZeitLabel))
                              .addGroup(layout.createSequentialGroup().addComponent(this.geaendertDatumLabel)
                                    .addGap(18, 18, 18).addComponent(this.geaendertZeitLabel))
                              .addComponent(this.anredeField, GroupLayout.PREFERRED_SIZE, 176,
                                    GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, 32767))
                  .addGroup(layout.createSequentialGroup().addComponent(this.geburtsdatumField, GroupLayout.PREFERRED_SIZE,
                        74, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(this.geburtsortLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(this.geburtsortField)))
            .addContainerGap()));
      // Rows run top to bottom as anrede, name, vorname, zusatzname, geburtsdatum with geburtsort,
      // rolle, then the created and changed stamps. The closing container gap may grow to 32767,
      // so extra height collects below the last row.
      layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addContainerGap()
                  .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.anredeLabel)
                        .addComponent(this.anredeField, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                  .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                  .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.nameLabel)
                        .addComponent(this.nameField, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                  .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                  .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.vornameLabel)
                        .addComponent(this.vornameField, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                  .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                  .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.zusatznameLabel)
                        .addComponent(this.zusatznameField, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                  .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                  .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.geburtsdatumLabel)
                        .addComponent(this.geburtsdatumField, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(this.geburtsortLabel).addComponent(this.geburtsortField, GroupLayout.PREFERRED_SIZE, -1,
                              GroupLayout.PREFERRED_SIZE))
                  .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                  .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.rolleLabel)
                        .addComponent(this.rolleField, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                  .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                  .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                        .addGroup(layout.createSequentialGroup()
                              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                    .addComponent(this.erstelltDatumLabel)
                                    .addComponent(this.erstelltZeitLabel))
                              .addGap(23, 23, 23))
                        .addGroup(layout.createSequentialGroup().addComponent(this.erstelltLabel)
                              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                    .addComponent(this.geaendertLabel)
                                    .addComponent(this.geaendertDatumLabel).addComponent(this.geaendertZeitLabel))))
                  .addContainerGap(-1, 32767)));

      this.add(this.datenPanel);

      this.ausgeliehenPanel.setLayout(new BorderLayout());

      // Placeholder four-by-four model; it is what the table shows until initTable passes the
      // table to TmTabelle.setTabMod.
      this.tabelle.setModel(new DefaultTableModel(new Object[][] { { null, null, null, null }, { null, null, null, null },
            { null, null, null, null }, { null, null, null, null } },
            new String[] { "Title 1", "Title 2", "Title 3", "Title 4" }));
      this.tabelleScrollPane.setViewportView(this.tabelle);

      this.ausgeliehenLabel.setText("Ausgeliehen:");

      this.oeffnenButton.setText("Öffnen");

      GroupLayout layout1 = new GroupLayout(this.ausgeliehenInnerPanel);
      this.ausgeliehenInnerPanel.setLayout(layout1);
      // The caption and the open button share the top row, pushed apart by a gap of at least 133.
      // The scroll pane beneath spans the full width and may shrink to zero.
      layout1.setHorizontalGroup(
            layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
                  .addGroup(layout1.createSequentialGroup().addComponent(this.ausgeliehenLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 133, 32767)
                        .addComponent(this.oeffnenButton))
                  .addComponent(this.tabelleScrollPane, GroupLayout.PREFERRED_SIZE,
                        0, 32767));
      layout1.setVerticalGroup(
            layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
                  .addGroup(GroupLayout.Alignment.TRAILING,
                        layout1.createSequentialGroup().addContainerGap()
                              .addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                    .addComponent(this.ausgeliehenLabel)
                                    .addComponent(this.oeffnenButton))
                              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                              .addComponent(this.tabelleScrollPane, GroupLayout.DEFAULT_SIZE, 192, 32767)));

      this.ausgeliehenPanel.add(this.ausgeliehenInnerPanel, "Center");

      this.add(this.ausgeliehenPanel);

      GroupLayout layout2 = new GroupLayout(this.leerPanel);
      this.leerPanel.setLayout(layout2);
      // Only a stretchable gap with a preferred size of 278 by 237, so this cell stays blank.
      layout2.setHorizontalGroup(
            layout2.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 278, 32767));
      layout2.setVerticalGroup(layout2.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 237, 32767));

      this.add(this.leerPanel);

      // Runs while aktuelleZeile is null and initialisiert is still false, so it takes the branch
      // that empties the picture and builds the table. It is the only call that gets past
      // initTable's guard.
      this.resetFields();
      // These settings are what the list framework reads through getConfig: tree name and icon,
      // table number 680 with variant 0, both filters shown, and multi-select enabled.
      this.config.setJtreeName(this.controller.s("kontakte"));
      this.config.setJtreeIcon("16_16/rechnungspositionen_16_16.png");
      this.config.setTabelleNummer(680);
      this.config.setTabellenVariante(0);
      this.config.setFilter1Hide(false);
      this.config.setFilter2Hide(false);
      this.config.setMultiSelect(true);
      // Set last so that later resetFields calls skip initTable and the open button never gets a
      // second listener.
      this.initialisiert = true;
   }

   private JPanel      bildPanel;
   private JPanel      datenPanel;
   private JLabel      nameLabel;
   private JLabel      vornameLabel;
   private JLabel      zusatznameLabel;
   private JTextField  nameField;
   private JTextField  vornameField;
   private JTextField  zusatznameField;
   private JLabel      geburtsdatumLabel;
   private JTextField  geburtsdatumField;
   private JLabel      geburtsortLabel;
   private JTextField  geburtsortField;
   private JLabel      rolleLabel;
   private JLabel      anredeLabel;
   private JTextField  anredeField;
   private JTextField  rolleField;
   private JLabel      erstelltDatumLabel;
   private JLabel      erstelltZeitLabel;
   private JLabel      geaendertDatumLabel;
   private JLabel      geaendertZeitLabel;
   private JLabel      erstelltLabel;
   private JLabel      geaendertLabel;
   private JPanel      ausgeliehenPanel;
   private JPanel      ausgeliehenInnerPanel;
   private JScrollPane tabelleScrollPane;
   JTable              tabelle;
   private JLabel      ausgeliehenLabel;
   private JButton     oeffnenButton;
   private JPanel      leerPanel;

   @Override
   public final InterfacePanel_Edit getPanelEinstellung_Edit() {
      KontakteEditPanel kontakteEditPanel = new KontakteEditPanel(this.controller, null, null);
      return kontakteEditPanel;
   }

   /**
    * Returns the view to its blank state. Captions are re-read from controller strings with a
    * trailing colon, fields and stamp labels are emptied, and then either the empty-selection
    * branch runs or the still-held row is drawn again over the cleared fields.
    */
   private void resetFields() {
      this.anredeLabel.setText(this.controller.s("anrede") + ":");
      this.nameLabel.setText(this.controller.s("name1") + ":");
      this.vornameLabel.setText(this.controller.s("name2") + ":");
      this.zusatznameLabel.setText(this.controller.s("name3") + ":");
      this.geburtsdatumLabel.setText(this.controller.s("geburtsdatum") + ":");
      this.geburtsortLabel.setText(this.controller.s("geburtsort") + ":");
      this.rolleLabel.setText(this.controller.s("rolle") + ":");
      this.erstelltLabel.setText(this.controller.s("createdt") + ":");
      this.geaendertLabel.setText(this.controller.s("geaendert") + ":");

      this.nameField.setText("");
      this.vornameField.setText("");
      this.zusatznameField.setText("");
      this.geburtsdatumField.setText("");
      this.geburtsortField.setText("");
      this.anredeField.setText("");
      this.rolleField.setText("");

      this.erstelltDatumLabel.setText("");
      this.erstelltZeitLabel.setText("");
      this.geaendertDatumLabel.setText("");
      this.geaendertZeitLabel.setText("");

      this.oeffnenButton.setText(this.controller.s("oeffnen"));
      this.ausgeliehenLabel.setText(this.controller.s("ausgeliehen") + ":");

      // without a selected row: clear the image and set up the table once
      if (this.aktuelleZeile == null) {
         // With contact id -1, the lookup in table 631 only finds a file if some row there has
         // "-1" in column 0 and "J" in column 7. Otherwise the picture cell is just emptied.
         this.loadImage(this.bildPanel, 631, -1);
         this.initTable();
      } else {
         this.showZeile(this.aktuelleZeile);
      }
   }

   /**
    * Copies row columns into the view: 4, 5 and 6 go to the three name fields, 8 to geburtsdatum
    * and 7 to geburtsort, 11 to anrede and 10 to rolle. Columns 1 and 2 are timestamps, and each
    * one feeds both a date label and a time label.
    */
   private void showZeile(DataboxZeile databoxZeile) {
      // A null row changes nothing, so the previously shown contact stays on screen.
      if (databoxZeile == null) return;

      this.nameField.setText(databoxZeile.get(4));
      this.vornameField.setText(databoxZeile.get(5));
      this.zusatznameField.setText(databoxZeile.get(6));
      this.geburtsdatumField.setText(databoxZeile.get(8));
      this.geburtsortField.setText(databoxZeile.get(7));
      this.anredeField.setText(databoxZeile.get(11));
      this.rolleField.setText(databoxZeile.get(10));

      this.erstelltDatumLabel.setText(TmDatum.getGuiDatumAusTS(this.controller, databoxZeile.get(1)));
      this.erstelltZeitLabel.setText(
            TmZeit.getGuiZeitAusTS(this.controller.getFormatTmZeitLang(), databoxZeile.get(1)));
      this.geaendertDatumLabel.setText(TmDatum.getGuiDatumAusTS(this.controller, databoxZeile.get(2)));
      this.geaendertZeitLabel.setText(
            TmZeit.getGuiZeitAusTS(this.controller.getFormatTmZeitLang(), databoxZeile.get(2)));

      // The row's id drives both the picture lookup in table 681 and the table filter, so both
      // follow the contact being shown.
      this.loadImage(this.bildPanel, 681, databoxZeile.getId());

      this.filterTable(databoxZeile.getId());
   }

   /**
    * Looks up a file name in table tabellenNummer and shows that file scaled in imagePanel, or
    * leaves the panel empty. Example: for kontaktId 17, the first row whose column 0 is "17" and
    * column 7 is "J" wins. If its column 3 is "a.png", the file read is the controller's image
    * directory, the platform separator, then "a.png".
    */
   private void loadImage(JPanel imagePanel, int tabellenNummer, int kontaktId) {
      String filename = "";

      // first image row of this contact that is marked with "J"
      for (DataboxZeile databoxZeile : (List<DataboxZeile>) (List) this.controller.getData()
            .getTabelle(tabellenNummer, 0).getZeilen()) {
         // kontaktId + "" is the id's decimal text, so column 0 must equal exactly that text. The
         // break means only the first matching row counts.
         if (databoxZeile.get(0).equals(kontaktId + "") && databoxZeile.get(7).equals("J")) {
            filename = databoxZeile.get(3);
            break;
         }
      }

      // The layout is reset and all children are removed on every call, so the old picture is
      // dropped even when no file is found or reading fails.
      imagePanel.setLayout(new BorderLayout());
      imagePanel.removeAll();
      if (!filename.isEmpty()) {
         // A failed read or decode is only printed; the panel stays empty and the caller is not
         // told.
         try {
            String imagePath = this.controller.getImageVerz() + File.separator + filename;
            BufferedImage bufferedImage = ImageIO.read(new File(imagePath));
            imagePanel.add(new ScalablePane(bufferedImage));
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      // repaint, updateUI and paintAll together make the changed child list show at once.
      imagePanel.repaint();
      imagePanel.updateUI();
      imagePanel.paintAll(imagePanel.getGraphics());
   }

   @Override
   public final JPanel getPanel() {
      return this;
   }

   @Override
   public final PanelEinstellungListeConfig getConfig() {
      return this.config;
   }

   @Override
   public final void setPanelTabelle(PanelEinstellungListe panelEinstellungListe) {
      this.panelTabelle = panelEinstellungListe;
   }

   /**
    * Only the first selected row is shown, even with multi-select on. An empty list clears the
    * view through resetFields, whose null branch now passes initTable's guard without effect and
    * so only empties the picture.
    */
   @Override
   public final void showDataboxZeile(List list) {
      if (list.isEmpty()) {
         this.aktuelleZeile = null;
      } else {
         this.aktuelleZeile = (DataboxZeile) list.get(0);
      }

      if (this.aktuelleZeile == null) {
         this.resetFields();
      } else {
         this.showZeile(this.aktuelleZeile);
      }
   }

   /**
    * Replaces every filter condition with a single one on field 52 equal to the contact id, then
    * refreshes the table so only rows matching it remain. Example: id 17 gives the condition (52,
    * "17"). It depends on filter and tabellenModell, both created in initTable.
    */
   private void filterTable(int kontaktId) {
      this.filter.removeAllBedingungen();
      this.filter.addBedingung(52, kontaktId + "");
      TmTabelle.refreshTabelle(this.tabellenModell, null, this.tabelle);
   }

   /**
    * Builds the table once: a filter, the model from TmTabelle.setTabMod for table 600 with
    * variant 2, the open button's OpenRowListener, and the popup with the button and double-click
    * bindings. The captions are controller strings looked up first.
    */
   private void initTable() {
      if (this.initialisiert) return;

      String buttonHinzufuegen = this.controller.s("hinzufuegen");
      String buttonLoeschen = this.controller.s("loeschen");
      String buttonOeffnen = this.controller.s("oeffnen");
      String buttonEinstellungen = this.controller.s("einstellungen");
      this.filter = new PanelEinstellungListe_Filter_BenDef(this.controller);
      // The "-2" condition is in place before the model is created, so the table starts out
      // filtered by it until filterTable replaces it.
      this.filter.addBedingung(52, "-2");
      this.tabellenModell = TmTabelle.setTabMod(this.controller, 600, 2, this.tabelle, this.filter);
      // This runs only once, so the button never gets a duplicate listener.
      this.oeffnenButton.addActionListener(new OpenRowListener(this));
      TmTabelle.initEinstPopup(this.controller, null, 600, 2, this.tabellenModell, this.tabelle);
      TmTabelle.setBE_und_DoppelClick(this.tabelle,
            TmTabelle.initEinstPopup(this.controller, null, 600, 2, this.tabellenModell, this.tabelle), null,
            buttonHinzufuegen, null, buttonLoeschen, this.oeffnenButton, buttonOeffnen, null,
            buttonEinstellungen);
   }
}
