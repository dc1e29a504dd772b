/*
 * Connects the location button to standortButtonActionPerformed on the SacheEditPanel given at
 * construction, one listener for each panel.
 */
package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every click to SacheEditPanel.standortButtonActionPerformed and keeps no state of its own.
 */
final class StandortButtonListener implements ActionListener
{
    private SacheEditPanel panel;
    
    StandortButtonListener(SacheEditPanel panel)
    {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e)
    {
        panel.standortButtonActionPerformed(e);
    }
}
