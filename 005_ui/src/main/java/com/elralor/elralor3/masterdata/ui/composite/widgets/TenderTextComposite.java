/*
 * Stacks two labelled, wrapping, vertically scrolling text areas for general and specific tender
 * text in one column. Both are editable or both read-only, depending on the constructor flag.
 */
package com.elralor.elralor3.masterdata.ui.composite.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Composite containing the GUI for controlling tender text.
 *
 */
public class TenderTextComposite extends Composite {
	
	/**
	 * Read by createTenderText, so it must be assigned before the two text areas are created in
	 * the constructor.
	 */
	private final boolean editable;
	private final Text generalTenderText;
	private final Text specificTenderText;
	
	public TenderTextComposite(Composite parent, boolean editable) {
		super(parent, SWT.NONE);
		this.editable = editable;
		
		this.setLayout(new GridLayout(1, true));
		this.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		generalTenderText = createTenderText(this, com.elralor.elralor3.masterdata.ui.Messages.ComponentCompositeTemplate_GeneralTenderText, 150);
		// The height hints of 150 and 250 make the specific area start taller. Both still share
		// extra vertical space.
		specificTenderText = createTenderText(this, com.elralor.elralor3.masterdata.ui.Messages.ComponentCompositeTemplate_SpecificTenderText, 250);
	}

	/**
	 * Adds a label and then its text area, so each pair stacks in order in the one-column grid.
	 */
	private Text createTenderText(Composite parent, String labelText, int minHeight) {
		final Label lblTenderTExt = new Label(parent, SWT.NONE);
		lblTenderTExt.setText(labelText);
		final Text tenderText = new Text(parent, SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		// heightHint is a preferred height, not a minimum, despite the parameter name. The grid
		// can give less when space is short.
		gd.heightHint=minHeight;
		tenderText.setLayoutData(gd);
		tenderText.setEditable(editable);
		return tenderText;
	}
	
	public Text getGeneralTenderText() {
		return generalTenderText;
	}
	
	public Text getSpecificTenderText() {
		return specificTenderText;
	}
}
