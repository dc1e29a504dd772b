/*
 * Stand-in for the application framework's table row (see README: stubs/): an id and text fields.
 */
package tmtemplate.databox;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DataboxZeile implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final Map<Integer, String> felder = new HashMap<>();
    private int id;

    public DataboxZeile(int id)
    {
        this.id = id;
    }

    public String get(int feld)
    {
        return felder.getOrDefault(feld, "");
    }

    public void set(int feld, String wert)
    {
        felder.put(feld, wert == null ? "" : wert);
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }
}
