/*
 * Plain stand-in for the application framework's photo panel (see README: stubs/): an empty titled panel.
 */
package tmtemplate.gui.standard;

import tmtemplate.Controller;

public class TmPanelFotos extends TmPanelStandard
{
    public TmPanelFotos(Controller c, int ownerId, int tabNr, int variante, boolean b, int x, int y)
    {
        super(c.s("fotos"));
    }

    public void hideFilter()
    {
    }
}
