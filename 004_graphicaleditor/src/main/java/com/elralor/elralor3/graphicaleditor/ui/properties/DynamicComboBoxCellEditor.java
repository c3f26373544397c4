/*
 * Combo box cell editor whose items are rebuilt on every doSetValue from a DataSource, using the
 * label provider's text for each option. doGetValue wraps the chosen index, together with that
 * same list, in a new DataSource. A null or empty list shows a single placeholder item at index 0.
 */
package com.elralor.elralor3.graphicaleditor.ui.properties;

import java.util.List;

import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.swt.widgets.Composite;

public class DynamicComboBoxCellEditor<T> extends ComboBoxCellEditor{
	/**
	 * Options from the last doSetValue, kept so doGetValue can return them with the new index.
	 */
	private List<T> options;
	
	private final DynamicComboBoxLabelProvider<T> labelProvider;
	
	public DynamicComboBoxCellEditor(Composite parent, int style, DynamicComboBoxLabelProvider<T> labelProvider) {
		super(parent, new String[0], style);
		this.labelProvider = labelProvider;
	}
	
	@Override
	protected void doSetValue(Object value) {
		@SuppressWarnings("unchecked")
		DataSource<T> ds = (DataSource<T>) value;
		
		options = ds.options;
		if(options == null){
			String[] items = new String[]{labelProvider.getNull()};
			setItems(items);
			super.doSetValue(0);
		}else if(options.isEmpty()){
			String[] items = new String[]{labelProvider.getEmpty()};
			setItems(items);
			super.doSetValue(0);
		}else{
			String[] items = new String[options.size()];
			for(int i = 0; i < options.size(); i++){
				T t = options.get(i);
				items[i] = labelProvider.getLabel(t);
			}
			setItems(items);
			super.doSetValue(ds.selected);
		}
	}
	
	@Override
	protected Object doGetValue() {
		return new DataSource<T>((Integer)super.doGetValue(), options);
	}
}
