/*
 * Builds a modal SWT window that collects a project name, a comment, the client's address and four
 * calculation parameters, and passes them as strings in a map keyed by ProjectDataValues to a
 * caller-supplied callback. Call open() once after construction: it creates every widget through
 * createContents and the group builders, sizes the shell and hands it to SWTHelper. OK, or Enter
 * in any single-line field, runs okButtonClicked, which reads every field and closes the shell
 * only when the callback returns true, so the callback can reject the input and leave the dialog
 * open. Cancel closes it without calling the callback.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer.action;

import com.elralor.elralor3.app.bundle.ui.preferences.PreferenceAccessor;
import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.model.util.Func1;
import com.elralor.elralor3.projectdata.CalculationParameter;

import java.util.HashMap;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;

/**
 * Dialog for creating a new project.
 */
public class NewProjectDialog {

	/**
	 * Receives the collected values; true closes the dialog, false keeps it open with the input
	 * intact.
	 */
	private final Func1<HashMap<ProjectDataValues, String>, Boolean> projectNameCallback;
	private final Shell parent;
	/**
	 * Created anew in createContents, so it is null until open() runs; both button handlers close
	 * it.
	 */
	private Shell shlNewProject;
	/**
	 * When non-null and non-empty, the name field is prefilled with it and disabled.
	 */
	private final String projectName;
	private Text projectNameText;
	private Text commentText;
	private Text clientNameText;
	private Text clientStreetText;
	private Text clientZipCodeText;
	private Text clientCityText;
	/**
	 * Filled from preferences in createCalculationParameters and read back in okButtonClicked
	 * through SWTHelper.getSpinnerValue.
	 */
	private Spinner spCalcDensity, spCalcFlowSpeed, spCalcFlowSpeedHP, spCalcFloorHeight;

