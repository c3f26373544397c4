/*
 * Keeps a temporary working-copy directory where every read, write and delete happens, and leaves
 * it to subclasses to push that copy back to its source (onFlush) or refill it (onRevert). A dirty
 * flag, set by write and delete, makes flush and revert do work only after a change. close flushes
 * pending changes and removes the temporary directory. After that, each method that calls
 * throwIfClosed throws IllegalStateException. Paths must be relative, slash-separated and built
 * from a fixed character set.
 */
package com.elralor.elralor3.persistence.resource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

abstract class AbstractCopyBackedResourceHelper extends AbstractResourceHelper {

	private final static String FILE_PATH_REGEXP_MATCHER = "^[A-Za-z0-9_\\./-]+$";
	
	protected final Path workingCopy;
	private boolean closed;
	private boolean dirty;

	protected AbstractCopyBackedResourceHelper() {
		this.workingCopy = FileUtils.createTempDirectory();
	}

	@Override
	public InputStream read(String path) throws IOException {
		validateFilePath(path);
		throwIfClosed();
		
		Path file = getAbsolutePath(path);
		return Files.newInputStream(file);
	}

	@Override
	public Path getAbsolutePath() {
		return workingCopy;
	}

	@Override
	public Path getAbsolutePath(final String path) {
		// Slashes become the platform separator, so on Windows "maps/a.png" resolves to
		// workingCopy\maps\a.png.
		return workingCopy.resolve(path.replace('/', File.separatorChar));
	}

	@Override
	public boolean exists(String path) {
		validateFilePath(path);
		throwIfClosed();

		Path file = getAbsolutePath(path);
		return Files.exists(file);
	}

	@Override
	public OutputStream write(String path) {
		validateFilePath(path);
		throwIfClosed();

		// The flag is set before the stream opens, so a write whose open then fails still makes
		// the next flush call onFlush.
		dirty = true;
		
		Path file = getAbsolutePath(path);
		Path folder = file.getParent();
		try {
			// Missing parent folders are created, so "maps/new/a.png" can be written even when
			// "maps" does not exist yet.
			if (!Files.exists(folder)) {
				Files.createDirectories(folder);
			}
			
			return Files.newOutputStream(file);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public boolean delete(String path) {		
		validateFilePath(path);
		throwIfClosed();

		dirty = true;
		
		try {
			return Files.deleteIfExists(getAbsolutePath(path));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final void flush() {
		throwIfClosed();

		if (dirty) {
			onFlush();
			dirty = false;
		}
	}

	protected abstract void onFlush();

	@Override
	public final void revert() {
		throwIfClosed();
		
		if (dirty) {
			// Reverting empties the working directory and recreates it before onRevert refills it,
			// so files created since the last flush disappear.
			FileUtils.deleteRecursive(workingCopy);
			try {
				Files.createDirectory(workingCopy);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			onRevert();
			dirty = false;
		}
	}

	protected abstract void onRevert();

	@Override
	public void export(Path folder) {
		// The target is removed first, so the export is an exact copy with no files left over from
		// an earlier export.
		FileUtils.deleteRecursive(folder);
		FileUtils.copyFolder(getAbsolutePath(), folder);
	}

	@Override
	public final void close() throws IOException {		
		if (!this.closed) {
			// Pending changes are kept, not discarded. flush runs while closed is still false,
			// because flush itself throws once the object is closed.
			if (this.dirty) {
				flush();
			}
			if (Files.exists(workingCopy)) {
				FileUtils.deleteRecursive(workingCopy);
			}
		}
		// A second close finds closed already true and does nothing.
		this.closed = true;
	}

	/* -- utilities -- */

	protected void throwIfClosed() {
		if (this.closed) {
			throw new IllegalStateException("Object already closed");
		}
	}

	protected static void validateFilePath(String path) {
		// An empty path is rejected with the same message as null.
		if (path == null || path.equals("")) {
			throw new IllegalArgumentException("File path may not be null");
		} else if (path.startsWith("/") || path.endsWith("/")) {
			throw new IllegalArgumentException("File path " + path + " may not start or end with slashes");
		} else if (!path.matches(FILE_PATH_REGEXP_MATCHER)) {
			throw new IllegalArgumentException("File path " + path
				+ " may not contain any other characters than A-Z, a-z, 0-9, '.', '_', '-' and '/'.");
		}
	}
}
