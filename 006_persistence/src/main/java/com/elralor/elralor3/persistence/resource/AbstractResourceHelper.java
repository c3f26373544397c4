/*
 * Decides once at startup which ResourceHelper implementation the injector binds, based on where
 * the data bundle lives. A directory gets the folder-backed helper. Otherwise the location is
 * treated as a jar and replaced by the sibling jar with the highest local id. The resulting static
 * dataLocation is later read by the subclasses.
 */
package com.elralor.elralor3.persistence.resource;

import com.elralor.elralor3.masterdata.model.interfaces.ResourceHelper;

import java.io.Closeable;
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Platform;
import org.eclipse.e4.core.di.IInjector;
import org.eclipse.e4.core.di.annotations.Creatable;
import org.osgi.framework.Bundle;

@Creatable
public abstract class AbstractResourceHelper implements ResourceHelper, Closeable {
	/**
	 * Set only by setupDI. FolderResourceHelper's injected constructor resolves defaultSubFolder
	 * against it, so setupDI must run before that helper is created.
	 */
	protected static Path dataLocation;
	
	protected final static String defaultSubFolder = "resources/";
	


	public static void setupDI(IInjector di) throws IOException {
		if (dataLocation != null) {
			throw new IllegalStateException("DI is already set up");
		}
		
		dataLocation = getDataLocation();
		
		if (!Files.exists(dataLocation)) {
			throw new AssertionError("Data location doesn't exist");
		} else if (Files.isDirectory(dataLocation)) {
			di.addBinding(ResourceHelper.class).implementedBy(FolderResourceHelper.class);
		} else {
			dataLocation = findNewerPluginVersions(dataLocation);
			di.addBinding(ResourceHelper.class).implementedBy(JarResourceHelper.class);
		}
	}
	
	private static Path getDataLocation() throws IOException {
		final Bundle bundle = Platform.getBundle("com.elralor.elralor3.persistence.data");
		return FileLocator.getBundleFileLocation(bundle)
			.orElseThrow(() -> new IOException("Bundle com.elralor.elralor3.persistence.data nicht gefunden"))
			.toPath();
	}

	private static Path findNewerPluginVersions(Path path) throws IOException {
		assert path.getFileName().toString().endsWith(".jar");
		
		// Starting at 0 with the original path keeps the bundle's own file when no sibling carries
		// a higher id. The strict comparison keeps the first entry found on a tie.
		int maxId = 0;
		Path maxFile = path;
		
		try (DirectoryStream<Path> ds = Files.newDirectoryStream(path.getParent())) {
			for (Path file : ds) {
				// Every entry of the parent folder is parsed this way, not only jar files.
				int id = JarNameGenerator.extractOldId(file.getFileName().toString());
				if (id > maxId) {
					maxId = id;
					maxFile = file;
				}
			}
		}
		
		return maxFile;
	}
}
