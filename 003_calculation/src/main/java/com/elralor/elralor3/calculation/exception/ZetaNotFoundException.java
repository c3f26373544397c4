/*
 * Unchecked exception whose message is the given number followed by a fixed parenthesised suffix.
 */
package com.elralor.elralor3.calculation.exception;

public class ZetaNotFoundException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ZetaNotFoundException(final String number) {
		super(number + " (Zeta Berechnungswert)");
	}
}
