/*
 * Unchecked exception whose message is only the given number.
 */
package com.elralor.elralor3.calculation.exception;

public class NoComponentFoundException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public NoComponentFoundException(final String number) {
		super(number);
	}
}
