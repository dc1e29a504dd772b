/*
 * Plain stand-in for the application framework's photo panel (see README: stubs/): an empty titled panel.
 */
package tmtemplate.gui.standard;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import tmtemplate.Controller;

public class TmPanelFotos extends JPanel
{
    public TmPanelFotos(Controller c, int ownerId, int tabNr, int variante, boolean b, int x, int y)
    {
        setBorder(BorderFactory.createTitledBorder(c.s("fotos")));
    }

    public void hideFilter()
    {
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
