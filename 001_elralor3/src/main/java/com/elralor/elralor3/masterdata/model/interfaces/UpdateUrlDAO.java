package com.elralor.elralor3.masterdata.model.interfaces;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Update URI data access object.
 */
public interface UpdateUrlDAO {

	/**
	 * Loads the software update URL from the persistence layer.
	 * @return The URI of the update folder.
	 * @throws IOException 
	 * @throws URISyntaxException 
	 */
	public URI load() throws IOException, URISyntaxException;

	/**
	 * Saves the software update URL in the persistence layer.
	 * @param uri The URI of the update folder.
	 */
	public void save(URI uri);

}
