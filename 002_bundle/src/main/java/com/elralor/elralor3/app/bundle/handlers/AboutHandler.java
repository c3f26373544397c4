/*
 * Builds the text of the About dialog and shows it in an information dialog. The text joins the
 * version qualifiers of two bundles, formatted as German dates, with free text from InfoMenuDAO. A
 * bundle is found by scanning every bundle in AppBundlePlugin's context for its symbolic name. A
 * qualifier that cannot be parsed is shown unchanged.
 */
package com.elralor.elralor3.app.bundle.handlers;

import com.elralor.elralor3.app.bundle.AppBundlePlugin;
import com.elralor.elralor3.masterdata.model.interfaces.InfoMenuDAO;

import java.text.DateFormat;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Named;

import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.services.IServiceConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.osgi.framework.Bundle;

public class AboutHandler {
	@Execute
	public void execute(@Named(IServiceConstants.ACTIVE_SHELL) Shell s, InfoMenuDAO info) {
		String title = "Programminformationen";
		String programmVersion = getBundleVersion("com.elralor.elralor3.app.bundle");
		String datenVersion = getBundleVersion("com.elralor.elralor3.persistence.data");
		// The free text comes from the injected DAO and appears after a blank line.
		String adminFreitext = info.getInfoMenu().getAboutDialog();
		String message = String.format("ELRALOR professional 3.0 (Stand %s, Stammdaten %s)\n\n%s", programmVersion,
				datenVersion, adminFreitext);
		MessageDialog.openInformation(s, title, message);
	}

	/**
	 * Gets the version string of a bundle from the qualifier
	 *
	 * @param bundle
	 *            Bundle
	 * @return Version
	 */
	public static String getBundleVersion(Bundle bundle) {
		// Only the qualifier segment of the version is used, not its major, minor or micro
		// numbers.
		String versionWithTimestamp = bundle.getVersion().getQualifier();
		return getHumanReadableVersion(versionWithTimestamp);
	}

	public static String getHumanReadableVersion(String versionWithTimestamp) {
		try {
			// The timestamp is read as UTC; parsing starts at the beginning of the qualifier.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddhhmm"); //$NON-NLS-1$
			sdf.setTimeZone(TimeZone.getTimeZone("UTC")); //$NON-NLS-1$
			Date date;
			date = sdf.parse(versionWithTimestamp);
			// Only the date part is formatted, in the German default style, so the time digits of
			// the qualifier do not show.
			Format format = DateFormat.getDateInstance(DateFormat.DEFAULT, Locale.GERMANY);
			return format.format(date);
		} catch (ParseException e) {
			System.err.println(e);
			return versionWithTimestamp;
		}
	}

	/**
	 * Gets the version string of a bundle referenced by the name
	 *
	 * @param name
	 *            e.g. "com.elralor.elralor3.persistence.data"
	 * @return Version String
	 */
	private static String getBundleVersion(String name) {
		return getBundleVersion(getBundle(name));
	}

	private static Bundle getBundle(String bundleSymbolicName) {
		for (Bundle b : AppBundlePlugin.getContext().getBundles()) {
			// The first bundle with a matching symbolic name wins; if none matches, the
			// IllegalArgumentException propagates out of execute.
			if (b.getSymbolicName().equals(bundleSymbolicName)) {
				return b;
			}
		}
		throw new IllegalArgumentException("Bundle not found");
	}
}
