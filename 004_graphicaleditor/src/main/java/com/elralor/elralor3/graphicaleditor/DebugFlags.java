package com.elralor.elralor3.graphicaleditor;

/**
 * Debug switches. Each method returns a constant false, so every branch that checks one stays
 * inactive until its return value is edited.
 */
final public class DebugFlags {
	/** Set to true to show number of times we layout a particular strand */
	public static boolean layoutShowCounter() { return false; }

	/** Set to true to trace all layout calls */
	public static boolean layoutTrace() { return false; }

	/** Set to true to print deltas involved in a validation error */
	public static boolean validationPrintDeltaErrors() { return false; }

	/** Set to true to ignore all errors from the validating or copy creation */
	public static boolean validationIgnoreErrors() { return false; }

	/** Set to true to add the position of strand in the copies' name */
	public static boolean strandCopyModifyNames() { return false; }

	/** Set to true to show errors coming from checking compatibility of components */
	public static boolean componentCompatibilityShowErrors() { return false; }
}
