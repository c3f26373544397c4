/*
 * Stores one evaporator record of the master data model as an EMF object with fourteen features:
 * DCZData entries, three visibility flags, general and special tender texts, an id, catalogue
 * strings, images, a deliverable flag, unit and manufacturer. Plain attributes sit in fields that
 * start at their defaults, and each setter sends a SET notification when listeners are attached.
 * Containment references keep both ends in step through eInverseAdd and eInverseRemove, gathering
 * notifications in one chain that is dispatched after the field changes. The reflective switches
 * route feature IDs to these accessors, and two mapping methods translate IDs to and from the
 * Component and BuiltInPart views.
 */
package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.BuiltInPart;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.DCZData;
import com.elralor.elralor3.model.masterdata.Evaporator;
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
 * An implementation of the model object '<em><b>Evaporator</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.EvaporatorImpl#getData <em>Data</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.EvaporatorImpl#isDVisible <em>DVisible</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.EvaporatorImpl#isCVisible <em>CVisible</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.EvaporatorImpl#isZVisible <em>ZVisible</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.EvaporatorImpl#getTenderTextGeneral <em>Tender Text General</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.EvaporatorImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.EvaporatorImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.EvaporatorImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.EvaporatorImpl#getArticleNumber <em>Article Number</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.EvaporatorImpl#getImages <em>Images</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.EvaporatorImpl#isDeliverable <em>Deliverable</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.EvaporatorImpl#getTenderTextSpecial <em>Tender Text Special</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.EvaporatorImpl#getUnit <em>Unit</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.EvaporatorImpl#getManufacturer <em>Manufacturer</em>}</li>
 * </ul>
 */
