/*
 * Runs the supplier with save prompts answered automatically and returns its result.
 */
package com.elralor.elralor3.app.bundle.ui.util;

import java.util.function.Supplier;

import org.eclipse.ui.internal.SaveableHelper;

public class SaveDialogHack {
	public static <T> T dontShowDialogs(Supplier<T> supplier) {
		// 0 answers save prompts automatically, -1 restores asking the user
		SaveableHelper.testSetAutomatedResponse(0);
		try {
			return supplier.get();
		}
		finally {
			// Restoring in finally turns prompts back on even if the supplier throws.
			SaveableHelper.testSetAutomatedResponse(-1);
		}
	}
}
