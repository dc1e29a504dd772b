/*
 * Starts the book-management application and prepares its stored settings before showing the main
 * window. main sets the demo flag, passes the arguments and data folder to TmTemplate, picks the
 * languages offered to the user and shows a start window. It then creates the BuchController and
 * runs, in a fixed sequence, the setup of table column layouts, sort orders, combobox value lists
 * and master data, each keyed by a program number, a table or database index and often a version
 * string. Finally it shows the main frame, hides the start window and, for test versions, ends the
 * program once a month has passed since the first start.
 */
package galsanor;

import java.awt.Image;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

import galsanor.app.MainFrame;
import tmtemplate.TmTemplate;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;
import tmtemplate.startfenster.ImagePanel;
import tmtemplate.startfenster.StartBild;
import tmtemplate.startfenster.StartFenster;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmTimestamp;

/**
 *
 * Bibliothek
 *
 */


public class GalsaNor
{

    /**
     * Relative folder name built with the platform's File.separator; it is only handed to
     * TmTemplate.parseArgs together with the command-line arguments.
     */
    private static final String dataFolder = "Softwarehaus" + File.separator + "bchv";

    /**
     *  In diesem Feld sind die unterstuetzten Sprachen hinterlegt
     */
    private static final List languageCodes = Arrays.asList(
            "id",       // indonesisch
            "cs",       // tschechisch
            "dk",       // daenisch
            "de",       // deutsch
            "et",       // estnisch
            "en",       // englisch
            "es",       // spanisch
            "fr",       // franzoesisch
            "hr",       // kroatisch
            "it",       // italienisch
            "lv",       // lettisch
            "lt",       // litauisch
            "hu",       // ungarisch
            "nl",       // niederlaendisch
            "no",       // norwegisch
            "pl",       // polnisch
            "pt",       // portugiesich
            "ro",       // rumaenisch
            "sk",       // slowakisch
            "sl",       // slowenisch
            "fi",       // finnisch
            "se",       // schwedisch
            "vi",       // vietnamesich
            "tr",       // tuerkisch
            "el",       // griechisch
            "bg",       // bulgarisch
            "ru",       // russisch
            "sr",       // serbisch
            "uk",       // ukrainisch
            "th",       // thailaendisch
            "zh",       // chinesisch
            "ja",       // japanisch
            "ko",       // koreanisch
            "hi",       // hindi
            "zt", 		// chinesisch
            "ms", 		// Malaysisch
            "ca", 		// katalanisch
            "eu", 		// baskisch
            "gl", 		// galicisch
            "sq", 		// albanisch
            "mk",		// mazedonisch
            "bs", 		// bosnisch
            "be", 		// weissrussisch
            "is", 		// Islaendisch
            "ga", 		// irisch
            "cy", 		// walisisch
            "af", 		// Afrikaans
            "hy", 		// Armenisch
            "ka", 		// Georgisch
            "uz", 		// Usbekisch
            "bn", 		// Bengali
            "ta", 		// Tamilisch
            "te", 		// Telugu
            "mr", 		// Marathi
            "gu", 		// Gujarati
            "kn", 		// Kannada
            "ml", 		// Malayalam
            "pa",      	// Punjabi
            "ne", 		// Nepalesisch
            "si", 		// Singhalesisch
            "or", 		// Orija
            "tl", 		// tagalog
            "km", 		// Khmer
            "lo", 		// Lao
            "my", 		// Birmanisch
            "jv", 		// Javanisch
            "ceb", 		// Cebuano
            "kk", 		// Kasachisch
            "ky", 		// Kirgisisch
            "tg", 		// Tadschikisch
            "tk", 		// Turkmenisch
            "mn", 		// Mongolisch
            "az", 		// Aserbaidschanisch
            "tt", 		// Tatarisch
            "sw", 		// Swahili
            "am", 		// Amharisch
            "ha", 		// Haussa
            "yo", 		// Yoruba
            "ig", 		// Igo
            "zu", 		// Zulu
            "xh", 		// Xhosa
            "so", 		// Somali
            "rw", 		// Kinyarwanda
            "mg", 		// Madegassisch
            "sn", 		// Schona
            "st", 		// sued - Sotho (Suedafrika)
            "lb", 		// luxemburgisch
            "mt", 		// Maltesisch
            "fo", 		// faroerisch
            "eo", 		// Esperanto
            "gd", 		// schottisch-Gaelisch
            "br", 		// bretonisch
            "fy", 		// friesisch
            "co", 		// korsisch
            "ast",		// asturisch
            "la",		// lateinisch
            "ku",		// kurdisch
            "ht",		// haitianisch
            "qu",		// quechua
            "mi",		// maori

            "ar",		// arabisch
            "ur",		// urdu
            "fa",		// persisch
            "he"		// hebraeisch

        );



