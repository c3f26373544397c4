package com.elralor.elralor3.calculation.exception;

import com.elralor.elralor3.calculation.errors.CalculationErrorCases;

/**
 * Shown to the user through printMessage with the texts of the given error case, filled in with the
 * strand name and the element's number and reason.
 */
public class ImpossibleCalculationException extends AbstractCalculationException {

	private static final long serialVersionUID = 1L;

	public ImpossibleCalculationException(final CalculationErrorCases error, final String strandName, final String number, final String reason) {
		super(error, strandName, String.format("%s (%s)", number, reason));
	}
}
