/*
 * Provides the form for creating or editing one contact row: a type combo, a value field, created
 * and updated timestamps, a default checkbox and a comment. The constructor builds the widgets,
 * fills the type combo from the secondary table named in the config, and seeds both timestamps
 * with the current time. setObjToGui copies columns 1 to 6 of a row into the widgets. setGuiToObj
 * writes them back and, when the checkbox is ticked, sets every other row of the main table from
 * "J" to "N" in column 6. Call setObjToGui before setGuiToObj for an existing row so that its
 * stored timestamps carry over; otherwise the construction time is used.
 */
package galsanor.location;

import java.awt.GridLayout;
import java.awt.event.ComponentEvent;
import java.util.Iterator;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;

import galsanor.BuchController;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZeit;

/**
 * Row columns used here: 1 created timestamp, 2 updated timestamp, 3 type, 4 value, 5 comment, 6
 * default flag ("J" or "N").
 */
public final class ContactEditPanel extends JPanel implements IListener, InterfacePanel_Edit {

    private Controller controller;
    /**
     * Replaced by the caller's config in the constructor, so the edit panel shares that instance
     * and sees any table numbers the caller sets later.
     */
    private PanelEinstellungListeConfig config = new PanelEinstellungListeConfig();
    private DataboxZeile obj;
    /**
     * Timestamps carried from setObjToGui to setGuiToObj; both start as the construction time.
     */
    private String createdValue;
    private String updatedValue;
    private boolean initialized = false;
    private JCheckBox standardCheck;
    private JComboBox typeCombo;
    private JLabel createdTitleLabel;
    private JLabel valueLabel;
    private JLabel updatedTitleLabel;
    private JLabel createdDateLabel;
    private JLabel updatedDateLabel;
    private JLabel createdTimeLabel;
    private JLabel updatedTimeLabel;
    private JLabel typeLabel;
    private JLabel commentLabel;
    private JPanel contentPanel;
    private JScrollPane commentScroll;
    private JTextArea commentArea;
    private JTextField valueField;

