/*
 * Models one floor of a strand as an EMF object: a floor number, an optional custom name, a
 * position, a map from Component to integer values, and a list of referenced BaseElements, on top
 * of what HasSuppliesImpl provides. Static helpers find a floor by number and turn a floor's
 * number into a display label, preferring its custom name. The map and the list are created lazily
 * on first access. The reflective eGet, eSet, eUnset and eIsSet switches route feature IDs to the
 * same accessors before deferring to the superclass.
 */
package com.elralor.elralor3.model.projectdata;

import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.impl.HasSuppliesImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

public class Floor extends HasSuppliesImpl {
	
	/**
	 * Scans in iteration order and returns the first floor whose number equals floorId. It returns
	 * null when nothing matches or the collection is empty, and with duplicate numbers the first
	 * one met wins.
	 */
	public static Floor find(Collection<Floor> floors, int floorId) {
		for (Floor floor : floors) {
			if (floor.getFloorNumber() == floorId ) {
				return floor; 
			}
		}
		return null;
	}
	
	/**
	 * A non-null, non-empty custom name wins, even one made only of spaces. Otherwise index 0
	 * gives "Dachgeschoß" and other indexes count down from numOfFloors: with 4 floors, index 1
	 * gives "3. Etage" and index 3 gives "1. Etage".
	 */
	public static String getFloorText(Floor f, int numOfFloors, int floorIndex) {
		String floorText = f.getCustomName();
		if (floorText == null || floorText.isEmpty()) {
			floorText = (floorIndex == 0) ? "Dachgeschoß" : (numOfFloors-floorIndex) + ". Etage";
		}
		return floorText;
	}

	/**
	 * The label of f among the floors of its strand. The layout numbers floors from the strand's
	 * root, so they may be negative; like the editor's labels, the index is the floor's rank from
	 * the top (lowest number = index 0). floors must hold f.
	 */
	public static String getFloorText(Floor f, Collection<Floor> floors) {
		// On an empty collection min() has no value, so getAsInt() throws NoSuchElementException.
		int top = floors.stream().mapToInt(Floor::getFloorNumber).min().getAsInt();
		// The index is the distance from the lowest number. Floors numbered -1, 0, 1, 2 give top
		// -1, so floor 1 gets index 2 and, with size 4, the label "2. Etage". This equals the rank
		// only when the numbers have no gaps.
		return getFloorText(f, floors.size(), f.getFloorNumber() - top);
	}

	protected static final int FLOOR_NUMBER_EDEFAULT = 0;
	protected int floorNumber = FLOOR_NUMBER_EDEFAULT;
	protected static final String CUSTOM_NAME_EDEFAULT = "";
	protected String customName = CUSTOM_NAME_EDEFAULT;
	/**
	 * Integer.MIN_VALUE marks a position never assigned, and eIsSet treats only that value as
	 * unset. Position 0 therefore counts as set, unlike floor number 0.
	 */
	protected static final int POSITION_EDEFAULT = Integer.MIN_VALUE;
	protected int position = POSITION_EDEFAULT;
	protected EMap<Component, Integer> supplyProperties;
	protected EList<BaseElement> elements;

	public int getFloorNumber() { return floorNumber; }

