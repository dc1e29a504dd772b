/*
 * Stand-in for the application framework's table helpers (see README: stubs/).
 */
package tmtemplate.databox.tabelle;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;

public final class TmTabelle
{
    private TmTabelle()
    {
    }

    public static TabellenModell setTabMod(Controller c, int tabNr, int variante, JTable table, PanelEinstellungListe_Filter_BenDef filter)
    {
        setStyle(table);
        TabellenModell model = new TabellenModell(c, tabNr, variante, table, filter);
        table.setModel(model);
        model.ladeSpalten();
        return model;
    }

    public static void refreshTabelle(TabellenModell model, DataboxZeile select, JTable table)
    {
        model.laden();
        if (select == null)
            return;
        int i = model.indexOf(select);
        if (i >= 0)
        {
            table.setRowSelectionInterval(i, i);
            table.scrollRectToVisible(table.getCellRect(i, 0, true));
        }
    }

    public static void setStyle(JTable table)
    {
        table.setRowHeight(20);
        table.getTableHeader().setReorderingAllowed(false);
        table.setFillsViewportHeight(true);
    }

    public static JPopupMenu initEinstPopup(Controller c, JButton button, int tabNr, int variante, TabellenModell model, JTable table)
    {
        JPopupMenu popup = new JPopupMenu();
        TabellenColumns layout = model.getLayout();
        if (layout != null)
        {
            for (TabellenColumns.Spalte s : layout.getSpalten())
            {
                JCheckBoxMenuItem item = new JCheckBoxMenuItem(c.s(s.name), s.position >= 0);
                item.addActionListener(e -> {
                    int max = -1;
                    for (TabellenColumns.Spalte o : layout.getSpalten())
                        max = Math.max(max, o.position);
                    s.position = item.isSelected() ? max + 1 : -1;
                    c.getData().getTabellenSpalten().set(layout);
                    model.ladeSpalten();
                });
                popup.add(item);
            }
        }
        if (button != null)
            button.addActionListener(e -> popup.show(button, 0, button.getHeight()));
        return popup;
    }

    public static void setBE_und_DoppelClick(JTable table, JPopupMenu popup, JButton b1, String t1, JButton b2, String t2,
            JButton b3, String t3, JButton b4, String t4)
    {
        table.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mousePressed(MouseEvent e)
            {
                if (e.isPopupTrigger())
                    menu(e);
                else if (e.getClickCount() == 2 && b3 != null && table.rowAtPoint(e.getPoint()) >= 0)
                    b3.doClick();
            }

            @Override
            public void mouseReleased(MouseEvent e)
            {
                if (e.isPopupTrigger())
                    menu(e);
            }

            private void menu(MouseEvent e)
            {
                JPopupMenu menu = new JPopupMenu();
                add(menu, b1, t1);
                add(menu, b2, t2);
                add(menu, b3, t3);
                JMenuItem item = new JMenuItem(t4);
                item.addActionListener(a -> {
                    if (popup != null)
                        popup.show(table, e.getX(), e.getY());
                    else if (b4 != null)
                        b4.doClick();
                });
                menu.add(item);
                menu.show(table, e.getX(), e.getY());
            }
        });
    }

    private static void add(JPopupMenu menu, JButton b, String text)
    {
        if (b != null)
        {
            JMenuItem item = new JMenuItem(text);
            item.addActionListener(a -> b.doClick());
            menu.add(item);
        }
    }
}
