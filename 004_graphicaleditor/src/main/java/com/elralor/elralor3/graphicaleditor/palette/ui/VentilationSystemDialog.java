/*
 * Builds and runs a modal dialog for inserting a ventilation system. It turns the widget state
 * into a VentilationSystemController.Settings and writes each computed Result back into the form.
 * After createContents lays out the shell, initDynamicData attaches one shared change listener to
 * every input and calls refreshOrQueue. makeNewSettings reads the widgets and calls update, which
 * refills the heat exchanger and exhaust combos when the system type changes. receiveResult shows
 * the flow rates, sets the spinner bounds, enables or disables the double-connection checkboxes
 * and passes the strand on. The exhaust combo is shared: it lists project fans for the decentral
 * type and exhaust valves for the others.
 */
package com.elralor.elralor3.graphicaleditor.palette.ui;

import com.elralor.elralor3.app.bundle.ui.util.ComponentNameArrayContentProvider;
import com.elralor.elralor3.app.bundle.ui.util.ProjectFanArrayContentProvider;
import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.graphicaleditor.palette.composite.VentilationSystemController;
import com.elralor.elralor3.graphicaleditor.ui.composite.GEFComposite;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.Valve;
import com.elralor.elralor3.model.projectdata.ProjectSinglePipeFan;
import com.elralor.elralor3.model.util.Func1;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;

/**
 * Fills the base dialog's generic pair: Settings are produced from the widgets, and Result values
 * are consumed to adjust those widgets.
 */
