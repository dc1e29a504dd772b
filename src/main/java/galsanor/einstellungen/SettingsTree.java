/*
 * Builds the settings navigation tree for the book application. createNodes creates a root
 * labelled with the settings text, then six groups in fixed order: allgemein, herausgeber,
 * klassifikation, verleih, extras and plugins. Each group node returned by
 * addEinstellungenPanelGroup becomes the parent for the panels added right after it. Most pages
 * are PE_TAB wrappers around a PE_TAB_Dict_Combo_Detail given a title text, a table number,
 * variant 0 and an icon path.
 */
package galsanor.einstellungen;

import de.temia.plugins.einstellungen.PanelPlugins;

import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import galsanor.BuchController;
import galsanor.app.SettingsTabOpener;

import tmtemplate.einstellungen.MyTreeNode;
import tmtemplate.einstellungen.P;
import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;
import tmtemplate.einstellungen.PanelEinstellungenFormate;
import tmtemplate.einstellungen.PanelNummirierung;
import tmtemplate.einstellungen.miListe.PE_TAB;

public final class SettingsTree extends P
{
    @Override
    protected final DefaultMutableTreeNode createNodes()
    {
        MyTreeNode ePTN;
        // topTreeNode is an inherited field. It is set here and returned at the end, so the caller
        // gets the same node the groups hang under.
        topTreeNode = new MyTreeNode(controller.s("einstellungen"));

        // Called with a text, this returns a group node that is kept in ePTN. Later calls that
        // pass a panel attach that panel under the current ePTN.
        ePTN = addEinstellungenPanelGroup(topTreeNode, controller.s("allgemein"));
        
        addEinstellungenPanelGroup(ePTN, new PanelEinstellungenFormate(controller));

        // One numbering entry is registered, labelled by the meine_sammlung text and bound to the
        // two setting keys sache.nummer.praefix and sache.nummer.nummer.
        PanelNummirierung panelEinstellungNummirierung = new PanelNummirierung(controller);
        panelEinstellungNummirierung.addItem
        (
                controller.s("meine_sammlung"), "sache.nummer.praefix", "sache.nummer.nummer"
        );
        addEinstellungenPanelGroup(ePTN, panelEinstellungNummirierung);

        // ePTN is reassigned at each new group, so the panels below attach to herausgeber until
        // the next group starts.
        ePTN = addEinstellungenPanelGroup(topTreeNode, controller.s("herausgeber"));

        // The null third argument leaves out the filter panel that AddDialogListener passes in
        // this position.
        addEinstellungenPanelGroup
        (
                ePTN, 
                new PE_TAB
                (
                        controller,
                        new PE_TAB_Dict_Combo_Detail(controller, controller.s("verlaege"), 618, 0, "16_16/verlaege16.png"), 
                        null
                )
        );
        
        addEinstellungenPanelGroup
        (
                ePTN, 
                new PE_TAB
                (
                        controller,
                        new PE_TAB_Dict_Combo_Detail(controller, controller.s("studios"), 622, 0, "16_16/studios16.png"), 
                        null
                )
        );
        
        addEinstellungenPanelGroup
        (
                ePTN, 
                new PE_TAB
                (
                        controller,
                        new PE_TAB_Dict_Combo_Detail(controller, controller.s("staedte"), 619, 0, "16_16/staedte16.png"), 
                        null
                )
        );
        
        addEinstellungenPanelGroup
        (
                ePTN, 
                new PE_TAB
                (
                        controller,
                        new PE_TAB_Dict_Combo_Detail(controller, controller.s("regionen"), 620, 0, "16_16/region16.png"), 
                        null
                )
        );
        
        addEinstellungenPanelGroup
        (
                ePTN, 
                new PE_TAB
                (
                        controller,
                        new PE_TAB_Dict_Combo_Detail(controller, controller.s("laender"), 621, 0, "16_16/laender16.png"), 
                        null
                )
        );
        
        // Table numbers need not rise with the order of the calls: 621 for laender is added before
        // 614 for sprachen.
        addEinstellungenPanelGroup
        (
                ePTN, 
                new PE_TAB
                (
                        controller,
                        new PE_TAB_Dict_Combo_Detail(controller, controller.s("sprachen"), 614, 0, "16_16/sprachen16.png"), 
                        null
                )
        );
        
        addEinstellungenPanelGroup
        (
                ePTN, 
                new PE_TAB
                (
                        controller,
                        new PE_TAB_Dict_Combo_Detail(controller, controller.s("formate"), 616, 0, "16_16/format16.png"), 
                        null
                )
        );  
        
        addEinstellungenPanelGroup
        (
                ePTN, 
                new PE_TAB
                (
                        controller,
                        new PE_TAB_Dict_Combo_Detail(controller, controller.s("buchdecken"), 617, 0, "16_16/buchdecken16.png"), 
                        null
                )
        ); 
        
        // Classification panels take the controller directly rather than a title key and table
        // numbers.
        ePTN = addEinstellungenPanelGroup(topTreeNode, controller.s("klassifikation"));

        addEinstellungenPanelGroup(ePTN, new PE_TAB(controller, new TypenListPanel(controller), null));
        addEinstellungenPanelGroup(ePTN, new PE_TAB(controller, new CategoryPanel(controller), null));
        addEinstellungenPanelGroup(ePTN, new PE_TAB(controller, new SubkategorieDetailPanel(controller, ""), null));

        // The verleih group holds two list pages, for tables 611 and 623.
        ePTN = addEinstellungenPanelGroup(topTreeNode, controller.s("verleih"));

        addEinstellungenPanelGroup
        (
                ePTN, 
                new PE_TAB
                (
                        controller,
                        new PE_TAB_Dict_Combo_Detail(controller, controller.s("status"), 611, 0, "16_16/status16.png"), 
                        null
                )
        );
        
        addEinstellungenPanelGroup
        (
                ePTN, 
                new PE_TAB 
                (
                        controller,
                        new PE_TAB_Dict_Combo_Detail(controller, controller.s("zustaende"), 623, 0, "16_16/zustaende16.png"), 
                        null
                )
        );

        ePTN = addEinstellungenPanelGroup(topTreeNode, controller.s("extras"));
        
        // IsbnSettingsPanel implements InterfaceEinstellungPanel itself and is added without a
        // PE_TAB wrapper.
        addEinstellungenPanelGroup(ePTN, new IsbnSettingsPanel(controller));  
        
        ePTN = addEinstellungenPanelGroup(topTreeNode, controller.s("plugins"));
        
        // PanelPlugins is likewise added without a PE_TAB wrapper, as the only entry of the
        // plugins group.
        addEinstellungenPanelGroup(ePTN, new PanelPlugins(controller));    
        
        return topTreeNode;
    }
    
    /**
     * The parameter type limits this tree to a BuchController.
     */
    public SettingsTree(BuchController controller, SettingsTabOpener tabOpener, List treeExpansionSet) 
    {
        // The three arguments are passed on unchanged, and the constructor body does nothing else.
        super(controller, tabOpener, treeExpansionSet);
    }
}
