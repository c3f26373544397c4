/*
 * Stores one air cooler record as an EMF object: a contained list of DCZData entries, three
 * visibility flags, two optional contained TenderText objects, a contained Image list, and the
 * identifying and catalogue attributes that AirCooler shares with Component and BuiltInPart. Each
 * setter stores the value and, only when some adapter is listening, sends a SET notification
 * carrying the old and new values. Reflective access goes through eGet, eSet, eUnset and eIsSet,
 * which switch on MasterDataPackage feature IDs and pass any other ID to EObjectImpl. Because the
 * class extends EObjectImpl directly, it holds the Component and BuiltInPart features itself, and
 * the two feature-ID mapping methods translate between their IDs and this class's own.
 */
package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.AirCooler;
import com.elralor.elralor3.model.masterdata.BuiltInPart;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.DCZData;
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

/**
 * An implementation of the model object '<em><b>Air Cooler</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.AirCoolerImpl#getData <em>Data</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.AirCoolerImpl#isDVisible <em>DVisible</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.AirCoolerImpl#isCVisible <em>CVisible</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.AirCoolerImpl#isZVisible <em>ZVisible</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.AirCoolerImpl#getTenderTextGeneral <em>Tender Text General</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.AirCoolerImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.AirCoolerImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.AirCoolerImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.AirCoolerImpl#getArticleNumber <em>Article Number</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.AirCoolerImpl#getImages <em>Images</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.AirCoolerImpl#isDeliverable <em>Deliverable</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.AirCoolerImpl#getTenderTextSpecial <em>Tender Text Special</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.AirCoolerImpl#getUnit <em>Unit</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.AirCoolerImpl#getManufacturer <em>Manufacturer</em>}</li>
 * </ul>
 */
public class AirCoolerImpl extends EObjectImpl implements AirCooler {
	/**
	 * The cached value of the '{@link #getData() <em>Data</em>}' containment reference list.
	 * @see #getData()
	 */
	protected EList<DCZData> data;

