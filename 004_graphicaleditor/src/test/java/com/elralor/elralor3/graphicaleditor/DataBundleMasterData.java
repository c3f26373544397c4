/*
 * Builds an injector the way the persistence Activator does, by invoking its setupDI through
 * reflection, then points the resource helper at the data bundle's folder and reverts the
 * persistence layer to load from there. The order matters: the folder and the ResourceHelper
 * binding have to be in place before revert runs.
 */
package com.elralor.elralor3.graphicaleditor;

import com.elralor.elralor3.masterdata.model.interfaces.PersistenceLayer;
import com.elralor.elralor3.masterdata.model.interfaces.ResourceHelper;
import com.elralor.elralor3.persistence.Activator;
import com.elralor.elralor3.persistence.resource.AbstractResourceHelper;
import com.elralor.elralor3.persistence.resource.FolderResourceHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Paths;

import org.eclipse.e4.core.di.IInjector;
import org.eclipse.e4.core.di.InjectorFactory;

/** The data bundle's master data, bound as the persistence bundle binds it; also used by the calculation's tests. */
public final class DataBundleMasterData {

	private DataBundleMasterData() {
	}

	/** Binds the persistence bundle's services to the data bundle's folder and loads its master data. */
	public static IInjector bind() throws Exception {
		IInjector di = InjectorFactory.getDefault();
		Method setupDI = Activator.class.getDeclaredMethod("setupDI", IInjector.class);
		setupDI.setAccessible(true);
		setupDI.invoke(null, di);
		// dataLocation is set with a null receiver, so it is a static field and the path holds for
		// every later use in the same test run.
		Field location = AbstractResourceHelper.class.getDeclaredField("dataLocation");
		location.setAccessible(true);
		// A relative path, resolved against the working directory, so tests must run from a
		// sibling folder of the data bundle.
		location.set(null, Paths.get("../009_persistence_data"));
		di.addBinding(ResourceHelper.class).implementedBy(FolderResourceHelper.class);
		di.make(PersistenceLayer.class, null).revert();
		return di;
	}
}
