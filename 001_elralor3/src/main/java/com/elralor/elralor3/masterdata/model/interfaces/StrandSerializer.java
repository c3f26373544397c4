package com.elralor.elralor3.masterdata.model.interfaces;

import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.Strand;

import java.io.InputStream;

/**
 * Strand serialization utilities.
 */
public interface StrandSerializer {
	/**
	 * Serializes the specified strand to a byte array. This may return an empty array if serialization failed.
	 */
	public byte[] serialize(Strand s);

	/**
	 * Serializes the specified strand to a byte array. This may return an empty array if serialization failed.
	 * Includes all fields in addition to the required ones.
	 */
	public byte[] serializeFull(Strand s);

	/**
	 * Deserializes a strand from the specified input stream assigned to
	 * the specified project.
	 */
	public Strand deserialize(Project p, InputStream proj);

	/**
	 * Deserializes a strand from the specified byte stream assigned to
	 * the specified project.
	 *
	 * @throws java.lang.IllegalArgumentException The deserialization was unsuccessful. This may also be the case with malformed input.
	 */
	public Strand deserialize(Project p, byte[] proj);
}
