/*
 * Stand-in for the application framework's number helpers (see README: stubs/).
 */
package tmtemplate.tmUtils;

import java.text.NumberFormat;

import tmtemplate.Controller;

public final class TmZahl
{
    private TmZahl()
    {
    }

    public static String getZahlToString(Controller c, int n)
    {
        return NumberFormat.getIntegerInstance().format(n);
    }
}
