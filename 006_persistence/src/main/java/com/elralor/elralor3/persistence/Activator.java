/*
 * Starts and stops the persistence bundle under OSGi. start records the bundle context and
 * registers the DAO implementations and several named Provider bindings in the default e4
 * injector. It then lets AbstractResourceHelper set up the same injector, and builds
 * PersistenceLayerImpl through that injector to load master data. The static collections are the
 * shared in-memory state: the named providers hand the same instances to every consumer that
 * injects them. stop closes the persistence layer that start created.
 */
package com.elralor.elralor3.persistence;

import com.elralor.elralor3.masterdata.model.interfaces.AdminCalculationParameterDAO;
import com.elralor.elralor3.masterdata.model.interfaces.AssignedComponentFilter;
import com.elralor.elralor3.masterdata.model.interfaces.AssignmentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ImageDAO;
import com.elralor.elralor3.masterdata.model.interfaces.InfoMenuDAO;
import com.elralor.elralor3.masterdata.model.interfaces.MailDAO;
import com.elralor.elralor3.masterdata.model.interfaces.PersistenceLayer;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ReportSettingsDAO;
import com.elralor.elralor3.masterdata.model.interfaces.StandardComponentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.StrandSerializer;
import com.elralor.elralor3.masterdata.model.interfaces.UndeliverableComponentsFinder;
import com.elralor.elralor3.masterdata.model.interfaces.UpdateUrlDAO;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.persistence.resource.AbstractResourceHelper;
import com.elralor.elralor3.persistence.resource.SingletonResourceSet;
import com.elralor.elralor3.persistence.xml.XMIStreamer;
import com.elralor.elralor3.persistence.xml.XMIStreamerImpl;
import com.elralor.elralor3.projectdata.ProjectDAO;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.inject.Provider;

import org.eclipse.e4.core.di.IInjector;
import org.eclipse.e4.core.di.InjectorFactory;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Persistence bundle activator.
 */
public class Activator implements BundleActivator {

	/**
	 * With URI_PREFIX this gives
	 * "platform:/plugin/com.elralor.elralor3.persistence.data/resources/".
	 */
	public static final String BUNDLE_NAME = "com.elralor.elralor3.persistence.data"; //$NON-NLS-1$
	public static final String URI_PREFIX = "platform:/plugin/" + BUNDLE_NAME + "/resources/"; //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * These static collections live as long as the class and are never replaced; setupDI exposes
	 * them under the names masterdata, undeliverable, assignments, requirements and refcounter, so
	 * all injected users share the same instances.
	 */
	private static final Map<Class<?>, Map<UUID, Component>> MASTERDATA = new HashMap<Class<?>, Map<UUID, Component>>();
	private static final Set<UUID> UNDELIVERABLE_COMPONENTS = new HashSet<UUID>();
	private static final Map<UUID, Collection<UUID>> ASSIGNMENTS = new HashMap<UUID, Collection<UUID>>();
	private static final Map<UUID, Collection<UUID>> REQUIREMENTS = new HashMap<UUID, Collection<UUID>>();
	private static final Map<String, Integer> IMAGE_REF_COUNTER = new HashMap<String, Integer>();

	private static BundleContext context;

	private static PersistenceLayerImpl persistenceLayer;


	/**
	 * Package-private; null before start and after stop.
	 */
	static BundleContext getContext() {
		return context;
	}

