/*
 * Unchecked exception whose message joins number and diameter; number "12" with diameter 50 gives
 * "12 mit NW 50".
 */
package com.elralor.elralor3.calculation.exception;

public class RoughnessNotFoundException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public RoughnessNotFoundException(final String number, final int diameter) {
		super(number + " mit NW " + diameter);
	}
}
