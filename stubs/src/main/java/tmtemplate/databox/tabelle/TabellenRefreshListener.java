/*
 * Stand-in for the application framework's refresh callback (see README: stubs/).
 */
package tmtemplate.databox.tabelle;

import tmtemplate.databox.DataboxZeile;

public interface TabellenRefreshListener
{
    void refreshTabelle(DataboxZeile row);
}
