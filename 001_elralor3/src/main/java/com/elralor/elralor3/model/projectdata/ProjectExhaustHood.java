package com.elralor.elralor3.model.projectdata;

import com.elralor.elralor3.model.masterdata.ExhaustHood;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Project Exhaust Hood</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ProjectExhaustHood extends ProjectFan<ExhaustHood> {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ProjectdataPackage.Literals.PROJECT_EXHAUST_HOOD;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setFan(ExhaustHood newFan) {
		super.setFan(newFan);
	}

} //ProjectExhaustHood
