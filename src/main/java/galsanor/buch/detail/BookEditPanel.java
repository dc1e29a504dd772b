/*
 * Edits one record in a Swing panel that holds four tabs: general, detail, loan and extra fields.
 * The tabs are built in setObjToGui, so it must run before any title, save, validation or colour
 * method, because those use the tab fields. Saving checks input with sindEingabenKorrekt, copies
 * every tab into a row through setGuiToObj, then adds or updates that row in the controller's data
 * at rowPosition and refreshes the opener's table. SaveActionListener shares the package-private
 * row, rowPosition, controller and jButtonSave fields.
 */
package galsanor.buch.detail;

import java.awt.Color;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.LayoutStyle;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmTimestamp;

public final class BookEditPanel extends javax.swing.JPanel implements InterfacePanel_Edit {

    Controller controller;
    DataboxZeile row;
    /**
     * Becomes true only as the constructor's last step, so isFormInitialisiert reports false while
     * the constructor is still running.
     */
    private boolean formInitialised = false;
    private SacheEditPanel detailTab;
    private BookDetailPanel secondTab;
    private LoanPanel thirdTab;
    private ExtraFieldsPanel fourthTab;
    InterfaceOpenReiter tabOpener;
    /**
     * Index passed to both add and updateTabelle when saving; no code here changes it from 600.
     */
    int rowPosition = 600;
    private int pendingChanges = 0;
    /**
     * Id written into the saved row; it comes from a fresh dto for a new record or from the given
     * row otherwise.
     */
    private int objId;
    JButton jButtonSave;
    private JTabbedPane jTabbedPane1;

    public BookEditPanel(Controller cntr, PositionTab tabOpener_in, DataboxZeile row_in) {
        initComponents();
    	controller = cntr;
        tabOpener = tabOpener_in;
        row = row_in;
        // Replaces the literal label set in initComponents with the controller's localized text.
        jButtonSave.setText(controller.s("speichern"));
        formInitialised = true;
    }

