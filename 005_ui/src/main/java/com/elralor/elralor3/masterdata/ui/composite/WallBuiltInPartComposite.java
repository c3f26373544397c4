/*
 * Fan-based editor with two characteristic curves: the constructor sets the inherited curve's tab
 * name to the inflow label, and init adds a second curve for outflow.
 */
package com.elralor.elralor3.masterdata.ui.composite;

import com.elralor.elralor3.masterdata.ui.composite.widgets.CCurveComposite;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.swt.widgets.Composite;

/**
 * Two C Curves..
 */
public class WallBuiltInPartComposite extends FanComposite {

	private CCurveComposite outflowCCurveComposite;

	@Inject
	public WallBuiltInPartComposite(Composite parent) {
		super(parent);
		// Set in the constructor so the name is in place before the @PostConstruct init runs.
		setCCurveTabName(Messages.WallBuiltInPartComposite_CCurveInflow);
	}

	@Override
	@PostConstruct
	protected void init() {
		super.init();
		outflowCCurveComposite = createCCurve(Messages.WallBuiltInPartComposite_CCurveOutflow);
	}

	public CCurveComposite getOutflowCCurveComposite() {
		return outflowCCurveComposite;
	}
	
	public CCurveComposite getInflowCCurveComposite() {
		// Returns the inherited cCurveComposite field, which this class never assigns itself.
		return cCurveComposite;
	}
}
