package com.elralor.elralor3.graphicaleditor.actions;

import org.eclipse.ui.IWorkbenchPart;

public class TichelmannEnable2Action extends AbstractTichelmannAction {

	/**
	 * Constructor
	 * @param part Workbench part
	 */
	public TichelmannEnable2Action(IWorkbenchPart part) {
		// AbstractTichelmannAction parent with Tichelmann type 2
		super(part, 2);
		// Type 2 is passed to the parent above; the '&' makes 2 the menu mnemonic, matching the
		// accelerator.
		setId(ID);
		setText("Tichelmann &2");
		setAccelerator('2');
	}
	
	 /** 
     * Locally defined constant: The unique id of the action.
     */
	public final static String ID = "elralor3.edit.gef.tichelmann_enable_2";
	
}
