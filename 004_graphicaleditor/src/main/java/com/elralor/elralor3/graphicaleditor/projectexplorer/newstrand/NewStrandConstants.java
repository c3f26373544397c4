/*
 * Four enums of the same shape: each constant gets a fixed German label through its constructor,
 * keeps it in a public final field and returns it from toString, so printing a constant and
 * reading stringValue give the same text. Declaration order is significant, because values()
 * follows it and the first constant is the one a combo starts on; reordering constants changes the
 * dialog's defaults.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer.newstrand;

/**
 * Choices of the new-strand dialog. The combos hold the enum values themselves and show their
 * stringValue through toString; values()[0] is each combo's default.
 */
public class NewStrandConstants {

	/**
	 * Private, and nothing here creates an instance; only the nested types are used.
	 */
	private NewStrandConstants() {
	}

	/**
	 * Content provider of the enum combos: the input collection's elements, shown by toString.
	 */
	public static class ArrayContentProvider extends org.eclipse.jface.viewers.ArrayContentProvider {
	}

	public enum BlowOutStrandPosition {
		/**
		 * DOWN_LEFT is declared first, so it is the position offered first.
		 */
		DOWN_LEFT("unten links"), DOWN_RIGHT("unten rechts"), UP_LEFT("oben links"), UP_RIGHT("oben rechts");

		/**
		 * Label shown in the combo; it is set once and equals what toString returns.
		 */
		public final String stringValue;

		BlowOutStrandPosition(String stringValue) {
			this.stringValue = stringValue;
		}

		@Override
		public String toString() {
			return stringValue;
		}
	}

	public enum BranchDirectionStrandValue {
		/**
		 * RIGHT is declared first and so is the starting direction.
		 */
		RIGHT("rechts"), LEFT("links");

		public final String stringValue;

		BranchDirectionStrandValue(String stringValue) {
			this.stringValue = stringValue;
		}

		@Override
		public String toString() {
			return stringValue;
		}
	}

	/**
	 * SINGLE comes first: deactivating the branch widgets resets them to its values.
	 */
	public enum TypeOfBranchStrandValue {
		/**
		 * Reordering these would change the values the deactivated branch widgets fall back to.
		 */
		SINGLE_PIPE_SINGLE_FAN("Einrohrlüfter"), SINGLE_PIPE_MULTI_FAN("Mehrere Einrohrlüfter");

		public final String stringValue;

		TypeOfBranchStrandValue(String stringValue) {
			this.stringValue = stringValue;
		}

		@Override
		public String toString() {
			return stringValue;
		}
	}

	public enum FireProtectionStrandValue {
		/**
		 * YES is declared first, so fire protection starts as selected.
		 */
		YES("Ja"), NO("Nein");

		public final String stringValue;

		FireProtectionStrandValue(String stringValue) {
			this.stringValue = stringValue;
		}

		@Override
		public String toString() {
			return stringValue;
		}
	}
}
