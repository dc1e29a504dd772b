/*
 * Stand-in for the application framework's list page (see README: stubs/): the rows of the
 * configured table with new, edit, delete, refresh and search, the detail panel of the selection,
 * and a pick mode inside DialogEinstellungenDict.
 */
package tmtemplate.einstellungen.miListe;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.HierarchyEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.DialogEinstellung_Edit;
import tmtemplate.einstellungen.InterfaceEinstellungPanel;

public class PE_TAB implements InterfaceEinstellungPanel
{
    private final Controller controller;
    private final InterfacePanelEinstellungen_Detail detail;
    private final PanelEinstellungListeConfig config;
    private final InterfaceOpenReiter reiter;
    private final PanelEinstellungListe liste;
    private final TabellenModell model;
    private DialogEinstellungenDict dialog;

    public PE_TAB(Controller c, InterfacePanelEinstellungen_Detail detail, PanelEinstellungListe_Filter_BenDef filter)
    {
        this(c, detail, filter, null);
    }

    public PE_TAB(Controller c, InterfacePanelEinstellungen_Detail detail, PanelEinstellungListe_Filter_BenDef filter,
            InterfaceOpenReiter reiter)
    {
        this.controller = c;
        this.detail = detail;
        this.config = detail.getConfig();
        this.reiter = reiter != null ? reiter : config.getReiterListener();
        this.liste = new PanelEinstellungListe(c, config, detail.getPanel());
        this.model = TmTabelle.setTabMod(c, config.getTabelleNummer(), config.getTabellenVariante(), liste.table, filter);
        detail.setPanelTabelle(liste);

        liste.table.setSelectionMode(config.isMultiSelect()
                ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION);
        liste.table.getSelectionModel().addListSelectionListener(e -> {
            if (!e.getValueIsAdjusting())
                detail.showDataboxZeile(getSelectedRows());
        });
        liste.table.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseClicked(MouseEvent e)
            {
                if (e.getClickCount() == 2 && liste.table.rowAtPoint(e.getPoint()) >= 0)
                    doppelKlick();
            }
        });
        liste.table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
                .put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "waehlen");
        liste.table.getActionMap().put("waehlen", new AbstractAction()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                if (dialog != null)
                    dialog.waehlen();
            }
        });
        liste.suchFeld.getDocument().addDocumentListener(new DocumentListener()
        {
            @Override
            public void insertUpdate(DocumentEvent e)
            {
                model.setSuchText(liste.suchFeld.getText());
            }

            @Override
            public void removeUpdate(DocumentEvent e)
            {
                model.setSuchText(liste.suchFeld.getText());
            }

            @Override
            public void changedUpdate(DocumentEvent e)
            {
                model.setSuchText(liste.suchFeld.getText());
            }
        });

        // The list reads its table again whenever it is shown, so it shows the store as it is now.
        liste.addHierarchyListener(e -> {
            if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0 && liste.isShowing())
                refreshForm();
        });
        liste.neuButton.addActionListener(e -> neu());
        liste.editButton.addActionListener(e -> bearbeiten());
        liste.deleteButton.addActionListener(e -> loeschen());
        liste.refreshButton.addActionListener(e -> refreshForm());
        if (config.getButtonZus1ActionListener() != null)
            liste.zus1Button.addActionListener(config.getButtonZus1ActionListener());
    }

    /** The selected rows in view order; empty when none is selected. */
    List<DataboxZeile> getSelectedRows()
    {
        List<DataboxZeile> rows = new ArrayList<>();
        for (int i : liste.table.getSelectedRows())
            rows.add(model.getObjNachIndex(i));
        return rows;
    }

    private void doppelKlick()
    {
        if (dialog != null)
            dialog.waehlen();
        else
            bearbeiten();
    }

    private void oeffnen(DataboxZeile row)
    {
        if (reiter != null)
            reiter.openTab(row);
        else
            new DialogEinstellung_Edit(controller, detail.getPanelEinstellung_Edit(), config.getTabelleNummer(),
                    config.getTabellenVariante(), this::refreshTabelle, row, null);
    }

    public void neu()
    {
        oeffnen(null);
    }

    private void bearbeiten()
    {
        List<DataboxZeile> rows = getSelectedRows();
        if (!rows.isEmpty())
            oeffnen(rows.get(0));
    }

    private void loeschen()
    {
        List<DataboxZeile> rows = getSelectedRows();
        if (rows.isEmpty())
            return;
        StringBuilder frage = new StringBuilder(config.getDelFrageTxt() != null ? config.getDelFrageTxt()
                : controller.s("wollen_sie_wirklich_folgende_objekte_loeschen"));
        for (DataboxZeile row : rows)
            frage.append('\n').append(config.getFeldNoDel() == -1 ? String.valueOf(row.getId()) : row.get(config.getFeldNoDel()));
        if (JOptionPane.showConfirmDialog(liste, frage.toString(), controller.s("bestaetigung"),
                JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
            return;
        for (DataboxZeile row : rows)
        {
            controller.getData().remove(config.getTabelleNummer(), row);
            if (reiter != null)
                reiter.deleteObjGui(row);
        }
        refreshTabelle(null);
    }

    @Override
    public void refreshForm()
    {
        List<DataboxZeile> rows = getSelectedRows();
        refreshTabelle(rows.isEmpty() ? null : rows.get(0));
        detail.showDataboxZeile(getSelectedRows());
    }

    public void refreshTabelle(DataboxZeile select)
    {
        TmTabelle.refreshTabelle(model, select, liste.table);
    }

    @Override
    public JPanel getPanel()
    {
        return liste;
    }

    @Override
    public String getPanelIconName()
    {
        return config.getJtreeIcon();
    }

    @Override
    public String getTitle()
    {
        return config.getJtreeName();
    }

    @Override
    public JPanel getDetailPanel()
    {
        return detail.getPanel();
    }

    @Override
    public Object getCurrentEintrag()
    {
        List<DataboxZeile> rows = getSelectedRows();
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public Dimension getDialogSize()
    {
        return config.getDialogSize();
    }

    @Override
    public void setFocusToFilter()
    {
        liste.suchFeld.requestFocusInWindow();
    }

    @Override
    public int save()
    {
        return 0;
    }

    @Override
    public void setmDialog(DialogEinstellungenDict d)
    {
        dialog = d;
    }
}