	public void setFloorNumber(int newFloorNumber) {
		int oldFloorNumber = floorNumber;
		floorNumber = newFloorNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this,	Notification.SET, ProjectdataPackage.FLOOR__FLOOR_NUMBER, oldFloorNumber, floorNumber));
	}

	public EMap<Component, Integer> getSupplyProperties() {
		if (supplyProperties == null) {
			// The literal 4 is the feature ID the map reports in notifications and inverse calls,
			// so it has to agree with ProjectdataPackage.FLOOR__SUPPLY_PROPERTIES. Entries are
			// ComponentToIntegerMap objects.
			supplyProperties = new EcoreEMap<Component, Integer>(ProjectdataPackage.Literals.COMPONENT_TO_INTEGER_MAP, ComponentToIntegerMap.class, this, 4);
		}
		return supplyProperties;
	}

	public EList<BaseElement> getElements() {
		if (elements == null) {
			// A resolving list holds references the floor does not contain and resolves proxies
			// when they are read. The literal 5 is its feature ID and pairs with FLOOR__ELEMENTS
			// in the same way.
			elements = new EObjectResolvingEList<BaseElement>(BaseElement.class, this, 5);
		}
		return elements;
	}

	public String getCustomName() {	return customName;	}

	public void setCustomName(String newCustomName) {
		String oldCustomName = customName;
		customName = newCustomName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.FLOOR__CUSTOM_NAME, oldCustomName, customName));
	}
	
	public int getPosition() { return position; 	}

	public void setPosition(int newPosition) {
		int oldPosition = position;
		position = newPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.FLOOR__POSITION, oldPosition, position));
	}

	@Override
	protected EClass eStaticClass() {
		return ProjectdataPackage.Literals.FLOOR;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// Removing a map entry is delegated to the entry list's basicRemove, which adds its
			// notification to the chain passed in.
			case ProjectdataPackage.FLOOR__SUPPLY_PROPERTIES: return ((InternalEList<?>) getSupplyProperties()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ProjectdataPackage.FLOOR__FLOOR_NUMBER:	return getFloorNumber();
			// With coreType the EMap itself, a list of entries, is returned; otherwise its
			// java.util.Map view is returned.
			case ProjectdataPackage.FLOOR__SUPPLY_PROPERTIES: if (coreType) 
						return getSupplyProperties(); 
						else return getSupplyProperties().map();
			case ProjectdataPackage.FLOOR__ELEMENTS:	return getElements();
			case ProjectdataPackage.FLOOR__CUSTOM_NAME:	return getCustomName();
			case ProjectdataPackage.FLOOR__POSITION:	return getPosition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ProjectdataPackage.FLOOR__FLOOR_NUMBER:	setFloorNumber((Integer)newValue);							return;
			// Setting the map goes through the EMap's Setting, which replaces its contents with
			// the given value.
			case ProjectdataPackage.FLOOR__SUPPLY_PROPERTIES:	((EStructuralFeature.Setting)getSupplyProperties()).set(newValue); 			return;
			// Replacement is a clear followed by addAll, so listeners see the removal and the
			// additions as separate changes.
			case ProjectdataPackage.FLOOR__ELEMENTS:	getElements().clear(); getElements().addAll((Collection<? extends BaseElement>)newValue);	return;
			case ProjectdataPackage.FLOOR__CUSTOM_NAME:	setCustomName((String)newValue);			return;
			case ProjectdataPackage.FLOOR__POSITION:	setPosition((Integer)newValue);				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ProjectdataPackage.FLOOR__FLOOR_NUMBER:	setFloorNumber(FLOOR_NUMBER_EDEFAULT);		return;
			case ProjectdataPackage.FLOOR__SUPPLY_PROPERTIES:	getSupplyProperties().clear();				return;
			case ProjectdataPackage.FLOOR__ELEMENTS:	getElements().clear();						return;
			case ProjectdataPackage.FLOOR__CUSTOM_NAME:	setCustomName(CUSTOM_NAME_EDEFAULT);        return;
			case ProjectdataPackage.FLOOR__POSITION:	setPosition(POSITION_EDEFAULT);             return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ProjectdataPackage.FLOOR__FLOOR_NUMBER:	return floorNumber != FLOOR_NUMBER_EDEFAULT;
			// Reads the fields rather than the getters so that checking a feature does not create
			// an empty map or list. A collection never accessed and an empty one both count as
			// unset.
			case ProjectdataPackage.FLOOR__SUPPLY_PROPERTIES:	return supplyProperties != null && !supplyProperties.isEmpty();
			case ProjectdataPackage.FLOOR__ELEMENTS:	return elements != null && !elements.isEmpty();
			case ProjectdataPackage.FLOOR__CUSTOM_NAME:	return CUSTOM_NAME_EDEFAULT == null ? this.customName != null : !CUSTOM_NAME_EDEFAULT.equals(this.customName);
			case ProjectdataPackage.FLOOR__POSITION:	return position != POSITION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// The supply-property map and the element list are left out of the text.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (floorNumber: ");	result.append(floorNumber);
		result.append(", customName: ");	result.append(customName);
		result.append(", position: ");      result.append(position);
		result.append(')');
		return result.toString();
	}
} //end class
