/*
 * Stand-in for the application framework's registry of sorts (see README: stubs/).
 */
package tmtemplate.databox.tabelle;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import tmtemplate.databox.Databox;

public class TabellenSortierungen implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final Map<String, TabellenSortierung> eintraege = new HashMap<>();
    private final Databox data;

    public TabellenSortierungen(Databox data)
    {
        this.data = data;
    }

    public TabellenSortierung getTabellenSortierungNachTabNr(int tabNr, int variante)
    {
        return eintraege.get(tabNr + "/" + variante);
    }

    public void set(TabellenSortierung sort)
    {
        if (sort == null)
            return;
        eintraege.put(sort.getTabNr() + "/" + sort.getVariante(), sort);
        data.save();
    }
}
