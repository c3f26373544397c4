/*
 * Builds a modal dialog for placing a side line: alignment, fans per floor, two distances and a
 * project fan, with a live preview of the strand the callback returns. open() creates the widgets
 * and passes the shell to the base class, which fills the combo, sizes the shell, refreshes twice
 * and runs the modal event loop. Each widget change goes through the shared change listener:
 * makeNewSettings reads the widgets, the callback turns the settings into a Strand, and
 * receiveResult shows it. The floor count and fire protection inputs are switched off by a
 * constant, so those settings always take fixed values.
 */
package com.elralor.elralor3.graphicaleditor.palette.ui;

import com.elralor.elralor3.app.bundle.ui.util.ProjectFanArrayContentProvider;
import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.graphicaleditor.palette.composite.SideLineController;
import com.elralor.elralor3.graphicaleditor.ui.composite.GEFComposite;
import com.elralor.elralor3.model.projectdata.ProjectSinglePipeFan;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.util.Func1;

import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;

public final class SideLineDialog extends AbstractDialog<SideLineController.Settings, Strand> {

	/**
	 * While false, makeNewSettings fixes floors at 1 and fire protection at false instead of
	 * reading widgets.
	 */
	private static final boolean ALLOW_FLOORS = false;

	/**
	 * Set as combo input in initDynamicData, which the base class calls before any refresh.
	 */
	private final Collection<ProjectSinglePipeFan> projectFans;

	/**
	 * This dialog's own shell, created in createContents; the base class gets it through
	 * prepareAndDisplayShell and closes it on OK or Cancel.
	 */
	private Shell shell;
	private Spinner tpieceDistanceSpinner;
	private Spinner fansPerFloorSpinner;
	/**
	 * Never created in createContents, so it stays null. Only the ALLOW_FLOORS guard keeps
	 * makeNewSettings from reading it.
	 */
	private Spinner floorCountSpinner;
	private Button alignmentRadioLeft;
	private Button alignmentRadioRight;
	/**
	 * Like the floor count spinner, never created here and read only if ALLOW_FLOORS is true.
	 */
	private Button fireProtectionCheckbox;
	private ComboViewer projectFanComboViewer;
	private Spinner fanDistanceSpinner;
	/**
	 * Passed unchanged into every Settings object built by makeNewSettings.
	 */
	private final int toleranceIndication;

	public SideLineDialog(final Shell parent, final Collection<ProjectSinglePipeFan> projectFans, final Func1<SideLineController.Settings, Strand> callback, final int toleranceIndication) {
		super(parent, SWT.BORDER, callback);
		this.projectFans = projectFans;
		this.toleranceIndication = toleranceIndication;
	}

	/**
	 * Creates contents, displays the dialog, and runs the event loop.
	 *
	 * @return true iff the user clicked OK and valid parameters were returned
	 */
	@Override
	public boolean open() {
		// Widgets must exist before prepareAndDisplayShell, since it sets the combo input and
		// immediately refreshes from the widget values.
		createContents();
		prepareAndDisplayShell(shell);
		// True unless Cancel nulled the settings; after OK the field still holds the latest
		// refresh result.
		return wasOkClicked();
	}

	@Override
	protected void initDynamicData() {
		// Runs before the first refresh, so the initial preview can already use the fan list.
		SWTHelper.setComboViewerInput(projectFanComboViewer, projectFans);
	}

	@Override
	protected void createContents() {
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.MIN | SWT.RESIZE | SWT.APPLICATION_MODAL);
		shell.setSize(653, 355);
		shell.setText("Nebenleitung einfügen");
		final GridLayout gl_shell = new GridLayout(2, false);
		gl_shell.marginWidth = 10;
		gl_shell.marginHeight = 10;
		shell.setLayout(gl_shell);

