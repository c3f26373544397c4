/*
 * Serves as the shared base for project fan elements such as blowers, exhaust hoods and
 * single-pipe fans. It reads outer diameters and planned air flow from the referenced project fan,
 * and it adds a toleranceIndication attribute. That attribute has EMF-style reflective access and
 * change notification, and -1 marks it as unset. Subclasses add connection layout, flow direction
 * and inner diameters, and pass unknown feature IDs up to this class.
 */
package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.model.projectdata.ProjectFan;
import com.elralor.elralor3.model.stranddata.ProjectFanElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;

import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public abstract class ProjectFanElementImpl<T extends ProjectFan<?>> extends StrandElementImpl<T> implements ProjectFanElement<T>
{	
    @Override
    public List<int[]> getAvailableDiameters(StrandType strandType)
    {
	// Null stands for no available diameters whenever the reference or its fan is missing.
	if (getReference() == null || getReference().getFan() == null)
	{
	    return null;
	}
	if (getReference().getFan() == null)
	{
	    return null;
	}
	int dm = getReference().getFan().getBlowOutDm();
	// The list holds one single-value array, so a blow-out diameter of 160 gives [[160]].
	return Arrays.asList(new int[][]
	{
	{ dm } 
	});
    }	
    
    @Override
    protected EClass eStaticClass()
    {
	return StranddataPackage.Literals.PROJECT_FAN_ELEMENT;
    }
    
    @Override
    public double getPlannedAirFlow()
    {
	// The planned flow is taken to be the maximum airflow that ProjectFanDAO reports for the
	// referenced fan.
	return ProjectFanDAO.getMaxFanAirflow(getReference());
    }

	/**
	 * The default value of the '{@link #getToleranceIndication() <em>Tolerance Indication</em>}' attribute.
	 * @see #getToleranceIndication()
	 */
	protected static final int TOLERANCE_INDICATION_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getToleranceIndication() <em>Tolerance Indication</em>}' attribute.
	 * @see #getToleranceIndication()
	 */
	protected int toleranceIndication = TOLERANCE_INDICATION_EDEFAULT;

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case StranddataPackage.PROJECT_FAN_ELEMENT__TOLERANCE_INDICATION:
				return getToleranceIndication();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case StranddataPackage.PROJECT_FAN_ELEMENT__TOLERANCE_INDICATION:
				// The value is unboxed, so newValue must be a non-null Integer.
				setToleranceIndication((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case StranddataPackage.PROJECT_FAN_ELEMENT__TOLERANCE_INDICATION:
				setToleranceIndication(TOLERANCE_INDICATION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case StranddataPackage.PROJECT_FAN_ELEMENT__TOLERANCE_INDICATION:
				// Because -1 doubles as the marker for unset, storing -1 explicitly is
				// indistinguishable from never setting it.
				return toleranceIndication != TOLERANCE_INDICATION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (toleranceIndication: ");
		result.append(toleranceIndication);
		result.append(')');
		return result.toString();
	}

	@Override
	public int getToleranceIndication()
	{
		return toleranceIndication;
	}

	@Override
	public void setToleranceIndication(int newToleranceIndication)
	{
		int oldToleranceIndication = toleranceIndication;
		toleranceIndication = newToleranceIndication;
		// A notification carrying the old and new values is built only when eNotificationRequired
		// reports that one is needed.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.PROJECT_FAN_ELEMENT__TOLERANCE_INDICATION, oldToleranceIndication, toleranceIndication));
	}

} //ProjectFanElementImpl
