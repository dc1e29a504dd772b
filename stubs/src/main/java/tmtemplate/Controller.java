/*
 * Stand-in for the application framework's controller (see README: stubs/).
 * Holds the program name, the data store and the main window.
 */
package tmtemplate;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Desktop;
import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import tmtemplate.databox.Databox;
import tmtemplate.databox.DataboxZeile;

public abstract class Controller
{
    protected List wwwLangTutorials;

    private final String name;
    private final String version;
    private final Databox data;
    private JFrame gui;

    public Controller(String name, String version)
    {
        this.name = name;
        this.version = version;
        this.data = Databox.load(new File(TmTemplate.getDataFolder(), name + ".ser"));
    }

    public List getWizardPanels(boolean withLangPanel)
    {
        return new ArrayList();
    }

    public static boolean isMacOs()
    {
        return System.getProperty("os.name", "").toLowerCase().contains("mac");
    }

    public Databox getData()
    {
        return data;
    }

    public DataboxZeile newDto()
    {
        return new DataboxZeile(data.nextId());
    }

    public String s(String key)
    {
        return key;
    }

    public JFrame getGui()
    {
        return gui;
    }

    public void setGui(JFrame gui)
    {
        this.gui = gui;
    }

    public String getDBEinstellung(String key)
    {
        return data.getEinstellungen().getEinstellung(key);
    }

    public void setDBEinstellung(String key, String value)
    {
        data.getEinstellungen().setEinstellung(key, value);
    }

    public String getEinstellung(String key)
    {
        return data.getEinstellungen().getEinstellung(key);
    }

    public int getEinstellungInt(String key)
    {
        try
        {
            return Integer.parseInt(getEinstellung(key).trim());
        }
        catch (RuntimeException e)
        {
            return 0;
        }
    }

    public void setEinstellung(String key, String value)
    {
        data.getEinstellungen().setEinstellung(key, value);
    }

    public String getImageVerz()
    {
        File dir = new File(TmTemplate.getDataFolder(), "images");
        dir.mkdirs();
        return dir.getPath();
    }

    public String getFormatTmZeitLang()
    {
        return "HH:mm:ss";
    }

    public void showFehler(String msg)
    {
        JOptionPane.showMessageDialog(gui, msg, s("fehler"), JOptionPane.ERROR_MESSAGE);
    }

    public void showBestaetigung(String msg)
    {
        JOptionPane.showMessageDialog(gui, msg, s("bestaetigung"), JOptionPane.INFORMATION_MESSAGE);
    }

    public void openUrlInBrowser(String url)
    {
        try
        {
            Desktop.getDesktop().browse(new URI(url));
        }
        catch (Exception | Error e)
        {
            showFehler(url);
        }
    }

    public void setCursorWait()
    {
        setCursorWait(gui);
    }

    public void setCursorDefault()
    {
        setCursorDefault(gui);
    }

    public void setCursorWait(Component c)
    {
        if (c != null)
            c.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    public void setCursorDefault(Component c)
    {
        if (c != null)
            c.setCursor(Cursor.getDefaultCursor());
    }
}
