package com.elralor.elralor3.masterdata.model.interfaces;

import java.io.Closeable;
import java.io.IOException;
import java.nio.file.Path;

/**
 * Persistence layer interface.
 */
public interface PersistenceLayer extends Closeable {
	/**
	 * Tries to save all the changes made to the file system. The application
	 * must take care it closes all open streams and the save conflict can be
	 * solved.
	 * <p>
	 * If saving fails, this method will try to regain a reliable state. You can
	 * close editors referring to data even after saving failed and still be
	 * safe about opening the editor again.
	 *
	 * @return Whether the saving was successful.
	 */
	public boolean save();

	/**
	 * Reverts all unsaved changes.
	 */
	public void revert();

	/**
	 * Registers an observer for general persistence actions.
	 *
	 * @param observer The observer to notify.
	 */
	public void register(MasterDataObserver observer);

	/**
	 * Exports all of the contents of this persistence layer to a different PersistenceLayer instance at the given path.
	 *
	 * @param dst Path of destination. Has to be a directory for custom paths.
	 */
	public void export(Path dst);

	/**
	 * Import contents of a given jar file into this data storage.
	 *
	 * @param src Path of the jar file containing the imported data.
	 */
	public void importJar(Path src) throws IllegalStateException, IllegalArgumentException, IOException ;
}
