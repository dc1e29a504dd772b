/*
 * Stand-in for the application framework's error collector (see README: stubs/).
 */
package tmtemplate.gui;

import java.util.ArrayList;
import java.util.List;

import tmtemplate.Controller;

public class FehlerMeldungController
{
    private final Controller controller;
    private final List<String> fehler = new ArrayList<>();

    public FehlerMeldungController(Controller c)
    {
        controller = c;
    }

    public boolean istFehlerhaft()
    {
        return !fehler.isEmpty();
    }

    public void showFehlermeldung()
    {
        controller.showFehler(String.join("\n", fehler));
    }
}
