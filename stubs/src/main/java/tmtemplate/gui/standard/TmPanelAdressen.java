/*
 * Plain stand-in for the application framework's adressen panel (see README: stubs/): an empty titled panel.
 */
package tmtemplate.gui.standard;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import tmtemplate.Controller;

public class TmPanelAdressen extends JPanel
{
    public TmPanelAdressen(Controller c, int ownerId, int tabNr1, int var1, int tabNr2, int var2, int tabNr3, int var3)
    {
        setBorder(BorderFactory.createTitledBorder(c.s("adressen")));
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
