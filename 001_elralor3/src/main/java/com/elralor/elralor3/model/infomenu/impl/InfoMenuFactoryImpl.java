/*
 * Creates info menu model objects and converts the ActionType data type to and from text for EMF.
 * init prefers a factory already registered under the package namespace URI, and otherwise builds
 * a new one. create, createFromString and convertToString switch on classifier ids from
 * InfoMenuPackage. They throw IllegalArgumentException for any other classifier.
 */
package com.elralor.elralor3.model.infomenu.impl;

import com.elralor.elralor3.model.infomenu.ActionType;
import com.elralor.elralor3.model.infomenu.InfoMenu;
import com.elralor.elralor3.model.infomenu.InfoMenuEntry;
import com.elralor.elralor3.model.infomenu.InfoMenuFactory;
import com.elralor.elralor3.model.infomenu.InfoMenuPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class InfoMenuFactoryImpl extends EFactoryImpl implements InfoMenuFactory {

	/**
	 * Looks the factory up in the registry only. InfoMenuPackage.eINSTANCE is not touched here,
	 * because the package constructor reads InfoMenuFactory.eINSTANCE.
	 */
	public static InfoMenuFactory init() {
		try {
			// If the registry lookup or the cast throws, the exception is logged and the code
			// falls through to a fresh factory instead of failing.
			InfoMenuFactory theInfoMenuFactory = (InfoMenuFactory) EPackage.Registry.INSTANCE.getEFactory(InfoMenuPackage.eNS_URI);
			if (theInfoMenuFactory != null) {
				return theInfoMenuFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// This fallback instance is only returned here; init does not register it.
		return new InfoMenuFactoryImpl();
	}

	public InfoMenuFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only INFO_MENU and INFO_MENU_ENTRY are creatable. Each call returns a new object with
		// default field values.
		switch (eClass.getClassifierID()) {
		case InfoMenuPackage.INFO_MENU:
			return createInfoMenu();
		case InfoMenuPackage.INFO_MENU_ENTRY:
			return createInfoMenuEntry();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case InfoMenuPackage.ACTION_TYPE:
			return createActionTypeFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case InfoMenuPackage.ACTION_TYPE:
			return convertActionTypeToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public InfoMenu createInfoMenu() {
		InfoMenuImpl infoMenu = new InfoMenuImpl();
		return infoMenu;
	}

	@Override
	public InfoMenuEntry createInfoMenuEntry() {
		InfoMenuEntryImpl infoMenuEntry = new InfoMenuEntryImpl();
		return infoMenuEntry;
	}

	public ActionType createActionTypeFromString(EDataType eDataType, String initialValue) {
		// The text must equal a literal exactly. For example, "URL" gives URL, while "url" gives
		// null and leads to the exception.
		ActionType result = ActionType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertActionTypeToString(EDataType eDataType, Object instanceValue) {
		// Writes the literal through toString, so the output parses back through
		// createActionTypeFromString. Null stays null.
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public InfoMenuPackage getInfoMenuPackage() {
		// The cast assumes the package assigned to this factory is the InfoMenuPackage.
		return (InfoMenuPackage) getEPackage();
	}

}
