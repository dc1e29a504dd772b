/*
 * Stand-in for the application framework's timestamp helpers (see README: stubs/).
 */
package tmtemplate.tmUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class TmTimestamp
{
    /** The stored timestamp format; sorts as text. */
    public static final String FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

    private TmTimestamp()
    {
    }

    public static String getCurTimeStamp()
    {
        return new SimpleDateFormat(FORMAT).format(new Date());
    }

    public static Date getDateFromTimeStamp(String value, String pattern)
    {
        try
        {
            return new SimpleDateFormat(pattern).parse(value);
        }
        catch (ParseException | RuntimeException e)
        {
            return null;
        }
    }
}