public final class VentilationSystemDialog extends
		AbstractDialog<VentilationSystemController.Settings, VentilationSystemController.Result> {

	/**
	 * Exhaust combo caption while the combo lists project fans; update switches between this and
	 * VALVE when the system type changes.
	 */
	private static final String PROJECT_FAN = "Projektl\u00FCfter:";
	/**
	 * Exhaust combo caption while the combo lists exhaust valves instead of fans.
	 */
	private static final String VALVE = "Ventil:";

	/**
	 * Exhaust combo choices for the DecentralCentral type; update loads them with a
	 * ProjectFanArrayContentProvider.
	 */
	private final List<ProjectSinglePipeFan> exhaustFans;
	/**
	 * Exhaust combo choices for every system type other than DecentralCentral; update loads them
	 * with a ComponentNameArrayContentProvider.
	 */
	private final List<Valve> exhaustValves;
	/**
	 * Inlet combo choices, set once in initDynamicData because they do not depend on the selected
	 * system type.
	 */
	private final List<Valve> inletValves;
	/**
	 * Heat exchanger choices keyed by system type; update looks up the entry for the selected type
	 * each time the type changes.
	 */
	private final Map<VentilationSystemController.VentilationSystemType, Collection<Component>> heatExchangers;

	/**
	 * Created by createContents, so it stays null until open has run that method.
	 */
	private Shell shell;

	private Button alignmentRadioLeft;
	private Button alignmentRadioRight;

	private Button ventSystemRadioDecentralCentral;
	private Button ventSystemRadioCentralCentral;
	private Button ventSystemRadioCentralCompact;

	private ComboViewer heatExchangerComboViewer;
	
	private Spinner numExhaustsSpinner;
	private Spinner numInletsSpinner;

	private Button combinedConnectionExhaust;
	private Button combinedConnectionInlet;

	private Button tubingTypeExhaustRadioAirDiffuser;
	private Button tubingTypeExhaustRadioTPieces;
	private Button tubingTypeInletRadioAirDiffuser;
	private Button tubingTypeInletRadioTPieces;

	private ComboViewer exhaustComboViewer;
	private ComboViewer inletComboViewer;

	private Label exhaustComboLabel;
	private Label exhaustFlowspeed;
	private Label inletFlowspeed;

	private Button okButton;
	
	/**
	 * Not shown in the form; copied unchanged into every Settings built by makeNewSettings.
	 */
	private final int toleranceIndication;

	public VentilationSystemDialog(final Shell parent,
			final Map<VentilationSystemController.VentilationSystemType, Collection<Component>> heatExchangers,
			final List<ProjectSinglePipeFan> exhaustFans, List<Valve> exhaustValves, List<Valve> inletValves,
			final Func1<VentilationSystemController.Settings, VentilationSystemController.Result> callback,
			final int toleranceIndication) {
		// The callback's Settings-to-Result signature matches makeNewSettings and receiveResult,
		// which produce and consume the same two types.
		super(parent, SWT.BORDER, callback);
		this.heatExchangers = heatExchangers;
		this.exhaustFans = exhaustFans;
		this.exhaustValves = exhaustValves;
		this.inletValves = inletValves;
		this.toleranceIndication = toleranceIndication;
	}

	/**
	 * Makes the shell visible and blocks till the user closes the dialog.
	 * 
	 * @return True if the user clicked OK, false if the dialog was canceled.
	 */
	@Override
	public boolean open() {
		// createContents must run first, because it creates the shell that is handed to
		// prepareAndDisplayShell.
		createContents();
		prepareAndDisplayShell(this.shell);
		return super.wasOkClicked();
	}

	@Override
	protected void initDynamicData() {
		// Only the inlet combo is filled here; the heat exchanger and exhaust combos depend on the
		// system type and are filled by update.
		SWTHelper.setComboViewerInput(this.inletComboViewer, this.inletValves);

		// Listeners are attached only after createContents has set the default selections, so
		// those defaults do not raise change events.
		this.alignmentRadioRight.addSelectionListener(this.changeListener);
		this.alignmentRadioLeft.addSelectionListener(this.changeListener);

		this.ventSystemRadioDecentralCentral.addSelectionListener(this.changeListener);
		this.ventSystemRadioCentralCentral.addSelectionListener(this.changeListener);
		this.ventSystemRadioCentralCompact.addSelectionListener(this.changeListener);

		// The heat exchanger and exhaust combos use modify listeners, which is why
		// setComboViewerInputWithoutChangeListener detaches this same listener while it refills
		// them.
		this.heatExchangerComboViewer.getCombo().addModifyListener(this.changeListener);
		
		// Spinners report value changes through modify events, including changes typed into the
		// text field.
		this.numExhaustsSpinner.addModifyListener(this.changeListener);
		this.numExhaustsSpinner.addModifyListener(this.changeListener);
	
		this.tubingTypeExhaustRadioAirDiffuser.addSelectionListener(this.changeListener);
		this.combinedConnectionExhaust.addSelectionListener(this.changeListener);
		this.tubingTypeExhaustRadioTPieces.addSelectionListener(this.changeListener);
		this.exhaustComboViewer.getCombo().addModifyListener(this.changeListener);

		this.numInletsSpinner.addModifyListener(this.changeListener);

		this.tubingTypeInletRadioAirDiffuser.addSelectionListener(this.changeListener);
		this.combinedConnectionInlet.addSelectionListener(this.changeListener);
		this.tubingTypeInletRadioTPieces.addSelectionListener(this.changeListener);
		// The inlet combo reacts to selection events rather than modify events; its input was
		// already set above, before this listener was added.
		this.inletComboViewer.getCombo().addSelectionListener(this.changeListener);

		// Runs last, once every input holds its default and every listener is in place.
		this.refreshOrQueue();
	}

	/**
	 * Create contents of the dialog.
	 */
	@Override
	protected void createContents() {
		// The application-modal style blocks input to other windows of the application while the
		// dialog is open.
		this.shell = new Shell(this.getParent(),
				SWT.CLOSE | SWT.APPLICATION_MODAL | SWT.BORDER | SWT.MIN | SWT.TITLE | SWT.RESIZE);
		this.shell.setSize(855, 462);
		this.shell.setText("L\u00FCftungssystem einf\u00FCgen");
		// Three equal columns: the general, exhaust and inlet groups share the top row, while the
		// preview and the button row span all three.
		final GridLayout gl_shell = new GridLayout(3, true);
		gl_shell.marginWidth = 10;
		gl_shell.marginHeight = 10;
		this.shell.setLayout(gl_shell);

		final Group generalSettingsGroup = new Group(this.shell, SWT.NONE);
		generalSettingsGroup.setLayout(new GridLayout(1, false));
		generalSettingsGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		generalSettingsGroup.setText("Allgemeine Einstellungen");

		final Label alignmentLabel = new Label(generalSettingsGroup, SWT.NONE);
		alignmentLabel.setText("Ausrichtung:");

		{
			final Composite alignmentComposite = new Composite(generalSettingsGroup, SWT.NONE);
			final GridLayout gl_alignmentComposite = new GridLayout(1, false);
			gl_alignmentComposite.marginLeft = 10;
			gl_alignmentComposite.verticalSpacing = 0;
			gl_alignmentComposite.marginWidth = 0;
			gl_alignmentComposite.marginHeight = 0;
			gl_alignmentComposite.horizontalSpacing = 0;
			alignmentComposite.setLayout(gl_alignmentComposite);
			alignmentComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

			// Right is the default, which makeNewSettings maps to flipped = false.
			this.alignmentRadioRight = new Button(alignmentComposite, SWT.RADIO);
			this.alignmentRadioRight.setSelection(true);
			this.alignmentRadioRight.setText("rechts");

			this.alignmentRadioLeft = new Button(alignmentComposite, SWT.RADIO);
			this.alignmentRadioLeft.setText("links");
		}

		final Label ventSystemLabel = new Label(generalSettingsGroup, SWT.NONE);
		ventSystemLabel.setText("Art des L\u00FCftungssystems:");

		{
			final Composite ventSystemComposite = new Composite(generalSettingsGroup, SWT.NONE);
			ventSystemComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

			final GridLayout gl_ventSystemComposite = new GridLayout(1, false);
			gl_ventSystemComposite.marginLeft = 10;
			gl_ventSystemComposite.verticalSpacing = 0;
			gl_ventSystemComposite.marginWidth = 0;
			gl_ventSystemComposite.horizontalSpacing = 0;
			gl_ventSystemComposite.marginHeight = 0;
			ventSystemComposite.setLayout(gl_ventSystemComposite);

			// Decentral is the default, so the first update call loads project fans into the
			// exhaust combo.
			this.ventSystemRadioDecentralCentral = new Button(ventSystemComposite, SWT.RADIO);
			this.ventSystemRadioDecentralCentral.setSelection(true);
			this.ventSystemRadioDecentralCentral.setSize(124, 23);
			this.ventSystemRadioDecentralCentral.setText("air-clean System (dezentral)");

			this.ventSystemRadioCentralCentral = new Button(ventSystemComposite, SWT.RADIO);
			this.ventSystemRadioCentralCentral.setSize(110, 23);
			this.ventSystemRadioCentralCentral.setText("air-clean System (zentral)");

			this.ventSystemRadioCentralCompact = new Button(ventSystemComposite, SWT.RADIO);
			this.ventSystemRadioCentralCompact.setSize(124, 23);
			this.ventSystemRadioCentralCompact.setText("Kompaktger\u00E4t");
		}

		final Label lblWrmetauscher = new Label(generalSettingsGroup, SWT.NONE);
		lblWrmetauscher.setText("W\u00E4rme\u00FCbertrager:");

		// The content provider set here is replaced in update each time the combo is refilled.
		this.heatExchangerComboViewer = new ComboViewer(generalSettingsGroup, SWT.READ_ONLY);
		this.heatExchangerComboViewer.setContentProvider(new ComponentNameArrayContentProvider());
		final Combo heatExchangerCombo = this.heatExchangerComboViewer.getCombo();
		heatExchangerCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		final Group exhaustSettingsGroup = new Group(this.shell, SWT.NONE);
		exhaustSettingsGroup.setText("Abluft");
		// Three columns per row: caption, value, and unit or spacer.
		exhaustSettingsGroup.setLayout(new GridLayout(3, false));
		exhaustSettingsGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));

		{
			// Anzahl Spinbox
			final Label numExhaustsLabel = new Label(exhaustSettingsGroup, SWT.NONE);
			numExhaustsLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
			numExhaustsLabel.setText("Anzahl Abluftstellen:");

			this.numExhaustsSpinner = new Spinner(exhaustSettingsGroup, SWT.BORDER);
			this.numExhaustsSpinner.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
			// Starts at 1; receiveResult later sets the minimum and maximum from each Result.
			this.numExhaustsSpinner.setSelection(1);
			
			// Empty label that fills the third column so the next row starts in the first one.
			new Label(exhaustSettingsGroup, SWT.NONE);
		}

		// Luftkanalnetz
		final Label tubingTypeExhaustLabel = new Label(exhaustSettingsGroup, SWT.NONE);
		// Spans all three columns so the caption gets a row to itself.
		tubingTypeExhaustLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		tubingTypeExhaustLabel.setText("Luftkanalnetz:");

		{
			final Composite tubingTypeExhaustComposite = new Composite(exhaustSettingsGroup, SWT.NONE);
			tubingTypeExhaustComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
			final GridLayout gl_tubingTypeExhaustComposite = new GridLayout(1, false);
			gl_tubingTypeExhaustComposite.marginLeft = 20;
			gl_tubingTypeExhaustComposite.verticalSpacing = 0;
			gl_tubingTypeExhaustComposite.marginWidth = 0;
			gl_tubingTypeExhaustComposite.marginHeight = 0;
			gl_tubingTypeExhaustComposite.horizontalSpacing = 0;
			tubingTypeExhaustComposite.setLayout(gl_tubingTypeExhaustComposite);

			// Default tubing type; update enables the double-connection checkbox only while this
			// radio is selected.
			this.tubingTypeExhaustRadioAirDiffuser = new Button(tubingTypeExhaustComposite, SWT.RADIO);
			this.tubingTypeExhaustRadioAirDiffuser.setText("Luftverteiler");
			this.tubingTypeExhaustRadioAirDiffuser.setSelection(true);

			{
				// The checkbox sits in its own composite, so both radios remain direct children of
				// one parent and still act as one radio group. The fill layout margin indents the
				// checkbox under the first radio.
				final Composite combinedConnectionExhaustComposite = new Composite(tubingTypeExhaustComposite,
						SWT.NONE);
				final FillLayout fl_combinedConnectionExhaustComposite = new FillLayout(SWT.HORIZONTAL);
				fl_combinedConnectionExhaustComposite.marginWidth = 20;
				combinedConnectionExhaustComposite.setLayout(fl_combinedConnectionExhaustComposite);

				this.combinedConnectionExhaust = new Button(combinedConnectionExhaustComposite, SWT.CHECK);
				this.combinedConnectionExhaust.setText("Doppelter Anschlu\u00DF");
			}

			this.tubingTypeExhaustRadioTPieces = new Button(tubingTypeExhaustComposite, SWT.RADIO);
			this.tubingTypeExhaustRadioTPieces.setText("T-St\u00FCcke");
		}

		final Label exhaustFlowspeedLabel = new Label(exhaustSettingsGroup, SWT.NONE);
		exhaustFlowspeedLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		exhaustFlowspeedLabel.setText("Volumenstrom Abluftstelle:");

		{
			// Text is set by receiveResult; widthHint keeps room for the formatted number before
			// any result arrives.
			this.exhaustFlowspeed = new Label(exhaustSettingsGroup, SWT.NONE);
			final GridData gd_exhaustFlowspeed = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
			gd_exhaustFlowspeed.widthHint = 42;
			this.exhaustFlowspeed.setLayoutData(gd_exhaustFlowspeed);

			final Label label1 = new Label(exhaustSettingsGroup, SWT.NONE);
			label1.setText("m\u00B3/h");
		}

		// update replaces this text with PROJECT_FAN or VALVE when the system type changes.
		this.exhaustComboLabel = new Label(exhaustSettingsGroup, SWT.NONE);
		this.exhaustComboLabel.setLayoutData(new GridData(SWT.FILL, SWT.BOTTOM, true, true, 3, 1));
		this.exhaustComboLabel.setText("Projektl\u00FCfter:");

		// No content provider is set here; update sets one together with the matching input.
		this.exhaustComboViewer = new ComboViewer(exhaustSettingsGroup, SWT.READ_ONLY);
		final Combo exhaustCombo = this.exhaustComboViewer.getCombo();
		exhaustCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

		// Zuluft settings
		final Group inletSettingsGroup = new Group(this.shell, SWT.NONE);
		inletSettingsGroup.setLayout(new GridLayout(3, false));
		inletSettingsGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		inletSettingsGroup.setText("Zuluft");

		{
			// Anzahl Spinbox
			final Label numInletsLabel = new Label(inletSettingsGroup, SWT.NONE);
			numInletsLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
			numInletsLabel.setText("Anzahl Zuluftstellen:");

			this.numInletsSpinner = new Spinner(inletSettingsGroup, SWT.BORDER);
			this.numInletsSpinner.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
			// Starts at 1; receiveResult sets its bounds from result.minInlets and
			// result.maxInlets.
			this.numInletsSpinner.setSelection(1);
			
			new Label(inletSettingsGroup, SWT.NONE); // spacer
		}

		// Luftkanalnetz
		final Label tubingTypeInletLabel = new Label(inletSettingsGroup, SWT.NONE);
		tubingTypeInletLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 3, 1));
		tubingTypeInletLabel.setText("Luftkanalnetz:");

		{
			final Composite tubingTypeInletComposite = new Composite(inletSettingsGroup, SWT.NONE);
			tubingTypeInletComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
			final GridLayout gl_tubingTypeInletComposite = new GridLayout(1, false);
			gl_tubingTypeInletComposite.marginLeft = 20;
			gl_tubingTypeInletComposite.verticalSpacing = 0;
			gl_tubingTypeInletComposite.marginWidth = 0;
			gl_tubingTypeInletComposite.marginHeight = 0;
			gl_tubingTypeInletComposite.horizontalSpacing = 0;
			tubingTypeInletComposite.setLayout(gl_tubingTypeInletComposite);

			// Default inlet tubing type; the inlet double-connection checkbox is enabled by update
			// only while this is selected.
			this.tubingTypeInletRadioAirDiffuser = new Button(tubingTypeInletComposite, SWT.RADIO);
			this.tubingTypeInletRadioAirDiffuser.setText("Luftverteiler");
			this.tubingTypeInletRadioAirDiffuser.setSelection(true);

			{
				// Same nesting as on the exhaust side: the checkbox gets its own composite so the
				// two inlet radios keep a common parent.
				final Composite combinedConnectionInletComposite = new Composite(tubingTypeInletComposite, SWT.NONE);
				final FillLayout fl_combinedConnectionInletComposite = new FillLayout(SWT.HORIZONTAL);
				fl_combinedConnectionInletComposite.marginWidth = 20;
				combinedConnectionInletComposite.setLayout(fl_combinedConnectionInletComposite);

				this.combinedConnectionInlet = new Button(combinedConnectionInletComposite, SWT.CHECK);
				this.combinedConnectionInlet.setText("Doppelter Anschlu\u00DF");
			}

			this.tubingTypeInletRadioTPieces = new Button(tubingTypeInletComposite, SWT.RADIO);
			this.tubingTypeInletRadioTPieces.setText("T-St\u00FCcke");
		}

		final Label inletFlowspeedLabel = new Label(inletSettingsGroup, SWT.NONE);
		inletFlowspeedLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
		inletFlowspeedLabel.setText("Volumenstrom Zuluftstelle:");

		{
			// Filled by receiveResult with the inlet flow value, formatted to one decimal.
			this.inletFlowspeed = new Label(inletSettingsGroup, SWT.NONE);
			final GridData gd_inletFlowspeed = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
			gd_inletFlowspeed.widthHint = 42;
			this.inletFlowspeed.setLayoutData(gd_inletFlowspeed);

			final Label label2 = new Label(inletSettingsGroup, SWT.NONE);
			label2.setText("m\u00B3/h");
		}

		final Label inletComboLabel = new Label(inletSettingsGroup, SWT.NONE);
		inletComboLabel.setLayoutData(new GridData(SWT.LEFT, SWT.BOTTOM, true, true, 3, 1));
		inletComboLabel.setText("Ventil:");

		this.inletComboViewer = new ComboViewer(inletSettingsGroup, SWT.READ_ONLY);
		// Unlike the other two combos, this provider is set only here, because the inlet input
		// never changes.
		this.inletComboViewer.setContentProvider(new ComponentNameArrayContentProvider());
		final Combo inletCombo = this.inletComboViewer.getCombo();
		inletCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

		final Group previewGroup = new Group(this.shell, SWT.NONE);
		final GridLayout gl_previewGroup = new GridLayout(1, false);
		gl_previewGroup.horizontalSpacing = 0;
		gl_previewGroup.verticalSpacing = 0;
		gl_previewGroup.marginWidth = 0;
		gl_previewGroup.marginHeight = 0;
		previewGroup.setLayout(gl_previewGroup);
		previewGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1));
		previewGroup.setText("Vorschau");

		{
			// The preview composite is assigned to a field not declared in this class; heightHint
			// gives it most of the dialog's height.
			this.gefComposite = new GEFComposite(previewGroup);
			final GridData gd_gefComposite = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
			gd_gefComposite.heightHint = 345;
			this.gefComposite.setLayoutData(gd_gefComposite);
		}

		final Composite buttonComposite = new Composite(this.shell, SWT.NONE);
		buttonComposite.setLayout(new GridLayout(3, false));
		buttonComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

		// This empty label grabs the spare width, pushing Cancel and OK to the right edge.
		final Label dummyLabel = new Label(buttonComposite, SWT.NONE);
		dummyLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));

		final Button cancelButton = new Button(buttonComposite, SWT.NONE);
		cancelButton.setLayoutData(new GridData(SWT.LEFT, SWT.BOTTOM, false, false, 1, 1));
		cancelButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				cancelClicked();
			}
		});
		cancelButton.setText("Abbrechen");

		this.okButton = new Button(buttonComposite, SWT.NONE);
		this.okButton.setLayoutData(new GridData(SWT.LEFT, SWT.BOTTOM, false, false, 1, 1));
		this.okButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				okClicked();
			}
		});

		this.okButton.setText("OK");
	}

	@Override
	protected VentilationSystemController.Settings makeNewSettings() {
		// Values and buttons are passed as parallel arrays: left is paired with true (flipped) and
		// right with false.
		final boolean flipped = (Boolean) SWTHelper.getComboBoxSelection(new Boolean[] { true, false },
				new Button[] { this.alignmentRadioLeft,
				this.alignmentRadioRight });
		// The enum's values() array is paired with the three radios in their listed order, so the
		// enum declaration order must match this button order.
		final VentilationSystemController.VentilationSystemType ventType = (VentilationSystemController.VentilationSystemType) SWTHelper
				.getComboBoxSelection(
						VentilationSystemController.VentilationSystemType.values(),
						new Button[] { this.ventSystemRadioDecentralCentral,
						this.ventSystemRadioCentralCentral,
						this.ventSystemRadioCentralCompact });
		// Read before update runs, so it reflects whatever input the combo holds at this moment.
		final Component heatExchanger = SWTHelper.getComboViewerSelection(this.heatExchangerComboViewer,
				Component.class);
		final int numExhausts = this.numExhaustsSpinner.getSelection();
		final int numInlets = this.numInletsSpinner.getSelection();
		final boolean combinedExhaust = this.combinedConnectionExhaust.getSelection();
		final boolean combinedInlet = this.combinedConnectionInlet.getSelection();
		final VentilationSystemController.TubingType exhaustType = (VentilationSystemController.TubingType) SWTHelper
				.getComboBoxSelection(
						VentilationSystemController.TubingType.values(),
						new Button[] { this.tubingTypeExhaustRadioAirDiffuser,
						this.tubingTypeExhaustRadioTPieces });
		final VentilationSystemController.TubingType inletType = (VentilationSystemController.TubingType) SWTHelper
				.getComboBoxSelection(
						VentilationSystemController.TubingType.values(),
						new Button[] { this.tubingTypeInletRadioAirDiffuser,
						this.tubingTypeInletRadioTPieces });
		// Reads the selection from the inlet valve list loaded in initDynamicData.
		final Valve inletValve = SWTHelper.getComboViewerSelection(this.inletComboViewer, Valve.class);

		// Must run before the exhaust combo is read below, so that the combo holds the fan or
		// valve list that matches ventType.
		this.update(ventType, exhaustType, inletType, combinedExhaust, combinedInlet);

		final ProjectSinglePipeFan exhaustFan;
		final Valve exhaustValve;
		// Mirrors the test in update: for DecentralCentral the combo holds fans, otherwise valves.
		// The unused one of the pair is passed as null.
		final boolean exhaustUsesFans = ventType == VentilationSystemController.VentilationSystemType.DecentralCentral;
		if (exhaustUsesFans) {
			exhaustFan = SWTHelper.getComboViewerSelection(this.exhaustComboViewer, ProjectSinglePipeFan.class);
			exhaustValve = null;
		} else {
			exhaustFan = null;
			exhaustValve = SWTHelper.getComboViewerSelection(this.exhaustComboViewer, Valve.class);
		}

		// Every widget value read above goes into this one object, along with the fixed tolerance
		// value.
		final VentilationSystemController.Settings settings = new VentilationSystemController.Settings(flipped,
				ventType, heatExchanger, numExhausts, numInlets, combinedExhaust, combinedInlet, exhaustType,
				inletType, exhaustFan, exhaustValve, inletValve, this.toleranceIndication);
		return settings;
	}

	private void update(final VentilationSystemController.VentilationSystemType type,
			final VentilationSystemController.TubingType exhaustTubingType,
			final VentilationSystemController.TubingType inletTubingType, final boolean combinedExhausts,
			final boolean combinedInlets) {
		// A double connection is offered only for air-diffuser tubing; with T-pieces the checkbox
		// is disabled here, but its checked state is left as it is.
		final boolean combinedExhaustAvail = exhaustTubingType == VentilationSystemController.TubingType.AirDiffuser;
		final boolean combinedInletAvail = inletTubingType == VentilationSystemController.TubingType.AirDiffuser;

		this.combinedConnectionExhaust.setEnabled(combinedExhaustAvail);
		this.combinedConnectionInlet.setEnabled(combinedInletAvail);

		// The combos are refilled only on the first call, when no settings are stored yet, or when
		// the type differs from the stored settings. Other edits therefore keep the user's choices
		// in these combos.
		if (this.settings == null || this.settings.type != type) {
			// The heat exchanger list is looked up by the new type in the map passed to the
			// constructor.
			setComboViewerInputWithoutChangeListener(this.heatExchangerComboViewer, this.changeListener,
					new ComponentNameArrayContentProvider(), this.heatExchangers.get(type));

			final boolean exhaustUsesFans = type == VentilationSystemController.VentilationSystemType.DecentralCentral;
			if (exhaustUsesFans) {
				// Fans need their own content provider, so the provider is swapped together with
				// the input.
				setComboViewerInputWithoutChangeListener(this.exhaustComboViewer, this.changeListener,
						new ProjectFanArrayContentProvider(), this.exhaustFans);
				this.exhaustComboLabel.setText(PROJECT_FAN);
			} else {
				setComboViewerInputWithoutChangeListener(this.exhaustComboViewer, this.changeListener,
						new ComponentNameArrayContentProvider(), this.exhaustValves);
				this.exhaustComboLabel.setText(VALVE);
			}
		}
	}

	/**
	 * Replaces a combo's content provider and input while the given modify listener is detached.
	 */
	private static void setComboViewerInputWithoutChangeListener(final ComboViewer comboViewer,
			final ModifyListener listener, final IContentProvider contentProvider, final Collection<?> data) {

		// Detaching first keeps the modify events raised while the combo contents change from
		// reaching the change listener in the middle of an update.
		comboViewer.getCombo().removeModifyListener(listener);
		comboViewer.setContentProvider(contentProvider);
		SWTHelper.setComboViewerInput(comboViewer, data);
		// Reattached last, so later user edits are reported again.
		comboViewer.getCombo().addModifyListener(listener);
	}

	@Override
	protected void receiveResult(final VentilationSystemController.Result result) {
		// One decimal place in the default locale, e.g. 12.345 is shown as 12.3, or as 12,3 under
		// a German locale.
		this.exhaustFlowspeed.setText(String.format("%.1f", result.exhaustFlowSpeed));
		this.inletFlowspeed.setText(String.format("%.1f", result.inletFlowSpeed));
		
		// Each side's checkbox is enabled or disabled from that side's minimum count; see
		// setCombinedPossible.
		setCombinedPossible(this.combinedConnectionExhaust, result.minExhausts);
		setCombinedPossible(this.combinedConnectionInlet, result.minInlets);
		
		this.numInletsSpinner.setMinimum(result.minInlets);
		this.numExhaustsSpinner.setMinimum(result.minExhausts);
		
		// Based on the stored settings, not on the checkbox state that setCombinedPossible may
		// have just changed.
		boolean combinedExhaustActive = this.settings.exhaustTubingType == VentilationSystemController.TubingType.AirDiffuser && settings.combinedExhausts;
		boolean combinedInletActive = this.settings.inletTubingType == VentilationSystemController.TubingType.AirDiffuser && settings.combinedInlets;

		this.numExhaustsSpinner.setMinimum(result.minExhausts);
		this.numInletsSpinner.setMinimum(result.minInlets);
		// With a double connection the cap is 5, otherwise 10, and the result's maximum can lower
		// it further. For example, combined with maxExhausts 8 gives 5; not combined with 8 gives
		// 8; not combined with 12 gives 10.
		this.numExhaustsSpinner.setMaximum(Math.min((combinedExhaustActive ? 5 : 10), result.maxExhausts));
		this.numInletsSpinner.setMaximum(Math.min(combinedInletActive ? 5 : 10, result.maxInlets));
		
		// Passes the result's strand to an inherited method.
		setStrand(result.strand);
	}
	
	/**
	 * Enables the double-connection checkbox only when the minimum count fits the cap of 5 used in
	 * receiveResult, and unchecks it otherwise.
	 */
	private static void setCombinedPossible(Button button, int min) {
		// For example, min 4 or 5 leaves the checkbox enabled, while min 6 disables it and clears
		// its selection.
		boolean combinedPossible = min <= 5;
		button.setEnabled(combinedPossible);
		if (!combinedPossible) {
			button.setSelection(false);
		}
	}

}
