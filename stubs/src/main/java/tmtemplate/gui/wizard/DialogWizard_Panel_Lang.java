/*
 * Plain stand-in for a page of the application framework's set-up wizard (see README: stubs/).
 */
package tmtemplate.gui.wizard;

import javax.swing.JLabel;
import javax.swing.JPanel;

import tmtemplate.Controller;

public class DialogWizard_Panel_Lang extends JPanel
{
    public DialogWizard_Panel_Lang(Controller c)
    {
        add(new JLabel(c.s("sprache")));
    }
}
