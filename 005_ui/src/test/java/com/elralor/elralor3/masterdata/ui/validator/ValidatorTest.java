/*
 * Checks IntegerValidator and DoubleStringValidator, each with an EmptyValidator at error severity
 * in front. Zero and negative values fail when only positive ones are allowed, and null gets the
 * empty-value message. A Long is not accepted as an integer, and decimal strings parse with the
 * default locale's separator.
 */
package com.elralor.elralor3.masterdata.ui.validator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.eclipse.core.runtime.IStatus;
import org.junit.Test;

public class ValidatorTest {

	@Test
	public void integerValidatorRejectsSignsThatAreNotAllowed() {
		// With these flags 5 passes while 0 fails, and with the same flags the double validator
		// rejects -1,5.
		IntegerValidator positivesOnly = new IntegerValidator(new EmptyValidator(IStatus.ERROR), true, false, false);
		assertTrue(positivesOnly.validate(5).isOK());
		IStatus zero = positivesOnly.validate(0);
		assertEquals(IStatus.ERROR, zero.getSeverity());
		// The message only has to start with the positive-only text, so more text may follow it.
		assertTrue(zero.getMessage().startsWith(Messages.IntegerValidator_integerValueCanBePositive));
		assertEquals(Messages.EmptyValidator_valueCannotBeEmpty, positivesOnly.validate(null).getMessage());
		// A Long is rejected although its value is 5, so the check is on the type and not on the
		// number.
		assertEquals(Messages.IntegerValidator_valueMustBeAnInteger, positivesOnly.validate(5L).getMessage());
	}

	@Test
	public void doubleStringValidatorParsesWithTheDefaultLocale() {
		Locale old = Locale.getDefault();
		// German uses a comma as decimal separator, so "1,5" parses as one and a half; finally
		// restores the old default so later tests are unaffected.
		Locale.setDefault(Locale.GERMAN);
		try {
			DoubleStringValidator validator = new DoubleStringValidator(new EmptyValidator(IStatus.ERROR), true, false, false);
			assertTrue(validator.validate("1,5").isOK());
			assertEquals(IStatus.ERROR, validator.validate("-1,5").getSeverity());
			// Text that does not parse gets the integer message, even from the double validator.
			assertEquals(Messages.IntegerValidator_valueMustBeAnInteger, validator.validate("abc").getMessage());
		} finally {
			Locale.setDefault(old);
		}
	}
}
