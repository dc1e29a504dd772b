/*
 * Stand-in for the application framework's callback interface (see README: stubs/).
 */
package tmtemplate.einstellungen;

public interface IListener
{
    void updateListener(Object obj);
}
