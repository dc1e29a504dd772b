/*
 * Stand-in for the application framework's list configuration (see README: stubs/).
 */
package tmtemplate.einstellungen.miListe;

import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.Icon;

public class PanelEinstellungListeConfig
{
    private int tabelleNummer;
    private int tabellenVariante;
    private String jtreeName = "";
    private String jtreeIcon = "";
    private boolean filter1Hide;
    private boolean filter2Hide;
    private boolean multiSelect;
    private boolean panelDetailHide;
    private String panelDetailTitle = "";
    private Dimension dialogSize = new Dimension(800, 600);
    private int feldNoDel = -1;
    private String delFrageTxt;
    private InterfaceOpenReiter reiterListener;
    private boolean buttonCreateHide;
    private String buttonCreateTxt;
    private boolean buttonCreateKeinText;
    private boolean buttonCreateShowPlus;
    private String buttonEditToolTipText;
    private boolean buttonDeleteHide;
    private boolean buttonRefreshHide;
    private boolean buttonZus1Hide = true;
    private Icon buttonZus1Icon;
    private String buttonZus1ToolTipText;
    private ActionListener buttonZus1ActionListener;

    public void setTabelleNummer(int v) { tabelleNummer = v; }
    public int getTabelleNummer() { return tabelleNummer; }
    public void setTabellenVariante(int v) { tabellenVariante = v; }
    public int getTabellenVariante() { return tabellenVariante; }
    public int getTabelleNummer2() { return 0; }
    public int getTabellenVariante2() { return 0; }
    public void setJtreeName(String v) { jtreeName = v; }
    public String getJtreeName() { return jtreeName; }
    public void setJtreeIcon(String v) { jtreeIcon = v; }
    public String getJtreeIcon() { return jtreeIcon; }
    public void setFilter1Hide(boolean v) { filter1Hide = v; }
    public boolean isFilter1Hide() { return filter1Hide; }
    public void setFilter2Hide(boolean v) { filter2Hide = v; }
    public void setMultiSelect(boolean v) { multiSelect = v; }
    public boolean isMultiSelect() { return multiSelect; }
    public void setPanelDetailHide(boolean v) { panelDetailHide = v; }
    public boolean isPanelDetailHide() { return panelDetailHide; }
    public void setPanelDetailTitle(String v) { panelDetailTitle = v; }
    public String getPanelDetailTitle() { return panelDetailTitle; }
    public void setDialogSize(Dimension v) { dialogSize = v; }
    public Dimension getDialogSize() { return dialogSize; }
    public void setFeldNoDel(int v) { feldNoDel = v; }
    public int getFeldNoDel() { return feldNoDel; }
    public void setDelFrageTxt(String v) { delFrageTxt = v; }
    public String getDelFrageTxt() { return delFrageTxt; }
    public void setReiterListener(InterfaceOpenReiter v) { reiterListener = v; }
    public InterfaceOpenReiter getReiterListener() { return reiterListener; }
    public void setButtonCreateHide(boolean v) { buttonCreateHide = v; }
    public boolean isButtonCreateHide() { return buttonCreateHide; }
    public void setButtonCreateTxt(String v) { buttonCreateTxt = v; }
    public String getButtonCreateTxt() { return buttonCreateTxt; }
    public void setButtonCreateKeinText(boolean v) { buttonCreateKeinText = v; }
    public boolean isButtonCreateKeinText() { return buttonCreateKeinText; }
    public void setButtonCreateShowPlus(boolean v) { buttonCreateShowPlus = v; }
    public boolean isButtonCreateShowPlus() { return buttonCreateShowPlus; }
    public void setButtonEditToolTipText(String v) { buttonEditToolTipText = v; }
    public String getButtonEditToolTipText() { return buttonEditToolTipText; }
    public void setButtonDeleteHide(boolean v) { buttonDeleteHide = v; }
    public boolean isButtonDeleteHide() { return buttonDeleteHide; }
    public void setButtonRefreshHide(boolean v) { buttonRefreshHide = v; }
    public boolean isButtonRefreshHide() { return buttonRefreshHide; }
    public void setButtonPDFHide(boolean v) { }
    public void setButtonPrintHide(boolean v) { }
    public void setButtonExportHide(boolean v) { }
    public void setButtonDublHide(boolean v) { }
    public void setButtonEinstHide(boolean v) { }
    public void setLabelAnzHide(boolean v) { }
    public void setButtonZus1Hide(boolean v) { buttonZus1Hide = v; }
    public boolean isButtonZus1Hide() { return buttonZus1Hide; }
    public void setButtonZus1Icon(Icon v) { buttonZus1Icon = v; }
    public Icon getButtonZus1Icon() { return buttonZus1Icon; }
    public void setButtonZus1ToolTipText(String v) { buttonZus1ToolTipText = v; }
    public String getButtonZus1ToolTipText() { return buttonZus1ToolTipText; }
    public void setButtonZus1ActionListener(ActionListener v) { buttonZus1ActionListener = v; }
    public ActionListener getButtonZus1ActionListener() { return buttonZus1ActionListener; }
}
