/*
 * Plain stand-in for the application framework's formats page (see README: stubs/): an empty titled page;
 * the formats are fixed (date dd.MM.yyyy, time HH:mm:ss).
 */
package tmtemplate.einstellungen;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;

public class PanelEinstellungenFormate extends JPanel implements InterfaceEinstellungPanel
{
    private final String title;

    public PanelEinstellungenFormate(Controller c)
    {
        title = c.s("formate");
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
