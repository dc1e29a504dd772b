/*
 * Clears the borrower part of the owning LoanPanel when its delete button is pressed. The status
 * combo goes back to the "vorhanden" entry and the four text fields are emptied.
 */
package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.tmUtils.TmUtils;

/**
 * Listener for Button for deleting choosen person
 */
final class DeleteButtonListener implements ActionListener
{
    private LoanPanel owner;

    DeleteButtonListener(LoanPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent evt)
    {
        TmUtils.setComboItem(owner.controller.s("vorhanden"), owner.statusCombo);
        owner.firstNameField.setText("");
        owner.nameField.setText("");
        owner.dueDateField.setText("");
        owner.commentArea.setText("");

        // -1 is the panel's "no borrower" value, the same as selectedId's initial value, and
        // saveToRow writes it as "-1".
        owner.selectedId = -1;
    }
}
