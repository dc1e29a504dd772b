/*
 * Stand-in for the application framework's numbering page (see README: stubs/): per entry a prefix
 * and a counter, stored as settings.
 */
package tmtemplate.einstellungen;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import tmtemplate.Controller;

public class PanelNummirierung extends EinfacheEinstellungPanel
{
    private final Controller controller;
    private final JPanel zeilen = new JPanel(new GridLayout(0, 3, 5, 5));
    private final List<String[]> keys = new ArrayList<>();
    private final List<JTextField[]> felder = new ArrayList<>();

    public PanelNummirierung(Controller c)
    {
        super(c.s("nummerierung"), new BorderLayout());
        controller = c;
        JButton speichern = new JButton(c.s("speichern"));
        speichern.addActionListener(e -> save());
        JPanel unten = new JPanel(new FlowLayout(FlowLayout.LEFT));
        unten.add(speichern);
        JPanel oben = new JPanel(new BorderLayout());
        oben.add(zeilen, BorderLayout.NORTH);
        add(oben, BorderLayout.CENTER);
        add(unten, BorderLayout.SOUTH);
    }

    public void addItem(String title, String prefixKey, String numberKey)
    {
        JTextField praefix = new JTextField();
        JTextField nummer = new JTextField();
        zeilen.add(new JLabel(title));
        zeilen.add(praefix);
        zeilen.add(nummer);
        keys.add(new String[] { prefixKey, numberKey });
        felder.add(new JTextField[] { praefix, nummer });
        refreshForm();
    }

    @Override
    public void refreshForm()
    {
        for (int i = 0; i < keys.size(); i++)
        {
            String praefix = controller.getEinstellung(keys.get(i)[0]);
            felder.get(i)[0].setText(praefix == null ? "" : praefix);
            felder.get(i)[1].setText(String.valueOf(controller.getEinstellungInt(keys.get(i)[1])));
        }
    }

    @Override
    public int save()
    {
        for (JTextField[] f : felder)
        {
            try
            {
                Integer.parseInt(f[1].getText().trim());
            }
            catch (NumberFormatException e)
            {
                controller.showFehler(controller.s("nummer") + ": " + f[1].getText());
                return -1;
            }
        }
        for (int i = 0; i < keys.size(); i++)
        {
            controller.setEinstellung(keys.get(i)[0], felder.get(i)[0].getText().trim());
            controller.setEinstellung(keys.get(i)[1], felder.get(i)[1].getText().trim());
        }
        return 0;
    }
}
