/*
 * Builds and parses jar names that carry a local version tag "_local" followed by a ten-digit
 * zero-padded number. createNewerName raises that number by one. extractOldId reads it and returns
 * 0 when the tag is absent, which AbstractResourceHelper uses to pick the newest jar.
 */
package com.elralor.elralor3.persistence.resource;

public final class JarNameGenerator {
	/* -- variables -- */
	private static final String TAG = "_local";
	private static final int DIGITS = 10;
	private static final String EXTENSION = ".jar";

	private JarNameGenerator() {
		// privater Konstruktor komplett private
	}
	
	/* -- static methods -- */
	public static String createNewerName(String filename) {
		validateFileExtension(filename);
		// Example: "data.jar" has id 0 and becomes "data_local0000000001.jar".
		// "data_local0000000001.jar" becomes "data_local0000000002.jar".
		int oldId = extractOldId(filename);
		// Checked before adding one, so the new id can never wrap around to a negative value.
		if (oldId == Integer.MAX_VALUE) {
			throw new AssertionError("integer overflow");
		}
		
		int newId = oldId + 1;
		String newFilename = setLocalVersion(filename, newId);
		
		return newFilename;
	}

	private static void validateFileExtension(String filename) {
		if (!filename.endsWith(EXTENSION)) {
			throw new IllegalArgumentException("filename doesn't end with " + EXTENSION);
		}
	}
	
	private static String setLocalVersion(String filename, int id) {
		// The first occurrence of the tag is used, as in extractOldId.
		int splitPosition = filename.indexOf(TAG);
		if (splitPosition == -1) {
			return appendTagId(filename, id);
			
		} else {
			return replaceTagId(filename, id, splitPosition);
		}
	}

	private static String replaceTagId(String filename, int id, int tagPosition) {
		String namePrefix = filename.substring(0, tagPosition + TAG.length());
		// Exactly ten characters after the tag are treated as the id and skipped. The rest,
		// including ".jar", is kept.
		String namePostfix = filename.substring(tagPosition + TAG.length() + DIGITS);
		return namePrefix + padId(id) + namePostfix;
	}

	private static String appendTagId(String filename, int id) {
		String nameWithoutExt = removeExtension(filename);
		return nameWithoutExt + TAG + padId(id) + EXTENSION;
	}
	
	private static String padId(int id) {
		// Example: 7 becomes "0000000007", which matches the ten characters that extractOldId
		// reads.
		return String.format("%010d", id);
	}

	private static String removeExtension(String filename) {
		validateFileExtension(filename);
		return filename.substring(0, filename.length() - EXTENSION.length());
	}
	
	public static int extractOldId(String filename) {
		int splitIndex = filename.indexOf(TAG);
		if (splitIndex == -1) {
			return 0;
		} else {			
			int idIndex = splitIndex + TAG.length();
			// A tagged name without ten digits after the tag throws instead of returning 0.
			String idString = filename.substring(idIndex, idIndex + DIGITS);
			return Integer.parseInt(idString);
		}
	}

	public static String getFileNamePrefix(String name) {
		if (!name.contains(TAG)) {
			throw new AssertionError("The file " + name + "is not a local masterdata jar file.");
		}
		
		// Uses the last occurrence of the tag: "a_local0000000003.jar" gives "a_local".
		return name.substring(0, name.lastIndexOf(TAG) + TAG.length());
	}
}
