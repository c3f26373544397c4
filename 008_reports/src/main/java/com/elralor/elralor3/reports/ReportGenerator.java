/*
 * Generates every report of a project into its Berichte folder under a progress dialog. A forked
 * operation prepares the folder and config, loads and calculates all strands, and then builds one
 * job per report, each with its own copy of the strands. The graphic report runs as a UIJob and
 * the others run as ordinary jobs. The operation waits for all jobs, removes the config, raises a
 * failed job as an error and opens the folder; errors end in a dialog.
 */
package com.elralor.elralor3.reports;

import com.elralor.elralor3.calculation.Calculator;
import com.elralor.elralor3.calculation.exception.CalculationException;
import com.elralor.elralor3.graphicaleditor.util.DPIScaling;
import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.masterdata.model.interfaces.ReportSettingsDAO;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.util.ExceptionUtils;
import com.elralor.elralor3.model.util.StrandLoader;
import com.elralor.elralor3.reports.type.BidInvitation;
import com.elralor.elralor3.reports.type.DataSheetFan;
import com.elralor.elralor3.reports.type.DataSheetSupplies;
import com.elralor.elralor3.reports.type.ProjectDescription;
import com.elralor.elralor3.reports.type.Report;
import com.elralor.elralor3.reports.type.TubeConstructionGraphic;
import com.elralor.elralor3.reports.type.TubeConstructionTable;

import java.awt.Desktop;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.ui.progress.UIJob;

@Creatable
public class ReportGenerator {

	/** Scheduled to be run on the UI-Thread */
	private static final class GenerateReportUIJob extends UIJob {

		private final Project project;
		private final Report report;
		private final Path outputFolder;
		private final Map<String, Strand> strands;
		private final String projectName;

		public GenerateReportUIJob(String projectName, Project project,
				Report report, Map<String, Strand> strands,
				Path outputFolder) {
			// The report name is used as the job name.
			super(report.getName());
			this.projectName = projectName;
			this.project = project;
			this.report = report;
			this.strands = strands;
			this.outputFolder = outputFolder;
		}

		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {
			// Checks only this job's own monitor, so a job cancelled before it runs skips its
			// report.
			if (monitor.isCanceled()) {
				return Status.CANCEL_STATUS;
			}
			generate(outputFolder, report, projectName, project, strands);
			monitor.worked(1);
			return Status.OK_STATUS;
		}
	}

	/** May be run on another thread */
	private static final class GenerateReportJob extends Job {

		private final String projectName;
		private final Project project;
		private final Report report;
		private final Path outputFolder;
		private final Map<String, Strand> strands;

		public GenerateReportJob(String projectName, Project project,
				Report report, Map<String, Strand> strands, Path outputFolder) {
			super(report.getName());
			this.projectName = projectName;
			this.project = project;
			this.report = report;
			this.strands = strands;
			this.outputFolder = outputFolder;
		}

		@Override
		public IStatus run(IProgressMonitor monitor) {
			if (monitor.isCanceled()) {
				return Status.CANCEL_STATUS;
			}
			generate(outputFolder, report, projectName, project, strands);
			monitor.worked(1);
			return Status.OK_STATUS;
		}
	}

	/**
	 * The injector writes these final fields after construction, replacing the null initializers.
	 */
	@Inject
	private final StrandLoader strandLoader = null;
	@Inject
	private final ReportSettingsDAO reportSettingsDAO = null;

	// reports
	@Inject
	private final DataSheetFan dataSheetFan = null;
	@Inject
	private final DataSheetSupplies dataSheetSupplies = null;
	@Inject
	private final ProjectDescription projectDescription = null;
	@Inject
	private final TubeConstructionTable tubeConstructionTable = null;
	@Inject
	private final TubeConstructionGraphic tubeConstructionGraphic = null;
	@Inject
	private final BidInvitation bidInvitation = null;

	/**
	 * Reports that must be built on the UI thread, here only the tube construction graphic.
	 */
	@SuppressWarnings("static-method")
	private List<? extends Report> getUIThreadReports() {
		return Arrays.asList(tubeConstructionGraphic);
	}

	/**
	 * Reports built by ordinary jobs, which may run concurrently with each other.
	 */
	@SuppressWarnings("static-method")
	private List<? extends Report> getBackgroundThreadReports() {
		return Arrays.asList(dataSheetFan, dataSheetSupplies, projectDescription, tubeConstructionTable, bidInvitation);
	}

