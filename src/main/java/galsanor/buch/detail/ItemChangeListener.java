package galsanor.buch.detail;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Forwards every property change to the panel, whatever the property name.
 */
final class ItemChangeListener implements PropertyChangeListener
{
	private SacheEditPanel inner;
	
	ItemChangeListener(SacheEditPanel inner)
	{
		this.inner = inner;
	}
	
	@Override
	public final void propertyChange(PropertyChangeEvent evt)
	{
		inner.gebaeudeComboPropertyChange(evt);
	}
}
