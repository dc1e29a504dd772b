/*
 * Settings page where the user enters and stores an account id for an online ISBN service, shown
 * as a leaf of the settings tree. The constructor first builds the Swing components. It then
 * replaces their fixed German captions with controller texts and fills the field from the stored
 * database setting. The Save button calls save(), which writes the field back under the same
 * setting key and shows a confirmation. The Register button asks the controller to open the
 * service's site in a browser.
 */
package galsanor.einstellungen;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import tmtemplate.Controller;
import tmtemplate.einstellungen.InterfaceEinstellungPanel;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;

public final class IsbnSettingsPanel extends javax.swing.JPanel implements InterfaceEinstellungPanel
{
    Controller controller;

    public IsbnSettingsPanel(Controller c) 
    {
        // initComponents must run first, because it creates the label, buttons and field that the
        // next lines relabel and fill.
        initComponents();
        this.controller = c;

        idLabel.setText(controller.s("kennung")+":");
        saveButton.setText(controller.s("speichern"));
        registerButton.setText(controller.s("registrieren"));
        
        // The field is cleared first, so it stays blank when the stored setting comes back null.
        idField.setText("");

        String id = controller.getDBEinstellung("isbndb.com.kennung");
        if (id !=  null) idField.setText(id);
    }

    @Override
    public final void refreshForm() 
    {
    }

    @Override
    public final JPanel getPanel()
    {
        return this;
    }

    @Override
    public final String getPanelIconName() 
    {
        // Resource path of the small icon shown for this page, in the same folder style the
        // settings tree uses.
        return "16_16/isbn16.png";
    }

    @Override
    public final JPanel getDetailPanel() 
    {
        return null;
    }

    @Override
    public final Object getCurrentEintrag() 
    {
        return null;
    }

    @Override
    public final String getTitle() 
    {
        // The localized title is also what toString returns, so the page appears under this text
        // wherever it is rendered as a string.
        return controller.s("isbn");
    }

    @Override
    public final Dimension getDialogSize() 
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public final String toString()
    {
        return getTitle();
    }

    @Override
    public final void setFocusToFilter() 
    {
        // not supported
    }

    /**
     * Stores the field text exactly as entered, with no trimming or checks. After showing the
     * confirmation it always returns 0.
     */
    @Override
    public final int save() 
    {
       controller.setDBEinstellung("isbndb.com.kennung", idField.getText());
       controller.showBestaetigung(controller.s("ihre_angabe_ist_gespeichert."));
       return 0;
    }

    @Override
    public final void setmDialog(DialogEinstellungenDict mDialog) 
    {
        
    }

    /**
     * These components are created in initComponents, so they are null until it has run.
     */
    private javax.swing.JButton saveButton;
    private javax.swing.JButton registerButton;
    private javax.swing.JLabel idLabel;
    private javax.swing.JPanel borderPanel;
    private javax.swing.JTextField idField;

    private void initComponents() 
    {
        borderPanel = new javax.swing.JPanel();
        idLabel = new javax.swing.JLabel();
        idField = new javax.swing.JTextField();
        saveButton = new javax.swing.JButton();
        registerButton = new javax.swing.JButton();

        // The border title is fixed text and is not replaced by the constructor.
        borderPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("www.isbndb.com"));

        // Default captions, overwritten in the constructor with controller texts.
        idLabel.setText("Kennung:");

        saveButton.setText("Speichern");
        saveButton.addActionListener(new ActionListener()
        {
            @Override
            public final void actionPerformed(ActionEvent evt) 
            {
                // The button delegates to save(), so a click and a direct call store the id the
                // same way.
                save();
            }
        });

        registerButton.setText("Registrieren");
        registerButton.addActionListener(new ActionListener()
        {
            @Override
            public final void actionPerformed(ActionEvent evt) 
            {
                // The site is opened through the controller rather than by this panel itself.
                controller.openUrlInBrowser("https://isbndb.com/");
            }
        });

        javax.swing.GroupLayout borderPanelLayout = new javax.swing.GroupLayout(borderPanel);
        borderPanel.setLayout(borderPanelLayout);
        // Horizontally there is a 20-pixel indent, then the label, then a column holding the
        // 150-pixel id field above the two buttons side by side. The trailing gap of at least 131
        // pixels grows with the panel.
        borderPanelLayout.setHorizontalGroup(
            borderPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(borderPanelLayout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(idLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(borderPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(borderPanelLayout.createSequentialGroup()
                        .addComponent(saveButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(registerButton))
                    .addComponent(idField, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(131, Short.MAX_VALUE))
        );
        // Vertically, label and field share a baseline row and the buttons share a second row
        // below it. Any spare height goes underneath.
        borderPanelLayout.setVerticalGroup(
            borderPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(borderPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(borderPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(idLabel)
                    .addComponent(idField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(borderPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(saveButton)
                    .addComponent(registerButton))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The bordered panel keeps its preferred size at the top left. Gaps of at least 267 pixels
        // across and 296 down absorb any extra space.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(borderPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(267, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(borderPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(296, Short.MAX_VALUE))
        );
    }
}
