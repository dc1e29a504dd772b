/*
 * Builds the column layout and the sorting for table 600 in one of several variants selected by
 * tabArt, and stores each through the controller's data object. The layout is rebuilt only when
 * none is stored for that variant or when its version differs from ver. The sorting is checked the
 * same way against "1.04", and the two checks are independent. Variants 0, 2 and 100 list mostly
 * the same fields with different third and fourth arguments. Variant 1 lists only fields 56 to 61
 * plus typ, nummer and status. New sortings are built for variants 0, 1 and 2.
 */
package galsanor;

import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

public final class BookTableLayout {

    /**
     * Returns nothing; its result is the layout and sorting stored under table 600 and the given
     * tabArt. The lookups and the new objects both carry tabArt, so each variant has its own
     * stored layout and sorting.
     */
    public static void updateBookTable(BuchController controller, int tabNr, int tabArt) {
        TabellenColumns tabcols;
        // Compared with equals as a plain string, so a stored "1.1" or "1.09" counts as different
        // and triggers a full rebuild, while a stored "1.10" keeps whatever layout is stored. A
        // change to any addColumn call below reaches existing data only after this value changes.
        String ver = "1.10"; 
        // Table Layout (Tabelle 600)
        tabcols = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(600, tabArt);
        // A rebuild starts from an empty TabellenColumns, so the new object holds only the columns
        // added in the branch for this tabArt.
        if (tabcols==null || !tabcols.getVersion().equals(ver)) {
            // Built with the current ver, so the next call finds a matching version and skips this
            // branch until ver changes again.
            tabcols = new TabellenColumns(600, tabArt, ver);
            // In this variant the third argument is 0 to 9 on exactly ten columns (createdt 0,
            // status 1, typ 2, nummer 3, kategorie 4, subkategorie 5, nazvanie 6, sprache 7,
            // beschreibung 8, bewertung 9) and -1 on all others. The first argument is the field
            // index, the same numbering the sorting fields use further down.
            if (tabArt==0) { // Tabelle Objects = 0
                // createdt is the only column, here and in variant 2, whose last argument is 1
                // rather than 0.
                tabcols.addColumn(0  /*   createdt     */,  "createdt"       ,  0,  113, 2, 1 );
                tabcols.addColumn(1  /*   createtime   */,  "createtime"    , -1,  200, 2, 0 );
                tabcols.addColumn(2  /*   updatedt     */,  "updatedt"      , -1,  200, 2, 0 );
                tabcols.addColumn(3  /*   updatetime   */,  "updatetime"    , -1,  200, 2, 0 );
                tabcols.addColumn(4  /*   status       */,  "status"        ,  1,  127, 2, 0 );
                tabcols.addColumn(5  /*   typ          */,  "typ"           ,  2,   98, 2, 0 );
                tabcols.addColumn(6  /*   nazvanie     */,  "nazvanie"      ,  6,  200, 2, 0 );
                tabcols.addColumn(7  /*   bezeichnung  */,  "bezeichnung"   , -1,  200, 2, 0 );
                tabcols.addColumn(8  /*   kategorie    */,  "kategorie"     ,  4,  209, 2, 0 );
                tabcols.addColumn(9  /*   subkategorie */,  "subkategorie"  ,  5,  256, 2, 0 );
                // beschreibung has the largest fourth argument in this variant, 496, and keeps it
                // in variants 2 and 100.
                tabcols.addColumn(10 /*   beschreibung */,  "beschreibung"  ,  8,  496, 2, 0 );
                tabcols.addColumn(11 /*   kommentar    */,  "kommentar"     , -1,  200, 2, 0 );
                tabcols.addColumn(12 /*   strichcode   */,  "strichcode"    , -1,  200, 2, 0 );
                tabcols.addColumn(13 /*   nummer       */,  "nummer"        ,  3,  125, 2, 0 );
                tabcols.addColumn(14 /*   verlag        */,  "verlag"        , -1,  200, 2, 0 );
                tabcols.addColumn(15 /*   jahr         */,  "jahr"          , -1,  200, 2, 0 );
                tabcols.addColumn(16 /*   monat        */,  "monat"         , -1,  200, 2, 0 );
                tabcols.addColumn(17 /*   land         */,  "land"          , -1,  200, 2, 0 );
                tabcols.addColumn(18 /*   region       */,  "region"        , -1,  200, 2, 0 );
                tabcols.addColumn(19 /*    stadt        */,  "stadt"         , -1,  200, 2, 0 );
                tabcols.addColumn(20 /*    auflage      */,  "auflage"       , -1,  200, 2, 0 );
                // sprache gets 127 here with third argument 7; variants 2 and 100 keep 127 but use
                // -1.
                tabcols.addColumn(21 /*    sprache      */,  "sprache"       ,  7,  127, 2, 0 );
                tabcols.addColumn(22 /*    originaler_name */, "originaler_name", -1, 200, 2, 0 );
                tabcols.addColumn(23 /*    auflagenhoehe */,  "auflagenhoehe"  ,  -1, 200, 2, 0 );
                tabcols.addColumn(24 /*    serialnummer  */,  "serialnummer"   ,  -1, 200, 2, 0 );
                tabcols.addColumn(25 /*    isbn          */,  "isbn"           ,  -1, 200, 2, 0 );
                tabcols.addColumn(26 /*    seitenanzahl  */,  "seitenanzahl"   ,  -1, 200, 2, 0 );
                tabcols.addColumn(27 /*    buchdecke    */,  "buchdecke"     ,  -1, 200, 2, 0 );
                tabcols.addColumn(28 /*    filmstudio    */,  "filmstudio"     ,  -1, 200, 2, 0 );
                tabcols.addColumn(29 /*    dauer         */,  "dauer"          ,  -1, 200, 2, 0 );
                tabcols.addColumn(30 /*    untertitel    */,  "untertitel"     ,  -1, 200, 2, 0 );
                tabcols.addColumn(31 /*    preis_neu      */,  "preis_neu"      ,  -1, 200, 2, 0 );
                tabcols.addColumn(32 /*    preis_gebraucht    */,  "preis_gebraucht"  ,  -1, 200, 2, 0 );
                tabcols.addColumn(33 /*    zustand       */,  "zustand"        ,  -1, 85, 2, 0 );
                // zustand and bewertung carry their own fourth arguments, 85 and 87, where most
                // columns use 200. The same pair recurs in variants 2 and 100.
                tabcols.addColumn(34 /*    bewertung    */,  "bewertung"     ,  9, 87, 2, 0 );
                tabcols.addColumn(35 /*    lokaler_pfad */,  "lokaler_pfad"  , -1, 200, 2, 0 );
                tabcols.addColumn(36 /*    format        */,  "format"         , -1, 200, 2, 0 );
                tabcols.addColumn(37 /*    breite        */,  "breite"         , -1, 200, 2, 0 );
                tabcols.addColumn(38 /*    hoehe         */,  "hoehe"          , -1, 200, 2, 0 );
                tabcols.addColumn(39 /*    tiefe         */,  "tiefe"          , -1, 200, 2, 0 );
                tabcols.addColumn(40 /*    gewicht       */,  "gewicht"        , -1, 200, 2, 0 );
                tabcols.addColumn(41 /*    zusatzfeld_1  */,  "zusatzfeld_1"   , -1, 200, 2, 0 );
                tabcols.addColumn(42 /*    zusatzfeld_2 */,  "zusatzfeld_2"   , -1, 200, 2, 0 );
                tabcols.addColumn(43 /*    zusatzfeld_3 */,  "zusatzfeld_3"   , -1, 200, 2, 0 );
                tabcols.addColumn(44 /*    zusatzfeld_4 */,  "zusatzfeld_4"   , -1, 200, 2, 0 );
                tabcols.addColumn(45 /*    zusatzfeld_5 */,  "zusatzfeld_5"   , -1, 200, 2, 0 );
                tabcols.addColumn(46 /*    zusatzfeld_6  */,  "zusatzfeld_6"   , -1, 200, 2, 0 );
                tabcols.addColumn(47 /*    zusatzfeld_7  */,  "zusatzfeld_7"   , -1, 200, 2, 0 );
                tabcols.addColumn(48 /*    zusatzfeld_8  */,  "zusatzfeld_8"   , -1, 200, 2, 0 );
                tabcols.addColumn(49 /*    zusatzfeld_9 */,  "zusatzfeld_9"   , -1, 200, 2, 0 );
                tabcols.addColumn(50 /*    zusatzfeld_10 */,  "zusatzfeld_10"  , -1, 200, 2, 0 );
                tabcols.addColumn(51 /*    autoren       */,  "autoren"        , -1, 200, 2, 0 );

                // The first argument jumps from 51 to 53 and again from 54 to 56, so field indices
                // 52 and 55 get no column in any variant here.
                tabcols.addColumn(53 /*    ausgeliehen_an   */,  "ausgeliehen_an"   , -1, 200, 2, 0 );
                tabcols.addColumn(54 /*    ausgeliehen_bis   */, "ausgeliehen_bis"   , -1, 200, 2, 0 );
                // Fields 56 to 61 appear with third argument -1 and fourth argument 140, the same
                // fourth argument they have in variant 1, where they lead the list.
                tabcols.addColumn(56 /*    gebaeude          */, "gebaeude"          , -1, 140, 2, 0 );
                tabcols.addColumn(57 /*    raum              */, "raum"              , -1, 140, 2, 0 );
                tabcols.addColumn(58 /*    Schrank              */, "schrank"              , -1, 140, 2, 0 );
                tabcols.addColumn(59 /*    Regal              */, "regal"              , -1, 140, 2, 0 );
                tabcols.addColumn(60 /*    Kasten              */, "kasten"              , -1, 140, 2, 0 );
                tabcols.addColumn(61 /*    Ordner              */, "ordner"              , -1, 140, 2, 0 );
            } else if (tabArt==1) {
                // Variant 1 has nine columns. Fields 56 to 61 take third arguments 0 to 5 in the
                // same order as the six sorting fields built for this variant.
                tabcols.addColumn(56/*    gebaeude    */,  "gebaeude"     , 0, 140, 2, 0 );
                tabcols.addColumn(57/*    raum        */,  "raum"         , 1, 140, 2, 0 );
                tabcols.addColumn(58/*    schrank     */,  "schrank"      , 2, 140, 2, 0 );
                tabcols.addColumn(59/*    regal       */,  "regal"        , 3, 140, 2, 0 );
                tabcols.addColumn(60/*    kasten      */,  "kasten"       , 4, 140, 2, 0 );
                tabcols.addColumn(61/*    ordner      */,  "ordner"       , 5, 140, 2, 0 );

                tabcols.addColumn(5  /*   typ          */,  "typ"           ,  6,   98, 2, 0 );
                // typ and nummer reuse their variant 0 fourth arguments, 98 and 125, and follow
                // fields 56 to 61 at 6 and 7.
                tabcols.addColumn(13 /*   nummer       */,  "nummer"        ,  7,  125, 2, 0 );

                // status comes last at 8, with 127 as in variant 0.
                tabcols.addColumn(4  /*   status       */,  "status"        ,  8, 127, 2, 0 );
            } else if (tabArt==2) { // Tabelle Objects = 2
                // Variant 2 repeats the field list of variant 0 up to field 54, but only typ 0,
                // nummer 1 and nazvanie 2 have a non-negative third argument. typ and nummer are
                // also its two sorting fields, 5 then 13.
                tabcols.addColumn(0  /*   createdt     */,  "createdt"       , -1, 113, 2, 1 );
                tabcols.addColumn(1  /*   createtime   */,  "createtime"    , -1, 200, 2, 0 );
                tabcols.addColumn(2  /*   updatedt     */,  "updatedt"      , -1, 200, 2, 0 );
                tabcols.addColumn(3  /*   updatetime   */,  "updatetime"    , -1, 200, 2, 0 );
                tabcols.addColumn(4  /*   status       */,  "status"        , -1, 127, 2, 0 );
                // typ and nummer get smaller fourth arguments here (81 and 73) than in variant 0
                // (98 and 125), while nazvanie gets 266 instead of 200.
                tabcols.addColumn(5  /*   typ          */,  "typ"           ,  0,  81, 2, 0 );
                tabcols.addColumn(6  /*   nazvanie     */,  "nazvanie"      ,  2, 266, 2, 0 );
                tabcols.addColumn(7  /*   bezeichnung  */,  "bezeichnung"   , -1, 200, 2, 0 );
                tabcols.addColumn(8  /*   kategorie    */,  "kategorie"     , -1, 209, 2, 0 );
                tabcols.addColumn(9  /*   subkategorie */,  "subkategorie"  , -1, 256, 2, 0 );
                tabcols.addColumn(10 /*   beschreibung */,  "beschreibung"  , -1, 496, 2, 0 );
                tabcols.addColumn(11 /*   kommentar    */,  "kommentar"     , -1, 200, 2, 0 );
                tabcols.addColumn(12 /*   strichcode   */,  "strichcode"    , -1, 200, 2, 0 );
                tabcols.addColumn(13 /*   nummer       */,  "nummer"        , 1,   73, 2, 0 );
                tabcols.addColumn(14 /*   verlag        */,  "verlag"        , -1, 200, 2, 0 );
                tabcols.addColumn(15 /*   jahr         */,  "jahr"          , -1, 200, 2, 0 );
                tabcols.addColumn(16 /*   monat        */,  "monat"         , -1, 200, 2, 0 );
                tabcols.addColumn(17 /*   land         */,  "land"          , -1, 200, 2, 0 );
                tabcols.addColumn(18 /*   region       */,  "region"        , -1, 200, 2, 0 );
                tabcols.addColumn(19 /*    stadt        */,  "stadt"         , -1, 200, 2, 0 );
                tabcols.addColumn(20 /*    auflage      */,  "auflage"       , -1, 200, 2, 0 );
                tabcols.addColumn(21 /*    sprache      */,  "sprache"       , -1, 127, 2, 0 );
                tabcols.addColumn(22 /*    originaler_name */, "originaler_name", -1, 200, 2, 0 );
                tabcols.addColumn(23 /*    auflagenhoehe */,  "auflagenhoehe"  , -1, 200, 2, 0 );
                tabcols.addColumn(24 /*    serialnummer  */,  "serialnummer"   , -1, 200, 2, 0 );
                tabcols.addColumn(25 /*    isbn          */,  "isbn"           , -1, 200, 2, 0 );
                tabcols.addColumn(26 /*    seitenanzahl  */,  "seitenanzahl"   , -1, 200, 2, 0 );
                tabcols.addColumn(27 /*    buchdecke    */,  "buchdecke"     , -1, 200, 2, 0 );
                tabcols.addColumn(28 /*    filmstudio    */,  "filmstudio"     , -1, 200, 2, 0 );
                tabcols.addColumn(29 /*    dauer         */,  "dauer"          , -1, 200, 2, 0 );
                tabcols.addColumn(30 /*    untertitel    */,  "untertitel"     , -1, 200, 2, 0 );
                tabcols.addColumn(31 /*    preis_neu      */,  "preis_neu"      , -1, 200, 2, 0 );
                tabcols.addColumn(32 /*    preis_gebraucht    */,  "preis_gebraucht" , -1, 200, 2, 0 );
                tabcols.addColumn(33 /*    zustand       */,  "zustand"        , -1, 85, 2, 0 );
                tabcols.addColumn(34 /*    bewertung    */,  "bewertung"     , -1, 87, 2, 0);
                tabcols.addColumn(35 /*    lokaler_pfad */,  "lokaler_pfad"  , -1, 200, 2, 0 );
                tabcols.addColumn(36 /*    format        */,  "format"         , -1, 200, 2, 0 );
                tabcols.addColumn(37 /*    breite        */,  "breite"         , -1, 200, 2, 0 );
                tabcols.addColumn(38 /*    hoehe         */,  "hoehe"          , -1, 200, 2, 0 );
                tabcols.addColumn(39 /*    tiefe         */,  "tiefe"          , -1, 200, 2, 0 );
                tabcols.addColumn(40 /*    gewicht       */,  "gewicht"        , -1, 200, 2, 0 );
                tabcols.addColumn(41 /*    zusatzfeld_1  */,  "zusatzfeld_1"   , -1, 200, 2, 0 );
                tabcols.addColumn(42 /*    zusatzfeld_2 */,  "zusatzfeld_2"   , -1, 200, 2, 0 );
                tabcols.addColumn(43 /*    zusatzfeld_3 */,  "zusatzfeld_3"   , -1, 200, 2, 0 );
                tabcols.addColumn(44 /*    zusatzfeld_4 */,  "zusatzfeld_4"   , -1, 200, 2, 0 );
                tabcols.addColumn(45 /*    zusatzfeld_5 */,  "zusatzfeld_5"   , -1, 200, 2, 0 );
                tabcols.addColumn(46 /*    zusatzfeld_6  */,  "zusatzfeld_6"   , -1, 200, 2, 0 );
                tabcols.addColumn(47 /*    zusatzfeld_7  */,  "zusatzfeld_7"   , -1, 200, 2, 0 );
                tabcols.addColumn(48 /*    zusatzfeld_8  */,  "zusatzfeld_8"   , -1, 200, 2, 0 );
                tabcols.addColumn(49 /*    zusatzfeld_9 */,  "zusatzfeld_9"   , -1, 200, 2, 0 );
                tabcols.addColumn(50 /*    zusatzfeld_10 */,  "zusatzfeld_10"  , -1, 200, 2, 0 );
                tabcols.addColumn(51 /*    autoren       */,  "autoren"        , -1, 200, 2, 0 );
                tabcols.addColumn(53 /*    ausgeliehen_an   */,  "ausgeliehen_an"   , -1, 200, 2, 0 );
                tabcols.addColumn(54 /*    ausgeliehen_bis   */, "ausgeliehen_bis"   , -1, 200, 2, 0 );
                
            } else if (tabArt==100) {
                // Variant 100 starts at field 4, so fields 0 to 3 have no column. Its non-negative
                // third arguments are nazvanie 0, typ 1, nummer 2, kategorie 3 and subkategorie 4.
                tabcols.addColumn(4  /*   status       */,  "status"        , -1, 127, 2, 0 );
                tabcols.addColumn(5  /*   typ          */,  "typ"           ,  1, 156, 2, 0 );
                // nazvanie gets 374 here, the largest fourth argument its column has in any
                // variant.
                tabcols.addColumn(6  /*   nazvanie     */,  "nazvanie"      ,  0, 374, 2, 0 );
                tabcols.addColumn(7  /*   bezeichnung  */,  "bezeichnung"   , -1, 200, 2, 0 );
                tabcols.addColumn(8  /*   kategorie    */,  "kategorie"     ,  3, 209, 2, 0 );
                tabcols.addColumn(9  /*   subkategorie */,  "subkategorie"  ,  4, 256, 2, 0 );
                tabcols.addColumn(10 /*   beschreibung */,  "beschreibung"  , -1, 496, 2, 0 );
                tabcols.addColumn(11 /*   kommentar    */,  "kommentar"     , -1, 200, 2, 0 );
                tabcols.addColumn(12 /*   strichcode   */,  "strichcode"    , -1, 200, 2, 0 );
                // nummer uses 105 here, between its 73 in variant 2 and its 125 in variants 0 and
                // 1.
                tabcols.addColumn(13 /*   nummer       */,  "nummer"        ,  2, 105, 2, 0 );
                tabcols.addColumn(14 /*   verlag        */,  "verlag"        , -1, 200, 2, 0 );
                tabcols.addColumn(15 /*   jahr         */,  "jahr"          , -1, 200, 2, 0 );
                tabcols.addColumn(16 /*   monat        */,  "monat"         , -1, 200, 2, 0 );
                tabcols.addColumn(17 /*   land         */,  "land"          , -1, 200, 2, 0 );
                tabcols.addColumn(18 /*   region       */,  "region"        , -1, 200, 2, 0 );
                tabcols.addColumn(19 /*    stadt        */,  "stadt"         , -1, 200, 2, 0 );
                tabcols.addColumn(20 /*    auflage      */,  "auflage"       , -1, 200, 2, 0 );
                tabcols.addColumn(21 /*    sprache      */,  "sprache"       , -1, 127, 2, 0 );
                tabcols.addColumn(22 /*    originaler_name */, "originaler_name", -1, 200, 2, 0 );
                tabcols.addColumn(23 /*    auflagenhoehe */,  "auflagenhoehe"  , -1, 200, 2, 0 );
                tabcols.addColumn(24 /*    serialnummer  */,  "serialnummer"   , -1, 200, 2, 0 );
                tabcols.addColumn(25 /*    isbn          */,  "isbn"           , -1, 200, 2, 0 );
                tabcols.addColumn(26 /*    seitenanzahl  */,  "seitenanzahl"   , -1, 200, 2, 0 );
                tabcols.addColumn(27 /*    buchdecke    */,  "buchdecke"     , -1, 200, 2, 0 );
                tabcols.addColumn(28 /*    filmstudio    */,  "filmstudio"     , -1, 200, 2, 0 );
                tabcols.addColumn(29 /*    dauer         */,  "dauer"          , -1, 200, 2, 0 );
                tabcols.addColumn(30 /*    untertitel    */,  "untertitel"     , -1, 200, 2, 0 );
                tabcols.addColumn(31 /*    preis_neu      */,  "preis_neu"      , -1, 200, 2, 0 );
                tabcols.addColumn(32 /*    preis_gebraucht    */,  "preis_gebraucht" , -1, 200, 2, 0 );
                tabcols.addColumn(33 /*    zustand       */,  "zustand"        , -1, 85, 2, 0 );
                tabcols.addColumn(34 /*    bewertung    */,  "bewertung"     , -1, 87, 2, 0);
                tabcols.addColumn(35 /*    lokaler_pfad */,  "lokaler_pfad"  , -1, 200, 2, 0 );
                tabcols.addColumn(36 /*    format        */,  "format"         , -1, 200, 2, 0 );
                tabcols.addColumn(37 /*    breite        */,  "breite"         , -1, 200, 2, 0 );
                tabcols.addColumn(38 /*    hoehe         */,  "hoehe"          , -1, 200, 2, 0 );
                tabcols.addColumn(39 /*    tiefe         */,  "tiefe"          , -1, 200, 2, 0 );
                tabcols.addColumn(40 /*    gewicht       */,  "gewicht"        , -1, 200, 2, 0 );
                tabcols.addColumn(41 /*    zusatzfeld_1  */,  "zusatzfeld_1"   , -1, 200, 2, 0 );
                tabcols.addColumn(42 /*    zusatzfeld_2 */,  "zusatzfeld_2"   , -1, 200, 2, 0 );
                tabcols.addColumn(43 /*    zusatzfeld_3 */,  "zusatzfeld_3"   , -1, 200, 2, 0 );
                tabcols.addColumn(44 /*    zusatzfeld_4 */,  "zusatzfeld_4"   , -1, 200, 2, 0 );
                tabcols.addColumn(45 /*    zusatzfeld_5 */,  "zusatzfeld_5"   , -1, 200, 2, 0 );
                tabcols.addColumn(46 /*    zusatzfeld_6  */,  "zusatzfeld_6"   , -1, 200, 2, 0 );
                tabcols.addColumn(47 /*    zusatzfeld_7  */,  "zusatzfeld_7"   , -1, 200, 2, 0 );
                tabcols.addColumn(48 /*    zusatzfeld_8  */,  "zusatzfeld_8"   , -1, 200, 2, 0 );
                tabcols.addColumn(49 /*    zusatzfeld_9 */,  "zusatzfeld_9"   , -1, 200, 2, 0 );
                tabcols.addColumn(50 /*    zusatzfeld_10 */,  "zusatzfeld_10"  , -1, 200, 2, 0 );
                tabcols.addColumn(51 /*    autoren       */,  "autoren"        , -1, 200, 2, 0 );
                tabcols.addColumn(53 /*    ausgeliehen_an   */,  "ausgeliehen_an"   , -1, 200, 2, 0 );
                tabcols.addColumn(54 /*    ausgeliehen_bis   */, "ausgeliehen_bis"   , -1, 200, 2, 0 );
            }
            // Runs for any tabArt, including values with no branch above; for those the stored
            // layout carries ver but no columns.
            controller.getData().getTabellenSpalten().set(tabcols);
        }
        
        // Sortierung
        TabellenSortierung tabsort;
        // Looked up and versioned separately from the layout, so a stored sorting with version
        // 1.04 is kept even when the layout was just rebuilt for a new ver.
        tabsort = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(600, tabArt);
        if (tabsort==null || !tabsort.getVersion().equals("1.04")) {
            // Variant 0 sorts on a single field, index 1, which is createtime in the layout above.
            if (tabArt==0) {     // Tabelle Objects
                TabellenSortierungsFeld[] sortierungsfelder = new TabellenSortierungsFeld[1];
                // The second argument is 0 in every sorting field built here and in the other
                // tables.
                sortierungsfelder[0] = new TabellenSortierungsFeld(1, 0);
                tabsort = new TabellenSortierung(600, tabArt, "1.04", true, sortierungsfelder);
            }
            else if (tabArt==1) { // nach Standort
                // The array order 56, 57, 58, 59, 60, 61 matches the third arguments 0 to 5 that
                // these fields get in the variant 1 layout.
                TabellenSortierungsFeld[] sortierungsfelder = new TabellenSortierungsFeld[6];
                // Uses the same field indices as the first addColumn arguments of the variant 1
                // layout, so each sorting field has a matching column there.
                sortierungsfelder[0] = new TabellenSortierungsFeld(56, 0);
                sortierungsfelder[1] = new TabellenSortierungsFeld(57, 0);
                sortierungsfelder[2] = new TabellenSortierungsFeld(58, 0);
                sortierungsfelder[3] = new TabellenSortierungsFeld(59, 0);
                sortierungsfelder[4] = new TabellenSortierungsFeld(60, 0);
                sortierungsfelder[5] = new TabellenSortierungsFeld(61, 0);
                tabsort = new TabellenSortierung(600, tabArt, "1.04", true, sortierungsfelder);
            } else if (tabArt==2) { // nach Typ und Nummer
                // Two fields, typ (5) then nummer (13), the same pair that carries third arguments
                // 0 and 1 in the variant 2 layout.
                TabellenSortierungsFeld[] sortierungsfelder = new TabellenSortierungsFeld[2];
                sortierungsfelder[0] = new TabellenSortierungsFeld(5, 0);
                sortierungsfelder[1] = new TabellenSortierungsFeld(13, 0);
                tabsort = new TabellenSortierung(600, tabArt, "1.04", true, sortierungsfelder);
            }
            controller.getData().getTabellenSortierungen().set(tabsort);
        }
    }
}
