/*
 * Stand-in for the application framework's photo panel (see README: stubs/): the owner's photo rows
 * of a table (0 owner id, 3 file name under getImageVerz(), 7 "J" main photo / "N"), with add,
 * delete and "as main photo".
 */
package tmtemplate.gui.standard;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.filechooser.FileNameExtensionFilter;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;

public class TmPanelFotos extends TmPanelStandard
{
    private final Controller controller;
    private final String ownerId;
    private final int tabNr;
    private final int variante;
    private final JTable table = new JTable();
    private final TabellenModell model;

    public TmPanelFotos(Controller c, int ownerId, int tabNr, int variante, boolean b, int x, int y)
    {
        super(c.s("fotos"));
        this.controller = c;
        this.ownerId = String.valueOf(ownerId);
        this.tabNr = tabNr;
        this.variante = variante;
        Databox_Fotos.initTabelle(c, tabNr, variante);
        PanelEinstellungListe_Filter_BenDef filter = new PanelEinstellungListe_Filter_BenDef(c);
        filter.addBedingung(0, this.ownerId);
        model = TmTabelle.setTabMod(c, tabNr, variante, table, filter);

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JButton add = new JButton(c.s("hinzufuegen"));
        add.addActionListener(e -> hinzufuegen());
        JButton delete = new JButton(c.s("loeschen"));
        delete.addActionListener(e -> loeschen());
        JButton main = new JButton(c.s("als_hauptfoto"));
        main.addActionListener(e -> alsHauptfoto());
        buttons.add(add);
        buttons.add(delete);
        buttons.add(main);
        setLayout(new BorderLayout());
        add(buttons, BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    public void hideFilter()
    {
    }

    /** Picks an image file, copies it into the image folder and stores a row; the first photo is the main one. */
    private void hinzufuegen()
    {
        JFileChooser chooser = new JFileChooser();
        chooser.setFileFilter(new FileNameExtensionFilter(controller.s("fotos"), ImageIO.getReaderFileSuffixes()));
        if (chooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION)
            return;
        File source = chooser.getSelectedFile();
        DataboxZeile row = controller.newDto();
        // The row id keeps files of the same name apart in the one image folder.
        String name = row.getId() + "_" + source.getName();
        try
        {
            Files.copy(source.toPath(), new File(controller.getImageVerz(), name).toPath());
        }
        catch (IOException e)
        {
            controller.showFehler(e.getMessage());
            return;
        }
        boolean first = controller.getData().getTabelle(tabNr, variante).suchen(0, ownerId) == null;
        row.set(0, ownerId);
        row.set(3, name);
        row.set(7, first ? "J" : "N");
        controller.getData().add(tabNr, row);
        TmTabelle.refreshTabelle(model, row, table);
    }

    private void loeschen()
    {
        DataboxZeile row = model.getObjNachIndex(table.getSelectedRow());
        if (row == null)
            return;
        controller.getData().remove(tabNr, row);
        TmTabelle.refreshTabelle(model, null, table);
    }

    /** Marks the selected photo "J" and the owner's other photos "N". */
    private void alsHauptfoto()
    {
        DataboxZeile selected = model.getObjNachIndex(table.getSelectedRow());
        if (selected == null)
            return;
        for (DataboxZeile row : controller.getData().getTabelle(tabNr, variante).getZeilen())
        {
            if (row.get(0).equals(ownerId))
            {
                row.set(7, row.getId() == selected.getId() ? "J" : "N");
                controller.getData().updateTabelle(tabNr, row);
            }
        }
        TmTabelle.refreshTabelle(model, selected, table);
    }
}
