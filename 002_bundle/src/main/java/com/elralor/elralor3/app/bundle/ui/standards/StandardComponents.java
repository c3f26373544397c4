/*
 * Builds a scrollable form of collapsible sections, each filled with label and read-only combo
 * rows, one row per component kind. getControl creates every viewer and stores it in a field, so
 * the getters return null until it has run. Each viewer carries its ComponentDescriptor as widget
 * data, which code holding only the viewer can read back. No input, content provider or selection
 * listener is set on any combo here, so the combos start empty.
 */
package com.elralor.elralor3.app.bundle.ui.standards;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.forms.events.ExpansionAdapter;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class StandardComponents {

	/**
	 * Each of these fields is assigned exactly once per getControl call, by one
	 * createLabeldComboViewer call, and stays null before that.
	 */
	private ComboViewer blowOut_airvital;
	private ComboViewer blowOut_fan;
	private ComboViewer blowOut_hPipe;
	private ComboViewer blowOut_vPipe;
	private ComboViewer blowOut_luftkanalSet;
	private ComboViewer cap;
	private ComboViewer fanConnection;
	private ComboViewer valveConnection;
	private ComboViewer fireProtectionCeiling;
	private ComboViewer fireProtectionWall;
	private ComboViewer heatExchanger_dz;
	private ComboViewer heatExchanger_zk;
	private ComboViewer heatExchanger_zz;
	private ComboViewer heatPump;
	private ComboViewer silencer;
	private ComboViewer singlePipeFanWall;
	private ComboViewer tPiece;
	private ComboViewer tubing;
	private ComboViewer outletValve;
	private ComboViewer inletValve;
	private ComboViewer wallBuiltInPart;

	public Control getControl(final Composite parent) {
		// The parent's existing layout is replaced, and the parent rather than the form is
		// returned. Calling this twice adds a second form and overwrites every field.
		parent.setLayout(new GridLayout());
		final ScrolledForm form = new ScrolledForm(parent);
		form.setLayout(new GridLayout());
		final GridData layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
		form.setLayoutData(layoutData);
		form.getBody().setLayout(new GridLayout());
		form.getBody().setLayoutData(layoutData);
		// Only this first section starts expanded; the other four use the overload that passes
		// false and so start collapsed.
		final Composite ventilationGroup = createGroup(form, "Lüftungsgeräte", true);
		final Composite heatPumpGroup = createGroup(form, "Wärmepumpe");
		final Composite heatExchangerGroup = createGroup(form, "Wärmeübertrager");
		final Composite pipeGroup = createGroup(form, "Rohrmaterial");
		final Composite fittingsGroup = createGroup(form, "Einbauteile");

		// Rows appear in call order within each section. For example, T-Stück, Schalldämpfer and
		// the two valve rows are created after the fire-protection rows, so they sit below them in
		// the fittings section.
		blowOut_airvital = createLabeldComboViewer(fittingsGroup, "für Wandlüfter", ComponentDescriptor.BlowOut_airvital);
		blowOut_fan = createLabeldComboViewer(fittingsGroup, "für Lüftungsgerät /H, -AP und Axialventilatoren",
				ComponentDescriptor.BlowOut_fan);
		blowOut_hPipe = createLabeldComboViewer(fittingsGroup, "für horizontalen Rohreinbau",
				ComponentDescriptor.BlowOut_hPipe);
		blowOut_vPipe = createLabeldComboViewer(fittingsGroup, "für vertikalen Rohreinbau",
				ComponentDescriptor.BlowOut_vPipe);
		blowOut_luftkanalSet = createLabeldComboViewer(fittingsGroup, "Luftkanal-Set",
				ComponentDescriptor.BlowOut_luftkanalSet);
		cap = createLabeldComboViewer(fittingsGroup, "Enddeckel", ComponentDescriptor.Cap);
		fanConnection = createLabeldComboViewer(fittingsGroup, "Anschlussrohr Lüfter",
				ComponentDescriptor.FanConnection);
		valveConnection = createLabeldComboViewer(fittingsGroup, "Anschlussrohr Ventil",
				ComponentDescriptor.ValveConnection);
		fireProtectionCeiling = createLabeldComboViewer(fittingsGroup, "Absperrvorrichtung Decke",
				ComponentDescriptor.FireProtectionCeiling);
		fireProtectionWall = createLabeldComboViewer(fittingsGroup, "Absperrvorrichtung Wand",
				ComponentDescriptor.FireProtectionWall);
		heatExchanger_dz = createLabeldComboViewer(heatExchangerGroup, "air-clean System (dezentral)",
				ComponentDescriptor.HeatExchanger_dz);
		heatExchanger_zz = createLabeldComboViewer(heatExchangerGroup, "air-clean System (zentral)",
				ComponentDescriptor.HeatExchanger_zz);
		heatExchanger_zk = createLabeldComboViewer(heatExchangerGroup, "Kompaktgerät",
				ComponentDescriptor.HeatExchanger_zk);
		heatPump = createLabeldComboViewer(heatPumpGroup, "Wärmepumpe", ComponentDescriptor.HeatPump);
		tPiece = createLabeldComboViewer(fittingsGroup, "T-Stück", ComponentDescriptor.TPiece);
		tubing = createLabeldComboViewer(pipeGroup, "Rohrmaterial (Hersteller)", ComponentDescriptor.Tubing);
		silencer = createLabeldComboViewer(fittingsGroup, "Schalldämpfer", ComponentDescriptor.Silencer);
		singlePipeFanWall = createLabeldComboViewer(ventilationGroup, "Ventilator für Außenwandeinbau",
				ComponentDescriptor.SinglePipeFanWall);
		outletValve = createLabeldComboViewer(fittingsGroup, "Zuluftventil", ComponentDescriptor.OutletValve);
		inletValve = createLabeldComboViewer(fittingsGroup, "Abluftventil", ComponentDescriptor.InletValve);
		wallBuiltInPart = createLabeldComboViewer(ventilationGroup, "Wandeinbaugerät",
				ComponentDescriptor.WallBuiltInPart);

		return parent;
	}

	/**
	 * Convenience overload for a section that starts collapsed.
	 */
	private static Composite createGroup(final ScrolledForm form, final String title) {
		return createGroup(form, title, false);
	}

	/**
	 * Builds one section and returns its inner content composite, which callers fill with rows.
	 * The section itself is placed in the form body.
	 */
	private static Composite createGroup(final ScrolledForm form, final String title, final boolean expanded) {
		final ExpandableComposite expandableComposite = new ExpandableComposite(form.getBody(),
				ExpandableComposite.TREE_NODE | ExpandableComposite.CLIENT_INDENT);
		expandableComposite.setText(title);
		expandableComposite.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		// Expanding or collapsing changes the section's height, and reflow(true) recomputes the
		// form's cached sizes so that scrolling matches the new content.
		expandableComposite.addExpansionListener(new ExpansionAdapter() {
			@Override
			public void expansionStateChanged(final ExpansionEvent e) {
				form.reflow(true);
			}
		});
		final Composite content = new Composite(expandableComposite, 4);
		// Two equal-width columns. Each createLabeldComboViewer call adds exactly two widgets, a
		// label and then a combo, so every call fills one row.
		content.setLayout(new GridLayout(2, true));
		content.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// Registering the composite as the client makes it show and hide with the section's
		// expansion state.
		expandableComposite.setClient(content);
		return content;
	}

	/**
	 * The label must be created before the combo, or the two-column grid would put the combo in
	 * the label column.
	 */
	private static ComboViewer createLabeldComboViewer(final Composite container, final String textOfLabel,
			final ComponentDescriptor id) {
		SWTHelper.createLabel(container, textOfLabel);
		final ComboViewer cv = new ComboViewer(container, SWT.READ_ONLY);
		// The descriptor is stored under the ComponentDescriptor class name as key, so getData
		// with that same key returns it.
		cv.setData(ComponentDescriptor.class.getName(), id);
		final Combo combo = cv.getCombo();

		// Right-aligned, with a 250-pixel preferred width, so combos line up in the right column
		// whatever their content.
		final GridData layoutData = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		layoutData.widthHint = 250;
		combo.setLayoutData(layoutData);
		combo.setEnabled(true);
		return cv;
	}

	/**
	 * Returns null if getControl has not yet been called.
	 */
	public ComboViewer getBlowOut_airvital() {
		return blowOut_airvital;
	}

	public ComboViewer getBlowOut_fan() {
		return blowOut_fan;
	}

	public ComboViewer getBlowOut_hPipe() {
		return blowOut_hPipe;
	}

	public ComboViewer getBlowOut_vPipe() {
		return blowOut_vPipe;
	}

	public ComboViewer getBlowOut_luftkanalSet() {
		return blowOut_luftkanalSet;
	}

	public ComboViewer getCap() {
		return cap;
	}

	public ComboViewer getFanConnection() {
		return fanConnection;
	}

	public ComboViewer getValveConnection() {
		return valveConnection;
	}

	public ComboViewer getFireProtectionCeiling() {
		return fireProtectionCeiling;
	}

	public ComboViewer getFireProtectionWall() {
		return fireProtectionWall;
	}

	public ComboViewer getHeatExchanger_dz() {
		return heatExchanger_dz;
	}

	public ComboViewer getHeatExchanger_zk() {
		return heatExchanger_zk;
	}

	public ComboViewer getHeatExchanger_zz() {
		return heatExchanger_zz;
	}

	public ComboViewer getHeatPump() {
		return heatPump;
	}

	public ComboViewer getSilencer() {
		return silencer;
	}

	public ComboViewer getSinglePipeFanWall() {
		return singlePipeFanWall;
	}

	public ComboViewer getTPiece() {
		return tPiece;
	}

	public ComboViewer getTubing() {
		return tubing;
	}

	public ComboViewer getOutletValve() {
		return outletValve;
	}

	public ComboViewer getInletValve() {
		return inletValve;
	}

	public ComboViewer getWallBuiltInPart() {
		return wallBuiltInPart;
	}
}
