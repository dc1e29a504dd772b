/*
 * Plain stand-in for the application framework's splash image loader (see README: stubs/).
 */
package tmtemplate.startfenster;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.ImageIcon;

public final class StartBild
{
    private StartBild()
    {
    }

    public static Image laden(Class anchor, String name)
    {
        URL url = anchor.getResource("/" + name + ".png");
        if (url == null)
            url = anchor.getResource("/" + name + ".jpg");
        if (url == null)
            return new BufferedImage(400, 250, BufferedImage.TYPE_INT_RGB);
        return new ImageIcon(url).getImage();
    }
}
