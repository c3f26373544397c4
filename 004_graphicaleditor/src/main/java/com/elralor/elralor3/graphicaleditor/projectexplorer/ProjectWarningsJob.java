/*
 * Background job that finds components no longer deliverable in a selected project or strand file
 * and shows them as sorted text lines in a warnings panel. run builds a header, then loads the
 * project through the DAO and either one strand or all strands through the loader. The finder
 * reports the undeliverable components, and each component-and-strand pair becomes one line. A
 * load failure becomes a single line holding the exception text. The results go to the panel on
 * the display thread unless the monitor was cancelled.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer;

import com.elralor.elralor3.masterdata.model.interfaces.UndeliverableComponentsFinder;
import com.elralor.elralor3.masterdata.model.interfaces.UndeliverableComponentsFinder.UndeliverableComponents;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.util.StrandLoader;
import com.elralor.elralor3.projectdata.ProjectDAO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Display;

/**
 * An {@link Job} to calculate project warnings for the selected project or strand file.
 */
final class ProjectWarningsJob extends Job {

	/**
	 * Both formats take the component name and the strand name; the calculated one also takes the
	 * comma-separated element numbers.
	 */
	private static final String LINE_UNCALCULATED = "Bauteil nicht mehr im Lieferumfang: \"%s\" (Strang %s ist nicht berechnet)";
	private static final String LINE_CALCULATED = "Bauteil nicht mehr im Lieferumfang: \"%s\" (Strang %s: %s)";

	private final UndeliverableComponentsFinder undeliverableFinder;
	/**
	 * Only IProject and IFile are handled here; any other type makes run throw an AssertionError
	 * from getHeader.
	 */
	private final Object element;
	private final ProjectDAO projectDAO;
	private final StrandLoader strandLoader;
	private final ProjectWarningsComposite control;

	ProjectWarningsJob(String name, UndeliverableComponentsFinder aUndeliverableFinder,
			Object aElement, ProjectDAO aProjectDAO, StrandLoader aStrandLoader, ProjectWarningsComposite aControl) {
		super(name);
		this.undeliverableFinder = aUndeliverableFinder;
		this.element = aElement;
		this.projectDAO = aProjectDAO;
		this.strandLoader = aStrandLoader;
		this.control = aControl;
	}

	@Override
	protected IStatus run(IProgressMonitor aMonitor) {
		String header = getHeader(element);
		List<String> list = loadErrors(aMonitor);
		
		// Checked after loading, so that a job cancelled in the meantime never touches the panel.
		if (aMonitor.isCanceled()) {
			return Status.CANCEL_STATUS;
		}

		queueAsync(control, header, list, aMonitor);

		return Status.OK_STATUS;
	}

	private List<String> loadErrors(IProgressMonitor aMonitor) {
		try {
			UndeliverableComponents errors = getErrors(aMonitor);

			if (aMonitor.isCanceled()) {
				return Collections.emptyList();
			}

			return convert(errors);
		} catch (IOException | CoreException exc) {
			// An IO or core failure is reported as a one-line list with the exception text, so the
			// panel still shows something.
			return Arrays.asList(exc.toString());
		}
	}

	private static List<String> convert(UndeliverableComponents aUndeliverableC) {
		List<String> list = new ArrayList<>();

		// Each entry pairs a component with a map from strand name to the elements that use it;
		// each strand in that map yields one line.
		for (Entry<Component, Map<String, List<BaseElement>>> e : aUndeliverableC) {
			list.addAll(convertComponentMap(e.getKey(), e.getValue()));
		}

		// All lines share the same leading text followed by the quoted component name, so sorting
		// orders them by component name and then by strand.
		Collections.sort(list);
		return list;
	}

	private static List<String> convertComponentMap(Component aComponent, Map<String, List<BaseElement>> aMap) {
		List<String> list = new LinkedList<>();

		for (Entry<String, List<BaseElement>> e : aMap.entrySet()) {
			list.add(convertComponentMap(aComponent, e.getKey(), e.getValue()));
		}

		return list;
	}

