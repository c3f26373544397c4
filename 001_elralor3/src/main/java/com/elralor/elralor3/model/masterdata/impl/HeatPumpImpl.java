package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.CharacteristicCurve;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.DIData;
import com.elralor.elralor3.model.masterdata.DIDataElement;
import com.elralor.elralor3.model.masterdata.HeatPump;
import com.elralor.elralor3.model.masterdata.Image;
import com.elralor.elralor3.model.masterdata.MasterDataPackage;
import com.elralor.elralor3.model.masterdata.TenderText;

import java.util.Collection;
import java.util.UUID;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class HeatPumpImpl extends EObjectImpl implements HeatPump {
	protected TenderText tenderTextGeneral;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute. <!--
	 * begin-user-doc --> The default value <!-- end-user-doc -->
	 * 
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final UUID ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected UUID id = ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc --> The default value <!-- end-user-doc -->
	 * 
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}'
	 * attribute. <!-- begin-user-doc --> The default value <!-- end-user-doc
	 * -->
	 * 
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getArticleNumber()
	 * <em>Article Number</em>}' attribute. <!-- begin-user-doc --> The default
	 * value <!-- end-user-doc -->
	 * 
	 * @see #getArticleNumber()
	 * @generated
	 * @ordered
	 */
	protected static final String ARTICLE_NUMBER_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getArticleNumber() <em>Article Number</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getArticleNumber()
	 * @generated
	 * @ordered
	 */
	protected String articleNumber = ARTICLE_NUMBER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getImages() <em>Images</em>}' containment
	 * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getImages()
	 * @generated
	 * @ordered
	 */
	protected EList<Image> images;

	/**
	 * The default value of the '{@link #isDeliverable() <em>Deliverable</em>}'
	 * attribute. <!-- begin-user-doc --> The default value <!-- end-user-doc
	 * -->
	 * 
	 * @see #isDeliverable()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DELIVERABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDeliverable() <em>Deliverable</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isDeliverable()
	 * @generated
	 * @ordered
	 */
	protected boolean deliverable = DELIVERABLE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getTenderTextSpecial()
	 * <em>Tender Text Special</em>}' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTenderTextSpecial()
	 * @generated
	 * @ordered
	 */
	protected TenderText tenderTextSpecial;

	/**
	 * The cached value of the '{@link #getData() <em>Data</em>}' containment
	 * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getData()
	 * @generated
	 * @ordered
	 */
	protected EList<DIData> data;

	/**
	 * The default value of the '{@link #isDVisible() <em>dVisible</em>}'
	 * attribute. <!-- begin-user-doc --> The default value <!-- end-user-doc
	 * -->
	 * 
	 * @see #isDVisible()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DVISIBLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isDVisible() <em>dVisible</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isDVisible()
	 * @generated
	 * @ordered
	 */
	protected boolean dVisible = DVISIBLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isIVisible() <em>iVisible</em>}'
	 * attribute. <!-- begin-user-doc --> The default value <!-- end-user-doc
	 * -->
	 * 
	 * @see #isIVisible()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IVISIBLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isIVisible() <em>iVisible</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isIVisible()
	 * @generated
	 * @ordered
	 */
	protected boolean iVisible = IVISIBLE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getCurve() <em>Curve</em>}'
	 * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see #getCurve()
	 * @generated
	 * @ordered
	 */
	protected EList<CharacteristicCurve> curve;

	/**
	 * The default value of the '{@link #getUnit() <em>Unit</em>}' attribute. <!--
	 * begin-user-doc --> The default value <!-- end-user-doc -->
	 * 
	 * @see #getUnit()
	 * @generated
	 * @ordered
	 */
	protected static final String UNIT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUnit() <em>Unit</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getUnit()
	 * @generated
	 * @ordered
	 */
	protected String unit = UNIT_EDEFAULT;

	protected HeatPumpImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.HEAT_PUMP;
	}

	@Override
	public TenderText getTenderTextGeneral() {
		return tenderTextGeneral;
	}

	public NotificationChain basicSetTenderTextGeneral(
			TenderText newTenderTextGeneral, NotificationChain msgs) {
		TenderText oldTenderTextGeneral = tenderTextGeneral;
		tenderTextGeneral = newTenderTextGeneral;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 0, oldTenderTextGeneral,
					newTenderTextGeneral);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setTenderTextGeneral(TenderText newTenderTextGeneral) {
		if (newTenderTextGeneral != tenderTextGeneral) {
			NotificationChain msgs = null;
			if (tenderTextGeneral != null)
				msgs = ((InternalEObject) tenderTextGeneral).eInverseRemove(
						this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newTenderTextGeneral != null)
				msgs = ((InternalEObject) newTenderTextGeneral).eInverseAdd(
						this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetTenderTextGeneral(newTenderTextGeneral, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					newTenderTextGeneral, newTenderTextGeneral));
	}

	@Override
	public UUID getId() {
		return id;
	}

	@Override
	public void setId(UUID newId) {
		UUID oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldId, id));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldName,
					name));
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3,
					oldDescription, description));
	}

	@Override
	public String getArticleNumber() {
		return articleNumber;
	}

	@Override
	public void setArticleNumber(String newArticleNumber) {
		String oldArticleNumber = articleNumber;
		articleNumber = newArticleNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4,
					oldArticleNumber, articleNumber));
	}

	@Override
	public EList<Image> getImages() {
		if (images == null) {
			images = new EObjectContainmentEList<Image>(Image.class, this, 5);
		}
		return images;
	}

	@Override
	public boolean isDeliverable() {
		return deliverable;
	}

	@Override
	public void setDeliverable(boolean newDeliverable) {
		boolean oldDeliverable = deliverable;
		deliverable = newDeliverable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6,
					oldDeliverable, deliverable));
	}

	@Override
	public TenderText getTenderTextSpecial() {
		return tenderTextSpecial;
	}

	public NotificationChain basicSetTenderTextSpecial(
			TenderText newTenderTextSpecial, NotificationChain msgs) {
		TenderText oldTenderTextSpecial = tenderTextSpecial;
		tenderTextSpecial = newTenderTextSpecial;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 7, oldTenderTextSpecial,
					newTenderTextSpecial);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setTenderTextSpecial(TenderText newTenderTextSpecial) {
		if (newTenderTextSpecial != tenderTextSpecial) {
			NotificationChain msgs = null;
			if (tenderTextSpecial != null)
				msgs = ((InternalEObject) tenderTextSpecial).eInverseRemove(
						this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newTenderTextSpecial != null)
				msgs = ((InternalEObject) newTenderTextSpecial).eInverseAdd(
						this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetTenderTextSpecial(newTenderTextSpecial, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7,
					newTenderTextSpecial, newTenderTextSpecial));
	}

	@Override
	public EList<DIData> getData() {
		if (data == null) {
			data = new EObjectContainmentEList<DIData>(DIData.class, this, 8);
		}
		return data;
	}

	@Override
	public boolean isDVisible() {
		return dVisible;
	}

	@Override
	public void setDVisible(boolean newDVisible) {
		boolean oldDVisible = dVisible;
		dVisible = newDVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9,
					oldDVisible, dVisible));
	}

	@Override
	public boolean isIVisible() {
		return iVisible;
	}

	@Override
	public void setIVisible(boolean newIVisible) {
		boolean oldIVisible = iVisible;
		iVisible = newIVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10,
					oldIVisible, iVisible));
	}

	@Override
	public EList<CharacteristicCurve> getCurve() {
		if (curve == null) {
			curve = new EObjectContainmentEList<CharacteristicCurve>(
					CharacteristicCurve.class, this, 11);
		}
		return curve;
	}

	@Override
	public String getUnit() {
		return unit;
	}

	@Override
	public void setUnit(String newUnit) {
		String oldUnit = unit;
		unit = newUnit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldUnit,
					unit));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return basicSetTenderTextGeneral(null, msgs);
		case 5:
			return ((InternalEList<?>) getImages()).basicRemove(otherEnd, msgs);
		case 7:
			return basicSetTenderTextSpecial(null, msgs);
		case 8:
			return ((InternalEList<?>) getData()).basicRemove(otherEnd, msgs);
		case 11:
			return ((InternalEList<?>) getCurve()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getTenderTextGeneral();
		case 1:
			return getId();
		case 2:
			return getName();
		case 3:
			return getDescription();
		case 4:
			return getArticleNumber();
		case 5:
			return getImages();
		case 6:
			return isDeliverable();
		case 7:
			return getTenderTextSpecial();
		case 8:
			return getData();
		case 9:
			return isDVisible();
		case 10:
			return isIVisible();
		case 11:
			return getCurve();
		case 12:
			return getUnit();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setTenderTextGeneral((TenderText) newValue);
			return;
		case 1:
			setId((UUID) newValue);
			return;
		case 2:
			setName((String) newValue);
			return;
		case 3:
			setDescription((String) newValue);
			return;
		case 4:
			setArticleNumber((String) newValue);
			return;
		case 5:
			getImages().clear();
			getImages().addAll((Collection<? extends Image>) newValue);
			return;
		case 6:
			setDeliverable((Boolean) newValue);
			return;
		case 7:
			setTenderTextSpecial((TenderText) newValue);
			return;
		case 8:
			getData().clear();
			getData().addAll((Collection<? extends DIData>) newValue);
			return;
		case 9:
			setDVisible((Boolean) newValue);
			return;
		case 10:
			setIVisible((Boolean) newValue);
			return;
		case 11:
			getCurve().clear();
			getCurve().addAll(
					(Collection<? extends CharacteristicCurve>) newValue);
			return;
		case 12:
			setUnit((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setTenderTextGeneral((TenderText) null);
			return;
		case 1:
			setId(ID_EDEFAULT);
			return;
		case 2:
			setName(NAME_EDEFAULT);
			return;
		case 3:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case 4:
			setArticleNumber(ARTICLE_NUMBER_EDEFAULT);
			return;
		case 5:
			getImages().clear();
			return;
		case 6:
			setDeliverable(DELIVERABLE_EDEFAULT);
			return;
		case 7:
			setTenderTextSpecial((TenderText) null);
			return;
		case 8:
			getData().clear();
			return;
		case 9:
			setDVisible(DVISIBLE_EDEFAULT);
			return;
		case 10:
			setIVisible(IVISIBLE_EDEFAULT);
			return;
		case 11:
			getCurve().clear();
			return;
		case 12:
			setUnit(UNIT_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return tenderTextGeneral != null;
		case 1:
			return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		case 2:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT
					.equals(name);
		case 3:
			return DESCRIPTION_EDEFAULT == null ? description != null
					: !DESCRIPTION_EDEFAULT.equals(description);
		case 4:
			return ARTICLE_NUMBER_EDEFAULT == null ? articleNumber != null
					: !ARTICLE_NUMBER_EDEFAULT.equals(articleNumber);
		case 5:
			return images != null && !images.isEmpty();
		case 6:
			return deliverable != DELIVERABLE_EDEFAULT;
		case 7:
			return tenderTextSpecial != null;
		case 8:
			return data != null && !data.isEmpty();
		case 9:
			return dVisible != DVISIBLE_EDEFAULT;
		case 10:
			return iVisible != IVISIBLE_EDEFAULT;
		case 11:
			return curve != null && !curve.isEmpty();
		case 12:
			return UNIT_EDEFAULT == null ? unit != null : !UNIT_EDEFAULT
					.equals(unit);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Component.class) {
			switch (derivedFeatureID) {
			case 0:
				return 0;
			case 1:
				return 1;
			case 2:
				return 2;
			case 3:
				return 3;
			case 4:
				return 4;
			case 5:
				return 5;
			case 6:
				return 6;
			case 7:
				return 7;
			default:
				return -1;
			}
		}
		if (baseClass == DIDataElement.class) {
			switch (derivedFeatureID) {
			case 8:
				return 0;
			case 9:
				return 1;
			case 10:
				return 2;
			default:
				return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Component.class) {
			switch (baseFeatureID) {
			case 0:
				return 0;
			case 1:
				return 1;
			case 2:
				return 2;
			case 3:
				return 3;
			case 4:
				return 4;
			case 5:
				return 5;
			case 6:
				return 6;
			case 7:
				return 7;
			default:
				return -1;
			}
		}
		if (baseClass == DIDataElement.class) {
			switch (baseFeatureID) {
			case 0:
				return 8;
			case 1:
				return 9;
			case 2:
				return 10;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(", name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", articleNumber: ");
		result.append(articleNumber);
		result.append(", deliverable: ");
		result.append(deliverable);
		result.append(", dVisible: ");
		result.append(dVisible);
		result.append(", iVisible: ");
		result.append(iVisible);
		result.append(", unit: ");
		result.append(unit);
		result.append(')');
		return result.toString();
	}

} //HeatPumpImpl
