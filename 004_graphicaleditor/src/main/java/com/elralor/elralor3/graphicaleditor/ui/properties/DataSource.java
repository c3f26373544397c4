/*
 * Holds a selected index and an option list in final fields, with equals and hashCode built from
 * both, so two separately made values with the same index and equal lists count as equal.
 */
package com.elralor.elralor3.graphicaleditor.ui.properties;

import java.util.List;
import java.util.Objects;

/**
 * Value of a dynamic combo property: the options to offer and the index of the selected one.
 * options == null means "not applicable", selected == -1 means "incompatible". Equal when both
 * parts are equal, so the property sheet sets a value only when it really changed.
 */
public class DataSource<T> {
	public final int selected;
	public final List<T> options;
	public DataSource(int selected, List<T> options) {
		super();
		this.selected = selected;
		// The list is stored as given, not copied, so later changes to it also change this value's
		// equality and hash.
		this.options = options;
	}
	@Override
	public int hashCode() {
		return Objects.hash(selected, options);
	}
	@Override
	public boolean equals(Object obj) {
		// The pattern match makes null and any other type unequal; Objects.equals lets two null
		// option lists match.
		return obj instanceof DataSource<?> other && selected == other.selected
				&& Objects.equals(options, other.options);
	}
	@Override
	public String toString() {
		return "DataSource [selected=" + selected + ", options=" + options + "]";
	}
}
