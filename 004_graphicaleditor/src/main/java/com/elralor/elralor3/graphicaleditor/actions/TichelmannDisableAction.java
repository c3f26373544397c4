package com.elralor.elralor3.graphicaleditor.actions;

import org.eclipse.ui.IWorkbenchPart;

public class TichelmannDisableAction extends AbstractTichelmannAction {

	/**
	 * Constructor
	 * @param part Workbench part
	 */
	public TichelmannDisableAction(IWorkbenchPart part) {
		// Tichelmann type 1 means no Tichelmann, per the menu text; mnemonic and accelerator are
		// both 1.
		super(part, 1);
		setId(ID);
		setText("Tichelmann &1 (Kein Tichelmann)");
		setAccelerator('1');
	}
	
	 /** 
     * Locally defined constant: The unique id of the action.
     */
	public final static String ID = "elralor3.edit.gef.tichelmann_disable";
	
}
