/*
 * Stand-in for the application framework's log (see README: stubs/).
 */
package tmtemplate.tmUtils;

public final class TmLog
{
    private TmLog()
    {
    }

    public static void log(String msg)
    {
        System.err.println(TmTimestamp.getCurTimeStamp() + " " + msg);
    }
}