	private static String convertComponentMap(Component aComponent, String aStrand,
			List<BaseElement> aBaseElementList) {
		// Only the first element's number is inspected. When it is null, the strand is reported as
		// not calculated; otherwise every element number is listed.
		if (isCalculated(aBaseElementList)) {
			return printLineUncalculated(aComponent, aStrand);
		} else {
			return printLineCalculated(aComponent, aStrand, aBaseElementList);
		}
	}

	private static boolean isCalculated(List<BaseElement> aBaseElementList) {
		// The list must hold at least one element, otherwise get(0) throws an
		// IndexOutOfBoundsException.
		if (aBaseElementList.get(0).getNumber() == null)
			return true;
		else
			return false;
	}

	private static String printLineUncalculated(Component aComponent, String aStrand) {
		return String.format(LINE_UNCALCULATED, aComponent.getName(), aStrand);
	}

	private static String printLineCalculated(Component aComponent, String aStrand, List<BaseElement> aBaseElementList) {
		return String.format(LINE_CALCULATED, aComponent.getName(), aStrand, commaSeperated(aBaseElementList));
	}

	private UndeliverableComponents getErrors(IProgressMonitor aMonitor) throws IOException, CoreException {
		if (element instanceof IProject) {
			return getErrors(aMonitor, (IProject) element);
		} else if (element instanceof IFile) {
			return getErrors(aMonitor, (IFile) element);
		} else {
			throw new AssertionError("Unexpected type " + element.getClass());
		}
	}

	private static void queueAsync(ProjectWarningsComposite aControl, String aHeaderMsg, List<String> aList,
			IProgressMonitor aMonitor) {
		// Blocks until the runnable has run on the display thread. Cancellation is checked again
		// there because it can happen between run's check and this point.
		Display.getDefault().syncExec(new Runnable() {
			
			@Override
			public void run() {
				// The page cancels its job when it is disposed, which happens on this thread too.
				if (!aMonitor.isCanceled()) {
					aControl.setInput(aHeaderMsg, aList);
				}
			}
		});
	}

	private String getHeader(Object aElement) {
		if (aElement instanceof IProject) {
			return getHeader((IProject) aElement);
		} else if (aElement instanceof IFile) {
			return getHeader((IFile) aElement);
		} else {
			throw new AssertionError("Unexpected type " + aElement.getClass());
		}
	}

	private static String getHeader(IFile aFile) {
		String projectName = aFile.getProject().getName();
		String strandName = StrandLoader.fileToStrandName(aFile);
		// Example: a strand file S1 in project A gives the header "Projekt A, Strang S1".
		return String.format("Projekt %s, Strang %s", projectName, strandName);
	}

	private static String getHeader(IProject aProject) {
		return String.format("Projekt %s", aProject.getName());
	}

	private UndeliverableComponentsFinder.UndeliverableComponents getErrors(IProgressMonitor aMonitor, IFile aElement)
			throws CoreException, IOException {
		String projectName = aElement.getProject().getName();
		// The project is loaded by its name and passed to the strand loader together with the
		// file.
		Project project = projectDAO.loadProject(projectName);

		Strand strand = strandLoader.load(project, aElement);
		String strandName = StrandLoader.fileToStrandName(aElement);

		return undeliverableFinder.ofStrand(strandName, strand);
	}

	private UndeliverableComponents getErrors(IProgressMonitor aMonitor, IProject aProject) throws IOException, CoreException {
		String projectName = aProject.getName();
		Project project = projectDAO.loadProject(projectName);
		// Loads every strand of the project and lets the finder check them all in one call.
		return undeliverableFinder.ofStrands(strandLoader.loadAll(projectName, project));
	}

	private static String commaSeperated(List<BaseElement> aList) {
		StringBuilder sb = new StringBuilder();
		String seperator = "";

		// The separator is empty before the first number, so numbers 3, 7 and 9 give "3, 7, 9"
		// with no leading comma, and an empty list gives an empty string.
		for (BaseElement e : aList) {
			sb.append(seperator);
			sb.append(e.getNumber());
			seperator = ", ";
		}

		return sb.toString();
	}
}
