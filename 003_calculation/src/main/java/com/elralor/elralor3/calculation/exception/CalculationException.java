/*
 * Unchecked error whose message is a strand name and which carries a CalculationState;
 * CalculateProjectHandler puts both on the status bar.
 */
package com.elralor.elralor3.calculation.exception;

import com.elralor.elralor3.calculation.CalculationState;

public class CalculationException extends RuntimeException {
	private static final long serialVersionUID = 1655248879469264438L;
	private final CalculationState state;

	public CalculationException(final String strandName, final CalculationState state) {
		super(strandName);
		this.state = state;
	}

	public CalculationState getState() {
		return this.state;
	}
}
