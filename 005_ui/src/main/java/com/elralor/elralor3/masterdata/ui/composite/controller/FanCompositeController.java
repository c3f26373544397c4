/*
 * Supplies the shared list and detail logic for fan-type components: each fan is rendered as one
 * six-column table row, and binding the selected fan feeds it to the tech data sub-controller and
 * the characteristic curve view. The sub-controller is built once in the constructor and reused
 * for every selection, and each binding pass ends with updateModels so widget values are written
 * back into the bound model.
 */
package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.masterdata.ui.composite.FanComposite;
import com.elralor.elralor3.masterdata.ui.composite.controller.widgets.TechDataDescriptionCompositeController;
import com.elralor.elralor3.masterdata.ui.composite.widgets.CCurveComposite;
import com.elralor.elralor3.masterdata.ui.converter.FireSecurityToStringConverter;
import com.elralor.elralor3.masterdata.ui.converter.InstallationTypeToStringConverter;
import com.elralor.elralor3.model.masterdata.CharacteristicCurve;
import com.elralor.elralor3.model.masterdata.Fan;
import com.elralor.elralor3.model.masterdata.OperatingMode;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.emf.common.util.EList;
import org.eclipse.swt.widgets.TableItem;

/**
 * This class must be extended by any {@link AbstractComponentCompositeTemplateController}
 * that is based on {@link Fan}.<br />
 * It provides additional controller logic for UI elements mapping datatypes of
 * {@link TechDataDescriptionCompositeController} and shows the characteristic curve.
 */
public abstract class FanCompositeController<TComponent extends Fan, TComposite extends FanComposite> extends AbstractComponentCompositeTemplateController<TComponent, TComposite> {

	private final TechDataDescriptionCompositeController<TComponent> techDataCompositeController;

	protected FanCompositeController(Class<TComponent> componentClass, TComposite composite) {
		super(componentClass, composite);
		techDataCompositeController = new TechDataDescriptionCompositeController<>(
				composite.getTechDataDescriptionComposite(), this);
	}

	protected void createCharacteristicCurve() {
		CCurveComposite ccc = composite.getCharacteristicCurveComposite();
		EList<CharacteristicCurve> curve = selected.getCurve();
		ccc.getDisplayCurve().setCurve(curve);
		// Lays out the composite after the curve changes so its children are positioned for the
		// new data.
		ccc.layout();
	}

	@Override
	protected void fillTableItem(TableItem item, TComponent component) {
		// Converters are created per row; their output passes through String.valueOf, so a null
		// result becomes the text "null" rather than failing.
		Converter fireStringConverter = new FireSecurityToStringConverter();
		Converter installStringConverter = new InstallationTypeToStringConverter();

		// Attributes
		String name = component.getName();
		String articleNumber = component.getArticleNumber();
		String installationType = String.valueOf(installStringConverter.convert(component.getInstallationType()));
		String fireSecurity = String.valueOf(fireStringConverter.convert(component.getFireSecurity()));

		// Derived Attributes
		String airflow = " ";
		String noise = " ";

		/*
		 * Join the values of all operating modes, separated by "/".
		 */
		StringBuilder sbAirFlow = new StringBuilder();
		StringBuilder sbNoise = new StringBuilder();

		// Each mode appends its value plus a trailing slash, e.g. air flows 150 and 300 give
		// "150/300/"; %d needs an integral value, so a non-integer getter would throw.
		for (OperatingMode mode : component.getOperatingMode()) {
			sbAirFlow.append(String.format("%d", mode.getAirFlow()));
			sbAirFlow.append("/");
			sbNoise.append(String.format("%d", mode.getNoise()));
			sbNoise.append("/");
		}

		airflow = sbAirFlow.toString();
		// Strips the final slash, so "150/300/" becomes "150/300"; with no operating modes the
		// builder is empty and the guard keeps substring from being called with -1.
		if (airflow.length() > 0) {
			airflow = airflow.substring(0, airflow.length() - 1).trim();
		}

		noise = sbNoise.toString();
		if (noise.length() > 0) {
			noise = noise.substring(0, noise.length() - 1).trim();
		}

		// Column order must match the table: name, article number, installation type, fire
		// security, air flow, noise.
		item.setText(new String[] { name, articleNumber, installationType, fireSecurity, airflow, noise });
	}

	@Override
	protected void initConcreteDataBinding(DataBindingContext context) {
		techDataCompositeController.bindData(context, selected);
		// The curve is only drawn when something is selected; the tech data binding above runs
		// either way.
		if (selected != null) {
			createCharacteristicCurve();
		}
		context.updateModels();
	}
}
