/*
 * The fields are public and final and set once by the constructor. element, reference and endPoint
 * may be null, since equality and hashing go through Objects.
 */
package com.elralor.elralor3.calculation.errors;

import com.elralor.elralor3.calculation.CalculationEndPoint;
import com.elralor.elralor3.model.stranddata.BaseElement;

import java.util.Objects;

/**
 * One reported calculation error. Two descriptors are equal when they name the same case, element
 * and end point; the reason text (which embeds changing numbers) and the reference are not
 * compared, so a repeated report replaces the earlier one.
 */
public final class CalculationErrorDescriptor {

	public final String reason;
	public final BaseElement element;
	public final Double reference;
	public final CalculationErrorCases errorCase;
	public final CalculationEndPoint endPoint;

	public CalculationErrorDescriptor(String reason, BaseElement element, Double reference, CalculationErrorCases errorCase,
			CalculationEndPoint endPoint) {
		this.reason = reason;
		this.element = element;
		this.reference = reference;
		this.errorCase = errorCase;
		this.endPoint = endPoint;
	}

	@Override
	public boolean equals(Object obj) {
		// Example: two ERROR_MAX_PRESSURELOSS reports for the same element and end point, one
		// naming 310 Pa and one 320 Pa in the reason, are equal and hash alike.
		return obj instanceof CalculationErrorDescriptor other && errorCase == other.errorCase && Objects.equals(element, other.element)
				&& Objects.equals(endPoint, other.endPoint);
	}

	@Override
	public int hashCode() {
		return Objects.hash(errorCase, element, endPoint);
	}

	@Override
	public String toString() {
		// Only the reason is printed, so a printed list of errors reads as their texts.
		return reason;
	}
}
