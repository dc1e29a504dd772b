/*
 * Stand-in for the application framework's sort key (see README: stubs/).
 */
package tmtemplate.databox.tabelle;

import java.io.Serializable;

public class TabellenSortierungsFeld implements Serializable
{
    private static final long serialVersionUID = 1L;

    final int feld;
    final int richtung;

    public TabellenSortierungsFeld(int feld, int richtung)
    {
        this.feld = feld;
        this.richtung = richtung;
    }
}
