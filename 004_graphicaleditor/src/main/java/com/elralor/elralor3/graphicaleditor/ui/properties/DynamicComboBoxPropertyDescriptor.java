/*
 * Property descriptors for the dynamic combo boxes. Each nested subclass fixes the value type and
 * passes the matching DynamicComboBoxLabelProvider subclass, which is stored as the descriptor's
 * label provider. That one provider renders the value in the property sheet. It also builds the
 * items of the DynamicComboBoxCellEditor made by createPropertyEditor, and any validator on the
 * descriptor is copied onto that editor.
 */
package com.elralor.elralor3.graphicaleditor.ui.properties;

import com.elralor.elralor3.graphicaleditor.component.ComponentAdapterInfo;
import com.elralor.elralor3.model.masterdata.ExternalControl;
import com.elralor.elralor3.model.masterdata.TubeData;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public abstract class DynamicComboBoxPropertyDescriptor<T> extends PropertyDescriptor {
		
	public static class ForDiameter extends DynamicComboBoxPropertyDescriptor<TubeData> {
		public ForDiameter(Object id, String displayName) {
			super(id, displayName, new DynamicComboBoxLabelProvider.ForDiameter());
		}
	}
	
	public static class ForNominalDiameter extends DynamicComboBoxPropertyDescriptor<TubeData> {
		public ForNominalDiameter(Object id, String displayName) {
			super(id, displayName, new DynamicComboBoxLabelProvider.ForNominalDiameter());
		}
	}
	
	public static class ForComponentAdapter extends DynamicComboBoxPropertyDescriptor<ComponentAdapterInfo> {
		public ForComponentAdapter(Object id, String displayName) {
			super(id, displayName, new DynamicComboBoxLabelProvider.ForComponentAdapter());
		}
	}
	
	public static class ForController extends DynamicComboBoxPropertyDescriptor<ExternalControl> {
		public ForController(Object id, String displayName) {
			super(id, displayName, new DynamicComboBoxLabelProvider.ForController());
		}
	}
	
	public static class ForNorm extends DynamicComboBoxPropertyDescriptor<NormState> {
		public ForNorm(Object id, String displayName) {
			super(id, displayName, new DynamicComboBoxLabelProvider.ForNorm());
		}
	}
	
	/**
	 * PropertyKey builds these descriptors by reflection through a public (Object, String)
	 * constructor, which the nested subclasses provide.
	 */
	public DynamicComboBoxPropertyDescriptor(Object id, String displayName, DynamicComboBoxLabelProvider<T> labelProvider ) {
		super(id, displayName);
		setLabelProvider(labelProvider);
	}
	
	@Override
	public CellEditor createPropertyEditor(Composite parent) {
		// Each call creates a new editor that shares this descriptor's label provider; the style
		// value 4 is passed unchanged to ComboBoxCellEditor.
		CellEditor editor = new DynamicComboBoxCellEditor<>(parent, 4, getLabelProvider());
		if (getValidator() != null)
			editor.setValidator(getValidator());
		return editor;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public DynamicComboBoxLabelProvider<T> getLabelProvider() {
		// The cast holds because the label provider is the one set by the constructor.
		return (DynamicComboBoxLabelProvider<T>) super.getLabelProvider();
	}
	
}
