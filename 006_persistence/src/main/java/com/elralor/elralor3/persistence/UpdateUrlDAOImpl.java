/*
 * Loads and saves the update site address as a single XMI UpdateUrl object in one resource, with
 * the E4 injector creating one shared instance on demand.
 */
package com.elralor.elralor3.persistence;

import com.elralor.elralor3.masterdata.model.interfaces.ResourceHelper;
import com.elralor.elralor3.masterdata.model.interfaces.UpdateUrlDAO;
import com.elralor.elralor3.model.updateUrl.UpdateUrl;
import com.elralor.elralor3.persistence.xml.XMIStreamer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.e4.core.di.annotations.Creatable;

@Creatable
@Singleton
public class UpdateUrlDAOImpl implements UpdateUrlDAO {

	private static final String UPDATE_URL_FILENAME = "update_site";

	private final ResourceHelper resourceHelper;

	private final XMIStreamer streamer;

	@Inject
	public UpdateUrlDAOImpl(ResourceHelper resourceHelper, XMIStreamer streamer) {
		this.resourceHelper = resourceHelper;
		this.streamer = streamer;
	}

	@Override
	public URI load() throws IOException, URISyntaxException {
		// There is no existence check before reading; a stored string that is not a valid URI
		// throws URISyntaxException.
		try (InputStream in = resourceHelper.read(UPDATE_URL_FILENAME)) {
			UpdateUrl updateUrl = streamer.deserializeSingle(UpdateUrl.class, in);
			return new URI(updateUrl.getUrl());
		}
	}

	@Override
	public void save(URI uri) {
		try (OutputStream out = resourceHelper.write(UPDATE_URL_FILENAME)) {
			UpdateUrl updateUrl = new UpdateUrl();
			updateUrl.setUrl(uri.toString());
			streamer.serializeSingle(updateUrl, out);
		} catch (IOException | RuntimeException e) {
			// Any write or serialize failure becomes an AssertionError that drops the original
			// exception, so callers see only the resource name.
			throw new AssertionError("ERROR writing update url to " + UPDATE_URL_FILENAME);
		}
		// flush runs only after the try block has closed the output stream.
		resourceHelper.flush();
	}
}
