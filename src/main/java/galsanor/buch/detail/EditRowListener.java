/*
 * Opens an edit dialog for the author behind the one selected link row, then copies the edited
 * author fields back into that row. actionPerformed resolves the row through the model. It looks
 * up the author by the row's column 1 in the table and variant that the AutorenPanel config names,
 * and hands the author to a DialogEinstellung_Edit. The TabellenRefreshListener then updates the
 * link row, the view, table 602 and the status count.
 */
package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JTable;

import galsanor.author.AutorenPanel;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TabellenRefreshListener;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.DialogEinstellung_Edit;
import tmtemplate.tmUtils.TmZahl;

final class EditRowListener implements ActionListener
{
    final TabellenModell model;
    final JTable         table;
    final JLabel         label;
    
    final BookDetailPanel outer;
    
    EditRowListener(BookDetailPanel outer, TabellenModell model, JTable table, JLabel label)
    {
        this.outer = outer;
        this.model = model;
        this.table = table;
        this.label = label;
    }

    @Override
    public final void actionPerformed(ActionEvent e)
    {
        int rows[] = outer.authorsTable.getSelectedRows();
        
        // Nothing happens unless exactly one row is selected, because only rows[0] is edited.
        if(rows.length != 1)return;
        
        DataboxZeile dto = model.getObjNachIndex(rows[0]);

        AutorenPanel autorenPanel = new AutorenPanel(outer.controller);

        // Column 1 of a link row holds the author id, the value AddDialogListener writes there.
        DataboxZeile adto = outer.controller.getData().getTabelle
                (
                    autorenPanel.getConfig().getTabelleNummer(), 
                    autorenPanel.getConfig().getTabellenVariante()
                ).getObjById(dto.get(1));
        
        DialogEinstellung_Edit dialog
        = new DialogEinstellung_Edit
        (
            outer.controller, 
            autorenPanel.getPanelEinstellung_Edit(),
            autorenPanel.getConfig().getTabelleNummer(),
            autorenPanel.getConfig().getTabellenVariante(),
            new TabellenRefreshListener()
            {
                @Override
                public final void refreshTabelle(DataboxZeile data)
                {
                    // Fields are copied from adto, the author object passed to the dialog, not
                    // from the data argument. The column mapping is the one used when the link was
                    // added, including author column 11 into link column 5.
                    dto.set(2, adto.get(4));
                    dto.set(3, adto.get(5));
                    dto.set(4, adto.get(6));
                    dto.set(5, adto.get(11));
                    dto.set(6, adto.get(7));
                    dto.set(7, adto.get(8));
                    dto.set(8, adto.get(9));
                    dto.set(9, adto.get(10));
                    
                    // The view is refreshed first and table 602 is updated after, both with the
                    // same dto object.
                    TmTabelle.refreshTabelle(model, dto, table);
                    
                    outer.controller.getData().updateTabelle(602,dto);
                    
                    
                    if(label != null) 
                    {
                        outer.statusLabel.setText
                        (
                            "["+TmZahl.getZahlToString(outer.controller, table.getRowCount())+"]"
                        );
                    }
                }
            },
            adto,
            null
        );
    }  
}
