/*
 * Part of the stand-in for the application framework (see README: stubs/): the common base of the
 * simple settings pages, a titled page whose interface methods do nothing.
 */
package tmtemplate.einstellungen;

import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;

public abstract class EinfacheEinstellungPanel extends JPanel implements InterfaceEinstellungPanel
{
    private final String title;

    protected EinfacheEinstellungPanel(String title, LayoutManager layout)
    {
        super(layout);
        this.title = title;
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
