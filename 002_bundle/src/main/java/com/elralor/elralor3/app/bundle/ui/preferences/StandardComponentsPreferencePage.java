/*
 * Preference page that embeds the control built by a StandardComponents instance. Filling that
 * control is handed to a StandardComponentsPreferencePageController, created through a fresh
 * Eclipse context that carries this page. The controller reads every combo viewer straight from
 * the standardComponents field.
 */
package com.elralor.elralor3.app.bundle.ui.preferences;

import com.elralor.elralor3.app.bundle.ui.standards.StandardComponents;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class StandardComponentsPreferencePage extends AbstractPreferencePage<StandardComponentsPreferencePageController>{

	protected final StandardComponents standardComponents = new StandardComponents();
	
	public StandardComponentsPreferencePage() {
		super("Standardbauteile");
	}
	
	@Override
	protected StandardComponentsPreferencePageController initController() {
		final IEclipseContext context = EclipseContextFactory.create();
		context.set(StandardComponentsPreferencePage.class, this);
		return ContextInjectionFactory.make(StandardComponentsPreferencePageController.class, context);
	}

	@Override
	protected Control createContentsInternal(Composite parent) {
		final Control c = standardComponents.getControl(parent);
		// Runs after getControl, so the controller fills the viewers of the control just built.
		controller.initValues();
		return c;
	}

	@Override
	protected Point doComputeSize() {
		// With a scaleFactor of 2, the requested size is 1300 by 1300.
		int size = 650;
		return new Point(size * scaleFactor, size * scaleFactor);
	}
}
