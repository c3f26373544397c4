package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.Compare;
import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.DCZData;
import com.elralor.elralor3.model.masterdata.DCZDataElement;
import com.elralor.elralor3.model.masterdata.DIData;
import com.elralor.elralor3.model.masterdata.DIDataElement;
import com.elralor.elralor3.model.masterdata.DIZData;
import com.elralor.elralor3.model.masterdata.DIZDataElement;
import com.elralor.elralor3.model.masterdata.Fan;
import com.elralor.elralor3.model.masterdata.FanConnection;
import com.elralor.elralor3.model.masterdata.FanConnectionData;
import com.elralor.elralor3.model.projectdata.ProjectFan;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.StrandElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Strand Element</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.elralor.elralor3.model.stranddata.impl.StrandElementImpl#getNumber <em>Number</em>}</li>
 * <li>{@link com.elralor.elralor3.model.stranddata.impl.StrandElementImpl#getDescription <em>Description</em>}</li>
 * <li>
 * {@link com.elralor.elralor3.model.stranddata.impl.StrandElementImpl#getFlowSpeed <em>Flow Speed</em>}</li>
 * <li>{@link com.elralor.elralor3.model.stranddata.impl.StrandElementImpl#getPressureLoss <em>Pressure Loss</em>}</li>
 * <li>{@link com.elralor.elralor3.model.stranddata.impl.StrandElementImpl#getInnerDiameter <em>Inner Diameter</em>}
 * </li>
 * <li>{@link com.elralor.elralor3.model.stranddata.impl.StrandElementImpl#getFloor <em>Floor</em>}</li>
 * <li>{@link com.elralor.elralor3.model.stranddata.impl.StrandElementImpl#getAirflow <em>Airflow</em>}</li>
 * <li>{@link com.elralor.elralor3.model.stranddata.impl.StrandElementImpl#isDeactivated <em>Deactivated</em>}</li>
 * <li>
 * {@link com.elralor.elralor3.model.stranddata.impl.StrandElementImpl#getComponentReference <em>Component
 * Reference</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class StrandElementImpl<T extends Component> extends EObjectImpl implements StrandElement<T> {

    @Override
    public T getReference() {
        return (T) this.getComponentReference();
    }

    @Override
    public EList<Connection> getInternalConnections() {
        return ECollections.emptyEList();
    }

    @Override
    public List<int[]> getAvailableDiameters(StrandType strandType) {
        return null;
    }

    @Override
    public int[] getAvailableInnerDiameters(StrandType strandType) {
        return null;
    }

    @Override
    public FlowDirection getFlowDirection(StrandType strandType, int connection) {
        throw new AssertionError("element has no connections");
    }

    @Override
    public final EList<Connection> getConnections() {
        EList<Connection> list = getInternalConnections();
        if (list != ECollections.<Connection>emptyEList() && list.isEmpty()) {
            this.initInternalConnections();
        }
        return list;
    }

    @Override
    public boolean isSameStrandType(int fromIndex, int toIndex) {
        return true;
    }

    
    @Override
    public final int getConnectionIndex(BaseElement to) {
        EList<Connection> connections = this.getConnections();
        for (int i = 0; i < connections.size(); i++) {
            Connection c = connections.get(i);
            if (c.getTo() == to) {
                return i;
            }
        }
        for (int i = 0; i < connections.size(); i++) {
            Connection c = connections.get(i);
            if (equalValues(c.getTo(), to)) {
                String exMessage = String.format(
                    "Connection from %s to %s not found, but %s is equal!",
                    String.valueOf(this),
                    String.valueOf(to),
                    String.valueOf(c.getTo()));
                throw new IllegalStateException(exMessage);
            }
        }
        String exMessage = String.format(
            "Connection from %s to %s not found and nothing is equal (%s)!",
            String.valueOf(this),
            String.valueOf(to),
            this.getConnections().toString());
        throw new IllegalStateException(exMessage);
    }

    private void initInternalConnections() {
        int n = 0;
        for (EReference s : eClass().getEAllReferences()) {
            if (s.getName().equals("internalConnections")) {
                n = s.getLowerBound();
                break;
            }
        }
        for (int i = 0; i < n; i++) {
            this.getInternalConnections().add(new ConnectionImpl());
        }
    }

    protected final Object visitConnections(
        BaseElement previousStrandElement,
        BaseElementVisitor visitor) {

        for (Connection c : this.getConnections()) {
            BaseElement e = c.getTo();
            if (e == null
                || previousStrandElement == e) {
                continue;
            }

            Object tmp;
            if ( ((tmp = e.accept(this, visitor)) != null)) {
                return tmp;
            }
        }
        return null;
    }

    @Override
    public int[] getDiametersFor(StrandType strandType, int connection) {
        List<int[]> diameters = this.getAvailableDiameters(strandType);
        if (diameters == null) {
            return null;
        }
        int[] ret = new int[diameters.size()];
        for (int i = 0; i < ret.length; i++) {
            ret[i] = diameters.get(i)[connection];
        }
        java.util.Arrays.sort(ret);
        return ret;
    }

    protected static List<int[]> getDiameters(
        StrandType strandType,
        DIZDataElement e) {

        if (e == null) {
            return null;
        }
        EList<DIZData> rd = e.getData();
        List<int[]> list = new ArrayList<int[]>(rd.size());
        for (DIZData d : rd) {
            list.add(new int[] { d.getDiameter(), d.getDiameter() });
        }
        Collections.sort(list, Compare.Diameters.ascending);
        return list;
    }

    protected static List<int[]> getDiameters(
        StrandType strandType,
        DIDataElement e) {

        if (e == null) {
            return null;
        }
        EList<DIData> rd = e.getData();
        List<int[]> list = new ArrayList<int[]>(rd.size());
        for (DIData d : rd) {
            list.add(new int[] { d.getDiameter(), d.getDiameter() });
        }
        Collections.sort(list, Compare.Diameters.ascending);
        return list;
    }

    protected static List<int[]> getDiameters(
        StrandType strandType,
        DCZDataElement e) {

        if (e == null) {
            return null;
        }
        EList<DCZData> rd = e.getData();
        List<int[]> list = new ArrayList<int[]>(rd.size());
        for (DCZData d : rd) {
            list.add(new int[] { d.getDiameter(), d.getDiameter() });
        }
        Collections.sort(list, Compare.Diameters.ascending);
        return list;
    }

    protected static int[] getInnerDiameters(
        StrandType strandType,
        DIZDataElement e) {

        if (e == null) {
            return null;
        }
        EList<DIZData> rd = e.getData();
        int[] arr = new int[rd.size()];
        for (int i = 0; i < rd.size(); i++) {
            arr[i] = rd.get(i).getInnerDiameter();
        }
        java.util.Arrays.sort(arr);
        return arr;
    }

    protected static int[] getConnectionDiameters(
        StrandType strandType,
        DIZDataElement e) {

        if (e == null) {
            return null;
        }
        EList<DIZData> rd = e.getData();
        int[] arr = new int[rd.size()];
        for (int i = 0; i < rd.size(); i++) {
            arr[i] = rd.get(i).getDiameter();
        }
        java.util.Arrays.sort(arr);
        return arr;
    }

    protected static int[] getInnerDiameter(
        StrandType strandType,
        FanConnection e) {

        if (e == null) {
            return null;
        }
        EList<FanConnectionData> rd = e.getData();
        int[] arr = new int[rd.size() * 2];
        for (int i = 0; i < rd.size(); i++) {
            arr[i] = rd.get(i).getInnerDiameter();
            arr[i + rd.size()] = rd.get(i).getOutflowDiameter();
        }
        java.util.Arrays.sort(arr);
        return arr;
    }

    protected static int[] getInnerDiameters(
        StrandType strandType,
        DIDataElement e) {

        if (e == null) {
            return null;
        }
        EList<DIData> rd = e.getData();
        int[] arr = new int[rd.size()];
        for (int i = 0; i < rd.size(); i++) {
            arr[i] = rd.get(i).getInnerDiameter();
        }
        java.util.Arrays.sort(arr);
        return arr;
    }

    protected static int[] getInnerDiameters(
        StrandType strandType,
        DCZDataElement e) {

        if (e == null) {
            return null;
        }
        EList<DCZData> rd = e.getData();
        int[] arr = new int[rd.size()];
        for (int i = 0; i < rd.size(); i++) {
            arr[i] = rd.get(i).getDiameter();
        }
        java.util.Arrays.sort(arr);
        return arr;
    }

    protected static <T extends Fan> int[] getInnerDiameters(
        StrandType strandType,
        ProjectFan<T> e) {

        if (e == null) {
            return null;
        }
        return getInnerDiameters(strandType, e.getFan());
    }

    protected static <T extends Fan> int[] getInnerDiameters(
        StrandType strandType,
        T fan) {
        
        if (fan == null) {
            return null;
        }
        return new int[] { fan.getBlowOutDm() };
    }

    @Override
    public boolean isFreeFloating() {
        return false;
    }

    @Override
    public double getReportAmount() {
        return 1;
    }

    /**
     * The default value of the '{@link #getNumber() <em>Number</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getNumber()
     * @generated
     * @ordered
     */
    protected static final String NUMBER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getNumber() <em>Number</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getNumber()
     * @generated
     * @ordered
     */
    protected String number = NUMBER_EDEFAULT;

    /**
     * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getDescription()
     * @generated
     * @ordered
     */
    protected static final String DESCRIPTION_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getDescription()
     * @generated
     * @ordered
     */
    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * The default value of the '{@link #getFlowSpeed() <em>Flow Speed</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getFlowSpeed()
     * @generated
     * @ordered
     */
    protected static final double FLOW_SPEED_EDEFAULT = 0.0;

    /**
     * The cached value of the '{@link #getFlowSpeed() <em>Flow Speed</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getFlowSpeed()
     * @generated
     * @ordered
     */
    protected double flowSpeed = FLOW_SPEED_EDEFAULT;

    /**
     * The default value of the '{@link #getPressureLoss() <em>Pressure Loss</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getPressureLoss()
     * @generated
     * @ordered
     */
    protected static final double PRESSURE_LOSS_EDEFAULT = 0.0;

    /**
     * The cached value of the '{@link #getPressureLoss() <em>Pressure Loss</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getPressureLoss()
     * @generated
     * @ordered
     */
    protected double pressureLoss = PRESSURE_LOSS_EDEFAULT;

    /**
     * The default value of the '{@link #getInnerDiameter() <em>Inner Diameter</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getInnerDiameter()
     * @generated
     * @ordered
     */
    protected static final int INNER_DIAMETER_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getInnerDiameter() <em>Inner Diameter</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getInnerDiameter()
     * @generated
     * @ordered
     */
    protected int innerDiameter = INNER_DIAMETER_EDEFAULT;

    /**
     * The default value of the '{@link #getFloor() <em>Floor</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getFloor()
     * @generated
     * @ordered
     */
    protected static final int FLOOR_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getFloor() <em>Floor</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getFloor()
     * @generated
     * @ordered
     */
    protected int floor = FLOOR_EDEFAULT;

    /**
     * The default value of the '{@link #getAirflow() <em>Airflow</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getAirflow()
     * @generated
     * @ordered
     */
    protected static final double AIRFLOW_EDEFAULT = 0.0;

    /**
     * The cached value of the '{@link #getAirflow() <em>Airflow</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getAirflow()
     * @generated
     * @ordered
     */
    protected double airflow = AIRFLOW_EDEFAULT;

    /**
     * The default value of the '{@link #isDeactivated() <em>Deactivated</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #isDeactivated()
     * @generated
     * @ordered
     */
    protected static final boolean DEACTIVATED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isDeactivated() <em>Deactivated</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #isDeactivated()
     * @generated
     * @ordered
     */
    protected boolean deactivated = DEACTIVATED_EDEFAULT;

    /**
     * The cached value of the '{@link #getComponentReference() <em>Component Reference</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getComponentReference()
     * @generated
     * @ordered
     */
    protected Component componentReference;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    protected StrandElementImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return StranddataPackage.Literals.STRAND_ELEMENT;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public String getNumber() {
        return number;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public void setNumber(String newNumber) {
        String oldNumber = number;
        number = newNumber;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.STRAND_ELEMENT__NUMBER, oldNumber, number));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public String getDescription() {
        return description;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.STRAND_ELEMENT__DESCRIPTION, oldDescription, description));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public double getFlowSpeed() {
        return flowSpeed;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public void setFlowSpeed(double newFlowSpeed) {
        double oldFlowSpeed = flowSpeed;
        flowSpeed = newFlowSpeed;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.STRAND_ELEMENT__FLOW_SPEED, oldFlowSpeed, flowSpeed));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public double getPressureLoss() {
        return pressureLoss;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public void setPressureLoss(double newPressureLoss) {
        double oldPressureLoss = pressureLoss;
        pressureLoss = newPressureLoss;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.STRAND_ELEMENT__PRESSURE_LOSS, oldPressureLoss, pressureLoss));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public int getInnerDiameter() {
        return innerDiameter;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public void setInnerDiameter(int newInnerDiameter) {
        int oldInnerDiameter = innerDiameter;
        innerDiameter = newInnerDiameter;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.STRAND_ELEMENT__INNER_DIAMETER, oldInnerDiameter, innerDiameter));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public int getFloor() {
        return floor;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public void setFloor(int newFloor) {
        int oldFloor = floor;
        floor = newFloor;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.STRAND_ELEMENT__FLOOR, oldFloor, floor));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public double getAirflow() {
        return airflow;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public void setAirflow(double newAirflow) {
        double oldAirflow = airflow;
        airflow = newAirflow;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.STRAND_ELEMENT__AIRFLOW, oldAirflow, airflow));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public boolean isDeactivated() {
        return deactivated;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public void setDeactivated(boolean newDeactivated) {
        boolean oldDeactivated = deactivated;
        deactivated = newDeactivated;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.STRAND_ELEMENT__DEACTIVATED, oldDeactivated, deactivated));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public Component getComponentReference() {
        if (componentReference != null && componentReference.eIsProxy()) {
            InternalEObject oldComponentReference = (InternalEObject) componentReference;
            componentReference = (Component) eResolveProxy(oldComponentReference);
            if (componentReference != oldComponentReference) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, StranddataPackage.STRAND_ELEMENT__COMPONENT_REFERENCE, oldComponentReference, componentReference));
            }
        }
        return componentReference;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    public Component basicGetComponentReference() {
        return componentReference;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public void setComponentReference(Component newComponentReference) {
        Component oldComponentReference = componentReference;
        componentReference = newComponentReference;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.STRAND_ELEMENT__COMPONENT_REFERENCE, oldComponentReference, componentReference));
        }
    }

    @Override
    public abstract Object accept(
        BaseElement previousStrandElement,
        BaseElementVisitor visitor);

    private static boolean equalValues(BaseElement e1, BaseElement e2) {
        if(e1 == e2) {
            return true;
        }
        if(e1 == null) {
            if(e2 == null) {
                return true;
            }
            return false;
        }
        if(e2== null) {
            return false;
        }
        
        if (e1.eClass() != e2.eClass()) {
            return false;
        }
        
        for (EStructuralFeature feature : e1.eClass().getEAllStructuralFeatures()) {
            if (feature.isDerived()){
                continue;
            }
            if (feature.getName().equals("internalConnections")) {
                continue;
            }
            Object v1 = e1.eGet(feature);
            Object v2 = e2.eGet(feature);
            if (!Objects.equals(v1, v2)) {
                return false;
            }
        }
        return true;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case StranddataPackage.STRAND_ELEMENT__NUMBER:
            return getNumber();
        case StranddataPackage.STRAND_ELEMENT__DESCRIPTION:
            return getDescription();
        case StranddataPackage.STRAND_ELEMENT__FLOW_SPEED:
            return getFlowSpeed();
        case StranddataPackage.STRAND_ELEMENT__PRESSURE_LOSS:
            return getPressureLoss();
        case StranddataPackage.STRAND_ELEMENT__INNER_DIAMETER:
            return getInnerDiameter();
        case StranddataPackage.STRAND_ELEMENT__FLOOR:
            return getFloor();
        case StranddataPackage.STRAND_ELEMENT__AIRFLOW:
            return getAirflow();
        case StranddataPackage.STRAND_ELEMENT__DEACTIVATED:
            return isDeactivated();
        case StranddataPackage.STRAND_ELEMENT__COMPONENT_REFERENCE:
            if (resolve)
                return getComponentReference();
            return basicGetComponentReference();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case StranddataPackage.STRAND_ELEMENT__NUMBER:
            setNumber((String) newValue);
            return;
        case StranddataPackage.STRAND_ELEMENT__DESCRIPTION:
            setDescription((String) newValue);
            return;
        case StranddataPackage.STRAND_ELEMENT__FLOW_SPEED:
            setFlowSpeed((Double) newValue);
            return;
        case StranddataPackage.STRAND_ELEMENT__PRESSURE_LOSS:
            setPressureLoss((Double) newValue);
            return;
        case StranddataPackage.STRAND_ELEMENT__INNER_DIAMETER:
            setInnerDiameter((Integer) newValue);
            return;
        case StranddataPackage.STRAND_ELEMENT__FLOOR:
            setFloor((Integer) newValue);
            return;
        case StranddataPackage.STRAND_ELEMENT__AIRFLOW:
            setAirflow((Double) newValue);
            return;
        case StranddataPackage.STRAND_ELEMENT__DEACTIVATED:
            setDeactivated((Boolean) newValue);
            return;
        case StranddataPackage.STRAND_ELEMENT__COMPONENT_REFERENCE:
            setComponentReference((Component) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case StranddataPackage.STRAND_ELEMENT__NUMBER:
            setNumber(NUMBER_EDEFAULT);
            return;
        case StranddataPackage.STRAND_ELEMENT__DESCRIPTION:
            setDescription(DESCRIPTION_EDEFAULT);
            return;
        case StranddataPackage.STRAND_ELEMENT__FLOW_SPEED:
            setFlowSpeed(FLOW_SPEED_EDEFAULT);
            return;
        case StranddataPackage.STRAND_ELEMENT__PRESSURE_LOSS:
            setPressureLoss(PRESSURE_LOSS_EDEFAULT);
            return;
        case StranddataPackage.STRAND_ELEMENT__INNER_DIAMETER:
            setInnerDiameter(INNER_DIAMETER_EDEFAULT);
            return;
        case StranddataPackage.STRAND_ELEMENT__FLOOR:
            setFloor(FLOOR_EDEFAULT);
            return;
        case StranddataPackage.STRAND_ELEMENT__AIRFLOW:
            setAirflow(AIRFLOW_EDEFAULT);
            return;
        case StranddataPackage.STRAND_ELEMENT__DEACTIVATED:
            setDeactivated(DEACTIVATED_EDEFAULT);
            return;
        case StranddataPackage.STRAND_ELEMENT__COMPONENT_REFERENCE:
            setComponentReference((Component) null);
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case StranddataPackage.STRAND_ELEMENT__NUMBER:
            return NUMBER_EDEFAULT == null ? number != null : !NUMBER_EDEFAULT.equals(number);
        case StranddataPackage.STRAND_ELEMENT__DESCRIPTION:
            return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
        case StranddataPackage.STRAND_ELEMENT__FLOW_SPEED:
            return flowSpeed != FLOW_SPEED_EDEFAULT;
        case StranddataPackage.STRAND_ELEMENT__PRESSURE_LOSS:
            return pressureLoss != PRESSURE_LOSS_EDEFAULT;
        case StranddataPackage.STRAND_ELEMENT__INNER_DIAMETER:
            return innerDiameter != INNER_DIAMETER_EDEFAULT;
        case StranddataPackage.STRAND_ELEMENT__FLOOR:
            return floor != FLOOR_EDEFAULT;
        case StranddataPackage.STRAND_ELEMENT__AIRFLOW:
            return airflow != AIRFLOW_EDEFAULT;
        case StranddataPackage.STRAND_ELEMENT__DEACTIVATED:
            return deactivated != DEACTIVATED_EDEFAULT;
        case StranddataPackage.STRAND_ELEMENT__COMPONENT_REFERENCE:
            return componentReference != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated NOT
     */
    @Override
    public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuilder sb = new StringBuilder();
        sb.append(eClass().getName());
        sb.append(' ');
        String hexString = Integer.toHexString(this.hashCode()&0xFFFF);
        String paddedHexString = String.format("%4s",hexString).replace(' ', '0').toUpperCase();
        sb.append("0x");
        sb.append(paddedHexString);
        if (getNumber()!=null && !getNumber().isEmpty()) {
            sb.append(' ');
            sb.append(getNumber());
        }
        if (getDescription()!= null && !getDescription().isEmpty()) {
            sb.append(" '");
            sb.append(getDescription());
            sb.append("'");
        }
        if (getInnerDiameter() != 0) {
            sb.append(" NW: ");
            sb.append(getInnerDiameter());
        }
        return sb.toString();
    }

} //StrandElementImpl
