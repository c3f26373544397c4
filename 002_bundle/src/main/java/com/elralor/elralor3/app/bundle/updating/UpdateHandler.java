/*
 * Checks a p2 update site for newer versions of the installed application and installs them if the
 * user agrees. execute loads the site URI, then runs update in a cancelable background thread
 * under a progress dialog. update registers and refreshes that repository and resolves an
 * UpdateOperation limited to it. It then either asks the user to install or reports the version
 * found on the site. install runs the provisioning job and offers a workbench restart; all dialogs
 * from the background work are opened through synchronous UI-thread calls.
 */
package com.elralor.elralor3.app.bundle.updating;

import com.elralor.elralor3.app.bundle.AppBundlePlugin;
import com.elralor.elralor3.app.bundle.handlers.AboutHandler;
import com.elralor.elralor3.masterdata.model.interfaces.UpdateUrlDAO;
import com.elralor.elralor3.model.util.ExceptionUtils;

import java.net.URI;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.di.UISynchronize;
import org.eclipse.e4.ui.workbench.IWorkbench;
import org.eclipse.equinox.p2.core.IProvisioningAgent;
import org.eclipse.equinox.p2.core.ProvisionException;
import org.eclipse.equinox.p2.metadata.IInstallableUnit;
import org.eclipse.equinox.p2.metadata.IVersionedId;
import org.eclipse.equinox.p2.metadata.Version;
import org.eclipse.equinox.p2.operations.ProvisioningJob;
import org.eclipse.equinox.p2.operations.ProvisioningSession;
import org.eclipse.equinox.p2.operations.Update;
import org.eclipse.equinox.p2.operations.UpdateOperation;
import org.eclipse.equinox.p2.query.IQueryResult;
import org.eclipse.equinox.p2.query.QueryUtil;
import org.eclipse.equinox.p2.repository.metadata.IMetadataRepository;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.osgi.framework.Bundle;

/**
 * Handler zur Suche und Installation von Programmaktualisierungen.
 */
public class UpdateHandler {

	/**
	 * Feature id whose version on the update site is shown when no update is found;
	 * getRemoteFeatureVersion appends the group suffix.
	 */
	private static final String USER_FEATURE = "com.elralor.elralor3.app.feature.user";

	@Execute
	public void execute(final UpdateUrlDAO updateUrlDao, final IProvisioningAgent agent,
			final Shell parent, final UISynchronize sync, final IWorkbench workbench) {
		ProgressMonitorDialog dialog = new ProgressMonitorDialog(parent);
		try {
			URI uri = updateUrlDao.load();
			// fork=true runs the runnable outside the UI thread, and cancelable=true enables the
			// dialog's cancel button, which drives the monitor passed to every p2 call below.
			dialog.run(true, true, new IRunnableWithProgress() {

				@Override
				public void run(IProgressMonitor monitor) {
					try {
						update(agent, parent, sync, workbench, uri, monitor);
					} catch (ProvisionException | OperationCanceledException e) {
						// run may not throw these checked exceptions, so they are wrapped; the
						// dialog rethrows them inside an InvocationTargetException, which the
						// outer catch turns into one error dialog.
						throw new IllegalStateException(e);
					}
				}
			});
		} catch (Exception e) {
			ExceptionUtils.showDialog("bei der Updateprüfung", e);
		}
	}

	private static void update(final IProvisioningAgent agent, final Shell parent, final UISynchronize sync,
			final IWorkbench workbench, URI uri, IProgressMonitor monitor)
			throws ProvisionException, OperationCanceledException {
		ProvisioningSession session = new ProvisioningSession(agent);
		final UpdateOperation operation = new UpdateOperation(session);
		org.eclipse.equinox.p2.repository.metadata.IMetadataRepositoryManager metaMan =
				(org.eclipse.equinox.p2.repository.metadata.IMetadataRepositoryManager) agent.getService(
						org.eclipse.equinox.p2.repository.metadata.IMetadataRepositoryManager.class);
		// Adding only when absent avoids registering the URI twice; enabling it afterwards makes
		// sure an existing but disabled entry is still used.
		if (!metaMan.contains(uri)) {
			metaMan.addRepository(uri);
		}
		metaMan.setEnabled(uri, true);
		final IMetadataRepository repository = metaMan.loadRepository(uri, monitor);
		// Refreshing after loading replaces cached metadata with the site's current content before
		// resolution.
		metaMan.refreshRepository(uri, monitor);

		// Restricting both contexts to this one URI keeps resolution from using any other
		// repository known to the agent.
		operation.getProvisioningContext().setArtifactRepositories(new URI[] { uri });
		operation.getProvisioningContext().setMetadataRepositories(new URI[] { uri });
		IStatus status = operation.resolveModal(monitor);

		// One-element array lets the UI-thread runnable hand the user's answer back to this
		// background thread; syncExec blocks until it is set.
		final boolean[] doInstall = new boolean[1];
		// Install is offered only for an OK resolution; any other status, errors included, leads
		// to the no-updates message with the remote version.
		if (status.isOK() && status.getSeverity() != IStatus.ERROR) {
			sync.syncExec(new Runnable() {

				@Override
				public void run() {
					doInstall[0] = userConfirmedInstall(parent, operation);
				}
			});
			if (doInstall[0]) {
				install(parent, sync, workbench, operation, monitor);
			}
		} else {
			// Queried here on the background thread, since it reads the repository; only the
			// finished string is passed into the UI runnable.
			final String remoteVersion = getRemoteFeatureVersion(repository, monitor, USER_FEATURE);
			sync.syncExec(new Runnable() {

				@Override
				public void run() {
					Bundle bundle = AppBundlePlugin.getContext().getBundle();
					String version = AboutHandler.getBundleVersion(bundle);
					String text = String.format("Es wurden keine Aktualisierungen gefunden:\n\nAktuelle"
							+ " Installation (%s)\nVerfügbare Version (%s)", version, remoteVersion);
					MessageDialog.openInformation(parent, "Keine Aktualisierungen gefunden!", text);
				}
			});
		}
	}

