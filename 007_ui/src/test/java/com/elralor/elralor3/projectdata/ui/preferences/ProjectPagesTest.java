/*
 * Opens the address and remarks preference pages on a project that is set into the bundle's
 * service context, and checks that the pages show and write back the project's client company and
 * description.
 */
package com.elralor.elralor3.projectdata.ui.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.ProjectdataFactory;

import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;
import org.osgi.framework.FrameworkUtil;

/** The project-data pages show the project's data and write the edits back into the project. */
public class ProjectPagesTest {

	@Test
	public void addressAndRemarksPagesWriteIntoTheProject() {
		Project project = ProjectdataFactory.eINSTANCE.createProject();
		project.setClient(ProjectdataFactory.eINSTANCE.createClient());
		project.getClient().setCompany1("Alt GmbH");
		project.setDescription("Altbau");
		// as ProjectDataAction does before it opens the dialog
		EclipseContextFactory.getServiceContext(FrameworkUtil.getBundle(getClass()).getBundleContext()).set(Project.class, project);

		// The service context set above belongs to the single fake bundle of TestBundleHelper,
		// which every class of the test maps to, so the pages made below see that same context.
		Shell shell = new Shell(Display.getDefault());
		ProjectAddressPreferencePage address = new ProjectAddressPreferencePage();
		ProjectRemarksPreferencePage remarks = new ProjectRemarksPreferencePage();
		// a page that was never shown leaves the project alone
		assertTrue(remarks.performOk());
		assertEquals("Altbau", project.getDescription());

		address.createControl(shell);
		remarks.createControl(shell);
		assertEquals("Alt GmbH", address.getTextCompany1().getText());
		assertEquals("Altbau", remarks.getTextRemarks().getText());

		address.getTextCompany1().setText("Bauherr GmbH");
		remarks.getTextRemarks().setText("Neubau");
		// performOk returns true here and copies the edited texts into the project's client and
		// description.
		assertTrue(address.performOk());
		assertTrue(remarks.performOk());
		assertEquals("Bauherr GmbH", project.getClient().getCompany1());
		assertEquals("Neubau", project.getDescription());
		shell.dispose();
	}
}
