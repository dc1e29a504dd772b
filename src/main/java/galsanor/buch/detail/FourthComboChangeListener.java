package galsanor.buch.detail;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import tmtemplate.tmUtils.TmUtils;

final class FourthComboChangeListener implements ItemListener {

	private SacheEditPanel panel;
	
	FourthComboChangeListener(SacheEditPanel panel) {
		this.panel = panel;
	}

    @Override
    public final void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED) {
            // Ignores changes made while a refill is running.
            if (!panel.initialized) {
                return;
            }
            String arg1 = TmUtils.getComboValue(panel.gebaeudeCombo);
            String arg2 = TmUtils.getComboValue(panel.raumCombo);
            String arg3 = TmUtils.getComboValue(panel.schrankCombo);
            String arg4 = TmUtils.getComboValue(panel.regalCombo);
            // Levels one to four are kept and the last two are cleared.
            String arg5 = "";
            String arg6 = "";

            // Set to false so the refill's own selection changes are skipped.
            panel.initialized = false;
            panel.fillStandort(arg1, arg2, arg3, arg4, arg5, arg6);
            panel.initialized = true;
        }
    }
}
