/*
 * When a new kastenCombo entry is selected, refills the location combos of SacheEditPanel and
 * passes back the five upper selections. Only ordnerCombo, the sixth level, starts empty again.
 * The panel's initialized flag is set around the refill, so the selection changes that
 * fillStandort causes do not reach the other change listeners.
 */
package galsanor.buch.detail;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import tmtemplate.tmUtils.TmUtils;

final class KastenComboChangeListener implements ItemListener {

	private SacheEditPanel panel;
	
	KastenComboChangeListener(SacheEditPanel panel) {
		this.panel = panel;
	}

    @Override
    public final void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED) {
            // Ignores selection changes caused by a running refill.
            if (!panel.initialized) {
                return;
            }
            String gebaeude = TmUtils.getComboValue(panel.gebaeudeCombo);
            String raum = TmUtils.getComboValue(panel.raumCombo);
            String schrank = TmUtils.getComboValue(panel.schrankCombo);
            String regal = TmUtils.getComboValue(panel.regalCombo);
            // For example, the values Haus, Keller, Spind, R1 and K2 are all passed on unchanged,
            // and only the sixth argument is "".
            String kasten = TmUtils.getComboValue(panel.kastenCombo);
            // Only the sixth level is cleared; the first five are kept.
        	// Set to false so the refill does not trigger the listeners again.
        	panel.initialized = false;
        	panel.fillStandort(gebaeude, raum, schrank, regal, kasten, "");
        	panel.initialized = true;
        }
    }
}
