/*
 * Stand-in for the application framework's image view (see README: stubs/): the image scaled to fit,
 * aspect kept, centred.
 */
package tmtemplate.databox.images;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

public class ScalablePane extends JPanel
{
    private final Image image;

    public ScalablePane(Image image)
    {
        this.image = image;
    }

    @Override
    protected void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        int w = image.getWidth(this);
        int h = image.getHeight(this);
        if (w <= 0 || h <= 0)
            return;
        double scale = Math.min((double) getWidth() / w, (double) getHeight() / h);
        int sw = (int) (w * scale);
        int sh = (int) (h * scale);
        g.drawImage(image, (getWidth() - sw) / 2, (getHeight() - sh) / 2, sw, sh, this);
    }
}
