/*
 * Stacks a labelled table of assigned fans above a labelled multi-line description in a one-column
 * grid that fills its parent.
 */
package com.elralor.elralor3.masterdata.ui.composite.widgets;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class SuppliesTechDescriptionComposite extends Composite {
	
	private final Text descriptionLong;
	private final AssignedFansTableComposite associatedFansTable;

	public SuppliesTechDescriptionComposite(Composite parent) {
		// The one-argument form builds a read-only description.
		this(parent, false);
	}
	
	/**
	 * The editable flag only applies to the description text. The table is created without it.
	 */
	public SuppliesTechDescriptionComposite(Composite parent, boolean editable) {
		super(parent, SWT.NONE);
		
		this.setLayout(new GridLayout(1, false));
		this.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		// The labels and widgets are added in this order because the one-column grid stacks
		// children in creation order.
		SWTHelper.createLabel(this, com.elralor.elralor3.masterdata.ui.Messages.SuppliesComposite_AssignedFans);

		associatedFansTable = new AssignedFansTableComposite(this);
		
		SWTHelper.createLabel(this, com.elralor.elralor3.masterdata.ui.Messages.SuppliesComposite_ShortDescription);
		// Wraps and scrolls vertically, and grabs any spare space in both directions.
		descriptionLong = new Text(this, SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		descriptionLong.setEditable(editable);
		descriptionLong.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
	}

	public Text getDescriptionLong() {
		return descriptionLong;
	}

	public AssignedFansTableComposite getAssignedFansTableComposite() {
		return associatedFansTable;
	}


}
