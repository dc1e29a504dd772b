/*
 * Hosts the contacts list screen. It builds a KontakteDetailPanel, wraps it in a PE_TAB list view,
 * refreshes that view and puts it in place of contentPanel's placeholder layout. Each new instance
 * also sets the static kontakteTitel from the controller's strings. newEntry passes straight to
 * the PE_TAB's neu.
 */
package galsanor.forms.panels;

import java.awt.BorderLayout;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

import galsanor.BuchController;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.PE_TAB;

public final class KontaktePanel extends JPanel {
   private boolean                  initialisiert;
   private Controller               controller;
   private PE_TAB                   peTab;
   public static String             kontakteTitel;
   private JPanel                   contentPanel;

   public KontaktePanel(BuchController buchController) {
      this.contentPanel = new JPanel();
      // A placeholder 400 by 300 gap layout, replaced by a BorderLayout below before the list view
      // is added.
      GroupLayout layout = new GroupLayout(this.contentPanel);
      this.contentPanel.setLayout(layout);
      layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 400, 32767));
      layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 300, 32767));
      GroupLayout layout1 = new GroupLayout(this);
      this.setLayout(layout1);
      layout1.setHorizontalGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(this.contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767));
      layout1.setVerticalGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(this.contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767));

      this.initialisiert = false;
      this.controller = buchController;
      // Static, so each new instance overwrites the title seen by every reader.
      kontakteTitel = this.controller.s("kontakte");

      KontakteDetailPanel detailPanel = new KontakteDetailPanel(this.controller);

      this.peTab = new PE_TAB(this.controller, detailPanel, null);
      this.peTab.refreshForm();

      this.contentPanel.setLayout(new BorderLayout());
      this.contentPanel.removeAll();
      this.contentPanel.add(this.peTab.getPanel());
      this.contentPanel.repaint();
      this.contentPanel.updateUI();
      this.contentPanel.paintAll(this.contentPanel.getGraphics());

      this.initialisiert = true;
   }

   public final void newEntry() {
      this.peTab.neu();
   }
}
