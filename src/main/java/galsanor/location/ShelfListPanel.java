/*
 * Top-level panel for the user's shelves. It wraps a PE_TAB driven by a ShelfItemsPanel inside
 * tabPanel and sets the shared static title. createNew hands a new-entry request on to that
 * PE_TAB.
 */
package galsanor.location;

import java.awt.BorderLayout;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

import galsanor.BuchController;

import tmtemplate.einstellungen.miListe.PE_TAB;

public final class ShelfListPanel extends JPanel {

    /**
     * Static, so every instance shares it; each construction overwrites it.
     */
    public static String title;
    private BuchController gui;
    private boolean initialized = false;
    private PE_TAB tab;
    private JPanel tabPanel = new JPanel();

    public ShelfListPanel(BuchController caller) {
        // The 400 by 300 GroupLayout set up here only applies until the constructor switches
        // tabPanel to a BorderLayout.
        initComponents();
        gui = caller;
        title = gui.s("meine_regale");

        //Inhalts-Table
        ShelfItemsPanel positionPanel = new ShelfItemsPanel(gui);
        // Created without a filter, so the list shows every row of the table configured by
        // ShelfItemsPanel.
        tab = new PE_TAB(gui, positionPanel, null);
        tab.refreshForm();
        tabPanel.setLayout(new BorderLayout());
        tabPanel.removeAll();
        tabPanel.add(tab.getPanel());
        tabPanel.repaint();
        tabPanel.updateUI();
        tabPanel.paintAll(tabPanel.getGraphics());

        initialized = true;
    }

    private void initComponents() {
        GroupLayout tabPanelLayout = new GroupLayout(tabPanel);
        tabPanel.setLayout(tabPanelLayout);
        tabPanelLayout.setHorizontalGroup(tabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 400, Short.MAX_VALUE));
        tabPanelLayout.setVerticalGroup(tabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 300, Short.MAX_VALUE));

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(tabPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(tabPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
    }

    /**
     * Relies on the constructor having created tab.
     */
    public final void createNew() {
        tab.neu();
    }
}
