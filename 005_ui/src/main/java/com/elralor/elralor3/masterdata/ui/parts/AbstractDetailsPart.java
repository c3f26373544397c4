/*
 * Swaps the content of one details part so it shows the composite for a named component, then
 * creates that composite's controller with the composite placed in the context.
 * showComponentDetails queues the work on the display thread. openDetails hides the part, points
 * its contribution URI at the new composite, shows it again and passes the resulting object to
 * createController. Subclasses supply the part id, the URI and the classes for a component name.
 */
package com.elralor.elralor3.masterdata.ui.parts;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.model.application.ui.MUIElement;
import org.eclipse.e4.ui.model.application.ui.basic.MBasicFactory;
import org.eclipse.e4.ui.model.application.ui.basic.MPart;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.e4.ui.workbench.modeling.EPartService;
import org.eclipse.swt.widgets.Display;

@Singleton
public abstract class AbstractDetailsPart {

	@Inject
	private IEclipseContext context;

	@Inject
	protected EModelService modelService;

	@Inject
	protected MApplication application;

	@Inject
	private EPartService partService;

	private void openDetails(String componentName) {
		if (componentName == null) {
			throw new AssertionError("ComponentName is null");
		}
		MPart part = (MPart) find(getPartId());
		// The placeholder keeps the parent holding a child while the real part is hidden and
		// re-shown, and is removed afterwards.
		MPart tempPart = MBasicFactory.INSTANCE.createPart();
		tempPart.setElementId("_dummyPart"); //$NON-NLS-1$
		part.getParent().getChildren().add(tempPart);

		partService.hidePart(part);
		// The URI changes only while the part is hidden; after showPart, part.getObject() is the
		// object that createController registers.
		part.setContributionURI(getContributionUri(componentName));
		partService.showPart(part, EPartService.PartState.VISIBLE);

		part.getParent().getChildren().remove(tempPart);

		try {
			createController(part, getCompositeClass(componentName), getCompositeControllerClass(componentName));
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	protected MUIElement find(String id) {
		return modelService.find(id, application);
	}

	private void createController(MPart part, Class<?> compositeClass, Class<?> compositeControllerClass) {
		Object object = part.getObject();

		// The composite is stored in the shared context under its fully qualified class name, so
		// the controller made next can obtain it by that key.
		context.set(compositeClass.getName(), object);
		ContextInjectionFactory.make(compositeControllerClass, context);
	}

	protected abstract String getContributionUri(String componentName);

	protected abstract String getPartId();

	protected abstract String getTabLabel();

	protected abstract Class<?> getCompositeControllerClass(String componentname) throws ClassNotFoundException;

	protected abstract Class<?> getCompositeClass(String componentname) throws ClassNotFoundException;

	public void showComponentDetails(final String componentName) {
		// Callers return at once; the swap runs later on the display thread.
		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {
				openDetails(componentName);
			}
		});
	}
}
