package com.elralor.elralor3.graphicaleditor.util;

import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.widgets.Composite;

/** 
 * Enhancement of the TextCellEditor with deactivation locking and
 * detection of value changes.
 */
public class TextCellEditorEx extends TextCellEditor {
	/** Original value is used for comparing with current value. */
	private Object originalValue;

	private boolean deactivationLock = false;

	public TextCellEditorEx() {
		super();
	}

	public TextCellEditorEx(Composite parent) {
		super(parent);
	}

	public TextCellEditorEx(Composite parent, int style) {
		super(parent, style);
	}

	/** Public interface for directly setting a value programmatically. */
	public void setValueAndProcessEditOccured(Object value) {
		setValue(value);
		// Runs the same handling as a user edit, so listeners are notified.
		editOccured(null);
	}

	@Override
	protected void doSetValue(Object value) {
		// Only the first value ever set becomes the baseline. Later setValue calls, including
		// setValueAndProcessEditOccured, do not reset it.
		if (originalValue == null) {
			originalValue = value;
		}
		super.doSetValue(value);
	}

	/**	Returns true, if the value of the edit field has changed since setValue. */
	public boolean hasValueChanged() {
		if (this.getValue() == null) {
			if (originalValue == null) {
				return false;
			} else {
				return true;
			}
		}
		// Compared with equals, so an equal but distinct object counts as unchanged.
		return !this.getValue().equals(originalValue);
	}

	/**	Overwrite to allow deactivation locking. */
	@Override
	public void deactivate() {
		if (!isDeactivationLocked()) {
			super.deactivate();
		}
		// The lock is one-shot: it is cleared after any deactivate call, whether or not that call
		// was suppressed.
		setDeactivationLock(false);
	}

	/** Returns true, if the next deactivation is suppressed. */
	public boolean isDeactivationLocked() {
		return deactivationLock;
	}

	public void setDeactivationLock(boolean deactivationLock) {
		this.deactivationLock = deactivationLock;
	}
}
