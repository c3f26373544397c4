package com.elralor.elralor3.graphicaleditor;

import com.elralor.elralor3.masterdata.model.interfaces.StrandDumper;

import org.eclipse.e4.core.di.IInjector;
import org.eclipse.e4.core.di.InjectorFactory;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * This is the central singleton for the Graphical Editor plugin.
 */
public class GraphicalEditorPlugin implements BundleActivator {
	/**
	 * The plug-in ID
	 */
	public static final String PLUGIN_ID = "com.elralor.elralor3.graphicaleditor";

	/**
	 * The shared instance
	 */
	private static GraphicalEditorPlugin plugin;

	/**
	 * The constructor
	 */
	public GraphicalEditorPlugin() {
	}

	@Override
	public void start(BundleContext context) throws Exception {
		plugin = this;
		IInjector di = InjectorFactory.getDefault();
		// Binds the StrandDumper interface to StrandDumperImpl in the default injector, so later
		// injector lookups of StrandDumper get this class. The binding is made on every start.
		di.addBinding(StrandDumper.class).implementedBy(StrandDumperImpl.class);
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
	}

	/**
	 * Returns the shared instance
	 *
	 * @return the shared instance
	 */
	public static GraphicalEditorPlugin getDefault() {
		// Null before start and after stop.
		return plugin;
	}

}
