package com.elralor.elralor3.calculation.exception;

import com.elralor.elralor3.calculation.errors.CalculationErrorCases;

/**
 * Shown to the user through printMessage with the texts of the given error case.
 */
public class ImpossibleCalculationException extends AbstractCalculationException {

	private static final long serialVersionUID = 1L;

	public ImpossibleCalculationException(final CalculationErrorCases error, final String strandName, final String number, final String reason) {
		super(error);
	}
}
