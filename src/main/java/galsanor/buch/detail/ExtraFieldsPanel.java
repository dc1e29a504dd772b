/*
 * Shows ten free-text extra fields that map one to one onto database row columns 41 to 50
 * (extraField n to column 40 + n). The constructor builds the widgets, sets translated labels,
 * clears every field, copies values from the given row if there is one, and only then attaches
 * change listeners for the edit panel. saveFields writes the same ten columns back into whatever
 * row it is handed, and areAllFieldsEmpty reports whether the user left all ten blank. The static
 * sectionTitle is shared by all instances and is overwritten with the translated heading on every
 * construction.
 */
package galsanor.buch.detail;

import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.tmUtils.TmListeners;

/**
 * Used as a section inside BookEditPanel; the panel reads from and writes into the DataboxZeile it
 * is given but never saves to the database itself.
 */
public final class ExtraFieldsPanel extends JPanel {

	/** Titel des Panels. */
	public static String sectionTitle;

	/** Controller. */
	private Controller controller;

	/** Bearbeitungspanel, das über Änderungen benachrichtigt wird. */
	private InterfacePanel_Edit editPanel;

	/** Aktuelle Datenbankzeile. */
	private DataboxZeile dataRow;

	/** Flag für Initialisierung. */
	private boolean initialized = false;

    /**
     * e is stored as InterfacePanel_Edit, so BookEditPanel must implement that interface; r may be
     * null for a new, empty record.
     */
    public ExtraFieldsPanel(Controller c, BookEditPanel e, DataboxZeile r) {
		// Must run first, because every following step calls setText on widgets that only exist
		// after initComponents.
		initComponents();

		controller = c;
		editPanel = e;
		dataRow = r;

		// Static, so the last constructed instance decides the value every reader sees; a null
		// controller fails here with a NullPointerException before any label is set.
		sectionTitle = controller.s("weitere_merkmale");

		// Each label gets its translated key plus a colon, replacing the design-time texts set in
		// initComponents.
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

		// Alle Felder leeren ...
		extraField1.setText("");
		// Clearing first means a null row leaves ten empty fields instead of the design-time texts
		// such as "jTextField2".
		extraField2.setText("");
		extraField3.setText("");
		extraField4.setText("");
		extraField5.setText("");
		extraField6.setText("");
		extraField7.setText("");
		extraField8.setText("");
		extraField9.setText("");
		extraField10.setText("");

		// ... oder Datenbankfelder anzeigen.
		if (dataRow != null) {
			
			if (dataRow != null) {
				// Column indexes are fixed: extraField1 reads column 41 and extraField10 reads
				// column 50, and saveFields uses the identical mapping, so changing one side
				// requires changing the other.
				extraField1.setText(dataRow.get(41));
				extraField2.setText(dataRow.get(42));
				extraField3.setText(dataRow.get(43));
				extraField4.setText(dataRow.get(44));
				extraField5.setText(dataRow.get(45));
				extraField6.setText(dataRow.get(46));
				extraField7.setText(dataRow.get(47));
				extraField8.setText(dataRow.get(48));
				extraField9.setText(dataRow.get(49));
				extraField10.setText(dataRow.get(50));
			}
		}

		// Listener für Textfelder ...
		TmListeners.initListener(editPanel, extraField1, 0);
		// Listeners are attached only after filling, so the setText calls above run before any
		// listener from TmListeners is registered on these fields; each call passes the same edit
		// panel and the argument 0.
		TmListeners.initListener(editPanel, extraField2, 0);
		TmListeners.initListener(editPanel, extraField3, 0);
		TmListeners.initListener(editPanel, extraField4, 0);
		TmListeners.initListener(editPanel, extraField5, 0);
		TmListeners.initListener(editPanel, extraField6, 0);
		TmListeners.initListener(editPanel, extraField7, 0);
		TmListeners.initListener(editPanel, extraField8, 0);
		TmListeners.initListener(editPanel, extraField9, 0);
		TmListeners.initListener(editPanel, extraField10, 0);

		// Set last, after widgets, texts and listeners are all in place.
		initialized = true; 

	}

