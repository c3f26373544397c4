/*
 * Declares writing EMF objects as XMI to an output stream and reading typed EMF objects back from
 * an input stream, either as a list of roots or as one object.
 */
package com.elralor.elralor3.persistence.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface XMIStreamer {
	OutputStream serialize(List<? extends EObject> components,
			OutputStream stream) throws IOException;

	OutputStream serializeSingle(EObject component, OutputStream stream)
			throws IOException;

	<T extends EObject> List<T> deserialize(Class<T> type, InputStream stream)
			throws IOException;

	<T extends EObject> T deserializeSingle(Class<T> type, InputStream stream)
			throws IOException;
}
