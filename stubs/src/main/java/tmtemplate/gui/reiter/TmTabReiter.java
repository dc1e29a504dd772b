/*
 * Stand-in for the application framework's edit tabs (see README: stubs/): edit forms as closable
 * tabs of a tabbed pane, one per row.
 */
package tmtemplate.gui.reiter;

import java.awt.Component;
import java.awt.FlowLayout;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

public final class TmTabReiter
{
    private TmTabReiter()
    {
    }

    public static void openTab(Controller c, DataboxZeile row, List tabComponents, JTabbedPane pane,
            InterfacePanel_Edit panel, int tabOffset)
    {
        if (row != null)
        {
            for (Object o : tabComponents)
            {
                InterfacePanel_Edit offen = (InterfacePanel_Edit) o;
                if (offen.getObj() != null && offen.getObj().getId() == row.getId())
                {
                    pane.setSelectedComponent(offen.getPanel());
                    return;
                }
            }
        }
        panel.setObjToGui(row);
        String title = row == null ? panel.getPanelTitelNew() : panel.getPanelTitelEdit();
        pane.addTab(title, panel.getPanel());
        tabComponents.add(panel);

        JPanel kopf = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
        kopf.setOpaque(false);
        kopf.add(new JLabel(title));
        JButton schliessen = new JButton("x");
        schliessen.setBorder(null);
        schliessen.setContentAreaFilled(false);
        schliessen.addActionListener(e -> schliessen(pane, tabComponents, panel));
        kopf.add(schliessen);
        pane.setTabComponentAt(pane.getTabCount() - 1, kopf);
        pane.setSelectedComponent(panel.getPanel());
    }

    private static void schliessen(JTabbedPane pane, List tabComponents, InterfacePanel_Edit panel)
    {
        if (!panel.tabEscFragen())
        {
            int antwort = JOptionPane.showConfirmDialog(pane, panel.tabFrageMess(), panel.tabFrageTitle(),
                    JOptionPane.YES_NO_CANCEL_OPTION);
            if (antwort == JOptionPane.YES_OPTION)
            {
                if (!panel.tabEscClickSave())
                    return;
            }
            else if (antwort == JOptionPane.NO_OPTION)
                panel.tabEscClickCancel();
            else
                return;
        }
        int index = pane.indexOfComponent(panel.getPanel());
        if (index < 0)
            return;
        panel.tabClose(index);
        pane.remove(panel.getPanel());
        tabComponents.remove(panel);
    }

    public static void refreshTabName(Component panel, String text, JTabbedPane pane)
    {
        int index = pane.indexOfComponent(panel);
        if (index < 0)
            return;
        pane.setTitleAt(index, text);
        if (pane.getTabComponentAt(index) instanceof JPanel)
            ((JLabel) ((JPanel) pane.getTabComponentAt(index)).getComponent(0)).setText(text);
    }

    public static void deleteObjGui(DataboxZeile row, List tabComponents, JTabbedPane pane, int tabOffset)
    {
        for (Object o : tabComponents.toArray())
        {
            InterfacePanel_Edit offen = (InterfacePanel_Edit) o;
            if (offen.getObj() != null && offen.getObj().getId() == row.getId())
            {
                tabComponents.remove(offen);
                pane.remove(offen.getPanel());
            }
        }
    }
}