	/** Textfelder in die Datenbankzeile schreiben.
	 * @param r Zu speichernde Datenbankzeile.
	 */
	public final void saveFields(DataboxZeile r) {
		// Writes into the row passed in, not into the dataRow field; a null r throws a
		// NullPointerException on this first call. Example: text "Leinen" in extraField3 lands in
		// column 43.
		r.set(41, extraField1.getText());
		r.set(42, extraField2.getText());
		r.set(43, extraField3.getText());
		r.set(44, extraField4.getText());
		r.set(45, extraField5.getText());
		r.set(46, extraField6.getText());
		r.set(47, extraField7.getText());
		r.set(48, extraField8.getText());
		r.set(49, extraField9.getText());
		r.set(50, extraField10.getText());
	}
	
	/** Prüfen ob alle Felder leer sind.
	 * @return Rückgabewert.
	 */
	public final boolean areAllFieldsEmpty() {
		// Uses isEmpty, so a field holding only a space counts as filled; the && chain stops at
		// the first field that has text.
		if (extraField1.getText().isEmpty() &&
			extraField2.getText().isEmpty() &&
			extraField3.getText().isEmpty() &&
			extraField4.getText().isEmpty() &&
			extraField5.getText().isEmpty() &&
			extraField6.getText().isEmpty() &&
			extraField7.getText().isEmpty() &&
			extraField8.getText().isEmpty() &&
			extraField9.getText().isEmpty() &&
			extraField10.getText().isEmpty()) {
			// Reached only when all ten texts have length zero.
			return true;
			}
		// At least one of the ten fields contains one or more characters.
		return false;
	}

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // The fields and labels live on innerPanel, which is then placed inside this panel by the
        // outer layout at the end of this method.
        innerPanel = new javax.swing.JPanel();
        extraLabel1 = new javax.swing.JLabel();
        extraLabel2 = new javax.swing.JLabel();
        extraLabel3 = new javax.swing.JLabel();
        extraLabel4 = new javax.swing.JLabel();
        extraLabel5 = new javax.swing.JLabel();
        extraLabel6 = new javax.swing.JLabel();
        extraLabel7 = new javax.swing.JLabel();
        extraLabel8 = new javax.swing.JLabel();
        extraLabel9 = new javax.swing.JLabel();
        extraLabel10 = new javax.swing.JLabel();
        extraField1 = new javax.swing.JTextField();
        extraField2 = new javax.swing.JTextField();
        extraField3 = new javax.swing.JTextField();
        extraField4 = new javax.swing.JTextField();
        extraField5 = new javax.swing.JTextField();
        extraField6 = new javax.swing.JTextField();
        extraField7 = new javax.swing.JTextField();
        extraField8 = new javax.swing.JTextField();
        extraField9 = new javax.swing.JTextField();
        extraField10 = new javax.swing.JTextField();

