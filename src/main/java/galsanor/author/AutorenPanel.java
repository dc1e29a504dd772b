/*
 * Shows the selected author read-only in four equal columns: a photo, the detail fields, a table
 * of linked rows, and the settings and edit buttons. showDataboxZeile takes the list selection;
 * fillFields copies the row's columns into the fields, loads the photo from table 681 and filters
 * the table to the rows that table 602 links to the author. With no selection, refreshFields
 * clears everything and uses id -1. The constructor must call refreshFields while initialized is
 * still false, because that first call runs initTable, which creates the filter and table model
 * that applyFilter needs.
 */
package galsanor.author;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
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
import tmtemplate.gui.standard.Databox_Fotos;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmZeit;

public final class AutorenPanel extends JPanel implements InterfacePanelEinstellungen_Detail {

	/**
	 * Package-private so that OpenTabListener can reach the controller, like tabellenModell and
	 * table below.
	 */
	Controller controller;

	private PanelEinstellungListe listPanel;

	/**
	 * Filled at the end of the constructor and handed out unchanged by getConfig.
	 */
	private PanelEinstellungListeConfig config = new PanelEinstellungListeConfig();

	/** Die Zeile aus der Detail ausgefüllt wird. */
	private DataboxZeile selectedZeile;

	/**
	 * False during the constructor so that its refreshFields call builds the table once; later
	 * calls skip initTable.
	 */
	private boolean initialized = false;
	TabellenModell tabellenModell;
	/**
	 * Created in initTable and shared with tabellenModell; applyFilter replaces its conditions in
	 * place.
	 */
	private PanelEinstellungListe_Filter_BenDef filter;

	private JButton settingsButton;
	private JButton editButton;
	private JLabel createdtLabel;
	private JLabel createdDatumLabel;
	private JLabel createdZeitLabel;
	private JLabel updatedDatumLabel;
	private JLabel updatedZeitLabel;
	private JLabel updatedtLabel;
	private JLabel nameLabel;
	private JLabel vornameLabel;
	private JLabel zusatznameLabel;
	private JLabel geburtsdatumLabel;
	private JLabel geburtsortLabel;
	private JLabel rolleLabel;
	private JLabel anredeLabel;
	private JPanel fotoPanel;
	private JPanel detailPanel;
	private JPanel buttonPanel;
	private JPanel tablePanel;
	private JScrollPane tableScrollPane;
	JTable table;

	// Felder
	private JTextField nameField;
	private JTextField vornameField;
	private JTextField zusatznameField;
	private JTextField geburtsdatumField;
	private JTextField geburtsortField;
	private JTextField anredeField;
	private JTextField rolleField;

