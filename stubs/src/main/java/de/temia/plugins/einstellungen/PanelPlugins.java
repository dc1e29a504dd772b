/*
 * Plain stand-in for the plugin framework's plug-in page (see README: stubs/): an empty titled page.
 */
package de.temia.plugins.einstellungen;

import java.awt.FlowLayout;

import tmtemplate.Controller;
import tmtemplate.einstellungen.EinfacheEinstellungPanel;

public class PanelPlugins extends EinfacheEinstellungPanel
{
    public PanelPlugins(Controller c)
    {
        super(c.s("plugins"), new FlowLayout());
    }
}
