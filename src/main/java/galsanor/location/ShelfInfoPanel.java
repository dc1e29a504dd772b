/*
 * Shows column 0 of the first selected row in a read-only text field. The constructor builds the
 * widgets, clears the field and fills the config with a tree name, an icon, a TabOpener listener
 * and a hidden refresh button. Callers such as ShelfItemsPanel fetch that config through getConfig
 * and add the table number and button settings. getPanelEinstellung_Edit hands the same config to
 * a new ContactEditPanel, so settings made later reach the edit panel too. Selection changes
 * arrive through showDataboxZeile.
 */
package galsanor.location;

import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import galsanor.BuchController;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

public final class ShelfInfoPanel extends JPanel implements InterfacePanelEinstellungen_Detail {

    /**
     * Package-visible so that TabOpener can reach the controller's main window.
     */
    BuchController gui;
    private PanelEinstellungListe tablePanel;
    private PanelEinstellungListeConfig config = new PanelEinstellungListeConfig();
    private DataboxZeile selected;
    private boolean initialized = false;
    private JLabel valueLabel;
    private JLabel detailLabel;
    private JTextField valueField;

    public ShelfInfoPanel(BuchController caller) {
        this.gui = caller;
        initComponents();
        // selected is still null at this point, so this call only empties the field.
        refresh();

        config.setJtreeName(gui.s("regale"));
        config.setJtreeIcon("16_16/rechnungspositionen_16_16.png");
        // TabOpener holds this panel so that opening a row can reach the controller.
        config.setReiterListener(new TabOpener(this));
        config.setButtonRefreshHide(true);

        initialized = true;
    }

    private void initComponents() {
        valueLabel = new JLabel();
        valueField = new JTextField();
        detailLabel = new JLabel();

        valueLabel.setText("jLabel1");
        // Display only; the text is replaced on every selection change.
        valueField.setEditable(false);
        valueField.setText("jTextField1");
        detailLabel.setText("jLabel2");

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                        .addComponent(valueLabel)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addComponent(valueField, GroupLayout.DEFAULT_SIZE, 616, Short.MAX_VALUE))
                                .addGroup(layout.createSequentialGroup()
                                        .addComponent(detailLabel)
                                        .addGap(0, 0, Short.MAX_VALUE)))
                        .addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(valueLabel)
                                .addComponent(valueField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(detailLabel)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
    }

    /**
     * Each call creates a new edit panel and passes it this panel's config instance, so table
     * numbers set on that config are the ones the edit panel saves to.
     */
    public final InterfacePanel_Edit getPanelEinstellung_Edit() {
        return new ContactEditPanel(gui, config);
    }

    /**
     * Empties the field first so that it is blank when nothing is selected.
     */
    private void refresh() {
        valueField.setText("");
        if (selected != null) {
            fillFields(selected);
        }
    }

    private void fillFields(DataboxZeile selected1) {

        if (selected1 == null) {
            return;
        }
        valueField.setText(selected1.get(0));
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
     * Only the first item is shown. An empty list sets selected to null and clears the field.
     */
    public final void showDataboxZeile(List items) {

        if (items.isEmpty()) {
            selected = null;
        } else {
            selected = (DataboxZeile) items.get(0);
        }
        if (selected == null) {
            refresh();
            return;
        }
        fillFields(selected);
    }
}
