/*
 * On bundle start, stores the bundle context in a static field, switches the JVM default locale to
 * German, registers an error-decorating LogService, starts the persistence bundle if it is
 * installed, and adds the injector bindings. The order in start matters: replaceLogService reads
 * the static context, so the context must be assigned first. stop clears the context again, so
 * getContext returns null outside the started lifetime.
 */
package com.elralor.elralor3.app.bundle;

import com.elralor.elralor3.app.bundle.ui.preferences.IPreferenceAccessor;
import com.elralor.elralor3.app.bundle.ui.preferences.PreferenceAccessor;
import com.elralor.elralor3.app.bundle.ui.util.PerspectiveService;

import java.util.Hashtable;
import java.util.Locale;

import org.eclipse.core.runtime.Platform;
import org.eclipse.e4.core.di.IInjector;
import org.eclipse.e4.core.di.InjectorFactory;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleException;
import org.osgi.service.log.LogService;
import org.osgi.util.tracker.ServiceTracker;

public class AppBundlePlugin implements BundleActivator {

	public static final String PLUGIN_ID = "com.elralor.elralor3.app.bundle";

	/**
	 * Shared through getContext; null before start and after stop.
	 */
	private static BundleContext context;

	public static BundleContext getContext() {
		return context;
	}

	@Override
	public void start(BundleContext bundleContext) throws Exception {
		// Must come before replaceLogService, which passes this static field to the ServiceTracker
		// and registers the decorator on it.
		AppBundlePlugin.context = bundleContext;

		Locale.setDefault(Locale.GERMAN);

		replaceLogService();
		startPersistencePlugin();
		setupDI(InjectorFactory.getDefault());

	}

	private static void setupDI(IInjector injector) {
		// TODO Wir sollten nur eine Instanz davon nutzen und uns die nicht bei jedem Aufruf ziehen.
		injector.addBinding(PerspectiveService.class).implementedBy(PerspectiveService.class);
		// Interface-to-implementation binding, so requests for IPreferenceAccessor get a
		// PreferenceAccessor; PerspectiveService above is bound to its own class.
		injector.addBinding(IPreferenceAccessor.class).implementedBy(PreferenceAccessor.class);


	}

	private static void replaceLogService() {
		// Den LogService Dienst holen
		ServiceTracker<LogService, LogService> logServiceTracker = new ServiceTracker<LogService, LogService>(context, LogService.class.getName(), null);
		logServiceTracker.open();
		// getService returns the LogService tracked at this moment, or null if none is registered
		// yet; that value is what the decorator wraps.
		LogService logService = logServiceTracker.getService();

		// Einen Dekorator um diesen anlegen, der Fehler in Fehlerdialoge
		// ausgibt
		LogServiceErrorDecorator errorDecorator = new LogServiceErrorDecorator(logService);

		// Und als LogService registrieren
		Hashtable<String, Object> map = new Hashtable<String, Object>();
		// The default ranking of a service without this property is 0, so with 1 lookups for
		// LogService prefer the decorator over the wrapped service.
		map.put("service.ranking", 1); // Höhere ranking Nummer gewinnt
		context.registerService(LogService.class.getName(), errorDecorator, map);
	}

	private static void startPersistencePlugin() throws BundleException {
		// Platform.getBundle yields null when no bundle with this symbolic name is installed;
		// startup then continues without starting it.
		Bundle bundle = Platform.getBundle("com.elralor.elralor3.persistence");
		if (bundle != null) bundle.start();
	}

	@Override
	public void stop(BundleContext bundleContext) throws Exception {
		AppBundlePlugin.context = null;
	}

}
