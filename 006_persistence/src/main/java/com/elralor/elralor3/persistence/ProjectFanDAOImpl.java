/*
 * Loads, caches and saves lists of master-data components per ComponentDescriptor. User lists are
 * XMI files in the workspace project ".settings", and admin lists are XMI files under
 * "preferences/" reached through the ResourceHelper. The constructor works out three things up
 * front: the single pipe fans that fit at least one blow-out, each heat exchanger's or compact
 * device's required controllers, and each controller's possibly compatible blowers. Every lookup
 * goes through getUnfilteredComponents and then the descriptor's filter. Lists loaded from file
 * are handed out as deep copies with fresh ids, and each save writes the XMI and replaces that
 * descriptor's cache entry.
 */
package com.elralor.elralor3.persistence;

import com.elralor.elralor3.masterdata.model.Compare;
import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.masterdata.model.interfaces.AssignmentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ResourceHelper;
import com.elralor.elralor3.model.masterdata.BlowOut;
import com.elralor.elralor3.model.masterdata.Blower;
import com.elralor.elralor3.model.masterdata.CompactDevice;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.ExternalControl;
import com.elralor.elralor3.model.masterdata.HeatExchanger;
import com.elralor.elralor3.model.masterdata.SinglePipeFan;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.ProjectFan;
import com.elralor.elralor3.model.util.ExceptionUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMIResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

@Creatable
@Singleton
public class ProjectFanDAOImpl extends ProjectFanDAO {

	private final ResourceSet resourceSet;
	private final ComponentDAO cDao;
	private final AssignmentDAO aDao;
	final private ResourceHelper resource;

	/**
	 * Holds, per descriptor, the list first read from the user file or last saved. Once an entry
	 * is present the file is not read again for that descriptor. The SinglePipeFanWall entry is
	 * filled by the constructor.
	 */
	private final Map<ComponentDescriptor, Collection<?>> userCache = new EnumMap<>(ComponentDescriptor.class);
	/**
	 * Admin counterpart of userCache, filled lazily by getAdminData and replaced by
	 * saveAdminProjectFans.
	 */
	private final Map<ComponentDescriptor, Collection<?>> adminCache = new EnumMap<>(ComponentDescriptor.class);
	/**
	 * Built once in the constructor and never changed. Key is a heat exchanger or compact device
	 * id, value its required ExternalControls sorted by name.
	 */
	private final Map<UUID, Collection<ExternalControl>> heToControllersMap;
	/**
	 * Built once in the constructor. Key is a controller id, value the blowers that aDao reports
	 * as possibly compatible with it, sorted by name.
	 */
	private final Map<UUID, Collection<Blower>> controllerToBlowersMap;

	@Inject
	public ProjectFanDAOImpl(
			@Named("masterdata_resources") ResourceSet resourceSet,
			ComponentDAO cDao,
			AssignmentDAO aDao,
			ResourceHelper resource) {
		this.resourceSet = resourceSet;
		this.cDao = cDao;
		this.aDao = aDao;
		this.resource = resource;

		// With either DAO missing, no SinglePipeFanWall entry is cached and both maps stay empty,
		// so SinglePipeFanWall lookups yield null.
		if (cDao != null && aDao != null) {
			List<UUID> blowoutIds = getSPFBlowOutIds();
			
			// A fan is kept if it is possibly compatible with at least one blow-out id, and the
			// result is sorted by name. With no blow-outs the list is empty.
			List<SinglePipeFan> ids = getCompatibleFans(blowoutIds);
	
			// Stored as an unmodifiable view, and the SinglePipeFanWall case returns this same
			// view instead of copies.
			userCache.put(ComponentDescriptor.SinglePipeFanWall, Collections.unmodifiableCollection(ids));
			heToControllersMap = getHeToControllersMap();
			controllerToBlowersMap = getControllerToBlowersMap();
		} else {
			System.err.println("Warning, skipping ProjectFanDAO initialization");
			heToControllersMap = Collections.emptyMap();
			controllerToBlowersMap = Collections.emptyMap();
		}
	}

	@Override
	public <T extends Component> Collection<T> getComponents(ComponentDescriptor cd, Project project, Class<T> clazz) {
		// A null forceAdmin means user data, falling back to admin data when the user list is
		// empty.
		Collection<T> fans = getUnfilteredComponents(cd, project, clazz, null);
		return cd.filter.filtered(fans);
	}

	@Override
	public <T extends Component> Collection<T> getUserComponents(ComponentDescriptor cd, Project project, Class<T> clazz) {
		// False forces the user list, with no admin fallback.
		Collection<T> fans = getUnfilteredComponents(cd, project, clazz, false);
		return cd.filter.filtered(fans);
	}

