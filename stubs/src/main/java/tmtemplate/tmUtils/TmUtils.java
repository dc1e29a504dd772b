/*
 * Stand-in for the application framework's combo and dialog helpers (see README: stubs/).
 */
package tmtemplate.tmUtils;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.KeyStroke;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;

public final class TmUtils
{
    private TmUtils()
    {
    }

    public static void setComboItem(String value, JComboBox combo)
    {
        if (!combo.isEditable())
        {
            boolean vorhanden = false;
            for (int i = 0; i < combo.getItemCount(); i++)
                vorhanden |= String.valueOf(combo.getItemAt(i)).equals(value);
            if (!vorhanden)
                combo.addItem(value);
        }
        combo.setSelectedItem(value);
        if (combo.isEditable())
            combo.getEditor().setItem(value);
    }

    public static String getComboValue(JComboBox combo)
    {
        Object v = combo.isEditable() ? combo.getEditor().getItem() : combo.getSelectedItem();
        return v == null ? "" : v.toString();
    }

    public static void fillComboMitMonaten(Controller c, JComboBox combo)
    {
        combo.removeAllItems();
        combo.addItem("");
        for (int m = 1; m <= 12; m++)
            combo.addItem(String.format("%02d", m));
        combo.setSelectedItem("");
    }

    public static void setFirstFindDefaultVal(Controller c, int tabNr, JComboBox combo, int feldWert, int feldStandard)
    {
        DataboxZeile row = c.getData().getTabelle(tabNr, 0).suchen(feldStandard, "J");
        if (row != null)
            setComboItem(row.get(feldWert), combo);
    }

    public static void setEscListener(JDialog d)
    {
        d.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
                .put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "esc");
        d.getRootPane().getActionMap().put("esc", new AbstractAction()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING));
            }
        });
    }

    public static void setDialogPosition(JDialog d)
    {
        d.setLocationRelativeTo(d.getOwner());
    }
}
