package com.elralor.elralor3.masterdata.model.interfaces;

import com.elralor.elralor3.model.projectdata.Strand;

import java.io.IOException;

/**
 * Dumps a strand for debugging purposes.
 */
public interface StrandDumper {
	/**
	 * Returns the dumped strand as text and may throw IOException.
	 */
	public String dump() throws IOException;

	/**
	 * Returns the given strand dumped as text and may throw IOException.
	 */
	public String dump(Strand strand) throws IOException;
}
