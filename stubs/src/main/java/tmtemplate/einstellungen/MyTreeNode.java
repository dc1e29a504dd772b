/*
 * Stand-in for the application framework's settings-tree node (see README: stubs/).
 * A group node has a title; a leaf holds its settings page.
 */
package tmtemplate.einstellungen;

import javax.swing.tree.DefaultMutableTreeNode;

public class MyTreeNode extends DefaultMutableTreeNode
{
    private final InterfaceEinstellungPanel page;

    public MyTreeNode(String title)
    {
        super(title);
        this.page = null;
    }

    MyTreeNode(InterfaceEinstellungPanel page)
    {
        super(page.getTitle());
        this.page = page;
    }

    /** The page of a leaf, or null for a group. */
    public InterfaceEinstellungPanel getPage()
    {
        return page;
    }
}
