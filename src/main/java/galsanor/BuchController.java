package galsanor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tmtemplate.Controller;
import tmtemplate.gui.wizard.DialogWizard_Panel_Datumsformate;
import tmtemplate.gui.wizard.DialogWizard_Panel_Lang;

/**
 * Controller der Buchverwaltung
 *
 */
public final class BuchController extends Controller
{

    /**
     * Konstruktor des Controllers
     *
     * @param name      Name des Programms
     * @param version   Version des Programms
     */
    public BuchController(String name, String version)
    {
        // Name and version are handed to the base controller unchanged.
        super(name, version);

        // Tutorials fuer diese Sprachen
        this.wwwLangTutorials = Arrays.asList("de", "en");
    }


    /**
     *
     * Liefert die Panels fuer den Einrichtungs-Assistenten
     *
     */
    @Override
    public final List getWizardPanels(boolean withLangPanel)
    {
        // Panels are returned in the order they are added.
        List result = new ArrayList();

        if (withLangPanel)
        {
            //  --- Auswahl Sprache ---
            result.add(new DialogWizard_Panel_Lang(this));
        }

        // --- Auswahl Datum ---
        result.add(new DialogWizard_Panel_Datumsformate(this));

        return result;
    }
}
