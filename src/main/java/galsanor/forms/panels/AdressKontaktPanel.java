/*
 * Builds a panel of two equal-height rows whose containers initComponents leaves empty and
 * loadData fills. The constructor runs initComponents, stores the controller and puts the
 * controller's text for the key "kontaktdaten" into the static contactTitle. loadData then passes
 * the controller and the customer uid to a TmPanelAdressen and a TmPanelKontaktdaten, so it must
 * only be called on a constructed instance.
 */
package galsanor.forms.panels;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.gui.standard.TmPanelAdressen;
import tmtemplate.gui.standard.TmPanelKontaktdaten;

public final class AdressKontaktPanel extends javax.swing.JPanel {

    /**
     * Static, so each new instance overwrites it for all readers; it stays empty until the first
     * panel is constructed.
     */
    public static String contactTitle = "";

    /**
     * true, wenn das Formular korrekt initialisiert wurde.
     */
    private boolean initialized = false;
    private Controller c;
    
    /**
     * Creates new form AdressKontaktPanel
     * @param controller
     */
    public AdressKontaktPanel(Controller controller) {
        super();
        // Runs first so both containers exist before anything is added to them.
        initComponents();
        
        c = controller;

        // .....................................................................
        // Texte aus der Tabelle laden.
        contactTitle = c.s("kontaktdaten");
 
        initialized = true;
    }

    /**
     * Each call builds new address and contact components for kundenUid and hands them the two
     * containers; the fixed numbers are passed through unchanged.
     */
    public final void loadData(DataboxZeile zeile, int kundenUid) {
        // Formular initialisieren
        TmPanelAdressen adressen = new TmPanelAdressen(c,
                kundenUid,
                683, 0,
                684, 0,
                685, 0);
        adressen.integrateIn(adressenPanel);
        
        TmPanelKontaktdaten kontaktdatenPanel = new TmPanelKontaktdaten(c, kundenUid,
                686, 0,
                687, 0,
                688, 0);
        kontaktdatenPanel.integrateIn(kontaktPanel);
        
        if (zeile == null) return;
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        adressenPanel = new javax.swing.JPanel();
        kontaktPanel = new javax.swing.JPanel();

        // Two rows and one column: the first add puts adressenPanel on top, the second puts
        // kontaktPanel below, each getting half the height.
        setLayout(new java.awt.GridLayout(2, 1));

        javax.swing.GroupLayout adressenPanelLayout = new javax.swing.GroupLayout(adressenPanel);
        adressenPanel.setLayout(adressenPanelLayout);
        adressenPanelLayout.setHorizontalGroup(
            adressenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 601, Short.MAX_VALUE)
        );
        adressenPanelLayout.setVerticalGroup(
            adressenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 272, Short.MAX_VALUE)
        );

        add(adressenPanel);

        javax.swing.GroupLayout kontaktPanelLayout = new javax.swing.GroupLayout(kontaktPanel);
        kontaktPanel.setLayout(kontaktPanelLayout);
        kontaktPanelLayout.setHorizontalGroup(
            kontaktPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 601, Short.MAX_VALUE)
        );
        kontaktPanelLayout.setVerticalGroup(
            kontaktPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 272, Short.MAX_VALUE)
        );

        add(kontaktPanel);
    }// </editor-fold>

    // Variables declaration - do not modify
    private javax.swing.JPanel adressenPanel;
    private javax.swing.JPanel kontaktPanel;
    // End of variables declaration
}
