package com.elralor.elralor3.graphicaleditor.projectexplorer;

import com.elralor.elralor3.masterdata.model.interfaces.UndeliverableComponentsFinder;
import com.elralor.elralor3.model.util.StrandLoader;
import com.elralor.elralor3.projectdata.ProjectDAO;

import javax.inject.Inject;

import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.e4.core.di.annotations.Creatable;

@Creatable
public class ProjectWarningsJobFactory {
	
	private final ProjectDAO projectDAO;
	private final StrandLoader strandLoader;
	private final UndeliverableComponentsFinder undeliverableFinder;

	@Inject
	public ProjectWarningsJobFactory(ProjectDAO aProjectDAO, StrandLoader aStrandLoader,
			UndeliverableComponentsFinder aUndeliverableFinder) {
		this.projectDAO = aProjectDAO;
		this.strandLoader = aStrandLoader;
		this.undeliverableFinder = aUndeliverableFinder;
	}

	/**
	 * Return a {@link Job}, that creates a list of {@link String}s to be
	 * rendered and piped into the passed {@link ProjectWarningsComposite}
	 * instance.
	 * 
	 * @param aElement
	 *            in which to look for project warnings.
	 * @param aControl
	 *            to feed the warning data into.
	 * @return the job to be executed.
	 */
	public Job createJobOrNull(Object aElement, ProjectWarningsComposite aControl) {
		// As shown, every call returns a new job that shares this factory's services. The name is
		// the label shown while the job runs.
		return new ProjectWarningsJob("Nach nicht mehr lieferbaren Komponenten suchen", undeliverableFinder, aElement,
				projectDAO, strandLoader, aControl);
	}

}
