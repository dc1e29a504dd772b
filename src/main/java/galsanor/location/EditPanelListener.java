/*
 * Forwards each componentShown event of a ContactEditPanel to its package-private
 * formComponentShown; all other component events are ignored.
 */
package galsanor.location;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class EditPanelListener extends ComponentAdapter {

    private ContactEditPanel editPanel;

    EditPanelListener(ContactEditPanel editPanel) {
        this.editPanel = editPanel;
    }

    @Override
    public final void componentShown(ComponentEvent e) {
        editPanel.formComponentShown(e);
    }
}
