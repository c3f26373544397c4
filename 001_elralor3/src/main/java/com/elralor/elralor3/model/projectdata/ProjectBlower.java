package com.elralor.elralor3.model.projectdata;

import com.elralor.elralor3.model.masterdata.Blower;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Project Blower</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ProjectBlower extends ProjectFan<Blower> {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ProjectdataPackage.Literals.PROJECT_BLOWER;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setFan(Blower newFan) {
		super.setFan(newFan);
	}

} //ProjectBlower
