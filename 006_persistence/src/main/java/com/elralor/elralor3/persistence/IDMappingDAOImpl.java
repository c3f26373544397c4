/*
 * Answers old-id to UUID lookups from four tables, each read lazily on first use from an XMI
 * resource and then cached in its own field. Every lookup after the first reuses the cached
 * HashMap, so an unknown old id yields null, not an exception. If loading throws IOException, the
 * field stays null and the next call tries the load again.
 */
package com.elralor.elralor3.persistence;

import com.elralor.elralor3.masterdata.model.interfaces.ResourceHelper;
import com.elralor.elralor3.model.masterdata.IDMapping;
import com.elralor.elralor3.persistence.xml.XMIStreamer;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.emf.ecore.EObject;

@Singleton
@Creatable
public class IDMappingDAOImpl implements IDMappingDAO {

	@Inject
	private ResourceHelper resource;

	@Inject
	private XMIStreamer xmistreamer;

	private Map<Integer, UUID> builtInPartMapping;

	private Map<Integer, UUID> fanMapping;

	private Map<Integer, UUID> suppliesMapping;

	private Map<Integer, UUID> tubingMapping;

	/**
	 * Builds the resource name from the kind: "Fan" reads "masterdata/FanIdMapping.masterdata".
	 * Each deserialized object is cast to IDMapping. When an old id appears twice, the later entry
	 * replaces the earlier one.
	 */
	private Map<Integer, UUID> loadIdMapping(final String fileName) throws IOException {
		Map<Integer, UUID> map;
		try (InputStream input = resource.read("masterdata/" + fileName + "IdMapping.masterdata")) {
			map = new HashMap<>();
			Collection<? extends EObject> deserialize = xmistreamer.deserialize(IDMapping.class, input);
			for (EObject eo : deserialize) {
				IDMapping mapping = (IDMapping) eo;
				map.put(mapping.getOldId(), mapping.getNewId());
			}
		}
		return map;
	}

	@Override
	public UUID getBuiltInPartUUIDfromOldId(final int id) throws IOException {
		if (builtInPartMapping == null) {
			builtInPartMapping = loadIdMapping("BuiltInPart");
		}
		return builtInPartMapping.get(id);
	}

	@Override
	public UUID getFanUUIDfromOldId(final int id) throws IOException {
		if (fanMapping == null) {
			fanMapping = loadIdMapping("Fan");
		}
		return fanMapping.get(id);
	}

	@Override
	public UUID getSuppliesUUIDfromOldId(final int id) throws IOException {
		if (suppliesMapping == null) {
			suppliesMapping = loadIdMapping("Supplies");
		}
		return suppliesMapping.get(id);
	}

	@Override
	public UUID getTubingUUIDfromOldId(final int id) throws IOException {
		if (tubingMapping == null) {
			tubingMapping = loadIdMapping("Tubing");
		}
		return tubingMapping.get(id);
	}

}
