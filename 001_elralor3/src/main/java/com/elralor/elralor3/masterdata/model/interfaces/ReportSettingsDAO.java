package com.elralor.elralor3.masterdata.model.interfaces;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;

import org.eclipse.swt.graphics.Image;

/**
 * ReportSettings persistence layer.
 *
 */
public interface ReportSettingsDAO {
	/**
	 * Loads the preface for a report from the default file.
	 * 
	 * @return A plain preface as a {@code String}.
	 * @throws IOException
	 */
	public String loadPreface() throws IOException;

	/**
	 * Saves the preface for a report to the default file.
	 * 
	 * @throws IOException
	 */
	public void savePreface(String text) throws IOException;

	/**
	 * Gets the path to the logo image.
	 * 
	 * @return The path of the logo image
	 */
	public Path getLogoPath();

	/**
	 * Loads the logo as an {@code org.eclipse.swt.graphics.Image} object from
	 * the default file.
	 * 
	 * @return {@code org.eclipse.swt.graphics.Image}
	 * @throws IOException
	 */
	public Image loadLogo() throws IOException;

	/**
	 * Loads the logo as a byte array from the default file.
	 * 
	 * @return byte array.
	 * @throws IOException
	 */
	public byte[] loadLogoBytes() throws IOException;

	/**
	 * Saves the logo to the default file.
	 * 
	 * @throws IOException
	 */
	public void saveLogo(InputStream logo) throws IOException;
}
