/*
 * Enumerates whether a fan has a secondary connection, and maps each state to and from its int
 * value, name and literal. All lookups return null rather than throwing when nothing matches. The
 * string lookups scan VALUES_ARRAY in declaration order.
 */
package com.elralor.elralor3.model.masterdata;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Whether a fan has a secondary connection. Each constant has an int value, a name and a literal; name and literal are equal.
 */
public enum SecondaryConnection implements Enumerator {
	/**
	 * Each ordinal equals its value: YES is 0, NO is 1 and RETROFIT is 2. NO therefore has value 1
	 * here, unlike FireSecurity.NO, which has value 0.
	 */
	YES(0, "YES", "YES"), NO(1, "NO", "NO"), RETROFIT(2, "RETROFIT", "RETROFIT");

	public static final int YES_VALUE = 0;
	public static final int NO_VALUE = 1;
	public static final int RETROFIT_VALUE = 2;

	/**
	 * The order of this array fixes the order of VALUES and of both string scans.
	 */
	private static final SecondaryConnection[] VALUES_ARRAY = new SecondaryConnection[] { YES, NO, RETROFIT, };

	/**
	 * A read-only view; any attempt to modify it throws UnsupportedOperationException.
	 */
	public static final List<SecondaryConnection> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches the literal, case-sensitively. Returns null for unknown text and for null input.
	 */
	public static SecondaryConnection get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SecondaryConnection result = VALUES_ARRAY[i];
			// Example: "RETROFIT" returns RETROFIT, while "Retrofit" falls through the loop and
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
	public static SecondaryConnection getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SecondaryConnection result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns null for any value outside 0 to 2.
	 */
	public static SecondaryConnection get(int value) {
		// Example: get(2) returns RETROFIT, and get(3) returns null.
		switch (value) {
		case YES_VALUE:
			return YES;
		case NO_VALUE:
			return NO;
		case RETROFIT_VALUE:
			return RETROFIT;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private SecondaryConnection(int value, String name, String literal) {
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
