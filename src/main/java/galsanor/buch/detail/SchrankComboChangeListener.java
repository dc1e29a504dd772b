/*
 * When a new schrankCombo entry is selected, refills the location combos of SacheEditPanel. It
 * keeps gebaeude, raum and schrank and clears regal, kasten and ordner. The panel's shared
 * initialized flag guards the refill, so only the user's own choice causes a refill.
 */
package galsanor.buch.detail;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import tmtemplate.tmUtils.TmUtils;

final class SchrankComboChangeListener implements ItemListener {

	private SacheEditPanel panel;
	
	SchrankComboChangeListener(SacheEditPanel panel) {
		this.panel = panel;
	}

    @Override
    public final void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED) {
            // Ignores changes made while another listener refills the combos.
            if (!panel.initialized) {
                return;
            }
            String gebaeude = TmUtils.getComboValue(panel.gebaeudeCombo);
            String raum = TmUtils.getComboValue(panel.raumCombo);
            String schrank = TmUtils.getComboValue(panel.schrankCombo);
            // The first three levels are kept; levels four to six are cleared.
            // Blocks re-entry from the other listeners.
            panel.initialized = false;
            panel.fillStandort(gebaeude, raum, schrank, "", "", "");
            panel.initialized = true;
        }
    }

}
