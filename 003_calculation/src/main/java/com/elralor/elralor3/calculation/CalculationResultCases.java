/*
 * Four outcome values that a calculation can report, from OK to unknown.
 */
package com.elralor.elralor3.calculation;

public enum CalculationResultCases {
	CALCULATION_OK,
	CALCULATION_WARNING,
	CALCULATION_IMPOSSIBLE,
	CALCULATION_UNKNOWN
}
