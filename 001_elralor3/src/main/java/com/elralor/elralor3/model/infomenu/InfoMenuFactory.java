package com.elralor.elralor3.model.infomenu;

import com.elralor.elralor3.model.infomenu.impl.InfoMenuFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface InfoMenuFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	InfoMenuFactory eINSTANCE = InfoMenuFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Info Menu</em>'.
	 */
	InfoMenu createInfoMenu();

	/**
	 * Returns a new object of class '<em>Info Menu Entry</em>'.
	 */
	InfoMenuEntry createInfoMenuEntry();

	/**
	 * Returns the package supported by this factory.
	 */
	InfoMenuPackage getInfoMenuPackage();
}
