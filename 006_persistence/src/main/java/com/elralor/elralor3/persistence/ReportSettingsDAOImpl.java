/*
 * Stores the report preface text and the report logo as two resources under a reports folder,
 * reached only through the injected ResourceHelper. The three load methods check that the resource
 * exists first and fall back to an empty string, a 1x1 image or an empty byte array. The save
 * methods overwrite the resource through its write stream.
 */
package com.elralor.elralor3.persistence;

import com.elralor.elralor3.masterdata.model.interfaces.ReportSettingsDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ResourceHelper;
import com.elralor.elralor3.persistence.resource.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Scanner;

import javax.inject.Inject;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

class ReportSettingsDAOImpl implements ReportSettingsDAO {

	private static final String REPORTS_PREFACE = "reports/preface.txt";
	private static final String REPORTS_LOGO = "reports/logo.gif";
	/**
	 * Set by injection after construction; until then it holds null and every method here would
	 * fail on it.
	 */
	@Inject
	private final ResourceHelper resourceHelper = null;

	@Override
	public String loadPreface() throws IOException {

		if (resourceHelper.exists(REPORTS_PREFACE)) {
			try (InputStream in = resourceHelper.read(REPORTS_PREFACE)) {
				try (Scanner s = new Scanner(in, "UTF-8")) {
					// The \\A delimiter matches only at the start of input, so the single next()
					// token is the whole file decoded as UTF-8; an empty file has no token and
					// gives an empty string.
					s.useDelimiter("\\A");
					return s.hasNext() ? s.next() : "";
				}
			}
		} else {
			return "";
		}
	}

	@Override
	public void savePreface(String preface) throws IOException {

		try (OutputStream out = resourceHelper.write(REPORTS_PREFACE)) {
			out.write(preface.getBytes(StandardCharsets.UTF_8));
		}

	}

	@Override
	public Path getLogoPath() {

		return resourceHelper.getAbsolutePath(REPORTS_LOGO);
	}

	@Override
	public Image loadLogo() throws IOException {

		if (!resourceHelper.exists(REPORTS_LOGO)) {
			// A missing logo gives a 1x1 placeholder; as with the decoded image below, the
			// returned SWT Image holds a native resource the caller must dispose.
			return new Image(Display.getCurrent(), 1, 1);
		}

		try (InputStream in = resourceHelper.read(REPORTS_LOGO)) {
			return new Image(Display.getCurrent(), in);
		}
	}

	@Override
	public byte[] loadLogoBytes() throws IOException {
		if (!resourceHelper.exists(REPORTS_LOGO)) {
			return new byte[0];
		}

		try (InputStream in = resourceHelper.read(REPORTS_LOGO)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// The whole logo is buffered in memory; a missing logo returns a zero-length array,
			// not null.
			FileUtils.copy(in, out);
			return out.toByteArray();
		}
	}

	@Override
	public void saveLogo(InputStream in) throws IOException {

		// Only the output stream is opened and closed here; the input stream stays the caller's to
		// close.
		try (OutputStream out = resourceHelper.write(REPORTS_LOGO)) {
			FileUtils.copy(in, out);
		}
	}
}
