package galsanor.buch.detail;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import tmtemplate.tmUtils.TmUtils;

final class FifthComboChangeListener implements ItemListener {

	private SacheEditPanel panel;
	
	FifthComboChangeListener(SacheEditPanel panel) {
		this.panel = panel;
	}

    @Override
    public final void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED) {
            // Ignores selection changes caused by a running refill.
            if (!panel.initialized) {
                return;
            }
            String arg1 = TmUtils.getComboValue(panel.gebaeudeCombo);
            String arg2 = TmUtils.getComboValue(panel.raumCombo);
            String arg3 = TmUtils.getComboValue(panel.schrankCombo);
            String arg4 = TmUtils.getComboValue(panel.regalCombo);
            String arg5 = TmUtils.getComboValue(panel.kastenCombo);
            // Only the sixth level is cleared; the first five are kept.
            String arg6 = "";

        	// Set to false so the refill does not trigger the listeners again.
        	panel.initialized = false;
        	panel.fillStandort(arg1, arg2, arg3, arg4, arg5, arg6);
        	panel.initialized = true;
        }
    }
}
