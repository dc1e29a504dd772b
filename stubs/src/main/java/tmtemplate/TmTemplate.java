/*
 * Stand-in for the application framework's start-up utility (see README: stubs/).
 * Data folder, argument language, program file with the chosen language, trial flag
 * and the translation of seeded table rows.
 */
package tmtemplate;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import tmtemplate.databox.DataboxZeile;

public final class TmTemplate
{
    public static String DEMO_PRO;
    public static String ARGS_LANG = Locale.getDefault().getLanguage();

    private static final String LANG_KEY = "lang";
    private static File dataFolder;
    private static File programFile;
    private static final Properties programSettings = new Properties();

    private TmTemplate()
    {
    }

    public static void parseArgs(String[] args, String folder)
    {
        dataFolder = new File(System.getProperty("user.home"), folder);
        dataFolder.mkdirs();
        ARGS_LANG = (args != null && args.length > 0) ? args[0] : Locale.getDefault().getLanguage();
    }

    /** The data folder set by parseArgs, else a default one under the user's home. */
    public static File getDataFolder()
    {
        if (dataFolder == null)
            parseArgs(null, "tmtemplate-data");
        return dataFolder;
    }

    public static void initStandard(String programKey)
    {
        programFile = new File(getDataFolder(), programKey + ".properties");
        programSettings.clear();
        if (programFile.isFile())
        {
            try (FileInputStream in = new FileInputStream(programFile))
            {
                programSettings.load(in);
            }
            catch (IOException e)
            {
                throw new IllegalStateException(programFile.getPath(), e);
            }
        }
    }

    /** The language stored in the program file, or null. */
    public static String getLang()
    {
        return programSettings.getProperty(LANG_KEY);
    }

    public static boolean isUwpStart()
    {
        return false;
    }

    public static void selectLang(List languages)
    {
        String lang = getLang();
        if (!languages.contains(lang))
            lang = languages.contains(ARGS_LANG) ? ARGS_LANG : (String) languages.get(0);
        programSettings.setProperty(LANG_KEY, lang);
        if (programFile == null)
            initStandard("tmtemplate");
        try (FileOutputStream out = new FileOutputStream(programFile))
        {
            programSettings.store(out, null);
        }
        catch (IOException e)
        {
            throw new IllegalStateException(programFile.getPath(), e);
        }
    }

    public static void selectLang(List languages, boolean flag)
    {
        selectLang(languages);
    }

    public static boolean istTestVersion(Controller c)
    {
        return "demo".equals(DEMO_PRO);
    }

    public static void translateDataboxTabelle(Controller c, int tabNr, int variante, int keyField, int textField)
    {
        for (DataboxZeile row : c.getData().getTabelle(tabNr, variante).getZeilen())
        {
            if (!row.get(keyField).isEmpty())
            {
                row.set(textField, c.s(row.get(keyField)));
                c.getData().updateTabelle(tabNr, row);
            }
        }
    }
}
