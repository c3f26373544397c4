/*
 * Reports a component whose requirements clash with each other: base names that component, and the
 * inherited component and incompatible fields name the two required components that conflict.
 * Against another instance of this type, ordering goes by base, then component, then incompatible.
 * Against other inconsistency kinds it falls back to the base class order.
 */
package com.elralor.elralor3.masterdata.model.interfaces;

import com.elralor.elralor3.model.util.Func1;

/**
 * Inconsistency in assigned requirements for a specific device.
 *
 * @param <T> The type of the stored component IDs in this DAO.
 */
public final class RequirementsInconsistency <T extends Comparable<T>>
	extends Inconsistency<T> {
	public RequirementsInconsistency(T component, T incompatible, T base) {
		super(component, incompatible);
		this.base = base;
	}

	public final T base;

	@Override public int compareTo(Inconsistency<T> o_) {
		if (!(o_ instanceof RequirementsInconsistency<?>)) return super.compareTo(o_);
		@SuppressWarnings("unchecked")
		final RequirementsInconsistency<T> o = (RequirementsInconsistency<T>)o_;

		int cmp;
		cmp = base.compareTo(o.base); if (cmp != 0) return cmp;
		cmp = component.compareTo(o.component); if (cmp != 0) return cmp;
		cmp = incompatible.compareTo(o.incompatible); if (cmp != 0) return cmp;
		return 0;
	}

	/**
	 * Converts all three IDs with conv and keeps each in its role.
	 */
	@Override
	public <T2 extends Comparable<T2>> Inconsistency<T2> map(Func1<T, T2> conv) {
		return new RequirementsInconsistency<>(
			conv.run(component),
			conv.run(incompatible),
			conv.run(base));
	}

	/**
	 * The placeholders take base first, then the two conflicting requirements.
	 */
	@Override public String toString() {
		return String.format("Das Bauteil '%s' ist ungültig, weil es Abhängigkeiten besitzt, die untereinander nicht kompatibel sind: '%s' und '%s'.",
			base, this.component, this.incompatible);
	}
}
