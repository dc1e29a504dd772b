/*
 * Stand-in for the application framework's registry of column layouts (see README: stubs/).
 */
package tmtemplate.databox.tabelle;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import tmtemplate.databox.Databox;

public class TabellenSpalten implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final Map<String, TabellenColumns> eintraege = new HashMap<>();
    private final Databox data;

    public TabellenSpalten(Databox data)
    {
        this.data = data;
    }

    public TabellenColumns getTabellenColumnNachTabNr(int tabNr, int variante)
    {
        return eintraege.get(tabNr + "/" + variante);
    }

    public void set(TabellenColumns columns)
    {
        eintraege.put(columns.getTabNr() + "/" + columns.getVariante(), columns);
        data.save();
    }
}
