package galsanor.buch.detail;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import galsanor.BuchController;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.gui.reiter.TmTabReiter;

/**
 * Tab index 0 is always the list tab, and edit tabs follow it. tabOffset 1 turns a tab index into
 * a position in tabComponents, so tab 3 is entry 2.
 */
public final class PositionTab extends JPanel implements InterfaceOpenReiter {

	/** Name der Sammlung für den Aufruf in Dialogfenstern und der Status-Infozeile.
	 * Wird aus der Konfiguration der Listenkomponente übernommen. */
	public static String treeName;

	/** Controller der Anwendung. */
	private Controller controller;

	/** Flag für Initialisierung. Wird am Ende des Konstruktors gesetzt. */
	private boolean initialized = false;

	/** Der Listenreiter. */
	private PE_TAB listTab;

	/** Liste der geöffneten Tab-Objekte. */
	private List tabComponents = new ArrayList();
	
	/** Offset für die Liste <code>tabComponents</code>. */
	private int tabOffset = 1;

	private javax.swing.JTabbedPane tabbedPane;

	/**
	 * Panel mit Listenreiter und Bearbeitungsreitern.
	 * @param c Controller.
	 */
	public PositionTab(final BuchController c) {
		// This creates tabbedPane, which the list tab is added to below.
		initComponents();

		controller = c;

		CollectionSettingsPanel einstellungen = new CollectionSettingsPanel(controller);
		einstellungen.getConfig().setReiterListener(this);

		listTab = new PE_TAB(controller,  einstellungen, null, this);
		listTab.refreshForm();

		// The list tab is added first so it takes index 0, which tabOffset relies on. treeName is
		// static, so each new instance overwrites it.
		tabbedPane.add(controller.s("journal"), listTab.getPanel());

		// Sammlungsname.
		treeName = einstellungen.getConfig().getJtreeName();

		initialized = true;
	}

	/** Neues Tab öffnen.
	 * @param r Zu bearbeitende Datenbankzeile.
	 */
	public final void openTab(final DataboxZeile r) {
		BookEditPanel p = new BookEditPanel(controller, this, r);
		// Each call builds a new edit panel for the row. The shared list, pane and offset are
		// handed on for the tab bookkeeping.
		TmTabReiter.openTab(controller, r, tabComponents, tabbedPane, p, tabOffset);
	}

	/** Name des Tabs aktualisieren.
	 * @param komponente Das zuständige Panel.
	 * @param text Angezeigter Text.
	 */
	@Override
	public final void refreshTabName(final Component komponente, final String text) {
		TmTabReiter.refreshTabName(komponente, text, tabbedPane);
	}

	/** Listentabelle aktualisieren.
	 * @param r Aktuelle Datenbankzeile.
	 */
	@Override
	public final void refreshTabelle(final DataboxZeile r) {
		listTab.refreshTabelle(r);
	}

	/** Beim Schliessen benachrichtigt das Tab den Reiter. Deregestrierung der Reiterkomponente.
	 * @param index Index der zu schliessenden Komponente.
	 */
	@Override
	public final void tabClose(final int index) {
		/** Registrierter <code>InterfacePanel_Edit</code>. */
		InterfacePanel_Edit p = (InterfacePanel_Edit) tabComponents.get(index - tabOffset);
		// Closing tab 2 looks up entry 1. Passing the list tab's index 0 would ask for entry -1
		// and throw.
		tabComponents.remove(p);
	}

	/** Gelöschten Datensatz in der Oberfläche verarbeiten.
	 * @param r Zu löschende Datenbankzeile.
	 */
	public final void deleteObjGui(final DataboxZeile r) {
		TmTabReiter.deleteObjGui(r, tabComponents, tabbedPane, tabOffset);
	}

	/** Erstes Tab aktivieren.
	 */
	public final void selectDetailTab() {
		// This is the list tab added in the constructor, not an edit tab.
		tabbedPane.setSelectedComponent(listTab.getPanel());
	}

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        tabbedPane = new javax.swing.JTabbedPane();

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(tabbedPane, javax.swing.GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(tabbedPane, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
        );
    }// </editor-fold>//GEN-END:initComponents
}
