package com.elralor.elralor3.masterdata.model.interfaces;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Path;

/**
 * Persistence layer to read and write arbitrary resources, specifically meant to provide access to a local path stored in an eclipse launch configuration.
 */
public interface ResourceHelper {
	/**
	 * Returns an input stream to the named Resource,
	 * or {@code null} if it does not exist.
	 *
	 * @param resourceName relative path to the resource
	 * @return InputStream containing the resource content
	 * @throws IOException
	 */
	public InputStream read(String resourceName) throws IOException;

	/**
	 * Returns an output stream to the named Resource,
	 *
	 * @param resourceName relative path to the resource
	 * @return OutputStream containing the resource content
	 */
	public OutputStream write(String resourceName);

	/**
	 * Deletes a resource which resides within the repository.
	 *
	 * @param resourceName relative path to the resource
	 * @return true if the resource has been deleted successfully
	 */
	public boolean delete(String resourceName);

	/**
	 * Writes any cached data back to disk.
	 * Note that this calls {@link ResourceHelper#flush(String...)} with a vararg list of all modified resources.
	 * Consider calling it manually to improve performance.
	 */
	public void flush();

	/**
	 * Flushes changes in the repository in memory back to their original file state on disk.
	 */
	public void revert();

	/**
	 * Checks if resource resides within the repository.
	 *
	 * @param resourceName relative path to the resource
	 * @return true if the resource exists
	 */
	public boolean exists(String resourceName);

	/**
	 * Returns the absolute path of the repository.
	 * Repository must reside within the local file system.
	 *
	 * @return path of the repository
	 */
	public Path getAbsolutePath();

	/**
	 * Returns the absolute path of the given resource.
	 * Resource must reside within the local file system.
	 *
	 * @param resourceName relative path to the resource
	 * @return path of the resource
	 */
	public Path getAbsolutePath(String resourceName);

	/**
	 * Writes any cached changes to the given resources back to disk.
	 * Tries to perform this operation as atomic as possible and will revert its results in case of an exception for the whole list of resources.
	 * <b>Do not open InputStreams to resources before their corresponding flush has been completed!</b> Forgetting to do so will cause data loss.
	 */
	public void flush(String... resPaths);

	/**
	 * Exports the specified project into a given directory. The directory will be overwritten.
	 * It is suggested, that this is done as an archive ({@code *.zip}) or an installable archive ({@code *.jar}).
	 */
	public void export(Path dst);

	/**
	 * Closes the resource helper, flushing changes to the backing storage.
	 */
	public void close() throws IOException;
}
