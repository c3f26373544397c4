/*
 * Creates a workspace project and writes its initial project data from the values entered in a
 * NewProjectDialog. run hands the dialog a callback that calls newProject and turns the result
 * into a Boolean, and run(Func1) lets a caller pass its own callback instead. newProject validates
 * the name, creates the project only if it is missing and opens it. It builds the project data
 * only when no .projectData file exists yet, then remembers the project in lastProject.
 * createProjectData assembles the model from the entered strings, the preferences and several
 * DAOs, picking one default component per built-in part slot, and saves it under the project name.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer.action;

import com.elralor.elralor3.app.bundle.ui.preferences.IPreferenceAccessor;
import com.elralor.elralor3.app.bundle.ui.preferences.PreferenceAccessor;
import com.elralor.elralor3.graphicaleditor.projectexplorer.action.NewProjectDialog.ProjectDataValues;
import com.elralor.elralor3.graphicaleditor.util.FileNameValidator;
import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.masterdata.model.interfaces.StandardComponentDAO;
import com.elralor.elralor3.model.masterdata.BlowOut;
import com.elralor.elralor3.model.masterdata.Cap;
import com.elralor.elralor3.model.masterdata.CompactDevice;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.FanConnection;
import com.elralor.elralor3.model.masterdata.FireProtectionElement;
import com.elralor.elralor3.model.masterdata.HeatExchanger;
import com.elralor.elralor3.model.masterdata.HeatPump;
import com.elralor.elralor3.model.masterdata.SinglePipeFan;
import com.elralor.elralor3.model.masterdata.TPiece;
import com.elralor.elralor3.model.masterdata.TubeBuiltInPart;
import com.elralor.elralor3.model.masterdata.Tubing;
import com.elralor.elralor3.model.masterdata.Valve;
import com.elralor.elralor3.model.masterdata.WallBuiltInPart;
import com.elralor.elralor3.model.projectdata.CalculationParameters;
import com.elralor.elralor3.model.projectdata.Client;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.ProjectBlower;
import com.elralor.elralor3.model.projectdata.ProjectBuiltinParts;
import com.elralor.elralor3.model.projectdata.ProjectExhaustHood;
import com.elralor.elralor3.model.projectdata.ProjectSinglePipeFan;
import com.elralor.elralor3.model.projectdata.ProjectdataFactory;
import com.elralor.elralor3.model.util.Func1;
import com.elralor.elralor3.projectdata.CalculationParameter;
import com.elralor.elralor3.projectdata.ProjectDAO;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

import org.eclipse.core.internal.resources.ResourceException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class NewProjectAction extends Action {
	/**
	 * Shared by all instances: the accessor and both component DAOs are created once, when the
	 * class is initialised, with a null injection context.
	 */
	private static final IPreferenceAccessor preferenceAccessor = ContextInjectionFactory.make(
			PreferenceAccessor.class, null);
	private static ComponentDAO componentDAO = ContextInjectionFactory.make(
			ComponentDAO.class, null);
	private static StandardComponentDAO standardComponentDAO = ContextInjectionFactory.make(
			StandardComponentDAO.class, null);
	/**
	 * Set only after newProject succeeds; a failed attempt leaves the previous value in place.
	 */
	private IProject lastProject = null;
	/**
	 * Optional name handed to the dialog; null when the no-argument constructor is used.
	 */
	private final String projectName;

	public NewProjectAction() {
		this(null);
	}

	public NewProjectAction(String projectName) {
		super("Neues Projekt...");
		this.projectName = projectName;
		setImageDescriptor(ImageDescriptor.createFromFile(getClass(),
				"/icons/newproject.gif"));
	}

	@Override
	public void run() {
		Func1<HashMap<ProjectDataValues, String>, Boolean> func = new Func1<HashMap<ProjectDataValues, String>, Boolean>() {

			@Override
			public Boolean run(HashMap<ProjectDataValues, String> projectData) {
				// A null project, from an invalid name or from an error already shown, becomes
				// false.
				if (newProject(projectData) != null) {
					return true;
				} else {
					return false;
				}
			}
		};
		run(func);
	}

	public void run(Func1<HashMap<ProjectDataValues, String>, Boolean> func) {
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		new NewProjectDialog(shell, func, projectName).open();
	}

	public IProject newProject(HashMap<ProjectDataValues, String> projectData) {
		String projectName = projectData.get(ProjectDataValues.projectName);
		// The validator shows its own error message, so an invalid name just yields null.
		if (!FileNameValidator.isValidOrElseShowErrorMessage(projectName)) {
			return null;
		}
		try {
			IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
			IProject project = root.getProject(projectName);
			IProgressMonitor progressMonitor = new NullProgressMonitor();
			// A project that already exists is reused rather than recreated; open is still called,
			// which does nothing for a project that is already open.
			if (projectName == null || projectName.isEmpty() || !project.exists()) {
				project.create(progressMonitor);
			}
			project.open(progressMonitor);
			final IFile projectDataFile = project.getFile(".projectData");
			// Existing project data is never overwritten, so reusing a project name keeps its old
			// data and ignores the values entered in the dialog.
			if (!projectDataFile.exists()) {
				createProjectData(projectData);
			}
			lastProject = project;
			return project;
		} catch (ResourceException | IOException e) {
			new MessageDialog(null, "Fehler beim Anlegen des Projekts", null, e.getMessage(),
					MessageDialog.ERROR, new String[] { "OK" }, 0).open();
		} catch (CoreException e) {
			throw new RuntimeException(e);
		}
		return null;
	}

	public IProject getLastProject() {
		return lastProject;
	}

	private static void createProjectData(HashMap<ProjectDataValues, String> projectData)
			throws CoreException, IOException {
		Project lim3project = ProjectdataFactory.eINSTANCE.createProject();
		lim3project.setDescription(projectData.get(ProjectDataValues.comment));
		// client data
		Client clientData = ProjectdataFactory.eINSTANCE.createClient();
		clientData.setCompany1(projectData.get(ProjectDataValues.clientName));
		clientData.setLocality(projectData.get(ProjectDataValues.clientCity));
		clientData.setStreet(projectData.get(ProjectDataValues.clientStreet));
		clientData.setZipCode(projectData.get(ProjectDataValues.clientZipCode));
		lim3project.setClient(clientData);
		// calculation parameters
		CalculationParameters calcParams = ProjectdataFactory.eINSTANCE.createCalculationParameters();
		// Values arrive as strings and are parsed here: "1.2" gives 1.2, while a comma decimal
		// such as "1,2" throws NumberFormatException, which propagates out of newProject because
		// none of its catch clauses handle it.
		calcParams.setDensity(Double.parseDouble(projectData.get(ProjectDataValues.airDensity)));
		calcParams.setMaxFlowSpeed(Double.parseDouble(projectData
				.get(ProjectDataValues.maxFlowSpeed)));
		calcParams.setMaxFlowSpeedWithHeatPump(Double.parseDouble(projectData
				.get(ProjectDataValues.maxFlowSpeedWithHeatPump)));
		calcParams.setFloorHeight(Double.parseDouble(projectData.get(ProjectDataValues.floorHeight)));
		// The tolerance indication is not an entered value; it comes from the preferences, with
		// the parameter's own default when none is stored.
		int value = (int) preferenceAccessor.getValueOrDefault(
				CalculationParameter.TOLERANCE_INDICATION.getId(),
				CalculationParameter.TOLERANCE_INDICATION.getDefaultValue());
		calcParams.setToleranceIndication(value);
		lim3project.setCalcParam(calcParams);
		// builtin parts
		lim3project.setBuiltInParts(fillProjectBuiltinParts(new ProjectBuiltinParts()));
		// project fans
		ProjectFanDAO projectFanDAO = ProjectFanDAO.getInstance();
		// Every project starts with the components ProjectFanDAO lists for each fan descriptor;
		// airclean fans use the same ProjectSinglePipeFan class as project fans but their own
		// descriptor.
		lim3project.getProjectFans().addAll(
				projectFanDAO.getComponents(ComponentDescriptor.projectSinglePipeFan,
						ProjectSinglePipeFan.class));
		lim3project.getProjectExhaustHoods().addAll(
				projectFanDAO.getComponents(ComponentDescriptor.projectExhaustHood,
						ProjectExhaustHood.class));
		lim3project.getAircleanFans().addAll(
				projectFanDAO.getComponents(ComponentDescriptor.projectAircleanSinglePipeFan,
						ProjectSinglePipeFan.class));
		lim3project.getProjectBlower().addAll(
				projectFanDAO.getComponents(ComponentDescriptor.projectBlower,
						ProjectBlower.class));
		// save project
		String projectName = projectData.get(ProjectDataValues.projectName);
		// The data is saved under the entered name, the same one used for the workspace project.
		ProjectDAO.getInstance().saveProject(projectName,
				lim3project);
	}

	/**
	 * Each slot is filled by descriptor and cast to the slot's type, so the descriptor must map to
	 * a component of that type, for example ValveConnection to a FanConnection; a slot gets null
	 * when no component is found.
	 */
	private static ProjectBuiltinParts fillProjectBuiltinParts(ProjectBuiltinParts builtinParts) {
		builtinParts.setBlowOut_airVital((BlowOut) get(ComponentDescriptor.BlowOut_airvital));
		builtinParts.setBlowOut_fan((BlowOut) get(ComponentDescriptor.BlowOut_fan));
		builtinParts.setBlowOut_hPipe((BlowOut) get(ComponentDescriptor.BlowOut_hPipe));
		builtinParts.setBlowOut_vPipe((BlowOut) get(ComponentDescriptor.BlowOut_vPipe));
		builtinParts.setCap((Cap) get(ComponentDescriptor.Cap));
		builtinParts.setFanConnection((FanConnection) get(ComponentDescriptor.FanConnection));
		builtinParts
				.setValveConnection((FanConnection) get(ComponentDescriptor.ValveConnection));
		builtinParts
				.setFireProtectionCeiling((FireProtectionElement) get(ComponentDescriptor.FireProtectionCeiling));
		builtinParts
				.setFireProtectionWall((FireProtectionElement) get(ComponentDescriptor.FireProtectionWall));
		builtinParts.setHeatExchanger_dz((HeatExchanger) get(ComponentDescriptor.HeatExchanger_dz));
		builtinParts.setHeatExchanger_zk((CompactDevice) get(ComponentDescriptor.HeatExchanger_zk));
		builtinParts.setHeatExchanger_zz((HeatExchanger) get(ComponentDescriptor.HeatExchanger_zz));
		builtinParts.setHeatPump((HeatPump) get(ComponentDescriptor.HeatPump));
		builtinParts.setSilencer((TubeBuiltInPart) get(ComponentDescriptor.Silencer));
		builtinParts
				.setSinglePipeFanWall((SinglePipeFan) get(ComponentDescriptor.SinglePipeFanWall));
		builtinParts.setTpiece((TPiece) get(ComponentDescriptor.TPiece));
		builtinParts.setTubing((Tubing) get(ComponentDescriptor.Tubing));
		builtinParts.setOutletValve((Valve) get(ComponentDescriptor.OutletValve));
		builtinParts.setInletValve((Valve) get(ComponentDescriptor.InletValve));
		builtinParts
				.setWallBuiltInPart((WallBuiltInPart) get(ComponentDescriptor.WallBuiltInPart));
		return builtinParts;
	}

	/**
	 * The unchecked cast to T is erased, so a type mismatch only surfaces at the explicit cast in
	 * the caller, as a ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Component> T get(ComponentDescriptor typeKey) {
		return (T) getStandardComponent(typeKey);
	}

	// the component chosen in the preferences wins over the selected standard component
	private static Component getStandardComponent(ComponentDescriptor componentType) {
		// The preference key is the descriptor's string form, and a non-empty value must be a UUID
		// string, since UUID.fromString throws IllegalArgumentException otherwise. A stored id
		// whose component no longer exists falls through to the standard selection.
		String value = preferenceAccessor.getValue(componentType.toString());
		if (value != null && value.length() > 0) {
			final UUID id = UUID.fromString(value);
			if (componentDAO.exists(id)) {
				return componentDAO.get(componentType.clazz, id);
			}
		}
		// Fallback: the standard component selected for this type; if that one does not exist
		// either, the slot is left null after a message on standard error.
		UUID id = standardComponentDAO.getSelectedStandardComponents().get(componentType);
		if (componentDAO.exists(id)) {
			return componentDAO.get(componentType.clazz, id);
		}
		System.err.printf("There is no standard component for %s\n", componentType.toString());
		return null;
	}

}
