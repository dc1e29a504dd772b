/*
 * Stand-in for the application framework's change listeners (see README: stubs/).
 */
package tmtemplate.tmUtils;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

public final class TmListeners
{
    private TmListeners()
    {
    }

    /** Calls panel.feldeGeaendert(feld) on every change of the widget, by the user or by code. */
    public static void initListener(InterfacePanel_Edit panel, JComponent comp, int feld)
    {
        DocumentListener doc = new DocumentListener()
        {
            @Override
            public void insertUpdate(DocumentEvent e)
            {
                panel.feldeGeaendert(feld);
            }

            @Override
            public void removeUpdate(DocumentEvent e)
            {
                panel.feldeGeaendert(feld);
            }

            @Override
            public void changedUpdate(DocumentEvent e)
            {
                panel.feldeGeaendert(feld);
            }
        };
        if (comp instanceof JTextComponent)
            ((JTextComponent) comp).getDocument().addDocumentListener(doc);
        else if (comp instanceof JComboBox)
        {
            JComboBox combo = (JComboBox) comp;
            combo.addActionListener(e -> panel.feldeGeaendert(feld));
            if (combo.isEditable() && combo.getEditor().getEditorComponent() instanceof JTextComponent)
                ((JTextComponent) combo.getEditor().getEditorComponent()).getDocument().addDocumentListener(doc);
        }
        else if (comp instanceof AbstractButton)
            ((AbstractButton) comp).addItemListener(e -> panel.feldeGeaendert(feld));
    }

    public static void initEnterListener(IListener l, JTextField f)
    {
        f.addActionListener(e -> l.updateListener(f));
    }
}
