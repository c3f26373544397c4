package com.elralor.elralor3.app.bundle;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * Contains information on the modifierKeys in SWT.<br>
 * The state of the modifier keys is tracked by listening to the key events of the display.
 */
public final class SWTModifierKeys {
	private final Display display;

	private boolean shift;

	/**
	 * Display filters see key events before any widget does, so Shift is tracked whichever control
	 * has focus.
	 */
	private final Listener downListener = new Listener() {

		@Override
		public void handleEvent(Event event) {
			switch (event.keyCode) {
				case SWT.SHIFT:
					shift = true;
					break;
				default:
					break;
			}
		}

	};

	/**
	 * Only the release of the Shift key itself clears the flag.
	 */
	private final Listener upListener = new Listener() {

		@Override
		public void handleEvent(Event event) {
			// the release is detected via the key code
			if (event.keyCode == SWT.SHIFT) {
				shift = false;
			}
		}

	};

	public boolean isShiftPressed() {
		return shift;
	}

	public SWTModifierKeys(Display display) {
		this.display = display;
		display.addFilter(SWT.KeyDown, downListener);
		display.addFilter(SWT.KeyUp, upListener);
	}

	/**
	 * Removes the filters from the same display they were added to; until then they stay
	 * registered and keep this object reachable.
	 */
	public void unregister() {
		display.removeFilter(SWT.KeyDown, downListener);
		display.removeFilter(SWT.KeyUp, upListener);
	}
}
