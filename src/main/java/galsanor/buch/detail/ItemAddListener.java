package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every click to SacheEditPanel.standortButtonActionPerformed and keeps no state of its own.
 */
final class ItemAddListener implements ActionListener
{
    private SacheEditPanel inner;
    
    ItemAddListener(SacheEditPanel inner)
    {
        this.inner = inner;
    }

    @Override
    public final void actionPerformed(ActionEvent e)
    {
        inner.standortButtonActionPerformed(e);
    }
}
