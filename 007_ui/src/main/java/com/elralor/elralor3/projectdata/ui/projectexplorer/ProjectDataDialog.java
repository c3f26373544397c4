/*
 * Preference-style dialog that shows a loaded Project across several pages and writes it back
 * through ProjectDAO when OK is pressed. The constructor binds ProjectPreferenceAccessor as the
 * IPreferenceAccessor, adds the pages to the manager root with consecutive string ids, and then
 * calls create. Pages that extend AbstractFanPreferencePage are added only when their controller
 * is enabled. The Project instance received from the caller is the one that okPressed saves.
 */
package com.elralor.elralor3.projectdata.ui.projectexplorer;

import com.elralor.elralor3.app.bundle.ui.preferences.IPreferenceAccessor;
import com.elralor.elralor3.masterdata.ui.preferences.AbstractFanPreferencePage;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.ProjectdataPackage;
import com.elralor.elralor3.model.util.ExceptionUtils;
import com.elralor.elralor3.projectdata.ProjectDAO;
import com.elralor.elralor3.projectdata.ui.preferences.ProjectAddressPreferencePage;
import com.elralor.elralor3.projectdata.ui.preferences.ProjectAircleanFanPreferencePage;
import com.elralor.elralor3.projectdata.ui.preferences.ProjectBlowerPreferencePage;
import com.elralor.elralor3.projectdata.ui.preferences.ProjectCalculationParameterPreferencePage;
import com.elralor.elralor3.projectdata.ui.preferences.ProjectComponentsPreferencePage;
import com.elralor.elralor3.projectdata.ui.preferences.ProjectExhaustHoodPreferencePage;
import com.elralor.elralor3.projectdata.ui.preferences.ProjectFanPreferencePage;
import com.elralor.elralor3.projectdata.ui.preferences.ProjectPreferenceAccessor;
import com.elralor.elralor3.projectdata.ui.preferences.ProjectRemarksPreferencePage;

import java.io.IOException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.e4.core.di.InjectorFactory;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.IPreferenceNode;
import org.eclipse.jface.preference.IPreferencePage;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.jface.preference.PreferenceNode;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Preference-Dialog für die Anzeige der Projektdaten
 *
 */
public class ProjectDataDialog extends PreferenceDialog {
	
	/**
	 * The DAO, name and model are kept only so that okPressed can save.
	 */
	private final ProjectDAO projectDAO;
	private final String projectName;
	private final Project project;
	
	static {
		ProjectdataPackage.eINSTANCE.eClass();
	}
	
	public ProjectDataDialog(Shell shell, PreferenceManager prefManager, ProjectDAO projectDAO, String projectName, Project project) {
		super(shell, prefManager);
		this.projectDAO = projectDAO;
		this.projectName = projectName;
		this.project = project;
		// The binding goes on the global default injector before any page is instantiated, so it
		// also affects later IPreferenceAccessor injections outside this dialog.
		InjectorFactory.getDefault().addBinding(IPreferenceAccessor.class).implementedBy(ProjectPreferenceAccessor.class);		
		// The id counts only pages actually added, so node ids run "0", "1", ... without gaps.
		int id = 0;

		// Overload resolution on each page's static type decides the path:
		// AbstractFanPreferencePage subclasses get the controller check, and any other
		// IPreferencePage is always added.
		ProjectAddressPreferencePage addressPage = new ProjectAddressPreferencePage();
		id = addPrefPage(prefManager, id, addressPage);
		ProjectRemarksPreferencePage remarksPage = new ProjectRemarksPreferencePage();
		id = addPrefPage(prefManager, id, remarksPage);
		ProjectCalculationParameterPreferencePage calculationParameterPage = new ProjectCalculationParameterPreferencePage();
		id = addPrefPage(prefManager, id, calculationParameterPage);
		ProjectComponentsPreferencePage componentsPage = new ProjectComponentsPreferencePage();
		id = addPrefPage(prefManager, id, componentsPage);
		
		// The order of these calls is the order of the pages in the tree. For example, if four
		// pages were added so far and this page is skipped, the next added page gets id "4".
		ProjectFanPreferencePage fanPage = new ProjectFanPreferencePage();
		id = addPrefPage(prefManager, id, fanPage);
		ProjectExhaustHoodPreferencePage exhaustHoodPage = new ProjectExhaustHoodPreferencePage();
		id = addPrefPage(prefManager, id, exhaustHoodPage);
		ProjectAircleanFanPreferencePage aircleanFanPage = new ProjectAircleanFanPreferencePage();
		id = addPrefPage(prefManager, id, aircleanFanPage);
		ProjectBlowerPreferencePage blowerPage = new ProjectBlowerPreferencePage();
		id = addPrefPage(prefManager, id, blowerPage);
		
		// create builds the shell and controls only after the node tree is complete, so every
		// added page appears in it.
		create();
	}

	/**
	 * Fügt die Seite nur hinzu, wenn ihr Controller aktiviert ist.
	 */
	private static int addPrefPage(PreferenceManager prefManager, int id, AbstractFanPreferencePage<?> prefPage) {
		// When the controller is disabled, no node is added and the id is returned unchanged.
		if (prefPage.getController().isEnabled()) {
			IPreferenceNode prefNode = new PreferenceNode(String.valueOf(id), (IPreferencePage) prefPage);
			prefManager.addToRoot(prefNode);
			id++;
		}
		return id;
	}
	
	/**
	 * This overload always adds the page and advances the id.
	 */
	private static int addPrefPage(PreferenceManager prefManager, int id, IPreferencePage prefPage) {
		IPreferenceNode prefNode = new PreferenceNode(String.valueOf(id), prefPage);
		prefManager.addToRoot(prefNode);
		id++;
		return id;
	}
	
	@Override
	protected void okPressed() {
		// The pages run their OK handling first, and only then is the model saved.
		super.okPressed();
		
		try {
			projectDAO.saveProject(projectName, project);
		} catch (CoreException | IOException e) {
			// A save failure is printed and reported in an error box that shows the cause from
			// ExceptionUtils.getCause. The parent is the workbench's modal dialog shell because
			// this dialog may already be closed.
			e.printStackTrace();
			
			MessageDialog dialog = new MessageDialog(PlatformUI.getWorkbench().getModalDialogShellProvider().getShell(),
					"Fehler beim Speichern der Projektdaten",
					null,
					"Es ist ein Fehler beim Speichern der Projektdaten aufgetreten. \n\nTechnische Details:\n" + ExceptionUtils.getCause(e),
					MessageDialog.ERROR,
					new String[] { "OK" },
					0);
			dialog.open();
		}
	}
}
