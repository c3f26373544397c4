package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.Image;
import com.elralor.elralor3.model.masterdata.MasterDataPackage;
import com.elralor.elralor3.model.masterdata.TenderText;

import java.util.Collection;
import java.util.List;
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

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Component</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.ComponentImpl#getTenderTextGeneral <em>Tender Text General</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.ComponentImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.ComponentImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.ComponentImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.ComponentImpl#getArticleNumber <em>Article Number</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.ComponentImpl#getImages <em>Images</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.ComponentImpl#isDeliverable <em>Deliverable</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.ComponentImpl#getTenderTextSpecial <em>Tender Text Special</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class ComponentImpl extends EObjectImpl implements Component {
	/**
	 * The cached value of the '{@link #getTenderTextGeneral() <em>Tender Text General</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTenderTextGeneral()
	 * @generated
	 * @ordered
	 */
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
	 * <!-- begin-user-doc -->
	 * The class is abstract, so only concrete component subclasses call this.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ComponentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.COMPONENT;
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
					Notification.SET, MasterDataPackage.COMPONENT__TENDER_TEXT_GENERAL, oldTenderTextGeneral,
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
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.COMPONENT__TENDER_TEXT_GENERAL,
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
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.COMPONENT__ID, oldId, id));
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
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.COMPONENT__NAME, oldName,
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
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.COMPONENT__DESCRIPTION,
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
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.COMPONENT__ARTICLE_NUMBER,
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
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.COMPONENT__DELIVERABLE,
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
					Notification.SET, MasterDataPackage.COMPONENT__TENDER_TEXT_SPECIAL, oldTenderTextSpecial,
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
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.COMPONENT__TENDER_TEXT_SPECIAL,
					newTenderTextSpecial, newTenderTextSpecial));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case MasterDataPackage.COMPONENT__TENDER_TEXT_GENERAL:
			return basicSetTenderTextGeneral(null, msgs);
		case MasterDataPackage.COMPONENT__IMAGES:
			return ((InternalEList<?>) getImages()).basicRemove(otherEnd, msgs);
		case MasterDataPackage.COMPONENT__TENDER_TEXT_SPECIAL:
			return basicSetTenderTextSpecial(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case MasterDataPackage.COMPONENT__TENDER_TEXT_GENERAL:
			return getTenderTextGeneral();
		case MasterDataPackage.COMPONENT__ID:
			return getId();
		case MasterDataPackage.COMPONENT__NAME:
			return getName();
		case MasterDataPackage.COMPONENT__DESCRIPTION:
			return getDescription();
		case MasterDataPackage.COMPONENT__ARTICLE_NUMBER:
			return getArticleNumber();
		case MasterDataPackage.COMPONENT__IMAGES:
			return getImages();
		case MasterDataPackage.COMPONENT__DELIVERABLE:
			return isDeliverable();
		case MasterDataPackage.COMPONENT__TENDER_TEXT_SPECIAL:
			return getTenderTextSpecial();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case MasterDataPackage.COMPONENT__TENDER_TEXT_GENERAL:
			setTenderTextGeneral((TenderText) newValue);
			return;
		case MasterDataPackage.COMPONENT__ID:
			setId((UUID) newValue);
			return;
		case MasterDataPackage.COMPONENT__NAME:
			setName((String) newValue);
			return;
		case MasterDataPackage.COMPONENT__DESCRIPTION:
			setDescription((String) newValue);
			return;
		case MasterDataPackage.COMPONENT__ARTICLE_NUMBER:
			setArticleNumber((String) newValue);
			return;
		case MasterDataPackage.COMPONENT__IMAGES:
			getImages().clear();
			getImages().addAll((Collection<? extends Image>) newValue);
			return;
		case MasterDataPackage.COMPONENT__DELIVERABLE:
			setDeliverable((Boolean) newValue);
			return;
		case MasterDataPackage.COMPONENT__TENDER_TEXT_SPECIAL:
			setTenderTextSpecial((TenderText) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case MasterDataPackage.COMPONENT__TENDER_TEXT_GENERAL:
			setTenderTextGeneral((TenderText) null);
			return;
		case MasterDataPackage.COMPONENT__ID:
			setId(ID_EDEFAULT);
			return;
		case MasterDataPackage.COMPONENT__NAME:
			setName(NAME_EDEFAULT);
			return;
		case MasterDataPackage.COMPONENT__DESCRIPTION:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case MasterDataPackage.COMPONENT__ARTICLE_NUMBER:
			setArticleNumber(ARTICLE_NUMBER_EDEFAULT);
			return;
		case MasterDataPackage.COMPONENT__IMAGES:
			getImages().clear();
			return;
		case MasterDataPackage.COMPONENT__DELIVERABLE:
			setDeliverable(DELIVERABLE_EDEFAULT);
			return;
		case MasterDataPackage.COMPONENT__TENDER_TEXT_SPECIAL:
			setTenderTextSpecial((TenderText) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case MasterDataPackage.COMPONENT__TENDER_TEXT_GENERAL:
			return tenderTextGeneral != null;
		case MasterDataPackage.COMPONENT__ID:
			return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		case MasterDataPackage.COMPONENT__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT
					.equals(name);
		case MasterDataPackage.COMPONENT__DESCRIPTION:
			return DESCRIPTION_EDEFAULT == null ? description != null
					: !DESCRIPTION_EDEFAULT.equals(description);
		case MasterDataPackage.COMPONENT__ARTICLE_NUMBER:
			return ARTICLE_NUMBER_EDEFAULT == null ? articleNumber != null
					: !ARTICLE_NUMBER_EDEFAULT.equals(articleNumber);
		case MasterDataPackage.COMPONENT__IMAGES:
			return images != null && !images.isEmpty();
		case MasterDataPackage.COMPONENT__DELIVERABLE:
			// The field, not isDeliverable(): subclasses such as ProjectFan derive that value.
			return deliverable != DELIVERABLE_EDEFAULT;
		case MasterDataPackage.COMPONENT__TENDER_TEXT_SPECIAL:
			return tenderTextSpecial != null;
		}
		return super.eIsSet(featureID);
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
		result.append(')');
		return result.toString();
	}

	/**
	 * Compares two lists element by element with equals(). EMF lists compare their elements by
	 * identity, so they cannot be compared with their own equals(). A null b differs from a.
	 */
	protected static <T> boolean listEquals(List<T> a, List<T> b) {
		if (b == null || a.size() != b.size())
			return false;
		for (int i = 0; i < a.size(); i++) {
			T x = a.get(i);
			if (x == null ? b.get(i) != null : !x.equals(b.get(i)))
				return false;
		}
		return true;
	}

	/**
	 * Built from the id alone: components serve as hash keys (e.g. the supplies maps) while their
	 * other fields change.
	 */
	@Override
	public int hashCode() {
		return 31 + ((id == null) ? 0 : id.hashCode());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ComponentImpl other = (ComponentImpl) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		if (description == null) {
			if (other.description != null)
				return false;
		} else if (!description.equals(other.description))
			return false;
		if (articleNumber == null) {
			if (other.articleNumber != null)
				return false;
		} else if (!articleNumber.equals(other.articleNumber))
			return false;
		if (deliverable != other.deliverable)
			return false;
		// Through the getters, so a list never created equals an empty one.
		if (!listEquals(getImages(), other.getImages()))
			return false;
		return true;
	}

} //ComponentImpl
