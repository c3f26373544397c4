/*
 * Lists the property-sheet properties. Each constant holds a display name and a PropertyDescriptor
 * built once in its constructor, with the constant itself as the descriptor id. The descriptor
 * class comes from a Type alias or is given directly. make creates it by reflection through a
 * public constructor. Any reflection failure is rethrown as an AssertionError, so loading the enum
 * fails.
 */
package com.elralor.elralor3.graphicaleditor.ui.properties;

import com.elralor.elralor3.graphicaleditor.ui.properties.supplies.SuppliesPropertyDescriptor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

@SuppressWarnings("unused")
public enum PropertyKey {
	/**
	 * Type.label is the plain PropertyDescriptor, which creates no cell editor, so these values
	 * are shown read-only.
	 */
	STRAND_NAME("Strangname", Type.label), //$NON-NLS-1$
	NORM("Normvorgabe",Type.normIgnore),
	
	NAME("Bauteil", Type.componentAdapterCombo), //$NON-NLS-1$
	BLOWOUT("Ausblasvariante", Type.componentAdapterCombo), //$NON-NLS-1$
	CONTROLLER("Steuerung", Type.controllerCombo), //$NON-NLS-1$
	DESCRIPTION("Beschreibung", Type.textField), //$NON-NLS-1$
	AMOUNT("Anzahl", Type.textField),
	NUMBERING("Nummer", Type.label),
	
	/**
	 * Constants given PropertyDescriptor.class directly are likewise read-only.
	 */
	GROUP_CALCULATION("Berechnung", PropertyDescriptor.class), //$NON-NLS-1$
	PLANNED_AIRFLOW_FIX("Planmäßiger Volumenstrom [m³/h]", PropertyDescriptor.class), //$NON-NLS-1$
	/**
	 * Both airflow keys have the same display name; the constant, as the id, tells the read-only
	 * one from the editable one.
	 */
	PLANNED_AIRFLOW_CANGEABLE("Planmäßiger Volumenstrom [m³/h]", Type.doubleField), //$NON-NLS-1$
	AIRFLOW("Volumenstrom [m³/h]", PropertyDescriptor.class), //$NON-NLS-1$
	FLOW_SPEED("Strömungsgeschwindigkeit [m/s]", PropertyDescriptor.class), //$NON-NLS-1$
	PRESSURE_LOSS("Druckverlust [Pa]", PropertyDescriptor.class), //$NON-NLS-1$
	INLET_AIRFLOW("Zuluft Volumenstrom [m³/h]", PropertyDescriptor.class), //$NON-NLS-1$
	INLET_FLOW_SPEED("Zuluft Strömungsgeschwindigkeit [m/s]", PropertyDescriptor.class), //$NON-NLS-1$
	INLET_PRESSURE_LOSS("Zuluft Druckverlust [Pa]", PropertyDescriptor.class), //$NON-NLS-1$
	BRANCH_PRESSURE_LOSS("Druckverlust (zuströmend) [Pa]", PropertyDescriptor.class), //$NON-NLS-1$
	/**
	 * The three "Nenndurchmesser [mm]" keys differ only in their descriptor, combo or read-only,
	 * and are told apart by id.
	 */
	INNER_DIAMETER_CHOOSABLE("Nenndurchmesser [mm]", Type.diameterCombo), //$NON-NLS-1$
	NOMINAL_DIAMETER_CHOOSABLE("Nenndurchmesser [mm]", Type.nominalDiameterCombo),
	INNER_DIAMETER("Nenndurchmesser [mm]", PropertyDescriptor.class), //$NON-NLS-1$
	BRANCH_INNER_DIAMETER("Nenndurchmesser (zuströmend) [mm]", PropertyDescriptor.class), //$NON-NLS-1$
	INNER_DIAMETER_OUT("Nenndurchmesser 2 [mm]", PropertyDescriptor.class), //$NON-NLS-1$
	TOLERANCE_INDICATION("Volumenstromabweichung (planmäßig) [%]", PropertyDescriptor.class), //$NON-NLS-1$
	TICHELMANN_HEAT_PUMP_COUNT("Anzahl Wärmepumpen (Tichelmann)", Type.textField), //$NON-NLS-1$
	TICHELMANN_TUBING_LENGTH("Rohrlänge", PropertyDescriptor.class),
	
