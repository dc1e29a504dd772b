/*
 * Seeds table 613, variant 0, with a versioned two-column layout, a fixed set of default category
 * rows, a versioned two-field sort order and translations, then sorts its rows. The column layout
 * and the seed rows share one version gate. Rows are added only while the stored layout is missing
 * or carries a version other than versionColumn, and each row is skipped when its key is already
 * found in field 3. The sort order has its own version gate. The translation and the final sort
 * run on every call, in that order, after both gates.
 */
package galsanor;

import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxTabelle;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

/**
 * Holds only the static setup method and keeps no state of its own; all reads and writes go
 * through the controller passed in.
 */
public final class BuchKategorieInstaller {

	/**
	 * Can be called repeatedly: each stage checks stored state first, so a second call with
	 * unchanged version strings only runs the translation calls and the sort again.
	 */
	public static void setUpCategories(BuchController ctrl, int tabNr, int tabVar) {

		TabellenColumns tabColumn;
		TabellenSortierung tabSortierung;

		//**************************************************************************
		// Achtung - Veränderungen an den Feldlängen
		// wirken sich nur aus, wenn die Versionsnummer angepasst wird!

		//***********************************************************************************************
		// Tabellenspalten einstellen
		// Gibt es passende Spalten schon, werden sie behalten, sonst neu erzeugt

		String versionColumn = "1.02";

		// Tabellenspalten für Tabelle kategorie
		tabColumn = ctrl.getData().getTabellenSpalten()
				.getTabellenColumnNachTabNr(613, 0);

		// A null result means no layout is stored yet, and any version other than versionColumn,
		// older or newer, forces a rebuild. Example: a stored "1.01" against "1.02" enters the
		// block, while a stored "1.02" skips it, and with it every seed row below.
		if (tabColumn == null || !tabColumn.getVersion().equals(versionColumn)) {
			int tabCol = 0;

			// Fields 2 and 4 given here are the same fields the sort order below uses and the
			// fields named as last argument in the two translation calls.
			tabColumn = new TabellenColumns(613, tabCol, versionColumn);
			tabColumn.addColumn(2, "kategorie", 0, 200, 2, 0);
			tabColumn.addColumn(4, "subkategorie", 1, 200, 2, 0);

			// The new version is recorded here, before any seed row is added, so a later call with
			// the same versionColumn skips the whole seeding block even if not every row got
			// added.
			ctrl.getData().getTabellenSpalten().set(tabColumn);

			//**********************************************************************
			// erzeugt erforderliche Datenfelder
			DataboxTabelle zieltabelle = ctrl.getData().getTabelle(613, 0);
			// Zuerst bestehende Tabelle auslesen - default Kategorien sollen nicht doppelt werden

			boolean schonDa = zieltabelle.suchen(3, "fantasy") != null;
			// Each seed row follows one pattern: a fresh row from ctrl.newDto(), field 0 set to
			// "1", field 1 to the group key and field 3 to the subcategory key, then added to
			// table 613. The presence test looks only at field 3, so a key already in the table
			// under another group also prevents the insert.
			if (!schonDa) {
				// Only fields 0, 1 and 3 are filled here; fields 2 and 4, which the layout shows
				// and the sort uses, are left as newDto() returns them.
				DataboxZeile zeile = ctrl.newDto();

				zeile.set(0, "1");
				zeile.set(1, "belletristik");
				zeile.set(3, "fantasy");

				// Rows are added through ctrl.getData() by table number, while the duplicate test
				// runs on zieltabelle, the object fetched above for table 613, variant 0.
				ctrl.getData().add(613, zeile);
			}

			schonDa = zieltabelle.suchen(3, "science-fiction") != null;
			if (!schonDa) {
				DataboxZeile zeile = ctrl.newDto();

				zeile.set(0, "1");
				zeile.set(1, "belletristik");
				zeile.set(3, "science-fiction");

				ctrl.getData().add(613, zeile);
			}

			schonDa = zieltabelle.suchen(3, "vampire_&_horror") != null;
			if (!schonDa) {
				DataboxZeile zeile = ctrl.newDto();

				zeile.set(0, "1");
				zeile.set(1, "belletristik");
				zeile.set(3, "vampire_&_horror");

				ctrl.getData().add(613, zeile);
			}

			schonDa = zieltabelle.suchen(3, "krimis_&_thriller") != null;
			if (!schonDa) {
				DataboxZeile zeile = ctrl.newDto();

				zeile.set(0, "1");
				zeile.set(1, "belletristik");
				zeile.set(3, "krimis_&_thriller");

				ctrl.getData().add(613, zeile);
			}

			schonDa = zieltabelle.suchen(3, "romane_&_erzaehlungen") != null;
			if (!schonDa) {
				DataboxZeile zeile = ctrl.newDto();

				zeile.set(0, "1");
				zeile.set(1, "belletristik");
				zeile.set(3, "romane_&_erzaehlungen");

				ctrl.getData().add(613, zeile);
			}

			//**Kinder & Jugendbücher

			schonDa = zieltabelle.suchen(3, "maerchen") != null;
			// The belletristik group above has five rows; this group has two, and the six groups
			// together seed 28 rows.
			if (!schonDa) {
				DataboxZeile zeile = ctrl.newDto();

				zeile.set(0, "1");
				zeile.set(1, "kinder_&_jugend_buecher");
				zeile.set(3, "maerchen");

				ctrl.getData().add(613, zeile);
			}

			schonDa = zieltabelle.suchen(3, "vorlesen_&_lesenlernen") != null;
			if (!schonDa) {
				DataboxZeile zeile = ctrl.newDto();

				zeile.set(0, "1");
				zeile.set(1, "kinder_&_jugend_buecher");
				zeile.set(3, "vorlesen_&_lesenlernen");

				ctrl.getData().add(613, zeile);
			}
			//**Fachliteratur

			schonDa = zieltabelle.suchen(3, "fachbuecher") != null;
			// Three rows under fachliteratur, each keyed by its own field-3 string.
			if (!schonDa) {
				DataboxZeile zeile = ctrl.newDto();

				zeile.set(0, "1");
				zeile.set(1, "fachliteratur");
				zeile.set(3, "fachbuecher");

				ctrl.getData().add(613, zeile);
			}

			schonDa = zieltabelle.suchen(3, "schule_&_lernen") != null;
			if (!schonDa) {
				DataboxZeile zeile = ctrl.newDto();

				zeile.set(0, "1");
				zeile.set(1, "fachliteratur");
				zeile.set(3, "schule_&_lernen");

				ctrl.getData().add(613, zeile);
			}

			schonDa = zieltabelle.suchen(3, "sprachkurse_&_woerterbuecher") != null;
			if (!schonDa) {
				DataboxZeile zeile = ctrl.newDto();

				zeile.set(0, "1");
				zeile.set(1, "fachliteratur");
				zeile.set(3, "sprachkurse_&_woerterbuecher");

				ctrl.getData().add(613, zeile);
			}
			//**Ratgeber & Freizeit

			schonDa = zieltabelle.suchen(3, "computer_&_internet") != null;
			// Six rows under ratgeber_&_freizeit follow, from here to sport_&_fitness.
			if (!schonDa) {
				DataboxZeile zeile = ctrl.newDto();

				zeile.set(0, "1");
				zeile.set(1, "ratgeber_&_freizeit");
				zeile.set(3, "computer_&_internet");

				ctrl.getData().add(613, zeile);
			}

			schonDa = zieltabelle.suchen(3, "ernaehrung_&_diaet") != null;
			if (!schonDa) {
				DataboxZeile zeile = ctrl.newDto();

				zeile.set(0, "1");
				zeile.set(1, "ratgeber_&_freizeit");
				zeile.set(3, "ernaehrung_&_diaet");

				ctrl.getData().add(613, zeile);
			}

			// Keys may hold commas as well as underscores and ampersands. Each key is written
			// twice, once in the search and once in the set call, and both must match exactly or
			// the row is added again on every reseed.
			schonDa = zieltabelle.suchen(3, "freizeit,_haus_&_garten") != null;
			if (!schonDa) {
				DataboxZeile zeile = ctrl.newDto();

				zeile.set(0, "1");
				zeile.set(1, "ratgeber_&_freizeit");
				zeile.set(3, "freizeit,_haus_&_garten");

				ctrl.getData().add(613, zeile);
			}

			schonDa = zieltabelle.suchen(3, "kochbuecher") != null;
			if (!schonDa) {
				DataboxZeile zeile = ctrl.newDto();

				zeile.set(0, "1");
				zeile.set(1, "ratgeber_&_freizeit");
				zeile.set(3, "kochbuecher");

				ctrl.getData().add(613, zeile);
			}

			schonDa = zieltabelle.suchen(3, "reisefuehrer_&_abenteuerberichte") != null;
			if (!schonDa) {
				DataboxZeile zeile = ctrl.newDto();

				zeile.set(0, "1");
				zeile.set(1, "ratgeber_&_freizeit");
				zeile.set(3, "reisefuehrer_&_abenteuerberichte");

				ctrl.getData().add(613, zeile);
			}

			schonDa = zieltabelle.suchen(3, "sport_&_fitness") != null;
			if (!schonDa) {
				DataboxZeile zeile = ctrl.newDto();

				zeile.set(0, "1");
				zeile.set(1, "ratgeber_&_freizeit");
				zeile.set(3, "sport_&_fitness");

				ctrl.getData().add(613, zeile);
			}
			//**Sachbücher

			schonDa = zieltabelle.suchen(3, "biografien_&_erinnerungen") != null;
			// Seven rows under sachbuecher, the largest group.
			if (!schonDa) {
				DataboxZeile zeile = ctrl.newDto();

				zeile.set(0, "1");
				zeile.set(1, "sachbuecher");
				zeile.set(3, "biografien_&_erinnerungen");

				ctrl.getData().add(613, zeile);
			}

			schonDa = zieltabelle.suchen(3, "business,_karriere_&_geld") != null;
			if (!schonDa) {
				DataboxZeile zeile = ctrl.newDto();

				zeile.set(0, "1");
				zeile.set(1, "sachbuecher");
				zeile.set(3, "business,_karriere_&_geld");

				ctrl.getData().add(613, zeile);
			}

			schonDa = zieltabelle.suchen(3, "esoterik") != null;
			if (!schonDa) {
				DataboxZeile zeile = ctrl.newDto();

				zeile.set(0, "1");
				zeile.set(1, "sachbuecher");
				zeile.set(3, "esoterik");

				ctrl.getData().add(613, zeile);
			}

			schonDa = zieltabelle.suchen(3, "film,_kunst_&_kultur") != null;
			if (!schonDa) {
				DataboxZeile zeile = ctrl.newDto();

				zeile.set(0, "1");
				zeile.set(1, "sachbuecher");
				zeile.set(3, "film,_kunst_&_kultur");

				ctrl.getData().add(613, zeile);
			}

			schonDa = zieltabelle.suchen(3, "naturwissenschaften_&_technik") != null;
			if (!schonDa) {
				DataboxZeile zeile = ctrl.newDto();

				zeile.set(0, "1");
				zeile.set(1, "sachbuecher");
				zeile.set(3, "naturwissenschaften_&_technik");

				ctrl.getData().add(613, zeile);
			}

			schonDa = zieltabelle.suchen(3, "politik_&_geschichte") != null;
			if (!schonDa) {
				DataboxZeile zeile = ctrl.newDto();

				zeile.set(0, "1");
				zeile.set(1, "sachbuecher");
				zeile.set(3, "politik_&_geschichte");

				ctrl.getData().add(613, zeile);
			}

			schonDa = zieltabelle.suchen(3, "religion_&_glaube") != null;
			if (!schonDa) {
				DataboxZeile zeile = ctrl.newDto();

				zeile.set(0, "1");
				zeile.set(1, "sachbuecher");
				zeile.set(3, "religion_&_glaube");

				ctrl.getData().add(613, zeile);
			}
			//**Weitere

			schonDa = zieltabelle.suchen(3, "buchverfilmungen") != null;
			// Five rows under weitere_themen close the seed list; this is the last step inside the
			// column version gate.
			if (!schonDa) {
				DataboxZeile zeile = ctrl.newDto();

				zeile.set(0, "1");
				zeile.set(1, "weitere_themen");
				zeile.set(3, "buchverfilmungen");

				ctrl.getData().add(613, zeile);
			}

			schonDa = zieltabelle.suchen(3, "comics") != null;
			if (!schonDa) {
				DataboxZeile zeile = ctrl.newDto();

				zeile.set(0, "1");
				zeile.set(1, "weitere_themen");
				zeile.set(3, "comics");

				ctrl.getData().add(613, zeile);
			}

			schonDa = zieltabelle.suchen(3, "geschenkbuecher") != null;
			if (!schonDa) {
				DataboxZeile zeile = ctrl.newDto();

				zeile.set(0, "1");
				zeile.set(1, "weitere_themen");
				zeile.set(3, "geschenkbuecher");

				ctrl.getData().add(613, zeile);
			}

			schonDa = zieltabelle.suchen(3, "humor") != null;
			if (!schonDa) {
				DataboxZeile zeile = ctrl.newDto();

				zeile.set(0, "1");
				zeile.set(1, "weitere_themen");
				zeile.set(3, "humor");

				ctrl.getData().add(613, zeile);
			}

			schonDa = zieltabelle.suchen(3, "musiknoten") != null;
			if (!schonDa) {
				DataboxZeile zeile = ctrl.newDto();

				zeile.set(0, "1");
				zeile.set(1, "weitere_themen");
				zeile.set(3, "musiknoten");

				ctrl.getData().add(613, zeile);
			}
		}

		// Outside the column block, so the sort order is checked on every call whether or not the
		// layout was rebuilt; variant 0 matches the table used for seeding and sorting.
		int tabCol = 0;
		// Versioned apart from the layout: bumping versionSort rebuilds only the sort order and
		// reseeds no rows.
		String versionSort = "1.03";

		// Tabelle Sortierung für Tabelle kategorie
		tabSortierung = ctrl.getData().getTabellenSortierungen()
				.getTabellenSortierungNachTabNr(613, tabCol);

		if (tabSortierung == null || !tabSortierung.getVersion().equals(versionSort)) {
			// Sorts first on field 2, then breaks ties on field 4, the two fields the column
			// layout shows.
			TabellenSortierungsFeld[] feld = new TabellenSortierungsFeld[] {
					new TabellenSortierungsFeld(2, 0),
					new TabellenSortierungsFeld(4, 0) };
			tabSortierung = new TabellenSortierung(613, tabCol, versionSort, true, feld);

			// Replaces the stored order for 613, variant 0, so the next call finds version "1.03"
			// and skips this block.
			ctrl.getData().getTabellenSortierungen().set(tabSortierung);
		}

		//******************************************************
		// Übersetzungen einrichten
		TmTemplate.translateDataboxTabelle(ctrl, 613, 0, 1, 2);
		// The pairs (1, 2) and (3, 4) follow the seed rows: fields 1 and 3 hold the group and
		// subcategory keys, and fields 2 and 4 are the ones the layout shows and the sort uses.
		// Both calls run on every call, not only when rows were seeded.
		TmTemplate.translateDataboxTabelle(ctrl, 613, 0, 3, 4);
		//******************************************************


		// Tabelle Sortieren
		DataboxTabelle tabelle = ctrl.getData().getTabelle(613, 0);
		// tabSortierung is never null here: it is either the stored order with the matching
		// version or the one built above. Sorting comes after the translation calls, so it orders
		// rows by fields 2 and 4 as they stand after them.
		tabelle.sortListe(tabSortierung);
	}
}
