/*
 * Enumerates the two ways an info menu entry's action is opened, each with an int value, a name
 * and a literal. Constants are looked up by literal, by name or by int value. The string lookups
 * scan the constants in declaration order, and every lookup returns null when nothing matches.
 */
package com.elralor.elralor3.model.infomenu;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * How an info menu entry's action is opened: as a file or as a URL. Name and literal are equal.
 */
public enum ActionType implements Enumerator {
	FILE(0, "FILE", "FILE"), URL(1, "URL", "URL");

	public static final int FILE_VALUE = 0;
	public static final int URL_VALUE = 1;

	/**
	 * The order of this array fixes the order of VALUES and of both string scans.
	 */
	private static final ActionType[] VALUES_ARRAY = new ActionType[] { FILE, URL, };

	public static final List<ActionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches against toString, which returns the literal. A null argument never matches, so it
	 * yields null.
	 */
	public static ActionType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ActionType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Name and literal are equal here, so this and get(String) always return the same constant.
	 */
	public static ActionType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ActionType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns null for any value other than 0 or 1.
	 */
	public static ActionType get(int value) {
		switch (value) {
		case FILE_VALUE:
			return FILE;
		case URL_VALUE:
			return URL;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private ActionType(int value, String name, String literal) {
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
