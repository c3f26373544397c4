/*
 * Converts a Strand to XMI bytes and back with EMF resources. Serializing walks every root's
 * element graph and either copies each referenced Component into the output (full form) or
 * requires it to sit in a resource already, so it is written as a cross-resource reference.
 * Deserializing loads into a temporary resource placed, with a resource made for the project, in
 * the shared masterdata ResourceSet so references resolve. It then rebuilds each root's element
 * list and fills in unset tolerance indications from the project's calculation parameters.
 */
package com.elralor.elralor3.persistence;

import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.masterdata.model.interfaces.StrandSerializer;
import com.elralor.elralor3.masterdata.model.stranddata.ElementLister;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.projectdata.StrandRoot;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.ProjectFanElement;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

class StrandSerializerImpl implements StrandSerializer {

	/**
	 * Shared set whose monitor guards the temporary resources deserialize adds and removes.
	 */
	private final ResourceSet resourceSet;

	@Inject
	public StrandSerializerImpl(@Named("masterdata_resources") ResourceSet resourceSet, ProjectFanDAO pDao) {

		this.resourceSet = resourceSet;
	}

	@Override
	public byte[] serialize(Strand strand) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
			// false keeps components as references into the resources they already live in.
			serialize(os, strand, false);
		} catch (IOException e) {
			// ByteArrayOutputStream should not throw IOException
			throw new RuntimeException(e);
		}
		return os.toByteArray();
	}

	@Override
	public byte[] serializeFull(Strand strand) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
			// true writes copies of the referenced components along with the strand.
			serialize(os, strand, true);
		} catch (IOException e) {
			// ByteArrayOutputStream should not throw IOException
			throw new RuntimeException(e);
		}
		return os.toByteArray();
	}

	@Override
	public Strand deserialize(Project project, byte[] buf) {
		return deserialize(project, new ByteArrayInputStream(buf));
	}

	@Override
	public Strand deserialize(Project project, InputStream stream) {
		Resource resource = newResource();
		// One read at a time through the shared set: a project resource made for another read
		// would take the project's fans out of this one while its proxies resolve.
		synchronized (resourceSet) {
			Resource projectResource = ProjectDAOImpl.makeProjectResource(project);

			resourceSet.getResources().add(resource);
			resourceSet.getResources().add(projectResource);

			try {
				resource.load(stream, Collections.emptyMap());
				// resolveAll forces every proxy to resolve now, while the project and masterdata
				// resources are still in the set that resolution looks through.
				EcoreUtil.resolveAll(resource);
			} catch (IOException e) {
				throw new RuntimeException(e);
			} finally {
				// Removing in finally keeps the shared set from collecting temporary resources
				// even when loading fails.
				resourceSet.getResources().remove(projectResource);
				resourceSet.getResources().remove(resource);
			}
		}

		// The strand is the first content object because serialize adds it before the collected
		// elements; an empty resource would throw here.
		Strand strand = (Strand) resource.getContents().get(0);
		for (StrandRoot sr : strand.getRoots()) {
			/* fill the element list from the root element's graph */
			sr.getElements().addAll(ElementLister.listAll(sr.getRootElement()));
			if (project.getCalcParam() == null) {
				continue;
			}
			// Only fan elements holding -1 are overwritten: with a project value of 2, an element
			// at -1 becomes 2 and one at 0 stays 0.
			int toleranceIndication = project.getCalcParam().getToleranceIndication();
			sr.getElements().stream()//
					.filter(element -> element instanceof ProjectFanElement)//
					.map(element -> ProjectFanElement.class.cast(element))//
					.filter(pfe -> pfe.getToleranceIndication() == -1)//
					.forEach(pfe -> pfe.setToleranceIndication(toleranceIndication));
		}

		return strand;
	}

	private static XMIResourceImpl newResource() {
		// Every resource here shares this URI; it is only loaded from and saved to streams in this
		// class.
		XMIResourceImpl resource = new XMIResourceImpl(URI.createURI("strand:new"));
		resource.setEncoding("UTF-8");
		return resource;
	}

	private static OutputStream serialize(OutputStream stream, Strand strand, boolean full) throws IOException {
		Resource strandResource = newResource();
		// Adding the strand to this resource's contents moves it out of any resource that held it
		// before, since an EObject has one direct container.
		strandResource.getContents().add(strand);

		/* collect components+fans without doubles */
		Map<EObject, EObject> elements = new HashMap<EObject, EObject>();
		for (StrandRoot sr : strand.getRoots()) {
			recurse(elements, full, null, sr.getRootElement());
		}
		// Elements and component copies become top-level contents after the strand, in HashMap
		// iteration order rather than graph order.
		strandResource.getContents().addAll(elements.values());
		/* saving */
		strandResource.save(stream, Collections.emptyMap());
		return stream;
	}

	private static void recurse(Map<? super EObject, ? super EObject> visited, boolean full, BaseElement previous,
			BaseElement element) {
		// put returns the earlier value, so non-null means the element was already reached by
		// another path; this also stops cycles.
		if (visited.put(element, element) != null) {
			/* visited */
			return;
		}
		Component reference = element.getComponentReference();
		if (reference != null) {
			if (full) {
				// Copies share the visited map keyed by the original component, so two elements
				// pointing at one component get one shared copy.
				Component newRef = (Component) visited.get(reference);
				if (newRef == null) {
					visited.put(reference, newRef = EcoreUtil.copy(reference));
				}
				// This changes the strand being serialized: after a full serialize its elements
				// point to the copies.
				element.setComponentReference(newRef);
			} else {
				if (reference.eResource() == null) {
					// Reference mode needs the component inside a resource so it can be written as
					// a link to it.
					throw new AssertionError("not in a resource: " + reference);
				}
			}
		}
		for (Connection c : element.getConnections()) {
			BaseElement to = c.getTo();
			// Skipping the edge back to the caller saves a step; other back edges are caught by
			// the visited check.
			if (to == null || to == previous) {
				continue;
			}
			recurse(visited, full, element, to);
		}
	}
}
