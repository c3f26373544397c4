/*
 * Subclass of the draw2d ScalableFreeformLayeredPane that adds no behaviour; it only calls the
 * parent constructor.
 */
package com.elralor.elralor3.graphicaleditor.editor;

import org.eclipse.draw2d.ScalableFreeformLayeredPane;

/**
 * The scaled layers of BetterScalableFreeformRootEditPart. It keeps draw2d's scaled painting.
 */
public class BetterScalableFreeformLayeredPane extends ScalableFreeformLayeredPane {
	public BetterScalableFreeformLayeredPane() {
		super();
	}
}
