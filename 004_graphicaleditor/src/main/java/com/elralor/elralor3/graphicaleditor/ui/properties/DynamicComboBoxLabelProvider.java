/*
 * Turns a DataSource (an option list plus a selected index) into display text. Each nested
 * subclass handles one option type and supplies placeholder texts for a null or empty list and a
 * label for each option. getText renders the whole DataSource in the property sheet.
 * DynamicComboBoxCellEditor calls getNull, getEmpty and getLabel to build its items.
 */
package com.elralor.elralor3.graphicaleditor.ui.properties;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.graphicaleditor.component.ComponentAdapterInfo;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.ExternalControl;
import com.elralor.elralor3.model.masterdata.TubeData;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.jface.viewers.LabelProvider;

public abstract class DynamicComboBoxLabelProvider<T> extends LabelProvider{
	
	public static class ForNorm extends DynamicComboBoxLabelProvider<NormState> {
		@Override protected String getNull() {return "inkompatibel";}
		@Override protected String getEmpty() {return getNull();}

		@Override
		protected String getLabel(NormState state) {
			// INCOMPATIBLE falls to the default branch and shows the same text as a missing list.
			switch (state) {
			case COMPATIBLE:
				return "kompatibel";
			case COMPATIBLE_IGNORED:
				return "kompatibel (Warnung ignorieren)";				
			default:
				return getNull();
			}
		}
		
	}
	
	public static class ForNominalDiameter extends DynamicComboBoxLabelProvider<TubeData> {
		@Override protected String getNull() {return "{Kein gültiger Durchmesser gefunden!}";}
		@Override protected String getEmpty() {return getNull();}

		@Override
		protected String getLabel(TubeData td) {
			return td == null ? getNull() : String.valueOf(td.getDiameter());						
		}
		
	}
	
	public static class ForDiameter extends DynamicComboBoxLabelProvider<TubeData> {
		@Override protected String getNull() {return "{Kein gültiger Durchmesser gefunden!}";}
		@Override protected String getEmpty() {return getNull();}

		@Override
		protected String getLabel(TubeData td) {
			return td == null ? getNull() : String.format("%d", td.getInnerDiameter());						
		}
		
	}
	
	public static class ForController extends DynamicComboBoxLabelProvider<ExternalControl> {
		@Override protected String getNull() {return "{Keine Steuerung benötigt!}";}
		@Override protected String getEmpty() {	return "{Keine gültigen Steuerungen gefunden!}"; }

		/**
		 * A null option reads "{nicht definiert}", apart from getNull, which covers a null list.
		 */
		@Override protected String getLabel(ExternalControl c) {	return c == null ? "{nicht definiert}" : c.getName();}
	}
	
	public static class ForComponentAdapter extends DynamicComboBoxLabelProvider<ComponentAdapterInfo> {
		@Override protected String getNull() {return "{Kein Bauteil benötigt!}";}
		@Override protected String getEmpty() {	return "{Keine gültigen Bauteile gefunden!}";}

		@Override
		protected String getLabel(ComponentAdapterInfo c) {
			// The checks run in order, so a non-deliverable component shows its deliverable name
			// even when it is also incompatible or has adapters.
			if(c == null){
				return "{nicht definiert}";
			}else if(!c.component.isDeliverable()){
				return SWTHelper.getDeliverableName(c.component);
			}else if(!c.isCompatible()){
				return String.format("%s (inkompatibel mit %s)", c.component.getName(), getIncompatString(c));
			}else{
				int n = c.getNumAdapters();
				if(n == 0){
					return c.component.getName();
				}else{
					return String.format("%s (Erweiterung zu %s)", c.component.getName(), getAdapterString(c));
				}
			}
		}
		
		/**
		 * A HashSet lists each name once, but the order in the joined text is not fixed.
		 */
		private static String getIncompatString(ComponentAdapterInfo info){
			Set<String> names = new HashSet<>();
			for(Component c : info.getIncompatibleWith()){
				names.add(c.getName());
			}
			return concat(names);
		}
		
		private static String getAdapterString(ComponentAdapterInfo info) {
			Set<String> names = new HashSet<>();
			for(Component c : info.getAdapterComponents()){
				// Null adapter components are skipped, and only the remaining names are joined.
				if(c != null) names.add(c.getName());
			}
			return concat(names);
		}
		
		/**
		 * Wraps each name in single quotes and joins them with ", ". For example {A, B} gives
		 * "'A', 'B'", and an empty set gives "".
		 */
		private static String concat(Set<String> names){
			StringBuilder stringBuilder = new StringBuilder();
			String delim = "";
			for(String name : names){
				stringBuilder.append(delim);
				stringBuilder.append('\'');
				stringBuilder.append(name);
				stringBuilder.append('\'');
				delim = ", ";
			}
			return stringBuilder.toString();
		}

	}
	
	abstract protected String getNull();
	abstract protected String getEmpty();
	
	/**
	 * Text for a selected index outside the list; getText passes the first option, and subclasses
	 * may override this.
	 */
	protected String getIncompatible(T t){
		return "{inkompatible Auswahl}";
	}
	
	abstract protected String getLabel(T t);
	
	@Override
	public String getText(Object element) {
		@SuppressWarnings("unchecked")
		DataSource<T> dataSource = (DataSource<T>) element;

		// getText shows the getNull text for an empty list too, while the cell editor shows
		// getEmpty in that case.
		if(dataSource.options == null || dataSource.options.isEmpty()){
			return getNull();
		}else{
			int index = dataSource.selected;
			// With 3 options, a selected value of -1 or 3 lands here and shows the incompatible
			// text instead of indexing the list.
			if(index < 0 || index >= dataSource.options.size()){
				T component = null;
				if(	dataSource.options != null && !dataSource.options.isEmpty())
					component = dataSource.options.iterator().next();
				return getIncompatible(component);
			}
			T component = dataSource.options.get(index);
			return getLabel(component);
		}
	}
}
