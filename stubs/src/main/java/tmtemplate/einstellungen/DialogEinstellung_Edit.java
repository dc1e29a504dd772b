/*
 * Stand-in for the application framework's modal create/edit dialog (see README: stubs/): shows an
 * edit form and, on save, writes it into the row and stores the row.
 */
package tmtemplate.einstellungen;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.tmUtils.TmUtils;

public class DialogEinstellung_Edit extends JDialog
{
    private final Controller controller;
    private final InterfacePanel_Edit editPanel;
    private final int tabNr;
    private final TabellenRefreshListener listener;
    private final DataboxZeile row;

    public DialogEinstellung_Edit(Controller c, InterfacePanel_Edit editPanel, int tabNr, int variante,
            TabellenRefreshListener listener, DataboxZeile row, Window owner)
    {
        super(owner != null ? owner : c.getGui(), ModalityType.APPLICATION_MODAL);
        this.controller = c;
        this.editPanel = editPanel;
        this.tabNr = tabNr;
        this.listener = listener;
        this.row = row;
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        editPanel.setObjToGui(row);
        editPanel.setEnterKeyListener(obj -> speichern());

        JButton speichern = new JButton(c.s("speichern"));
        speichern.addActionListener(e -> speichern());
        JButton abbrechen = new JButton(c.s("abbrechen"));
        abbrechen.addActionListener(e -> dispose());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(speichern);
        buttons.add(abbrechen);

        setTitle(row == null ? editPanel.getPanelTitelNew() : editPanel.getPanelTitelEdit());
        getContentPane().add(editPanel.getPanel(), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(getOwner());
        TmUtils.setEscListener(this);
        setVisible(true);
    }

    private void speichern()
    {
        if (!editPanel.sindEingabenKorrekt())
            return;
        DataboxZeile target = row != null ? row : controller.newDto();
        editPanel.setGuiToObj(target);
        if (row == null)
            controller.getData().add(tabNr, target);
        else
            controller.getData().updateTabelle(tabNr, target);
        if (listener != null)
            listener.refreshTabelle(target);
        dispose();
    }
}
