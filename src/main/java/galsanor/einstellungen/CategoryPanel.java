/*
 * Configures PE_TAB_Dict_Combo_Detail for categories with the controller's "kategorie" text, table
 * 612, 0 and an icon path; all behaviour comes from the superclass.
 */
package galsanor.einstellungen;

import tmtemplate.Controller;
import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;

/**
 * Category list (table 612, text in field 2): a settings page and the category picker of the
 * item editor.
 */
public final class CategoryPanel extends PE_TAB_Dict_Combo_Detail {

    public CategoryPanel(Controller controller) {
        super(controller, controller.s("kategorie"), 612, 0, "16_16/kategorien16.png");
    }
}
