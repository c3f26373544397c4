/*
 * Builds the heat exchanger editor on top of the shared component template. init, run by the
 * injector after construction, first lets the template build its base layout and then adds two
 * characteristic-curve views, inflow before outflow. setTechnicalDescription fills the composite
 * it is given with a one-column stack of labelled widgets: the unit field, the assigned-tubes
 * table and a data table. The getters hand these widgets to callers that load or read the data.
 */
package com.elralor.elralor3.masterdata.ui.composite;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.masterdata.ui.composite.widgets.AssignedTubesTableComposite;
import com.elralor.elralor3.masterdata.ui.composite.widgets.CCurveComposite;
import com.elralor.elralor3.masterdata.ui.composite.widgets.tables.DITableComposite;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class HeatExchangerComposite extends AbstractComponentCompositeTemplate {

	/**
	 * These widget fields stay null until setTechnicalDescription or init has assigned them, so a
	 * getter called earlier returns null.
	 */
	private Text unit;
	private AssignedTubesTableComposite associatedTubesTable;
	private DITableComposite dataTable;
	private CCurveComposite inflowCCurveComposite;
	private CCurveComposite outflowCCurveComposite;

	@Inject	
	public HeatExchangerComposite(Composite parent) {
		super(parent);
	}

	@Override
	@PostConstruct
	protected void init() {
		super.init();
		// super.init() runs first so the template builds its own layout before the two curves are
		// added.
		inflowCCurveComposite = createCCurve(Messages.HeatExchangerComposite_CCurveInflow);
		outflowCCurveComposite = createCCurve(Messages.HeatExchangerComposite_CCurveOutflow);
	}

	@Override
	protected String[] getTableComboColumns() {
		return new String[] { Messages.HeatExchangerComposite_Name };
	}

	@Override
	protected void setTechnicalDescription(Composite parent) {
		parent.setLayout(new GridLayout(1, false));
		SWTHelper.createLabel(parent, Messages.HeatExchangerComposite_Unit);
		unit = SWTHelper.createTextField(parent,false);
		SWTHelper.createLabel(parent, Messages.HeatExchangerComposite_AssociatedTubes, 1);
		associatedTubesTable = new AssignedTubesTableComposite(parent);
		SWTHelper.createLabel(parent, Messages.HeatExchangerComposite_TechDescription, 1);
		dataTable = new DITableComposite(parent);
	}

	public Text getUnit() {
		return unit;
	}

	public AssignedTubesTableComposite getAssociatedTubesTable() {
		return associatedTubesTable;
	}

	public DITableComposite getDataTable() {
		return dataTable;
	}
	
	public CCurveComposite getOutflowCCurveComposite() {
		return outflowCCurveComposite;
	}
	
	public CCurveComposite getInflowCCurveComposite() {
		return inflowCCurveComposite;
	}
}
