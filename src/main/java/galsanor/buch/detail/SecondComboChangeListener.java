package galsanor.buch.detail;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import tmtemplate.tmUtils.TmUtils;

final class SecondComboChangeListener implements ItemListener {

	private SacheEditPanel panel;
	
	SecondComboChangeListener(SacheEditPanel panel) {
		this.panel = panel;
	}

    @Override
    public final void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED) {
            // Skips selection changes caused by another listener's fillStandort call.
            if (!panel.initialized) {
                return;
            }
            String arg1 = TmUtils.getComboValue(panel.gebaeudeCombo);
            String arg2 = TmUtils.getComboValue(panel.raumCombo);
            // Levels one and two are kept and the lower ones are cleared.
            String arg3 = "";
            String arg4 = "";
            String arg5 = "";
            String arg6 = "";

            // Blocks the lower listeners during this refill.
            panel.initialized = false;
            panel.fillStandort(arg1, arg2, arg3, arg4, arg5, arg6);
            panel.initialized = true;
        }
    }

}
