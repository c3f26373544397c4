/*
 * Binds a fan's technical-description widgets to the selected Fan through Eclipse data binding,
 * and keeps the fan's operating modes in step with the level radio buttons. bindData must run
 * first: it stores the context and the fan that the private bind helpers and the level listener
 * read later. Picking a different level resizes the fan's operating-mode list, pushes model values
 * back to the widgets and asks the parent controller to refresh. Only the first three operating
 * modes get visible airflow, noise and power rows.
 */
package com.elralor.elralor3.masterdata.ui.composite.controller.widgets;

import com.elralor.elralor3.masterdata.ui.composite.controller.ComponentCompositeTemplateController;
import com.elralor.elralor3.masterdata.ui.composite.widgets.TechDataDescriptionComposite;
import com.elralor.elralor3.masterdata.ui.converter.BlowOutPositionToStringConverter;
import com.elralor.elralor3.masterdata.ui.converter.FireSecurityToStringConverter;
import com.elralor.elralor3.masterdata.ui.converter.InstallationTypeToStringConverter;
import com.elralor.elralor3.masterdata.ui.converter.SecondaryConnectionToStringConverter;
import com.elralor.elralor3.masterdata.ui.converter.StringToBlowOutPositionConverter;
import com.elralor.elralor3.masterdata.ui.converter.StringToFireSecurityConverter;
import com.elralor.elralor3.masterdata.ui.converter.StringToInstallationTypeConverter;
import com.elralor.elralor3.masterdata.ui.converter.StringToSecondaryConnectionConverter;
import com.elralor.elralor3.masterdata.ui.helper.BindingHelper;
import com.elralor.elralor3.masterdata.ui.validator.EmptyValidator;
import com.elralor.elralor3.masterdata.ui.validator.IntegerValidator;
import com.elralor.elralor3.model.masterdata.BlowoutPosition;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.Fan;
import com.elralor.elralor3.model.masterdata.FireSecurity;
import com.elralor.elralor3.model.masterdata.InstallationType;
import com.elralor.elralor3.model.masterdata.LevelType;
import com.elralor.elralor3.model.masterdata.MasterDataFactory;
import com.elralor.elralor3.model.masterdata.OperatingMode;
import com.elralor.elralor3.model.masterdata.SecondaryConnection;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.beans.typed.PojoProperties;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.databinding.viewers.typed.ViewerProperties;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Text;

public class TechDataDescriptionCompositeController<T extends Fan> 
{
	private final TechDataDescriptionComposite techDataDescriptionComposite;
	/**
	 * Set in bindData by casting the component, so a component that is not a Fan fails there with
	 * a ClassCastException.
	 */
	private Fan selected;
	/**
	 * Kept so the private bind helpers and refreshView can use the context after bindData returns;
	 * it stays null until then.
	 */
	private DataBindingContext context;
	private final ComponentCompositeTemplateController<T, ?> fanCompositeController;
	
	public TechDataDescriptionCompositeController(TechDataDescriptionComposite techDataDescriptionComposite, ComponentCompositeTemplateController<T, ?> fanEditableCompositeController) 
	{
		this.techDataDescriptionComposite = techDataDescriptionComposite;
		this.fanCompositeController = fanEditableCompositeController;
	}

