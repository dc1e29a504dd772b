/*
 * Sets up the column layout and sort order of table 680 for variants 0 and 1 in the same way as
 * the person table setup. Each stored setting is kept unless it is missing or of another version.
 * The columns are the person columns without field 10, rolle.
 */
package galsanor;

import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

public final class PersonenStammdatenVariante {

	public static void setUpPersonenVariante(BuchController ctrl, int tabNr, int tabVar) {

		TabellenColumns tabColumn;
		TabellenSortierung tabSortierung;

		//**************************************************************************
		// Achtung - Veränderungen an den Feldlängen
		// wirken sich nur aus, wenn die Versionsnummer angepasst wird!

		//***********************************************************************************************
		// Tabellenspalten einstellen
		// Gibt es passende Spalten schon, werden sie behalten, sonst neu erzeugt

		String versionColumn = "1.12";

		// Tabellenspalten für Tabelle person Variante
		tabColumn = ctrl.getData().getTabellenSpalten()
				.getTabellenColumnNachTabNr(680, tabVar);

		// This version string is separate from the person table's, so bumping one never rebuilds
		// the other's stored layout; a variant other than 0 or 1 is stored with no columns added.
		if (tabColumn == null || !tabColumn.getVersion().equals(versionColumn)) {
			tabColumn = new TabellenColumns(680, tabVar, versionColumn);

			if (tabVar == 0) {

				tabColumn.addColumn(1, "createdt", -1, 200, 2,
						1);
				tabColumn.addColumn(1, "createtime", -1, 200, 2,
						2);
				tabColumn.addColumn(2, "updatedt", -1, 200, 2,
						1);
				tabColumn.addColumn(2, "updatetime", -1, 200, 2,
						2);
				// With rolle absent, the third arguments of the shown fields close the gap: anrede
				// 0, name1 1, name2 2, geburtsdatum 3, geburtsort 4 and interne_notiz 5, where the
				// person table runs from 0 to 6.
				tabColumn.addColumn(4, "name1", 1, 173, 2, 0);
				tabColumn.addColumn(5, "name2", 2, 171, 2, 0);
				tabColumn.addColumn(6, "name3", -1, 200, 2, 0);
				tabColumn.addColumn(7, "geburtsort", 4, 200, 2, 0);
				tabColumn.addColumn(8, "geburtsdatum", 3, 200, 2, 3);
				tabColumn.addColumn(9, "interne_notiz", 5, 635, 2, 0);
				tabColumn.addColumn(11, "anrede", 0, 140, 2, 0);
			} else if (tabVar == 1) {

				tabColumn.addColumn(1, "createtime", -1, 200, 2,
						2);
				tabColumn.addColumn(1, "createdt", -1, 200, 2,
						1);
				tabColumn.addColumn(2, "updatetime", -1, 200, 2,
						2);
				tabColumn.addColumn(2, "updatedt", -1, 200, 2,
						1);
				// Only anrede, name1 and name2 keep non-negative third arguments (0, 1, 2), and
				// name1 and name2 are 170 wide here against 141 in the person table.
				tabColumn.addColumn(4, "name1", 1, 170, 2, 0);
				tabColumn.addColumn(5, "name2", 2, 170, 2, 0);
				tabColumn.addColumn(6, "name3", -1, 200, 2, 0);
				tabColumn.addColumn(7, "geburtsort", -1, 200, 2, 0);
				tabColumn.addColumn(8, "geburtsdatum", -1, 200, 2, 3);
				tabColumn.addColumn(9, "interne_notiz", -1, 635, 2, 0);
				tabColumn.addColumn(11, "anrede", 0, 85, 2, 0);
			}
			ctrl.getData().getTabellenSpalten().set(tabColumn);
		}

		String versionSort = "1.04";

		// Tabelle Varianten Sortierung für Tabelle person
		tabSortierung = ctrl.getData().getTabellenSortierungen()
				.getTabellenSortierungNachTabNr(680, tabVar);

		if (tabSortierung == null || !tabSortierung.getVersion().equals(versionSort)) {
			TabellenSortierungsFeld[] feld;
			// As in the person table, both variants sort on field 4 alone, the field the layout
			// names name1.
			if (tabVar == 0) {
				feld = new TabellenSortierungsFeld[] {
						new TabellenSortierungsFeld(4, 0) };
				tabSortierung = new TabellenSortierung(680, tabVar, versionSort, true, feld);
			} else if (tabVar == 1) {
				feld = new TabellenSortierungsFeld[] {
						new TabellenSortierungsFeld(4, 0) };
				tabSortierung = new TabellenSortierung(680, tabVar, versionSort, true, feld);
			}
			ctrl.getData().getTabellenSortierungen().set(tabSortierung);
		}
	}
}
