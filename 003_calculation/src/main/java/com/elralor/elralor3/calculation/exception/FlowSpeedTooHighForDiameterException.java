/*
 * Checked exception that carries the flow speed as a public field and sets no message, so
 * getMessage returns null.
 */
package com.elralor.elralor3.calculation.exception;

public class FlowSpeedTooHighForDiameterException extends Exception {

	private static final long serialVersionUID = 1L;
	public final double flowSpeed;

	public FlowSpeedTooHighForDiameterException(final double flowSpeed) {
		this.flowSpeed = flowSpeed;
	}
}