	private static boolean userConfirmedInstall(Shell parent, UpdateOperation operation) {
		String versionString = getVersionString(operation.getPossibleUpdates());
		String text = String.format("Es existiert ein Update auf Version %s. Soll es direkt installiert "
				+ "werden? Es wird empfohlen nach der Aktualisierung das Programm neu zu starten.\n\n\n"
				+ "Hinweis: Sollte während des Update-Prozesses ein Dialog\n\"Trust Authorities\" aufgehen"
				+ ", so aktiviren Sie bitte das Häcken\n" + "bei \"https://www.vendor.example\" und bestätigen"
				+ " mit \"Trust Selected\".", versionString);
		return MessageDialog.openQuestion(parent, "Updates installieren?", text);
	}

	private static String getRemoteFeatureVersion(IMetadataRepository repository, IProgressMonitor monitor, String featureId) {
		// Example: the default id becomes com.elralor.elralor3.app.feature.user.feature.group; an
		// id already ending in the suffix is kept unchanged.
		String iuId = featureId.endsWith(".feature.group") ? featureId : featureId + ".feature.group" ;
		IQueryResult<IInstallableUnit> queryResult = repository.query(QueryUtil.createIUQuery(iuId), monitor);
		if (!queryResult.isEmpty()) {
			return queryResult.toSet().stream()
					.map(IVersionedId::getVersion)
					.map(Version::getOriginal)
					.sorted()
					.distinct()
					.map(v -> v.replace("1.0.0.", ""))
					.map(AboutHandler::getHumanReadableVersion)
					.collect(Collectors.joining(" / "));
		}
		// An empty query result yields this hint instead of a version, so the message dialog
		// always has text to show.
		return "Konnte keine Version auf der Update-Site finden, bitte prüfen sie ggf Ihre Internetverbindung!";
	}

	private static String getVersionString(Update[] possibleUpdates) {
		// Only the first update's replacement version is reported; with no updates the text is
		// "unbekannt".
		if (possibleUpdates.length > 0) {
			Version version = possibleUpdates[0].replacement.getVersion();
			return version.getOriginal();
		}
		return "unbekannt";
	}

	private static void install(final Shell parent, final UISynchronize sync,
			final IWorkbench workbench, UpdateOperation operation, IProgressMonitor monitor) {
		final ProvisioningJob job = operation.getProvisioningJob(monitor);
		// A null job means no provisioning job could be created; the user is told updating works
		// only in the exported product, and nothing is installed.
		if (job == null) {
			Display.getDefault().syncExec(new Runnable() {

				@Override
				public void run() {
					MessageDialog.openError(parent, "Nur in Exportversion möglich",
							"Aktualisieren ist nur in der Exportversion möglich!");
				}
			});
			return;
		}

		// Runs synchronously on this background thread with the same monitor, so cancelling in the
		// progress dialog also reaches the install.
		IStatus status = job.run(monitor);
		if (status.isOK()) {
			sync.syncExec(new Runnable() {

				@Override
				public void run() {
					boolean restart = MessageDialog.openQuestion(parent, "Updates erfolgreich installiert",
							"Die Updates wurden erfolgreich intalliert. Sie werden aber erst beim nächsten "
									+ "Programmstart aktiv. Jetzt neustarten?");
					if (restart) {
						workbench.restart();
					}
				}
			});
		} else if (!status.equals(Status.CANCEL_STATUS)) {
			sync.syncExec(new Runnable() {

				@Override
				public void run() {
					ExceptionUtils.showDialog("bei der Installation der Updates",
							status.getMessage() + ": " + Stream.of(status.getChildren())
							.map(istatus -> istatus.getMessage()).collect(Collectors.joining("\n")));
				}
			});
		}
	}
}
