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
					Notification.SET, MasterDataPackage.HEAT_PUMP__TENDER_TEXT_GENERAL, oldTenderTextGeneral,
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
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.HEAT_PUMP__TENDER_TEXT_GENERAL,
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
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.HEAT_PUMP__ID, oldId, id));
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
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.HEAT_PUMP__NAME, oldName,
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
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.HEAT_PUMP__DESCRIPTION,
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
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.HEAT_PUMP__ARTICLE_NUMBER,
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
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.HEAT_PUMP__DELIVERABLE,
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
					Notification.SET, MasterDataPackage.HEAT_PUMP__TENDER_TEXT_SPECIAL, oldTenderTextSpecial,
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
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.HEAT_PUMP__TENDER_TEXT_SPECIAL,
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
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.HEAT_PUMP__DVISIBLE,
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
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.HEAT_PUMP__IVISIBLE,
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
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.HEAT_PUMP__UNIT, oldUnit,
					unit));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case MasterDataPackage.HEAT_PUMP__TENDER_TEXT_GENERAL:
			return basicSetTenderTextGeneral(null, msgs);
		case MasterDataPackage.HEAT_PUMP__IMAGES:
			return ((InternalEList<?>) getImages()).basicRemove(otherEnd, msgs);
		case MasterDataPackage.HEAT_PUMP__TENDER_TEXT_SPECIAL:
			return basicSetTenderTextSpecial(null, msgs);
		case MasterDataPackage.HEAT_PUMP__DATA:
			return ((InternalEList<?>) getData()).basicRemove(otherEnd, msgs);
		case MasterDataPackage.HEAT_PUMP__CURVE:
			return ((InternalEList<?>) getCurve()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case MasterDataPackage.HEAT_PUMP__TENDER_TEXT_GENERAL:
			return getTenderTextGeneral();
		case MasterDataPackage.HEAT_PUMP__ID:
			return getId();
		case MasterDataPackage.HEAT_PUMP__NAME:
			return getName();
		case MasterDataPackage.HEAT_PUMP__DESCRIPTION:
			return getDescription();
		case MasterDataPackage.HEAT_PUMP__ARTICLE_NUMBER:
			return getArticleNumber();
		case MasterDataPackage.HEAT_PUMP__IMAGES:
			return getImages();
		case MasterDataPackage.HEAT_PUMP__DELIVERABLE:
			return isDeliverable();
		case MasterDataPackage.HEAT_PUMP__TENDER_TEXT_SPECIAL:
			return getTenderTextSpecial();
		case MasterDataPackage.HEAT_PUMP__DATA:
			return getData();
		case MasterDataPackage.HEAT_PUMP__DVISIBLE:
			return isDVisible();
		case MasterDataPackage.HEAT_PUMP__IVISIBLE:
			return isIVisible();
		case MasterDataPackage.HEAT_PUMP__CURVE:
			return getCurve();
		case MasterDataPackage.HEAT_PUMP__UNIT:
			return getUnit();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case MasterDataPackage.HEAT_PUMP__TENDER_TEXT_GENERAL:
			setTenderTextGeneral((TenderText) newValue);
			return;
		case MasterDataPackage.HEAT_PUMP__ID:
			setId((UUID) newValue);
			return;
		case MasterDataPackage.HEAT_PUMP__NAME:
			setName((String) newValue);
			return;
		case MasterDataPackage.HEAT_PUMP__DESCRIPTION:
			setDescription((String) newValue);
			return;
		case MasterDataPackage.HEAT_PUMP__ARTICLE_NUMBER:
			setArticleNumber((String) newValue);
			return;
		case MasterDataPackage.HEAT_PUMP__IMAGES:
			getImages().clear();
			getImages().addAll((Collection<? extends Image>) newValue);
			return;
		case MasterDataPackage.HEAT_PUMP__DELIVERABLE:
			setDeliverable((Boolean) newValue);
			return;
		case MasterDataPackage.HEAT_PUMP__TENDER_TEXT_SPECIAL:
			setTenderTextSpecial((TenderText) newValue);
			return;
		case MasterDataPackage.HEAT_PUMP__DATA:
			getData().clear();
			getData().addAll((Collection<? extends DIData>) newValue);
			return;
		case MasterDataPackage.HEAT_PUMP__DVISIBLE:
			setDVisible((Boolean) newValue);
			return;
		case MasterDataPackage.HEAT_PUMP__IVISIBLE:
			setIVisible((Boolean) newValue);
			return;
		case MasterDataPackage.HEAT_PUMP__CURVE:
			getCurve().clear();
			getCurve().addAll(
					(Collection<? extends CharacteristicCurve>) newValue);
			return;
		case MasterDataPackage.HEAT_PUMP__UNIT:
			setUnit((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case MasterDataPackage.HEAT_PUMP__TENDER_TEXT_GENERAL:
			setTenderTextGeneral((TenderText) null);
			return;
		case MasterDataPackage.HEAT_PUMP__ID:
			setId(ID_EDEFAULT);
			return;
		case MasterDataPackage.HEAT_PUMP__NAME:
			setName(NAME_EDEFAULT);
			return;
		case MasterDataPackage.HEAT_PUMP__DESCRIPTION:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case MasterDataPackage.HEAT_PUMP__ARTICLE_NUMBER:
			setArticleNumber(ARTICLE_NUMBER_EDEFAULT);
			return;
		case MasterDataPackage.HEAT_PUMP__IMAGES:
			getImages().clear();
			return;
		case MasterDataPackage.HEAT_PUMP__DELIVERABLE:
			setDeliverable(DELIVERABLE_EDEFAULT);
			return;
		case MasterDataPackage.HEAT_PUMP__TENDER_TEXT_SPECIAL:
			setTenderTextSpecial((TenderText) null);
			return;
		case MasterDataPackage.HEAT_PUMP__DATA:
			getData().clear();
			return;
		case MasterDataPackage.HEAT_PUMP__DVISIBLE:
			setDVisible(DVISIBLE_EDEFAULT);
			return;
		case MasterDataPackage.HEAT_PUMP__IVISIBLE:
			setIVisible(IVISIBLE_EDEFAULT);
			return;
		case MasterDataPackage.HEAT_PUMP__CURVE:
			getCurve().clear();
			return;
		case MasterDataPackage.HEAT_PUMP__UNIT:
			setUnit(UNIT_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case MasterDataPackage.HEAT_PUMP__TENDER_TEXT_GENERAL:
			return tenderTextGeneral != null;
		case MasterDataPackage.HEAT_PUMP__ID:
			return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		case MasterDataPackage.HEAT_PUMP__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT
					.equals(name);
		case MasterDataPackage.HEAT_PUMP__DESCRIPTION:
			return DESCRIPTION_EDEFAULT == null ? description != null
					: !DESCRIPTION_EDEFAULT.equals(description);
		case MasterDataPackage.HEAT_PUMP__ARTICLE_NUMBER:
			return ARTICLE_NUMBER_EDEFAULT == null ? articleNumber != null
					: !ARTICLE_NUMBER_EDEFAULT.equals(articleNumber);
		case MasterDataPackage.HEAT_PUMP__IMAGES:
			return images != null && !images.isEmpty();
		case MasterDataPackage.HEAT_PUMP__DELIVERABLE:
			return deliverable != DELIVERABLE_EDEFAULT;
		case MasterDataPackage.HEAT_PUMP__TENDER_TEXT_SPECIAL:
			return tenderTextSpecial != null;
		case MasterDataPackage.HEAT_PUMP__DATA:
			return data != null && !data.isEmpty();
		case MasterDataPackage.HEAT_PUMP__DVISIBLE:
			return dVisible != DVISIBLE_EDEFAULT;
		case MasterDataPackage.HEAT_PUMP__IVISIBLE:
			return iVisible != IVISIBLE_EDEFAULT;
		case MasterDataPackage.HEAT_PUMP__CURVE:
			return curve != null && !curve.isEmpty();
		case MasterDataPackage.HEAT_PUMP__UNIT:
			return UNIT_EDEFAULT == null ? unit != null : !UNIT_EDEFAULT
					.equals(unit);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Component.class) {
			switch (derivedFeatureID) {
			case MasterDataPackage.HEAT_PUMP__TENDER_TEXT_GENERAL:
				return MasterDataPackage.COMPONENT__TENDER_TEXT_GENERAL;
			case MasterDataPackage.HEAT_PUMP__ID:
				return MasterDataPackage.COMPONENT__ID;
			case MasterDataPackage.HEAT_PUMP__NAME:
				return MasterDataPackage.COMPONENT__NAME;
			case MasterDataPackage.HEAT_PUMP__DESCRIPTION:
				return MasterDataPackage.COMPONENT__DESCRIPTION;
			case MasterDataPackage.HEAT_PUMP__ARTICLE_NUMBER:
				return MasterDataPackage.COMPONENT__ARTICLE_NUMBER;
			case MasterDataPackage.HEAT_PUMP__IMAGES:
				return MasterDataPackage.COMPONENT__IMAGES;
			case MasterDataPackage.HEAT_PUMP__DELIVERABLE:
				return MasterDataPackage.COMPONENT__DELIVERABLE;
			case MasterDataPackage.HEAT_PUMP__TENDER_TEXT_SPECIAL:
				return MasterDataPackage.COMPONENT__TENDER_TEXT_SPECIAL;
			default:
				return -1;
			}
		}
		if (baseClass == DIDataElement.class) {
			switch (derivedFeatureID) {
			case MasterDataPackage.HEAT_PUMP__DATA:
				return MasterDataPackage.DI_DATA_ELEMENT__DATA;
			case MasterDataPackage.HEAT_PUMP__DVISIBLE:
				return MasterDataPackage.DI_DATA_ELEMENT__DVISIBLE;
			case MasterDataPackage.HEAT_PUMP__IVISIBLE:
				return MasterDataPackage.DI_DATA_ELEMENT__IVISIBLE;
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
			case MasterDataPackage.COMPONENT__TENDER_TEXT_GENERAL:
				return MasterDataPackage.HEAT_PUMP__TENDER_TEXT_GENERAL;
			case MasterDataPackage.COMPONENT__ID:
				return MasterDataPackage.HEAT_PUMP__ID;
			case MasterDataPackage.COMPONENT__NAME:
				return MasterDataPackage.HEAT_PUMP__NAME;
			case MasterDataPackage.COMPONENT__DESCRIPTION:
				return MasterDataPackage.HEAT_PUMP__DESCRIPTION;
			case MasterDataPackage.COMPONENT__ARTICLE_NUMBER:
				return MasterDataPackage.HEAT_PUMP__ARTICLE_NUMBER;
			case MasterDataPackage.COMPONENT__IMAGES:
				return MasterDataPackage.HEAT_PUMP__IMAGES;
			case MasterDataPackage.COMPONENT__DELIVERABLE:
				return MasterDataPackage.HEAT_PUMP__DELIVERABLE;
			case MasterDataPackage.COMPONENT__TENDER_TEXT_SPECIAL:
				return MasterDataPackage.HEAT_PUMP__TENDER_TEXT_SPECIAL;
			default:
				return -1;
			}
		}
		if (baseClass == DIDataElement.class) {
			switch (baseFeatureID) {
			case MasterDataPackage.DI_DATA_ELEMENT__DATA:
				return MasterDataPackage.HEAT_PUMP__DATA;
			case MasterDataPackage.DI_DATA_ELEMENT__DVISIBLE:
				return MasterDataPackage.HEAT_PUMP__DVISIBLE;
			case MasterDataPackage.DI_DATA_ELEMENT__IVISIBLE:
				return MasterDataPackage.HEAT_PUMP__IVISIBLE;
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
