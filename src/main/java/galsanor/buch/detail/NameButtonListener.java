/*
 * Opens a selection dialog over the contact list, with the detail part hidden and a size of 650 by
 * 600. BorrowerUpdateListener receives the chosen row. It copies columns 4 and 5 into the owner's
 * name and first-name fields, stores the row's id as selectedId and sets the status combo to
 * "ausgeliehen". These changes reach the data only when the owner's saveToRow runs.
 */
package galsanor.buch.detail;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import galsanor.einstellungen.KontakteDetailPanel;

/**
 * Listener for Button to choose name
 */
final class NameButtonListener implements ActionListener
{
    private LoanPanel owner;

    NameButtonListener(LoanPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent evt)
    {
        KontakteDetailPanel liste = new KontakteDetailPanel(owner.controller);
        PanelEinstellungListeConfig config = liste.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(650, 600));

        DialogEinstellungenDict dialog = new DialogEinstellungenDict(
                owner.controller,
                new PE_TAB(owner.controller, liste, null),
                new BorrowerUpdateListener(owner));
        dialog.setVisible(true);
    }
}
