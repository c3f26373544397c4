/*
 * Composite controller for the 45° arc offset, which makes a new factory without showing any
 * dialog.
 */
package com.elralor.elralor3.graphicaleditor.palette.composite;

import org.eclipse.gef.requests.CreationFactory;

class Arc45OffsetController implements CreateCompositeController {
	/* Package */ Arc45OffsetController() {}

	@Override public CreationFactory showDialogAndMakeFactory() {
		return new Arc45OffsetFactory();
	}
}
