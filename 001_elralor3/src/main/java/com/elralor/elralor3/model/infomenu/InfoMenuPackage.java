/*
 * Metadata constants for the info menu model: namespace, classifier IDs and per-class feature IDs,
 * plus accessors for the EClass, EAttribute and EEnum objects. eINSTANCE is filled by
 * InfoMenuPackageImpl.init() when this interface is first initialized.
 */
package com.elralor.elralor3.model.infomenu;

import com.elralor.elralor3.model.infomenu.impl.InfoMenuPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface InfoMenuPackage extends EPackage {
	String eNAME = "infomenu";
	String eNS_URI = "http://limot.de/elralor-2.0/infomenu/1.0";
	String eNS_PREFIX = "infomenu";
	InfoMenuPackage eINSTANCE = InfoMenuPackageImpl.init();

	/**
	 * Feature IDs count from 0 within each class and are the indexes the package implementation
	 * uses into that class's feature list, so each FEATURE_COUNT must match the features created.
	 */
	int INFO_MENU = 0;
	int INFO_MENU__ABOUT_DIALOG = 0;
	int INFO_MENU__ENTRIES = 1;
	int INFO_MENU_FEATURE_COUNT = 2;

	int INFO_MENU_ENTRY = 1;
	int INFO_MENU_ENTRY__NAME = 0;
	int INFO_MENU_ENTRY__ACTION = 1;
	int INFO_MENU_ENTRY__TYPE = 2;
	int INFO_MENU_ENTRY_FEATURE_COUNT = 3;
	
	/**
	 * ActionType is an enum, so it has a classifier ID but no feature IDs.
	 */
	int ACTION_TYPE = 2;
	
	EClass getInfoMenu();
	EAttribute getInfoMenu_AboutDialog();
	EReference getInfoMenu_Entries();

	EClass getInfoMenuEntry();
	EAttribute getInfoMenuEntry_Name();
	EAttribute getInfoMenuEntry_Action();
	EAttribute getInfoMenuEntry_Type();
	
	EEnum getActionType();
	
	InfoMenuFactory getInfoMenuFactory();

	/**
	 * Shortcuts to the metadata objects, read from eINSTANCE when Literals is first used, so they
	 * need the package to be initialized.
	 */
	interface Literals {
		EClass INFO_MENU = eINSTANCE.getInfoMenu();		
		EAttribute INFO_MENU__ABOUT_DIALOG = eINSTANCE.getInfoMenu_AboutDialog();
		EReference INFO_MENU__ENTRIES = eINSTANCE.getInfoMenu_Entries();
		
		EClass INFO_MENU_ENTRY = eINSTANCE.getInfoMenuEntry();
		EAttribute INFO_MENU_ENTRY__NAME = eINSTANCE.getInfoMenuEntry_Name();
		EAttribute INFO_MENU_ENTRY__ACTION = eINSTANCE.getInfoMenuEntry_Action();
		EAttribute INFO_MENU_ENTRY__TYPE = eINSTANCE.getInfoMenuEntry_Type();
		
		EEnum ACTION_TYPE = eINSTANCE.getActionType();
	}
}
