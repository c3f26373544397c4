/*
 * Holds one pair of component ids, a component and the one it is incompatible with, in final
 * fields. It gives the pair a total order, equality, a hash, an id conversion and a German
 * message. The order compares the runtime class name, then component, then incompatible. equals
 * reuses that order, so sorted collections and hash collections agree on which entries are
 * duplicates.
 */
package com.elralor.elralor3.masterdata.model.interfaces;

import com.elralor.elralor3.model.util.Func1;

/**
 * Inconsistency denoting that a component is not compatible with another component.
 *
 * @param <T> The type of the stored component IDs in this DAO.
 */
public class Inconsistency<T extends Comparable<T>> implements Comparable<Inconsistency<T>> {

	/**
	 * Both ids are compared with compareTo, which throws on null. hashCode, however, tolerates
	 * null ids.
	 */
	public final T component;
	public final T incompatible;

	public Inconsistency(T component, T incompatible) {
		this.component = component;
		this.incompatible = incompatible;
	}

	/**
	 * Orders by the class name first, so different subtypes never compare as 0 and a mixed list
	 * sorts consistently, then by component and incompatible.
	 */
	@Override
	public int compareTo(Inconsistency<T> o) {
		int cmp;
		// Example with String ids and the same class: ("A","B") against ("A","C") gives 0 for the
		// class name and 0 for the component. It then gives "B".compareTo("C"), a negative number,
		// so ("A","B") sorts first.
		cmp = getClass().getName().compareTo(o.getClass().getName()); if (cmp != 0) return cmp;
		cmp = component.compareTo(o.component); if (cmp != 0) return cmp;
		cmp = incompatible.compareTo(o.incompatible); if (cmp != 0) return cmp;
		return 0;
	}

	/**
	 * Converts the ids, e.g. from UUIDs to component names.
	 */
	public <T2 extends Comparable<T2>> Inconsistency<T2> map(Func1<T, T2> conv) {
		// The result is always a plain Inconsistency, so a subclass type and any subclass fields
		// are not carried over to the converted pair.
		return new Inconsistency<>(conv.run(component), conv.run(incompatible));
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Seeding the hash with the runtime class matches equals, which rejects objects of
		// different classes. Two subtypes holding the same ids therefore still hash apart in most
		// cases.
		int result = getClass().hashCode();
		result = prime * result + ((component == null) ? 0 : component.hashCode());
		result = prime * result + ((incompatible == null) ? 0 : incompatible.hashCode());
		return result;
	}

	/**
	 * Equal when of the same class and compareTo gives 0, so the fields of the subclasses count too.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;
		@SuppressWarnings("unchecked")
		final Inconsistency<T> other = (Inconsistency<T>) obj;
		// Using compareTo here keeps equals consistent with the ordering used for sorting.
		return compareTo(other) == 0;
	}

	@Override
	public String toString() {
		return String.format("Das Bauteil '%s' ist nicht mit '%s' kompatibel.", component, incompatible);
	}
}
