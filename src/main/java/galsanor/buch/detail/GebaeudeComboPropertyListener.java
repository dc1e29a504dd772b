/*
 * Connects the property changes of gebaeudeCombo to gebaeudeComboPropertyChange on one
 * SacheEditPanel. Any filtering by property name is left to that method.
 */
package galsanor.buch.detail;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Forwards every property change to the panel, whatever the property name.
 */
final class GebaeudeComboPropertyListener implements PropertyChangeListener
{
	private SacheEditPanel panel;
	
	GebaeudeComboPropertyListener(SacheEditPanel panel)
	{
		this.panel = panel;
	}
	
	@Override
	public final void propertyChange(PropertyChangeEvent evt)
	{
		panel.gebaeudeComboPropertyChange(evt);
	}
}
