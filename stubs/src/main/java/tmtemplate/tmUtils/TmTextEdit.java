/*
 * Stand-in for the application framework's JTextField helper (see README: stubs/).
 */
package tmtemplate.tmUtils;

import javax.swing.JTextField;

public final class TmTextEdit
{
    private TmTextEdit()
    {
    }

    public static void setEnabled(JTextField f, boolean b)
    {
        f.setEnabled(b);
    }
}
