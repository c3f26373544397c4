/*
 * Lists the six blowout positions as an EMF enumerator, with lookups by literal, by name and by
 * integer value. Here each constant's name and literal are the same string, so get(String) and
 * getByName agree. All three lookups return null for an unknown input.
 */
package com.elralor.elralor3.model.masterdata;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum BlowoutPosition implements Enumerator {
	ABOVE(0, "ABOVE", "ABOVE"), BACKWARD(1, "BACKWARD", "BACKWARD"), LATERALLY(2, "LATERALLY", "LATERALLY"),
	INLINE(3, "INLINE", "INLINE"), VARIABLE(4, "VARIABLE", "VARIABLE"), NONE(5, "NONE", "NONE");

	public static final int ABOVE_VALUE = 0;
	public static final int BACKWARD_VALUE = 1;
	public static final int LATERALLY_VALUE = 2;
	public static final int INLINE_VALUE = 3;
	public static final int VARIABLE_VALUE = 4;
	public static final int NONE_VALUE = 5;

	private static final BlowoutPosition[] VALUES_ARRAY = new BlowoutPosition[] { ABOVE, BACKWARD, LATERALLY, INLINE,
			VARIABLE, NONE, };

	/**
	 * This is a read-only list view over the array, in declaration order.
	 */
	public static final List<BlowoutPosition> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static BlowoutPosition get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BlowoutPosition result = VALUES_ARRAY[i];
			// The match goes through toString(), which returns the literal. For example,
			// get("INLINE") returns INLINE, while an unknown string returns null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static BlowoutPosition getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BlowoutPosition result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Maps the value through the _VALUE constants. For example, get(3) returns INLINE, and any
	 * value outside 0..5 returns null.
	 */
	public static BlowoutPosition get(int value) {
		switch (value) {
		case ABOVE_VALUE:
			return ABOVE;
		case BACKWARD_VALUE:
			return BACKWARD;
		case LATERALLY_VALUE:
			return LATERALLY;
		case INLINE_VALUE:
			return INLINE;
		case VARIABLE_VALUE:
			return VARIABLE;
		case NONE_VALUE:
			return NONE;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private BlowoutPosition(int value, String name, String literal) {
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
		return literal;
	}
}
