/*
 * Looks up components in a list by matching id instead of equals, and can move a match to the
 * front.
 */
package com.elralor.elralor3.masterdata.model;

import com.elralor.elralor3.model.masterdata.Component;

import java.util.List;

/**
 * Provides methods that treat {@link Component}s with the same id as equal.
 */
public class ComponentEquality {

	/**
	 * Mutates the list in place: the element with newFirst's id is removed and newFirst inserted
	 * at index 0, replacing that instance. The list is unchanged if no match exists.
	 */
	public static <T extends Component> List<T> moveToStart(final T newFirst, final List<T> list) {
		int index = indexOf(list, newFirst);
		if (index != -1) {
			list.remove(index);
			list.add(0, newFirst);
		}
		return list;
	}

	/**
	 * Returns the first index with an equal id, or -1 if none. Null is rejected.
	 */
	public static <T extends Component> int indexOf(final List<T> list, final T component) {
		if (component == null) {
			throw new IllegalArgumentException("component may not be null");
		}
		for (int i = 0; i < list.size(); i++) {
			final T t = list.get(i);
			if (t.getId().equals(component.getId())) {
				return i;
			}
		}
		return -1;
	}

}
