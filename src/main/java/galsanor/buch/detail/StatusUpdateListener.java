package galsanor.buch.detail;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

/**
 * Listener for choosing Dialog for status to update data
 */
final class StatusUpdateListener implements IListener
{
    private LoanPanel owner;

    StatusUpdateListener(LoanPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public final void updateListener(Object object)
    {
        // set status from selected dataRow
        DataboxZeile dataRow = (DataboxZeile) object;
        // Column 2 of the chosen status row is the text selected in the combo.
        TmUtils.setComboItem(dataRow.get(2), owner.statusCombo);
    }
}
