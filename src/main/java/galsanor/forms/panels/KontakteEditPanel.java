/*
 * Edits one contact in three tabs (datenTab, infoTab, zusatzTab) and moves the row's id and its
 * created and changed stamps between the row and the panel. setObjToGui loads a row, or a fresh
 * controller id for null, into every tab. setGuiToObj writes the id, the stamps, datenTab and
 * zusatzTab back into a row. Input checks go through a new FehlerMeldungController, and tab
 * closing is forwarded to the handler given to the constructor.
 */
package galsanor.forms.panels;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmTimestamp;

public final class KontakteEditPanel extends JPanel implements InterfacePanel_Edit {
   private Controller               controller;
   private InterfaceOpenReiter      openReiter;
   private DataboxZeile             zeile;
   private boolean                  initialisiert;
   private StammdatenPanel          datenTab;
   private AdressKontaktPanel       infoTab;
   private MerkmalePanel            zusatzTab;
   private String                   erstellt;
   private String                   geaendert;
   /**
    * Stays 0 until setObjToGui runs; setGuiToObj only overwrites the row's id when this is
    * non-zero.
    */
   private int                      id;

   public KontakteEditPanel(Controller controller, InterfaceOpenReiter interfaceOpenReiter, DataboxZeile databoxZeile) {
      this.initialisiert = false;
      this.id = 0;
      this.tabbedPane = new JTabbedPane();
      GroupLayout layout = new GroupLayout(this);
      this.setLayout(layout);
      layout.setHorizontalGroup( layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.tabbedPane, GroupLayout.Alignment.TRAILING, -1, 601, 32767));
      layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.tabbedPane, GroupLayout.Alignment.TRAILING, -1, 554, 32767));

      this.controller = controller;
      this.openReiter = interfaceOpenReiter;
      this.zeile = null;
      // Both stamps start at the construction time, so they keep that time unless setObjToGui
      // finds non-empty stamps in the row.
      this.erstellt = TmTimestamp.getCurTimeStamp();
      this.geaendert = this.erstellt;
      this.datenTab = new StammdatenPanel(controller);
      this.tabbedPane.add(StammdatenPanel.generalLabel, this.datenTab);
      this.infoTab = new AdressKontaktPanel(controller);
      this.tabbedPane.add(AdressKontaktPanel.contactTitle, this.infoTab);
      this.zusatzTab = new MerkmalePanel(controller);
      this.tabbedPane.add(MerkmalePanel.furtherFeaturesTitle, this.zusatzTab);
      this.initialisiert = true;
   }

   private JTabbedPane tabbedPane;

   @Override
   public final String getPanelTitelEdit() {
      return this.controller.s("aendern");
   }

   @Override
   public final String getPanelTitelNew() {
      return this.controller.s("anlegen");
   }

   /**
    * A null row means a new contact: its id comes from controller.newDto() and the stamps keep
    * their construction time. For a real row, columns 1 and 2 replace the stamps only when
    * non-empty. Example: column 1 empty and column 2 filled leaves erstellt at construction time
    * and takes geaendert from the row. All three tabs then receive the row, possibly null, and the
    * id.
    */
   @Override
   public final void setObjToGui(DataboxZeile databoxZeile) {
      this.zeile = databoxZeile;
      if (databoxZeile == null) {
         this.id = this.controller.newDto().getId();
      } else {
         this.id = databoxZeile.getId();
         if (!databoxZeile.get(1).isEmpty()) this.erstellt = databoxZeile.get(1);
         if (!databoxZeile.get(2).isEmpty()) this.geaendert = databoxZeile.get(2);
      }

      this.datenTab.loadData(databoxZeile, this.id);
      this.infoTab.loadData(databoxZeile, this.id);
      this.zusatzTab.loadData(databoxZeile, this.id);
   }

   /**
    * Column 1 always receives erstellt. Column 2 becomes erstellt when the target's column 2 is
    * empty, so a fresh row gets equal stamps; otherwise it becomes the current time.
    */
   @Override
   public final void setGuiToObj(DataboxZeile databoxZeile) {
      if (this.id != 0) databoxZeile.setId(this.id);
      databoxZeile.set(1, this.erstellt);
      if (databoxZeile.get(2).isEmpty()) {
         databoxZeile.set(2, this.erstellt);
      } else {
         databoxZeile.set(2, TmTimestamp.getCurTimeStamp());
      }
      this.datenTab.saveData(databoxZeile);
      this.zusatzTab.saveData(databoxZeile);
   }

   /**
    * Returns true when a new FehlerMeldungController reports no error; otherwise it shows that
    * controller's message first and returns false.
    */
   @Override
   public final boolean sindEingabenKorrekt() {
      FehlerMeldungController fehlerMeldungController = new FehlerMeldungController(this.controller);
      boolean fehlerhaft = fehlerMeldungController.istFehlerhaft();
      if (!fehlerhaft) return true;
      fehlerMeldungController.showFehlermeldung();
      return false;
   }

   @Override
   public final JPanel getPanel() {
      return this;
   }

   @Override
   public final boolean tabEscFragen() {
      return false;
   }

   @Override
   public final String tabFrageTitle() {
      return "Bestätigung";
   }

   @Override
   public final String tabFrageMess() {
      return "Speichern?";
   }

   @Override
   public final boolean tabEscClickSave() {
      return true;
   }

   @Override
   public final void tabEscClickCancel() {
   }

   @Override
   public final void feldeGeaendert(int feld) {
   }

   @Override
   public final boolean isFormInitialisiert() {
      return this.initialisiert;
   }

   /**
    * Delegates to the handler passed to the constructor.
    */
   @Override
   public final void tabClose(int tabIndex) {
      this.openReiter.tabClose(tabIndex);
   }

   @Override
   public final DataboxZeile getObj() {
      return this.zeile;
   }

   @Override
   public final void setEnterKeyListener(IListener listener) {
   }
}
