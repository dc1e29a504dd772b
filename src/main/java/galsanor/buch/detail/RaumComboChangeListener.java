/*
 * When a new raumCombo entry is selected, refills all six location combos of SacheEditPanel. It
 * keeps the current gebaeude and raum and empties the four levels below them. The panel's
 * initialized flag is switched off around the refill, so the changes it causes stop here.
 */
package galsanor.buch.detail;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import tmtemplate.tmUtils.TmUtils;

final class RaumComboChangeListener implements ItemListener {

	private SacheEditPanel panel;
	
	RaumComboChangeListener(SacheEditPanel panel) {
		this.panel = panel;
	}

    @Override
    public final void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED) {
            // Skips selection changes caused by another listener's fillStandort call.
            if (!panel.initialized) {
                return;
            }
            String gebaeude = TmUtils.getComboValue(panel.gebaeudeCombo);
            String raum = TmUtils.getComboValue(panel.raumCombo);
            // Levels one and two are kept and the lower ones are cleared.
            // Blocks the lower listeners during this refill.
            panel.initialized = false;
            panel.fillStandort(gebaeude, raum, "", "", "", "");
            panel.initialized = true;
        }
    }

}
