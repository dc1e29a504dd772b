/*
 * Stand-in for the application framework's JTextArea helper (see README: stubs/).
 */
package tmtemplate.tmUtils;

import javax.swing.JTextArea;

public final class TmTextArea
{
    private TmTextArea()
    {
    }

    public static void setEnabled(JTextArea f, boolean b)
    {
        f.setEnabled(b);
    }
}
