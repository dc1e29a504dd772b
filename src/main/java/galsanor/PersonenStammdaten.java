/*
 * Sets up the column layout and the sort order of table 630 for variants 0 and 1, each behind its
 * own version string, so a stored setting is rebuilt only when it is missing or its version
 * differs. Unlike the category setup, it adds no rows and runs no translation or sort.
 */
package galsanor;

import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

public final class PersonenStammdaten {

	public static void setUpPersonen(BuchController ctrl, int tabNr, int tabVar) {

		TabellenColumns tabColumn;
		TabellenSortierung tabSortierung;

		//**************************************************************************
		// Achtung - Veränderungen an den Feldlängen
		// wirken sich nur aus, wenn die Versionsnummer angepasst wird!

		//***********************************************************************************************
		// Tabellenspalten einstellen
		// Gibt es passende Spalten schon, werden sie behalten, sonst neu erzeugt
		String versionColumn = "1.09";

		// Tabellenspalten für Tabelle person
		tabColumn = ctrl.getData().getTabellenSpalten()
				.getTabellenColumnNachTabNr(630, tabVar);

		// Bumping versionColumn rebuilds the layout for each variant on its next call; a variant
		// other than 0 or 1 gets a layout with no columns added before it is stored.
		if (tabColumn == null || !tabColumn.getVersion().equals(versionColumn)) {
			tabColumn = new TabellenColumns(630, tabVar, versionColumn);

			if (tabVar == 0) {

				// The first argument can repeat: fields 1 and 2 each get two entries, told apart
				// by name and by the last argument, 1 or 2. Several entries pass -1 as the third
				// argument, where the rest use 0 to 6 with none repeated.
				tabColumn.addColumn(1, "createdt", -1, 200, 2,
						1);
				tabColumn.addColumn(1, "createtime", -1, 200, 2,
						2);
				tabColumn.addColumn(2, "updatedt", -1, 200, 2,
						1);
				tabColumn.addColumn(2, "updatetime", -1, 200, 2,
						2);
				tabColumn.addColumn(4, "name1", 1, 173, 2,
						0);
				tabColumn.addColumn(5, "name2", 2, 171, 2,
						0);
				tabColumn.addColumn(6, "name3", -1, 200, 2,
						0);
				tabColumn.addColumn(7, "geburtsort", 5, 200, 2,
						0);
				tabColumn.addColumn(8, "geburtsdatum", 4, 200, 2,
						3);
				tabColumn.addColumn(9, "interne_notiz", 6, 635, 2,
						0);
				tabColumn.addColumn(10, "rolle", 3, 200, 2,
						0);
				tabColumn.addColumn(11, "anrede", 0, 140, 2,
						0);
			} else if(tabVar == 1) {

				// Variant 1 lists the same fields and names as variant 0, with each create and
				// update pair in swapped order. It uses narrower widths for name1, name2 and
				// anrede, and -1 in place of the values variant 0 gives geburtsort, geburtsdatum
				// and interne_notiz.
				tabColumn.addColumn(1, "createtime", -1, 200, 2,
						2);
				tabColumn.addColumn(1, "createdt", -1, 200, 2,
						1);
				tabColumn.addColumn(2, "updatetime", -1, 200, 2,
						2);
				tabColumn.addColumn(2, "updatedt", -1, 200, 2,
						1);
				tabColumn.addColumn(4, "name1", 1, 141, 2,
						0);
				tabColumn.addColumn(5, "name2", 2, 141, 2,
						0);
				tabColumn.addColumn(6, "name3", -1, 200, 2,
						0);
				tabColumn.addColumn(7, "geburtsort", -1, 200, 2,
						0);
				tabColumn.addColumn(8, "geburtsdatum", -1, 200, 2,
						3);
				tabColumn.addColumn(9, "interne_notiz", -1, 635, 2,
						0);
				tabColumn.addColumn(10, "rolle", 3, 200, 2,
						0);
				tabColumn.addColumn(11, "anrede", 0, 85, 2,
						0);
			}
			ctrl.getData().getTabellenSpalten().set(tabColumn);
		}

		// Independent of versionColumn, so either string can be bumped alone.
		String versionSort = "1.04";

		// Tabelle Sortierung für Tabelle person
		tabSortierung = ctrl.getData().getTabellenSortierungen()
				.getTabellenSortierungNachTabNr(630, tabVar);

		if (tabSortierung == null || !tabSortierung.getVersion().equals(versionSort)) {
			TabellenSortierungsFeld[] feld;
			// Both variants sort on field 4 alone, the field the layout names name1.
			if(tabVar == 0) {
				feld = new TabellenSortierungsFeld[] {
					new TabellenSortierungsFeld(4, 0)
				};
			tabSortierung = new TabellenSortierung(630, tabVar, versionSort, true, feld);
			} else if(tabVar == 1) {
				feld = new TabellenSortierungsFeld[] {
						new TabellenSortierungsFeld(4, 0)
					};
				tabSortierung = new TabellenSortierung(630, tabVar, versionSort, true, feld);
			}
			ctrl.getData().getTabellenSortierungen().set(tabSortierung);
		}

	}

}
