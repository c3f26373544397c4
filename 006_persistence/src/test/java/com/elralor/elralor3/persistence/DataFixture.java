/*
 * Sets up the persistence layer for tests the way the program's activator does, but on a data
 * location the test chooses. The constructor calls Activator.setupDI by reflection, points the
 * static AbstractResourceHelper.dataLocation at the location, binds the folder or jar helper, and
 * then makes and loads the layer; make hands out further objects from the same injector.
 * copyOfShippedData and jar prepare such locations on disk.
 */
package com.elralor.elralor3.persistence;

import com.elralor.elralor3.masterdata.model.interfaces.ResourceHelper;
import com.elralor.elralor3.model.infomenu.InfoMenuPackage;
import com.elralor.elralor3.model.mailData.mailDataPackage;
import com.elralor.elralor3.model.projectdata.ProjectdataPackage;
import com.elralor.elralor3.model.standardComponent.StandardComponentPackage;
import com.elralor.elralor3.model.updateUrl.UpdateUrlPackage;
import com.elralor.elralor3.persistence.resource.AbstractResourceHelper;
import com.elralor.elralor3.persistence.resource.FileUtils;
import com.elralor.elralor3.persistence.resource.FolderResourceHelper;
import com.elralor.elralor3.persistence.resource.JarResourceHelper;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.e4.core.di.IInjector;
import org.eclipse.e4.core.di.InjectorFactory;

/**
 * The DAOs bound as Activator.start binds them, on a temporary copy of the shipped data bundle.
 */
final class DataFixture {
	static {
		// in the program the model bundle's plugin.xml registers the packages
		ProjectdataPackage.eINSTANCE.eClass();
		InfoMenuPackage.eINSTANCE.eClass();
		mailDataPackage.eINSTANCE.eClass();
		StandardComponentPackage.eINSTANCE.eClass();
		UpdateUrlPackage.eINSTANCE.eClass();
	}

	final IInjector di = InjectorFactory.makeInjector();
	final PersistenceLayerImpl layer;

	/** dataLocation is a bundle folder (holding resources/) or a bundle jar. */
	DataFixture(Path dataLocation) throws Exception {
		Method setupDI = Activator.class.getDeclaredMethod("setupDI", IInjector.class);
		setupDI.setAccessible(true);
		setupDI.invoke(null, di);
		// dataLocation is static, so every fixture in the JVM shares it and the last fixture made
		// wins; it is set before the layer is made so that everything the injector makes
		// afterwards sees this location.
		Field location = AbstractResourceHelper.class.getDeclaredField("dataLocation");
		location.setAccessible(true);
		location.set(null, dataLocation);
		// A folder gets FolderResourceHelper; anything else, such as a jar file, gets
		// JarResourceHelper.
		di.addBinding(ResourceHelper.class).implementedBy(
				Files.isDirectory(dataLocation) ? FolderResourceHelper.class : JarResourceHelper.class);
		layer = di.make(PersistenceLayerImpl.class, null);
		layer.loadMasterData();
	}

	<T> T make(Class<T> type) {
		return type.cast(di.make(type, null));
	}

	/** Copies the shipped data bundle (folder or jar on the test class path) into a new folder. */
	static Path copyOfShippedData() throws Exception {
		URL url = DataFixture.class.getResource("/resources/masterdata/Assignments.masterdata");
		Path bundle = Files.createTempDirectory("elralor3_bundle");
		if (url.getProtocol().equals("jar")) {
			// The resource lies inside a jar: the jar is opened as a zip file system, its
			// /resources tree is copied out, and the file system is closed again.
			Path jar = Paths.get(((JarURLConnection) url.openConnection()).getJarFileURL().toURI());
			try (FileSystem fs = FileSystems.newFileSystem(jar)) {
				FileUtils.copyFolder(fs.getPath("/resources"), bundle.resolve("resources"));
			}
		} else {
			// Two parents up from the file is the resources folder, since the file sits in
			// resources/masterdata.
			FileUtils.copyFolder(Paths.get(url.toURI()).getParent().getParent(), bundle.resolve("resources"));
		}
		return bundle;
	}

	/** Packs the folder into a jar whose entries are relative to the folder. */
	static Path jar(Path folder, Path jar) throws Exception {
		List<Path> files;
		// The walk stream is closed before any writing starts, and only regular files are listed,
		// so the jar gets no directory entries.
		try (Stream<Path> walk = Files.walk(folder)) {
			files = walk.filter(Files::isRegularFile).collect(Collectors.toList());
		}
		try (OutputStream os = Files.newOutputStream(jar); JarOutputStream out = new JarOutputStream(os)) {
			for (Path file : files) {
				// Jar entry names need forward slashes, while relativize uses the platform
				// separator, such as a backslash on Windows.
				out.putNextEntry(new JarEntry(folder.relativize(file).toString().replace('\\', '/')));
				Files.copy(file, out);
			}
		}
		return jar;
	}
}
