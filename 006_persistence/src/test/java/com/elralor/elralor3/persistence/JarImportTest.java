/*
 * Checks importing a master-data jar into a layer that runs from an installed jar. The shipped
 * data is copied to a folder and packed into a jar with an installed bundle's name, which the
 * fixture loads; the folder is then edited and repacked as an update. importJar must apply the
 * update and put the new jar beside the installed one, and it must refuse a non-jar and a jar with
 * an unreadable file without losing the earlier import.
 */
package com.elralor.elralor3.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.model.masterdata.Cap;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import org.eclipse.core.internal.runtime.InternalPlatform;
import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Filter;
import org.osgi.util.tracker.ServiceTracker;

public class JarImportTest {

	@Test
	public void masterDataJarIsImportedAndOtherJarsAreRefused() throws Exception {
		Path data = DataFixture.copyOfShippedData();
		Path installed = Files.createTempDirectory("elralor3_plugins");
		DataFixture f = new DataFixture(DataFixture.jar(data, installed.resolve("com.elralor.elralor3.persistence.data_1.0.0.jar")));
		ComponentDAO components = f.make(ComponentDAO.class);
		// The check needs the first Cap that getAll returns to be the one stored with
		// name="Endkappe", since only that text is replaced below.
		UUID capId = components.getAll(Cap.class).iterator().next().getId();

		Path capFile = data.resolve("resources/masterdata/Cap.masterdata");
		Files.writeString(capFile, Files.readString(capFile).replace("name=\"Endkappe\"", "name=\"Endkappe neu\""));
		Path update = DataFixture.jar(data, Files.createTempDirectory("elralor3_update").resolve("update.jar"));
		Path notMasterData = Files.createTempFile("elralor3_other", ".jar");
		Files.writeString(notMasterData, "no jar", StandardCharsets.UTF_8);

		withoutConfigurationLocation(() -> f.layer.importJar(update));
		assertEquals("Endkappe neu", components.get(Cap.class, capId).getName());
		// The imported jar is named after the installed one, with _local0000000001 added before
		// .jar.
		assertTrue(Files.exists(installed.resolve("com.elralor.elralor3.persistence.data_1.0.0_local0000000001.jar")));

		// a master-data jar with a file that can't be read is refused like any other jar
		Files.writeString(capFile, "<broken");
		Path broken = DataFixture.jar(data, Files.createTempDirectory("elralor3_update").resolve("broken.jar"));
		for (Path refused : new Path[] { notMasterData, broken }) {
			try {
				withoutConfigurationLocation(() -> f.layer.importJar(refused));
				fail();
			} catch (IllegalArgumentException expected) {
				assertEquals("Endkappe neu", components.get(Cap.class, capId).getName());
			}
		}
	}

	/**
	 * Like Runnable but allowed to throw checked exceptions, so the lambdas can call importJar
	 * directly.
	 */
	interface Action {
		void run() throws Exception;
	}

	/**
	 * Outside OSGi the runtime is not started; it is made to answer "no configuration location",
	 * so the new jar goes next to the current one.
	 */
	private static void withoutConfigurationLocation(Action action) throws Exception {
		InternalPlatform platform = InternalPlatform.getDefault();
		Field initialized = InternalPlatform.class.getDeclaredField("initialized");
		Field tracker = InternalPlatform.class.getDeclaredField("configurationLocation");
		initialized.setAccessible(true);
		tracker.setAccessible(true);
		ClassLoader cl = JarImportTest.class.getClassLoader();
		// Every call on the context answers with a Filter whose methods all return null, which
		// lets the ServiceTracker below be built, since its constructor asks the context for a
		// filter.
		BundleContext context = (BundleContext) Proxy.newProxyInstance(cl, new Class<?>[] { BundleContext.class },
				(p, m, a) -> Proxy.newProxyInstance(cl, new Class<?>[] { Filter.class }, (p2, m2, a2) -> null));
		initialized.set(platform, true);
		tracker.set(platform, new ServiceTracker<Object, Object>(context, "none", null) {
			@Override
			public Object getService() {
				return null;
			}
		});
		try {
			action.run();
		} finally {
			initialized.set(platform, false);
			tracker.set(platform, null);
		}
	}
}
