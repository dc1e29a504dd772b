/*
 * When a new gebaeudeCombo entry is selected, refills all location combos of SacheEditPanel from
 * that building down. It reads and sets the panel's shared initialized flag. Events raised while
 * the panel sets itself up, or while another level refills, are therefore ignored, and one choice
 * never starts a chain of refills.
 */
package galsanor.buch.detail;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import tmtemplate.tmUtils.TmUtils;

final class GebaeudeComboChangeListener implements ItemListener {

	private SacheEditPanel panel;
	
	GebaeudeComboChangeListener(SacheEditPanel panel) {
		this.panel = panel;
	}

    @Override
    public final void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED) {
            if (!panel.initialized) {
                return;
            }
            String gebaeude = TmUtils.getComboValue(panel.gebaeudeCombo);
            // Only the first level is kept; all lower levels are cleared.
            // The lower listeners skip events while initialized is false during the refill.
            panel.initialized = false;
            panel.fillStandort(gebaeude, "", "", "", "", "");
            panel.initialized = true;
        }
    }
}
