/*
 * Stand-in for the application framework's data store (see README: stubs/).
 * All tables by number, the layouts and sorts, the settings and the id counter,
 * saved whole to one file after every change.
 */
package tmtemplate.databox;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tmtemplate.databox.tabelle.TabellenSortierungen;
import tmtemplate.databox.tabelle.TabellenSpalten;

public class Databox implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final Map<Integer, List<DataboxZeile>> tabellen = new HashMap<>();
    private final TabellenSpalten tabellenSpalten = new TabellenSpalten(this);
    private final TabellenSortierungen tabellenSortierungen = new TabellenSortierungen(this);
    private final Einstellungen einstellungen = new Einstellungen(this);
    private int lastId;
    private transient File file;

    /** Reads the store from the file, or starts an empty one that is saved there. */
    public static Databox load(File file)
    {
        Databox data = new Databox();
        if (file.isFile())
        {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file)))
            {
                data = (Databox) in.readObject();
            }
            catch (IOException | ClassNotFoundException e)
            {
                throw new IllegalStateException(file.getPath(), e);
            }
        }
        data.file = file;
        return data;
    }

    /** Writes the whole store to its file. */
    public synchronized void save()
    {
        if (file == null)
            return;
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file)))
        {
            out.writeObject(this);
        }
        catch (IOException e)
        {
            throw new IllegalStateException(file.getPath(), e);
        }
    }

    /** A new row id; the counter is saved so that no id is used twice. */
    public int nextId()
    {
        lastId++;
        save();
        return lastId;
    }

    public TabellenSpalten getTabellenSpalten()
    {
        return tabellenSpalten;
    }

    public TabellenSortierungen getTabellenSortierungen()
    {
        return tabellenSortierungen;
    }

    public Einstellungen getEinstellungen()
    {
        return einstellungen;
    }

    public DataboxTabelle getTabelle(int tabNr, int variante)
    {
        DataboxTabelle tabelle = new DataboxTabelle(new ArrayList<>(rows(tabNr)));
        tabelle.sortListe(tabellenSortierungen.getTabellenSortierungNachTabNr(tabNr, variante));
        return tabelle;
    }

    public void add(int tabNr, DataboxZeile row)
    {
        List<DataboxZeile> rows = rows(tabNr);
        int i = indexOf(rows, row);
        if (i < 0)
            rows.add(row);
        else
            rows.set(i, row);
        save();
    }

    public void updateTabelle(int tabNr, DataboxZeile row)
    {
        add(tabNr, row);
    }

    public void remove(int tabNr, DataboxZeile row)
    {
        List<DataboxZeile> rows = rows(tabNr);
        int i = indexOf(rows, row);
        if (i >= 0)
            rows.remove(i);
        save();
    }

    private List<DataboxZeile> rows(int tabNr)
    {
        return tabellen.computeIfAbsent(tabNr, k -> new ArrayList<>());
    }

    private static int indexOf(List<DataboxZeile> rows, DataboxZeile row)
    {
        for (int i = 0; i < rows.size(); i++)
            if (rows.get(i) == row || rows.get(i).getId() == row.getId())
                return i;
        return -1;
    }
}
