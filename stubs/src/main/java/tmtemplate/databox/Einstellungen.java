/*
 * Stand-in for the application framework's settings map (see README: stubs/).
 */
package tmtemplate.databox;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Einstellungen implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final Map<String, String> werte = new HashMap<>();
    private final Databox data;

    Einstellungen(Databox data)
    {
        this.data = data;
    }

    public String getEinstellung(String key)
    {
        return werte.get(key);
    }

    public void setEinstellung(String key, String value)
    {
        werte.put(key, value);
        data.save();
    }
}
