/*
 * Valve editor built on the built-in part layout. init adds a minimum and a maximum
 * characteristic-curve view after the base init, and the technical description gains a labelled DI
 * table after the base widgets.
 */
package com.elralor.elralor3.masterdata.ui.composite;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.masterdata.ui.composite.widgets.CCurveComposite;
import com.elralor.elralor3.masterdata.ui.composite.widgets.tables.DITableComposite;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.swt.widgets.Composite;

public class ValveComposite extends BuiltInPartComposite {

	private CCurveComposite minCCurveComposite;
	private CCurveComposite maxCCurveComposite;
	private DITableComposite dataTable;

	@Inject
	public ValveComposite(Composite parent) {
		super(parent);
	}

	@Override
	@PostConstruct
	protected void init() {
		super.init();
		// super.init() comes first so the base layout exists before the curves; the minimum curve
		// is created before the maximum one.
		minCCurveComposite = createCCurve(Messages.ValveComposite_minCCurveTab);
		maxCCurveComposite = createCCurve(Messages.ValveComposite_maxCCurveTab);
	}

	@Override
	protected void setTechnicalDescription(Composite composite) {
		// Calls super first, so the base widgets come before this label and table.
		super.setTechnicalDescription(composite);
		SWTHelper.createLabel(composite, Messages.ValveComposite_TechDescription, 1);
		dataTable = new DITableComposite(composite);
	}

	public CCurveComposite getMinCCurveComposite() {
		return minCCurveComposite;
	}

	public CCurveComposite getMaxCCurveComposite() {
		return maxCCurveComposite;
	}

	public DITableComposite getDataTable() {
		return dataTable;
	}
}