	@SuppressWarnings("rawtypes")
	public void bindData(DataBindingContext context, Component selectedComponent) 
	{
		this.context = context;
		selected = (Fan) selectedComponent;
		// One strategy instance carries the integer validator and is shared by the blow-out
		// diameter binding and every operating-mode row.
		UpdateValueStrategy updateStrategyWithIntValidator = new UpdateValueStrategy();
		EmptyValidator decoratedValidator = new EmptyValidator(4);
		IntegerValidator v = new IntegerValidator(decoratedValidator, true,true, true);
		updateStrategyWithIntValidator.setBeforeSetValidator(v);
		bindData(techDataDescriptionComposite.getBlowOutDiameter(),"blowOutDm",updateStrategyWithIntValidator);
		bindData(techDataDescriptionComposite.getDescriptionLong(),"description_long", null);

		// Each enum property gets a combo bound both ways plus a text that shows the value the fan
		// has at bind time.
		bindComboAndText(context, techDataDescriptionComposite.getMounting(), 
				techDataDescriptionComposite.getMountingText(), 
				InstallationType.VALUES, selected.getInstallationType(), 
				"installationType", 
				new InstallationTypeToStringConverter(), 
				new StringToInstallationTypeConverter());

		bindComboAndText(context, techDataDescriptionComposite.getFireSecurity(), 
				techDataDescriptionComposite.getFireSecurityText(), FireSecurity.VALUES, 
				selected.getFireSecurity(), "fireSecurity", 
				new FireSecurityToStringConverter(), 
				new StringToFireSecurityConverter());

		bindComboAndText(context, techDataDescriptionComposite.getBlowOutPos(), 
				techDataDescriptionComposite.getBlowOutPosText(), BlowoutPosition.VALUES, selected.getBlowoutPosition(), 
				"blowoutPosition", 
				new BlowOutPositionToStringConverter(), 
				new StringToBlowOutPositionConverter());

		bindComboAndText(context, techDataDescriptionComposite.getSecondaryConnection(), 
				techDataDescriptionComposite.getSecondaryConnectionText(), 
				SecondaryConnection.VALUES, selected.getSecondaryConnection(), 
				"secondaryConnection", 
				new SecondaryConnectionToStringConverter(), 
				new StringToSecondaryConnectionConverter());

		// Runs after the combos are bound, so the radio buttons show the fan's current level
		// before any row below is shown or hidden.
		addLevelTypeListener();
		EList<OperatingMode> operatingModes = selected.getOperatingMode();

		Text[] airFlow = {techDataDescriptionComposite.getAirFlow1(), techDataDescriptionComposite.getAirFlow2(), techDataDescriptionComposite.getAirFlow3()};
		Text[] noise = {techDataDescriptionComposite.getNoise1(), techDataDescriptionComposite.getNoise2(), techDataDescriptionComposite.getNoise3()};
		Text[] powerInput = {techDataDescriptionComposite.getPowerInput1(),techDataDescriptionComposite.getPowerInput2(), techDataDescriptionComposite.getPowerInput3()};

		// Row i is bound to operating mode i. With two modes, rows 0 and 1 are bound and shown,
		// and row 2 is cleared and hidden. Modes past the third get no row.
		for (int i = 0; i < airFlow.length; i++) 
		{
			boolean visible;
			if (i < operatingModes.size()) 
			{	// in case it is supported bind data
				bindData(airFlow[i],OperatingMode.class,"airFlow", (OperatingMode)operatingModes.get(i),updateStrategyWithIntValidator);
				bindData(noise[i],OperatingMode.class,"noise", (OperatingMode)operatingModes.get(i),updateStrategyWithIntValidator);
				bindData(powerInput[i],OperatingMode.class,"powerInput", (OperatingMode)operatingModes.get(i),updateStrategyWithIntValidator);
				visible = true;
			}
			else 
			{
				// Clearing the hidden rows keeps text left from an earlier binding out of sight.
				airFlow[i].setText("");
				noise[i].setText("");
				powerInput[i].setText("");
				visible = false;
			}

			airFlow[i].setVisible(visible);
			noise[i].setVisible(visible);
			powerInput[i].setVisible(visible);
		}
	}

	/**
	 * The combo lists strings made from the enum values by enumStringConverter. Selection is
	 * converted to the enum on the way to the model and back to a string on the way to the widget.
	 * The text is set once here and is not bound.
	 */
	@SuppressWarnings("rawtypes")
	private void bindComboAndText(DataBindingContext context, ComboViewer viewer, Text text, List<?> values, Enumerator textValue, String propertyName, Converter enumStringConverter, Converter stringEnumConverter) 
	{
		// The content provider has to be set before setInput, so the string list is shown as one
		// item per entry.
		viewer.setContentProvider(new ArrayContentProvider());
		List<String> strings = new ArrayList<String>();
		for (Object type : values) 
		{
			strings.add((String)enumStringConverter.convert(type));
		}

		viewer.setInput(strings);
		IObservableValue citySelection = ViewerProperties.singleSelection().observe(viewer);
		UpdateValueStrategy modelToTarget = new UpdateValueStrategy();
		modelToTarget.setConverter(enumStringConverter);
		UpdateValueStrategy targetToModel = new UpdateValueStrategy();
		targetToModel.setConverter(stringEnumConverter);
		// Uses the fan stored in selected, not a parameter, so bindData has to assign it first.
		context.bindValue(citySelection, PojoProperties.value(Fan.class, propertyName).observe(selected),targetToModel,modelToTarget);
		text.setText((String)enumStringConverter.convert(textValue));
	}

