/*
 * Equality uses the element and the strand type. Ordering uses the element's pressure loss and
 * number, both read at compare time.
 */
package com.elralor.elralor3.calculation;

import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.stranddata.BaseElement;

import java.util.Comparator;
import java.util.Objects;

/**
 * An element where a calculation path starts (fan, valve, cap, air diffuser, wall built-in part
 * or project blower), together with the side of the strand it belongs to. End points sort
 * ascending by pressure loss, then by number, so the one with the largest loss comes last.
 */
public final class CalculationEndPoint implements Comparable<CalculationEndPoint> {

	/**
	 * Example: losses of 8.5 and 12.0 put the 8.5 one first; at equal losses the numbers decide in
	 * their natural order, with a null number first.
	 */
	private static final Comparator<CalculationEndPoint> ORDER = Comparator
			.<CalculationEndPoint> comparingDouble(cep -> cep.element.getPressureLoss())
			.thenComparing(cep -> cep.element.getNumber(), Comparator.nullsFirst(Comparator.naturalOrder()));

	/**
	 * A sorted collection places an end point by its loss at insertion; when the calculation later
	 * changes a loss, the collection keeps the old order until it is rebuilt.
	 */
	public final BaseElement element;
	public final StrandType strandType;

	public CalculationEndPoint(BaseElement element, StrandType strandType) {
		this.element = element;
		this.strandType = strandType;
	}

	public boolean isOutletStrand() {
		return strandType == StrandType.OUTLET;
	}

	@Override
	public int compareTo(CalculationEndPoint other) {
		return ORDER.compare(this, other);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof CalculationEndPoint other && Objects.equals(element, other.element) && strandType == other.strandType;
	}

	@Override
	public int hashCode() {
		return Objects.hash(element, strandType);
	}
}
