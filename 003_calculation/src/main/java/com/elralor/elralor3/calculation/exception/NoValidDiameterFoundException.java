/*
 * Unchecked exception whose message is the element's number plus a fixed German suffix, keeping
 * the element and end point for whoever catches it.
 */
package com.elralor.elralor3.calculation.exception;

import com.elralor.elralor3.calculation.CalculationEndPoint;
import com.elralor.elralor3.model.stranddata.BaseElement;

public class NoValidDiameterFoundException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * Both fields are transient, so they are dropped if the exception is serialized.
	 */
	public final transient BaseElement element;
	public final transient CalculationEndPoint endPoint;

	public NoValidDiameterFoundException(final BaseElement element, final CalculationEndPoint endPoint) {
		super(element.getNumber() + " (Keine größere Nennweite verfügbar).");
		this.element = element;
		this.endPoint = endPoint;
	}

}
