package galsanor.buch.detail;

import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

/**
 * Supplies the configuration for the list component. It also shows columns 0 and 1 of the first
 * selected row in two read-only fields.
 */
public final class CollectionSettingsPanel extends JPanel implements InterfacePanelEinstellungen_Detail {

	/** Controller. Wird im Konstruktor initialisiert. */
	Controller controller;

	/** Die Listenkomponente <code>PanelEinstellungListe</code> für das Detailpanel. */
	private PanelEinstellungListe listPanel;

	/** Konfiguration der Listenkomponente. */
	private PanelEinstellungListeConfig config = new PanelEinstellungListeConfig();

	/** Aktuelle Datenbankzeile. */
	private DataboxZeile currentRow;

	/** Flag für Initialisierung. */
	private boolean initialized = false;

	/** Erzeugt das Panel. */
	public CollectionSettingsPanel(final Controller c) {
		// The controller is set before anything else, since the config setup below uses it. The
		// field is package-private because InternetSearchOpener reads it.
		controller = c;
		initComponents();

		// currentRow is still null here, so this only clears the placeholder texts.
		resetFields();

		// Zeichenkette für Baumknotenanzeige.
		config.setJtreeName(controller.s("meine_sammlung"));

		// Icon Baumknotenanzeige.
		config.setJtreeIcon("16_16/rechnungspositionen_16_16.png");

		// Tabellennummer.
		config.setTabelleNummer(600);

		// Tabellenvariante.
		config.setTabellenVariante(0);

		config.setFilter1Hide(false);
		config.setFilter2Hide(false);
		config.setMultiSelect(true);
		config.setPanelDetailHide(true);

		config.setFeldNoDel(13);

		// Zusatzbutton 1.
		config.setButtonZus1Hide(false);
		// The leading slash resolves the icon path from the classpath root, not from this package.
		config.setButtonZus1Icon(new ImageIcon(getClass().getResource("/16_16/isbn16.png")));
		config.setButtonZus1ToolTipText(controller.s("im_internet_suchen"));
		// The listener receives this panel so it can reach the controller on each click.
		config.setButtonZus1ActionListener(new InternetSearchOpener(this));

		initialized = true;
	}

	/** Rückgabe eines neuen Panels <code>BookEditPanel</code>. Hier wird nun wirklich ein neues Objekt hergestellt.
	 * @return Edit-Panel.
	 */
	public final InterfacePanel_Edit getPanelEinstellung_Edit() {
		// Every call returns a fresh panel, with both the tab and the row passed as null.
		return new BookEditPanel(controller, null, null);
	}

	/** Textfelder leeren.
	 */
	private void resetFields() {
		// Despite the name, this refills the fields from currentRow whenever one is set.
		field1.setText("");
		field2.setText("");

		if (currentRow != null) {
			fillFields(currentRow);
		}
	}

	/** Textfelder füllen.
	 * @param r Zeile mit Field-Werten aus der Datenbank.
	 */
	private void fillFields(final DataboxZeile r) {
		if (r == null) {
			return;
		}

		//Datenfelder
		field1.setText(r.get(0));
		field2.setText(r.get(1));
	}

	/** Rückgabe des Hauptpanels.
	 * Muss implementiert werden, wegen InterfacePanelEinstellungen_Detail.
	 * @return Dieses Panel.
	 */
	public final JPanel getPanel() {
		return this;
	}

	/** Konfiguration der Listenkomponente.
	 * @return Einstellungen in <code>PanelEinstellungListeConfig</code>.
	 */
	public final PanelEinstellungListeConfig getConfig() {
		return config;
	}

	/** Übergabe der Listenkomponente.
	 * @param p Listenkomponente.
	 */
	public final void setPanelTabelle(final PanelEinstellungListe p) {
		listPanel = p;
	}

	/**
	 * Darstellung der ersten ausgewählten Datenbankzeile auf dem Formular.
	 * @param r Liste der ausgewählten Datenbankzeilen.
	 */
	public final void showDataboxZeile(final List r) {
		// Only the first selected row is shown. The list must not be null, and its first element
		// must be a DataboxZeile or the cast throws.
		if (r.isEmpty()) {
			currentRow = null;
		} else {
			currentRow = (DataboxZeile) r.get(0);
		}

		// This is reached only for an empty selection.
		if (currentRow == null) {
			resetFields();
			return;
		}

		fillFields(currentRow);
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        label1 = new javax.swing.JLabel();
        field1 = new javax.swing.JTextField();
        label2 = new javax.swing.JLabel();
        field2 = new javax.swing.JTextField();

        label1.setText("jLabel1");

        // Both fields are display-only; changes are never written back from this panel.
        field1.setEditable(false);
        field1.setText("jTextField1");

        label2.setText("jLabel2");

        field2.setEditable(false);
        field2.setText("jTextField2");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(label1)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(field1, javax.swing.GroupLayout.DEFAULT_SIZE, 616, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(label2)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(field2)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(label1)
                    .addComponent(field1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(label2)
                    .addComponent(field2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
    /** Datenfeld 1 (Spalte 0). */
    private javax.swing.JTextField field1;
    /** Datenfeld 2 (Spalte 1). */
    private javax.swing.JTextField field2;
    /** Label zu Datenfeld 1. */
    private javax.swing.JLabel label1;
    /** Label zu Datenfeld 2. */
    private javax.swing.JLabel label2;
    // End of variables declaration//GEN-END:variables
}