	@Override
	public <T extends Component> Collection<T> getAdminComponents(ComponentDescriptor cd, Project project, Class<T> clazz) {
		// True forces the admin list.
		Collection<T> fans = getUnfilteredComponents(cd, project, clazz, true);
		return cd.filter.filtered(fans);
	}

	@Override
	public <T extends ProjectFan<?>> void saveUserProjectFans(ComponentDescriptor cd, List<T> fans) {
		// Checked before touching the workspace, so an unknown descriptor fails without creating
		// anything.
		if (!FILE_PATH_MAP.containsKey(cd)) {
			throw new IllegalArgumentException("FILE_PATH_MAP entry not found");
		}

		// Serialized to memory first because IFile.create and setContents take an InputStream.
		try (ByteArrayOutputStream outStream = new ByteArrayOutputStream()) {
			IFile f = getOrCreateFile(FILE_PATH_MAP.get(cd));

			serializeProjectFans(fans, outStream);

			InputStream input = new ByteArrayInputStream(outStream.toByteArray());
			IProgressMonitor monitor = new NullProgressMonitor();
			if (f.exists()) {
				// force is true and history is not kept.
				f.setContents(input, true, false, monitor);
			} else {
				f.create(input, true, monitor);
			}
		} catch (IOException | CoreException e) {
			// The failure is only shown in a dialog, not rethrown, and the cache below is still
			// replaced.
			ExceptionUtils.showDialog("beim Speichern der Daten", e);
		}

		// Caches a copy of the list itself, so later changes to the caller's list do not reach the
		// cache. The elements are shared.
		userCache.put(cd, new ArrayList<>(fans));
	}

	<T extends ProjectFan<?>> void serializeProjectFans(List<T> fans, OutputStream outStream) throws IOException {
		// A standalone resource outside resourceSet, used only to write the given objects as UTF-8
		// XMI.
		XMIResource xmiResource = new XMIResourceImpl();
		xmiResource.setEncoding("UTF-8");
		xmiResource.getContents().addAll(fans);
		xmiResource.save(outStream, Collections.emptyMap());
	}

	@Override
	public <T extends ProjectFan<?>> void saveAdminProjectFans(ComponentDescriptor cd, List<T> fans) {
		// Unlike saveUserProjectFans, the descriptor check here depends on assertions being
		// enabled.
		assert FILE_PATH_MAP.get(cd) != null;
		String path = "preferences/" + FILE_PATH_MAP.get(cd);

		// try-with-resources closes the stream before flush runs.
		try (OutputStream outStream = resource.write(path)) {
			serializeProjectFans(fans, outStream);
		} catch (IOException e) {
			ExceptionUtils.showDialog("beim Speichern der Admin-Daten", e);
		}
		resource.flush();

		adminCache.put(cd, new ArrayList<>(fans));
	}

	@SuppressWarnings({ "unchecked", "incomplete-switch" })
	private <T extends Component> Collection<T> getUnfilteredComponents(
			ComponentDescriptor cd, Project project, Class<T> clazz, Boolean forceAdmin) {
		// Only the listed descriptors are special-cased. Every other descriptor falls through to
		// the deliverable master-data path below.
		switch (cd) {
		case SinglePipeFanWall: {
			// Returns the cached view directly, with no copies and no fresh ids.
			Collection<SinglePipeFan> fans = (Collection<SinglePipeFan>) userCache.get(cd);
			return (Collection<T>) fans;
		}
		case projectSinglePipeFan:
		case projectExhaustHood:
		case projectAircleanSinglePipeFan:
		case projectBlower:
			// A given project wins over forceAdmin and returns the project's own collection.
			if (project != null)
				return getFromProject(cd, project, clazz);
			else if (forceAdmin == null)
				return getUserOrAdminData(cd, clazz);
			else if (forceAdmin)
				return getAdminData(cd, clazz);
			else
				return getUserData(cd, clazz);
		}

		// Returns a new list holding only the components of clazz whose isDeliverable is true.
		Collection<T> all = cDao.getAll(clazz);

		// Filter only deliverable components
		List<T> delivarable = new ArrayList<>();
		for (T t : all) {
			if (t.isDeliverable())
				delivarable.add(t);
		}
		return delivarable;
	}

	private <T extends Component> Collection<T> getUserOrAdminData(
			ComponentDescriptor cd, Class<T> clazz) {
		Collection<T> data = getUserData(cd, clazz);
		// An existing user file with zero entries also falls back. For example, an empty user list
		// and three admin entries yield copies of the three admin entries.
		if (data.isEmpty()) {
			data = getAdminData(cd, clazz);
		}
		return data;
	}