		final Group settingsGroup = new Group(shell, SWT.NONE);
		// Three columns; bare Label instances fill unused cells so labels, inputs and unit labels
		// stay aligned row by row.
		settingsGroup.setLayout(new GridLayout(3, false));
		settingsGroup.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1));
		settingsGroup.setText("Einstellungen");

		final Label alignmentLabel = new Label(settingsGroup, SWT.NONE);
		alignmentLabel.setText("Ausrichtung:");

		alignmentRadioRight = new Button(settingsGroup, SWT.RADIO);
		alignmentRadioRight.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		// Right is the default, so the first preview uses flipped set to false.
		alignmentRadioRight.setSelection(true);
		alignmentRadioRight.setText("rechts");
		alignmentRadioRight.addSelectionListener(changeListener);
		new Label(settingsGroup, SWT.NONE);

		alignmentRadioLeft = new Button(settingsGroup, SWT.RADIO);
		alignmentRadioLeft.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		alignmentRadioLeft.setText("links");
		alignmentRadioLeft.addSelectionListener(changeListener);

		final Label fansPerFloorLabel = new Label(settingsGroup, SWT.NONE);
		fansPerFloorLabel.setText("Lüfter pro Etage:");

		fansPerFloorSpinner = new Spinner(settingsGroup, SWT.BORDER);
		fansPerFloorSpinner.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		fansPerFloorSpinner.setMinimum(1);
		// Starts at the minimum of 1, so the first preview has one fan per floor.
		fansPerFloorSpinner.setSelection(1);
		fansPerFloorSpinner.addModifyListener(changeListener);
		new Label(settingsGroup, SWT.NONE);

		final Label tpieceDistanceLabel = new Label(settingsGroup, SWT.NONE);
		tpieceDistanceLabel.setText("Abstand zum T-Stück:");

		tpieceDistanceSpinner = new Spinner(settingsGroup, SWT.BORDER);
		tpieceDistanceSpinner.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// With one decimal digit the raw value 5 displays as 0.5, and the raw range 1 to 1000
		// displays as 0.1 to 100.0 metres.
		tpieceDistanceSpinner.setDigits(1);
		tpieceDistanceSpinner.setMaximum(1000);
		tpieceDistanceSpinner.setMinimum(1);
		tpieceDistanceSpinner.setSelection(5);
		tpieceDistanceSpinner.addModifyListener(changeListener);

		final Label tpieceDistanceUnitLabel = new Label(settingsGroup, SWT.NONE);
		tpieceDistanceUnitLabel.setText("m");

		final Label fanDistanceLabel = new Label(settingsGroup, SWT.NONE);
		fanDistanceLabel.setText("Abstand zwischen Lüfter:");

		fanDistanceSpinner = new Spinner(settingsGroup, SWT.BORDER);
		// Same scale and limits as the T-piece distance: raw 5 shows as 0.5.
		fanDistanceSpinner.setDigits(1);
		fanDistanceSpinner.setMaximum(1000);
		fanDistanceSpinner.setMinimum(1);
		fanDistanceSpinner.setSelection(5);
		fanDistanceSpinner.addModifyListener(changeListener);

		final Label fanDistanceUnitLabel = new Label(settingsGroup, SWT.NONE);
		fanDistanceUnitLabel.setText("m");

		final Label projectFanLabel = new Label(settingsGroup, SWT.NONE);
		projectFanLabel.setText("Projektlüfter:");
		// Two fillers end the label row, so the combo below gets its own row across all three
		// columns.
		new Label(settingsGroup, SWT.NONE);
		new Label(settingsGroup, SWT.NONE);

		// Read-only combo: users pick from the list only, and each modify event triggers a
		// refresh.
		projectFanComboViewer = new ComboViewer(settingsGroup, SWT.READ_ONLY);
		final Combo projectFanCombo = projectFanComboViewer.getCombo();
		projectFanCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		projectFanComboViewer.setContentProvider(new ProjectFanArrayContentProvider());
		projectFanCombo.addModifyListener(changeListener);

		final Group previewGroup = new Group(shell, SWT.NONE);
		previewGroup.setLayout(new GridLayout(1, false));
		previewGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		previewGroup.setText("Vorschau");

		// Preview target; receiveResult pushes each returned Strand into it.
		gefComposite = new GEFComposite(previewGroup);
		final GridData gd_gefComposite = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		gd_gefComposite.widthHint = 300;
		gefComposite.setLayoutData(gd_gefComposite);

		final Composite composite = new Composite(shell, SWT.NONE);
		// The first cell is a spacer that grabs free width and pushes Cancel and OK to the right;
		// an empty label fills the fourth cell.
		composite.setLayout(new GridLayout(4, false));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));

		final Label spacerLabel = new Label(composite, SWT.NONE);
		spacerLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));

		final Button cancelButton = new Button(composite, SWT.NONE);
		cancelButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				// Nulls settings before closing, so open() reports that nothing was accepted.
				cancelClicked();
			}
		});
		cancelButton.setText("Abbrechen");

		final Button btnOk = new Button(composite, SWT.NONE);
		btnOk.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				// Keeps the settings from the latest refresh and closes, so open() returns true.
				okClicked();
			}
		});
		btnOk.setText("OK");

		new Label(composite, SWT.NONE);
	}

	@Override
	protected SideLineController.Settings makeNewSettings() {
		// ALLOW_FLOORS is false, so floors is 1 and fire protection is false, and the null widgets
		// are never touched.
		final int floors = ALLOW_FLOORS ? floorCountSpinner.getSelection() : 1;
		final boolean fireProtection = ALLOW_FLOORS ? fireProtectionCheckbox.getSelection() : false;
		final int fansPerFloor = fansPerFloorSpinner.getSelection();
		final double tpieceDistance = SWTHelper.getSpinnerValue(tpieceDistanceSpinner);
		final double fanDistance = SWTHelper.getSpinnerValue(fanDistanceSpinner);
		// Values and buttons are paired by position: left yields true (flipped), right yields
		// false.
		final boolean flipped = (Boolean) SWTHelper.getComboBoxSelection(new Boolean[] { true, false }, new Button[] { alignmentRadioLeft, alignmentRadioRight });
		final ProjectSinglePipeFan projectFan = SWTHelper.getComboViewerSelection(projectFanComboViewer, ProjectSinglePipeFan.class);

		// Argument order here must match the Settings constructor, because several of its
		// parameters share a type and a swap would still compile.
		final SideLineController.Settings settings = new SideLineController.Settings(floors, fansPerFloor, tpieceDistance, fanDistance, flipped, fireProtection, projectFan, toleranceIndication);
		return settings;
	}

	@Override
	protected void receiveResult(final Strand result) {
		// Invoked by the base class after each callback run. It puts the new strand into the
		// preview.
		setStrand(result);
	}
}
