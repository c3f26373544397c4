/*
 * Folder-backed helper whose working copy mirrors a source folder. The copy is filled at
 * construction and on revert, and it is written back either wholesale on flush or file by file
 * through flush(String...).
 */
package com.elralor.elralor3.persistence.resource;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class FolderResourceHelper extends AbstractCopyBackedResourceHelper {
	private final Path sourceFolder;
	
	@Inject
	public FolderResourceHelper() {
		this(dataLocation.resolve(defaultSubFolder));
	}

	public FolderResourceHelper(Path sourceFolder) {
		this.sourceFolder = sourceFolder;
		
		// The temporary working copy is filled from the source right away, so reads work
		// immediately after construction.
		onRevert();
	}
	
	@Override
	public void onFlush() {
		try {
			// back up sourceFolder
			Path backup = sourceFolder.resolveSibling(sourceFolder.getFileName().toString() + ".old");
			// The source is renamed to a "<name>.old" sibling so the copy lands in a fresh folder.
			// The backup is deleted only after the copy succeeds.
			Files.move(sourceFolder, backup);
			FileUtils.copyFolder(workingCopy, sourceFolder);
			FileUtils.deleteRecursive(backup);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
	
	@Override
	protected void onRevert() {
		FileUtils.copyFolder(sourceFolder, workingCopy);
	}
	
	@Override
	public void flush(String... relativepaths) {
		try {
			for (String relativepath : relativepaths) {
				Path source = workingCopy.resolve(relativepath);
				Path dest = sourceFolder.resolve(relativepath);
				
				if (Files.exists(source)) {
					try (OutputStream os = Files.newOutputStream(dest)) {
						Files.copy(source, os);
					}
				} else if (Files.exists(dest)) {
					Files.delete(dest);
				} else {
					throw new IllegalArgumentException("Trying to flush nonexistant file");
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
