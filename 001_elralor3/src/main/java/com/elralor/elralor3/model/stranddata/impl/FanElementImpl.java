package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.model.masterdata.Fan;
import com.elralor.elralor3.model.stranddata.FanElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Fan
 * Element</b></em>'. <!-- end-user-doc -->
 * <p>
 * </p>
 *
 * @generated
 * @param <T>
 *            the type of the element's reference
 */
public abstract class FanElementImpl<T extends Fan> extends StrandElementImpl<T> implements FanElement<T>
{
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return StranddataPackage.Literals.FAN_ELEMENT;
	}

	@Override
	public double getPlannedAirFlow()
	{
		return ProjectFanDAO.getMaxFanAirflow(getReference());
	}

	@Override
	public String toString()
	{
		return super.toString();
	}
} //FanElementImpl
