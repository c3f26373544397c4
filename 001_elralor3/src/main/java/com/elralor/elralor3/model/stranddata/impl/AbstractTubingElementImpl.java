package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.Compare;
import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.TubeData;
import com.elralor.elralor3.model.masterdata.Tubing;
import com.elralor.elralor3.model.stranddata.AbstractTubingElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.InOutElement;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Abstract Tubing Element</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.stranddata.impl.AbstractTubingElementImpl#getInternalConnections <em>Internal Connections</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.stranddata.impl.AbstractTubingElementImpl#getLength <em>Length</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.stranddata.impl.AbstractTubingElementImpl#getDisplayedLength <em>Displayed Length</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.stranddata.impl.AbstractTubingElementImpl#isFixedDiameter <em>Fixed Diameter</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public abstract class AbstractTubingElementImpl extends StrandElementImpl<Tubing> implements AbstractTubingElement {
    /**
     * The cached value of the '{@link #getInternalConnections() <em>Internal Connections</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getInternalConnections()
     * @generated
     * @ordered
     */
    protected EList<Connection> internalConnections;

    /**
     * The default value of the '{@link #getLength() <em>Length</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getLength()
     * @generated
     * @ordered
     */
    protected static final double LENGTH_EDEFAULT = 0.1;

    /**
     * The cached value of the '{@link #getLength() <em>Length</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getLength()
     * @generated
     * @ordered
     */
    protected double length = LENGTH_EDEFAULT;

    /**
     * The default value of the '{@link #getDisplayedLength() <em>Displayed Length</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDisplayedLength()
     * @generated
     * @ordered
     */
    protected static final int DISPLAYED_LENGTH_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getDisplayedLength() <em>Displayed Length</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDisplayedLength()
     * @generated
     * @ordered
     */
    protected int displayedLength = DISPLAYED_LENGTH_EDEFAULT;

    /**
     * The default value of the '{@link #isFixedDiameter() <em>Fixed Diameter</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isFixedDiameter()
     * @generated
     * @ordered
     */
    protected static final boolean FIXED_DIAMETER_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isFixedDiameter() <em>Fixed Diameter</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isFixedDiameter()
     * @generated
     * @ordered
     */
    protected boolean fixedDiameter = FIXED_DIAMETER_EDEFAULT;

    @Override
    protected EClass eStaticClass() {
        return StranddataPackage.Literals.ABSTRACT_TUBING_ELEMENT;
    }

    @Override
    public EList<Connection> getInternalConnections() {
        if (internalConnections == null) {
            internalConnections = new EObjectContainmentEList<Connection>(Connection.class, this, 9);
        }
        return internalConnections;
    }

    @Override
    public double getLength() {
        return length;
    }

    @Override
    public void setLength(double newLength) {
        double oldLength = length;
        length = newLength;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.ABSTRACT_TUBING_ELEMENT__LENGTH, oldLength, length));
    }

    @Override
    public int getDisplayedLength() {
        return displayedLength;
    }

    @Override
    public void setDisplayedLength(int newDisplayedLength) {
        int oldDisplayedLength = displayedLength;
        displayedLength = newDisplayedLength;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.ABSTRACT_TUBING_ELEMENT__DISPLAYED_LENGTH, oldDisplayedLength, displayedLength));
    }

    @Override
    public boolean isFixedDiameter() {
        return fixedDiameter;
    }

    @Override
    public void setFixedDiameter(boolean newFixedDiameter) {
        boolean oldFixedDiameter = fixedDiameter;
        fixedDiameter = newFixedDiameter;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.ABSTRACT_TUBING_ELEMENT__FIXED_DIAMETER, oldFixedDiameter, fixedDiameter));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case StranddataPackage.ABSTRACT_TUBING_ELEMENT__INTERNAL_CONNECTIONS:
                return ((InternalEList<?>)getInternalConnections()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case StranddataPackage.ABSTRACT_TUBING_ELEMENT__INTERNAL_CONNECTIONS:
                return getInternalConnections();
            case StranddataPackage.ABSTRACT_TUBING_ELEMENT__LENGTH:
                return getLength();
            case StranddataPackage.ABSTRACT_TUBING_ELEMENT__DISPLAYED_LENGTH:
                return getDisplayedLength();
            case StranddataPackage.ABSTRACT_TUBING_ELEMENT__FIXED_DIAMETER:
                return isFixedDiameter();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case StranddataPackage.ABSTRACT_TUBING_ELEMENT__INTERNAL_CONNECTIONS:
                getInternalConnections().clear();
                getInternalConnections().addAll((Collection<? extends Connection>)newValue);
                return;
            case StranddataPackage.ABSTRACT_TUBING_ELEMENT__LENGTH:
                setLength((Double)newValue);
                return;
            case StranddataPackage.ABSTRACT_TUBING_ELEMENT__DISPLAYED_LENGTH:
                setDisplayedLength((Integer)newValue);
                return;
            case StranddataPackage.ABSTRACT_TUBING_ELEMENT__FIXED_DIAMETER:
                setFixedDiameter((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case StranddataPackage.ABSTRACT_TUBING_ELEMENT__INTERNAL_CONNECTIONS:
                getInternalConnections().clear();
                return;
            case StranddataPackage.ABSTRACT_TUBING_ELEMENT__LENGTH:
                setLength(LENGTH_EDEFAULT);
                return;
            case StranddataPackage.ABSTRACT_TUBING_ELEMENT__DISPLAYED_LENGTH:
                setDisplayedLength(DISPLAYED_LENGTH_EDEFAULT);
                return;
            case StranddataPackage.ABSTRACT_TUBING_ELEMENT__FIXED_DIAMETER:
                setFixedDiameter(FIXED_DIAMETER_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case StranddataPackage.ABSTRACT_TUBING_ELEMENT__INTERNAL_CONNECTIONS:
                return internalConnections != null && !internalConnections.isEmpty();
            case StranddataPackage.ABSTRACT_TUBING_ELEMENT__LENGTH:
                return length != LENGTH_EDEFAULT;
            case StranddataPackage.ABSTRACT_TUBING_ELEMENT__DISPLAYED_LENGTH:
                return displayedLength != DISPLAYED_LENGTH_EDEFAULT;
            case StranddataPackage.ABSTRACT_TUBING_ELEMENT__FIXED_DIAMETER:
                return fixedDiameter != FIXED_DIAMETER_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        if (baseClass == InElement.class) {
            switch (derivedFeatureID) {
                default: return -1;
            }
        }
        if (baseClass == OutElement.class) {
            switch (derivedFeatureID) {
                default: return -1;
            }
        }
        if (baseClass == InOutElement.class) {
            switch (derivedFeatureID) {
                case StranddataPackage.ABSTRACT_TUBING_ELEMENT__INTERNAL_CONNECTIONS: return StranddataPackage.IN_OUT_ELEMENT__INTERNAL_CONNECTIONS;
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == InElement.class) {
            switch (baseFeatureID) {
                default: return -1;
            }
        }
        if (baseClass == OutElement.class) {
            switch (baseFeatureID) {
                default: return -1;
            }
        }
        if (baseClass == InOutElement.class) {
            switch (baseFeatureID) {
                case StranddataPackage.IN_OUT_ELEMENT__INTERNAL_CONNECTIONS: return StranddataPackage.ABSTRACT_TUBING_ELEMENT__INTERNAL_CONNECTIONS;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public BaseElement getIn() {
        return getConnections().get(1).getTo();
    }

    public void setIn(BaseElement element) {
        getConnections().get(1).setTo(element);
    }

    public BaseElement getOut() {
        return getConnections().get(0).getTo();
    }

    public void setOut(BaseElement element) {
        getConnections().get(0).setTo(element);
    }

    public FlowDirection getFlowDirection(StrandType strandType, int index) {
        switch (index) {
            case 0:
                return FlowDirection.OUT;
            case 1:
                return FlowDirection.IN;
            default:
                throw new AssertionError();
        }
    }

    public List<int[]> getAvailableDiameters(StrandType strandType) {
        if (getReference() == null) {
            return null;
        }
        EList<TubeData> tubeDataList = getReference().getTubeData();
        List<int[]> list = new ArrayList<int[]>(tubeDataList.size());
        for (TubeData tubeData : tubeDataList) {
            list.add(new int[] { tubeData.getDiameter(), tubeData.getDiameter() });
        }
        Collections.sort(list, Compare.Diameters.ascending);
        return list;
    }

    public int[] getAvailableInnerDiameters(StrandType strandType) {
        Tubing tubing = getReference();
        if (tubing == null) {
            return null;
        }
        EList<TubeData> tubeDataList = tubing.getTubeData();
        int[] diameters = new int[tubeDataList.size()];
        for (int i = 0; i < tubeDataList.size(); i++) {
            diameters[i] = tubeDataList.get(i).getInnerDiameter();
        }
        Arrays.sort(diameters);
        return diameters;
    }

    public double getReportAmount() {
        return getLength();
    }

} //AbstractTubingElementImpl
