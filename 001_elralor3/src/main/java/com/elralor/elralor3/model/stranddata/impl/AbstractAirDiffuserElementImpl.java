package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.Compare;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.AirDiffuser;
import com.elralor.elralor3.model.masterdata.DPZData;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.stranddata.AbstractAirDiffuserElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.HasSupplies;
import com.elralor.elralor3.model.stranddata.StranddataPackage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Abstract Air Diffuser Element</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 *   <ul>
 *   </ul>
 *
 * @generated
 */
public abstract class AbstractAirDiffuserElementImpl extends StrandElementImpl<AirDiffuser> implements AbstractAirDiffuserElement
{
    /**
     * A regular expression to find an air diffuser element's diameter in its description string.
     *
     */
    private final static Pattern diameterPattern = Pattern.compile("^.*NW([0-9]+).*$");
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
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public List<BaseElement> getADConnections()
    {
        List<BaseElement> list = new ArrayList<BaseElement>();
        for (int i=1; i<11; i++)
        {
            BaseElement elem = getConnections().get(i).getTo();
            if (elem!=null)
                list.add(elem);
        }
        return Collections.unmodifiableList(list);
    }
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public void setADConnection(int index,
            BaseElement elem)
    {
        getConnections().get(1+index).setTo(elem);
    }
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public List<int[]> getAvailableDiameters(StrandType strand)
    {
        if (getReference() == null)
            return null;
        EList<DPZData> data = getReference().getData();
        List<int[]> list = new ArrayList<int[]>();
        int branch = parseADConnDiameter(getReference().getDescription());
        for (DPZData d : data)
        {
            // skip a diameter that equals the previous entry's main diameter
            if (!list.isEmpty() &&
                    list.get(list.size()-1)[0]==d.getDiameter())
                continue;
            int[] diams = new int[11];
            Arrays.fill(diams, branch);
            diams[0] = d.getDiameter();
            list.add(diams);
        }
        Collections.sort(list, Compare.Diameters.ascending);
        return list;
    }
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public int[] getAvailableInnerDiameters(StrandType strand)
    {
        AirDiffuser ref = getReference();
        if (ref == null)
            return null;
        EList<DPZData> data = ref.getData();
        int[] diams = new int[data.size()];
        for (int i=0; i<data.size(); i++)
        {
            DPZData d = data.get(i);
            diams[i] = d.getDiameter();
        }
        Arrays.sort(diams);
        return diams;
    }
    private static int parseADConnDiameter (String description)
    {
        Matcher m = diameterPattern.matcher(description);
        if (m.matches())
            return Integer.parseInt(m.group(1));
        return -1;
    }
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public int getBranchDiameter()
    {
        AirDiffuser ref = getReference();
        if (ref == null)
            return -1;
        return parseADConnDiameter(ref.getDescription());
    }
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass()
    {
        return StranddataPackage.Literals.ABSTRACT_AIR_DIFFUSER_ELEMENT;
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
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
            case StranddataPackage.ABSTRACT_AIR_DIFFUSER_ELEMENT__SUPPLIES:
                return ((InternalEList<?>)getSupplies()).basicRemove(otherEnd, msgs);
            case StranddataPackage.ABSTRACT_AIR_DIFFUSER_ELEMENT__INTERNAL_CONNECTIONS:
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
            case StranddataPackage.ABSTRACT_AIR_DIFFUSER_ELEMENT__SUPPLIES:
                if (coreType) return getSupplies();
                else return getSupplies().map();
            case StranddataPackage.ABSTRACT_AIR_DIFFUSER_ELEMENT__INTERNAL_CONNECTIONS:
                return getInternalConnections();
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
            case StranddataPackage.ABSTRACT_AIR_DIFFUSER_ELEMENT__SUPPLIES:
                ((EStructuralFeature.Setting)getSupplies()).set(newValue);
                return;
            case StranddataPackage.ABSTRACT_AIR_DIFFUSER_ELEMENT__INTERNAL_CONNECTIONS:
                getInternalConnections().clear();
                getInternalConnections().addAll((Collection<? extends Connection>)newValue);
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
            case StranddataPackage.ABSTRACT_AIR_DIFFUSER_ELEMENT__SUPPLIES:
                getSupplies().clear();
                return;
            case StranddataPackage.ABSTRACT_AIR_DIFFUSER_ELEMENT__INTERNAL_CONNECTIONS:
                getInternalConnections().clear();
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
            case StranddataPackage.ABSTRACT_AIR_DIFFUSER_ELEMENT__SUPPLIES:
                return supplies != null && !supplies.isEmpty();
            case StranddataPackage.ABSTRACT_AIR_DIFFUSER_ELEMENT__INTERNAL_CONNECTIONS:
                return internalConnections != null && !internalConnections.isEmpty();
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
                case StranddataPackage.ABSTRACT_AIR_DIFFUSER_ELEMENT__SUPPLIES: return StranddataPackage.HAS_SUPPLIES__SUPPLIES;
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
                case StranddataPackage.HAS_SUPPLIES__SUPPLIES: return StranddataPackage.ABSTRACT_AIR_DIFFUSER_ELEMENT__SUPPLIES;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

} //AbstractAirDiffuserElementImpl
