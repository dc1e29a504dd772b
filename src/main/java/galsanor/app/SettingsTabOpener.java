/*
 * Swaps the page that the settings tree reports into the host panel, replacing the previous page.
 * A new BorderLayout is set on every call, so the page fills the host.
 */
package galsanor.app;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

import tmtemplate.einstellungen.IListener;

/**
 * Shows the page chosen in the settings tree in the host panel beside the tree.
 */
public final class SettingsTabOpener implements IListener {

    private final JPanel host;

    public SettingsTabOpener(JPanel host) {
        this.host = host;
    }

    @Override
    public void updateListener(Object panel) {
        // Objects that are not Components are ignored, so the page already shown stays.
        if (!(panel instanceof Component))
            return;
        host.removeAll();
        host.setLayout(new BorderLayout());
        host.add((Component) panel, BorderLayout.CENTER);
        host.revalidate();
        host.repaint();
    }
}
