/*
 * Stand-in for the application framework's modal pick dialog (see README: stubs/): shows a list page
 * and hands the chosen rows to a listener.
 */
package tmtemplate.einstellungen.miListe;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

public class DialogEinstellungenDict extends JDialog
{
    private final PE_TAB list;
    private final IListener listener;

    public DialogEinstellungenDict(Controller c, PE_TAB list, IListener listener)
    {
        super(c.getGui(), list.getTitle(), true);
        this.list = list;
        this.listener = listener;
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        list.setmDialog(this);

        JButton ok = new JButton(c.s("ok"));
        ok.addActionListener(e -> waehlen());
        JButton abbrechen = new JButton(c.s("abbrechen"));
        abbrechen.addActionListener(e -> dispose());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(abbrechen);

        getContentPane().add(list.getPanel(), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setSize(list.getDialogSize());
        setLocationRelativeTo(getOwner());
        TmUtils.setEscListener(this);
    }

    /** Hands every selected row to the listener and closes; does nothing without a selection. */
    void waehlen()
    {
        java.util.List<DataboxZeile> rows = list.getSelectedRows();
        if (rows.isEmpty())
            return;
        for (DataboxZeile row : rows)
            listener.updateListener(row);
        dispose();
    }
}
