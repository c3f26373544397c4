/*
 * Checks the label converters of five enumeration types in pairs. Each literal's label must be
 * unique and must convert back to the same literal, and an unknown level label must map to
 * LevelType.NOLEVEL.
 */
package com.elralor.elralor3.masterdata.ui.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elralor.elralor3.model.masterdata.BlowoutPosition;
import com.elralor.elralor3.model.masterdata.FireSecurity;
import com.elralor.elralor3.model.masterdata.InstallationType;
import com.elralor.elralor3.model.masterdata.LevelType;
import com.elralor.elralor3.model.masterdata.SecondaryConnection;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.databinding.conversion.IConverter;
import org.junit.Test;

public class ConverterTest {

	/**
	 * This set is shared by every assertRoundTrip call within a test, so labels must be distinct
	 * across all five types, not only within one.
	 */
	private final Set<Object> labels = new HashSet<>();

	/** Every literal gets its own label, and the label converts back to the same literal. */
	private void assertRoundTrip(List<?> literals, IConverter<Object, Object> toString, IConverter<Object, Object> fromString) {
		for (Object literal : literals) {
			Object label = toString.convert(literal);
			// Set.add returns false for a label already seen, which fails the assertion with that
			// label in the message.
			assertTrue("label used twice: " + label, labels.add(label));
			// This compares with equals, so the backward converter must return that same literal,
			// not just any literal.
			assertEquals(literal, fromString.convert(label));
		}
	}

	@Test
	public void labelsAreDistinctAndConvertBack() {
		assertRoundTrip(BlowoutPosition.VALUES, new BlowOutPositionToStringConverter(), new StringToBlowOutPositionConverter());
		assertRoundTrip(FireSecurity.VALUES, new FireSecurityToStringConverter(), new StringToFireSecurityConverter());
		assertRoundTrip(InstallationType.VALUES, new InstallationTypeToStringConverter(), new StringToInstallationTypeConverter());
		assertRoundTrip(LevelType.VALUES, new LevelTypeToStringConverter(), new StringToLevelTypeConverter());
		assertRoundTrip(SecondaryConnection.VALUES, new SecondaryConnectionToStringConverter(), new StringToSecondaryConnectionConverter());
	}

	@Test
	public void unknownLevelLabelFallsBackToALevelType() {
		// "?" matches no label; the converter returns NOLEVEL for it rather than null or an
		// exception.
		assertEquals(LevelType.NOLEVEL, new StringToLevelTypeConverter().convert("?"));
	}
}
