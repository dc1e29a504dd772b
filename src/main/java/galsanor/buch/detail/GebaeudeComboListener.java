/*
 * Routes gebaeudeCombo action events to the SacheEditPanel given at construction. The field is set
 * once, so each listener stays tied to one panel.
 */
package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every click to SacheEditPanel.gebaeudeComboActionPerformed and keeps no state of its own.
 */
final class GebaeudeComboListener implements ActionListener
{
    private SacheEditPanel panel;
    
    GebaeudeComboListener(SacheEditPanel panel)
    {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e)
    {
        panel.gebaeudeComboActionPerformed(e);
    }
}