        // Two columns side by side: labels on the left, text fields on the right, separated by an
        // unrelated-component gap.
        javax.swing.GroupLayout innerPanelLayout = new javax.swing.GroupLayout(innerPanel);
        innerPanel.setLayout(innerPanelLayout);
        // The label group is TRAILING, so labels of different lengths end flush against the field
        // column; the field group is LEADING, so all fields start at the same x position.
        innerPanelLayout.setHorizontalGroup(
            innerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(innerPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(innerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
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
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(innerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(extraField1)
                    .addComponent(extraField2)
                    .addComponent(extraField3)
                    .addComponent(extraField4)
                    .addComponent(extraField5)
                    .addComponent(extraField6)
                    .addComponent(extraField7)
                    .addComponent(extraField8)
                    .addComponent(extraField9)
                    .addComponent(extraField10, javax.swing.GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE))
                .addContainerGap())
        );
        // One baseline-aligned row per label and field pair, stacked in order 1 to 10; the closing
        // container gap prefers 214 pixels of empty space below the last row and may grow without
        // limit.
        innerPanelLayout.setVerticalGroup(
            innerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(innerPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(innerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(extraLabel1)
                    .addComponent(extraField1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(innerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(extraLabel2)
                    .addComponent(extraField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(innerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(extraLabel3)
                    .addComponent(extraField3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(innerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(extraLabel4)
                    .addComponent(extraField4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(innerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(extraLabel5)
                    .addComponent(extraField5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(innerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(extraLabel6)
                    .addComponent(extraField6, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(innerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(extraLabel7)
                    .addComponent(extraField7, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(innerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(extraLabel8)
                    .addComponent(extraField8, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(innerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(extraLabel9)
                    .addComponent(extraField9, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(innerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(extraLabel10)
                    .addComponent(extraField10, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(214, Short.MAX_VALUE))
        );

        // These texts are only visible if the constructor does not run to completion, because it
        // overwrites every label right after this method returns.
        extraLabel1.setText("sdfdsfsdfdsfdsf");

        extraLabel2.setText("jLabel2");

        extraLabel3.setText("jLabel3");

        extraLabel4.setText("jLabel4");

        extraLabel5.setText("jLabel5");

        extraLabel6.setText("jLabel6");

        extraLabel7.setText("jLabel7");

        extraLabel8.setText("jLabel8");

        extraLabel9.setText("jLabel9");

        extraLabel10.setText("jLabel10");

        // Likewise overwritten: the constructor clears all ten fields before filling them from the
        // row.
        extraField1.setText("jTextField1");

        extraField2.setText("jTextField2");

        extraField3.setText("jTextField3");

        extraField4.setText("jTextField4");

        extraField5.setText("jTextField5");

        extraField6.setText("jTextField6");

        extraField7.setText("jTextField7");

        extraField8.setText("jTextField8");

        extraField9.setText("jTextField9");

        extraField10.setText("jTextField10");

        // innerPanel is kept at its preferred size in both directions; extra window space goes to
        // the trailing gaps (preferred 490 to the right, 56 below), so the form stays in the
        // top-left corner instead of stretching.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(innerPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 490, Short.MAX_VALUE))
        );
        // Vertical counterpart: innerPanel at preferred height, then a gap that prefers 56 pixels
        // and can grow to absorb extra height.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(innerPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 56, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
    /** Zusatzfeld 1. */
    private javax.swing.JTextField extraField1;
    /** Zusatzfeld 10. */
    private javax.swing.JTextField extraField10;
    /** Zusatzfeld 2. */
    private javax.swing.JTextField extraField2;
    /** Zusatzfeld 3. */
    private javax.swing.JTextField extraField3;
    /** Zusatzfeld 4. */
    private javax.swing.JTextField extraField4;
    /** Zusatzfeld 5. */
    private javax.swing.JTextField extraField5;
    /** Zusatzfeld 6. */
    private javax.swing.JTextField extraField6;
    /** Zusatzfeld 7. */
    private javax.swing.JTextField extraField7;
    /** Zusatzfeld 8. */
    private javax.swing.JTextField extraField8;
    /** Zusatzfeld 9. */
    private javax.swing.JTextField extraField9;
    /** Zusatzfeld 1-Label. */
    private javax.swing.JLabel extraLabel1;
    /** Zusatzfeld 10-Label. */
    private javax.swing.JLabel extraLabel10;
    /** Zusatzfeld 2-Label. */
    private javax.swing.JLabel extraLabel2;
    /** Zusatzfeld 3-Label. */
    private javax.swing.JLabel extraLabel3;
    /** Zusatzfeld 4-Label. */
    private javax.swing.JLabel extraLabel4;
    /** Zusatzfeld 5-Label. */
    private javax.swing.JLabel extraLabel5;
    /** Zusatzfeld 6-Label. */
    private javax.swing.JLabel extraLabel6;
    /** Zusatzfeld 7-Label. */
    private javax.swing.JLabel extraLabel7;
    /** Zusatzfeld 8-Label. */
    private javax.swing.JLabel extraLabel8;
    /** Zusatzfeld 9-Label. */
    private javax.swing.JLabel extraLabel9;
    /** Inneres Panel mit allen Zusatzfeldern. */
    private javax.swing.JPanel innerPanel;
    // End of variables declaration//GEN-END:variables
}
