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
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * A representation of the model object '<em><b>Strand</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.projectdata.Strand#getFloors <em>Floors</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.projectdata.Strand#getRoots <em>Roots</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.projectdata.Strand#getSupplyProperties <em>Supply Properties</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.projectdata.Strand#isDin18017Compatible <em>Din18017 Compatible</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.projectdata.Strand#isDin18017CompatibilityIgnored <em>Din18017 Compatibility Ignored</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.projectdata.Strand#getFixAdapters <em>Fix Adapters</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.projectdata.Strand#isCalculated <em>Calculated</em>}</li>
 * </ul>
 */
public class Strand extends HasSuppliesImpl {
	/**
	 * The cached value of the '{@link #getFloors() <em>Floors</em>}' containment reference list.
	 * @see #getFloors()
	 */
	protected EList<Floor> floors;

	/**
	 * The cached value of the '{@link #getRoots() <em>Roots</em>}' containment reference list.
	 * @see #getRoots()
	 */
	protected EList<StrandRoot> roots;

	/**
	 * The cached value of the '{@link #getSupplyProperties() <em>Supply Properties</em>}' map.
	 * @see #getSupplyProperties()
	 */
	protected EMap<Component, Integer> supplyProperties;

	/**
	 * The default value of the '{@link #isDin18017Compatible() <em>Din18017 Compatible</em>}' attribute.
	 * @see #isDin18017Compatible()
	 */
	protected static final boolean DIN18017_COMPATIBLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isDin18017Compatible() <em>Din18017 Compatible</em>}' attribute.
	 * @see #isDin18017Compatible()
	 */
	protected boolean din18017Compatible = DIN18017_COMPATIBLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isDin18017CompatibilityIgnored() <em>Din18017 Compatibility Ignored</em>}' attribute.
	 * @see #isDin18017CompatibilityIgnored()
	 */
	protected static final boolean DIN18017_COMPATIBILITY_IGNORED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDin18017CompatibilityIgnored() <em>Din18017 Compatibility Ignored</em>}' attribute.
	 * @see #isDin18017CompatibilityIgnored()
	 */
	protected boolean din18017CompatibilityIgnored = DIN18017_COMPATIBILITY_IGNORED_EDEFAULT;

	/**
	 * The cached value of the '{@link #getFixAdapters() <em>Fix Adapters</em>}' reference list.
	 * @see #getFixAdapters()
	 */
	protected EList<BaseElement> fixAdapters;

	/**
	 * The default value of the '{@link #isCalculated() <em>Calculated</em>}' attribute.
	 * @see #isCalculated()
	 */
	protected static final boolean CALCULATED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCalculated() <em>Calculated</em>}' attribute.
	 * @see #isCalculated()
	 */
	protected boolean calculated = CALCULATED_EDEFAULT;

	/**
	 * The feature IDs 1 to 7 used in the lists, notifications and switches below must follow the
	 * order of ProjectdataPackage.Literals.STRAND. Any ID not handled here, including 0, goes to
	 * the superclass.
	 */
	@Override
	protected EClass eStaticClass() {
		return ProjectdataPackage.Literals.STRAND;
	}

	/**
	 * Returns the value of the '<em><b>Floors</b></em>' containment reference list.
	 * The list contents are of type {@link com.elralor.elralor3.model.projectdata.Floor}.
	 * @return the value of the '<em>Floors</em>' containment reference list.
	 */
	public EList<Floor> getFloors() {
		if (floors == null) {
			// The list is created on first access. Because it is a containment list, adding a
			// Floor makes this strand its container and removes the floor from any previous
			// container.
			floors = new EObjectContainmentEList<Floor>(Floor.class, this, 1);
		}
		return floors;
	}

	/**
	 * Returns the value of the '<em><b>Roots</b></em>' containment reference list.
	 * The list contents are of type {@link com.elralor.elralor3.model.projectdata.StrandRoot}.
	 * @return the value of the '<em>Roots</em>' containment reference list.
	 */
	public EList<StrandRoot> getRoots() {
		if (roots == null) {
			roots = new EObjectContainmentEList<StrandRoot>(StrandRoot.class, this, 2);
		}
		return roots;
	}

	/**
	 * Returns the value of the '<em><b>Supply Properties</b></em>' map.
	 * The key is of type {@link com.elralor.elralor3.model.masterdata.Component},
	 * and the value is of type {@link java.lang.Integer},
	 * @return the value of the '<em>Supply Properties</em>' map.
	 */
	public EMap<Component, Integer> getSupplyProperties() {
		if (supplyProperties == null) {
			// Entries are ComponentToIntegerMap objects contained by this strand under feature 3.
			// That is why eInverseRemove removes them the same way it removes list elements.
			supplyProperties = new EcoreEMap<Component,Integer>(ProjectdataPackage.Literals.COMPONENT_TO_INTEGER_MAP, ComponentToIntegerMap.class, this, 3);
		}
		return supplyProperties;
	}

	/**
	 * Returns the value of the '<em><b>Din18017 Compatible</b></em>' attribute.
	 * The default value is <code>"true"</code>.
	 * @return the value of the '<em>Din18017 Compatible</em>' attribute.
	 * @see #setDin18017Compatible(boolean)
	 */
	public boolean isDin18017Compatible() {
		return din18017Compatible;
	}

	/**
	 * Sets the value of the '{@link com.elralor.elralor3.model.projectdata.Strand#isDin18017Compatible <em>Din18017 Compatible</em>}' attribute.
	 * @param newDin18017Compatible the new value of the '<em>Din18017 Compatible</em>' attribute.
	 * @see #isDin18017Compatible()
	 */
	public void setDin18017Compatible(boolean newDin18017Compatible) {
		boolean oldDin18017Compatible = din18017Compatible;
		din18017Compatible = newDin18017Compatible;
		// No notification is built when no adapter listens, and one is sent even when the new
		// value equals the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.STRAND__DIN18017_COMPATIBLE, oldDin18017Compatible, din18017Compatible));
	}

	/**
	 * Returns the value of the '<em><b>Din18017 Compatibility Ignored</b></em>' attribute.
	 * The default value is <code>"false"</code>.
	 * @return the value of the '<em>Din18017 Compatibility Ignored</em>' attribute.
	 * @see #setDin18017CompatibilityIgnored(boolean)
	 */
	public boolean isDin18017CompatibilityIgnored() {
		return din18017CompatibilityIgnored;
	}

	/**
	 * Sets the value of the '{@link com.elralor.elralor3.model.projectdata.Strand#isDin18017CompatibilityIgnored <em>Din18017 Compatibility Ignored</em>}' attribute.
	 * @param newDin18017CompatibilityIgnored the new value of the '<em>Din18017 Compatibility Ignored</em>' attribute.
	 * @see #isDin18017CompatibilityIgnored()
	 */
	public void setDin18017CompatibilityIgnored(boolean newDin18017CompatibilityIgnored) {
		boolean oldDin18017CompatibilityIgnored = din18017CompatibilityIgnored;
		din18017CompatibilityIgnored = newDin18017CompatibilityIgnored;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.STRAND__DIN18017_COMPATIBILITY_IGNORED, oldDin18017CompatibilityIgnored, din18017CompatibilityIgnored));
	}

	/**
	 * Returns the value of the '<em><b>Fix Adapters</b></em>' reference list.
	 * The list contents are of type {@link com.elralor.elralor3.model.stranddata.BaseElement}.
	 * @return the value of the '<em>Fix Adapters</em>' reference list.
	 */
	public EList<BaseElement> getFixAdapters() {
		if (fixAdapters == null) {
			// This is a non-containment list. The strand only refers to these elements, which stay
			// owned elsewhere, and proxies in it are resolved when read.
			fixAdapters = new EObjectResolvingEList<BaseElement>(BaseElement.class, this, 6);
		}
		return fixAdapters;
	}

	/**
	 * Returns the value of the '<em><b>Calculated</b></em>' attribute.
	 * The default value is <code>"false"</code>.
	 * @return the value of the '<em>Calculated</em>' attribute.
	 * @see #setCalculated(boolean)
	 */
	public boolean isCalculated() {
		return calculated;
	}

	/**
	 * Sets the value of the '{@link com.elralor.elralor3.model.projectdata.Strand#isCalculated <em>Calculated</em>}' attribute.
	 * @param newCalculated the new value of the '<em>Calculated</em>' attribute.
	 * @see #isCalculated()
	 */
	public void setCalculated(boolean newCalculated) {
		boolean oldCalculated = calculated;
		calculated = newCalculated;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.STRAND__CALCULATED, oldCalculated, calculated));
	}

	/**
	 * Only the three containment features need an inverse removal here. When a floor, root or map
	 * entry moves to another container, this call drops it from the matching list. fixAdapters has
	 * no inverse end, so it falls through to the superclass with every other ID.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ProjectdataPackage.STRAND__FLOORS:
				return ((InternalEList<?>)getFloors()).basicRemove(otherEnd, msgs);
			case ProjectdataPackage.STRAND__ROOTS:
				return ((InternalEList<?>)getRoots()).basicRemove(otherEnd, msgs);
			case ProjectdataPackage.STRAND__SUPPLY_PROPERTIES:
				return ((InternalEList<?>)getSupplyProperties()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ProjectdataPackage.STRAND__FLOORS:
				return getFloors();
			case ProjectdataPackage.STRAND__ROOTS:
				return getRoots();
			case ProjectdataPackage.STRAND__SUPPLY_PROPERTIES:
				// With coreType the EMap itself is returned, which is a list of entry objects.
				// Otherwise its java.util.Map view is returned.
				if (coreType) return getSupplyProperties();
				else return getSupplyProperties().map();
			case ProjectdataPackage.STRAND__DIN18017_COMPATIBLE:
				return isDin18017Compatible();
			case ProjectdataPackage.STRAND__DIN18017_COMPATIBILITY_IGNORED:
				return isDin18017CompatibilityIgnored();
			case ProjectdataPackage.STRAND__FIX_ADAPTERS:
				return getFixAdapters();
			case ProjectdataPackage.STRAND__CALCULATED:
				return isCalculated();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// Clearing before adding replaces the whole contents. Passing this same list as
			// newValue therefore leaves it empty, and a null newValue throws only after the list
			// has already been cleared.
			case ProjectdataPackage.STRAND__FLOORS:
				getFloors().clear();
				getFloors().addAll((Collection<? extends Floor>)newValue);
				return;
			case ProjectdataPackage.STRAND__ROOTS:
				getRoots().clear();
				getRoots().addAll((Collection<? extends StrandRoot>)newValue);
				return;
			case ProjectdataPackage.STRAND__SUPPLY_PROPERTIES:
				((EStructuralFeature.Setting)getSupplyProperties()).set(newValue);
				return;
			case ProjectdataPackage.STRAND__DIN18017_COMPATIBLE:
				// The cast unboxes, so a null newValue throws NullPointerException instead of
				// resetting the value. Use eUnset to restore the default.
				setDin18017Compatible((Boolean)newValue);
				return;
			case ProjectdataPackage.STRAND__DIN18017_COMPATIBILITY_IGNORED:
				setDin18017CompatibilityIgnored((Boolean)newValue);
				return;
			case ProjectdataPackage.STRAND__FIX_ADAPTERS:
				getFixAdapters().clear();
				getFixAdapters().addAll((Collection<? extends BaseElement>)newValue);
				return;
			case ProjectdataPackage.STRAND__CALCULATED:
				setCalculated((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			// The lists are emptied but stay allocated. eIsSet still reports them unset, because
			// it treats an empty list the same as no list.
			case ProjectdataPackage.STRAND__FLOORS:
				getFloors().clear();
				return;
			case ProjectdataPackage.STRAND__ROOTS:
				getRoots().clear();
				return;
			case ProjectdataPackage.STRAND__SUPPLY_PROPERTIES:
				getSupplyProperties().clear();
				return;
			case ProjectdataPackage.STRAND__DIN18017_COMPATIBLE:
				setDin18017Compatible(DIN18017_COMPATIBLE_EDEFAULT);
				return;
			case ProjectdataPackage.STRAND__DIN18017_COMPATIBILITY_IGNORED:
				setDin18017CompatibilityIgnored(DIN18017_COMPATIBILITY_IGNORED_EDEFAULT);
				return;
			case ProjectdataPackage.STRAND__FIX_ADAPTERS:
				getFixAdapters().clear();
				return;
			case ProjectdataPackage.STRAND__CALCULATED:
				setCalculated(CALCULATED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ProjectdataPackage.STRAND__FLOORS:
				// Reads the field rather than the getter, so asking never allocates a list.
				return floors != null && !floors.isEmpty();
			case ProjectdataPackage.STRAND__ROOTS:
				return roots != null && !roots.isEmpty();
			case ProjectdataPackage.STRAND__SUPPLY_PROPERTIES:
				return supplyProperties != null && !supplyProperties.isEmpty();
			case ProjectdataPackage.STRAND__DIN18017_COMPATIBLE:
				// A boolean counts as set only when it differs from its default. So
				// din18017Compatible set to true is reported unset, while calculated set to true
				// is reported set.
				return din18017Compatible != DIN18017_COMPATIBLE_EDEFAULT;
			case ProjectdataPackage.STRAND__DIN18017_COMPATIBILITY_IGNORED:
				return din18017CompatibilityIgnored != DIN18017_COMPATIBILITY_IGNORED_EDEFAULT;
			case ProjectdataPackage.STRAND__FIX_ADAPTERS:
				return fixAdapters != null && !fixAdapters.isEmpty();
			case ProjectdataPackage.STRAND__CALCULATED:
				return calculated != CALCULATED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy's attribute fields hold only defaults, so only the superclass text, which
		// carries the proxy URI, is printed.
		if (eIsProxy()) return super.toString();

		// Only the three boolean attributes are printed; the lists and the map are left out.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (din18017Compatible: ");
		result.append(din18017Compatible);
		result.append(", din18017CompatibilityIgnored: ");
		result.append(din18017CompatibilityIgnored);
		result.append(", calculated: ");
		result.append(calculated);
		result.append(')');
		return result.toString();
	}

} // Strand
