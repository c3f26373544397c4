/*
 * Panel that stacks a bold header, a wrapping advice line and a bordered list of warning lines in
 * a one-column grid on the list background colour. setInput fills the header and the list, and
 * shows the three widgets only when there is at least one warning.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.wb.swt.SWTResourceManager;

/**
 * A {@link Composite} instance to display information about project warnings in the project explorer.
 */
public class ProjectWarningsComposite extends Composite {
	private final List list;
	private final Label header;
	private final Label warning;

	public ProjectWarningsComposite(Composite parent, int style) {
		super(parent, style);
		setBackground(SWTResourceManager.getColor(SWT.COLOR_LIST_BACKGROUND));
		setLayout(new GridLayout(1, false));
		
		header = new Label(this, SWT.NONE);
		header.setFont(SWTResourceManager.getBoldFont(header.getFont()));
		header.setBackground(SWTResourceManager.getColor(SWT.COLOR_LIST_BACKGROUND));
		header.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Initial header text; each setInput call replaces it.
		header.setText("Projekt foo");
		
		warning = new Label(this, SWT.WRAP);
		warning.setBackground(SWTResourceManager.getColor(SWT.COLOR_LIST_BACKGROUND));
		warning.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		warning.setText("Bitte Standardbauteile in den Projektdaten und Konfigurationsdaten überprüfen.");
		
		list = new List(this, SWT.BORDER);
		// Only the list grabs extra vertical space, so it grows with the panel while the two
		// labels keep their height.
		list.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
	}

	/**
	 * Empty on purpose, so that this Composite subclass can be instantiated.
	 */
	@Override
	protected void checkSubclass() {
		// Disable the check that prevents subclassing of SWT components
	}
	
	public void setInput(String aHeaderInput, java.util.List<String> aListInput) {
		header.setText(aHeaderInput);
		list.setItems(aListInput.toArray(new String[aListInput.size()]));
		// An empty list hides all three widgets, as when a new selection clears the old warnings.
		// The header text is still set in that case.
		header.setVisible(!aListInput.isEmpty());
		warning.setVisible(!aListInput.isEmpty());
		list.setVisible(!aListInput.isEmpty());
	}
}
