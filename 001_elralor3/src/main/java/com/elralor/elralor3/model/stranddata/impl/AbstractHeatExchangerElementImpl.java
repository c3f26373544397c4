package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.ExternalControl;
import com.elralor.elralor3.model.masterdata.MasterDataPackage;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.stranddata.AbstractHeatExchangerElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.BlowerElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.HasSupplies;
import com.elralor.elralor3.model.stranddata.StranddataPackage;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Abstract Heat Exchanger Element</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 *   <ul>
 *     <li>{@link com.elralor.elralor3.model.stranddata.impl.AbstractHeatExchangerElementImpl#getSupplies <em>Supplies</em>}</li>
 *     <li>{@link com.elralor.elralor3.model.stranddata.impl.AbstractHeatExchangerElementImpl#getInternalConnections <em>Internal Connections</em>}</li>
 *     <li>{@link com.elralor.elralor3.model.stranddata.impl.AbstractHeatExchangerElementImpl#getBlowers <em>Blowers</em>}</li>
 *     <li>{@link com.elralor.elralor3.model.stranddata.impl.AbstractHeatExchangerElementImpl#getInletFlowSpeed <em>Inlet Flow Speed</em>}</li>
 *     <li>{@link com.elralor.elralor3.model.stranddata.impl.AbstractHeatExchangerElementImpl#getInletPressureLoss <em>Inlet Pressure Loss</em>}</li>
 *     <li>{@link com.elralor.elralor3.model.stranddata.impl.AbstractHeatExchangerElementImpl#getInletAirflow <em>Inlet Airflow</em>}</li>
 *   </ul>
 *
 * @generated
 */
public abstract class AbstractHeatExchangerElementImpl<T extends Component> extends StrandElementImpl<T> implements AbstractHeatExchangerElement<T>
{
    /**
     * The EClass used to recognize external controllers among the supplies.
     *
     */
    private static final EClass EXTERNAL_CONTROL = MasterDataPackage.eINSTANCE.getExternalControl();
    /**
     * The cached value of the '{@link #getSupplies() <em>Supplies</em>}' map.
     *
     * @see #getSupplies()
     * @generated
     * @ordered
     */
    protected EMap<Supplies, Integer> supplies;
    /**
     * The cached value of the '{@link #getInternalConnections() <em>Internal Connections</em>}' containment reference list.
     *
     * @see #getInternalConnections()
     * @generated
     * @ordered
     */
    protected EList<Connection> internalConnections;
    /**
     * The cached value of the '{@link #getBlowers() <em>Blowers</em>}' reference list.
     *
     * @see #getBlowers()
     * @generated
     * @ordered
     */
    protected EList<BlowerElement> blowers;
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public BaseElement getOutletIn()
    {
        return getConnections().get(1).getTo();
    }
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public void setOutletIn(BaseElement elem)
    {
        getConnections().get(1).setTo(elem);
    }
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public BaseElement getOutletOut()
    {
        return getConnections().get(0).getTo();
    }
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public void setOutletOut(BaseElement elem)
    {
        getConnections().get(0).setTo(elem);
    }
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public BaseElement getInletIn()
    {
        return getConnections().get(3).getTo();
    }
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public void setInletIn(BaseElement elem)
    {
        getConnections().get(3).setTo(elem);
    }
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public BaseElement getInletOut()
    {
        return getConnections().get(2).getTo();
    }
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public void setInletOut(BaseElement elem)
    {
        getConnections().get(2).setTo(elem);
    }
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public FlowDirection getFlowDirection(StrandType strand, int index)
    {
        switch (index)
        {
        case 0:	return FlowDirection.OUT;
        case 1: return FlowDirection.IN;
        case 2:	return FlowDirection.OUT;
        case 3:	return FlowDirection.IN;
        default:
            // This should only be called with valid connection indices.
            throw new AssertionError();
        }
    }
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public boolean isSameStrandType(int outIndex, int inIndex)
    {
        boolean normal = (outIndex == inIndex);
        boolean outlet = (outIndex == 0 && inIndex == 1) ||
            (outIndex == 1 && inIndex == 0);
        boolean inlet = (outIndex == 2 && inIndex == 3) ||
            (outIndex == 3 && inIndex == 2);
        if (normal || outlet || inlet)
            return true;
        else
            return false;
    }
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public void setController(ExternalControl controller)
    {
        setController(getSupplies(), controller);
    }
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    private static void setController (
            EMap<Supplies, Integer> eSupplies, ExternalControl controller)
    {
        // Remove every controller
        Iterator<Map.Entry<Supplies, Integer>> it = eSupplies.iterator();
        while (it.hasNext())
        {
            Supplies s = it.next().getKey();
            if (s.eClass() == EXTERNAL_CONTROL)
                it.remove();
        }
        // Add the controller
        if (controller!=null)
            eSupplies.put(controller, 1);
    }
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public ExternalControl getController()
    {
        for (Supplies s : getSupplies().keySet())
            if (s.eClass() == EXTERNAL_CONTROL)
                return (ExternalControl) s;
        return null;
    }
    /**
     * The default value of the '{@link #getInletFlowSpeed() <em>Inlet Flow Speed</em>}' attribute.
     *
     * @see #getInletFlowSpeed()
     * @generated
     * @ordered
     */
    protected static final double INLET_FLOW_SPEED_EDEFAULT = 0.0;

    /**
     * The cached value of the '{@link #getInletFlowSpeed() <em>Inlet Flow Speed</em>}' attribute.
     *
     * @see #getInletFlowSpeed()
     * @generated
     * @ordered
     */
    protected double inletFlowSpeed = INLET_FLOW_SPEED_EDEFAULT;

    /**
     * The default value of the '{@link #getInletPressureLoss() <em>Inlet Pressure Loss</em>}' attribute.
     *
     * @see #getInletPressureLoss()
     * @generated
     * @ordered
     */
    protected static final double INLET_PRESSURE_LOSS_EDEFAULT = 0.0;

    /**
     * The cached value of the '{@link #getInletPressureLoss() <em>Inlet Pressure Loss</em>}' attribute.
     *
     * @see #getInletPressureLoss()
     * @generated
     * @ordered
     */
    protected double inletPressureLoss = INLET_PRESSURE_LOSS_EDEFAULT;

    /**
     * The default value of the '{@link #getInletAirflow() <em>Inlet Airflow</em>}' attribute.
     *
     * @see #getInletAirflow()
     * @generated
     * @ordered
     */
    protected static final double INLET_AIRFLOW_EDEFAULT = 0.0;

    /**
     * The cached value of the '{@link #getInletAirflow() <em>Inlet Airflow</em>}' attribute.
     *
     * @see #getInletAirflow()
     * @generated
     * @ordered
     */
    protected double inletAirflow = INLET_AIRFLOW_EDEFAULT;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass()
    {
        return StranddataPackage.Literals.ABSTRACT_HEAT_EXCHANGER_ELEMENT;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EMap<Supplies, Integer> getSupplies()
    {
        if (supplies == null)
        {
            supplies = new EcoreEMap<Supplies,Integer>(StranddataPackage.Literals.SUPPLIES_AMOUNT, SuppliesAmountImpl.class, this, 9);
        }
        return supplies;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EList<Connection> getInternalConnections()
    {
        if (internalConnections == null)
        {
            internalConnections = new EObjectContainmentEList<Connection>(Connection.class, this, 10);
        }
        return internalConnections;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EList<BlowerElement> getBlowers()
    {
        if (blowers == null)
        {
            blowers = new EObjectResolvingEList<BlowerElement>(BlowerElement.class, this, 11);
        }
        return blowers;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public double getInletFlowSpeed()
    {
        return inletFlowSpeed;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setInletFlowSpeed(double newInletFlowSpeed)
    {
        double oldInletFlowSpeed = inletFlowSpeed;
        inletFlowSpeed = newInletFlowSpeed;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.ABSTRACT_HEAT_EXCHANGER_ELEMENT__INLET_FLOW_SPEED, oldInletFlowSpeed, inletFlowSpeed));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public double getInletPressureLoss()
    {
        return inletPressureLoss;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setInletPressureLoss(double newInletPressureLoss)
    {
        double oldInletPressureLoss = inletPressureLoss;
        inletPressureLoss = newInletPressureLoss;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.ABSTRACT_HEAT_EXCHANGER_ELEMENT__INLET_PRESSURE_LOSS, oldInletPressureLoss, inletPressureLoss));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public double getInletAirflow()
    {
        return inletAirflow;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setInletAirflow(double newInletAirflow)
    {
        double oldInletAirflow = inletAirflow;
        inletAirflow = newInletAirflow;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.ABSTRACT_HEAT_EXCHANGER_ELEMENT__INLET_AIRFLOW, oldInletAirflow, inletAirflow));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
            case StranddataPackage.ABSTRACT_HEAT_EXCHANGER_ELEMENT__SUPPLIES:
                return ((InternalEList<?>)getSupplies()).basicRemove(otherEnd, msgs);
            case StranddataPackage.ABSTRACT_HEAT_EXCHANGER_ELEMENT__INTERNAL_CONNECTIONS:
                return ((InternalEList<?>)getInternalConnections()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case StranddataPackage.ABSTRACT_HEAT_EXCHANGER_ELEMENT__SUPPLIES:
                if (coreType) return getSupplies();
                else return getSupplies().map();
            case StranddataPackage.ABSTRACT_HEAT_EXCHANGER_ELEMENT__INTERNAL_CONNECTIONS:
                return getInternalConnections();
            case StranddataPackage.ABSTRACT_HEAT_EXCHANGER_ELEMENT__BLOWERS:
                return getBlowers();
            case StranddataPackage.ABSTRACT_HEAT_EXCHANGER_ELEMENT__INLET_FLOW_SPEED:
                return getInletFlowSpeed();
            case StranddataPackage.ABSTRACT_HEAT_EXCHANGER_ELEMENT__INLET_PRESSURE_LOSS:
                return getInletPressureLoss();
            case StranddataPackage.ABSTRACT_HEAT_EXCHANGER_ELEMENT__INLET_AIRFLOW:
                return getInletAirflow();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case StranddataPackage.ABSTRACT_HEAT_EXCHANGER_ELEMENT__SUPPLIES:
                ((EStructuralFeature.Setting)getSupplies()).set(newValue);
                return;
            case StranddataPackage.ABSTRACT_HEAT_EXCHANGER_ELEMENT__INTERNAL_CONNECTIONS:
                getInternalConnections().clear();
                getInternalConnections().addAll((Collection<? extends Connection>)newValue);
                return;
            case StranddataPackage.ABSTRACT_HEAT_EXCHANGER_ELEMENT__BLOWERS:
                getBlowers().clear();
                getBlowers().addAll((Collection<? extends BlowerElement>)newValue);
                return;
            case StranddataPackage.ABSTRACT_HEAT_EXCHANGER_ELEMENT__INLET_FLOW_SPEED:
                setInletFlowSpeed((Double)newValue);
                return;
            case StranddataPackage.ABSTRACT_HEAT_EXCHANGER_ELEMENT__INLET_PRESSURE_LOSS:
                setInletPressureLoss((Double)newValue);
                return;
            case StranddataPackage.ABSTRACT_HEAT_EXCHANGER_ELEMENT__INLET_AIRFLOW:
                setInletAirflow((Double)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case StranddataPackage.ABSTRACT_HEAT_EXCHANGER_ELEMENT__SUPPLIES:
                getSupplies().clear();
                return;
            case StranddataPackage.ABSTRACT_HEAT_EXCHANGER_ELEMENT__INTERNAL_CONNECTIONS:
                getInternalConnections().clear();
                return;
            case StranddataPackage.ABSTRACT_HEAT_EXCHANGER_ELEMENT__BLOWERS:
                getBlowers().clear();
                return;
            case StranddataPackage.ABSTRACT_HEAT_EXCHANGER_ELEMENT__INLET_FLOW_SPEED:
                setInletFlowSpeed(INLET_FLOW_SPEED_EDEFAULT);
                return;
            case StranddataPackage.ABSTRACT_HEAT_EXCHANGER_ELEMENT__INLET_PRESSURE_LOSS:
                setInletPressureLoss(INLET_PRESSURE_LOSS_EDEFAULT);
                return;
            case StranddataPackage.ABSTRACT_HEAT_EXCHANGER_ELEMENT__INLET_AIRFLOW:
                setInletAirflow(INLET_AIRFLOW_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case StranddataPackage.ABSTRACT_HEAT_EXCHANGER_ELEMENT__SUPPLIES:
                return supplies != null && !supplies.isEmpty();
            case StranddataPackage.ABSTRACT_HEAT_EXCHANGER_ELEMENT__INTERNAL_CONNECTIONS:
                return internalConnections != null && !internalConnections.isEmpty();
            case StranddataPackage.ABSTRACT_HEAT_EXCHANGER_ELEMENT__BLOWERS:
                return blowers != null && !blowers.isEmpty();
            case StranddataPackage.ABSTRACT_HEAT_EXCHANGER_ELEMENT__INLET_FLOW_SPEED:
                return inletFlowSpeed != INLET_FLOW_SPEED_EDEFAULT;
            case StranddataPackage.ABSTRACT_HEAT_EXCHANGER_ELEMENT__INLET_PRESSURE_LOSS:
                return inletPressureLoss != INLET_PRESSURE_LOSS_EDEFAULT;
            case StranddataPackage.ABSTRACT_HEAT_EXCHANGER_ELEMENT__INLET_AIRFLOW:
                return inletAirflow != INLET_AIRFLOW_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
    {
        if (baseClass == HasSupplies.class)
        {
            switch (derivedFeatureID)
            {
                case StranddataPackage.ABSTRACT_HEAT_EXCHANGER_ELEMENT__SUPPLIES: return StranddataPackage.HAS_SUPPLIES__SUPPLIES;
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
    {
        if (baseClass == HasSupplies.class)
        {
            switch (baseFeatureID)
            {
                case StranddataPackage.HAS_SUPPLIES__SUPPLIES: return StranddataPackage.ABSTRACT_HEAT_EXCHANGER_ELEMENT__SUPPLIES;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String toString()
    {
        if (eIsProxy()) return super.toString();

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (inletFlowSpeed: ");
        result.append(inletFlowSpeed);
        result.append(", inletPressureLoss: ");
        result.append(inletPressureLoss);
        result.append(", inletAirflow: ");
        result.append(inletAirflow);
        result.append(')');
        return result.toString();
    }

} //AbstractHeatExchangerElementImpl
