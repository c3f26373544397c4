/*
 * Extends the common navigator so that its property sheet shows project warnings. When the view
 * opens, a preference flag can trigger a one-time start sequence: create a new project and, if one
 * was made, a first strand in it. The flag is then cleared and flushed so the sequence does not
 * run again.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer;

import com.elralor.elralor3.app.bundle.ui.preferences.PreferenceAccessor;
import com.elralor.elralor3.graphicaleditor.projectexplorer.action.NewProjectAction;
import com.elralor.elralor3.graphicaleditor.projectexplorer.action.NewStrandAction;

import org.eclipse.core.resources.IProject;
import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.navigator.CommonNavigator;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.osgi.service.prefs.BackingStoreException;

public class ElralorProjectExplorer extends CommonNavigator {

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getAdapter(Class<T> adapter) {
		if (adapter == IPropertySheetPage.class) {
			// The sheet is built through the injection factory rather than with new, so that its
			// injected job factory field gets filled.
			return (T) ContextInjectionFactory.make(ProjectWarningsPropertySheet.class, null);
		}
		return super.getAdapter(adapter);
	}

	@Override
	public void createPartControl(Composite aParent)
	{
		super.createPartControl(aParent);
		
		final PreferenceAccessor pAccessor = ContextInjectionFactory.make(PreferenceAccessor.class, null);
		if(pAccessor.getValueOrDefault("startScreenCreateProject", false))
		{
			NewProjectAction npa = new NewProjectAction();
			npa.run();
			IProject project = npa.getLastProject();
			
			// The last project can be null because the project action may end without creating
			// one; in that case no strand is created.
			if(project != null)
			{
				NewStrandAction nsa = ContextInjectionFactory.make(NewStrandAction.class, null);
				nsa.run(project);
			}
			
			// The flag is reset whether or not a project was created. A failed flush is only
			// printed, and the cleared value may then not persist.
			pAccessor.setValue("startScreenCreateProject", false);
			try {
				pAccessor.flushPreference();
			} catch (BackingStoreException e) {
				e.printStackTrace();
			}
		}
	}
}