	@SuppressWarnings("unchecked")
	private <T extends Component> Collection<T> getUserData(ComponentDescriptor cd, Class<T> clazz) {
		Collection<T> cachedList = (Collection<T>) userCache.get(cd);
		if (cachedList == null) {
			try {
				String filePath = FILE_PATH_MAP.get(cd);
				// Makes sure the ".settings" project exists and is open, but does not create the
				// file.
				IFile f = getOrCreateFile(filePath);
				if (f.exists()) {
					// Reads through the file's filesystem location instead of through the IFile
					// API.
					String location = f.getLocation().toString();
					try (InputStream input = new FileInputStream(location)) {
						cachedList = (Collection<T>) deserialize(input, URI.createURI("userdata"));
					}
				} else {
					// A missing file is cached as empty, so a file created later is not seen until
					// a save replaces the entry.
					cachedList = Collections.emptyList();
				}
			} catch (CoreException e) {
				// On failure cachedList stays null. Null is put into the cache, so the next call
				// tries the file again.
				ExceptionUtils.showDialog("beim Lesen der Daten", e);
			} catch (IOException e) {
				e.printStackTrace();
			}
			userCache.put(cd, cachedList);
		}

		if (cachedList == null) {
			return Collections.emptyList();
		}

		// Each call returns fresh deep copies with random ids, so changes to the result never
		// reach the cache.
		return copyFans(cachedList);
	}

	@SuppressWarnings("unchecked")
	private <T extends Component> Collection<T> getAdminData(ComponentDescriptor cd, Class<T> clazz) {
		Collection<T> cachedList = (Collection<T>) adminCache.get(cd);
		if (cachedList == null) {
			String filePath = "preferences/" + FILE_PATH_MAP.get(cd);

			if (resource.exists(filePath)) {
				try (InputStream input = resource.read(filePath)) {
					cachedList = (Collection<T>) deserialize(input, URI.createURI("admindata"));
				} catch (IOException e) {
					// An admin read failure is rethrown unchecked and nothing is cached.
					throw new RuntimeException(e);
				}
			} else {
				// A missing admin file is cached as empty until saveAdminProjectFans replaces it.
				cachedList = Collections.emptyList();
			}

			adminCache.put(cd, cachedList);
		}

		return copyFans(cachedList);
	}

	private static <T extends Component> ArrayList<T> copyFans(Collection<T> cachedList) {
		ArrayList<T> res = new ArrayList<>(cachedList.size());
		for (T t : cachedList) {
			// Only the top-level copy gets a new random id. Any contained objects keep the ids
			// copied from the cache.
			T copy = EcoreUtil.copy(t);
			copy.setId(UUID.randomUUID());
			res.add(copy);
		}
		return res;
	}

	List<?> deserialize(InputStream stream, URI uri) throws IOException {
		Resource emfResource = new XMIResourceImpl(uri);
		// Added to resourceSet only while loading, so references into the master-data resources
		// can resolve. resolveAll resolves them before the resource is removed in finally.
		resourceSet.getResources().add(emfResource);
		try {
			emfResource.load(stream, Collections.emptyMap());
			EcoreUtil.resolveAll(emfResource);
			// Returns an unmodifiable view of the loaded contents, which outlives the resource's
			// removal from the set.
			return Collections.unmodifiableList(emfResource.getContents());
		} finally {
			resourceSet.getResources().remove(emfResource);
		}
	}

	private List<SinglePipeFan> getCompatibleFans(List<UUID> blowoutIds) {
		List<SinglePipeFan> list = new ArrayList<>();
		for (Component c : cDao.getAll(SinglePipeFan.class)) {
			if (isCompatibleToAtLeastOne(c.getId(), blowoutIds))
				list.add((SinglePipeFan) c);
		}
		Collections.sort(list, Compare.Components.byName);
		return list;
	}

	private List<UUID> getSPFBlowOutIds() {
		Collection<BlowOut> blowOuts = getComponents(ComponentDescriptor.BlowOut_fan, BlowOut.class);
		List<UUID> blowoutIds = new ArrayList<>(blowOuts.size());
		for (Component blowOut : blowOuts) {
			blowoutIds.add(blowOut.getId());
		}
		return blowoutIds;
	}

