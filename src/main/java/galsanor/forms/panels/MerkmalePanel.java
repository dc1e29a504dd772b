/*
 * Shows an editable internal note above an area for further features, and moves the note between
 * the text area and index 9 of a DataboxZeile. The constructor runs initComponents, stores the
 * controller, sets the note's border title from the controller's text for "interne_notiz" and
 * empties the text area. loadData then builds a TmPanelMerkmale for the customer uid into
 * merkmalePanel and, given a row, fills the note; saveData writes the note back to the same index.
 * A saveData without a prior loadData writes whatever the area holds, starting from the empty text
 * set by the constructor.
 */
package galsanor.forms.panels;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.gui.standard.TmPanelMerkmale;

public final class MerkmalePanel extends javax.swing.JPanel {
/**
* Titel der weiteren Merkmale
*/
    public static String furtherFeaturesTitle = ""; 

    /**
     * true, wenn das Formular korrekt initialisiert wurde.
     */
    private boolean initialized = false;
    private Controller c;
    
    /**
     * Creates new form MerkmalePanel
     * @param controller
     */
    public MerkmalePanel(Controller controller) {
        super();
        initComponents();
        
        // initComponents has already run, so notizPanel carries the TitledBorder it created and
        // the cast below holds; doing these steps before it would hit null fields.
        c = controller;

        // .....................................................................
        // Texte aus der Tabelle laden.
        furtherFeaturesTitle = c.s("weitere_merkmale");
        ((javax.swing.border.TitledBorder)notizPanel.getBorder()).setTitle(
                c.s("interne_notiz"));
        
        notizArea.setText("");

        initialized = true;
    }

    /**
     * The features component is built before the null check, so merkmalePanel is filled even when
     * zeile is null; in that case the note keeps its current text. Each call creates a new
     * TmPanelMerkmale.
     */
    public final void loadData(DataboxZeile zeile, int kundenUid) {
        // Formular initialisieren
        TmPanelMerkmale merkmale = new TmPanelMerkmale(c,
                kundenUid,
                689, 0,
                690, 0,
                691, 0);
        merkmale.integrateIn(merkmalePanel);
        
        if (zeile == null) return;
        
        // Zeileninhalte abholen
        notizArea.setText(zeile.get(9));
    }

    /**
     * Precondition: zeile must not be null. Only index 9 is written, the same index loadData
     * reads, so changing one requires changing the other.
     */
    public final void saveData(DataboxZeile zeile) {
        // Werte in Zeile schreiben.
        zeile.set(9, notizArea.getText());
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        outerPanel = new javax.swing.JPanel();
        notizPanel = new javax.swing.JPanel();
        notizScroll = new javax.swing.JScrollPane();
        notizArea = new javax.swing.JTextArea();
        merkmalePanel = new javax.swing.JPanel();

        // Two rows with columns chosen as needed; with two children that gives one column, the
        // note area on top and merkmalePanel below at equal height.
        setLayout(new java.awt.GridLayout(2, 0));

        // The constructor replaces this title with the controller's text.
        notizPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("interne Notiz"));

        notizArea.setColumns(20);
        notizArea.setFont(javax.swing.UIManager.getFont("TextField.font"));
        // Wrapping at word boundaries makes long notes grow downward instead of sideways.
        notizArea.setLineWrap(true);
        notizArea.setRows(5);
        notizArea.setWrapStyleWord(true);
        notizScroll.setViewportView(notizArea);

        javax.swing.GroupLayout notizPanelLayout = new javax.swing.GroupLayout(notizPanel);
        notizPanel.setLayout(notizPanelLayout);
        notizPanelLayout.setHorizontalGroup(
            notizPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(notizPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(notizScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 541, Short.MAX_VALUE)
                .addContainerGap())
        );
        notizPanelLayout.setVerticalGroup(
            notizPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(notizPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(notizScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 151, Short.MAX_VALUE)
                .addContainerGap())
        );

        javax.swing.GroupLayout outerPanelLayout = new javax.swing.GroupLayout(outerPanel);
        outerPanel.setLayout(outerPanelLayout);
        outerPanelLayout.setHorizontalGroup(
            outerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(outerPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(notizPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        outerPanelLayout.setVerticalGroup(
            outerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(outerPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(notizPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        add(outerPanel);

        javax.swing.GroupLayout merkmalePanelLayout = new javax.swing.GroupLayout(merkmalePanel);
        merkmalePanel.setLayout(merkmalePanelLayout);
        merkmalePanelLayout.setHorizontalGroup(
            merkmalePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 601, Short.MAX_VALUE)
        );
        merkmalePanelLayout.setVerticalGroup(
            merkmalePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 228, Short.MAX_VALUE)
        );

        add(merkmalePanel);
    }// </editor-fold>

    // Variables declaration - do not modify
    private javax.swing.JPanel merkmalePanel;
    private javax.swing.JTextArea notizArea;
    private javax.swing.JPanel notizPanel;
    private javax.swing.JScrollPane notizScroll;
    private javax.swing.JPanel outerPanel;
    // End of variables declaration
}
