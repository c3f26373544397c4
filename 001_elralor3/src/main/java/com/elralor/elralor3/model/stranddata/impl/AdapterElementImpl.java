package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.Compare;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.DIZData;
import com.elralor.elralor3.model.masterdata.TubeBuiltInPart;
import com.elralor.elralor3.model.stranddata.AdapterElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Adapter Element</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.stranddata.impl.AdapterElementImpl#getInnerDiameterOut <em>Inner Diameter Out</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.stranddata.impl.AdapterElementImpl#isImplicit <em>Implicit</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class AdapterElementImpl extends BuiltInPartElementImpl<TubeBuiltInPart> implements
        AdapterElement {
    /**
     * The default value of the '{@link #getInnerDiameterOut() <em>Inner Diameter Out</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getInnerDiameterOut()
     * @generated
     * @ordered
     */
    protected static final int INNER_DIAMETER_OUT_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getInnerDiameterOut() <em>Inner Diameter Out</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getInnerDiameterOut()
     * @generated
     * @ordered
     */
    protected int innerDiameterOut = INNER_DIAMETER_OUT_EDEFAULT;

    /**
     * The default value of the '{@link #isImplicit() <em>Implicit</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isImplicit()
     * @generated
     * @ordered
     */
    protected static final boolean IMPLICIT_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isImplicit() <em>Implicit</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isImplicit()
     * @generated
     * @ordered
     */
    protected boolean implicit = IMPLICIT_EDEFAULT;

    @Override
    protected EClass eStaticClass() {
        return StranddataPackage.Literals.ADAPTER_ELEMENT;
    }

    public int getInnerDiameterOut() {
        return innerDiameterOut;
    }

    public void setInnerDiameterOut(int newInnerDiameterOut) {
        int oldInnerDiameterOut = innerDiameterOut;
        innerDiameterOut = newInnerDiameterOut;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    StranddataPackage.ADAPTER_ELEMENT__INNER_DIAMETER_OUT, oldInnerDiameterOut,
                    innerDiameterOut));
    }

    public boolean isImplicit() {
        return implicit;
    }

    public void setImplicit(boolean newImplicit) {
        boolean oldImplicit = implicit;
        implicit = newImplicit;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    StranddataPackage.ADAPTER_ELEMENT__IMPLICIT, oldImplicit, implicit));
    }

    @Override
    public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor) {
        Object ret;
        ret = visitor.visit(this);
        if (ret != null)
            return ret;

        return visitConnections(previousStrandElement, visitor);
    }

    public List<int[]> getAvailableDiameters(StrandType strandType) {
        if (getReference() == null) {
            return null;
        }
        EList<DIZData> dd = getReference().getData();
        List<int[]> list = new ArrayList<int[]>(dd.size());
        if (strandType == StrandType.INLET) {
            for (DIZData data : dd) {
                list.add(new int[] { data.getDiameter(), data.getInnerDiameter() });
            }
        } else {
            for (DIZData data : dd) {
                list.add(new int[] { data.getInnerDiameter(), data.getDiameter() });
            }
        }
        Collections.sort(list, Compare.Diameters.ascending);
        return list;
    }

    public int[] getAvailableInnerDiameters(StrandType strandType) {
        return getInnerDiameters(strandType, getReference());
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case StranddataPackage.ADAPTER_ELEMENT__INNER_DIAMETER_OUT:
                return getInnerDiameterOut();
            case StranddataPackage.ADAPTER_ELEMENT__IMPLICIT:
                return isImplicit();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case StranddataPackage.ADAPTER_ELEMENT__INNER_DIAMETER_OUT:
                setInnerDiameterOut((Integer)newValue);
                return;
            case StranddataPackage.ADAPTER_ELEMENT__IMPLICIT:
                setImplicit((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case StranddataPackage.ADAPTER_ELEMENT__INNER_DIAMETER_OUT:
                setInnerDiameterOut(INNER_DIAMETER_OUT_EDEFAULT);
                return;
            case StranddataPackage.ADAPTER_ELEMENT__IMPLICIT:
                setImplicit(IMPLICIT_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case StranddataPackage.ADAPTER_ELEMENT__INNER_DIAMETER_OUT:
                return innerDiameterOut != INNER_DIAMETER_OUT_EDEFAULT;
            case StranddataPackage.ADAPTER_ELEMENT__IMPLICIT:
                return implicit != IMPLICIT_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        String text = super.toString();
        if (getInnerDiameterOut() != 0) {
            text += " NWO ";
            text += getInnerDiameterOut();
        }
        return text;
    }

} // AdapterElementImpl
