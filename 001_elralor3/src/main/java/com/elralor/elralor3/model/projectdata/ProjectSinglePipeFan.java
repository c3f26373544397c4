package com.elralor.elralor3.model.projectdata;

import com.elralor.elralor3.model.masterdata.SinglePipeFan;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Project Single Pipe Fan</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ProjectSinglePipeFan extends ProjectFan<SinglePipeFan> {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ProjectdataPackage.Literals.PROJECT_SINGLE_PIPE_FAN;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setFan(SinglePipeFan newFan) {
		super.setFan(newFan);
	}

} //ProjectSinglePipeFan
