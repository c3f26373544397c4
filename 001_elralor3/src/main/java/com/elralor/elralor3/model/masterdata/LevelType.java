/*
 * Enumerates the level types of a fan for EMF and maps each one to and from its int value, name
 * and literal. All lookups return null rather than throwing when nothing matches. The string
 * lookups scan VALUES_ARRAY in declaration order.
 */
package com.elralor.elralor3.model.masterdata;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The level type of a fan. Each constant has an int value, a name and a literal; name and literal are equal.
 */
public enum LevelType implements Enumerator {
	/**
	 * Declaration order makes each ordinal equal its value. NOLEVEL comes last with value 3, after
	 * LEVEL1 to LEVEL3 at 0 to 2.
	 */
	LEVEL1(0, "LEVEL1", "LEVEL1"), LEVEL2(1, "LEVEL2", "LEVEL2"), LEVEL3(2, "LEVEL3", "LEVEL3"), NOLEVEL(3, "NOLEVEL", "NOLEVEL");

	public static final int LEVEL1_VALUE = 0;
	public static final int LEVEL2_VALUE = 1;
	public static final int LEVEL3_VALUE = 2;
	public static final int NOLEVEL_VALUE = 3;

	/**
	 * The order of this array fixes the order of VALUES and of both string scans.
	 */
	private static final LevelType[] VALUES_ARRAY = new LevelType[] { LEVEL1, LEVEL2, LEVEL3, NOLEVEL, };

	/**
	 * A read-only view; any attempt to modify it throws UnsupportedOperationException.
	 */
	public static final List<LevelType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches the literal, case-sensitively. Returns null for unknown text and for null input.
	 */
	public static LevelType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LevelType result = VALUES_ARRAY[i];
			// Example: "LEVEL2" returns LEVEL2, while "level2" and "LEVEL 2" both return null.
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
	public static LevelType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LevelType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns null for any value outside 0 to 3.
	 */
	public static LevelType get(int value) {
		// Example: get(3) returns NOLEVEL, and get(4) or get(-1) returns null.
		switch (value) {
		case LEVEL1_VALUE:
			return LEVEL1;
		case LEVEL2_VALUE:
			return LEVEL2;
		case LEVEL3_VALUE:
			return LEVEL3;
		case NOLEVEL_VALUE:
			return NOLEVEL;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private LevelType(int value, String name, String literal) {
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
