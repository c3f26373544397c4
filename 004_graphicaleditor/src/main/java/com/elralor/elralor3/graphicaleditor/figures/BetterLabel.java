/*
 * Label that changes its background colour only when the calling thread has a current SWT display;
 * otherwise the call is dropped silently. Preferred size is simply delegated.
 */
package com.elralor.elralor3.graphicaleditor.figures;

import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

public class BetterLabel extends Label {
	public BetterLabel() {
		super();
	}

	public BetterLabel(String text) {
		super(text);
	}

	@Override
	public void setBackgroundColor(Color bg) {
		if (Display.getCurrent() != null)
			// avoid swt errors which can occur when called from background threads
			super.setBackgroundColor(bg);
	}

	@Override
	public Dimension getPreferredSize(int wHint, int hHint) {
		return super.getPreferredSize(wHint, hHint);
	}
}
