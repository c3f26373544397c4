/*
 * Pairs a fixed array of descriptors with another IPropertySource. The descriptors decide which
 * properties appear. Every value read, write, reset and isPropertySet query is forwarded by id to
 * valueSource.
 */
package com.elralor.elralor3.graphicaleditor.ui.properties;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;

public class ForwardingPropertySource implements IPropertySource {

	private final IPropertyDescriptor[] descriptors; 
	private final IPropertySource valueSource;	

	public ForwardingPropertySource( IPropertyDescriptor[] descriptors, IPropertySource valueSource) {
		this.descriptors = descriptors;
		this.valueSource = valueSource;
	}
	
	@Override
	public Object getEditableValue() {
		// No editable value of its own is offered; only the per-id calls reach valueSource.
		return null;
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return descriptors;
	}

	@Override
	public Object getPropertyValue(Object id) {
		return valueSource.getPropertyValue(id);
	}

	@Override
	public boolean isPropertySet(Object id) {
		return valueSource.isPropertySet(id);
	}

	@Override
	public void resetPropertyValue(Object id) {
		valueSource.resetPropertyValue(id);
	}

	@Override
	public void setPropertyValue(Object id, Object value) {
		valueSource.setPropertyValue(id, value);
	}
	
	
}
