/*
 * Composite controller for the 90° arc offset, which makes a new factory without showing any
 * dialog.
 */
package com.elralor.elralor3.graphicaleditor.palette.composite;

import org.eclipse.gef.requests.CreationFactory;

class Arc90OffsetController implements CreateCompositeController {
	/* Package */ Arc90OffsetController() {}

	@Override public CreationFactory showDialogAndMakeFactory() {
		return new Arc90OffsetFactory();
	}
}
