/*
 * Stand-in for the application framework's list view (see README: stubs/): toolbar, search field,
 * table and detail area, laid out per the list's configuration. PE_TAB wires its actions.
 */
package tmtemplate.einstellungen.miListe;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import tmtemplate.Controller;

public class PanelEinstellungListe extends JPanel
{
    final JButton neuButton = new JButton();
    final JButton editButton;
    final JButton deleteButton;
    final JButton refreshButton;
    final JButton zus1Button = new JButton();
    final JTextField suchFeld = new JTextField(15);
    final JTable table = new JTable();

    PanelEinstellungListe(Controller c, PanelEinstellungListeConfig config, JPanel detail)
    {
        super(new BorderLayout());
        editButton = new JButton(c.s("bearbeiten"));
        deleteButton = new JButton(c.s("loeschen"));
        refreshButton = new JButton(c.s("aktualisieren"));

        String neuText = config.getButtonCreateTxt() != null ? config.getButtonCreateTxt() : c.s("neu");
        if (config.isButtonCreateKeinText())
            neuText = "";
        if (config.isButtonCreateShowPlus())
            neuText = "+ " + neuText;
        neuButton.setText(neuText.trim());
        editButton.setToolTipText(config.getButtonEditToolTipText());
        zus1Button.setIcon(config.getButtonZus1Icon());
        zus1Button.setToolTipText(config.getButtonZus1ToolTipText());

        JPanel toolbar = new JPanel(new FlowLayout(FlowLayout.LEFT));
        if (!config.isButtonCreateHide())
            toolbar.add(neuButton);
        toolbar.add(editButton);
        if (!config.isButtonDeleteHide())
            toolbar.add(deleteButton);
        if (!config.isButtonRefreshHide())
            toolbar.add(refreshButton);
        if (!config.isButtonZus1Hide())
            toolbar.add(zus1Button);
        if (!config.isFilter1Hide())
        {
            toolbar.add(new JLabel(c.s("suchen")));
            toolbar.add(suchFeld);
        }
        add(toolbar, BorderLayout.NORTH);

        JScrollPane scroll = new JScrollPane(table);
        if (config.isPanelDetailHide() || detail == null)
        {
            add(scroll, BorderLayout.CENTER);
        }
        else
        {
            if (!config.getPanelDetailTitle().isEmpty())
                detail.setBorder(BorderFactory.createTitledBorder(config.getPanelDetailTitle()));
            JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, scroll, detail);
            split.setResizeWeight(0.6);
            add(split, BorderLayout.CENTER);
        }
    }
}