	/**
	 * Verwaltung der Autoren
	 */
	public AutorenPanel(Controller controller) {
		super();

		this.controller = controller;

		initComponents();

		// A fixed 1044 by 200 size; GridLayout(1, 4) then gives each of the four children, added
		// in the order photo, details, table and buttons, a column of about 261 pixels.
		this.setMaximumSize(new java.awt.Dimension(1044, 200));
		this.setMinimumSize(new java.awt.Dimension(1044, 200));
		this.setPreferredSize(new java.awt.Dimension(1044, 200));
		this.setLayout(new GridLayout(1, 4));
		fotoPanel.setLayout(new GridLayout(1, 1));

		this.add(fotoPanel);

		// These texts are placeholders; refreshFields, called further down, replaces them with
		// localized labels.
		nameLabel.setText("Name:");

		vornameLabel.setText("Vorname:");

		zusatznameLabel.setText("Zusatzname:");

		// The fields only display the selected author; editing goes through AutorenEditPanel.
		nameField.setEditable(false);

		vornameField.setEditable(false);

		zusatznameField.setEditable(false);

		geburtsdatumLabel.setText("Gebirtsdatum:");

		geburtsdatumField.setEditable(false);

		geburtsortLabel.setText("Geburtsort:");

		geburtsortField.setEditable(false);

		rolleLabel.setText("Rolle:");

		anredeLabel.setText("Anrede:");

		anredeField.setEditable(false);

		rolleField.setEditable(false);

		createdDatumLabel.setText("label");

		createdZeitLabel.setText("label");

		updatedDatumLabel.setText("label");

		updatedZeitLabel.setText("label");

		createdtLabel.setText("createdt:");

		updatedtLabel.setText("updatedt:");

		GroupLayout detailPanelLayout = new GroupLayout(detailPanel);
		detailPanel.setLayout(detailPanelLayout);
		detailPanelLayout.setHorizontalGroup(
			detailPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(detailPanelLayout.createSequentialGroup()
				.addContainerGap()
				.addGroup(detailPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
					.addComponent(anredeLabel)
					.addComponent(rolleLabel)
					.addComponent(geburtsdatumLabel)
					.addGroup(detailPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addComponent(zusatznameLabel)
						.addComponent(vornameLabel, GroupLayout.Alignment.TRAILING)
						.addComponent(nameLabel, GroupLayout.Alignment.TRAILING))
					.addComponent(createdtLabel)
					.addComponent(updatedtLabel))
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addGroup(detailPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
					.addComponent(nameField)
					.addComponent(vornameField)
					.addComponent(zusatznameField)
					.addComponent(rolleField)
					.addGroup(detailPanelLayout.createSequentialGroup()
						.addGroup(detailPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
							.addGroup(detailPanelLayout.createSequentialGroup()
								.addComponent(createdDatumLabel)
								.addGap(18, 18, 18)
								.addComponent(createdZeitLabel))
							.addGroup(detailPanelLayout.createSequentialGroup()
								.addComponent(updatedDatumLabel)
								.addGap(18, 18, 18)
								.addComponent(updatedZeitLabel))
							.addComponent(anredeField, GroupLayout.PREFERRED_SIZE, 176, GroupLayout.PREFERRED_SIZE))
						.addGap(0, 0, Short.MAX_VALUE))
					.addGroup(detailPanelLayout.createSequentialGroup()
						.addComponent(geburtsdatumField, GroupLayout.PREFERRED_SIZE, 74, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(geburtsortLabel)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(geburtsortField)))
				.addContainerGap())
);
		detailPanelLayout.setVerticalGroup(
			detailPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(GroupLayout.Alignment.TRAILING, detailPanelLayout.createSequentialGroup()
				.addContainerGap()
				.addGroup(detailPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(anredeLabel)
					.addComponent(anredeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(detailPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(nameLabel)
					.addComponent(nameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(detailPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(vornameLabel)
					.addComponent(vornameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(detailPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(zusatznameLabel)
					.addComponent(zusatznameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(detailPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(geburtsdatumLabel)
					.addComponent(geburtsdatumField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addComponent(geburtsortLabel)
					.addComponent(geburtsortField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(detailPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(rolleLabel)
					.addComponent(rolleField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(detailPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
					.addGroup(detailPanelLayout.createSequentialGroup()
						.addGroup(detailPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
							.addComponent(createdDatumLabel)
							.addComponent(createdZeitLabel))
						.addGap(23, 23, 23))
					.addGroup(detailPanelLayout.createSequentialGroup()
						.addComponent(createdtLabel)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(detailPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
							.addComponent(updatedtLabel)
							.addComponent(updatedDatumLabel)
							.addComponent(updatedZeitLabel))))
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
);
		this.add(detailPanel);

		tablePanel.setLayout(new BorderLayout());

		// Placeholder model with four empty rows and no columns until initTable hands the table to
		// TmTabelle.setTabMod.
		table.setModel(new DefaultTableModel(
			new Object[][] {
				{},
				{},
				{},
				{},
			},
			new String[] {
			}
		));
		tableScrollPane.setViewportView(table);

		tablePanel.add(tableScrollPane, BorderLayout.CENTER);

		this.add(tablePanel);

		// Icons are loaded from the classpath root by resource name.
		settingsButton.setIcon(new ImageIcon(getClass().getResource("/einst24.png")));
		settingsButton.setToolTipText("");
		settingsButton.addActionListener(new SettingsButtonListener(this));
		editButton.setIcon(new ImageIcon(getClass().getResource("/Edit 24-24.png")));
		editButton.setToolTipText("");
		// initTable later adds OpenTabListener to this same button, which opens the selected
		// linked row.
		editButton.addActionListener(new EditButtonListener(this));
		GroupLayout buttonPanelLayout = new GroupLayout(buttonPanel);
		buttonPanel.setLayout(buttonPanelLayout);
		buttonPanelLayout.setHorizontalGroup(
			buttonPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(buttonPanelLayout.createSequentialGroup()
				.addContainerGap()
				.addGroup(buttonPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
					.addComponent(settingsButton, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
					.addComponent(editButton, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE))
				.addContainerGap(234, Short.MAX_VALUE))
		);
		buttonPanelLayout.setVerticalGroup(
			buttonPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(buttonPanelLayout.createSequentialGroup()
				.addComponent(settingsButton)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(editButton, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
				.addGap(0, 167, Short.MAX_VALUE))
		);
		this.add(buttonPanel);

		// Must run after all components exist and before initialized is set, so that initTable
		// builds the filter and model.
		refreshFields();

		/*--------Config----------------*/

		config.setJtreeName(controller.s("autoren"));
		config.setJtreeIcon("16_16/rechnungspositionen_16_16.png");
		config.setTabelleNummer(630);
		config.setTabellenVariante(0);
		config.setFilter1Hide(false);
		config.setFilter2Hide(false);
		config.setMultiSelect(true);
		config		.setFeldNoDel(
				4);

		initialized = true;
	}

	/** Erzeugt die Komponenten der Oberfläche */
	private void initComponents() {
		fotoPanel = new JPanel();
		detailPanel = new JPanel();
		nameLabel = new JLabel();
		vornameLabel = new JLabel();
		zusatznameLabel = new JLabel();
		nameField = new JTextField();
		vornameField = new JTextField();
		zusatznameField = new JTextField();
		geburtsdatumLabel = new JLabel();
		geburtsdatumField = new JTextField();
		geburtsortLabel = new JLabel();
		geburtsortField = new JTextField();
		rolleLabel = new JLabel();
		anredeLabel = new JLabel();
		anredeField = new JTextField();
		rolleField = new JTextField();
		createdDatumLabel = new JLabel();
		createdZeitLabel = new JLabel();
		updatedDatumLabel = new JLabel();
		updatedZeitLabel = new JLabel();
		createdtLabel = new JLabel();
		updatedtLabel = new JLabel();
		tablePanel = new JPanel();
		tableScrollPane = new JScrollPane();
		table = new JTable();
		buttonPanel = new JPanel();
		settingsButton = new JButton();
		editButton = new JButton();
	}

	@Override
	public InterfacePanel_Edit getPanelEinstellung_Edit() {
		// A fresh edit panel on each call, with no tab opener and no row; its data arrives later
		// through setObjToGui.
		return new AutorenEditPanel(controller, null, null);
	}

	/**
	 * Reapplies the localized labels, empties every field and timestamp label, and then either
	 * resets the photo and table or refills from the current selection.
	 */
	private void refreshFields() {
		anredeLabel.setText(controller.s("anrede")+":");
		nameLabel.setText(controller.s("name1")+":");
		vornameLabel.setText(controller.s("name2")+":");
		zusatznameLabel.setText(controller.s("name3")+":");
		geburtsdatumLabel.setText(controller.s("geburtsdatum")+":");
		geburtsortLabel.setText(controller.s("geburtsort")+":");
		rolleLabel.setText(controller.s("rolle")+":");
		createdtLabel.setText(controller.s("createdt")+":");
		updatedtLabel.setText(controller.s("geaendert")+":");
		nameField.setText("");
		vornameField.setText("");
		zusatznameField.setText("");
		geburtsdatumField.setText("");
		geburtsortField.setText("");
		anredeField.setText("");
		rolleField.setText("");
		createdDatumLabel.setText("");
		createdZeitLabel.setText("");
		updatedDatumLabel.setText("");
		updatedZeitLabel.setText("");

		// Id -1 stands for no author. It clears the photo and the linked table, and is the only path
		// that builds the table.
		if (selectedZeile==null) {
			loadPhoto(fotoPanel, 631, -1);
			initTable();
			applyFilter(-1);
		} else fillFields(selectedZeile);

	}

	/**
	 * Columns used: 4 name, 5 first name, 6 additional name, 7 birthplace, 8 birth date, 10 role,
	 * 11 salutation, 1 created and 2 updated.
	 */
	private void fillFields(DataboxZeile pSelectedZeile) {

		if (pSelectedZeile==null) return;

		nameField.setText(pSelectedZeile.get(4));
		vornameField.setText(pSelectedZeile.get(5));
		zusatznameField.setText(pSelectedZeile.get(6));
		geburtsdatumField.setText(pSelectedZeile.get(8));
		geburtsortField.setText(pSelectedZeile.get(7));
		anredeField.setText(pSelectedZeile.get(11));
		rolleField.setText(pSelectedZeile.get(10));
		// Each timestamp is split into a date label and a time label, the time using the
		// controller's long time format.
		createdDatumLabel.setText(TmDatum.getGuiDatumAusTS(controller, pSelectedZeile.get(1)));
		createdZeitLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), pSelectedZeile.get(1)));
		updatedDatumLabel.setText(TmDatum.getGuiDatumAusTS(controller, pSelectedZeile.get(2)));
		updatedZeitLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), pSelectedZeile.get(2)));
		// The photo is looked up in table 681 by the row id, and the linked table is then filtered
		// by the same id.
		loadPhoto(fotoPanel, 681, pSelectedZeile.getId());
		applyFilter(pSelectedZeile.getId());

	}

	/**
	 * Shows the photo from table pTabNr, variant 0. The first row whose column 0 equals the id and
	 * whose column 7 is "J" is used. Column 3 holds the file name relative to the image directory.
	 */
	private void loadPhoto(JPanel pFotoPanel, int pTabNr, int pId) {
		// Stays empty when no row matches, which leaves the panel cleared with no image.
		String file = "";
		// Table pTabNr variant 0 is prepared through Databox_Fotos before its rows are read below.
		Databox_Fotos.initTabelle(controller, pTabNr, 0);
		for (DataboxZeile zeile : controller.getData().getTabelle(pTabNr, 0).getZeilen()) {
			// Ids are compared as strings, so id 42 matches column 0 equal to "42"; the first
			// matching row ends the search.
			if (zeile.get(0).equals(pId+"") && zeile.get(7).equals("J")) {
				file = zeile.get(3);
				break;
			}
		}

		pFotoPanel.setLayout(new BorderLayout());
		// Removing the old children first means a previous photo disappears even when no new file
		// is found.
		pFotoPanel.removeAll();
		if (!file.isEmpty()) {
			try {
				String path = controller.getImageVerz()+File.separator+file;
				BufferedImage image = ImageIO.read(new File(path));
				pFotoPanel.add(new ScalablePane(image));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Repaint, updateUI and paintAll together force the new content to be drawn at once.
		pFotoPanel.repaint();
		pFotoPanel.updateUI();
		pFotoPanel.paintAll(pFotoPanel.getGraphics());
	}

	@Override
	public JPanel getPanel() {
		return this;
	}

	@Override
	public PanelEinstellungListeConfig getConfig() {
		return config;
	}

	@Override
	public void setPanelTabelle(PanelEinstellungListe pPanelTabelle) {
		listPanel = pPanelTabelle;
	}

	@Override
	public void showDataboxZeile(List pSelectedZeilen) {
		// With a multiple selection only the first row is shown; e.g. three selected authors show
		// the first one.
		if (pSelectedZeilen.isEmpty()) selectedZeile = null;
		else selectedZeile = (DataboxZeile) pSelectedZeilen.get(0);

		// With no selection refreshFields clears the view; initTable returns at once there because
		// initialized is already true.
		if (selectedZeile==null) refreshFields();
		else fillFields(selectedZeile);

	}

	/* Ids aller Zeilen aus Tabelle 602, die mit dem Autor verknüpft sind */
	private List getLinkedIds(int pAutorId) {

	  // Collects column 0 of each row of table 602 variant 0 whose column 1 equals the author id;
	  // e.g. for id 7 the rows ("12","7") and ("13","5") give ["12"].
	  List ids = new ArrayList();
	  for (DataboxZeile zeile : controller.getData().getTabelle(602, 0).getZeilen()) {
		if (zeile.get(1).equals(pAutorId+"")) {
			ids.add(zeile.get(0));
		}
	  }

	  return ids;
	}

	private void applyFilter(int pSelectedId) {
		// Conditions are replaced, not accumulated, so each call filters for exactly one author.
		filter.removeAllBedingungen();
		// The same condition initTable installs first, used when no author is selected.
		if (pSelectedId==-1) filter.addBedingung(-1, "-1");
		else {
			List extraIds = getLinkedIds(pSelectedId);
			filter.addBedingung(-1, extraIds);

		}

		// Reapplies the changed filter to the model and redraws the table.
		TmTabelle.refreshTabelle(tabellenModell, null, table);
	}

	private void initTable() {

		// The table and filter are built only once, during the constructor's first refreshFields
		// call.
		if (initialized) return;

		String addText = controller.s("hinzufuegen");
		String removeText = controller.s("loeschen");
		String editText = controller.s("oeffnen");
		String configText = controller.s("einstellungen");

		// The filter exists before the model is created so that setTabMod binds it; applyFilter
		// later changes this same object.
		filter = new PanelEinstellungListe_Filter_BenDef(controller);
		filter.addBedingung(-1, "-1");

		// The linked rows are shown from table 600, variant 2.
		tabellenModell = TmTabelle.setTabMod(controller, 600, 2, table, filter);
		editButton.addActionListener(new OpenTabListener(this));

		// The settings button gets a configuration popup; a second popup not tied to a button goes
		// to setBE_und_DoppelClick together with the localized texts and the edit and settings
		// buttons.
		TmTabelle.initEinstPopup(controller, settingsButton, 600, 2, tabellenModell, table);

		TmTabelle.setBE_und_DoppelClick(
			table,
			TmTabelle.initEinstPopup(controller, null, 600, 2, tabellenModell, table),
			null,
			addText,
			null,
			removeText,
			editButton,
			editText,
			settingsButton,
			configText);

	}

}
