/*
 * Collects every element reachable through connections, starting from each root of a strand or
 * from a single element. It walks depth-first and appends each element on its first visit, so the
 * list is in visit order and has no duplicates.
 */
package com.elralor.elralor3.masterdata.model.stranddata;

import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.projectdata.StrandRoot;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;

import java.util.ArrayList;
import java.util.List;

public class ElementLister {
	
	public static List<BaseElement> listAll(Strand strand) {
		List<BaseElement> result = new ArrayList<BaseElement>();
		for (StrandRoot sr : strand.getRoots()) {
			recurse(result, null, sr.getRootElement());
		}
		return result;
	}

	public static List<BaseElement> listAll(BaseElement e) {
		return recurse(new ArrayList<BaseElement>(), null, e);
	}

	/**
	 * The contains check stops cycles and repeat visits; it uses the list's equality lookup.
	 */
	private static List<BaseElement> recurse(List<BaseElement> elements, BaseElement previous, BaseElement component) {
		if (elements.contains(component)) {
			return elements;
		}
		// never go back in the search path
		else {
			elements.add(component);
			for (Connection c : component.getConnections()) {
				BaseElement to = c.getTo();
				// Connections with no target are skipped. The previous element is already in the
				// list, so this check only saves a call that would return at once.
				if (to != null && to != previous) {
					recurse(elements, component, to);
				}
			}
			return elements;
		}
	}
}
