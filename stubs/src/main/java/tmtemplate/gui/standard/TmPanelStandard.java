/*
 * Part of the stand-in for the application framework (see README: stubs/): the common base of the
 * standard panels, a titled panel that places itself into a target panel.
 */
package tmtemplate.gui.standard;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public abstract class TmPanelStandard extends JPanel
{
    protected TmPanelStandard(String title)
    {
        setBorder(BorderFactory.createTitledBorder(title));
    }

    public void integrateIn(JPanel target)
    {
        target.removeAll();
        target.setLayout(new BorderLayout());
        target.add(this, BorderLayout.CENTER);
        target.revalidate();
        target.repaint();
    }
}
