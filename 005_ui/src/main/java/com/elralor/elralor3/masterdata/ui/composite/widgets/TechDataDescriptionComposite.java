/*
 * Lays out a nine-column grid of labelled technical fields: choice properties, a radio group, rows
 * of three text values, and a full-width description at the bottom. Each choice property gets both
 * a combo viewer and a text field. The editable flag decides which of the two is shown here; the
 * other is parked on a hidden shell. Widgets land in grid cells strictly in creation order, so the
 * constructor's sequence of labels, spacers and fields is the layout. Callers fill and read values
 * through the getters.
 */
package com.elralor.elralor3.masterdata.ui.composite.widgets;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class TechDataDescriptionComposite extends Composite {

	/**
	 * Each choice property has a ComboViewer and a Text. Only one of each pair is parented to this
	 * composite.
	 */
	private final ComboViewer mounting;
	private final Text mountingText;
	private final Text airFlow1;
	private final Text airFlow2;
	private final Text airFlow3;
	private final Button level1Button;
	private final Button level2Button;
	private final Button level3Button;
	private final Button noLevelButton;
	private final Text noise1;
	private final Text noise2;
	private final Text noise3;
	private final ComboViewer fireSecurity;
	private final Text fireSecurityText;
	private final Text blowOutDiameter;
	private final ComboViewer secondaryConnection;
	private final Text secondaryConnectionText;
	private final Text powerInput1;
	private final Text powerInput2;
	private final Text powerInput3;
	private final ComboViewer blowOutPos;
	private final Text blowOutPosText;
	private final Text descriptionLong;

	public TechDataDescriptionComposite(Composite parent, boolean editable) {
		super(parent, SWT.NONE);
		
		// Rows are filled left to right. Adding or removing any widget below shifts every later
		// one into a different cell.
		this.setLayout(new GridLayout(9, false));
		this.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		SWTHelper.createLabel(this, com.elralor.elralor3.masterdata.ui.Messages.FanComposite_Mounting);
		SWTHelper.createEmptyLabel(this);
		// Label, spacer, widget and a two-cell spacer fill five cells. The next entry's label and
		// three fields complete the nine-column row.
		ComboViewerAndText tmp = createComboViewerAndText(editable);
		mounting = tmp.comboViewer;
		mountingText = tmp.text;
		SWTHelper.createEmptyLabel(this, 2);

		SWTHelper.createLabel(this, com.elralor.elralor3.masterdata.ui.Messages.FanComposite_EngineDesign);
		// The radio buttons are children of the group, not of this composite, so they take no grid
		// cells of their own.
		Group radionButtonGroup = SWTHelper.createRadioButtonGroup(this, 4, 3, editable);
		level1Button = SWTHelper.createRadioButton(radionButtonGroup, com.elralor.elralor3.masterdata.ui.Messages.FanComposite_LevelType1);
		level2Button = SWTHelper.createRadioButton(radionButtonGroup, com.elralor.elralor3.masterdata.ui.Messages.FanComposite_LevelType2);
		level3Button = SWTHelper.createRadioButton(radionButtonGroup, com.elralor.elralor3.masterdata.ui.Messages.FanComposite_LevelType3);
		noLevelButton = SWTHelper.createRadioButton(radionButtonGroup, com.elralor.elralor3.masterdata.ui.Messages.FanComposite_LevelType0);
		
		SWTHelper.createLabel(this, com.elralor.elralor3.masterdata.ui.Messages.FanComposite_BlowOutDiameter);
		SWTHelper.createEmptyLabel(this);
		blowOutDiameter = SWTHelper.createTextField(this, editable);
		SWTHelper.createEmptyLabel(this, 2);

		SWTHelper.createLabel(this, com.elralor.elralor3.masterdata.ui.Messages.FanComposite_Noise);
		// The first field of each three-value row is created through a different SWTHelper
		// overload than the next two.
		noise1 = SWTHelper.createTextField(this, 1, editable, 15);
		noise2 = SWTHelper.createTextField(this, editable);
		noise3 = SWTHelper.createTextField(this, editable);

		SWTHelper.createLabel(this, com.elralor.elralor3.masterdata.ui.Messages.FanComposite_FireProtection);
		SWTHelper.createEmptyLabel(this);
		tmp = createComboViewerAndText(editable);
		fireSecurity = tmp.comboViewer;
		fireSecurityText = tmp.text;
		SWTHelper.createEmptyLabel(this, 2);

		SWTHelper.createLabel(this, com.elralor.elralor3.masterdata.ui.Messages.FanComposite_Airflow);
		airFlow1 = SWTHelper.createTextField(this, 1, editable, 15);
		airFlow2 = SWTHelper.createTextField(this, editable);
		airFlow3 = SWTHelper.createTextField(this, editable);

		SWTHelper.createLabel(this, com.elralor.elralor3.masterdata.ui.Messages.FanComposite_SecondaryConnection);
		SWTHelper.createEmptyLabel(this);
		tmp = createComboViewerAndText(editable);
		secondaryConnection = tmp.comboViewer;
		secondaryConnectionText = tmp.text;
		SWTHelper.createEmptyLabel(this, 2);
		
		SWTHelper.createLabel(this, com.elralor.elralor3.masterdata.ui.Messages.FanComposite_PowerInput);
		powerInput1 = SWTHelper.createTextField(this, 1, editable, 15);
		powerInput2 = SWTHelper.createTextField(this, editable);
		powerInput3 = SWTHelper.createTextField(this, editable);
		
		SWTHelper.createLabel(this, com.elralor.elralor3.masterdata.ui.Messages.FanComposite_BlowOutPosition);
		SWTHelper.createEmptyLabel(this);
		tmp = createComboViewerAndText(editable);
		blowOutPos = tmp.comboViewer;
		blowOutPosText = tmp.text;
		// Label, spacer and widget take three cells. Six empty cells finish the row, so the
		// description label starts a fresh one.
		SWTHelper.createEmptyLabel(this, 6);
		
		// Spans all nine columns, so the description below occupies its own full-width row.
		SWTHelper.createLabel(this, com.elralor.elralor3.masterdata.ui.Messages.FanComposite_ShortDescription, 9);
		descriptionLong = new Text(this, SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		// Spans the full width and grabs any spare space both ways, so it grows with the
		// composite.
		descriptionLong.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 9, 1));
		descriptionLong.setEditable(editable);
	}

	/**
	 * Pairs the two widgets made for one choice property, so the constructor can assign both final
	 * fields from a single call.
	 */
	class ComboViewerAndText {
		public final ComboViewer comboViewer;
		public final Text text;

		public ComboViewerAndText(ComboViewer comboViewer, Text text) {
			this.comboViewer = comboViewer;
			this.text = text;
		}
	}

	/**
	 * Editable: the combo is shown and the text sits on a shell that is never opened and is
	 * disposed with this composite. Read-only:
	 * the reverse. Getters return both, so callers must check which one is visible. Only the
	 * widget parented to this takes a grid cell.
	 */
	private ComboViewerAndText createComboViewerAndText(boolean editable) {
		// the widget that is not shown is placed on a separate, never opened shell
		final Composite nullParent = new Composite(new Shell(), SWT.NONE);
		// The hidden shell goes with this composite.
		addDisposeListener(e -> nullParent.getShell().dispose());
		// Each of the four calls creates its own hidden shell, and each shell is disposed by its
		// own listener.
		ComboViewer comboViewer;
		Text text;
		if(editable) {
			comboViewer = SWTHelper.createComboViewer(this, 1, editable, 150);
			text = SWTHelper.createTextField(nullParent, 1, editable);
		} else {
			comboViewer = SWTHelper.createComboViewer(nullParent, 1, editable);
			text = SWTHelper.createTextField(this, 1, editable, 150);
		}
		return new ComboViewerAndText(comboViewer, text);
	}

	/**
	 * Returns the combo even in read-only mode, when it sits on the hidden shell. Use
	 * getMountingText for the visible widget then.
	 */
	public ComboViewer getMounting() {
		return mounting;
	}

	public Text getMountingText() {
		return mountingText;
	}

	public Text getAirFlow1() {
		return airFlow1;
	}

	public Text getAirFlow2() {
		return airFlow2;
	}

	public Text getAirFlow3() {
		return airFlow3;
	}

	public Button getLevel1Button() {
		return level1Button;
	}

	public Button getLevel2Button() {
		return level2Button;
	}

	public Button getLevel3Button() {
		return level3Button;
	}
	
	public Button getNoLevelButton() {
		return noLevelButton;
	}

	public Text getNoise1() {
		return noise1;
	}

	public Text getNoise2() {
		return noise2;
	}

	public Text getNoise3() {
		return noise3;
	}

	public ComboViewer getFireSecurity() {
		return fireSecurity;
	}

	public Text getFireSecurityText() {
		return fireSecurityText;
	}

	public Text getBlowOutDiameter() {
		return blowOutDiameter;
	}

	public ComboViewer getSecondaryConnection() {
		return secondaryConnection;
	}

	public Text getSecondaryConnectionText() {
		return secondaryConnectionText;
	}

	public Text getPowerInput1() {
		return powerInput1;
	}

	public Text getPowerInput2() {
		return powerInput2;
	}

	public Text getPowerInput3() {
		return powerInput3;
	}

	public ComboViewer getBlowOutPos() {
		return blowOutPos;
	}

	public Text getBlowOutPosText() {
		return blowOutPosText;
	}

	public Text getDescriptionLong() {
		return descriptionLong;
	}

}
