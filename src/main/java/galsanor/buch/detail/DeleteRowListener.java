/*
 * Removes the selected author links of a book after a yes/no confirmation. actionPerformed reads
 * the selected indexes from outer.authorsTable and resolves each one through the given model. It
 * lists column 2 of every resolved row in the prompt and removes those rows from table 602 only on
 * Yes. It then refreshes the table and the status count.
 */
package galsanor.buch.detail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.tmUtils.TmZahl;

final class DeleteRowListener implements ActionListener
{
    private TabellenModell model;
    private JTable         table;
    private JLabel         label;
    
    private BookDetailPanel outer;
    
    DeleteRowListener(BookDetailPanel outer, TabellenModell model, JTable table, JLabel label)
    {
        this.outer = outer;
        this.model = model;
        this.table = table;
        this.label = label;
    }

    @Override
    public final void actionPerformed(ActionEvent e)
    {
        DataboxZeile    dto;
        String          strDTOs = "";
        int             rows[]  = outer.authorsTable.getSelectedRows(); 
        List<DataboxZeile>    deleteDTOs = new ArrayList<DataboxZeile>();
        
        // Indexes that resolve to no object are skipped, so they are neither listed nor removed.
        for (int i = 0; i < rows.length; i++)
        {
            if((dto = model.getObjNachIndex(rows[i])) != null)
            {
                deleteDTOs.add(dto);
                strDTOs += "\n"+dto.get(2);
            }
        }
        
        String nachricht1 = outer.controller.s("wollen_sie_wirklich_folgende_objekte_loeschen");
        int answer = JOptionPane.showConfirmDialog
                (
                  null, 
                  nachricht1+"\n"+strDTOs,
                  outer.controller.s("bestaetigung"), 
                  JOptionPane.YES_NO_OPTION
                );

                  // Any answer other than Yes, including closing the dialog, leaves the data
                  // untouched.
                  if(answer != JOptionPane.YES_OPTION) return; //ABBRECHEN.
        
        // Removal works on the objects collected before the prompt, not on view indexes, so the
        // view is not changed until the refresh below.
        for (DataboxZeile deleteDTO : deleteDTOs)
        {
            outer.controller.getData().remove(602,deleteDTO);
        }
        
        // With an empty selection the prompt lists no names, and a Yes still leads to this
        // refresh.
        TmTabelle.refreshTabelle(model, null, table);
        if(label != null) 
        {
            outer.statusLabel.setText("["+TmZahl.getZahlToString(outer.controller, table.getRowCount())+"]");
        }
    }    
}