    /**
     *
     * @param args
     */

	public static void main(String[] args)
	{
	    // --- Demo- oder Expertenversion -------------------------------------
        TmTemplate.DEMO_PRO = "demo";

        // Datumsvergleich, dessen Ergebnis nicht ausgewertet wird
        new Date().after(new Date(114, Calendar.DECEMBER + 1, 15));
        // -------------------------------------------------------------------

        // --- Parameter auswerten --------------------------------------------
        TmTemplate.parseArgs(args, dataFolder);
        // --- Programm initialisieren ----------------------------------------
        TmTemplate.initStandard("bchv");


        // ------------------------------------------------------------------------
        // Sprachen, die dem User zur Auswahl angeboten werden
        //
        List languages = languageCodes;

        // On macOS the full languageCodes list is narrowed to one entry only when ARGS_LANG is
        // "de", "ru" or "fr"; the three checks compare against distinct values, so at most one
        // matches, and any other value keeps the full list. ARGS_LANG is read only after parseArgs
        // and initStandard have run.
        if (BuchController.isMacOs())
        {
            // --- Auf MacOs nur die Sprache aus den Argumenten uebernehmen ----------
            if (TmTemplate.ARGS_LANG.equals("de"))
                languages = Arrays.asList("de");
            if (TmTemplate.ARGS_LANG.equals("ru"))
                languages = Arrays.asList("ru");
            if (TmTemplate.ARGS_LANG.equals("fr"))
                languages = Arrays.asList("fr");

            // Receives the possibly narrowed list; the same variable is later passed to MainFrame,
            // so the main window sees the same selection.
            TmTemplate.selectLang(languages);
        }
        else
            if (TmTemplate.isUwpStart())
            {
                TmTemplate.selectLang(languages);
            }
            else
            {

            // Only the path that is neither macOS nor a UWP start uses the two-argument form with
            // true.
            TmTemplate.selectLang(languages, true);
        }

        // --- Startfenster erzeugen ------------------------------------------
        Image bild = StartBild.laden(GalsaNor.class, "tm01_buch");

        ImagePanel img = new ImagePanel(bild);
        // The version literal here and the one given to the BuchController constructor below are
        // separate copies; changing only one makes the start window and controller disagree.
        StartFenster sf = new StartFenster("V2.01.32", img);
        // --------------------------------------------------------------------

        // --- Programm erzeugen ----------------------------------------------
        BuchController c = new BuchController("tm01_buch", "V2.01.32");


        // Called four times with program number 600; the third argument is 0, 1, 2 and 100 in
        // turn.
        BookTableLayout.updateBookTable(c, 600, 0);
        BookTableLayout.updateBookTable(c, 600, 1);
        BookTableLayout.updateBookTable(c, 600, 2);
        BookTableLayout.updateBookTable(c, 600, 100);


        // ----- Personen-Tabelle ----------------------------------------------------------------------------------
        int tabNr = 0;
        int prgNr = 602;
        String version = "1.03";
        // Stored column layout for program 602, table 0, or null if none has been saved yet.
        TabellenColumns dbColumn = c.getData().getTabellenSpalten().getTabellenColumnNachTabNr(prgNr, tabNr);
        // Defaults are written when nothing is stored or the stored version differs from the
        // version string. Because of the short-circuit ||, getVersion runs only on a non-null
        // object. Example: stored "1.02" against "1.03" is unequal, so the layout is rebuilt and
        // overwritten. A matching "1.03" keeps whatever layout is stored. Raising the version
        // string is therefore how new defaults reach existing databases.
        if (
            (dbColumn == null) ||           // Noch nicht initialisiert, oder
            (
              (dbColumn != null) &&         // Database-Version ungleich Programm-Version ?
              (!dbColumn.getVersion().equals(version))
            )
           )
        {
            // --- Spalten fuer Tabelle (Update ueber Programm-Version) ---
            TabellenColumns newColumn = new TabellenColumns(prgNr, tabNr, version);

            // ---------- Jetzt nur UPDATE oder das erste mal -> Defauls fuer Liste
            // hier nur Vorbelegung,
            newColumn.addColumn(  2,  "name1", 1, 116, 2, 0);
            // The first argument of each addColumn call is a column number; the sort field below
            // refers to name1 through its number 2.
            newColumn.addColumn(  3,  "name2", 2, 145, 2, 0);
            newColumn.addColumn(  4,  "name3", -1, 127, 2, 0);
            newColumn.addColumn(  5,  "anrede", 0, 94, 2, 0);
            newColumn.addColumn(  6,  "geburtsort", -1, 200, 2, 0);
            newColumn.addColumn(  7,  "geburtsdatum", -1, 200, 2, 3);
            newColumn.addColumn(  8,  "interne_notiz", -1, 200, 2, 0);
            newColumn.addColumn(  9,  "rolle", 3, 173, 2, 0);

            // ---------- Tabellen-Definition in Datenbank sichern
            c.getData().getTabellenSpalten().set(newColumn);
        }
        // -------------------------------------------------------------------------------------------------------

        //  ----- Sortierung fuer Personen -----------------------------------
        TabellenSortierung tabSort = c.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(prgNr, tabNr);
        // The sort order carries its own version, checked independently of the column version even
        // though both are "1.03" here; bumping one leaves the other stored data untouched.
        String tabSort_version = "1.03";
        if (
                (tabSort == null) ||          // Noch nicht initialisiert, oder
                (
                        (tabSort != null) &&         // Database-Version ungleich Programm-Version ?
                                (!tabSort.getVersion().equals(tabSort_version))
                )
        )
        {
            // A single sort field: column number 2 (name1) of table tabNr. The true passed to the
            // TabellenSortierung constructor below applies to the whole sort.
            TabellenSortierungsFeld[] neueSortierung = {
                    new TabellenSortierungsFeld(2, tabNr),        // name1
            };

            // ---------- Sortierung anlegen ---
            tabSort = new TabellenSortierung(prgNr, tabNr, tabSort_version, true, neueSortierung);

            // ---------- Sortierungs-Definition in Datenbank sichern
            c.getData().getTabellenSortierungen().set(tabSort);
        }
        // -------------------------------------------------------------------------------------------------------




        // ------- Lending Tabelle anlegen (Ausleihe) ---------------------------------------------------------
        tabNr = 0;
        // Reuses the prgNr, version and dbColumn variables for program 603; tabNr is set to 0
        // again, so the same null-or-version check runs for this table.
        prgNr = 603;
        version = "1.02";
        dbColumn = c.getData().getTabellenSpalten().getTabellenColumnNachTabNr(prgNr, tabNr);
        if (
            (dbColumn == null) ||           // Noch nicht initialisiert, oder
            (
              (dbColumn != null) &&         // Database-Version ungleich Programm-Version ?
              (!dbColumn.getVersion().equals(version))
            )
           )
        {
            // --- Spalten fuer Tabelle (Update ueber Programm-Version) ---
            TabellenColumns newColumn = new TabellenColumns(prgNr, tabNr, version);

            // ---------- Jetzt nur UPDATE oder das erste mal -> Defauls fuer Liste
            // hier nur Vorbelegung,

            // Datum und Zeit in einzelnen Spalten
            newColumn.addColumn(  1,  "createdt",  0, 115, 2, 1);
            // createdt and createtime share column number 1 and differ only in the last argument,
            // 1 against 2, which gives date and time as two list columns from one source column.
            newColumn.addColumn(  1, "createtime", 1, 127, 2, 2);
            newColumn.addColumn(  2,  "alter_status", 2, 139, 2, 0);
            newColumn.addColumn(  3,  "neuer_status", 3, 130, 2, 0);
            newColumn.addColumn(  5,  "ausgeliehen_bis", 4, 97, 2, 0);
            newColumn.addColumn(  6,  "kommentar", 5, 200, 2, 0);

            // ---------- Tabellen-Definition in Datenbank sichern
            c.getData().getTabellenSpalten().set(newColumn);
        }
         //  ----- Sortierung fuer Ausleihliste -----------------------------------
        tabSort = c.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(prgNr, tabNr);
        tabSort_version = "1.02";
        if (
                (tabSort == null) ||          // Noch nicht initialisiert, oder
                (
                        (tabSort != null) &&         // Database-Version ungleich Programm-Version ?
                                (!tabSort.getVersion().equals(tabSort_version))
                )
        )
        {
            // Sort field number 1 is shared by createdt and createtime, so the lending list is
            // ordered by that one source column.
            TabellenSortierungsFeld[] neueSortierung = {
                    new TabellenSortierungsFeld(1, tabNr),        // createdt
            };

            // ---------- Sortierung anlegen ---
            tabSort = new TabellenSortierung(prgNr, tabNr, tabSort_version, true, neueSortierung);

            // ---------- Sortierungs-Definition in Datenbank sichern
            c.getData().getTabellenSortierungen().set(tabSort);
        }
        // --- Lending Tabelleanlege Ende--------------------------------------------------------------------

        int dbNr = 0;	// index DB
        // Programs 610, 612 and 613 are each set up once, with database index 0.
        prgNr = 610;
        MediaTypeTable.updateMediaTypeTable(c, prgNr, dbNr);

        prgNr = 612;
        BookCategoryTable.updateBookCategoryTable(c, prgNr, dbNr);

        prgNr = 613;
        BuchKategorieInstaller.setUpCategories(c, prgNr, dbNr);



        // Lagerort: ------------------------
        prgNr = 655;
        // Storage locations for program 655 are set up once for each database index from 0 to 7,
        // with the same program number each time.
        dbNr = 0;	// index DB
        LagerortStammdaten.setUpLagerorte(c, prgNr, dbNr);

        dbNr = 1;
        LagerortStammdaten.setUpLagerorte(c, prgNr, dbNr);

        dbNr = 2;
        LagerortStammdaten.setUpLagerorte(c, prgNr, dbNr);

        dbNr = 3;
        LagerortStammdaten.setUpLagerorte(c, prgNr, dbNr);

        dbNr = 4;
        LagerortStammdaten.setUpLagerorte(c, prgNr, dbNr);

        dbNr = 5;
        LagerortStammdaten.setUpLagerorte(c, prgNr, dbNr);

        dbNr = 6;
        LagerortStammdaten.setUpLagerorte(c, prgNr, dbNr);

        dbNr = 7;
        LagerortStammdaten.setUpLagerorte(c, prgNr, dbNr);




        // Status-Auswahl
        prgNr = 611;
        // tabNr is not reassigned here and still holds 0 from the lending-table section.
        version = "1.04";
        // Status combobox with three fixed entries. It is stored under version "1.04", following
        // the same version-keyed pattern as the tables above.
        Databox_Combobox.initTabelleCombo(c, prgNr, tabNr, version, Arrays.asList("vorhanden", "ausgeliehen", "verloren"));

        // Sprachen-Auswahl
        prgNr = 614;
        tabNr = 0;
        version = "1.02";
        // Language combobox for program 614 with thirteen fixed entries under version "1.02".
        Databox_Combobox.initTabelleCombo(c, prgNr, tabNr, version, Arrays.asList
                ("arabisch", "deutsch", "englisch", "spanisch", "franzoesisch",
                        "italienisch","indisch", "japanisch", "koreanisch", "polnisch",
                        "portugiesisch", "russisch", "chinesisch"));

        prgNr = 616;
        tabNr = 0;
        version = "1.01";
        // Programs 616 to 623 all pass null instead of a value list, each with version "1.01" and
        // table 0.
        Databox_Combobox.initTabelleCombo(c, prgNr, tabNr, version, null);

        prgNr = 617;
        tabNr = 0;
        version = "1.01";
        Databox_Combobox.initTabelleCombo(c, prgNr, tabNr, version, null);

        prgNr = 618;
        tabNr = 0;
        version = "1.01";
        Databox_Combobox.initTabelleCombo(c, prgNr, tabNr, version, null);

        prgNr = 619;
        tabNr = 0;
        version = "1.01";
        Databox_Combobox.initTabelleCombo(c, prgNr, tabNr, version, null);

        prgNr = 620;
        tabNr = 0;
        version = "1.01";
        Databox_Combobox.initTabelleCombo(c, prgNr, tabNr, version, null);

        prgNr = 621;
        tabNr = 0;
        version = "1.01";
        Databox_Combobox.initTabelleCombo(c, prgNr, tabNr, version, null);

        prgNr = 622;
        tabNr = 0;
        version = "1.01";
        Databox_Combobox.initTabelleCombo(c, prgNr, tabNr, version, null);

        prgNr = 623;
        tabNr = 0;
        version = "1.01";
        Databox_Combobox.initTabelleCombo(c, prgNr, tabNr, version, null);

        prgNr = 630;

        dbNr = 0;	// index DB
        // Person master data for program 630 is set up for database indexes 0 and 1.
        PersonenStammdaten.setUpPersonen(c, prgNr, dbNr);

        dbNr = 1;	// index DB
        PersonenStammdaten.setUpPersonen(c, prgNr, dbNr);

        // Personenstammdaten Variante
        prgNr = 680;

        dbNr = 0;	// index DB
        // The variant of person master data for program 680 is likewise set up for database
        // indexes 0 and 1.
        PersonenStammdatenVariante.setUpPersonenVariante(c, prgNr, dbNr);

        dbNr = 1;	// index DB
        PersonenStammdatenVariante.setUpPersonenVariante(c, prgNr, dbNr);


        // ------ MainFenster anzeigen -------------------------------------------------------------------
        MainFrame mf = new MainFrame(c, languages);
        // The main frame is shown before the start window is hidden, so one of the two windows is
        // visible throughout.
        mf.setVisible(true);

        // ----- Startfenster schliessen -----
        sf.hideStartFenster();

        // ----- Test, ob Testversion gueltig ---------
        if (TmTemplate.istTestVersion(c))
        {
            // Settings key under which the timestamp of the first start is stored through the
            // controller.
            final String es_dt_Str = "es_dt";
            String db_sString = c.getDBEinstellung(es_dt_Str);
            // A null value means no start has been recorded yet, so the current time is stored and
            // no limit is checked on this run.
            if (db_sString == null)
            {
                // Erster Start: Startzeitpunkt speichern
                Calendar jetzt = Calendar.getInstance();
                // Stores the timestamp as text; the pattern must match the one used to parse it
                // below, or the stored value cannot be read back.
                SimpleDateFormat sdF = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
                c.setDBEinstellung(es_dt_Str, sdF.format(jetzt.getTime()));
            }
            else
            {
                // Despite its name, endeTest holds the stored first-start time, parsed with the
                // same pattern it was written with.
                Date endeTest = TmTimestamp.getDateFromTimeStamp(db_sString, "yyyy.MM.dd HH:mm:ss");
                Date jetzt = new Date();

                // Datumsfeld zum addieren/subtrahieren
                int feld = Calendar.MONTH;   // Monat
                int summand = -1;  // einen Monat zurueck
                // The cutoff is the current time moved back one calendar month with
                // TmDatum.getDatum_Plus.
                Date grenze = TmDatum.getDatum_Plus(jetzt, feld, summand);
                Date gettoday = grenze;
                // True once more than a month has passed since the first start. Example: first
                // start 40 days ago, so now minus one month lies about 10 days after it, and the
                // program ends. First start 20 days ago, so the cutoff lies before it, and the
                // program runs on.
                if (gettoday.after(endeTest))
                {
                    // The message text and the dialog title both come from the controller's c.s
                    // lookups; the dialog is modal, so the exit below runs only after the user
                    // closes it.
                    JOptionPane.showMessageDialog(c.getGui(), c.s("demo_v") + ":\n\n" +
                            "http://software-anbieter.example", c.s("fehler"), JOptionPane.ERROR_MESSAGE);
                    // Ends the whole process with status 0 while the main frame is still open.
                    System.exit(0);
                }
            }
        }
    }
}