	private boolean isCompatibleToAtLeastOne(UUID id, List<UUID> others) {
		for (UUID o : others) {
			// Stops at the first blow-out that aDao reports as possibly compatible.
			if (aDao.isPossiblyCompatibleWith(id, o))
				return true;
		}
		return false;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Component> Collection<T>
			getFromProject(ComponentDescriptor cd, Project project, Class<T> clazz) {
		// Reached only for the four project descriptors that getUnfilteredComponents routes here.
		switch (cd) {
		case projectSinglePipeFan: return (Collection<T>) project.getProjectFans();
		case projectExhaustHood: return (Collection<T>) project.getProjectExhaustHoods();
		case projectAircleanSinglePipeFan: return (Collection<T>) project.getAircleanFans();
		case projectBlower: return (Collection<T>) project.getProjectBlower();
		default: throw new AssertionError();
		}
	}

	/**
	 * Returns a file handle inside ".settings". The file itself may not exist yet.
	 */
	private static IFile getOrCreateFile(String filePath) throws CoreException {
		IProgressMonitor progressMonitor = new NullProgressMonitor();
		IProject settingsProject = getSettingsProject();
		if (!settingsProject.exists()) {
			settingsProject.create(progressMonitor);
		}
		if (!settingsProject.isOpen()) {
			settingsProject.open(progressMonitor);
		}
		return settingsProject.getFile(new Path(filePath));
	}

	private Map<UUID, Collection<ExternalControl>> getHeToControllersMap() {
		Map<UUID, Collection<ExternalControl>> map = new HashMap<>();
		// Heat exchangers and compact devices share one map, keyed by id.
		for (Component he : cDao.getAll(HeatExchanger.class)) {
			addToControllerMap(map, he);
		}
		for (Component he : cDao.getAll(CompactDevice.class)) {
			addToControllerMap(map, he);
		}
		return map;
	}

	/**
	 * Of the ids the component requires, only the ExternalControls are kept. The list is sorted by
	 * name and keyed by the component's id.
	 */
	private void addToControllerMap(Map<UUID, Collection<ExternalControl>> map, Component he) {
		Collection<UUID> ids = aDao.getRequires(he.getId());
		List<ExternalControl> controllers = new ArrayList<>(ids.size());									// Include only controllers, converts IDs to actual objects
		for (UUID id : ids) {
			Component c = cDao.get(Component.class, id);
			if (c instanceof ExternalControl)
				controllers.add((ExternalControl) c);
		}
		Collections.sort(controllers, Compare.Components.byName);
		map.put(he.getId(), controllers);
	}

	private Map<UUID, Collection<Blower>> getControllerToBlowersMap() {
		Map<UUID, Collection<Blower>> map = new HashMap<>();
		// Checks every controller against every blower, so the number of aDao calls is controllers
		// times blowers.
		for (ExternalControl c : cDao.getAll(ExternalControl.class)) {
			List<Blower> compatibleBlowers = new ArrayList<>();
			for (Blower b : cDao.getAll(Blower.class)) {
				if (aDao.isPossiblyCompatibleWith(c.getId(), b.getId())) {
					compatibleBlowers.add(b);
				}
			}
			Collections.sort(compatibleBlowers, Compare.Components.byName);
			map.put(c.getId(), compatibleBlowers);
		}
		return map;
	}

	@Override
	public Collection<ExternalControl> getCompatibleControllers(Component heatExchanger) {
		// Null input yields null rather than an empty collection.
		if (heatExchanger == null)
			return null;

		// Read-only view of the precomputed, name-sorted controllers for this id.
		return Collections.unmodifiableCollection(heToControllersMap.get(heatExchanger.getId()));
	}

	@Override
	public Collection<Blower> getCompatibleBlowers(Component heatExchanger, ExternalControl controller) {
		if (heatExchanger == null || controller == null)
			return null;

		// For example, with a heat exchanger maximum of 500 and blowers at 400, 500 and 600, the
		// first two are kept because the test is inclusive.
		double heFlowSpeed = getMaxHeatExchangerAirflow(heatExchanger);

		List<Blower> projectBlowers = new LinkedList<>();
		for (Blower blower : controllerToBlowersMap.get(controller.getId())) {					// Blowers compatible with the controller whose airflow does not exceed the heat exchanger's
			double blowerFlowSpeed = getMaxFanAirflow(blower);
			if (blowerFlowSpeed <= heFlowSpeed) {
				projectBlowers.add(blower);
			}
		}

		// A new, modifiable list that keeps the name order of the cached blowers.
		return projectBlowers;
	}	

	private static IProject getSettingsProject() {
		// Returns a handle to the workspace project named ".settings", whether or not it exists.
		return ResourcesPlugin.getWorkspace().getRoot().getProject(".settings");
	}
}
