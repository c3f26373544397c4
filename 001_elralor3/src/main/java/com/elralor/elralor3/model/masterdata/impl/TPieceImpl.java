package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.MasterDataPackage;
import com.elralor.elralor3.model.masterdata.TPiece;
import com.elralor.elralor3.model.masterdata.TPieceCommonData;
import com.elralor.elralor3.model.masterdata.TPieceData;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>TPiece</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.elralor.elralor3.model.masterdata.impl.TPieceImpl
 * #getInflowData <em>Inflow Data</em>}</li>
 * <li>{@link com.elralor.elralor3.model.masterdata.impl.TPieceImpl
 * #getData <em>Data</em>}</li>
 * <li>{@link com.elralor.elralor3.model.masterdata.impl.TPieceImpl
 * #getOutflowData <em>Outflow Data</em>}</li>
 * <li>{@link com.elralor.elralor3.model.masterdata.impl.TPieceImpl
 * #isDiameterVisible <em>Diameter Visible</em>}</li>
 * <li>{@link com.elralor.elralor3.model.masterdata.impl.TPieceImpl#isInnerDiameterVisible
 * <em>Inner Diameter Visible</em>}</li>
 * <li>{@link com.elralor.elralor3.model.masterdata.impl.TPieceImpl#isInflowDiameterVisible
 * <em>Inflow Diameter Visible</em>}</li>
 * <li>{@link com.elralor.elralor3.model.masterdata.impl.TPieceImpl#isInflowInnerDiameterVisible
 * <em>Inflow Inner Diameter Visible</em>}</li>
 * </ul>
 */
public class TPieceImpl extends BuiltInPartImpl implements TPiece {
	/**
	 * The cached value of the '{@link #getInflowData() <em>Inflow Data</em>}'
	 * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see #getInflowData()
	 * @ordered
	 */
	protected EList<TPieceData> inflowData;

	/**
	 * The cached value of the '{@link #getData() <em>Data</em>}' containment
	 * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getData()
	 * @ordered
	 */
	protected EList<TPieceCommonData> data;

	/**
	 * The cached value of the '{@link #getOutflowData() <em>Outflow Data</em>}'
	 * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see #getOutflowData()
	 * @ordered
	 */
	protected EList<TPieceData> outflowData;

	/**
	 * The default value of the '{@link #isDiameterVisible()
	 * <em>Diameter Visible</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #isDiameterVisible()
	 * @ordered
	 */
	protected static final boolean DIAMETER_VISIBLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isDiameterVisible()
	 * <em>Diameter Visible</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #isDiameterVisible()
	 * @ordered
	 */
	protected boolean diameterVisible = DIAMETER_VISIBLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isInnerDiameterVisible()
	 * <em>Inner Diameter Visible</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #isInnerDiameterVisible()
	 * @ordered
	 */
	protected static final boolean INNER_DIAMETER_VISIBLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isInnerDiameterVisible()
	 * <em>Inner Diameter Visible</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #isInnerDiameterVisible()
	 * @ordered
	 */
	protected boolean innerDiameterVisible = INNER_DIAMETER_VISIBLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isInflowDiameterVisible()
	 * <em>Inflow Diameter Visible</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #isInflowDiameterVisible()
	 * @ordered
	 */
	protected static final boolean INFLOW_DIAMETER_VISIBLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isInflowDiameterVisible()
	 * <em>Inflow Diameter Visible</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #isInflowDiameterVisible()
	 * @ordered
	 */
	protected boolean inflowDiameterVisible = INFLOW_DIAMETER_VISIBLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isInflowInnerDiameterVisible()
	 * <em>Inflow Inner Diameter Visible</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isInflowInnerDiameterVisible()
	 * @ordered
	 */
	protected static final boolean INFLOW_INNER_DIAMETER_VISIBLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isInflowInnerDiameterVisible()
	 * <em>Inflow Inner Diameter Visible</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isInflowInnerDiameterVisible()
	 * @ordered
	 */
	protected boolean inflowInnerDiameterVisible = INFLOW_INNER_DIAMETER_VISIBLE_EDEFAULT;

	/**
	 * Feature ids 10 to 16 belong to this class, and lower ids are passed on to BuiltInPartImpl.
	 * There are three containment lists and four visibility flags, all flags defaulting to true.
	 */
	protected TPieceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.TPIECE;
	}

	@Override
	public EList<TPieceData> getInflowData() {
		// Created on first access, so an untouched list is never allocated. eIsSet reads the field
		// directly so that it does not create the list.
		if (inflowData == null) {
			// Id 10 tells the list which feature it serves, for notifications and for setting each
			// child's container. It must equal case 10 in eInverseRemove and the other switches.
			// Adding a TPieceData here makes this TPiece its container and removes it from any
			// previous container.
			inflowData = new EObjectContainmentEList<TPieceData>(TPieceData.class, this,
				10);
		}
		return inflowData;
	}

	@Override
	public EList<TPieceCommonData> getData() {
		if (data == null) {
			// Same lazy pattern, with id 11 for TPieceCommonData.
			data = new EObjectContainmentEList<TPieceCommonData>(TPieceCommonData.class,
				this,
				11);
		}
		return data;
	}

	@Override
	public EList<TPieceData> getOutflowData() {
		if (outflowData == null) {
			// inflowData and outflowData share the element type but are separate containment
			// features. An element can sit in only one of them, so adding it to one removes it
			// from the other.
			outflowData = new EObjectContainmentEList<TPieceData>(TPieceData.class,
				this,
				12);
		}
		return outflowData;
	}

	@Override
	public boolean isDiameterVisible() {
		return diameterVisible;
	}

	@Override
	public void setDiameterVisible(boolean newDiameterVisible) {
		// There is no equality check, so an unchanged flag still notifies when listeners are
		// attached.
		boolean oldDiameterVisible = diameterVisible;
		diameterVisible = newDiameterVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
				MasterDataPackage.TPIECE__DIAMETER_VISIBLE, oldDiameterVisible,
				diameterVisible));
	}

	@Override
	public boolean isInnerDiameterVisible() {
		return innerDiameterVisible;
	}

	@Override
	public void setInnerDiameterVisible(boolean newInnerDiameterVisible) {
		boolean oldInnerDiameterVisible = innerDiameterVisible;
		innerDiameterVisible = newInnerDiameterVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
				MasterDataPackage.TPIECE__INNER_DIAMETER_VISIBLE, oldInnerDiameterVisible,
				innerDiameterVisible));
	}

	@Override
	public boolean isInflowDiameterVisible() {
		return inflowDiameterVisible;
	}

	@Override
	public void setInflowDiameterVisible(boolean newInflowDiameterVisible) {
		boolean oldInflowDiameterVisible = inflowDiameterVisible;
		inflowDiameterVisible = newInflowDiameterVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
				MasterDataPackage.TPIECE__INFLOW_DIAMETER_VISIBLE, oldInflowDiameterVisible,
				inflowDiameterVisible));
	}

	@Override
	public boolean isInflowInnerDiameterVisible() {
		return inflowInnerDiameterVisible;
	}

	@Override
	public void setInflowInnerDiameterVisible(boolean newInflowInnerDiameterVisible) {
		boolean oldInflowInnerDiameterVisible = inflowInnerDiameterVisible;
		inflowInnerDiameterVisible = newInflowInnerDiameterVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
				MasterDataPackage.TPIECE__INFLOW_INNER_DIAMETER_VISIBLE,
				oldInflowInnerDiameterVisible, inflowInnerDiameterVisible));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		// Reached when a contained child leaves this TPiece, for example when it is added to
		// another container. basicRemove drops it from the matching list without triggering the
		// inverse step again.
		switch (featureID) {
			case MasterDataPackage.TPIECE__INFLOW_DATA:
				return ((InternalEList<?>)getInflowData()).basicRemove(otherEnd, msgs);
			case MasterDataPackage.TPIECE__DATA:
				return ((InternalEList<?>)getData()).basicRemove(otherEnd, msgs);
			case MasterDataPackage.TPIECE__OUTFLOW_DATA:
				return ((InternalEList<?>)getOutflowData()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MasterDataPackage.TPIECE__INFLOW_DATA:
				return getInflowData();
			case MasterDataPackage.TPIECE__DATA:
				return getData();
			case MasterDataPackage.TPIECE__OUTFLOW_DATA:
				return getOutflowData();
			case MasterDataPackage.TPIECE__DIAMETER_VISIBLE:
				return isDiameterVisible();
			case MasterDataPackage.TPIECE__INNER_DIAMETER_VISIBLE:
				return isInnerDiameterVisible();
			case MasterDataPackage.TPIECE__INFLOW_DIAMETER_VISIBLE:
				return isInflowDiameterVisible();
			case MasterDataPackage.TPIECE__INFLOW_INNER_DIAMETER_VISIBLE:
				return isInflowInnerDiameterVisible();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MasterDataPackage.TPIECE__INFLOW_DATA:
				// Replaces the contents: clear detaches every current child, then addAll adopts
				// the new ones. If newValue is this same list, clear empties it first and nothing
				// is added back.
				getInflowData().clear();
				getInflowData().addAll((Collection<? extends TPieceData>)newValue);
				return;
			case MasterDataPackage.TPIECE__DATA:
				getData().clear();
				getData().addAll((Collection<? extends TPieceCommonData>)newValue);
				return;
			case MasterDataPackage.TPIECE__OUTFLOW_DATA:
				getOutflowData().clear();
				getOutflowData().addAll((Collection<? extends TPieceData>)newValue);
				return;
			case MasterDataPackage.TPIECE__DIAMETER_VISIBLE:
				// Unboxing a null Boolean throws NullPointerException, leaving the flag unchanged.
				setDiameterVisible((Boolean)newValue);
				return;
			case MasterDataPackage.TPIECE__INNER_DIAMETER_VISIBLE:
				setInnerDiameterVisible((Boolean)newValue);
				return;
			case MasterDataPackage.TPIECE__INFLOW_DIAMETER_VISIBLE:
				setInflowDiameterVisible((Boolean)newValue);
				return;
			case MasterDataPackage.TPIECE__INFLOW_INNER_DIAMETER_VISIBLE:
				setInflowInnerDiameterVisible((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MasterDataPackage.TPIECE__INFLOW_DATA:
				// Unset clears the list, so an empty list and an unset one are the same state.
				getInflowData().clear();
				return;
			case MasterDataPackage.TPIECE__DATA:
				getData().clear();
				return;
			case MasterDataPackage.TPIECE__OUTFLOW_DATA:
				getOutflowData().clear();
				return;
			case MasterDataPackage.TPIECE__DIAMETER_VISIBLE:
				setDiameterVisible(DIAMETER_VISIBLE_EDEFAULT);
				return;
			case MasterDataPackage.TPIECE__INNER_DIAMETER_VISIBLE:
				setInnerDiameterVisible(INNER_DIAMETER_VISIBLE_EDEFAULT);
				return;
			case MasterDataPackage.TPIECE__INFLOW_DIAMETER_VISIBLE:
				setInflowDiameterVisible(INFLOW_DIAMETER_VISIBLE_EDEFAULT);
				return;
			case MasterDataPackage.TPIECE__INFLOW_INNER_DIAMETER_VISIBLE:
				setInflowInnerDiameterVisible(INFLOW_INNER_DIAMETER_VISIBLE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MasterDataPackage.TPIECE__INFLOW_DATA:
				// The null check comes first so that asking whether the feature is set never
				// creates the list.
				return inflowData != null && !inflowData.isEmpty();
			case MasterDataPackage.TPIECE__DATA:
				return data != null && !data.isEmpty();
			case MasterDataPackage.TPIECE__OUTFLOW_DATA:
				return outflowData != null && !outflowData.isEmpty();
			case MasterDataPackage.TPIECE__DIAMETER_VISIBLE:
				// All flags default to true, so only false reads as set.
				return diameterVisible != DIAMETER_VISIBLE_EDEFAULT;
			case MasterDataPackage.TPIECE__INNER_DIAMETER_VISIBLE:
				return innerDiameterVisible != INNER_DIAMETER_VISIBLE_EDEFAULT;
			case MasterDataPackage.TPIECE__INFLOW_DIAMETER_VISIBLE:
				return inflowDiameterVisible != INFLOW_DIAMETER_VISIBLE_EDEFAULT;
			case MasterDataPackage.TPIECE__INFLOW_INNER_DIAMETER_VISIBLE:
				return inflowInnerDiameterVisible != INFLOW_INNER_DIAMETER_VISIBLE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		return super.toString();
	}

} //TPieceImpl
