/*
 * Enumerates the two ways crash-report mail is sent, each with an int value, a name and a literal.
 * Constants are looked up by literal, by name or by int value, and every lookup returns null when
 * nothing matches. The string lookups scan the constants in declaration order.
 */
package com.elralor.elralor3.model.mailData;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The way crash-report mail is sent. The literal of MICROSOFT_EXCHANGE is "Microsoft Exchange",
 * the default literal of the mailProvider attribute in mailDataPackage.
 */
public enum MailProvider implements Enumerator {
	/**
	 * Name and literal differ for MICROSOFT_EXCHANGE. get("MICROSOFT_EXCHANGE") therefore returns
	 * null, while getByName with the same text returns the constant.
	 */
	MICROSOFT_EXCHANGE(0, "MICROSOFT_EXCHANGE", "Microsoft Exchange"), SMTP(1, "SMTP", "SMTP");

	public static final int MICROSOFT_EXCHANGE_VALUE = 0;
	public static final int SMTP_VALUE = 1;

	private static final MailProvider[] VALUES_ARRAY = new MailProvider[] { MICROSOFT_EXCHANGE, SMTP, };

	public static final List<MailProvider> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Case-sensitive and based on toString. For example, "Microsoft Exchange" matches, "microsoft
	 * exchange" does not, and null gives null.
	 */
	public static MailProvider get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MailProvider result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static MailProvider getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MailProvider result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns null for any value other than 0 or 1.
	 */
	public static MailProvider get(int value) {
		switch (value) {
		case MICROSOFT_EXCHANGE_VALUE:
			return MICROSOFT_EXCHANGE;
		case SMTP_VALUE:
			return SMTP;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private MailProvider(int value, String name, String literal) {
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
		// Returning the literal is what get(String) and the factory's text conversion rely on for
		// round trips.
		return literal;
	}
}
