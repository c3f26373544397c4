package com.elralor.elralor3.graphicaleditor.component;

import com.elralor.elralor3.model.masterdata.Component;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Describes for a component, per connection, whether an adapter is required
 * (the connected component is stored at that index) and which connected
 * components are not compatible at all.
 */
public class ComponentAdapterInfo implements Comparable<ComponentAdapterInfo>{
	public final Component component;
	private final Component[] adapterAtConnections;
	private final List<Component> incompatibleWith;
	public ComponentAdapterInfo(Component c, Component[] adapterAtConnections, Component[] incompatibleWith) {
		super();
		this.component = c;
		this.adapterAtConnections = adapterAtConnections;
		List<Component> list = arrayToList(incompatibleWith);
		this.incompatibleWith = list;
	}

	/**
	 * Null entries are dropped; the list is only allocated at the first non-null entry, sized for
	 * the remaining slots as an upper bound. All-null input yields the shared immutable empty
	 * list.
	 */
	private static List<Component> arrayToList(Component[] incompatibleWith) {
		List<Component> list = null;
		for (int i = 0; i < incompatibleWith.length; i++) {
			if (incompatibleWith[i] != null){
				if (list==null){
					//create list only if needed
					list = new ArrayList<Component>(incompatibleWith.length-i);
				}
				list.add(incompatibleWith[i]);
			}
		}
		if (list==null){
			return Collections.emptyList();
		}
		return Collections.unmodifiableList(list);
	}

	/**
	 * True if the component can be used at all.
	 */
	public boolean isCompatible(){
		return incompatibleWith == null || incompatibleWith.isEmpty();
	}

	public List<Component> getIncompatibleWith() {
		return incompatibleWith;
	}
	@Override
	public int compareTo(ComponentAdapterInfo other) {
		//sorting criteria: deliverable, number of incompatibilities, number of adapters, name 
		int ret = Boolean.compare(other.component.isDeliverable(), component.isDeliverable());
		if (ret == 0){
			ret = Integer.compare(incompatibleWith.size(), other.incompatibleWith.size());
		}
		if (ret == 0){
			ret = Integer.compare(getNumAdapters(), other.getNumAdapters());
		}
		if (ret==0){
			ret = component.getName().compareToIgnoreCase(other.component.getName());	
		}
		return ret;
	}
	public int getNumAdapters() {
		int n = 0;
		for (Component c : adapterAtConnections){
			if (c == null){
				continue;
			}
			n++;
		}
		return n;
	}

	/**
	 * i is a connection index of the component; true when an adapter is needed there.
	 */
	public boolean get(int i) {
		if (adapterAtConnections == null){
			return false;
		}
		if (adapterAtConnections[i] != null){
			return true;
		}
		return false;
	}

	/**
	 * One entry per connection, null where no adapter is needed; the view cannot be modified.
	 */
	public Collection<Component> getAdapterComponents() {
		return Collections.unmodifiableCollection(Arrays.asList(adapterAtConnections));
	}

	@Override
	public String toString() {
		return component + " (" + this.getNumAdapters() + ")";
	}

}
