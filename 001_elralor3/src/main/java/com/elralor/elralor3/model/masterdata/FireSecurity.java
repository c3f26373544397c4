/*
 * Enumerates the fire security classes of a fan for EMF and maps each one to and from its int
 * value, name and literal. All three lookups return null rather than throwing when nothing
 * matches. The string lookups scan VALUES_ARRAY in order.
 */
package com.elralor.elralor3.model.masterdata;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The fire security of a fan. Each constant has an int value, a name and a literal; name and literal are equal.
 */
public enum FireSecurity implements Enumerator {
	/**
	 * Declaration order makes each ordinal equal its value: NO is 0, STANDARD is 1 and KITCHEN is
	 * 2.
	 */
	NO(0, "NO", "NO"), STANDARD(1, "STANDARD", "STANDARD"), KITCHEN(2, "KITCHEN", "KITCHEN");

	public static final int NO_VALUE = 0;
	public static final int STANDARD_VALUE = 1;
	public static final int KITCHEN_VALUE = 2;

	/**
	 * The order of this array fixes the order of VALUES and of both string scans.
	 */
	private static final FireSecurity[] VALUES_ARRAY = new FireSecurity[] { NO, STANDARD, KITCHEN, };

	/**
	 * A read-only view; any attempt to modify it throws UnsupportedOperationException.
	 */
	public static final List<FireSecurity> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches the literal, case-sensitively. Returns null for unknown text and for null input.
	 */
	public static FireSecurity get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FireSecurity result = VALUES_ARRAY[i];
			// Example: "KITCHEN" returns KITCHEN, while "Kitchen" falls through the loop and
			// returns null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Because name and literal are equal, this always returns the same constant as get(String). A
	 * null argument gives null.
	 */
	public static FireSecurity getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FireSecurity result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns null for any value outside 0 to 2.
	 */
	public static FireSecurity get(int value) {
		// Example: get(1) returns STANDARD, and get(3) returns null.
		switch (value) {
		case NO_VALUE:
			return NO;
		case STANDARD_VALUE:
			return STANDARD;
		case KITCHEN_VALUE:
			return KITCHEN;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private FireSecurity(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		// Returns the literal, which is the text get(String) matches against.
		return literal;
	}
}
