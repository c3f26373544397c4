/*
 * Same move-handle, validating policy as its parent, with dragging turned off.
 */
package com.elralor.elralor3.graphicaleditor.editpolicy;

public class DraggingForbiddenSelectionPolicy extends DraggingAllowedEditPolicy {
	public DraggingForbiddenSelectionPolicy() {
		setDragAllowed(false);
	}
}
