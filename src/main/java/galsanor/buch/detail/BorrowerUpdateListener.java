package galsanor.buch.detail;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

/**
 * Listener for Dialog for choosing name to fill in all the fields
 */
final class BorrowerUpdateListener implements IListener
{
    private LoanPanel owner;

    BorrowerUpdateListener(LoanPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public final void updateListener(Object object)
    {
        DataboxZeile dataRow = (DataboxZeile) object;
        // Columns 4 and 5 of the chosen contact row fill name and first name.
        owner.nameField.setText(dataRow.get(4));
        owner.firstNameField.setText(dataRow.get(5));
        // The contact row id becomes the borrower id that saveToRow stores.
        owner.selectedId = dataRow.getId();

        // set Status für Empfänger auf ausgeliehen
        TmUtils.setComboItem(owner.controller.s("ausgeliehen"), owner.statusCombo);
    }
}
