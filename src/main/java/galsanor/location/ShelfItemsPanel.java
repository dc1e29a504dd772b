/*
 * Detail panel for the shelf list. Whenever the selected shelf rows change, it rebuilds an
 * embedded table of rows from table 600. A row is listed when its columns 56 to 61 equal columns 1
 * to 6 of any selected shelf. The outer list is configured for table 655, variant 0, with
 * multi-select. Each rebuild creates a new ShelfInfoPanel and PE_TAB and replaces the contents of
 * tabPanel, so nothing is kept from the previous selection.
 */
package galsanor.location;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;

import galsanor.BuchController;
import galsanor.einstellungen.RegalEditPanel;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;

public final class ShelfItemsPanel extends JPanel implements InterfacePanelEinstellungen_Detail {

    private BuchController gui;
    private PanelEinstellungListe tablePanel;
    private PanelEinstellungListeConfig config = new PanelEinstellungListeConfig();
    private List items;
    private boolean initialized = false;
    /**
     * Container for the embedded table; its contents are replaced on every rebuild.
     */
    private JPanel tabPanel = new JPanel();

    public ShelfItemsPanel(BuchController gui) {
        this.gui = gui;
        initComponents();
        tabPanel.setLayout(new GridLayout(1, 1));
        add(tabPanel);
        // items is still null here, so nothing is built until the first selection arrives.
        reloadItems();

        config.setJtreeName(this.gui.s("regale"));
        config.setJtreeIcon("16_16/rechnungspositionen_16_16.png");

        config.setTabelleNummer(655);
        config.setTabellenVariante(0);
        config.setFilter1Hide(false);
        config.setFilter2Hide(false);
        config.setMultiSelect(true);

        config.setPanelDetailTitle(this.gui.s("inhalt_der_ausgewaehlten_regale"));

        initialized = true;
    }

    private void initComponents() {
        // Setting the minimum, maximum and preferred size together fixes the panel at 1044 by 200
        // px.
        setMaximumSize(new Dimension(1044, 200));
        setMinimumSize(new Dimension(1044, 200));
        setPreferredSize(new Dimension(1044, 200));
        setLayout(new GridLayout(1, 1));
    }

    /**
     * Editing a shelf opens a RegalEditPanel, not the ContactEditPanel that the embedded
     * ShelfInfoPanel provides.
     */
    public final InterfacePanel_Edit getPanelEinstellung_Edit() {
        return new RegalEditPanel(gui);
    }

    private void reloadItems() {
        if (items != null) {
            showItems(items);
        }
    }

    private void showItems(List items) {
        if (items == null) {
            return;
        }
        buildTable(items);
    }

    private void buildTable(List items) {
        DataboxZeile row;

        //Inhalts-Table
        ShelfInfoPanel contentPanel = new ShelfInfoPanel(gui);
        // The embedded table is read-only in practice: create, delete, duplicate, export, PDF,
        // print and refresh buttons are hidden, and the edit button is relabelled through its
        // tooltip.
        PanelEinstellungListeConfig configTab = contentPanel.getConfig();
        configTab.setTabelleNummer(600);
        configTab.setTabellenVariante(1);

        configTab.setFilter2Hide(true);
        configTab.setPanelDetailHide(true);
        configTab.setButtonExportHide(true);
        configTab.setButtonPDFHide(true);
        configTab.setButtonRefreshHide(true);
        configTab.setButtonPrintHide(true);

        configTab.setButtonCreateTxt("");
        configTab.setButtonCreateKeinText(true);
        configTab.setButtonCreateShowPlus(true);
        configTab.setButtonCreateHide(true);

        configTab.setButtonEditToolTipText(gui.s("oeffnen"));

        configTab.setButtonDeleteHide(true);

        configTab.setButtonDublHide(true);

        configTab.setMultiSelect(true);

        configTab.setFeldNoDel(3);
        configTab.setDelFrageTxt(gui.s("wollen_sie_wirklich_folgende_merkmale_loeschen"));


        PanelEinstellungListe_Filter_BenDef filter = new PanelEinstellungListe_Filter_BenDef(gui);
        List filterIds = new ArrayList();

        // Each row of table 600, variant 0, is compared with every selected item. The break stops
        // at the first match, so each row id is added at most once. Example: an item with columns
        // 1 to 6 = a,b,c,d,e,f matches a row whose columns 56 to 61 are a,b,c,d,e,f. With an empty
        // list, no ids are collected.
        for (Iterator it = gui.getData().getTabelle(600, 0).getZeilen().iterator(); it.hasNext();) {
            row = (DataboxZeile) it.next();
            row.getId();
            for (Iterator it2 = items.iterator(); it2.hasNext();) {
                DataboxZeile item = (DataboxZeile) it2.next();
                if (row.get(56).equals(item.get(1))
                        && row.get(57).equals(item.get(2))
                        && row.get(58).equals(item.get(3))
                        && row.get(59).equals(item.get(4))
                        && row.get(60).equals(item.get(5))
                        && row.get(61).equals(item.get(6))) {

                    // Ids are stored as strings in the filter list.
                    filterIds.add("" + row.getId());
                    break;
                }
            }
        }
        filter.addBedingung(-1, filterIds);
        PE_TAB contentTab = new PE_TAB(gui, contentPanel, filter);
        contentTab.refreshForm();

        // Drops the previous table before the new one is added, so tabPanel holds only the current
        // content.
        tabPanel.removeAll();
        // Set a BorderLayout manager
        tabPanel.setLayout(new BorderLayout());
        // Add the component to the panel, placing it in the center
        tabPanel.add(contentTab.getPanel());

        // Forces an immediate redraw with the new component instead of waiting for the next
        // repaint cycle.
        tabPanel.repaint();
        tabPanel.updateUI();
        tabPanel.paintAll(tabPanel.getGraphics());
    }

    public final JPanel getPanel() {
        return this;
    }

    public final PanelEinstellungListeConfig getConfig() {
        return config;
    }

    public final void setPanelTabelle(PanelEinstellungListe tablePanel1) {
        this.tablePanel = tablePanel1;
    }

    /**
     * A null list leaves items null, so reloadItems does nothing and the previously built table
     * stays visible.
     */
    public final void showDataboxZeile(List items) {

        this.items = items;

        if (this.items == null) {
            reloadItems();
            return;
        }
        showItems(this.items);
    }
}
