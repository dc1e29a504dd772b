/*
 * Builds the main window: one tabbed pane holds the collection positions, authors, contacts,
 * shelves and settings screens, all built on the same BuchController, and a menu bar holds a File
 * menu and a language menu. The File items select a tab and then call that screen's create method,
 * so a new entry always opens on a visible screen. positionTab is kept as a field because
 * updateView, refreshTable, selectRow and getPositionTab all act on it. The settings tree and its
 * host panel are joined through a SettingsTabOpener, so a page picked in the tree replaces the
 * right half of the split pane.
 */
package galsanor.app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;

import galsanor.BuchController;
import galsanor.author.AutorenPanel;
import galsanor.buch.detail.PositionTab;
import galsanor.einstellungen.SettingsTree;
import galsanor.forms.panels.KontaktePanel;
import galsanor.location.ShelfListPanel;
import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.PE_TAB;

/**
 * Main window: the collection, authors, contacts, shelves and settings as tabs.
 */
public final class MainFrame extends JFrame {

    private final JTabbedPane tabs = new JTabbedPane();
    private final PositionTab positionTab;

    /**
     * languages is a raw List; each element becomes one menu item labelled with String.valueOf, so
     * a null element shows as "null".
     */
    public MainFrame(BuchController c, List languages) {
        super(c.s("meine_sammlung"));
        // Registered first: the screens built below reach the window through the controller.
        c.setGui(this);

        positionTab = new PositionTab(c);
        tabs.addTab(PositionTab.treeName, positionTab);

        AutorenPanel autorenPanel = new AutorenPanel(c);
        PE_TAB autorenTab = new PE_TAB(c, autorenPanel, null);
        // Of the screens built here, only the authors tab gets an explicit refreshForm call, and
        // it comes before its panel is added to the tabs.
        autorenTab.refreshForm();
        tabs.addTab(autorenPanel.getConfig().getJtreeName(), autorenTab.getPanel());

        KontaktePanel kontaktePanel = new KontaktePanel(c);
        tabs.addTab(KontaktePanel.kontakteTitel, kontaktePanel);

        ShelfListPanel shelfListPanel = new ShelfListPanel(c);
        tabs.addTab(ShelfListPanel.title, shelfListPanel);

        JPanel settingsHost = new JPanel();
        // settingsHost starts empty and is filled only when the tree reports a page to the opener
        // it is given here.
        SettingsTree settingsTree = new SettingsTree(c, new SettingsTabOpener(settingsHost), new ArrayList());
        tabs.addTab(c.s("einstellungen"), new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, settingsTree, settingsHost));

        JMenu datei = new JMenu(c.s("datei"));
        // The tab is selected before openTab(null) runs, so the new entry opens on the screen the
        // user is looking at.
        addItem(datei, c.s("neu"), () -> {
            showPositionTab();
            positionTab.openTab(null);
        });
        // This item creates nothing: through updateView it only brings up the positions tab and
        // its detail tab.
        addItem(datei, PositionTab.treeName, this::updateView);
        addItem(datei, c.s("neuer_kontakt"), () -> {
            tabs.setSelectedComponent(kontaktePanel);
            kontaktePanel.newEntry();
        });
        addItem(datei, c.s("neues_regal"), () -> {
            tabs.setSelectedComponent(shelfListPanel);
            shelfListPanel.createNew();
        });
        datei.addSeparator();
        addItem(datei, c.s("beenden"), () -> System.exit(0));

        // The chosen language is stored in the program file and used from the next start on.
        JMenu sprache = new JMenu(c.s("sprache"));
        // Each lambda captures its own code, and singletonList wraps that one code for selectLang;
        // for example, two codes give two items, each passing a one-element list.
        for (Object code : languages)
            addItem(sprache, String.valueOf(code), () -> TmTemplate.selectLang(Collections.singletonList(code)));

        JMenuBar menuBar = new JMenuBar();
        menuBar.add(datei);
        menuBar.add(sprache);
        setJMenuBar(menuBar);

        getContentPane().add(tabs);
        // Closing the window ends the JVM, just as the "beenden" item does through System.exit(0).
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setSize(1200, 800);
        setLocationRelativeTo(null);
        // Opens at the screen's size; 1200x800 is the size it returns to.
        setExtendedState(MAXIMIZED_BOTH);
    }

    /**
     * Adapts a Runnable to an ActionListener so the menu actions can stay plain lambdas; the
     * ActionEvent is discarded.
     */
    private static void addItem(JMenu menu, String text, Runnable action) {
        JMenuItem item = new JMenuItem(text);
        item.addActionListener(e -> action.run());
        menu.add(item);
    }

    public void showPositionTab() {
        tabs.setSelectedComponent(positionTab);
    }

    public PositionTab getPositionTab() {
        return positionTab;
    }

    /**
     * Differs from selectRow only in its argument: this passes null to refreshTabelle, while
     * selectRow passes the row it receives.
     */
    public void refreshTable() {
        positionTab.refreshTabelle(null);
    }

    public void updateView() {
        showPositionTab();
        positionTab.selectDetailTab();
    }

    public void selectRow(DataboxZeile row) {
        positionTab.refreshTabelle(row);
    }
}
