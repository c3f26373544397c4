/*
 * Records a cycle in the requirement dependencies as an inconsistency. The root and leaf go to the
 * base class, and the member list is kept for the message. Equality and hashing use only the set
 * of members, so the same cycle reported from another starting point or in another order counts
 * once. map rebuilds the record under a converted ID type.
 */
package com.elralor.elralor3.masterdata.model.interfaces;

import com.elralor.elralor3.model.util.Func1;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Inconsistency of a cycle in the dependency relationship of requirements.
 *
 * @param <T> The type of the stored component IDs in this DAO.
 */
public class CycleInconsistency<T extends Comparable<T>>
	extends Inconsistency<T>
	{
	public final List<T> cycle;
	/**
	 * Set copy of the members made at construction, used by equals and hashCode; the cycle field
	 * keeps the caller's list itself.
	 */
	private final Set<T> cycleSet;

	public CycleInconsistency(T root, T leaf, List<T> cycle){
		super(root, leaf);
		this.cycle = cycle;
		this.cycleSet = new HashSet<>(cycle);
	}

	@Override
	public <T2 extends Comparable<T2>> Inconsistency<T2> map(Func1<T, T2> conv) {
		final List<T2> newCycle = new ArrayList<>(cycle.size());
		for (T t : cycle) newCycle.add(conv.run(t));

		return new CycleInconsistency<>(
			conv.run(component),
			conv.run(incompatible),
			newCycle);
	}

	@Override public int compareTo(Inconsistency<T> o_) {
		if (!(o_ instanceof CycleInconsistency<?>)) return super.compareTo(o_);
		@SuppressWarnings("unchecked")
		final CycleInconsistency<T> o = (CycleInconsistency<T>)o_;

		// Without this check, [a, b] and [b, a] would compare by first element and give a nonzero
		// result although equals holds.
		if (this.equals(o_)) return 0;
		// Needs a non-empty cycle, since get(0) throws on an empty list.
		return this.cycle.get(0).compareTo(o.cycle.get(0));
	}

	/**
	 * Built from cycleSet like equals, so equal cycles hash alike.
	 */
	@Override public int hashCode() { return 31 + cycleSet.hashCode(); }

	@Override public boolean equals(Object obj) {
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (getClass() != obj.getClass())
		{
			return false;
		}
		@SuppressWarnings("unchecked")
		final
		CycleInconsistency<T> other = (CycleInconsistency<T>)obj;
		return cycleSet.equals(other.cycleSet);
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		// The delimiter starts empty so no separator comes first; [a, b] yields 'a', 'b'.
		String delim = "";
		for (T t : cycle) {
			sb.append(delim).append('\'').append(t).append('\'');
			delim = ", ";
		}

		return String.format("Es wurde eine zirkuläre Abhängigkeit zwischen den Bauteilen %s gefunden. "
			+"Die darin enthaltenen Bauteile können mit der aktuellen Oberfläche nicht hinzugefügt werden.",
			sb.toString());
	}
}