	/**
	 * Opens a modal progress dialog on the given shell and returns after the operation and any
	 * error dialog have finished.
	 */
	public void createAll(IShellProvider shellProvider, final String projectName, final Project project) {
		ProgressMonitorDialog dialog = new ProgressMonitorDialog(shellProvider.getShell());
		final List<? extends Report> uiReports = getUIThreadReports();
		final List<? extends Report> bgReports = getBackgroundThreadReports();
		// forces initialization of DPIScaling before the report jobs run
		DPIScaling.UNSCALED_FONT.getClass();

		IRunnableWithProgress op = new IRunnableWithProgress() {
			@Override
			public void run(IProgressMonitor monitor) {
				monitor.beginTask("Berichte werden generiert...", uiReports.size() + bgReports.size());
				try {
					// Only the Berichte folder itself is created; its parent is the project
					// location.
					Path outputFolder = outputFolderFor(projectName);
					if (!Files.exists(outputFolder)) {
						Files.createDirectory(outputFolder);
					}
					// The folder is prepared before any job is scheduled, so no report writes into
					// it while it is being cleaned.
					Report.cleanFolder(outputFolder);
					Report.writeConfig(outputFolder, project, reportSettingsDAO);
					Map<String, Strand> strands = strandLoader.loadAll(projectName, project);
					// Strands are calculated once here; a CalculationException from this call ends
					// the operation and reaches the caller as the cause of an
					// InvocationTargetException.
					Calculator.calculateAll(project, strands);
					Collection<UIJob> uiJobs = new ArrayList<>(uiReports.size());
					for (Report r : uiReports) {
						// Each report gets its own copyOf result rather than the shared calculated
						// map.
						Map<String, Strand> copyOfStrands = copyOf(strands);
						uiJobs.add(new GenerateReportUIJob(projectName, project, r, copyOfStrands, outputFolder));
					}
					Collection<Job> bgJobs = new ArrayList<>(bgReports.size());
					for (Report r : bgReports) {
						Map<String, Strand> copyOfStrands = copyOf(strands);
						bgJobs.add(new GenerateReportJob(projectName, project, r, copyOfStrands, outputFolder));
					}
					// Ordinary jobs are scheduled before UI jobs, and this forked thread then
					// blocks on both sets while the progress dialog keeps the UI thread processing
					// events, so the UI jobs can still run.
					schedule(bgJobs);
					schedule(uiJobs);
					join(bgJobs);
					join(uiJobs);
					// The config is removed after every job has been joined and before results are
					// checked, so it is also deleted when a report failed.
					Report.deleteConfig(outputFolder);
					// A job whose generate threw ends with an ERROR result, which becomes a
					// CoreException here at the first failure found.
					checkResults(bgJobs);
					checkResults(uiJobs);
					// This is the dialog's monitor, not a job's, so cancelling the dialog only
					// prevents opening the folder.
					if (!monitor.isCanceled()) {
						Desktop.getDesktop().open(outputFolder.toFile());
					}
				} catch (IOException | CoreException e) {
					// run does not declare IOException or CoreException, so they are wrapped; the
					// dialog hands them back inside an InvocationTargetException, which the
					// generic branch below reports.
					throw new RuntimeException(e);
				} finally {
					monitor.done();
				}
			}
		};
		try {
			// fork true runs op off the UI thread, and cancelable true gives the dialog a cancel
			// button.
			dialog.run(true, true, op);
		} catch (InterruptedException e) {
			// operation was canceled
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof CalculationException) {
				ExceptionUtils.showDialog("beim Berechnen eines Stranges", "Strang \"" +
											e.getCause().getMessage() +
											"\" konnte nicht berechnet werden.\n" +
											"Bitte überprüfen Sie den Strang.\n\n" +
											"Die Berichte konnten nicht generiert werden.");
			} else {
				ExceptionUtils.showDialog("beim Erzeugen der Berichte", e);
			}
		}
	}

	/**
	 * Copies the map, then replaces each value with the strand of a new StrandCopy; the input map
	 * keeps its own values.
	 */
	protected Map<String, Strand> copyOf(Map<String, Strand> strands) {
		Map<String, Strand> copy = new HashMap<>(strands);
		for (Map.Entry<String, Strand> e : copy.entrySet()) {
			e.setValue(new StrandCopy(e.getValue()).strand);
		}
		return copy;
	}

	private static Path outputFolderFor(String projectName) {
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		IPath location = root.getProject(projectName).getLocation();
		return location.toFile().toPath().resolve("Berichte");
	}

	private static void schedule(Collection<? extends Job> jobs) {
		for (Job job : jobs) {
			job.schedule();
		}
	}

	private static void checkResults(Collection<? extends Job> jobs) throws CoreException {
		for (Job job : jobs) {
			IStatus result = job.getResult();
			// Null results are skipped, as are warnings and cancels; only ERROR severity fails.
			if (result != null && result.getSeverity() == IStatus.ERROR) {
				throw new CoreException(result);
			}
		}
	}

	private static void join(Collection<? extends Job> jobs) {
		for (Job job : jobs) {
			try {
				job.join();
			} catch (InterruptedException e) {
				continue; // do not quit waiting but wait for other jobs to finish
			}
		}
	}

	/**
	 * close runs even when prepare or build throws; the exception still propagates and turns the
	 * job's result into an error.
	 */
	private static <T extends Report> void generate(Path outputFolder, Report report, String projectName, Project project, Map<String, Strand> strands) {
		try {
			report.setOutputFolder(outputFolder);
			report.prepare(projectName, project, strands);
			report.build();
		} finally {
			report.close();
		}
	}
}
