/*
 * Provides the edit form for one author record as three tabs that share the controller. The
 * constructor builds the tabs. setObjToGui loads a row into every tab, or a fresh id when there is
 * no row. setGuiToObj writes the id, the timestamps and the data of the first and third tabs into
 * a target row. The created and updated timestamps start at the construction time and are replaced
 * by the row's columns 1 and 2 when those are non-empty.
 */
package galsanor.author;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import galsanor.forms.panels.AdressKontaktPanel;
import galsanor.forms.panels.MerkmalePanel;
import galsanor.forms.panels.StammdatenPanel;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmTimestamp;

public final class AutorenEditPanel extends JPanel implements InterfacePanel_Edit {

	private Controller controller;
	private DataboxZeile zeile;
	private String createdTs;
	private String updatedTs;
	/**
	 * Set only as the constructor's last step and reported by isFormInitialisiert, so it stays
	 * false while the tabs are still being built.
	 */
	private boolean initialized = false;
	private InterfaceOpenReiter reiter;

	private StammdatenPanel firstTab;
	private AdressKontaktPanel secondTab;
	private MerkmalePanel thirdTab;

	/**
	 * Zero means no id has been loaded yet; setGuiToObj copies the id only when it is non-zero.
	 */
	private int id = 0;

	private JTabbedPane tabbedPane;

	/**
	 * Erzeugt ein neues AutorenEditPanel
	 */
	public AutorenEditPanel(Controller pController, InterfaceOpenReiter pReiter, DataboxZeile pZeile) {
		super();
		initComponents();

		controller = pController;
		reiter = pReiter;
		// The constructor argument is not stored, so getObj returns null until setObjToGui has
		// run.
		zeile = null;

		// Default for a new record; updatedTs starts equal so both columns match when nothing was
		// loaded.
		createdTs = TmTimestamp.getCurTimeStamp();
		updatedTs = createdTs;

		firstTab = new StammdatenPanel(controller);
		tabbedPane.add(StammdatenPanel.generalLabel, firstTab);
		secondTab = new AdressKontaktPanel(controller);
		tabbedPane.add(AdressKontaktPanel.contactTitle, secondTab);
		thirdTab = new MerkmalePanel(controller);
		tabbedPane.add(MerkmalePanel.furtherFeaturesTitle, thirdTab);

		initialized = true;
	}

	/** Erzeugt die Reiterleiste und das Layout */
	private void initComponents() {
		tabbedPane = new JTabbedPane();
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addComponent(tabbedPane, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 601, Short.MAX_VALUE)
		);
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addComponent(tabbedPane, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 554, Short.MAX_VALUE)
		);
	}

	@Override
	public String getPanelTitelEdit() {
		return controller.s("aendern");
	}

	@Override
	public String getPanelTitelNew() {
		return controller.s("anlegen");
	}


	@Override
	public void setObjToGui(DataboxZeile pZeile) {
		zeile = pZeile;

		// A null row means a new record, so the id comes from a new DTO of the controller.
		if (pZeile==null) id = controller.newDto().getId();
		else {
			id = pZeile.getId();
			// Column 1 holds the created and column 2 the updated timestamp; an empty column keeps
			// the construction time.
			if (!pZeile.get(1).isEmpty()) createdTs = pZeile.get(1);
			if (!pZeile.get(2).isEmpty()) updatedTs = pZeile.get(2);
		}

		// Each tab receives the same row and id, including a null row for a new record.
		firstTab.loadData(pZeile, id);
		secondTab.loadData(pZeile, id);
		thirdTab.loadData(pZeile, id);
	}

	@Override
	public void setGuiToObj(DataboxZeile pTargetZeile) {
		if (id!=0) pTargetZeile.setId(id);
		pTargetZeile.set(1, createdTs);
		// An empty column 2 marks a row never saved, so its updated time equals the created time;
		// otherwise it gets the current time, e.g. a new row gets both stamps equal and a later
		// save only moves column 2.
		if (pTargetZeile.get(2).isEmpty()) pTargetZeile.set(2, createdTs);
		else pTargetZeile.set(2, TmTimestamp.getCurTimeStamp());

		firstTab.saveData(pTargetZeile);
		thirdTab.saveData(pTargetZeile);

	}

	@Override
	public boolean sindEingabenKorrekt() {
		// The controller-backed error collector decides validity; when it holds errors they are
		// shown and saving is refused.
		FehlerMeldungController fehlerCont = new FehlerMeldungController(controller);

		if (fehlerCont.istFehlerhaft()) {
			fehlerCont.showFehlermeldung();
			return false;
		}
		return true;
	}

	public JPanel getPanel() {
		return this;
	}

	@Override
	public boolean tabEscFragen() {
		// Returning false means no confirmation is asked on Escape; the title and message below
		// are fixed strings not passed through controller.s.
		return false;
	}

	@Override
	public String tabFrageTitle() {
		return "Bestätigung";
	}

	@Override
	public String tabFrageMess() {
		return "Speichern?";
	}

	@Override
	public boolean tabEscClickSave() {
		return true;
	}

	@Override
	public void tabEscClickCancel() {
	}

	@Override
	public void feldeGeaendert(int pFeldNo) {
	}

	@Override
	public void setEnterKeyListener(IListener pEnterListener) {
	}

	@Override
	public boolean isFormInitialisiert() {
		return initialized;
	}

	@Override
	public void tabClose(int pIndex) {
		reiter.tabClose(pIndex);
	}

	@Override
	public DataboxZeile getObj() {
		return zeile;
	}

}