	/**
	 * The default value of the '{@link #isDVisible() <em>DVisible</em>}' attribute.
	 * @see #isDVisible()
	 */
	protected static final boolean DVISIBLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isDVisible() <em>DVisible</em>}' attribute.
	 * @see #isDVisible()
	 */
	protected boolean dVisible = DVISIBLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isCVisible() <em>CVisible</em>}' attribute.
	 * @see #isCVisible()
	 */
	protected static final boolean CVISIBLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isCVisible() <em>CVisible</em>}' attribute.
	 * @see #isCVisible()
	 */
	protected boolean cVisible = CVISIBLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isZVisible() <em>ZVisible</em>}' attribute.
	 * @see #isZVisible()
	 */
	protected static final boolean ZVISIBLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isZVisible() <em>ZVisible</em>}' attribute.
	 * @see #isZVisible()
	 */
	protected boolean zVisible = ZVISIBLE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getTenderTextGeneral() <em>Tender Text General</em>}' containment reference.
	 * @see #getTenderTextGeneral()
	 */
	protected TenderText tenderTextGeneral;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected static final UUID ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected UUID id = ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getArticleNumber() <em>Article Number</em>}' attribute.
	 * @see #getArticleNumber()
	 */
	protected static final String ARTICLE_NUMBER_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getArticleNumber() <em>Article Number</em>}' attribute.
	 * @see #getArticleNumber()
	 */
	protected String articleNumber = ARTICLE_NUMBER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getImages() <em>Images</em>}' containment reference list.
	 * @see #getImages()
	 */
	protected EList<Image> images;

	/**
	 * The default value of the '{@link #isDeliverable() <em>Deliverable</em>}' attribute.
	 * @see #isDeliverable()
	 */
	protected static final boolean DELIVERABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDeliverable() <em>Deliverable</em>}' attribute.
	 * @see #isDeliverable()
	 */
	protected boolean deliverable = DELIVERABLE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getTenderTextSpecial() <em>Tender Text Special</em>}' containment reference.
	 * @see #getTenderTextSpecial()
	 */
	protected TenderText tenderTextSpecial;

	/**
	 * The default value of the '{@link #getUnit() <em>Unit</em>}' attribute.
	 * @see #getUnit()
	 */
	protected static final String UNIT_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getUnit() <em>Unit</em>}' attribute.
	 * @see #getUnit()
	 */
	protected String unit = UNIT_EDEFAULT;

	/**
	 * The default value of the '{@link #getManufacturer() <em>Manufacturer</em>}' attribute.
	 * @see #getManufacturer()
	 */
	protected static final String MANUFACTURER_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getManufacturer() <em>Manufacturer</em>}' attribute.
	 * @see #getManufacturer()
	 */
	protected String manufacturer = MANUFACTURER_EDEFAULT;

	/**
	 * Protected, so instances can be created only from this package or a subclass; every field
	 * starts at its EDEFAULT value and both lists start as null.
	 */
	protected AirCoolerImpl() {
		super();
	}

	/**
	 * Ties this implementation to the AIR_COOLER metaclass in MasterDataPackage, which reflective
	 * lookups of features use.
	 */
	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.AIR_COOLER;
	}

	@Override
	public TenderText getTenderTextGeneral() {
		return tenderTextGeneral;
	}

	/**
	 * Replaces the field without touching the containment link on either TenderText, so the caller
	 * must already have done the inverse add and remove; setTenderTextGeneral and eInverseRemove
	 * both do. When a notification is needed it is appended to msgs, or becomes the chain if msgs
	 * is null, and is not sent here; the caller dispatches the returned chain.
	 */
	public NotificationChain basicSetTenderTextGeneral(TenderText newTenderTextGeneral, NotificationChain msgs) {
		TenderText oldTenderTextGeneral = tenderTextGeneral;
		tenderTextGeneral = newTenderTextGeneral;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MasterDataPackage.AIR_COOLER__TENDER_TEXT_GENERAL, oldTenderTextGeneral, newTenderTextGeneral);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setTenderTextGeneral(TenderText newTenderTextGeneral) {
		// Only a different object triggers the containment work; passing the current value changes
		// nothing and, if adapters listen, sends a touch notification whose old and new values are
		// the same object.
		if (newTenderTextGeneral != tenderTextGeneral) {
			NotificationChain msgs = null;
			// The old child is detached first, then the new child is attached to this container,
			// which also takes it out of any previous container; the offset from
			// EOPPOSITE_FEATURE_BASE names the containing feature for a reference that has no
			// opposite end.
			if (tenderTextGeneral != null)
				msgs = ((InternalEObject)tenderTextGeneral).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newTenderTextGeneral != null)
				msgs = ((InternalEObject)newTenderTextGeneral).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			// The notifications from the detach, the attach and the field change are gathered into
			// one chain and dispatched together, so listeners receive them only once the field
			// already holds the new value.
			msgs = basicSetTenderTextGeneral(newTenderTextGeneral, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.AIR_COOLER__TENDER_TEXT_GENERAL, newTenderTextGeneral, newTenderTextGeneral));
	}

	@Override
	public UUID getId() {
		return id;
	}

	/**
	 * A null id is accepted and equals the default, so after setId(null) eIsSet reports the id as
	 * unset. Unlike the TenderText setters, setting the current value still notifies, with equal
	 * old and new values.
	 */
	@Override
	public void setId(UUID newId) {
		UUID oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.AIR_COOLER__ID, oldId, id));
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * There is no null check: setName(null) stores null, and because NAME_EDEFAULT is the empty
	 * string, eIsSet then reports the name as set, while setName("") makes it unset again.
	 * Description, article number, unit and manufacturer follow the same rule.
	 */
	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.AIR_COOLER__NAME, oldName, name));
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
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.AIR_COOLER__DESCRIPTION, oldDescription, description));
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
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.AIR_COOLER__ARTICLE_NUMBER, oldArticleNumber, articleNumber));
	}

	/**
	 * Creates the list on first access, so this getter never returns null. It is a containment
	 * list: adding an Image makes this object its container and removes it from any other
	 * container. The third argument is the feature ID the list uses in its notifications and in
	 * the inverse calls it makes on each Image.
	 */
	@Override
	public EList<Image> getImages() {
		if (images == null) {
			images = new EObjectContainmentEList<Image>(Image.class, this, 9);
		}
		return images;
	}

	@Override
	public boolean isDeliverable() {
		return deliverable;
	}

	/**
	 * Defaults to false, unlike the three visibility flags, so eIsSet reports it as set only while
	 * it is true.
	 */
	@Override
	public void setDeliverable(boolean newDeliverable) {
		boolean oldDeliverable = deliverable;
		deliverable = newDeliverable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.AIR_COOLER__DELIVERABLE, oldDeliverable, deliverable));
	}

	@Override
	public TenderText getTenderTextSpecial() {
		return tenderTextSpecial;
	}

	public NotificationChain basicSetTenderTextSpecial(TenderText newTenderTextSpecial, NotificationChain msgs) {
		TenderText oldTenderTextSpecial = tenderTextSpecial;
		tenderTextSpecial = newTenderTextSpecial;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MasterDataPackage.AIR_COOLER__TENDER_TEXT_SPECIAL, oldTenderTextSpecial, newTenderTextSpecial);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the same detach, attach, store and dispatch sequence as setTenderTextGeneral, on the
	 * second TenderText slot; passing null detaches the current child and leaves the slot empty.
	 */
	@Override
	public void setTenderTextSpecial(TenderText newTenderTextSpecial) {
		if (newTenderTextSpecial != tenderTextSpecial) {
			NotificationChain msgs = null;
			if (tenderTextSpecial != null)
				msgs = ((InternalEObject)tenderTextSpecial).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			if (newTenderTextSpecial != null)
				msgs = ((InternalEObject)newTenderTextSpecial).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			msgs = basicSetTenderTextSpecial(newTenderTextSpecial, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.AIR_COOLER__TENDER_TEXT_SPECIAL, newTenderTextSpecial, newTenderTextSpecial));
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
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.AIR_COOLER__UNIT, oldUnit, unit));
	}

	@Override
	public String getManufacturer() {
		return manufacturer;
	}

	/**
	 * Unit and manufacturer are the two features mapped to BuiltInPart rather than Component; like
	 * the other strings they default to the empty string.
	 */
	@Override
	public void setManufacturer(String newManufacturer) {
		String oldManufacturer = manufacturer;
		manufacturer = newManufacturer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.AIR_COOLER__MANUFACTURER, oldManufacturer, manufacturer));
	}

	/**
	 * Created lazily like getImages, so it never returns null; each DCZData added here becomes
	 * contained by this cooler, and notifications carry the feature ID given as the third
	 * argument.
	 */
	@Override
	public EList<DCZData> getData() {
		if (data == null) {
			data = new EObjectContainmentEList<DCZData>(DCZData.class, this, 0);
		}
		return data;
	}

	@Override
	public boolean isDVisible() {
		return dVisible;
	}

	/**
	 * The three visibility flags default to true, so eIsSet counts one as set only after it is
	 * switched off: setDVisible(false) makes eIsSet(AIR_COOLER__DVISIBLE) true, and
	 * setDVisible(true) makes it false again.
	 */
	@Override
	public void setDVisible(boolean newDVisible) {
		boolean oldDVisible = dVisible;
		dVisible = newDVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.AIR_COOLER__DVISIBLE, oldDVisible, dVisible));
	}

	@Override
	public boolean isCVisible() {
		return cVisible;
	}

	@Override
	public void setCVisible(boolean newCVisible) {
		boolean oldCVisible = cVisible;
		cVisible = newCVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.AIR_COOLER__CVISIBLE, oldCVisible, cVisible));
	}

	@Override
	public boolean isZVisible() {
		return zVisible;
	}

	@Override
	public void setZVisible(boolean newZVisible) {
		boolean oldZVisible = zVisible;
		zVisible = newZVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.AIR_COOLER__ZVISIBLE, oldZVisible, zVisible));
	}

	/**
	 * Called when a contained child is being taken away from this object, for example because it
	 * was added to another container. List children are dropped with basicRemove and TenderText
	 * slots are cleared with the basicSet methods, and neither calls back into the child, so the
	 * removal does not loop. Any other feature ID goes to EObjectImpl.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MasterDataPackage.AIR_COOLER__DATA:
				return ((InternalEList<?>)getData()).basicRemove(otherEnd, msgs);
			case MasterDataPackage.AIR_COOLER__TENDER_TEXT_GENERAL:
				return basicSetTenderTextGeneral(null, msgs);
			case MasterDataPackage.AIR_COOLER__IMAGES:
				return ((InternalEList<?>)getImages()).basicRemove(otherEnd, msgs);
			case MasterDataPackage.AIR_COOLER__TENDER_TEXT_SPECIAL:
				return basicSetTenderTextSpecial(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read by feature ID. Booleans are autoboxed, and the list getters build their
	 * lists if needed, so reading data or images this way never yields null. resolve and coreType
	 * matter only for IDs passed on to EObjectImpl.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MasterDataPackage.AIR_COOLER__DATA:
				return getData();
			case MasterDataPackage.AIR_COOLER__DVISIBLE:
				return isDVisible();
			case MasterDataPackage.AIR_COOLER__CVISIBLE:
				return isCVisible();
			case MasterDataPackage.AIR_COOLER__ZVISIBLE:
				return isZVisible();
			case MasterDataPackage.AIR_COOLER__TENDER_TEXT_GENERAL:
				return getTenderTextGeneral();
			case MasterDataPackage.AIR_COOLER__ID:
				return getId();
			case MasterDataPackage.AIR_COOLER__NAME:
				return getName();
			case MasterDataPackage.AIR_COOLER__DESCRIPTION:
				return getDescription();
			case MasterDataPackage.AIR_COOLER__ARTICLE_NUMBER:
				return getArticleNumber();
			case MasterDataPackage.AIR_COOLER__IMAGES:
				return getImages();
			case MasterDataPackage.AIR_COOLER__DELIVERABLE:
				return isDeliverable();
			case MasterDataPackage.AIR_COOLER__TENDER_TEXT_SPECIAL:
				return getTenderTextSpecial();
			case MasterDataPackage.AIR_COOLER__UNIT:
				return getUnit();
			case MasterDataPackage.AIR_COOLER__MANUFACTURER:
				return getManufacturer();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write. newValue must be a Collection for the list features, a Boolean for the
	 * flags, a UUID for the id, a TenderText or null for the two slots and a String for the text
	 * attributes; a wrong type throws ClassCastException, and a null for a flag throws
	 * NullPointerException when unboxed.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// The list is replaced wholesale: clearing releases the old children, then every
			// element of newValue is added and contained here, so the final order is newValue's
			// order.
			case MasterDataPackage.AIR_COOLER__DATA:
				getData().clear();
				getData().addAll((Collection<? extends DCZData>)newValue);
				return;
			case MasterDataPackage.AIR_COOLER__DVISIBLE:
				setDVisible((Boolean)newValue);
				return;
			case MasterDataPackage.AIR_COOLER__CVISIBLE:
				setCVisible((Boolean)newValue);
				return;
			case MasterDataPackage.AIR_COOLER__ZVISIBLE:
				setZVisible((Boolean)newValue);
				return;
			case MasterDataPackage.AIR_COOLER__TENDER_TEXT_GENERAL:
				setTenderTextGeneral((TenderText)newValue);
				return;
			case MasterDataPackage.AIR_COOLER__ID:
				setId((UUID)newValue);
				return;
			case MasterDataPackage.AIR_COOLER__NAME:
				setName((String)newValue);
				return;
			case MasterDataPackage.AIR_COOLER__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case MasterDataPackage.AIR_COOLER__ARTICLE_NUMBER:
				setArticleNumber((String)newValue);
				return;
			case MasterDataPackage.AIR_COOLER__IMAGES:
				getImages().clear();
				getImages().addAll((Collection<? extends Image>)newValue);
				return;
			case MasterDataPackage.AIR_COOLER__DELIVERABLE:
				setDeliverable((Boolean)newValue);
				return;
			case MasterDataPackage.AIR_COOLER__TENDER_TEXT_SPECIAL:
				setTenderTextSpecial((TenderText)newValue);
				return;
			case MasterDataPackage.AIR_COOLER__UNIT:
				setUnit((String)newValue);
				return;
			case MasterDataPackage.AIR_COOLER__MANUFACTURER:
				setManufacturer((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Returns each feature to the state eIsSet treats as unset: lists are emptied, both TenderText
	 * slots are set to null through their setters so the child is detached with the usual
	 * notifications, and attributes go back to their EDEFAULT values.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MasterDataPackage.AIR_COOLER__DATA:
				getData().clear();
				return;
			case MasterDataPackage.AIR_COOLER__DVISIBLE:
				setDVisible(DVISIBLE_EDEFAULT);
				return;
			case MasterDataPackage.AIR_COOLER__CVISIBLE:
				setCVisible(CVISIBLE_EDEFAULT);
				return;
			case MasterDataPackage.AIR_COOLER__ZVISIBLE:
				setZVisible(ZVISIBLE_EDEFAULT);
				return;
			case MasterDataPackage.AIR_COOLER__TENDER_TEXT_GENERAL:
				setTenderTextGeneral((TenderText)null);
				return;
			case MasterDataPackage.AIR_COOLER__ID:
				setId(ID_EDEFAULT);
				return;
			case MasterDataPackage.AIR_COOLER__NAME:
				setName(NAME_EDEFAULT);
				return;
			case MasterDataPackage.AIR_COOLER__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case MasterDataPackage.AIR_COOLER__ARTICLE_NUMBER:
				setArticleNumber(ARTICLE_NUMBER_EDEFAULT);
				return;
			case MasterDataPackage.AIR_COOLER__IMAGES:
				getImages().clear();
				return;
			case MasterDataPackage.AIR_COOLER__DELIVERABLE:
				setDeliverable(DELIVERABLE_EDEFAULT);
				return;
			case MasterDataPackage.AIR_COOLER__TENDER_TEXT_SPECIAL:
				setTenderTextSpecial((TenderText)null);
				return;
			case MasterDataPackage.AIR_COOLER__UNIT:
				setUnit(UNIT_EDEFAULT);
				return;
			case MasterDataPackage.AIR_COOLER__MANUFACTURER:
				setManufacturer(MANUFACTURER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports whether a feature differs from its default without creating the lazily built lists,
	 * so a null list and an empty list both count as unset. Strings are compared with equals
	 * against their empty-string defaults, so null counts as set; the id default is null, so any
	 * non-null UUID counts as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MasterDataPackage.AIR_COOLER__DATA:
				return data != null && !data.isEmpty();
			case MasterDataPackage.AIR_COOLER__DVISIBLE:
				return dVisible != DVISIBLE_EDEFAULT;
			case MasterDataPackage.AIR_COOLER__CVISIBLE:
				return cVisible != CVISIBLE_EDEFAULT;
			case MasterDataPackage.AIR_COOLER__ZVISIBLE:
				return zVisible != ZVISIBLE_EDEFAULT;
			case MasterDataPackage.AIR_COOLER__TENDER_TEXT_GENERAL:
				return tenderTextGeneral != null;
			case MasterDataPackage.AIR_COOLER__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case MasterDataPackage.AIR_COOLER__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case MasterDataPackage.AIR_COOLER__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case MasterDataPackage.AIR_COOLER__ARTICLE_NUMBER:
				return ARTICLE_NUMBER_EDEFAULT == null ? articleNumber != null : !ARTICLE_NUMBER_EDEFAULT.equals(articleNumber);
			case MasterDataPackage.AIR_COOLER__IMAGES:
				return images != null && !images.isEmpty();
			case MasterDataPackage.AIR_COOLER__DELIVERABLE:
				return deliverable != DELIVERABLE_EDEFAULT;
			case MasterDataPackage.AIR_COOLER__TENDER_TEXT_SPECIAL:
				return tenderTextSpecial != null;
			case MasterDataPackage.AIR_COOLER__UNIT:
				return UNIT_EDEFAULT == null ? unit != null : !UNIT_EDEFAULT.equals(unit);
			case MasterDataPackage.AIR_COOLER__MANUFACTURER:
				return MANUFACTURER_EDEFAULT == null ? manufacturer != null : !MANUFACTURER_EDEFAULT.equals(manufacturer);
		}
		return super.eIsSet(featureID);
	}

	// Maps this class's feature IDs to the feature IDs of Component and BuiltInPart.
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Under Component, data, the visibility flags, unit and manufacturer are not mapped and
		// give -1; unit and manufacturer are mapped only under BuiltInPart below.
		if (baseClass == Component.class) {
			switch (derivedFeatureID) {
				case MasterDataPackage.AIR_COOLER__TENDER_TEXT_GENERAL: return MasterDataPackage.COMPONENT__TENDER_TEXT_GENERAL;
				case MasterDataPackage.AIR_COOLER__ID: return MasterDataPackage.COMPONENT__ID;
				case MasterDataPackage.AIR_COOLER__NAME: return MasterDataPackage.COMPONENT__NAME;
				case MasterDataPackage.AIR_COOLER__DESCRIPTION: return MasterDataPackage.COMPONENT__DESCRIPTION;
				case MasterDataPackage.AIR_COOLER__ARTICLE_NUMBER: return MasterDataPackage.COMPONENT__ARTICLE_NUMBER;
				case MasterDataPackage.AIR_COOLER__IMAGES: return MasterDataPackage.COMPONENT__IMAGES;
				case MasterDataPackage.AIR_COOLER__DELIVERABLE: return MasterDataPackage.COMPONENT__DELIVERABLE;
				case MasterDataPackage.AIR_COOLER__TENDER_TEXT_SPECIAL: return MasterDataPackage.COMPONENT__TENDER_TEXT_SPECIAL;
				default: return -1;
			}
		}
		if (baseClass == BuiltInPart.class) {
			switch (derivedFeatureID) {
				case MasterDataPackage.AIR_COOLER__UNIT: return MasterDataPackage.BUILT_IN_PART__UNIT;
				case MasterDataPackage.AIR_COOLER__MANUFACTURER: return MasterDataPackage.BUILT_IN_PART__MANUFACTURER;
				default: return -1;
			}
		}
		// Any other class is handed to the inherited mapping.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	// Maps feature IDs of Component and BuiltInPart to this class's feature IDs.
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Component.class) {
			switch (baseFeatureID) {
				case MasterDataPackage.COMPONENT__TENDER_TEXT_GENERAL: return MasterDataPackage.AIR_COOLER__TENDER_TEXT_GENERAL;
				case MasterDataPackage.COMPONENT__ID: return MasterDataPackage.AIR_COOLER__ID;
				case MasterDataPackage.COMPONENT__NAME: return MasterDataPackage.AIR_COOLER__NAME;
				case MasterDataPackage.COMPONENT__DESCRIPTION: return MasterDataPackage.AIR_COOLER__DESCRIPTION;
				case MasterDataPackage.COMPONENT__ARTICLE_NUMBER: return MasterDataPackage.AIR_COOLER__ARTICLE_NUMBER;
				case MasterDataPackage.COMPONENT__IMAGES: return MasterDataPackage.AIR_COOLER__IMAGES;
				case MasterDataPackage.COMPONENT__DELIVERABLE: return MasterDataPackage.AIR_COOLER__DELIVERABLE;
				case MasterDataPackage.COMPONENT__TENDER_TEXT_SPECIAL: return MasterDataPackage.AIR_COOLER__TENDER_TEXT_SPECIAL;
				default: return -1;
			}
		}
		if (baseClass == BuiltInPart.class) {
			switch (baseFeatureID) {
				case MasterDataPackage.BUILT_IN_PART__UNIT: return MasterDataPackage.AIR_COOLER__UNIT;
				case MasterDataPackage.BUILT_IN_PART__MANUFACTURER: return MasterDataPackage.AIR_COOLER__MANUFACTURER;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * A proxy prints only the inherited form. Otherwise the attribute values are appended in
	 * declaration order, a null id or string prints as null, and the two lists and both TenderText
	 * objects are left out.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (dVisible: ");
		result.append(dVisible);
		result.append(", cVisible: ");
		result.append(cVisible);
		result.append(", zVisible: ");
		result.append(zVisible);
		result.append(", id: ");
		result.append(id);
		result.append(", name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", articleNumber: ");
		result.append(articleNumber);
		result.append(", deliverable: ");
		result.append(deliverable);
		result.append(", unit: ");
		result.append(unit);
		result.append(", manufacturer: ");
		result.append(manufacturer);
		result.append(')');
		return result.toString();
	}

} //AirCoolerImpl
