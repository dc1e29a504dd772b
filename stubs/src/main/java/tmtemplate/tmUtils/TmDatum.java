/*
 * Stand-in for the application framework's date helpers (see README: stubs/).
 */
package tmtemplate.tmUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import tmtemplate.Controller;

public final class TmDatum
{
    private TmDatum()
    {
    }

    public static String getGuiDatumAusTS(Controller c, String ts)
    {
        Date d = TmTimestamp.getDateFromTimeStamp(ts, TmTimestamp.FORMAT);
        return d == null ? "" : new SimpleDateFormat("dd.MM.yyyy").format(d);
    }

    public static Date getDatum_Plus(Date d, int calendarField, int amount)
    {
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        cal.add(calendarField, amount);
        return cal.getTime();
    }
}
