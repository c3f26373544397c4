/*
 * Defines named numeric calculation settings. Each one holds a string id, a digit count, a double
 * default value, integer bounds and two integer step sizes. The enum only stores these constants
 * and exposes them through getters.
 */
package com.elralor.elralor3.projectdata;

public enum CalculationParameter {

	DENSITY("density", 1, 1.2, 0, 20, 1, 10),
	MAX_FLOW_SPEED("flowSpeed", 1, 7., 0, 200, 5, 10),
	MAX_FLOW_SPEED_HP("flowSpeedHeatPump", 1, 3.5, 0, 200, 5, 10),
	FLOOR_HEIGHT("floorHeight", 2, 2.75, 0, 500, 5, 10),
	TOLERANCE_INDICATION("toleranceIndication", 0, 10, 0, 100, 1, 5);
	
	private final String id;
	private final int digits;
	private final double defaultValue;
	/**
	 * The bounds and steps are ints while the default is a double, so DENSITY, for example,
	 * defaults to 1.2 within the range 0 to 20 with steps of 1 and 10.
	 */
	private int min, max;
	private int singleStep, multiStep;
	private CalculationParameter(String id, int digits, double defaultValue, int min, int max, int singleStep, int multiStep) {
		this.id = id;
		this.digits = digits;
		this.defaultValue = defaultValue;
		this.min = min; this.max = max;
		this.singleStep = singleStep; this.multiStep = multiStep;
	}
	public String getId() {
		return id;
	}
	public int getDigits() {
		return digits;
	}
	public double getDefaultValue() {
		return defaultValue;
	}
	public int getMin() {
		return min;
	}
	public int getMax() {
		return max;
	}
	public int getSingleStep() {
		return singleStep;
	}
	public int getMultiStep() {
		return multiStep;
	}
}
