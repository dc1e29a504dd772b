package galsanor;

import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

/**Klasse für Einrichtung der Tabellendarstellung und Sortierung für unterschdliche Lagerort-Varianten
 * Inhalt: Angaben zur Darstellungsreihenfolge der Spalten und Tabellenvoreinstellung zur Sortierung
 */
public final class LagerortStammdaten {

	public static void setUpLagerorte(BuchController ctrl, int tabNr, int tabVar) {

		TabellenColumns tabColumn;
		TabellenSortierung tabSortierung;

		//**************************************************************************
		// Achtung - Veränderungen an den Feldlängen
		// wirken sich nur aus, wenn die Versionsnummer angepasst wird!

		//***********************************************************************************************
		// Tabellenspalten einstellen
		// Gibt es passende Spalten schon, werden sie behalten, sonst neu erzeugt

		String versionColumn = "1.08";

		//Reihenfolge: Tabelle lagerort andere Varianten, Tabelle lagerort Variante 7
		tabColumn = ctrl.getData().getTabellenSpalten()
				.getTabellenColumnNachTabNr(655, tabVar);

		// A single version string covers every variant. Raising it rebuilds the layout of each
		// variant when that variant is next set up.
		if (tabColumn == null || !tabColumn.getVersion().equals(versionColumn)) {

			tabColumn = new TabellenColumns(655, tabVar, versionColumn);
			// Variant 7 has no "standard" column from field 0. Its other columns move up one
			// position, for example gebaeude from 1 to 0, and all use width 140.
			if (tabVar != 7) {
				tabColumn.addColumn(0, "standard", 0, 120, 2,
						5);
				tabColumn.addColumn(1, "gebaeude", 1, 200, 2, 0);
				tabColumn.addColumn(2, "raum", 2, 200, 2, 0);
				tabColumn.addColumn(3, "schrank", 3, 200, 2, 0);
				tabColumn.addColumn(4, "regal", 4, 200, 2, 0);
				tabColumn.addColumn(5, "kasten", 5, 200, 2, 0);
				tabColumn.addColumn(6, "ordner", 6, 200, 2, 0);
			} else {
				tabColumn.addColumn(1, "gebaeude", 0, 140, 2, 0);
				tabColumn.addColumn(2, "raum", 1, 140, 2, 0);
				tabColumn.addColumn(3, "schrank", 2, 140, 2, 0);
				tabColumn.addColumn(4, "regal", 3, 140, 2, 0);
				tabColumn.addColumn(5, "kasten", 4, 140, 2, 0);
				tabColumn.addColumn(6, "ordner", 5, 140, 2, 0);
			}
			ctrl.getData().getTabellenSpalten().set(tabColumn);
		}

		String versionSort = "1.04";

		//Reihenfolge: Tabelle lagerort Einzelvarianten, Tabelle lagerort Varianten 0 und 7

		// Tabelle Sortierung für Lagerörter
		tabSortierung = ctrl.getData().getTabellenSortierungen()
				.getTabellenSortierungNachTabNr(655, tabVar);

		if (tabSortierung == null || !tabSortierung.getVersion().equals(versionSort)) {

			// Here the variant number also selects the sort field. Example: variant 3 sorts only
			// by field 3, schrank, and variant 5 by field 5, kasten.
			if (tabVar != 0 && tabVar != 7) {
				// Variantennummer ist zugleich das Sortierfeld
				TabellenSortierungsFeld[] feld = new TabellenSortierungsFeld[] {
						new TabellenSortierungsFeld(tabVar, 0)
					};
				tabSortierung = new TabellenSortierung(655, tabVar, versionSort, true, feld);
			} else {
				// Variants 0 and 7 sort on fields 1 to 6 in turn, from gebaeude down to ordner.
				TabellenSortierungsFeld[] feld = new TabellenSortierungsFeld[] {
						new TabellenSortierungsFeld(1, 0),
						new TabellenSortierungsFeld(2, 0),
						new TabellenSortierungsFeld(3, 0),
						new TabellenSortierungsFeld(4, 0),
						new TabellenSortierungsFeld(5, 0),
						new TabellenSortierungsFeld(6, 0)
					};
				tabSortierung = new TabellenSortierung(655, tabVar, versionSort, true, feld);
			}
			ctrl.getData().getTabellenSortierungen().set(tabSortierung);
		}

	}
}
