/*
 * Wraps one inner composite in a scrolled view that stretches to fill the viewport and scrolls
 * once the viewport is smaller than the content's minimum size. Callers must call init before
 * adding children, then call setMinSize after the children are in place.
 */
package com.elralor.elralor3.masterdata.ui.composite.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class ScrollableComposite extends ScrolledComposite {
	public ScrollableComposite(Composite parent, int style) {
		super(parent, style);
	}
	
	/**
	 * Creates the one-column inner composite that callers add children to. Without this call
	 * getContent returns null.
	 */
	public void init() {
		super.setExpandVertical(true);
		super.setExpandHorizontal(true);		

		Composite composite = new Composite(this, SWT.NONE);
		composite.setLayout(new GridLayout(1, true));
		this.setContent(composite);
	}
	
	@Override
	public Composite getContent() {
		return (Composite) super.getContent();
	}
	
	/**
	 * Records the content's preferred size as the point below which scroll bars appear. Call it
	 * again whenever children change.
	 */
	public void setMinSize() {
		if(getContent() == null) {
			throw new AssertionError("Inner Composite is null!");
		}
		super.setMinSize(getContent().computeSize(SWT.DEFAULT, SWT.DEFAULT));
	}
}
