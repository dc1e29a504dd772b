/*
 * Lets the user pick authors from a selection dialog and links each pick to the current book as a
 * new row in table 602. actionPerformed builds an AutorenPanel with its detail part hidden. For
 * each row of table 602 whose column 0 matches outer.filterId, it adds one filter condition taken
 * from that row's column 1. It then wraps both in a DialogEinstellungenDict. The anonymous
 * IListener receives the chosen author row, stores the new link row and refreshes the table and
 * the status count.
 */
package galsanor.buch.detail;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTable;

import galsanor.author.AutorenPanel;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.tmUtils.TmZahl;

final class AddDialogListener implements ActionListener
{
    final TabellenModell model;
    final JTable         table;
    final JLabel         label;
    
    final BookDetailPanel outer;
    
    AddDialogListener(BookDetailPanel outer, TabellenModell model, JTable table, JLabel label)
    {
        this.outer = outer;
        this.model = model;
        this.table = table;
        this.label = label;
    }

    @Override
    public final void actionPerformed(ActionEvent e)
    {
        AutorenPanel authorPanel = new AutorenPanel(outer.controller);
        PanelEinstellungListeConfig config = authorPanel.getConfig();
            // The panel is shown without its detail part, and the dialog opens at 650 by 600
            // pixels.
            config.setPanelDetailHide(true);
            config.setDialogSize(new Dimension(650, 600));
            
        PanelEinstellungListe_Filter_BenDef p_FilterBen = new PanelEinstellungListe_Filter_BenDef(outer.controller);
        
        // Column 0 of table 602 holds the parent id and column 1 the author id, the same layout
        // the listener below writes. For filterId 7, every row whose column 0 is "7" adds its
        // column 1 as a condition.
        List<DataboxZeile> rows = outer.controller.getData().getTabelle(602,0).getZeilen();
        for (DataboxZeile row : rows) 
        {
            // The comparison is on text, so filterId is turned into a String before equals.
            if(row.get(0).equals(""+outer.filterId))
            {
                p_FilterBen.addBedingung(-1, row.get(1), 5);
            }
        }
        
        DialogEinstellungenDict dialog = 
        new DialogEinstellungenDict
        (
            outer.controller, 
            new PE_TAB(outer.controller, authorPanel, p_FilterBen), 
            new IListener()
            {
                @Override
                public final void updateListener(Object data)
                {
                    DataboxZeile pData = (DataboxZeile)data;
                    
                    // The author row is mapped into the link layout. Author columns 4, 5 and 6 go
                    // to 2, 3 and 4. Column 11 goes to 5. Columns 7 to 10 go to 6 to 9, so the
                    // mapping is not a plain shift.
                    DataboxZeile    zeile = outer.controller.newDto();
                        zeile.set(0, ""+outer.filterId); // id_parent
                        zeile.set(1, ""+pData.getId()); // id
                        zeile.set(2, pData.get(4));
                        zeile.set(3, pData.get(5));
                        zeile.set(4, pData.get(6));
                        zeile.set(5, pData.get(11));
                        zeile.set(6, pData.get(7));
                        zeile.set(7, pData.get(8));
                        zeile.set(8, pData.get(9));
                        zeile.set(9, pData.get(10));
                        
                    // The store is updated before the view is refreshed with the new row.
                    outer.controller.getData().add(602,zeile);
                    TmTabelle.refreshTabelle(model, zeile, table);
                    // The label only decides whether an update happens. The text goes to the
                    // panel's statusLabel and shows the table's row count between brackets,
                    // formatted by TmZahl.
                    if(label != null) 
                    {
                        outer.statusLabel.setText("["+TmZahl.getZahlToString(outer.controller, table.getRowCount())+"]");
                    }
                }
            }
        );
        // The dialog is shown last, so the filter conditions and the listener are in place before
        // the user can pick.
        dialog.setVisible(true);
    }    
}
