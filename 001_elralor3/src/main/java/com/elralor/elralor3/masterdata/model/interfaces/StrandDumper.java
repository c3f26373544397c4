package com.elralor.elralor3.masterdata.model.interfaces;

import java.io.IOException;

/**
 * Dumps a strand for debugging purposes.
 */
public interface StrandDumper {
	/**
	 * Returns the dumped strand as text and may throw IOException.
	 */
	public String dump() throws IOException;
}
