/*
 * Stand-in for the application framework's table model (see README: stubs/).
 * The rows of one table variant that pass the filter and the search text, shown in the
 * stored layout's visible columns.
 */
package tmtemplate.databox.tabelle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmZeit;

public class TabellenModell extends AbstractTableModel
{
    private final Controller controller;
    private final int tabNr;
    private final int variante;
    private final PanelEinstellungListe_Filter_BenDef filter;
    private final JTable table;
    private List<TabellenColumns.Spalte> spalten = new ArrayList<>();
    private List<DataboxZeile> zeilen = new ArrayList<>();
    private String suchText = "";

    TabellenModell(Controller controller, int tabNr, int variante, JTable table, PanelEinstellungListe_Filter_BenDef filter)
    {
        this.controller = controller;
        this.tabNr = tabNr;
        this.variante = variante;
        this.table = table;
        this.filter = filter;
        laden();
    }

    TabellenColumns getLayout()
    {
        return controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, variante);
    }

    /** Takes the visible columns of the stored layout and sets their widths. */
    void ladeSpalten()
    {
        TabellenColumns layout = getLayout();
        spalten = layout == null ? new ArrayList<>() : layout.getSichtbareSpalten();
        fireTableStructureChanged();
        for (int i = 0; i < spalten.size() && i < table.getColumnCount(); i++)
            table.getColumnModel().getColumn(i).setPreferredWidth(spalten.get(i).width);
    }

    /** Reads the rows again from the store. */
    void laden()
    {
        List<DataboxZeile> neu = new ArrayList<>();
        for (DataboxZeile z : controller.getData().getTabelle(tabNr, variante).getZeilen())
            if ((filter == null || filter.passt(z)) && enthaeltSuchText(z))
                neu.add(z);
        zeilen = neu;
        fireTableDataChanged();
    }

    /** Keeps only rows where a visible column contains the text, ignoring case; applied at once. */
    public void setSuchText(String text)
    {
        suchText = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        laden();
    }

    private boolean enthaeltSuchText(DataboxZeile z)
    {
        if (suchText.isEmpty())
            return true;
        for (TabellenColumns.Spalte s : spalten)
            if (format(s, z).toLowerCase(Locale.ROOT).contains(suchText))
                return true;
        return false;
    }

    private String format(TabellenColumns.Spalte s, DataboxZeile z)
    {
        String wert = z.get(s.feld);
        if (s.format == 1)
            return TmDatum.getGuiDatumAusTS(controller, wert);
        if (s.format == 2)
            return TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), wert);
        return wert;
    }

    public DataboxZeile getObjNachIndex(int viewRow)
    {
        return viewRow >= 0 && viewRow < zeilen.size() ? zeilen.get(viewRow) : null;
    }

    /** The table row of the row with this id, or -1. */
    int indexOf(DataboxZeile row)
    {
        for (int i = 0; i < zeilen.size(); i++)
            if (zeilen.get(i).getId() == row.getId())
                return i;
        return -1;
    }

    @Override
    public int getRowCount()
    {
        return zeilen.size();
    }

    @Override
    public int getColumnCount()
    {
        return spalten.size();
    }

    @Override
    public String getColumnName(int column)
    {
        return controller.s(spalten.get(column).name);
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex)
    {
        return format(spalten.get(columnIndex), zeilen.get(rowIndex));
    }
}