	private void addLevelTypeListener() 
	{
		techDataDescriptionComposite.getLevel1Button().addSelectionListener(levelTypeListener);
		techDataDescriptionComposite.getLevel2Button().addSelectionListener(levelTypeListener);
		techDataDescriptionComposite.getLevel3Button().addSelectionListener(levelTypeListener);
		techDataDescriptionComposite.getNoLevelButton().addSelectionListener(levelTypeListener);
		// Called with a null event only to set the radio buttons from the fan's level. That
		// handler never reads the event.
		levelTypeListener.widgetDefaultSelected(null);
	}

	/**
	 * Binds a text widget to one property of an operating mode, using the validating strategy for
	 * widget-to-model updates.
	 */
	private void bindData(Text observeText,Class<OperatingMode> pojoClass,String pojoString,  OperatingMode observedObject, UpdateValueStrategy targetToModelUpdateStrategy) 
	{
		BindingHelper.bindData(context, WidgetProperties.text(24).observe(observeText),PojoProperties.value(pojoClass, pojoString).observe(observedObject),targetToModelUpdateStrategy);
	}
	/**
	 * Same as the overload above, but observes a property of the selected fan itself.
	 */
	private void bindData(Text observeText,String pojoString,UpdateValueStrategy targetToModelUpdateStrategy) 
	{
		BindingHelper.bindData(context, WidgetProperties.text(24).observe(observeText),PojoProperties.value(Fan.class, pojoString).observe(selected),targetToModelUpdateStrategy);
	}

	/**
	 * Turns radio-button changes into a level change on the fan and can sync the buttons back from
	 * the model.
	 */
	private final SelectionListener levelTypeListener = new SelectionListener()
	{
		@Override
		public void widgetSelected(SelectionEvent e) 
		{
			// Buttons are checked from level 3 down, and the first selected one wins. If none is
			// selected, nothing changes.
			if (techDataDescriptionComposite.getLevel3Button().getSelection()) 
			{
				setLevelType(LevelType.LEVEL3);
			}
			else if (techDataDescriptionComposite.getLevel2Button().getSelection())
			{
				setLevelType(LevelType.LEVEL2);
			}
			else if (techDataDescriptionComposite.getLevel1Button().getSelection())
			{
				setLevelType(LevelType.LEVEL1);
			}
			else if (techDataDescriptionComposite.getNoLevelButton().getSelection())
			{
				setLevelType(LevelType.NOLEVEL);
			}
		}

		private void setLevelType(LevelType level)
		{
			// Events that report the level the fan already has do nothing, so the operating modes
			// are not resized and the view is not refreshed for them.
			if (selected.getLevelType() != level) 
			{
				selected.setLevelType(level);
				updateOperatingMode(level);
				refreshView();
			}
		}

		// Grows or shrinks the operating-mode list to match the level. New modes are appended with
		// zero values, and removal trims from the end, so the first modes keep their data.
		private void updateOperatingMode(LevelType level) 
		{
			int numberOfOperatingModes;
			if (level == LevelType.NOLEVEL) 
			{
				numberOfOperatingModes = 1;
			}
			else
			{
				// A level whose value is 2 needs three modes. NOLEVEL is handled above and always
				// needs exactly one.
				numberOfOperatingModes = level.getValue() + 1;
			}

			EList<OperatingMode> operatingMode = selected.getOperatingMode();
			while (operatingMode.size() < numberOfOperatingModes)
			{
				OperatingMode createOperatingMode = MasterDataFactory.eINSTANCE.createOperatingMode();
				createOperatingMode.setAirFlow(0);
				createOperatingMode.setNoise(0);
				createOperatingMode.setPowerInput(0);
				operatingMode.add(createOperatingMode);
			}
			
			while (operatingMode.size() > numberOfOperatingModes)
			{
				operatingMode.remove(operatingMode.size() - 1);
			}
		}

		private void refreshView() 
		{
			// Before bindData there is no context, so the widgets are not refreshed.
			if (context != null) 
			{
				// updateTargets copies the changed model back into the bound widgets before the
				// parent controller refreshes.
				context.updateTargets();
				fanCompositeController.refresh();
			}
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent e) 
		{
			// Sets exactly one button from the model's level, and clears the others.
			LevelType levelType = selected.getLevelType();
			techDataDescriptionComposite.getNoLevelButton().setSelection(levelType == LevelType.NOLEVEL);
			techDataDescriptionComposite.getLevel3Button().setSelection(levelType == LevelType.LEVEL3);
			techDataDescriptionComposite.getLevel2Button().setSelection(levelType == LevelType.LEVEL2);
			techDataDescriptionComposite.getLevel1Button().setSelection(levelType == LevelType.LEVEL1);
		}
	};
}
