package com.elralor.elralor3.masterdata.model.interfaces;

import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BaseElement;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Interface to check the BaseElements of strands for undeliverable components.
 */
public interface UndeliverableComponentsFinder {

	/**
	 * Returns the undeliverable components used in this strand.
	 *
	 * @param strandName Name of the strand, for the component location.
	 * @param strand Strand to check for undeliverable components
	 * @return Undeliverable components with their position in the strand.
	 */
	public UndeliverableComponents ofStrand(String strandName, Strand strand);

	/**
	 * See {@link #ofStrand(String, Strand)}. However, this is a batch version
	 * for several strands.
	 *
	 * @param strandMap Strands in question specified as a map from strand name to strand.
	 * @return See {@link #ofStrand(String, Strand)}.
	 */
	public UndeliverableComponents ofStrands(Map<String, Strand> strandMap);

	/**
	 * Encapsulation of a list of undeliverable components sorted by component, strand name
	 * where the component issue occurs and location (i.e. BaseElement).
	 */
	public static class UndeliverableComponents implements Iterable<Map.Entry<Component, Map<String, List<BaseElement>>>> {
		/**
		 * HashMap keyed by Component, so grouping depends on Component's equals and hashCode, and
		 * iteration order is not insertion order.
		 */
		private final Map<Component, Map<String, List<BaseElement>>> componentMap = new HashMap<>();

		public void add(Component component, String strandName, BaseElement baseElement){
			Map<String, List<BaseElement>> strandToElements = componentMap.get(component);
			// Inner maps and lists are created on first use for a component or strand name.
			if (strandToElements == null) componentMap.put(component, strandToElements = new HashMap<>());

			List<BaseElement> elements = strandToElements.get(strandName);
			if (elements == null) strandToElements.put(strandName, elements = new LinkedList<>());

			// Duplicates are kept: adding the same element twice lists it twice.
			elements.add(baseElement);
		}

		/**
		 * @return Set of all the components.
		 */
		public Set<Component> getComponents(){
			// Live key view, so removing a component here removes its entries from this object.
			return componentMap.keySet();
		}

		@Override
		public Iterator<Map.Entry<Component, Map<String, List<BaseElement>>>> iterator() {
			// Entries expose the inner maps and lists directly, not copies.
			return componentMap.entrySet().iterator();
		}
	}
}
