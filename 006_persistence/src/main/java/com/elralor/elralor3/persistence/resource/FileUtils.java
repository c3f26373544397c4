/*
 * Static helpers for the resource code: making a fresh temporary folder, deleting a folder tree,
 * copying a folder tree and piping one stream into another. The folder methods walk the tree with
 * Files.walkFileTree and wrap any IOException in UncheckedIOException, so callers need no try
 * blocks, while copy passes IOException on unchanged.
 */
package com.elralor.elralor3.persistence.resource;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * File helpers for the copy-backed resource helpers. Failures are rethrown unchecked, except in
 * copy, which works on streams.
 */
public final class FileUtils {

	private FileUtils() {
	}

	/**
	 * Each call makes a new, empty folder in the default temporary folder, named from the prefix
	 * plus generated characters.
	 */
	public static Path createTempDirectory() {
		try {
			return Files.createTempDirectory("elralor3_data");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Deletes the folder with everything in it; a path that does not exist is left alone.
	 */
	public static void deleteRecursive(Path folder) {
		// Without this check the walk would fail on the missing start folder and throw.
		if (!Files.exists(folder)) {
			return;
		}
		try {
			Files.walkFileTree(folder, new SimpleFileVisitor<Path>() {
				@Override
				public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
					Files.delete(file);
					return FileVisitResult.CONTINUE;
				}

				@Override
				public FileVisitResult postVisitDirectory(Path dir, IOException exc) throws IOException {
					// postVisitDirectory runs after all entries of dir were visited, so the folder
					// is already empty when it is deleted; exc is set when listing the folder
					// failed, and it is rethrown instead of deleting a folder that may still hold
					// files.
					if (exc != null) {
						throw exc;
					}
					Files.delete(dir);
					return FileVisitResult.CONTINUE;
				}
			});
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Copies the contents of src into dst, which is created when missing.
	 */
	public static void copyFolder(final Path src, final Path dst) {
		try {
			Files.walkFileTree(src, new SimpleFileVisitor<Path>() {
				@Override
				public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) throws IOException {
					// The relative part goes through toString so that src and dst may lie on
					// different file systems, such as a jar's zip file system and the default one;
					// resolving a Path of another provider would throw.
					Files.createDirectories(dst.resolve(src.relativize(dir).toString()));
					return FileVisitResult.CONTINUE;
				}

				@Override
				public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
					// Files.copy without options throws when the target already exists, so dst
					// must not already hold files of the same names.
					Files.copy(file, dst.resolve(src.relativize(file).toString()));
					return FileVisitResult.CONTINUE;
				}
			});
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Copies the rest of in to out and closes neither stream.
	 */
	public static void copy(InputStream in, OutputStream out) throws IOException {
		in.transferTo(out);
	}
}
