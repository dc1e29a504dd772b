/*
 * Plain stand-in for the application framework's formats page (see README: stubs/): an empty titled page;
 * the formats are fixed (date dd.MM.yyyy, time HH:mm:ss).
 */
package tmtemplate.einstellungen;

import java.awt.FlowLayout;

import tmtemplate.Controller;

public class PanelEinstellungenFormate extends EinfacheEinstellungPanel
{
    public PanelEinstellungenFormate(Controller c)
    {
        super(c.s("formate"), new FlowLayout());
    }
}
