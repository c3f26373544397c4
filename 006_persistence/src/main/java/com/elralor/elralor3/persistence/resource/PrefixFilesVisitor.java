/*
 * A visitor for Files.walkFileTree that adds to the caller's list every regular file whose own
 * name, not its whole path, starts with prefix; the match is case-sensitive and the walk always
 * continues.
 */
package com.elralor.elralor3.persistence.resource;

import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.List;

/**
 * Collects the files whose name starts with the given prefix.
 */
class PrefixFilesVisitor extends SimpleFileVisitor<Path> {
	private final String prefix;
	private final List<Path> files;

	PrefixFilesVisitor(String prefix, List<Path> files) {
		this.prefix = prefix;
		this.files = files;
	}

	@Override
	public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) {
		if (attrs.isRegularFile() && file.getFileName().toString().startsWith(prefix)) {
			files.add(file);
		}
		return FileVisitResult.CONTINUE;
	}
}