public class EvaporatorImpl extends EObjectImpl implements Evaporator {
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
     * Protected, so only code in this package or a subclass can construct one; every attribute
     * field already holds its default here, and both lists stay null until first read.
     */
    protected EvaporatorImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Reflective calls made through EObjectImpl resolve feature IDs against this EClass, so it
        // must match the feature constants used in the switches below.
        return MasterDataPackage.Literals.EVAPORATOR;
    }

    public TenderText getTenderTextGeneral() {
        return tenderTextGeneral;
    }

    /**
     * Stores the new child without touching either child's container pointer; that side is handled
     * by setTenderTextGeneral, or by the child itself when it calls eInverseRemove. When listeners
     * exist, the SET notification either starts the chain (msgs is null) or is appended to it, and
     * the chain goes back to the caller, which must dispatch it.
     */
    public NotificationChain basicSetTenderTextGeneral(TenderText newTenderTextGeneral, NotificationChain msgs) {
        TenderText oldTenderTextGeneral = tenderTextGeneral;
        tenderTextGeneral = newTenderTextGeneral;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    MasterDataPackage.EVAPORATOR__TENDER_TEXT_GENERAL, oldTenderTextGeneral, newTenderTextGeneral);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Compares by identity, not equals, so only a different object triggers the containment
     * hand-over below.
     */
    public void setTenderTextGeneral(TenderText newTenderTextGeneral) {
        if (newTenderTextGeneral != tenderTextGeneral) {
            NotificationChain msgs = null;
            if (tenderTextGeneral != null) {
                // The old child is told this evaporator is no longer its container, and its own
                // notifications join the same chain.
                msgs = ((InternalEObject)tenderTextGeneral).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            }
            if (newTenderTextGeneral != null) {
                // Makes this object the new child's container; under EMF containment rules this
                // also takes the child out of any container it had before, so a TenderText moved
                // here leaves its previous owner.
                msgs = ((InternalEObject)newTenderTextGeneral).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            }
            // The field is written only after both ends have been adjusted, and every gathered
            // notification is sent in one dispatch, so listeners see the finished state.
            msgs = basicSetTenderTextGeneral(newTenderTextGeneral, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            // Setting the same object again changes nothing but still sends a SET notification
            // whose old and new values are the same object.
            eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.EVAPORATOR__TENDER_TEXT_GENERAL, newTenderTextGeneral, newTenderTextGeneral));
        }
    }

    public UUID getId() {
        return id;
    }

    /**
     * Plain attribute setters do not compare values, so setting an equal id still notifies; null
     * is accepted and is also the default.
     */
    public void setId(UUID newId) {
        UUID oldId = id;
        id = newId;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.EVAPORATOR__ID, oldId, id));
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.EVAPORATOR__NAME, oldName, name));
        }
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.EVAPORATOR__DESCRIPTION, oldDescription, description));
        }
    }

    public String getArticleNumber() {
        return articleNumber;
    }

    public void setArticleNumber(String newArticleNumber) {
        String oldArticleNumber = articleNumber;
        articleNumber = newArticleNumber;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.EVAPORATOR__ARTICLE_NUMBER, oldArticleNumber, articleNumber));
        }
    }

    public EList<Image> getImages() {
        if (images == null) {
            // Created on first access. The list owns its elements, so adding an Image here removes
            // it from any other container, and the feature ID passed in is the one the list
            // reports in its notifications and inverse calls.
            images = new EObjectContainmentEList<Image>(Image.class, this, 9);
        }
        return images;
    }

    public boolean isDeliverable() {
        return deliverable;
    }

    public void setDeliverable(boolean newDeliverable) {
        boolean oldDeliverable = deliverable;
        deliverable = newDeliverable;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.EVAPORATOR__DELIVERABLE, oldDeliverable, deliverable));
        }
    }

    public TenderText getTenderTextSpecial() {
        return tenderTextSpecial;
    }

    /**
     * Same pattern as basicSetTenderTextGeneral, but the notification carries the special-text
     * feature ID; the caller still owns dispatching the returned chain.
     */
    public NotificationChain basicSetTenderTextSpecial(TenderText newTenderTextSpecial, NotificationChain msgs) {
        TenderText oldTenderTextSpecial = tenderTextSpecial;
        tenderTextSpecial = newTenderTextSpecial;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    MasterDataPackage.EVAPORATOR__TENDER_TEXT_SPECIAL, oldTenderTextSpecial, newTenderTextSpecial);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Mirrors setTenderTextGeneral. The two references pass different offsets from
     * EOPPOSITE_FEATURE_BASE, so a child can tell which of the two fields holds it.
     */
    public void setTenderTextSpecial(TenderText newTenderTextSpecial) {
        if (newTenderTextSpecial != tenderTextSpecial) {
            NotificationChain msgs = null;
            if (tenderTextSpecial != null) {
                msgs = ((InternalEObject)tenderTextSpecial).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
            }
            if (newTenderTextSpecial != null) {
                msgs = ((InternalEObject)newTenderTextSpecial).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
            }
            msgs = basicSetTenderTextSpecial(newTenderTextSpecial, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.EVAPORATOR__TENDER_TEXT_SPECIAL, newTenderTextSpecial, newTenderTextSpecial));
        }
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String newUnit) {
        String oldUnit = unit;
        unit = newUnit;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.EVAPORATOR__UNIT, oldUnit, unit));
        }
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String newManufacturer) {
        String oldManufacturer = manufacturer;
        manufacturer = newManufacturer;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.EVAPORATOR__MANUFACTURER, oldManufacturer, manufacturer));
        }
    }

    public EList<DCZData> getData() {
        if (data == null) {
            // Created lazily like the image list; eIsSet reads the field directly, so asking
            // whether data is set never allocates it.
            data = new EObjectContainmentEList<DCZData>(DCZData.class, this, 0);
        }
        return data;
    }

    public boolean isDVisible() {
        return dVisible;
    }

    /**
     * All three visibility flags default to true, so eIsSet reports one only after it has been
     * switched off.
     */
    public void setDVisible(boolean newDVisible) {
        boolean oldDVisible = dVisible;
        dVisible = newDVisible;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.EVAPORATOR__DVISIBLE, oldDVisible, dVisible));
        }
    }

    public boolean isCVisible() {
        return cVisible;
    }

    public void setCVisible(boolean newCVisible) {
        boolean oldCVisible = cVisible;
        cVisible = newCVisible;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.EVAPORATOR__CVISIBLE, oldCVisible, cVisible));
        }
    }

    public boolean isZVisible() {
        return zVisible;
    }

    public void setZVisible(boolean newZVisible) {
        boolean oldZVisible = zVisible;
        zVisible = newZVisible;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.EVAPORATOR__ZVISIBLE, oldZVisible, zVisible));
        }
    }

    /**
     * Called by a child that is leaving this container, for example because it is being added to
     * another owner. Lists use basicRemove and single references use basicSet with null, so the
     * child is not called back, which would recurse into its own removal.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case MasterDataPackage.EVAPORATOR__DATA:
            return ((InternalEList<?>)getData()).basicRemove(otherEnd, msgs);
        case MasterDataPackage.EVAPORATOR__TENDER_TEXT_GENERAL:
            // Clears the field and queues a SET-to-null notification on the chain without touching
            // the child, which is already detaching itself.
            return basicSetTenderTextGeneral(null, msgs);
        case MasterDataPackage.EVAPORATOR__IMAGES:
            return ((InternalEList<?>)getImages()).basicRemove(otherEnd, msgs);
        case MasterDataPackage.EVAPORATOR__TENDER_TEXT_SPECIAL:
            return basicSetTenderTextSpecial(null, msgs);
        }
        // Any other ID, including the container side of this object, is left to EObjectImpl.
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Boolean attributes come back autoboxed, and the list features return the live list, creating
     * it if needed, so changes made through the returned value change this object; resolve and
     * coreType play no part for these features.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case MasterDataPackage.EVAPORATOR__DATA:
            return getData();
        case MasterDataPackage.EVAPORATOR__DVISIBLE:
            return isDVisible();
        case MasterDataPackage.EVAPORATOR__CVISIBLE:
            return isCVisible();
        case MasterDataPackage.EVAPORATOR__ZVISIBLE:
            return isZVisible();
        case MasterDataPackage.EVAPORATOR__TENDER_TEXT_GENERAL:
            return getTenderTextGeneral();
        case MasterDataPackage.EVAPORATOR__ID:
            return getId();
        case MasterDataPackage.EVAPORATOR__NAME:
            return getName();
        case MasterDataPackage.EVAPORATOR__DESCRIPTION:
            return getDescription();
        case MasterDataPackage.EVAPORATOR__ARTICLE_NUMBER:
            return getArticleNumber();
        case MasterDataPackage.EVAPORATOR__IMAGES:
            return getImages();
        case MasterDataPackage.EVAPORATOR__DELIVERABLE:
            return isDeliverable();
        case MasterDataPackage.EVAPORATOR__TENDER_TEXT_SPECIAL:
            return getTenderTextSpecial();
        case MasterDataPackage.EVAPORATOR__UNIT:
            return getUnit();
        case MasterDataPackage.EVAPORATOR__MANUFACTURER:
            return getManufacturer();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Setting a list is clear followed by addAll: the old elements are detached first, and each
     * new element, being contained, is moved out of its previous owner.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case MasterDataPackage.EVAPORATOR__DATA:
            getData().clear();
            // The unchecked cast only checks that newValue is a Collection; its elements are
            // expected to be DCZData.
            getData().addAll((Collection<? extends DCZData>)newValue);
            return;
        case MasterDataPackage.EVAPORATOR__DVISIBLE:
            // The Boolean cast is unboxed, so newValue must be a non-null Boolean.
            setDVisible((Boolean)newValue);
            return;
        case MasterDataPackage.EVAPORATOR__CVISIBLE:
            setCVisible((Boolean)newValue);
            return;
        case MasterDataPackage.EVAPORATOR__ZVISIBLE:
            setZVisible((Boolean)newValue);
            return;
        case MasterDataPackage.EVAPORATOR__TENDER_TEXT_GENERAL:
            // Goes through the full setter, so the containment hand-over and notifications happen
            // exactly as they would in a direct call.
            setTenderTextGeneral((TenderText)newValue);
            return;
        case MasterDataPackage.EVAPORATOR__ID:
            setId((UUID)newValue);
            return;
        case MasterDataPackage.EVAPORATOR__NAME:
            setName((String)newValue);
            return;
        case MasterDataPackage.EVAPORATOR__DESCRIPTION:
            setDescription((String)newValue);
            return;
        case MasterDataPackage.EVAPORATOR__ARTICLE_NUMBER:
            setArticleNumber((String)newValue);
            return;
        case MasterDataPackage.EVAPORATOR__IMAGES:
            getImages().clear();
            getImages().addAll((Collection<? extends Image>)newValue);
            return;
        case MasterDataPackage.EVAPORATOR__DELIVERABLE:
            setDeliverable((Boolean)newValue);
            return;
        case MasterDataPackage.EVAPORATOR__TENDER_TEXT_SPECIAL:
            setTenderTextSpecial((TenderText)newValue);
            return;
        case MasterDataPackage.EVAPORATOR__UNIT:
            setUnit((String)newValue);
            return;
        case MasterDataPackage.EVAPORATOR__MANUFACTURER:
            setManufacturer((String)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Restores each feature through its normal setter, so notifications fire. Lists are emptied,
     * visibility flags return to true, deliverable to false, the strings to empty text and id to
     * null.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case MasterDataPackage.EVAPORATOR__DATA:
            getData().clear();
            return;
        case MasterDataPackage.EVAPORATOR__DVISIBLE:
            setDVisible(DVISIBLE_EDEFAULT);
            return;
        case MasterDataPackage.EVAPORATOR__CVISIBLE:
            setCVisible(CVISIBLE_EDEFAULT);
            return;
        case MasterDataPackage.EVAPORATOR__ZVISIBLE:
            setZVisible(ZVISIBLE_EDEFAULT);
            return;
        case MasterDataPackage.EVAPORATOR__TENDER_TEXT_GENERAL:
            // Passing null runs the hand-over: the current child receives eInverseRemove and the
            // field becomes null; if the field is already null, only the same-value notification
            // is sent.
            setTenderTextGeneral((TenderText)null);
            return;
        case MasterDataPackage.EVAPORATOR__ID:
            setId(ID_EDEFAULT);
            return;
        case MasterDataPackage.EVAPORATOR__NAME:
            setName(NAME_EDEFAULT);
            return;
        case MasterDataPackage.EVAPORATOR__DESCRIPTION:
            setDescription(DESCRIPTION_EDEFAULT);
            return;
        case MasterDataPackage.EVAPORATOR__ARTICLE_NUMBER:
            setArticleNumber(ARTICLE_NUMBER_EDEFAULT);
            return;
        case MasterDataPackage.EVAPORATOR__IMAGES:
            getImages().clear();
            return;
        case MasterDataPackage.EVAPORATOR__DELIVERABLE:
            setDeliverable(DELIVERABLE_EDEFAULT);
            return;
        case MasterDataPackage.EVAPORATOR__TENDER_TEXT_SPECIAL:
            setTenderTextSpecial((TenderText)null);
            return;
        case MasterDataPackage.EVAPORATOR__UNIT:
            setUnit(UNIT_EDEFAULT);
            return;
        case MasterDataPackage.EVAPORATOR__MANUFACTURER:
            setManufacturer(MANUFACTURER_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * Reports whether a feature differs from its default; EMF save and copy code consults this to
     * decide which features to carry over.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case MasterDataPackage.EVAPORATOR__DATA:
            // Reads the field instead of calling getData, so the check never creates the list; a
            // created but empty list still counts as unset.
            return data != null && !data.isEmpty();
        case MasterDataPackage.EVAPORATOR__DVISIBLE:
            // Because the default is true, this flag counts as set only while it is false.
            return dVisible != DVISIBLE_EDEFAULT;
        case MasterDataPackage.EVAPORATOR__CVISIBLE:
            return cVisible != CVISIBLE_EDEFAULT;
        case MasterDataPackage.EVAPORATOR__ZVISIBLE:
            return zVisible != ZVISIBLE_EDEFAULT;
        case MasterDataPackage.EVAPORATOR__TENDER_TEXT_GENERAL:
            return tenderTextGeneral != null;
        case MasterDataPackage.EVAPORATOR__ID:
            // The default is null, so the ternary takes its first branch and any non-null id
            // counts as set.
            return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
        case MasterDataPackage.EVAPORATOR__NAME:
            // With an empty-text default, a name of "" counts as unset while a null name counts as
            // set, because equals with null is false; description, article number, unit and
            // manufacturer follow the same rule.
            return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
        case MasterDataPackage.EVAPORATOR__DESCRIPTION:
            return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
        case MasterDataPackage.EVAPORATOR__ARTICLE_NUMBER:
            return ARTICLE_NUMBER_EDEFAULT == null ? articleNumber != null : !ARTICLE_NUMBER_EDEFAULT.equals(articleNumber);
        case MasterDataPackage.EVAPORATOR__IMAGES:
            return images != null && !images.isEmpty();
        case MasterDataPackage.EVAPORATOR__DELIVERABLE:
            // Deliverable defaults to false, so it counts as set only while true.
            return deliverable != DELIVERABLE_EDEFAULT;
        case MasterDataPackage.EVAPORATOR__TENDER_TEXT_SPECIAL:
            return tenderTextSpecial != null;
        case MasterDataPackage.EVAPORATOR__UNIT:
            return UNIT_EDEFAULT == null ? unit != null : !UNIT_EDEFAULT.equals(unit);
        case MasterDataPackage.EVAPORATOR__MANUFACTURER:
            return MANUFACTURER_EDEFAULT == null ? manufacturer != null : !MANUFACTURER_EDEFAULT.equals(manufacturer);
        }
        return super.eIsSet(featureID);
    }

    // Maps this class's feature IDs to those of the inherited Component and BuiltInPart interfaces.
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        // Data and the three visibility flags exist only on Evaporator and return -1 for either
        // base class. Example: EVAPORATOR__UNIT gives -1 when asked about Component, but
        // BUILT_IN_PART__UNIT when asked about BuiltInPart.
        if (baseClass == Component.class) {
            switch (derivedFeatureID) {
                case MasterDataPackage.EVAPORATOR__TENDER_TEXT_GENERAL: return MasterDataPackage.COMPONENT__TENDER_TEXT_GENERAL;
                case MasterDataPackage.EVAPORATOR__ID: return MasterDataPackage.COMPONENT__ID;
                case MasterDataPackage.EVAPORATOR__NAME: return MasterDataPackage.COMPONENT__NAME;
                case MasterDataPackage.EVAPORATOR__DESCRIPTION: return MasterDataPackage.COMPONENT__DESCRIPTION;
                case MasterDataPackage.EVAPORATOR__ARTICLE_NUMBER: return MasterDataPackage.COMPONENT__ARTICLE_NUMBER;
                case MasterDataPackage.EVAPORATOR__IMAGES: return MasterDataPackage.COMPONENT__IMAGES;
                case MasterDataPackage.EVAPORATOR__DELIVERABLE: return MasterDataPackage.COMPONENT__DELIVERABLE;
                case MasterDataPackage.EVAPORATOR__TENDER_TEXT_SPECIAL: return MasterDataPackage.COMPONENT__TENDER_TEXT_SPECIAL;
                default: return -1;
            }
        }
        if (baseClass == BuiltInPart.class) {
            switch (derivedFeatureID) {
                case MasterDataPackage.EVAPORATOR__UNIT: return MasterDataPackage.BUILT_IN_PART__UNIT;
                case MasterDataPackage.EVAPORATOR__MANUFACTURER: return MasterDataPackage.BUILT_IN_PART__MANUFACTURER;
                default: return -1;
            }
        }
        // Any other base class is left to EObjectImpl.
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    // Inverse of eBaseStructuralFeatureID.
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        // The tables here must stay mirror images of those in eBaseStructuralFeatureID; a base
        // feature with no case returns -1 in both directions.
        if (baseClass == Component.class) {
            switch (baseFeatureID) {
                case MasterDataPackage.COMPONENT__TENDER_TEXT_GENERAL: return MasterDataPackage.EVAPORATOR__TENDER_TEXT_GENERAL;
                case MasterDataPackage.COMPONENT__ID: return MasterDataPackage.EVAPORATOR__ID;
                case MasterDataPackage.COMPONENT__NAME: return MasterDataPackage.EVAPORATOR__NAME;
                case MasterDataPackage.COMPONENT__DESCRIPTION: return MasterDataPackage.EVAPORATOR__DESCRIPTION;
                case MasterDataPackage.COMPONENT__ARTICLE_NUMBER: return MasterDataPackage.EVAPORATOR__ARTICLE_NUMBER;
                case MasterDataPackage.COMPONENT__IMAGES: return MasterDataPackage.EVAPORATOR__IMAGES;
                case MasterDataPackage.COMPONENT__DELIVERABLE: return MasterDataPackage.EVAPORATOR__DELIVERABLE;
                case MasterDataPackage.COMPONENT__TENDER_TEXT_SPECIAL: return MasterDataPackage.EVAPORATOR__TENDER_TEXT_SPECIAL;
                default: return -1;
            }
        }
        if (baseClass == BuiltInPart.class) {
            switch (baseFeatureID) {
                case MasterDataPackage.BUILT_IN_PART__UNIT: return MasterDataPackage.EVAPORATOR__UNIT;
                case MasterDataPackage.BUILT_IN_PART__MANUFACTURER: return MasterDataPackage.EVAPORATOR__MANUFACTURER;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * For an unresolved proxy the fields hold no loaded values, so only the base text is returned.
     */
    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        // Appends attribute values only, leaving out the data and image lists and both tender
        // texts; a null string or id prints as "null".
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

} //EvaporatorImpl
