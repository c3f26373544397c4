/*
 * The controller is made by context injection and reads and writes the five spinners through the
 * getters. It fills them at the end of createContentsInternal, and the page asks for a fixed size
 * multiplied by scaleFactor.
 */
package com.elralor.elralor3.app.bundle.ui.preferences;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Spinner;

/**
 * Default calculation parameters for new projects: label, spinner and unit per row. The spinners
 * stay null until the contents are created.
 */
public class CalculationParameterPreferencePage extends AbstractPreferencePage<CalculationParameterPreferencePageController> {

	private Spinner spDensity;
	private Spinner spMaxFlowSpeed;
	private Spinner spMaxFlowSpeedWithHeatPump;
	private Spinner spFloorHeight;
	private Spinner spToleranceIndication;

	public CalculationParameterPreferencePage() {
		super("Berechnungsparameter");
	}

	@Override
	protected CalculationParameterPreferencePageController initController() {
		// A new root context, not the workbench's, holding only this page so that the controller
		// can be injected with it by type.
		final IEclipseContext context = EclipseContextFactory.create();
		// This is called from the superclass constructor, so the spinners are still null when the
		// controller receives the page.
		context.set(CalculationParameterPreferencePage.class, this);
		return ContextInjectionFactory.make(CalculationParameterPreferencePageController.class, context);
	}

	@Override
	protected Control createContentsInternal(Composite parent) {
		parent.setLayout(new GridLayout(3, false));
		spDensity = SWTHelper.createSpinner(parent, "&Luftdichte:", "[kg/m\u00b3]");
		spMaxFlowSpeed = SWTHelper.createSpinner(parent, "&max. Str\u00f6mungsgeschwindigkeit:", "[m/s]");
		spMaxFlowSpeedWithHeatPump = SWTHelper.createSpinner(parent,
				"max. Str\u00f6mungsgeschwindigkeit mit &W\u00e4rmepumpe:", "[m/s]");
		spFloorHeight = SWTHelper.createSpinner(parent, "&Etagenh\u00f6he:", "[m]");
		spToleranceIndication = SWTHelper.createSpinner(parent, "&Toleranzangabe:", "[%]");

		// initValues comes after all five spinners exist, since it fills them through the getters
		// and would meet null fields if called earlier.
		controller.initValues();
		return parent;
	}

	@Override
	protected Point doComputeSize() {
		// Example: at 192 dpi scaleFactor is 2, and the page asks for 800 x 500.
		return new Point(400 * scaleFactor, 250 * scaleFactor);
	}

	public Spinner getSpDensity() {
		return spDensity;
	}

	public Spinner getSpMaxFlowSpeed() {
		return spMaxFlowSpeed;
	}

	public Spinner getSpMaxFlowSpeedWithHeatPump() {
		return spMaxFlowSpeedWithHeatPump;
	}

	public Spinner getSpFloorHeight() {
		return spFloorHeight;
	}

	public Spinner getSpToleranceIndication() {
		return spToleranceIndication;
	}
}