	HEAT_OUTPUT("Maximale Temperaturdifferenz [K]", PropertyDescriptor.class), //$NON-NLS-1$
	HEAT_POWER("Kühlleistung [kW]", PropertyDescriptor.class), //$NON-NLS-1$

	ADAPTER("Rohrerweiterungen", PropertyDescriptor.class), //$NON-NLS-1$

	FIXED_DIAMETER("Fixer Durchmesser", Type.yesNo), //$NON-NLS-1$
 
	LENGTH("Länge [m]", Type.doubleField),//$NON-NLS-1$

	CALCULATED("Strang ist berechnet",PropertyDescriptor.class),//$NON-NLS-1$

	/**
	 * make needs SuppliesPropertyDescriptor to have a public (Object, String) constructor.
	 */
	SUPPLIES("Zusätzliche Bauteile",Type.supplies), //$NON-NLS-1$
	 	 	
 	;	 	  
	
	/**
	 * Needed as a separate nested class because the constants come before any static field of the
	 * enum and could not refer to one; Type is initialized on its own when first used.
	 */
	private static class Type{
		private static final Class<? extends PropertyDescriptor> yesNo = YesNoComboBoxPropertyDescriptor.class;
		private static final Class<? extends PropertyDescriptor> label = PropertyDescriptor.class;
		private static final Class<? extends PropertyDescriptor> supplies = SuppliesPropertyDescriptor.class;
		private static final Class<? extends PropertyDescriptor> textField = TextPropertyDescriptor.class;
		private static final Class<? extends PropertyDescriptor> integerField = IntegerTextPropertyDescriptor.class;
		private static final Class<? extends PropertyDescriptor> doubleField = DoubleTextPropertyDescriptor.class;		
		private static final Class<? extends PropertyDescriptor> componentAdapterCombo = DynamicComboBoxPropertyDescriptor.ForComponentAdapter.class;
		private static final Class<? extends PropertyDescriptor> controllerCombo = DynamicComboBoxPropertyDescriptor.ForController.class;
		private static final Class<? extends PropertyDescriptor> diameterCombo = DynamicComboBoxPropertyDescriptor.ForDiameter.class;
		private static final Class<? extends PropertyDescriptor> nominalDiameterCombo = DynamicComboBoxPropertyDescriptor.ForNominalDiameter.class;
		private static final Class<? extends PropertyDescriptor> normIgnore = DynamicComboBoxPropertyDescriptor.ForNorm.class;		
	}

	public final String name;
	/**
	 * Built once per constant and shared by every caller that shows this property.
	 */
	public final PropertyDescriptor descriptor;
	
	private PropertyKey(String name, Class<? extends PropertyDescriptor> clazz, Object... params) {
		this.name = name;
		
		try {			
			// Passing this as the id means the property sheet hands the PropertyKey constant back
			// to getPropertyValue and setPropertyValue.
			descriptor = make(clazz, this, name, params);			
		} catch (NoSuchMethodException | SecurityException | InstantiationException | IllegalAccessException | IllegalArgumentException
				| InvocationTargetException e) {
			throw new AssertionError(e);
		}
	}
	
	private static PropertyDescriptor make(Class<? extends PropertyDescriptor> clazz, PropertyKey propertyKey, String name, Object[] params) throws NoSuchMethodException, SecurityException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException{
		// Every constant listed passes no params and so uses the two-argument constructor. Passing
		// bounds such as 0 and 10 to an IntegerTextPropertyDescriptor would select the (Object,
		// String, Object[]) form. getConstructor finds only public constructors.
		if (params.length > 0) {
			Constructor<? extends PropertyDescriptor> ctor = clazz.getConstructor(Object.class, String.class,
					Object[].class);
			return ctor.newInstance(propertyKey, name, params);
		} else {
			Constructor<? extends PropertyDescriptor> ctor = clazz.getConstructor(Object.class, String.class);
			return ctor.newInstance(propertyKey, name);
		}
	}
	
}