	/**
	 * Keys of the map given to the callback; okButtonClicked puts exactly one entry for each of
	 * the ten constants.
	 */
	public static enum ProjectDataValues {
		projectName, comment, clientName, clientStreet, clientZipCode, clientCity,
		airDensity, maxFlowSpeed, maxFlowSpeedWithHeatPump, floorHeight
	}

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Standalone launcher whose callback prints the map and returns true, so OK always closes
		// the window.
		new NewProjectDialog(new Shell(new Display()), new Func1<HashMap<ProjectDataValues, String>, Boolean>() {
			@Override
			public Boolean run(HashMap<ProjectDataValues, String> parameter) {
				System.out.println(parameter);
				return true;
			}
		}).open();
	}

	public NewProjectDialog(Shell parent, Func1<HashMap<NewProjectDialog.ProjectDataValues, String>, Boolean> projectNameCallback) {
		// A null name leaves the name field empty and editable.
		this(parent, projectNameCallback, null);
	}

	public NewProjectDialog(Shell parent, Func1<HashMap<NewProjectDialog.ProjectDataValues, String>, Boolean> projectNameCallback, String projectName) {
		this.parent = parent;
		this.projectNameCallback = projectNameCallback;
		this.projectName = projectName;
	}

	/**
	 * Open the window.
	 */
	public void open() {
		// Must come first, because it creates the shell that the next calls lay out and size.
		createContents();
		shlNewProject.layout();
		shlNewProject.pack();
		// Using the packed size as the minimum stops a resize from shrinking the window below its
		// natural layout.
		shlNewProject.setMinimumSize(shlNewProject.getSize());
		shlNewProject.setText("Neues Projekt anlegen");

		SWTHelper.openCenteredModalDialogAndRunEventLoop(shlNewProject);
	}

	/**
	 * Create contents of the window.
	 */
	private void createContents() {
		// APPLICATION_MODAL blocks input to the application's other windows while this one is
		// open; RESIZE works together with the minimum size set in open().
		shlNewProject = new Shell(parent,
				SWT.APPLICATION_MODAL | SWT.DIALOG_TRIM | SWT.RESIZE);

		shlNewProject.setLayout(new GridLayout(1, false));

		Composite contentComposite = new Composite(shlNewProject, SWT.NONE);
		contentComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		// GridLayout adds marginWidth to marginLeft and marginRight (and marginHeight to marginTop
		// and marginBottom), so zeroing the uniform margins leaves exactly 5 pixels on each side.
		GridLayout gl_contentComposite = new GridLayout(1, false);
		gl_contentComposite.marginRight = 5;
		gl_contentComposite.marginLeft = 5;
		gl_contentComposite.marginBottom = 5;
		gl_contentComposite.marginTop = 5;
		gl_contentComposite.marginWidth = 0;
		gl_contentComposite.marginHeight = 0;
		contentComposite.setLayout(gl_contentComposite);

		// The one-column layout stacks the groups top to bottom in this call order.
		createProjectDataGroup(contentComposite);
		createClientGroup(contentComposite);
		createCalculationParameters(contentComposite);

		Composite buttonComposite = new Composite(contentComposite, SWT.NONE);
		// Two equal-width columns give both buttons the same width; Cancel is created first, so it
		// sits left of OK.
		GridLayout gl_buttonComposite = new GridLayout(2, true);
		gl_buttonComposite.marginTop = 10;
		gl_buttonComposite.marginHeight = 0;
		gl_buttonComposite.marginWidth = 0;
		buttonComposite.setLayout(gl_buttonComposite);
		buttonComposite.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false, 2, 1));

		createCancelButton(buttonComposite);
		createOKButton(buttonComposite);
	}

	private void createCalculationParameters(Composite parent) {
		Group calcData = new Group(parent, SWT.NONE);
		calcData.setLayout(new GridLayout(3, false));
		calcData.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		calcData.setText("Berechnungsparameter");

		spCalcDensity = SWTHelper.createSpinner(calcData, "&Luftdichte:", "[kg/m\u00b3]");
		spCalcFlowSpeed = SWTHelper.createSpinner(calcData, "&max. Str\u00f6mungsgeschwindigkeit:", "[m/s]");
		spCalcFlowSpeedHP = SWTHelper.createSpinner(calcData, "&max. Str\u00f6mungsgeschwindigkeit mit W\u00e4rmepumpe:", "[m/s]");
		spCalcFloorHeight = SWTHelper.createSpinner(calcData, "&Etagenh\u00f6he:", "[m]");

		// Each start value is looked up by the parameter's id; when no preference is stored, the
		// parameter's own default is used.
		PreferenceAccessor preferenceAccessor = new PreferenceAccessor();
		double density = preferenceAccessor.getValueOrDefault(CalculationParameter.DENSITY.getId(),
				CalculationParameter.DENSITY.getDefaultValue());
		double maxFlowSpeed = preferenceAccessor.getValueOrDefault(
				CalculationParameter.MAX_FLOW_SPEED.getId(), CalculationParameter.MAX_FLOW_SPEED.getDefaultValue());
		double maxFlowSpeedHP = preferenceAccessor.getValueOrDefault(
				CalculationParameter.MAX_FLOW_SPEED_HP.getId(), CalculationParameter.MAX_FLOW_SPEED_HP.getDefaultValue());
		double floorHeigt = preferenceAccessor.getValueOrDefault(CalculationParameter.FLOOR_HEIGHT.getId(), CalculationParameter.FLOOR_HEIGHT.getDefaultValue());

		SWTHelper.createSpinnerInput(spCalcDensity, CalculationParameter.DENSITY, density, true);
		SWTHelper.createSpinnerInput(spCalcFlowSpeed, CalculationParameter.MAX_FLOW_SPEED, maxFlowSpeed, true);
		SWTHelper.createSpinnerInput(spCalcFlowSpeedHP, CalculationParameter.MAX_FLOW_SPEED_HP, maxFlowSpeedHP, true);
		SWTHelper.createSpinnerInput(spCalcFloorHeight, CalculationParameter.FLOOR_HEIGHT, floorHeigt, true);
	}

	private void createClientGroup(Composite parent) {
		Group clientData = new Group(parent, SWT.NONE);
		clientData.setLayout(new GridLayout(2, false));
		clientData.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		clientData.setText("Auftraggeber Adressdaten");

		// Vertical span 2 with height hint 50 makes this a multi-line field that occupies the
		// value column of two rows.
		clientNameText = createGroupEntry(clientData, "&Auftraggeber:", 2, 50);
		// let Tab leave the multi-line text instead of inserting a tab
		clientNameText.addTraverseListener(new TraverseListener() {
			public void keyTraversed(TraverseEvent e) {
				if (e.detail == SWT.TRAVERSE_TAB_NEXT ||
						e.detail == SWT.TRAVERSE_TAB_PREVIOUS)
					e.doit = true;
			}
		});
		// Fills the empty label cell of the second row taken by the client-name field, so the
		// street label starts on a new row.
		createLabel(clientData, "");
		clientStreetText = createGroupEntry(clientData, "&Stra\u00dfe:");
		clientZipCodeText = createGroupEntry(clientData, "&Postleitzahl:");
		clientCityText = createGroupEntry(clientData, "&Ort:");
	}

	private void createProjectDataGroup(Composite parent) {
		Group projectData = new Group(parent, SWT.NONE);
		projectData.setLayout(new GridLayout(2, false));
		projectData.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		projectData.setText("Projekt Daten");

		projectNameText = createGroupEntry(projectData, "&Projektbezeichnung:");
		// okButtonClicked still reads the disabled field, so a fixed name reaches the callback
		// unchanged.
		if (projectName != null && !projectName.isEmpty()) {
			projectNameText.setText(projectName);
			projectNameText.setEnabled(false);
		}
		// Same two-row multi-line layout as the client name; the empty label below fills the spare
		// cell beside its second row.
		commentText = createGroupEntry(projectData, "&Bemerkungen:", 2, 50);
		// let Tab leave the multi-line text instead of inserting a tab
		commentText.addTraverseListener(new TraverseListener() {
			public void keyTraversed(TraverseEvent e) {
				if (e.detail == SWT.TRAVERSE_TAB_NEXT ||
						e.detail == SWT.TRAVERSE_TAB_PREVIOUS)
					e.doit = true;
			}
		});
		createLabel(projectData, "");
	}

	/**
	 * Single-line entry: span 1 and height hint -1, which is SWT.DEFAULT and keeps the natural
	 * height.
	 */
	private Text createGroupEntry(Group parent, String labelText) {
		return createGroupEntry(parent, labelText, 1, -1);
	}

	private Text createGroupEntry(Group parent, String labelText, int verticalSpan, int heightHint) {
		Label nameLabel = new Label(parent, SWT.NONE);
		nameLabel.setText(labelText);

		// Any span other than 1 produces a bordered, scrolling multi-line field that fills and
		// grabs vertical space.
		boolean multiLine = verticalSpan != 1;

		Text t = new Text(parent, SWT.BORDER | (multiLine ? SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL : 0));
		GridData layoutData = new GridData(SWT.FILL, multiLine ? SWT.FILL : SWT.CENTER, true, multiLine, 1, verticalSpan);
		layoutData.heightHint = heightHint;
		// Only single-line fields submit on Enter; in multi-line fields Enter inserts a line
		// break.
		if (!multiLine)
			addKeyListener(t);

		t.setLayoutData(layoutData);
		return t;
	}

	/**
	 * Used with an empty text as a spacer in the two-column grids.
	 */
	private static Label createLabel(Composite parent, String text) {
		Label l = new Label(parent, SWT.NONE);
		l.setText(text);
		return l;
	}

	/**
	 * Creates the cancel button with the given parent.
	 */
	private void createCancelButton(Composite parent) {
		Button cancelButton = new Button(parent, SWT.NONE);
		cancelButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				cancelButtonClicked();
			}
		});
		cancelButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		cancelButton.setText("&Abbrechen");
	}

	/**
	 * Creates the ok button with the given parent.
	 */
	private void createOKButton(Composite parent) {
		Button okButton = new Button(parent, SWT.NONE);
		okButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				okButtonClicked();
			}
		});
		okButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		okButton.setText("&OK");
	}

	/**
	 * Enter ('\r') acts like OK, so the callback still decides whether the window closes.
	 */
	private void addKeyListener(Text text) {
		text.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.character == '\r')
					okButtonClicked();
			}
		});
	}

	/**
	 * No field is validated here; the spinner values are turned into strings with String.valueOf,
	 * and the callback must check the whole map.
	 */
	private void okButtonClicked() {
		HashMap<ProjectDataValues, String> values = new HashMap<>();
		values.put(ProjectDataValues.projectName, projectNameText.getText());
		values.put(ProjectDataValues.comment, commentText.getText());
		values.put(ProjectDataValues.clientName, clientNameText.getText());
		values.put(ProjectDataValues.clientStreet, clientStreetText.getText());
		values.put(ProjectDataValues.clientZipCode, clientZipCodeText.getText());
		values.put(ProjectDataValues.clientCity, clientCityText.getText());
		values.put(ProjectDataValues.airDensity, String.valueOf(SWTHelper
				.getSpinnerValue(spCalcDensity)));
		values.put(ProjectDataValues.maxFlowSpeed, String.valueOf(SWTHelper
				.getSpinnerValue(spCalcFlowSpeed)));
		values.put(ProjectDataValues.maxFlowSpeedWithHeatPump, String.valueOf(SWTHelper
				.getSpinnerValue(spCalcFlowSpeedHP)));
		values.put(ProjectDataValues.floorHeight, String.valueOf(SWTHelper
				.getSpinnerValue(spCalcFloorHeight)));

		if (projectNameCallback.run(values)) {
			shlNewProject.close();
		}
	}

	/**
	 * Closes without calling the callback, so the caller receives no values.
	 */
	private void cancelButtonClicked() {
		shlNewProject.close();
	}
}
