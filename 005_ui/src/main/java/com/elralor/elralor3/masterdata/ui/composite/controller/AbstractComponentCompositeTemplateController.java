/*
 * Makes a component controller follow perspective changes. After the base init has built the
 * widgets and the list, the controller registers with the injected PerspectiveService. When the
 * masterdata perspective becomes active again, it rebinds the current component. On dispose it
 * unregisters before the base dispose handling clears the component.
 */
package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.app.bundle.ui.util.IPerspectiveChangedListener;
import com.elralor.elralor3.app.bundle.ui.util.PerspectiveService;
import com.elralor.elralor3.masterdata.ui.composite.ComponentCompositeTemplate;
import com.elralor.elralor3.model.masterdata.Component;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.swt.events.DisposeEvent;

public abstract class AbstractComponentCompositeTemplateController<TComponent extends Component, TComposite extends ComponentCompositeTemplate> extends ComponentCompositeTemplateController<TComponent, TComposite>  implements IPerspectiveChangedListener{
	@Inject
	private PerspectiveService pService;

	protected AbstractComponentCompositeTemplateController(Class<TComponent> componentClass,TComposite composite) {
		super(componentClass,composite);
	}

	@Override
	public void onPerspectiveChanged(String newPerspectiveId) {		
		// refresh everything on returning to the masterdata perspective
		if(newPerspectiveId.equals("com.elralor.elralor3.masterdata.ui.perspective.masterdataview")){
			refresh();
		}
	}
	
	@Override
	@PostConstruct
	protected void init() {
		super.init();		
		// Registration comes after super.init, so the child controllers exist before a perspective
		// event can call refresh.
		pService.addPerspectiveChangedListener(this);
	}
	
	@Override
	protected void handleDispose(DisposeEvent e) {
		// Unregistering first stops the service from calling refresh while the base handling
		// clears the component.
		pService.removePerspectiveChangedListener(this);
		super.handleDispose(e);
	}
}
