package com.elralor.elralor3.masterdata.model.interfaces;

import com.elralor.elralor3.model.util.Func1;

/**
 * Inconsistency of a component combination, denoting that a component required by the combination is not compatible with another component.
 *
 * @param <T> The type of the stored component IDs in this DAO.
 */
public final class AssignmentInconsistency <T extends Comparable<T>>
	extends Inconsistency<T> {

	/**
	 * component and incompatible go to the superclass. base1 and base2 are the pair whose
	 * combination is rejected.
	 */
	public AssignmentInconsistency(T component, T incompatible, T base1, T base2) {
		super(component, incompatible);
		this.base1 = base1;
		this.base2 = base2;
	}

	public final T base1;
	public final T base2;

	/**
	 * Against another AssignmentInconsistency, orders by base1, base2, component, incompatible.
	 * Against any other subtype, the superclass ordering decides.
	 */
	@Override public int compareTo(Inconsistency<T> o_) {
		if (!(o_ instanceof AssignmentInconsistency<?>)) return super.compareTo(o_);
		@SuppressWarnings("unchecked")
		final AssignmentInconsistency<T> o = (AssignmentInconsistency<T>)o_;

		int cmp;
		cmp = base1.compareTo(o.base1); if (cmp != 0) return cmp;
		cmp = base2.compareTo(o.base2); if (cmp != 0) return cmp;
		cmp = component.compareTo(o.component); if (cmp != 0) return cmp;
		cmp = incompatible.compareTo(o.incompatible); if (cmp != 0) return cmp;
		return 0;
	}

	@Override
	public <T2 extends Comparable<T2>> Inconsistency<T2> map(Func1<T, T2> conv) {
		// All four ids are converted, so the result stays an AssignmentInconsistency.
		return new AssignmentInconsistency<>(
			conv.run(component),
			conv.run(incompatible),
			conv.run(base1),
			conv.run(base2));
	}

	@Override public String toString() {
		return String.format("Die Bauteilkombination '%s' mit '%s' ist ungültig, weil das dafür benötigte Bauteil '%s' nicht mit '%s' kompatibel ist.",
			base1, base2, this.component, this.incompatible);
	}
}