	/*
	 * (non-Javadoc)
	 * @see org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext c) throws Exception {
		context = c;

		// setupDI, AbstractResourceHelper.setupDI and loadData must run in this order, because
		// loadData asks the injector to make PersistenceLayerImpl, and the injector can only
		// resolve dependencies from bindings already added.
		IInjector di = InjectorFactory.getDefault();

		setupDI(di);
		AbstractResourceHelper.setupDI(di);

		loadData(di);
	}

	/**
	 * Registers the DAO implementations and the shared data providers with the injector.
	 * @param di
	 */
	private static void setupDI(IInjector di) {
		// Each binding maps an interface to the class the injector instantiates when that
		// interface is requested.
		di.addBinding(AssignmentDAO.class).implementedBy(AssignmentDAOImpl.class);
		di.addBinding(ComponentDAO.class).implementedBy(ComponentDAOImpl.class);
		di.addBinding(AssignedComponentFilter.class).implementedBy(AssignedComponentFilterImpl.class);
		di.addBinding(ProjectDAO.class).implementedBy(ProjectDAOImpl.class);
		di.addBinding(ProjectFanDAO.class).implementedBy(ProjectFanDAOImpl.class);
		di.addBinding(StrandSerializer.class).implementedBy(StrandSerializerImpl.class);
		di.addBinding(UndeliverableComponentsFinder.class).implementedBy(UndeliverableComponentsFinderImpl.class);
		di.addBinding(XMIStreamer.class).implementedBy(XMIStreamerImpl.class);

		@SuppressWarnings({ "unused", "serial" })
		Class<?> cls = new Provider<Map<Class<?>, Map<UUID, Component>>>() {
				@Override
				public Map<Class<?>, Map<UUID, Component>> get() {
					return MASTERDATA;
				}
		}.getClass();
		// Consumers must request Provider with the name "masterdata" to get this binding; the
		// providers below follow the same pattern under their own names.
		di.addBinding(Provider.class).named("masterdata").implementedBy(cls);

		@SuppressWarnings({ "unused", "serial" })
		Class<?> cls2 = new Provider<Set<UUID>>() {
				@Override
				public Set<UUID> get() {
					return UNDELIVERABLE_COMPONENTS;
				}
		}.getClass();
		di.addBinding(Provider.class).named("undeliverable").implementedBy(cls2);

		{

			// Master-data resources are served by SingletonResourceSet under the name
			// "masterdata_resources".
			di.addBinding(ResourceSet.class).named("masterdata_resources").implementedBy(SingletonResourceSet.class);

			@SuppressWarnings({ "unused", "serial" })
			Class<?> clsAssignments = new Provider<Map<UUID, Collection<UUID>>>() {
				@Override
				public Map<UUID, Collection<UUID>> get() {
					return ASSIGNMENTS;
				}
			}.getClass();
			di.addBinding(Provider.class).named("assignments").implementedBy(clsAssignments);

			@SuppressWarnings({"unused", "serial"})
			Class<?> clsRequirements = new Provider<Map<UUID, Collection<UUID>>>() {
				@Override
				public Map<UUID, Collection<UUID>> get() {
					return REQUIREMENTS;
				}
			}.getClass();
			di.addBinding(Provider.class).named("requirements").implementedBy(clsRequirements);

			@SuppressWarnings({"unused", "serial"})
			Class<?> clsReferenceCounter = new Provider<Map<String, Integer>>() {
				@Override
				public Map<String, Integer> get() {
					return IMAGE_REF_COUNTER;
				}
			}.getClass();
			di.addBinding(Provider.class).named("refcounter").implementedBy(clsReferenceCounter);

			di.addBinding(ImageDAO.class).implementedBy(ImageDAOImpl.class);
			di.addBinding(ReportSettingsDAO.class).implementedBy(ReportSettingsDAOImpl.class);

			di.addBinding(PersistenceLayer.class).implementedBy(PersistenceLayerImpl.class);
			di.addBinding(InfoMenuDAO.class).implementedBy(InfoMenuDAOImpl.class);
			di.addBinding(StandardComponentDAO.class)
					.implementedBy(StandardComponentDAOImpl.class);
			di.addBinding(AdminCalculationParameterDAO.class).implementedBy(AdminCalculationParameterDAOImpl.class);
			di.addBinding(IDMappingDAO.class).implementedBy(IDMappingDAOImpl.class);
			di.addBinding(UpdateUrlDAO.class).implementedBy(UpdateUrlDAOImpl.class);
			di.addBinding(MailDAO.class).implementedBy(MailDAOImpl.class);
		}
	}

	private static void loadData(IInjector di) {
		// The concrete class is kept for loadMasterData and close.
		persistenceLayer = di.make(PersistenceLayerImpl.class, null);
		// A failed load is only printed, and the bundle still starts.
		try {
			persistenceLayer.loadMasterData();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see org.osgi.framework.BundleActivator#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext c) throws Exception {
		context = null;

		// Null when start never reached the make call; clearing the field after close means a
		// repeated stop does nothing more.
		if (persistenceLayer != null)
		{
			persistenceLayer.close();
			persistenceLayer = null;
		}
	}
}
