/*
 * Unchecked wrapper that carries a checked exception as its cause.
 */
package com.elralor.elralor3.reports;

public class ReportException extends RuntimeException {

	public ReportException(Exception e) {
		super(e);
	}
}
