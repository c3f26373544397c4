/*
 * Preference page with one multi-line text field for free remarks. Loading, resetting and saving
 * the field are left to a RemarksPreferencePageController. createContentsInternal creates the
 * field before asking the controller to fill it.
 */
package com.elralor.elralor3.app.bundle.ui.preferences;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

public class RemarksPreferencePage extends AbstractPreferencePage<RemarksPreferencePageController>{

	private Text textRemarks;
	
	
	public RemarksPreferencePage() {
		super(Messages.RemarkPreferencePage_remarkPageTitle);
	}

	@Override
	protected RemarksPreferencePageController initController() {
		// The new context holds only this page, keyed by its class, so the controller's injected
		// constructor receives this exact instance.
		final IEclipseContext context = EclipseContextFactory.create();
		context.set(RemarksPreferencePage.class, this);
		return ContextInjectionFactory.make(RemarksPreferencePageController.class, context);
	}
	
	@Override
	public Control createContentsInternal(Composite parent) {
		parent.setLayout(new GridLayout(1, false));
		
		textRemarks = new Text(parent, SWT.BORDER | SWT.MULTI);
		textRemarks.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		
		// initValues reads the field through getTextRemarks, so it must run after the field is
		// created; before that the getter returns null.
		controller.initValues();
		return parent;
	}

	public Text getTextRemarks() {
		return textRemarks;
	}

	@Override
	protected Point doComputeSize() {
		// With a scaleFactor of 2, the page asks for 800 by 800.
		return new Point(400 * scaleFactor, 400 * scaleFactor);
	}
	
	
}