    /**
     * initComponents has to run first because it creates every label and field that the following
     * lines fill in.
     */
    public ContactEditPanel(BuchController caller, PanelEinstellungListeConfig config) {
        initComponents();
        this.controller = caller;
        this.config = config;

        //Beschriftungen setzen
        typeLabel.setText(controller.s("typ") + ":");
        valueLabel.setText(controller.s("wert") + ":");
        createdTitleLabel.setText(controller.s("hinzugefuegt") + ":");
        updatedTitleLabel.setText(controller.s("geaendert") + ":");
        standardCheck.setText(controller.s("als_standard-kontaktdaten_verwenden"));
        commentLabel.setText(controller.s("kommentar") + ":");

        // The table number, variant and trailing 2 match the arguments that setGuiToObj passes to
        // saveComboToDataboxLookup, so the combo is loaded from the same place it saves to.
        Databox_Combobox.fillComboAusDatabox(controller, typeCombo, this.config.getTabelleNummer2(), this.config.getTabellenVariante2(), 2); 
        // Clears the placeholder text that initComponents put into the value field.
        valueField.setText("");

        // Created and updated start with the same value, so a new contact shows identical dates
        // and times on both rows.
        createdValue = TmTimestamp.getCurTimeStamp();
        updatedValue = createdValue;

        createdDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, createdValue));
        createdTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), createdValue));
        updatedDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, updatedValue));
        updatedTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), updatedValue));

        // New contacts start with the default checkbox ticked.
        standardCheck.setSelected(true);

        initialized = true;
    }

    /**
     * Builds the widget tree with placeholder texts, which the constructor replaces afterwards. It
     * also registers the listener that forwards show events to formComponentShown.
     */
    private void initComponents() {
        contentPanel = new JPanel();
        createdTitleLabel = new JLabel();
        updatedTitleLabel = new JLabel();
        createdDateLabel = new JLabel();
        updatedDateLabel = new JLabel();
        createdTimeLabel = new JLabel();
        updatedTimeLabel = new JLabel();
        typeLabel = new JLabel();
        typeCombo = new JComboBox<>();
        valueLabel = new JLabel();
        valueField = new JTextField();
        standardCheck = new JCheckBox();
        commentScroll = new JScrollPane();
        commentArea = new JTextArea();
        commentLabel = new JLabel();

        addComponentListener(new EditPanelListener(this));
        setLayout(new GridLayout(1, 2));

        createdTitleLabel.setText("createdt:");
        updatedTitleLabel.setText("updatedt:");
        createdDateLabel.setText("jLabel3");
        updatedDateLabel.setText("jLabel4");
        createdTimeLabel.setText("jLabel5");
        updatedTimeLabel.setText("jLabel6");
        typeLabel.setText("Typ:");
        typeLabel.setToolTipText("");
        // Editable, so the user can type a type that is not in the list; setGuiToObj reads it back
        // through TmUtils.getComboValue.
        typeCombo.setEditable(true);
        typeCombo.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        valueLabel.setText("Wert:");
        valueField.setText("jTextField9");
        standardCheck.setText("Als Standard verwenden");
        commentArea.setColumns(20);
        // Gives the multi-line comment area the same font as the single-line text fields.
        commentArea.setFont(UIManager.getFont("TextField.font"));
        commentArea.setRows(4);
        commentScroll.setViewportView(commentArea);
        commentLabel.setText("Kommentar:");

        GroupLayout layout = new GroupLayout(contentPanel);
        contentPanel.setLayout(layout);
        // Horizontal layout: the labels sit in a right-aligned column and the fields in a second
        // column. The date labels and time labels are placed side by side 18 px apart. The combo
        // has a preferred width of 261 and grows with the panel.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                .addComponent(typeLabel)
                                .addComponent(valueLabel)
                                .addComponent(createdTitleLabel)
                                .addComponent(updatedTitleLabel)
                                .addComponent(commentLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(createdDateLabel)
                                                .addComponent(updatedDateLabel))
                                        .addGap(18, 18, 18)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                .addComponent(createdTimeLabel)
                                                .addComponent(updatedTimeLabel))
                                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addGroup(layout.createSequentialGroup()
                                        .addComponent(standardCheck)
                                        .addGap(0, 0, Short.MAX_VALUE))
                                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                .addComponent(commentScroll, GroupLayout.Alignment.LEADING)
                                                .addComponent(typeCombo, GroupLayout.Alignment.LEADING, 0, 261, Short.MAX_VALUE)
                                                .addComponent(valueField, GroupLayout.Alignment.LEADING))
                                        .addGap(12, 12, 12)))));
        // Vertical layout, from top to bottom: type, value, the created/updated block, the
        // checkbox, and then the comment, whose scroll pane prefers 82 px and takes any extra
        // height.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(typeLabel)
                                .addComponent(typeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(valueField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(valueLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                        .addComponent(createdTitleLabel)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(updatedTitleLabel))
                                .addGroup(layout.createSequentialGroup()
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                .addComponent(createdDateLabel)
                                                .addComponent(createdTimeLabel))
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                .addComponent(updatedDateLabel)
                                                .addComponent(updatedTimeLabel))))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(standardCheck)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                        .addComponent(commentLabel)
                                        .addGap(0, 0, Short.MAX_VALUE))
                                .addComponent(commentScroll, GroupLayout.DEFAULT_SIZE, 82, Short.MAX_VALUE))
                        .addContainerGap()));

        add(contentPanel);
    }

    public final String getPanelTitelEdit() {
        return controller.s("kontaktdaten_aendern");
    }

    public final String getPanelTitelNew() {
        return controller.s("kontaktdaten_anlegen");
    }

    /**
     * A null row leaves the form unchanged.
     */
    public final void setObjToGui(DataboxZeile row) {
        if (row == null) {
            return;
        }
        //Überprüfe nullifiziertes Feld
        if (!row.get(1).isEmpty()) {
            createdValue = row.get(1);
        }
        if (!row.get(2).isEmpty()) {
            updatedValue = row.get(2);
        }
        createdDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, createdValue));
        createdTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), createdValue));
        updatedDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, updatedValue));
        updatedTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), updatedValue));

        TmUtils.setComboItem(row.get(3), typeCombo);
        valueField.setText(row.get(4));
        // The box is ticked only for the exact string "J"; any other value, including an empty
        // one, unticks it.
        if (row.get(6).equals("J")) {
            standardCheck.setSelected(true);
        } else {
            standardCheck.setSelected(false);
        }
        commentArea.setText(row.get(5));
    }

    /**
     * Column 1 is always written from createdValue. Column 2 gets createdValue when it is still
     * empty, which is the case for a new row, and the current time otherwise. So a new row ends up
     * with equal created and updated values, while a previously saved row gets a fresh updated
     * timestamp.
     */
    public final void setGuiToObj(DataboxZeile obj) {
        obj.set(1, createdValue);
        if (obj.get(2).isEmpty()) {
            obj.set(2, createdValue);
        } else {
            obj.set(2, TmTimestamp.getCurTimeStamp());
        }
        obj.set(3, TmUtils.getComboValue(typeCombo));
        // Saves the combo's current value to the lookup table that the constructor loaded it from.
        Databox_Combobox.saveComboToDataboxLookup(controller, typeCombo, config.getTabelleNummer2(), config.getTabellenVariante2(), 2);
        obj.set(4, valueField.getText());

        if (standardCheck.isSelected()) {
            obj.set(6, "J");
        } else {
            obj.set(6, "N");
        }
        obj.set(5, commentArea.getText());

        // Keeps at most one "J" among the rows of the main table. Every other row that has "J" is
        // set to "N" and written back through updateTabelle; the edited row is skipped by id.
        // Example: rows A "J" and B "N"; saving B with the box ticked turns A to "N" and leaves B
        // with "J".
        if (standardCheck.isSelected()) {
            for (final Iterator it = controller.getData().getTabelle(config.getTabelleNummer(), config.getTabellenVariante()).getZeilen().iterator(); it.hasNext();) {
                final DataboxZeile o = (DataboxZeile) it.next();
                if (o.getId() != obj.getId() && o.get(6).equals("J")) {
                    o.set(6, "N");
                    controller.getData().updateTabelle(config.getTabelleNummer(), o);
                }
            }
        }
    }

    /**
     * Validation is done by a fresh FehlerMeldungController. If it reports an error, its message
     * is shown and the method returns false.
     */
    public final boolean sindEingabenKorrekt() {
        final FehlerMeldungController fehlerMeldungController = new FehlerMeldungController(controller);
        if (fehlerMeldungController.istFehlerhaft()) {
            fehlerMeldungController.showFehlermeldung();
            return false;
        }
        return true;
    }

    public final JPanel getPanel() {
        return this;
    }

    /**
     * DataboxZeile updates are accepted silently. Any other type opens an error dialog naming the
     * object's class.
     */
    public final void updateListener(Object obj) {
        if (obj instanceof DataboxZeile) {
            return;
        }

        JOptionPane.showMessageDialog(this, "DIESER Fehler darf nicht passieren! updateListener: " + obj.getClass().toString(), controller.s("fehler"), JOptionPane.ERROR_MESSAGE);
    }

    public boolean tabEscFragen() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String tabFrageTitle() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String tabFrageMess() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean tabEscClickSave() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void tabEscClickCancel() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void feldeGeaendert(int o) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean isFormInitialisiert() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void tabClose(int o) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public DataboxZeile getObj() {
        return obj;
    }

    /**
     * Only the value field gets the Enter key handler, so pressing Enter elsewhere in the form
     * does not trigger the listener.
     */
    public void setEnterKeyListener(IListener listener) {
        TmListeners.initEnterListener(listener, valueField);
    }

    /**
     * Called by EditPanelListener each time the panel becomes visible.
     */
    void formComponentShown(ComponentEvent evt) {
        // nothing to do when the panel is shown
    }

}
