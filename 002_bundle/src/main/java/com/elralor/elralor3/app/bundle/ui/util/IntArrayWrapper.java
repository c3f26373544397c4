/*
 * Value type for a list of integers, usable as a key in hashed or sorted collections.
 */
package com.elralor.elralor3.app.bundle.ui.util;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A list of integers with value equality, ordered element by element; shown as "60/90/120".
 */
public final class IntArrayWrapper implements Comparable<IntArrayWrapper> {

	private final List<Integer> values;

	public IntArrayWrapper(List<Integer> values) {
		// The list is copied, so later changes to the caller's list alter neither equality, hash
		// nor order.
		this.values = new ArrayList<>(values);
	}

	@Override
	public int compareTo(IntArrayWrapper o) {
		// Example: 60/90 sorts before 60/120 by the second element, and before 60/90/120 because
		// equal prefixes fall back to the shorter size.
		for (int i = 0; i < values.size() && i < o.values.size(); i++) {
			int c = values.get(i).compareTo(o.values.get(i));
			if (c != 0) {
				return c;
			}
		}
		return Integer.compare(values.size(), o.values.size());
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof IntArrayWrapper && values.equals(((IntArrayWrapper) obj).values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		return values.stream().map(String::valueOf).collect(Collectors.joining("/"));
	}
}
