/*
 * Immutable outcome of one checker call: whether it is an error, the Arguments to carry forward
 * (if any), and an optional data object. Checkers return the shared NONE when there is no error
 * and no change.
 */
package com.elralor.elralor3.graphicaleditor.validation;

import com.elralor.elralor3.graphicaleditor.validation.Validator.Arguments;

public class ErrorCaseCheckerResult {
	
	/**
	 * Shared instance, so checkers do not allocate a new result when nothing is reported.
	 */
	public final static ErrorCaseCheckerResult NONE = new ErrorCaseCheckerResult(false, null, null);
	
	public static ErrorCaseCheckerResult error() {		
		return new ErrorCaseCheckerResult(true, null, null);
	}
	
	public static ErrorCaseCheckerResult errorArgs(Arguments args) {
		return new ErrorCaseCheckerResult(true, args, null);
	}
	
	public static ErrorCaseCheckerResult errorObj(Object obj) {
		return new ErrorCaseCheckerResult(true, null, obj);
	}
	
	public static ErrorCaseCheckerResult args(Arguments args) {
		return new ErrorCaseCheckerResult(false, args, null);
	}
	
	public final boolean error;
	/**
	 * Null means the caller keeps its current Arguments.
	 */
	public final Arguments args;
	public final Object data;
	
	public ErrorCaseCheckerResult(boolean error, Arguments args, Object data) {
		this.error = error;
		this.args = args;
		this.data = data;
	}
	
	@Override
	public String toString() {
		// The data field is not included in this text.
		return "ValidationError [error=" + error + ", args=" + args + "]";
	}
	
}
