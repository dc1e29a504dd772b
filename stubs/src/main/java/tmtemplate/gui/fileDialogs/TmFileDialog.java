/*
 * Stand-in for the application framework's file dialogs (see README: stubs/): a directory chooser.
 */
package tmtemplate.gui.fileDialogs;

import java.io.File;

import javax.swing.JFileChooser;

import tmtemplate.Controller;

public final class TmFileDialog
{
    private TmFileDialog()
    {
    }

    public static File dialogVerz(Controller c, int x, int y, String startDir, String title, boolean b1, boolean b2, boolean b3)
    {
        JFileChooser chooser = new JFileChooser();
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        if (startDir != null && !startDir.isEmpty() && new File(startDir).isDirectory())
            chooser.setCurrentDirectory(new File(startDir));
        if (title != null && !title.isEmpty())
            chooser.setDialogTitle(title);
        return chooser.showOpenDialog(c.getGui()) == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
    }
}
