/*
 * Plain stand-in for the application framework's kontaktdaten panel (see README: stubs/): an empty titled panel.
 */
package tmtemplate.gui.standard;

import tmtemplate.Controller;

public class TmPanelKontaktdaten extends TmPanelStandard
{
    public TmPanelKontaktdaten(Controller c, int ownerId, int tabNr1, int var1, int tabNr2, int var2, int tabNr3, int var3)
    {
        super(c.s("kontaktdaten"));
    }
}
