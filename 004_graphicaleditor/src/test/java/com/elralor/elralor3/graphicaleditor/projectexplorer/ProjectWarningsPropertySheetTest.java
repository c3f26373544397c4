/*
 * Checks that a warnings job which ends after its property page has been disposed still finishes
 * normally. The test gives a ProjectWarningsPropertySheet a job factory built from a DAO, a strand
 * loader and a component finder that all return nothing. It then selects a proxied project to
 * start the job, disposes the page, and pumps the display until the job reaches Job.NONE or ten
 * seconds pass.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer;

import static org.junit.Assert.*;

import com.elralor.elralor3.masterdata.model.interfaces.UndeliverableComponentsFinder;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.util.StrandLoader;
import com.elralor.elralor3.projectdata.ProjectDAO;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

public class ProjectWarningsPropertySheetTest {

	/** Quitting closes the page while its job still runs: the job must not write to the disposed page. */
	@Test
	public void aJobEndingAfterThePageIsDisposedLeavesThePageAlone() throws Exception {
		ProjectDAO dao = new ProjectDAO() {
			@Override
			public Project loadProject(String fileName) {
				return null;
			}

			@Override
			public void saveProject(String fileName, Project project) {
			}
		};
		StrandLoader loader = new StrandLoader(null) {
			@Override
			public Map<String, Strand> loadAll(String projectName, Project project) {
				return Collections.emptyMap();
			}
		};
		UndeliverableComponentsFinder finder = new UndeliverableComponentsFinder() {
			@Override
			public UndeliverableComponents ofStrand(String strandName, Strand strand) {
				return new UndeliverableComponents();
			}

			@Override
			public UndeliverableComponents ofStrands(Map<String, Strand> strandMap) {
				return new UndeliverableComponents();
			}
		};
		// The proxy answers getName with a fixed project name, hashCode with 0 and every boolean
		// method with false; every other call returns null, so only what the page asks of a
		// project needs an answer.
		IProject project = (IProject) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IProject.class }, (p, m, a) -> m.getName().equals("getName") ? "Haus A"
						: m.getName().equals("hashCode") ? 0 : m.getReturnType() == boolean.class ? false : null);
		ProjectWarningsPropertySheet page = new ProjectWarningsPropertySheet();
		// The factory is replaced by reflection before createControl, so the job the page starts
		// uses the empty fakes.
		Field factory = ProjectWarningsPropertySheet.class.getDeclaredField("projectWarningsJobFactory");
		factory.setAccessible(true);
		factory.set(page, new ProjectWarningsJobFactory(dao, loader, finder));
		Shell shell = new Shell();
		try {
			page.createControl(shell);
			page.selectionChanged(null, new TreeSelection(new TreePath(new Object[] { project })));
			Field jobField = ProjectWarningsPropertySheet.class.getDeclaredField("job");
			jobField.setAccessible(true);
			// The job is read after selectionChanged, so the selection is expected to have created
			// it.
			Job job = (Job) jobField.get(page);
			// Disposing before the loop means the job's result arrives at a page whose controls
			// are already gone.
			page.dispose();
			Display display = shell.getDisplay();
			// A ten-second limit makes a hung job fail the assertion instead of blocking the test
			// run.
			long end = System.currentTimeMillis() + 10000;
			// the job hands its result to the UI thread, which runs it here
			while (job.getState() != Job.NONE && System.currentTimeMillis() < end) {
				// readAndDispatch returns false when no event is waiting; sleeping then avoids a
				// busy loop.
				if (!display.readAndDispatch()) {
					Thread.sleep(10);
				}
			}
			assertEquals(Job.NONE, job.getState());
		} finally {
			// The shell is disposed in finally, so it is released even when the assertion fails.
			shell.dispose();
		}
	}
}
