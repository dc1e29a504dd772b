package galsanor.buch.detail;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import tmtemplate.tmUtils.TmUtils;

final class ThirdComboChangeListener implements ItemListener {

	private SacheEditPanel panel;
	
	ThirdComboChangeListener(SacheEditPanel panel) {
		this.panel = panel;
	}

    @Override
    public final void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED) {
            // Ignores changes made while another listener refills the combos.
            if (!panel.initialized) {
                return;
            }
            String arg1 = TmUtils.getComboValue(panel.gebaeudeCombo);
            String arg2 = TmUtils.getComboValue(panel.raumCombo);
            String arg3 = TmUtils.getComboValue(panel.schrankCombo);
            // The first three levels are kept; levels four to six are cleared.
            String arg4 = "";
            String arg5 = "";
            String arg6 = "";

            // Blocks re-entry from the other listeners.
            panel.initialized = false;
            panel.fillStandort(arg1, arg2, arg3, arg4, arg5, arg6);
            panel.initialized = true;
        }
    }

}
