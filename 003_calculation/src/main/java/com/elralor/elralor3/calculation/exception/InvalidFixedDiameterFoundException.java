package com.elralor.elralor3.calculation.exception;

import com.elralor.elralor3.calculation.errors.CalculationErrorCases;

/**
 * Shown through printMessage with the title, message and image of the given error case; the
 * message names the strand and the element's number and diameter.
 */
public class InvalidFixedDiameterFoundException extends AbstractCalculationException {

	private static final long serialVersionUID = 1L;

	public InvalidFixedDiameterFoundException(final CalculationErrorCases error, final String strandName, final String number, final int diameter) {
		super(error, strandName, String.format("%s (%dmm)", number, diameter));
	}
}
