/*
 * Plain stand-in for the plugin framework's plug-in page (see README: stubs/): an empty titled page.
 */
package de.temia.plugins.einstellungen;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.einstellungen.InterfaceEinstellungPanel;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;

public class PanelPlugins extends JPanel implements InterfaceEinstellungPanel
{
    private final String title;

    public PanelPlugins(Controller c)
    {
        title = c.s("plugins");
        setBorder(BorderFactory.createTitledBorder(title));
    }

    @Override
    public void refreshForm()
    {
    }

    @Override
    public JPanel getPanel()
    {
        return this;
    }

    @Override
    public String getPanelIconName()
    {
        return "";
    }

    @Override
    public String getTitle()
    {
        return title;
    }

    @Override
    public JPanel getDetailPanel()
    {
        return null;
    }

    @Override
    public Object getCurrentEintrag()
    {
        return null;
    }

    @Override
    public Dimension getDialogSize()
    {
        return getPreferredSize();
    }

    @Override
    public int save()
    {
        return 0;
    }

    @Override
    public void setFocusToFilter()
    {
    }

    @Override
    public void setmDialog(DialogEinstellungenDict d)
    {
    }
}
