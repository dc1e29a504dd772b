package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every click to SacheEditPanel.gebaeudeComboActionPerformed and keeps no state of its own.
 */
final class ItemEditListener implements ActionListener
{
    private SacheEditPanel inner;
    
    ItemEditListener(SacheEditPanel inner)
    {
        this.inner = inner;
    }

    @Override
    public final void actionPerformed(ActionEvent e)
    {
        inner.gebaeudeComboActionPerformed(e);
    }
}
