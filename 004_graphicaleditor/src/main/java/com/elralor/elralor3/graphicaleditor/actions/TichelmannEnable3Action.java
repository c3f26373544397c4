package com.elralor.elralor3.graphicaleditor.actions;

import org.eclipse.ui.IWorkbenchPart;

public class TichelmannEnable3Action extends AbstractTichelmannAction {

	/**
	 * Constructor
	 * @param part Workbench part
	 */
	public TichelmannEnable3Action(IWorkbenchPart part) {
		// AbstractTichelmannAction parent with Tichelmann type 3
		super(part, 3);
		// Id, mnemonic ('&3') and accelerator all correspond to the Tichelmann type 3 passed to
		// the parent.
		setId(ID);
		setText("Tichelmann &3");
		setAccelerator('3');
	}
	
	 /** 
     * The unique id of the action.
     */
	public final static String ID = "elralor3.edit.gef.tichelmann_enable_3";
	
}
