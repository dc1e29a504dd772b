/*
 * Plain stand-in for the application framework's splash window (see README: stubs/).
 */
package tmtemplate.startfenster;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.SwingConstants;

public class StartFenster extends JWindow
{
    public StartFenster(String version, ImagePanel image)
    {
        getContentPane().add(image, BorderLayout.CENTER);
        getContentPane().add(new JLabel(version, SwingConstants.CENTER), BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
        setVisible(true);
    }

    public void hideStartFenster()
    {
        dispose();
    }
}
