/*
 * Stand-in for the application framework's time helpers (see README: stubs/).
 */
package tmtemplate.tmUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class TmZeit
{
    private TmZeit()
    {
    }

    public static String getGuiZeitAusTS(String pattern, String ts)
    {
        Date d = TmTimestamp.getDateFromTimeStamp(ts, TmTimestamp.FORMAT);
        return d == null ? "" : new SimpleDateFormat(pattern).format(d);
    }
}
