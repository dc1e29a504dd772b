/*
 * Stand-in for the application framework's settings tree (see README: stubs/): the tree built by
 * createNodes; choosing a leaf refreshes its page and hands the page to the listener.
 */
package tmtemplate.einstellungen;

import java.awt.BorderLayout;
import java.awt.Component;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

import tmtemplate.Controller;

public abstract class P extends JPanel
{
    protected Controller controller;
    protected MyTreeNode topTreeNode;
    public P(Controller controller, IListener tabOpener, List treeExpansionSet)
    {
        super(new BorderLayout());
        this.controller = controller;
        List expanded = treeExpansionSet != null ? treeExpansionSet : new ArrayList();
        JTree tree = new JTree(createNodes());
        tree.setCellRenderer(new DefaultTreeCellRenderer()
        {
            @Override
            public Component getTreeCellRendererComponent(JTree t, Object value, boolean sel, boolean exp,
                    boolean leaf, int row, boolean focus)
            {
                super.getTreeCellRendererComponent(t, value, sel, exp, leaf, row, focus);
                if (value instanceof MyTreeNode && ((MyTreeNode) value).getPage() != null)
                {
                    URL icon = getClass().getResource("/" + ((MyTreeNode) value).getPage().getPanelIconName());
                    if (icon != null)
                        setIcon(new ImageIcon(icon));
                }
                return this;
            }
        });
        for (int i = 0; i < tree.getRowCount(); i++)
            if (expanded.contains(tree.getPathForRow(i).toString()))
                tree.expandRow(i);
        tree.addTreeExpansionListener(new TreeExpansionListener()
        {
            @Override
            public void treeExpanded(TreeExpansionEvent e)
            {
                if (!expanded.contains(e.getPath().toString()))
                    expanded.add(e.getPath().toString());
            }

            @Override
            public void treeCollapsed(TreeExpansionEvent e)
            {
                expanded.remove(e.getPath().toString());
            }
        });
        tree.addTreeSelectionListener(e -> {
            TreePath path = e.getNewLeadSelectionPath();
            if (path != null && path.getLastPathComponent() instanceof MyTreeNode)
            {
                InterfaceEinstellungPanel page = ((MyTreeNode) path.getLastPathComponent()).getPage();
                if (page != null)
                {
                    page.refreshForm();
                    tabOpener.updateListener(page.getPanel());
                }
            }
        });
        add(new JScrollPane(tree), BorderLayout.CENTER);
    }

    protected abstract DefaultMutableTreeNode createNodes();

    public MyTreeNode addEinstellungenPanelGroup(MyTreeNode parent, String title)
    {
        MyTreeNode node = new MyTreeNode(title);
        parent.add(node);
        return node;
    }

    public void addEinstellungenPanelGroup(MyTreeNode parent, InterfaceEinstellungPanel panel)
    {
        parent.add(new MyTreeNode(panel));
    }
}
