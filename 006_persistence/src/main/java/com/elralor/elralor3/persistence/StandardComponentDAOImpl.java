/*
 * Persists which component UUID is selected for each ComponentDescriptor as a list of
 * StandardComponent EMF objects, streamed through XMIStreamer to a preferences resource. Reads
 * fill a cache map that the save method clears, so the next read parses the file just written.
 */
package com.elralor.elralor3.persistence;

import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.masterdata.model.interfaces.ResourceHelper;
import com.elralor.elralor3.masterdata.model.interfaces.StandardComponentDAO;
import com.elralor.elralor3.model.standardComponent.StandardComponent;
import com.elralor.elralor3.model.standardComponent.StandardComponentFactory;
import com.elralor.elralor3.model.standardComponent.StandardComponentPackage;
import com.elralor.elralor3.persistence.xml.XMIStreamer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

public class StandardComponentDAOImpl extends StandardComponentDAO {

	private static final String STANDARDCOMPONENTS_LIM3PREFS_FILE = "preferences/SelectedStandardComponents.lim2prefs";

	@Inject
	private ResourceHelper resource;
	@Inject
	private XMIStreamer xmistreamer;
	/**
	 * Null means not loaded; once built, the same map instance is returned to every caller, so
	 * changes a caller makes to it show up in later reads.
	 */
	private Map<ComponentDescriptor, UUID> selectedStandardComponentsCache;

	static {
		// Touching eINSTANCE initializes and registers the EMF package, so the XMI loader can
		// resolve StandardComponent objects.
		StandardComponentPackage.eINSTANCE.eClass();
	}

	@Override
	public Map<ComponentDescriptor, UUID> getSelectedStandardComponents() {

		if (selectedStandardComponentsCache != null) {
			return selectedStandardComponentsCache;
		}
		// The cache is created before the existence check, so with no file the first call returns
		// a fresh empty map and later calls return the empty cached one.
		selectedStandardComponentsCache = new HashMap<ComponentDescriptor, UUID>();

		if (!resource.exists(STANDARDCOMPONENTS_LIM3PREFS_FILE)) {
			return new HashMap<>();
		}

		try (InputStream input = resource.read(STANDARDCOMPONENTS_LIM3PREFS_FILE)) {
			List<StandardComponent> elements = xmistreamer.deserialize(StandardComponent.class, input);

			for (StandardComponent sc : elements) {
				ComponentDescriptor componentType = ComponentDescriptor.valueOf(sc.getTypeId());

				// UUID.fromString throws IllegalArgumentException on a malformed id, which the
				// IOException handler below does not catch.
				selectedStandardComponentsCache.put(componentType, UUID.fromString(sc.getComponentId()));
			}
		} catch (IOException e) {
			// A read failure is only printed; entries added before it stay in the cache and are
			// returned.
			e.printStackTrace();
		}
		return selectedStandardComponentsCache;
	}

	@Override
	public void saveSelectedStandardComponents(Map<ComponentDescriptor, UUID> selectedStandardComponents)
			throws IOException {
		ArrayList<StandardComponent> components = new ArrayList<>();
		// Each entry becomes one StandardComponent holding the key's toString and the UUID's
		// string form, the forms the load method parses back.
		for (ComponentDescriptor componentType : selectedStandardComponents.keySet()) {
			StandardComponent sc = StandardComponentFactory.eINSTANCE.createStandardComponent();

			sc.setTypeId(componentType.toString());
			sc.setComponentId(selectedStandardComponents.get(componentType).toString());
			components.add(sc);
		}
		try (OutputStream outStream = resource.write(STANDARDCOMPONENTS_LIM3PREFS_FILE);) {
			xmistreamer.serialize(components, outStream);
			resource.flush();
			// Clearing the cache after write and flush makes the next read reload the file; if
			// serialize throws, this line is skipped and the old cache stays.
			selectedStandardComponentsCache = null;
		}
	}
}
