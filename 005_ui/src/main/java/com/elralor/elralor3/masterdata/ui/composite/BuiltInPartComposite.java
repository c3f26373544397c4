/*
 * Base editor for built-in parts. Its technical description tab holds a unit text field and an
 * assigned-tubes table in one column; subclasses call super and append their own table below. The
 * table combo lists name and manufacturer, and the general info area is a
 * BuiltInPartGeneralInfoComposite.
 */
package com.elralor.elralor3.masterdata.ui.composite;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.masterdata.ui.Messages;
import com.elralor.elralor3.masterdata.ui.composite.widgets.AssignedTubesTableComposite;
import com.elralor.elralor3.masterdata.ui.composite.widgets.BuiltInPartGeneralInfoComposite;
import com.elralor.elralor3.masterdata.ui.composite.widgets.GeneralInfoComposite;

import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public abstract class BuiltInPartComposite extends AbstractComponentCompositeTemplate {

	/**
	 * Both fields are null until init creates the technical description tab.
	 */
	private Text unit;
	private AssignedTubesTableComposite associatedTubesTable;
	
	public BuiltInPartComposite(Composite parent) {
		super(parent);
	}
	
	@Override
	protected void setTechnicalDescription(Composite parent) {
		// One column, so widgets a subclass adds after calling super stack under the tubes table.
		parent.setLayout(new GridLayout(1, false));
		
		SWTHelper.createLabel(parent, Messages.BuiltInPartComposite_Unit);
		unit = SWTHelper.createTextField(parent, false);
		
		SWTHelper.createLabel(parent, Messages.BuiltInPartComposite_AssigndTubes, 1);
		associatedTubesTable = new AssignedTubesTableComposite(parent);
	}

	@Override
	protected String[] getTableComboColumns() {
		return new String[]{Messages.BuiltInPartComposite_Name, Messages.BuiltInPartComposite_Manufacturer};
	}

	@Override
	protected GeneralInfoComposite createGeneralInfoComposite() {
		//no administrator rights needed
		return new BuiltInPartGeneralInfoComposite(this, false);
	}
	
	public AssignedTubesTableComposite getAssociatedTubesTable() {
		return associatedTubesTable;
	}
	
	public Text getUnit() {
		return unit;
	}
}
