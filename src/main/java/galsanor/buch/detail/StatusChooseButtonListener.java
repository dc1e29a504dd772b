/*
 * Opens a selection dialog over the status list, with the detail part hidden and a size of 550 by
 * 600. The chosen row goes to StatusUpdateListener, which sets the owner's status combo from the
 * row's column 2. Changing the combo here records nothing yet. saveToRow later compares the combo
 * against the last saved status and adds a 603 entry if they differ.
 */
package galsanor.buch.detail;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import galsanor.einstellungen.StatusDetailPanel;

/**
 * Listener for Button for choosing Status
 */
final class StatusChooseButtonListener implements ActionListener
{
    private LoanPanel owner;

    StatusChooseButtonListener(LoanPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent evt)
    {
        StatusDetailPanel liste = new StatusDetailPanel(owner.controller);
        PanelEinstellungListeConfig config = liste.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));

        DialogEinstellungenDict dialog = new DialogEinstellungenDict(
                owner.controller,
                new PE_TAB(owner.controller, liste, null),
                new StatusUpdateListener(owner));
        dialog.setVisible(true);
    }
}