    private void initComponents() {
        jTabbedPane1 = new JTabbedPane();
        jButtonSave = new JButton();

        jButtonSave.setIcon(new ImageIcon(getClass().getResource("/save_24.png")));
        jButtonSave.setText("Speichern");
        jButtonSave.setEnabled(false);
        jButtonSave.addActionListener(new SaveActionListener(this));

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jTabbedPane1, GroupLayout.DEFAULT_SIZE, 929, Short.MAX_VALUE)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jButtonSave)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jButtonSave)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jTabbedPane1, GroupLayout.DEFAULT_SIZE, 411, Short.MAX_VALUE)));
    }

    public final String getPanelTitelEdit() {
        return getPanelTitelNew();
    }

    /**
     * Built from the general tab's type and number joined by one space, so detailTab must already
     * exist.
     */
    public final String getPanelTitelNew() {
        return detailTab.getTyp() + " " + detailTab.getNummer();
    }

    public final void setObjToGui(DataboxZeile row_in) {
        // A new record gets its id from a fresh dto and can be saved at once, without any field
        // change.
        if (row_in == null) {
            objId = controller.newDto().getId();
            jButtonSave.setEnabled(true);
        } else {
            objId = row_in.getId();
        }

        // One timestamp is taken and handed to both the general and the loan tab, so they receive
        // the same value.
        String timestamp = TmTimestamp.getCurTimeStamp();
        
        detailTab = new SacheEditPanel(controller, this, row, objId, timestamp);
        jTabbedPane1.add(SacheEditPanel.generalLabelText, detailTab);

        secondTab = new BookDetailPanel(controller, this, row, objId);
        jTabbedPane1.add(BookDetailPanel.detailDescription, secondTab);

        thirdTab = new LoanPanel(controller, this, row, objId, timestamp);
        jTabbedPane1.add(LoanPanel.loanTypeName, thirdTab);

        fourthTab = new ExtraFieldsPanel(controller, this, row);
        jTabbedPane1.add(ExtraFieldsPanel.sectionTitle, fourthTab);

        // Tab indices 0 to 3 follow the order of the add calls above, which refreshTabColors
        // relies on.
        refreshTabColors();

    }

    public final void setGuiToObj(DataboxZeile row_in) {
        // An id of zero leaves the row's own id in place.
        if (objId != 0) {
            row_in.setId(objId);
        }

        detailTab.saveToRow(row_in);
        secondTab.saveToRow(row_in);
        thirdTab.saveToRow(row_in);
        fourthTab.saveFields(row_in);
    }

    public final boolean sindEingabenKorrekt() {
        // The general tab is checked first, and its failure returns at once. Otherwise the error
        // controller decides and shows its message on failure.
        if (!detailTab.checkInput()) {
            return false;
        }

        FehlerMeldungController fehlerCntr = new FehlerMeldungController(controller);
        if (fehlerCntr.istFehlerhaft()) {
            fehlerCntr.showFehlermeldung();
            return false;
        }
        return true;
    }

    final void refreshTabColors() {
        // A fresh JPanel supplies the default foreground colour used for tabs that contain data.
        Color color = new JPanel().getForeground();
        Color gray = Color.GRAY;

        // Tab 0 is never recoloured. With no row, tabs 1 to 3 are all greyed; otherwise each one
        // is greyed only when its form is empty.
        if (row == null) {
            jTabbedPane1.setForegroundAt(1, gray);
            jTabbedPane1.setForegroundAt(2, gray);
            jTabbedPane1.setForegroundAt(3, gray);
        } else {
            if (secondTab.isFormEmpty()) {
                jTabbedPane1.setForegroundAt(1, gray);
            } else {
                jTabbedPane1.setForegroundAt(1, color);
            }
            if (thirdTab.isFormEmpty()) {
                jTabbedPane1.setForegroundAt(2, gray);
            } else {
                jTabbedPane1.setForegroundAt(2, color);
            }
            if (fourthTab.areAllFieldsEmpty()) {
                jTabbedPane1.setForegroundAt(3, gray);
            } else {
                jTabbedPane1.setForegroundAt(3, color);
            }
        }
    }

    public final JPanel getPanel() {
        return this;
    }

    public final boolean tabEscFragen() {
        // True exactly when the save button is disabled, which is after a save or before any
        // change in column 0.
        if (!jButtonSave.isEnabled()) {
            return true;
        } else {
            return false;
        }
    }

    public final String tabFrageTitle() {
        return controller.s("bestaetigung");
    }

    public final String tabFrageMess() {
        return controller.s("moechten_sie_die_vorgenommenen_aenderungen_speichern");
    }

    /**
     * Save path for closing the tab. It returns false and writes nothing when validation fails.
     */
    public final boolean tabEscClickSave() {

        if (!sindEingabenKorrekt()) {
            return false;
        }

        if (row == null) {
            DataboxZeile addRow = controller.newDto();
            setGuiToObj(addRow);
            controller.getData().add(rowPosition, addRow);
        } else {
            setGuiToObj(row);
            controller.getData().updateTabelle(rowPosition, row);
        }

        tabOpener.refreshTabelle(null);
        jButtonSave.setEnabled(false);
        
        return true;
    }

    public final void tabEscClickCancel() {
    }

    public final void feldeGeaendert(int column) {
        // Column 0 marks unsaved changes. Column 1 renames the tab with the current type and
        // number, but only when an opener exists. Other columns do nothing.
        if (column == 0) {
            jButtonSave.setEnabled(true);
        }
        if (column == 1 && tabOpener != null) {
            tabOpener.refreshTabName(getPanel(), getPanelTitelEdit());
        }
    }

    public final boolean isFormInitialisiert() {
        return formInitialised;
    }

	@Override
	public final void setEnterKeyListener(IListener keyListener) {
		// do nothing
	}

	@Override
	public final void tabClose(int index) {
		// Closing is fully delegated to the opener.
		tabOpener.tabClose(index);
	}

	@Override
	public final DataboxZeile getObj() {
		// Null for a new record until the save button stores the added row.
		return row;
	}
}
