package galsanor.buch.detail;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import tmtemplate.tmUtils.TmUtils;

final class FirstComboChangeListener implements ItemListener {

	private SacheEditPanel panel;
	
	FirstComboChangeListener(SacheEditPanel panel) {
		this.panel = panel;
	}

    @Override
    public final void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED) {
            if (!panel.initialized) {
                return;
            }
            String arg1 = TmUtils.getComboValue(panel.gebaeudeCombo);
            // Only the first level is kept; all lower levels are cleared.
            String arg2 = "";
            String arg3 = "";
            String arg4 = "";
            String arg5 = "";
            String arg6 = "";

            // The lower listeners skip events while initialized is false during the refill.
            panel.initialized = false;
            panel.fillStandort(arg1, arg2, arg3, arg4, arg5, arg6);
            panel.initialized = true;
        }
    }
}
