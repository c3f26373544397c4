/*
 * Builds the heat pump editor from the shared component template. After the template's init, one
 * more tab is added that holds a single characteristic-curve widget inside a scrollable area.
 * setTechnicalDescription stacks the unit field, the assigned-tubes table and a data table in one
 * column.
 */
package com.elralor.elralor3.masterdata.ui.composite;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.masterdata.ui.composite.widgets.AssignedTubesTableComposite;
import com.elralor.elralor3.masterdata.ui.composite.widgets.CCurveComposite;
import com.elralor.elralor3.masterdata.ui.composite.widgets.ScrollableComposite;
import com.elralor.elralor3.masterdata.ui.composite.widgets.tables.DITableComposite;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class HeatPumpComposite extends AbstractComponentCompositeTemplate {

	private CCurveComposite cCurveComposite;
	private Text unit;
	private AssignedTubesTableComposite associatedTubesTable;
	private DITableComposite dataTable;

	@Inject
	public HeatPumpComposite(Composite parent) {
		super(parent);
	}

	@PostConstruct
	@Override
	protected void init() {
		super.init();

		// The curve widget is placed in the scrollable area's content composite, which gets a
		// one-column layout before the widget is created.
		ScrollableComposite sc = createTabItem(Messages.HeatPumpComposite_ccurveTab);
		Composite content = sc.getContent();
		content.setLayout(new GridLayout(1, true));

		cCurveComposite = new CCurveComposite(content);
		// Called only after the curve widget has been added, so the minimum size it sets is taken
		// with the finished content in place.
		sc.setMinSize();
	}

	public CCurveComposite getCharacteristicCurveComposite() {
		return cCurveComposite;
	}

	@Override
	protected String[] getTableComboColumns() {
		return new String[] { Messages.HeatPumpComposite_Name };
	}

	@Override
	protected void setTechnicalDescription(Composite parent) {
		parent.setLayout(new GridLayout(1, false));
		SWTHelper.createLabel(parent, Messages.HeatPumpComposite_Unit);
		unit = SWTHelper.createTextField(parent,false);
		SWTHelper.createLabel(parent, Messages.HeatPumpComposite_AssociatedTubes, 1);
		associatedTubesTable = new AssignedTubesTableComposite(parent);
		SWTHelper.createLabel(parent, Messages.HeatPumpComposite_TechDescription, 1);
		dataTable = new DITableComposite(parent);
	}

	/**
	 * Returns the same field as getCharacteristicCurveComposite; both return null until init has
	 * run.
	 */
	public CCurveComposite getcCurveComposite() {
		return cCurveComposite;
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

}
