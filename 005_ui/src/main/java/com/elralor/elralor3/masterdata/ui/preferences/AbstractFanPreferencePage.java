/*
 * Builds an SWT preference page for editing fan master data and leaves its behaviour to a
 * controller of type T, which subclasses supply through initController. When the controller
 * reports enabled, createContentsInternal lays out two parts. On the left is a fan list with add,
 * delete and copy buttons. On the right is a properties group of labelled combos with filter
 * toggles and three groups, each with a combo, up and down buttons and a list. Each widget is
 * stored in a field, and then controller.initValues is called. When the controller is disabled,
 * the page shows only a notice label. Public getters expose the stored widgets, and doComputeSize
 * picks the page size from the same enabled flag.
 */
package com.elralor.elralor3.masterdata.ui.preferences;

import com.elralor.elralor3.app.bundle.ui.preferences.AbstractPreferencePage;
import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.model.masterdata.Fan;
import com.elralor.elralor3.model.projectdata.ProjectFan;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Text;

/**
 * T is bound to a controller over a Fan subtype and a ProjectFan subtype; the page itself never
 * touches those model types directly.
 */
public abstract class AbstractFanPreferencePage<T extends AbstractFanPreferencePageController<? extends Fan, ? extends ProjectFan<?>>>
		extends AbstractPreferencePage<T> {

	/**
	 * The images are loaded once when the class initializes and are shared by every page instance:
	 * the filter image goes on the filter toggles, and the arrows go on the up and down buttons of
	 * each filter group.
	 */
	public static final Image IMAGE_FILTER = SWTHelper.getImage("/icons/buttonFilter.gif");
	public static final Image IMAGE_ARROW_UP = SWTHelper.getImage("/icons/buttonUp.gif");
	public static final Image IMAGE_ARROW_DOWN = SWTHelper.getImage("/icons/buttonDown.gif");

	/**
	 * This is the width and height hint, in pixels, applied to every filter toggle button.
	 */
	private static final int FILTER_ICON_SIZE = 25;

	/**
	 * The widget fields are assigned only in the enabled branch of createContentsInternal and stay
	 * null otherwise.
	 */
	private List fanList;

	private Button newButton;

	private Button deleteButton;

	private Button copyButton;

	private Text fanName;

	private ComboViewer fanComboViewer;

	private ComboViewer motorComboViewer;

	private Button motorFilterButton;

	private ComboViewer installationTypeComboViewer;

	private Button installationTypeFilterButton;

	private ComboViewer fireSecurityComboViewer;

	private Button fireSecurityFilterButton;

	private ComboViewer volumeComboViewer;

	private Button volumeFilterButton;

	private ComboViewer blowOutDmComboViewer;

	private Button blowOutDmFilterButton;

	private ComboViewer secondaryConnectionComboViewer;

	private Button secondaryConnectionFilterButton;

	private ComboViewer controllerComboViewer;

	private Button controllerUpButton;

	private Button controllerDownButton;

	private List controllerControllerList;

	private ComboViewer suppliesComboViewer;

	private Button suppliesUpButton;

	private Button suppliesDownButton;

	private List suppliesControllerList;

	private ComboViewer replacementComboViewer;

	private Button replacementUpButton;

	private Button replacementDownButton;

	private List replacementControllerList;

	public AbstractFanPreferencePage() {
		// This relies on controller already being set when the superclass constructor returns. A
		// disabled controller removes the Restore Defaults and Apply buttons here, before JFace
		// builds the button bar.
		super("");
		if (!controller.isEnabled()) {
			noDefaultAndApplyButton();
		}
	}

	@Override
	protected abstract T initController();

	@Override
	protected Control createContentsInternal(Composite parent) {

		// In the enabled case, a two-column grid holds the fan list group on the left and the
		// properties group on the right.
		if (controller.isEnabled()) {
			Composite c = new Composite(parent, SWT.NONE);
			c.setLayout(new GridLayout(2, false));
			c.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

			createStandardFanGroup(c);
			createPropertiesGroup(c);

			// This runs last, after both builders above have assigned every widget field.
			controller.initValues();
		} else {
			// In the disabled case, the page shows only a one-line notice that the component is
			// not part of the master data.
			parent.setLayout(new GridLayout(1, false));
			SWTHelper.createLabel(parent, "Dieses Bauteil ist nicht in den Stammdaten enthalten.");
		}

		// Both branches return the parent, not the inner composite.
		return parent;

	}

	/**
	 * This is an unchecked cast of the inherited controller field to the page's own controller
	 * type T.
	 */
	public T getController() {
		@SuppressWarnings("unchecked")
		T ret = (T) controller;

		return ret;
	}

	@Override
	protected Point doComputeSize() {
		// The sizes are fixed in pixels: 800 x 550 for the full editor and 300 x 300 for the
		// notice-only page.
		if (controller.isEnabled()) {
			return new Point(800, 550);
		} else {
			return new Point(300, 300);
		}
	};

	/**
	 * The left column is a group titled with the page title. It holds the fan list, which grabs
	 * the spare height, and a three-column row with the +, - and Kopieren buttons.
	 */
	private void createStandardFanGroup(Composite standardFanComp) {
		// group
		Group standardFanGroup = new Group(standardFanComp, SWT.NONE);
		standardFanGroup.setText(getTitle());
		standardFanGroup.setLayout(new GridLayout());
		standardFanGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true));

		// fan list
		fanList = new List(standardFanGroup, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		fanList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// button comp
		Composite editFanComp = new Composite(standardFanGroup, SWT.NONE);
		GridLayout editFanCompGLayout = new GridLayout();
		editFanCompGLayout.numColumns = 3;
		editFanComp.setLayout(editFanCompGLayout);

		// buttons
		newButton = SWTHelper.createButton(editFanComp, "+");
		deleteButton = SWTHelper.createButton(editFanComp, "-");
		copyButton = SWTHelper.createButton(editFanComp, "Kopieren");
	}

	/**
	 * The right column has an upper three-column grid of labelled fields and a lower row of three
	 * groups for controllers, supplies and replacement parts. Each group's four widgets are
	 * unpacked from its FilterGroupReturnValue into fields.
	 */
	private void createPropertiesGroup(Composite standardFanComp) {
		// group
		Group propertiesGroup = new Group(standardFanComp, SWT.NONE);
		propertiesGroup.setLayout(new GridLayout());
		propertiesGroup.setText("Eigenschaften");
		propertiesGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// upper properties
		Composite properties = new Composite(propertiesGroup, SWT.NONE);
		properties.setLayout(new GridLayout(3, false));
		properties.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		createFanComboComp(properties);

		// controller, supplies and replacement parts
		Composite c = new Composite(propertiesGroup, SWT.NONE);
		// Passing true gives the three groups equal widths.
		c.setLayout(new GridLayout(3, true));
		c.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// controller
		FilterGroupReturnValue value = createFilterGroup(c, "Steuerung");
		controllerComboViewer = value.comboViewer;
		controllerUpButton = value.upButton;
		controllerDownButton = value.downButton;
		controllerControllerList = value.controllerList;

		// supplies
		value = createFilterGroup(c, "Zubehör");
		suppliesComboViewer = value.comboViewer;
		suppliesUpButton = value.upButton;
		suppliesDownButton = value.downButton;
		suppliesControllerList = value.controllerList;

		// replacement parts
		value = createFilterGroup(c, "Ersatzteile");
		replacementComboViewer = value.comboViewer;
		replacementUpButton = value.upButton;
		replacementDownButton = value.downButton;
		replacementControllerList = value.controllerList;
	}

	/**
	 * The order of the calls fixes the row order on screen, because each call appends its widgets
	 * to the same three-column grid. The Name and Lüfter rows come first, then the six filter
	 * rows.
	 */
	private void createFanComboComp(Composite parent) {
		// name
		Label label = SWTHelper.createLabel(parent, "Name");
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		fanName = SWTHelper.createTextField(parent, 2, true);

		// fan
		label = SWTHelper.createLabel(parent, "Lüfter");
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		fanComboViewer = SWTHelper.createComboViewer(parent, 2, true);

		// motor execution
		FilterReturnValue values = createFilterComboViewer(parent, "Motorausführung");
		motorComboViewer = values.comboViewer;
		motorFilterButton = values.filterButton;

		// installation type
		values = createFilterComboViewer(parent, "Montageart");
		installationTypeComboViewer = values.comboViewer;
		installationTypeFilterButton = values.filterButton;

		// fire security
		values = createFilterComboViewer(parent, "Brandschutz");
		fireSecurityComboViewer = values.comboViewer;
		fireSecurityFilterButton = values.filterButton;

		// planned volume
		values = createFilterComboViewer(parent, "Planmäßiger Volumenstrom");
		volumeComboViewer = values.comboViewer;
		volumeFilterButton = values.filterButton;

		// blow out dimensions
		values = createFilterComboViewer(parent, "Ausblaßvarianten Nennweite");
		blowOutDmComboViewer = values.comboViewer;
		blowOutDmFilterButton = values.filterButton;

		// secondary connection
		values = createFilterComboViewer(parent, "Zweitraumanschluss");
		secondaryConnectionComboViewer = values.comboViewer;
		secondaryConnectionFilterButton = values.filterButton;
	}

	/**
	 * This static builder adds a label, a combo and a 25 x 25 image button to the given grid and
	 * returns the combo and button together. Each click on the button flips the combo's enabled
	 * state. The tooltip then names the opposite action: an enabled combo reads "Filter für X
	 * deaktivieren" and a disabled one reads "Filter für X aktivieren".
	 */
	private static FilterReturnValue createFilterComboViewer(Composite propertiesGroup, String labelText) {
		Label label = SWTHelper.createLabel(propertiesGroup, labelText);
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		ComboViewer comboViewer = SWTHelper.createComboViewer(propertiesGroup, 1, false);

		Button filterButton = SWTHelper.createImageButton(propertiesGroup, IMAGE_FILTER, 2);
		filterButton.setToolTipText("Filter für " + labelText + " aktivieren");
		GridData levelButtonGData = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		levelButtonGData.widthHint = FILTER_ICON_SIZE;
		levelButtonGData.heightHint = FILTER_ICON_SIZE;
		filterButton.setLayoutData(levelButtonGData);
		filterButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				filterModeChanged();

			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				filterModeChanged();
			}

			// Both listener callbacks call this, so a plain selection and a default selection
			// behave the same. It uses comboViewer, filterButton and labelText from the enclosing
			// call.
			private void filterModeChanged() {
				Combo combo = comboViewer.getCombo();
				combo.setEnabled(!combo.getEnabled());
				filterButton.setToolTipText("Filter für " + labelText + (combo.getEnabled() ? " de" : " ")
						+ "aktivieren");
			}
		});

		return new FilterReturnValue(comboViewer, filterButton);
	}

	/**
	 * Builds one titled group on a grid of four equal columns. The widgets are added in order: the
	 * combo, an empty label, the up and down buttons, another empty label, and finally the list,
	 * which spans all four columns and takes the spare height.
	 */
	private FilterGroupReturnValue createFilterGroup(Composite parent, String title) {
		// group
		Group group = new Group(parent, SWT.NONE);
		group.setText(title);
		group.setLayout(new GridLayout(4, true));
		group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// combo
		ComboViewer comboViewer = SWTHelper.createComboViewer(group, 4, true);
		// This assumes the helper gave the combo a GridData. The width hint of 50 keeps long
		// entries from setting the column width.
		GridData ld = (GridData) comboViewer.getCombo().getLayoutData();
		ld.widthHint = 50;

		// labels
		SWTHelper.createEmptyLabel(group);

		// buttons with images
		Button upButton = SWTHelper.createImageButton(group, IMAGE_ARROW_UP);
		Button downButton = SWTHelper.createImageButton(group, IMAGE_ARROW_DOWN);

		// one more label
		SWTHelper.createEmptyLabel(group);

		// list
		List controllerList = new List(group, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		// The list spans four columns and grabs both directions; widthHint 50 keeps long entries
		// from widening the group.
		ld = new GridData(SWT.FILL, SWT.FILL, true, true, 4, 1);
		ld.widthHint = 50;
		controllerList.setLayoutData(ld);
		// The tooltip embeds the page title, the same text shown on the fan list group.
		controllerList.setToolTipText("Diese Steuerungen sind dem " + getTitle() + " bereits hinzufügt");

		return new FilterGroupReturnValue(comboViewer, upButton, downButton, controllerList);
	}

	/**
	 * This holder lets the static builder return both widgets from a single call.
	 */
	private static class FilterReturnValue {
		public final ComboViewer comboViewer;
		public final Button filterButton;

		public FilterReturnValue(ComboViewer comboViewer, Button filterButton) {
			super();
			this.comboViewer = comboViewer;
			this.filterButton = filterButton;
		}

	}

	/**
	 * This holder carries the four widgets created by createFilterGroup back to
	 * createPropertiesGroup.
	 */
	private static class FilterGroupReturnValue {
		public final ComboViewer comboViewer;
		public final Button upButton;
		public final Button downButton;
		public final List controllerList;

		public FilterGroupReturnValue(ComboViewer comboViewer, Button upButton, Button downButton, List controllerList) {
			super();
			this.comboViewer = comboViewer;
			this.upButton = upButton;
			this.downButton = downButton;
			this.controllerList = controllerList;
		}
	}

	/**
	 * Each getter returns null until createContentsInternal has run with an enabled controller.
	 */
	public List getFanList() {
		return fanList;
	}

	public Button getNewButton() {
		return newButton;
	}

	public Button getDeleteButton() {
		return deleteButton;
	}

	public Button getCopyButton() {
		return copyButton;
	}

	public Text getFanName() {
		return fanName;
	}

	public ComboViewer getFanComboViewer() {
		return fanComboViewer;
	}

	public ComboViewer getMotorComboViewer() {
		return motorComboViewer;
	}

	public Button getMotorFilterButton() {
		return motorFilterButton;
	}

	public ComboViewer getInstallationTypeComboViewer() {
		return installationTypeComboViewer;
	}

	public Button getInstallationTypeFilterButton() {
		return installationTypeFilterButton;
	}

	public ComboViewer getFireSecurityComboViewer() {
		return fireSecurityComboViewer;
	}

	public Button getFireSecurityFilterButton() {
		return fireSecurityFilterButton;
	}

	public ComboViewer getVolumeComboViewer() {
		return volumeComboViewer;
	}

	public Button getVolumeFilterButton() {
		return volumeFilterButton;
	}

	public ComboViewer getBlowOutDmComboViewer() {
		return blowOutDmComboViewer;
	}

	public Button getBlowOutDmFilterButton() {
		return blowOutDmFilterButton;
	}

	public ComboViewer getSecondaryConnectionComboViewer() {
		return secondaryConnectionComboViewer;
	}

	public Button getSecondaryConnectionFilterButton() {
		return secondaryConnectionFilterButton;
	}

	public ComboViewer getControllerComboViewer() {
		return controllerComboViewer;
	}

	public Button getControllerUpButton() {
		return controllerUpButton;
	}

	public Button getControllerDownButton() {
		return controllerDownButton;
	}

	public List getControllerControllerList() {
		return controllerControllerList;
	}

	public ComboViewer getSuppliesComboViewer() {
		return suppliesComboViewer;
	}

	public Button getSuppliesUpButton() {
		return suppliesUpButton;
	}

	public Button getSuppliesDownButton() {
		return suppliesDownButton;
	}

	public List getSuppliesControllerList() {
		return suppliesControllerList;
	}

	public ComboViewer getReplacementComboViewer() {
		return replacementComboViewer;
	}

	public Button getReplacementUpButton() {
		return replacementUpButton;
	}

	public Button getReplacementDownButton() {
		return replacementDownButton;
	}

	public List getReplacementControllerList() {
		return replacementControllerList;
	}
}
