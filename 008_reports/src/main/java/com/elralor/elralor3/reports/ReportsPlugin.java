package com.elralor.elralor3.reports;

import com.elralor.elralor3.reports.type.BidInvitation;
import com.elralor.elralor3.reports.type.DataSheetFan;
import com.elralor.elralor3.reports.type.DataSheetSupplies;
import com.elralor.elralor3.reports.type.ProjectDescription;
import com.elralor.elralor3.reports.type.TubeConstructionGraphic;
import com.elralor.elralor3.reports.type.TubeConstructionTable;

import org.eclipse.e4.core.di.IInjector;
import org.eclipse.e4.core.di.InjectorFactory;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class ReportsPlugin implements BundleActivator {

	// The plug-in ID
	public static final String PLUGIN_ID = "com.elralor.elralor3.reports";

	// The shared instance
	private static ReportsPlugin plugin;

	/**
	 * Stores the shared instance and registers the report bindings
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		// getDefault returns this instance only between start and stop. Before start and after
		// stop it is null.
		plugin = this;
		// Each report type is bound to itself on the default injector. This lets ReportGenerator
		// receive its report fields by type.
		IInjector di = InjectorFactory.getDefault();
		di.addBinding(DataSheetFan.class).implementedBy(DataSheetFan.class);
		di.addBinding(DataSheetSupplies.class).implementedBy(DataSheetSupplies.class);
		di.addBinding(ProjectDescription.class).implementedBy(ProjectDescription.class);
		di.addBinding(TubeConstructionTable.class).implementedBy(TubeConstructionTable.class);
		di.addBinding(TubeConstructionGraphic.class).implementedBy(TubeConstructionGraphic.class);
		di.addBinding(BidInvitation.class).implementedBy(BidInvitation.class);
	}

	/**
	 * Clears the shared instance
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
	}

	/**
	 * Returns the shared instance
	 * @return the shared instance
	 */
	public static ReportsPlugin getDefault() {
		return plugin;
	}
}
