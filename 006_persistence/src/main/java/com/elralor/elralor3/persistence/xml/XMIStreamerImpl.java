/*
 * Writes EMF objects to a stream as the root contents of a fresh UTF-8 XMI resource and reads them
 * back the same way, with the single-object methods wrapping the list-based ones. Loaded roots
 * pass through checkedCast, which checks each element's class before returning a read-only typed
 * view.
 */
package com.elralor.elralor3.persistence.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xmi.XMIResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

public final class XMIStreamerImpl implements XMIStreamer {

	// Use UNIX-style line separators in the written XML.
	static {
		// Runs once when the class loads and sets the property for the whole JVM, not only for
		// this writer.
		System.setProperty("line.separator", "\n");
	}

	@Override
	public OutputStream serialize(List<? extends EObject> components,
			final OutputStream stream) throws IOException {
		XMIResource resource = new XMIResourceImpl();
		resource.setEncoding("UTF-8");
		// Adding objects to a resource's contents detaches them from any resource that held them
		// before.
		resource.getContents().addAll(components);
		resource.save(stream, Collections.emptyMap());
		return stream;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends EObject> List<T> deserialize(final Class<T> type,
			final InputStream stream) throws IOException {
		XMIResource resource = new XMIResourceImpl();
		resource.setEncoding("UTF-8");
		resource.load(stream, Collections.emptyMap());
		// Any root that is not of the requested type makes this throw ClassCastException.
		return (List<T>) checkedCast(type, resource.getContents());
	}

	@SuppressWarnings("unchecked")
	public static <T> List<T> checkedCast(final Class<T> cls,
			final List<?> untyped) {
		for (Object obj : untyped) {
			if (!cls.isAssignableFrom(obj.getClass())) {
				throw new ClassCastException("Unexpected collection class: "
						+ obj.getClass().getName());
			}
		}
		// at this point all the elements have been checked,
		// so it should be safe to perform the unchecked cast
		return Collections.unmodifiableList((List<T>) untyped);
	}

	@Override
	public OutputStream serializeSingle(EObject component, OutputStream stream)
			throws IOException {
		List<EObject> lst = new ArrayList<EObject>();
		lst.add(component);
		return serialize(lst, stream);
	}

	@Override
	public <T extends EObject> T deserializeSingle(Class<T> type,
			InputStream stream) throws IOException {
		List<T> lst = deserialize(type, stream);
		// Only the first root is returned and any further roots are ignored; a resource with no
		// roots raises AssertionError.
		if (!lst.isEmpty()) {
			return lst.get(0);
		}
		throw new AssertionError();
	}
}
