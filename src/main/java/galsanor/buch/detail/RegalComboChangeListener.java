/*
 * When a new regalCombo entry is selected, refills the location combos of SacheEditPanel and
 * passes back gebaeude, raum, schrank and regal. kastenCombo and ordnerCombo start empty again.
 * initialized is cleared for the length of the fillStandort call, so the other change listeners
 * ignore the selections it makes.
 */
package galsanor.buch.detail;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import tmtemplate.tmUtils.TmUtils;

final class RegalComboChangeListener implements ItemListener {

	private SacheEditPanel panel;
	
	RegalComboChangeListener(SacheEditPanel panel) {
		this.panel = panel;
	}

    @Override
    public final void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED) {
            // Ignores changes made while a refill is running.
            if (!panel.initialized) {
                return;
            }
            String gebaeude = TmUtils.getComboValue(panel.gebaeudeCombo);
            String raum = TmUtils.getComboValue(panel.raumCombo);
            String schrank = TmUtils.getComboValue(panel.schrankCombo);
            // All four values are read before initialized is changed, so they reflect the user's
            // selection and not values set during the refill.
            String regal = TmUtils.getComboValue(panel.regalCombo);
            // Levels one to four are kept and the last two are cleared.
            // Set to false so the refill's own selection changes are skipped.
            panel.initialized = false;
            panel.fillStandort(gebaeude, raum, schrank, regal, "", "");
            panel.initialized = true;
        }
    }
}
