package com.elralor.elralor3.model.projectdata;

import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.projectdata.model.Direction;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * A representation of the model object '<em><b>Strand Root</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.projectdata.StrandRoot#getStrandType <em>Strand Type</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.projectdata.StrandRoot#getRootElement <em>Root Element</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.projectdata.StrandRoot#getElements <em>Elements</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.projectdata.StrandRoot#getX <em>X</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.projectdata.StrandRoot#getY <em>Y</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.projectdata.StrandRoot#getStartDirection <em>Start Direction</em>}</li>
 * </ul>
 */
public class StrandRoot extends EObjectImpl implements EObject {
	/**
	 * The default value of the '{@link #getStrandType() <em>Strand Type</em>}' attribute.
	 * @see #getStrandType()
	 */
	protected static final StrandType STRAND_TYPE_EDEFAULT = (StrandType)ProjectdataFactory.eINSTANCE.createFromString(ProjectdataPackage.eINSTANCE.getStrandType(), "OUTLET");

	/**
	 * The cached value of the '{@link #getStrandType() <em>Strand Type</em>}' attribute.
	 * @see #getStrandType()
	 */
	protected StrandType strandType = STRAND_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getRootElement() <em>Root Element</em>}' reference.
	 * @see #getRootElement()
	 */
	protected BaseElement rootElement;

	/**
	 * The cached value of the '{@link #getElements() <em>Elements</em>}' reference list.
	 * @see #getElements()
	 */
	protected EList<BaseElement> elements;

	/**
	 * The default value of the '{@link #getX() <em>X</em>}' attribute.
	 * @see #getX()
	 */
	protected static final int X_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getX() <em>X</em>}' attribute.
	 * @see #getX()
	 */
	protected int x = X_EDEFAULT;

	/**
	 * The default value of the '{@link #getY() <em>Y</em>}' attribute.
	 * @see #getY()
	 */
	protected static final int Y_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getY() <em>Y</em>}' attribute.
	 * @see #getY()
	 */
	protected int y = Y_EDEFAULT;

	/**
	 * The default value of the '{@link #getStartDirection() <em>Start Direction</em>}' attribute.
	 * @see #getStartDirection()
	 */
	protected static final Direction START_DIRECTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStartDirection() <em>Start Direction</em>}' attribute.
	 * @see #getStartDirection()
	 */
	protected Direction startDirection = START_DIRECTION_EDEFAULT;

	/**
	 * The feature IDs 0 to 5 below must follow the order of
	 * ProjectdataPackage.Literals.STRAND_ROOT. Any other ID goes to EObjectImpl.
	 */
	@Override
	protected EClass eStaticClass() {
		return ProjectdataPackage.Literals.STRAND_ROOT;
	}

	/**
	 * Returns the value of the '<em><b>Strand Type</b></em>' attribute.
	 * The default value is <code>"OUTLET"</code>.
	 * @return the value of the '<em>Strand Type</em>' attribute.
	 * @see com.elralor.elralor3.masterdata.model.StrandType
	 * @see #setStrandType(StrandType)
	 */
	public StrandType getStrandType() {
		return strandType;
	}

	/**
	 * Sets the value of the '{@link com.elralor.elralor3.model.projectdata.StrandRoot#getStrandType <em>Strand Type</em>}' attribute.
	 * @param newStrandType the new value of the '<em>Strand Type</em>' attribute.
	 * @see com.elralor.elralor3.masterdata.model.StrandType
	 * @see #getStrandType()
	 */
	public void setStrandType(StrandType newStrandType) {
		StrandType oldStrandType = strandType;
		strandType = newStrandType;
		// No notification is built when no adapter listens, and one is sent even when the type did
		// not change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.STRAND_ROOT__STRAND_TYPE, oldStrandType, strandType));
	}

	/**
	 * Returns the value of the '<em><b>Root Element</b></em>' reference,
	 * resolving it first if it is a proxy.
	 * @return the value of the '<em>Root Element</em>' reference.
	 * @see #setRootElement(BaseElement)
	 */
	public BaseElement getRootElement() {
		// The proxy is resolved lazily on read and the field is replaced, so later reads skip the
		// lookup. If the proxy cannot be resolved, eResolveProxy returns it unchanged, the field
		// keeps the proxy, and no RESOLVE notification is sent.
		if (rootElement != null && rootElement.eIsProxy()) {
			InternalEObject oldRootElement = (InternalEObject)rootElement;
			rootElement = (BaseElement)eResolveProxy(oldRootElement);
			if (rootElement != oldRootElement) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ProjectdataPackage.STRAND_ROOT__ROOT_ELEMENT, oldRootElement, rootElement));
			}
		}
		return rootElement;
	}

	/**
	 * Returns the field as stored, which may still be an unresolved proxy, and loads nothing. eGet
	 * uses this when resolve is false.
	 */
	public BaseElement basicGetRootElement() {
		return rootElement;
	}

	/**
	 * Sets the value of the '{@link com.elralor.elralor3.model.projectdata.StrandRoot#getRootElement <em>Root Element</em>}' reference.
	 * @param newRootElement the new value of the '<em>Root Element</em>' reference.
	 * @see #getRootElement()
	 */
	public void setRootElement(BaseElement newRootElement) {
		BaseElement oldRootElement = rootElement;
		rootElement = newRootElement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.STRAND_ROOT__ROOT_ELEMENT, oldRootElement, rootElement));
	}

	/**
	 * Returns the value of the '<em><b>Elements</b></em>' reference list.
	 * The list contents are of type {@link com.elralor.elralor3.model.stranddata.BaseElement}.
	 * @return the value of the '<em>Elements</em>' reference list.
	 */
	public EList<BaseElement> getElements() {
		if (elements == null) {
			// This is a non-containment list: elements are only referenced and proxies are
			// resolved when read. Nothing here keeps rootElement in this list or out of it.
			elements = new EObjectResolvingEList<BaseElement>(BaseElement.class, this, 2);
		}
		return elements;
	}

	/**
	 * Returns the value of the '<em><b>X</b></em>' attribute.
	 * The default value is <code>"0"</code>.
	 * @return the value of the '<em>X</em>' attribute.
	 * @see #setX(int)
	 */
	public int getX() {
		return x;
	}

	/**
	 * Sets the value of the '{@link com.elralor.elralor3.model.projectdata.StrandRoot#getX <em>X</em>}' attribute.
	 * @param newX the new value of the '<em>X</em>' attribute.
	 * @see #getX()
	 */
	public void setX(int newX) {
		int oldX = x;
		x = newX;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.STRAND_ROOT__X, oldX, x));
	}

	/**
	 * Returns the value of the '<em><b>Y</b></em>' attribute.
	 * The default value is <code>"0"</code>.
	 * @return the value of the '<em>Y</em>' attribute.
	 * @see #setY(int)
	 */
	public int getY() {
		return y;
	}

	/**
	 * Sets the value of the '{@link com.elralor.elralor3.model.projectdata.StrandRoot#getY <em>Y</em>}' attribute.
	 * @param newY the new value of the '<em>Y</em>' attribute.
	 * @see #getY()
	 */
	public void setY(int newY) {
		int oldY = y;
		y = newY;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.STRAND_ROOT__Y, oldY, y));
	}

	/**
	 * Returns the value of the '<em><b>Start Direction</b></em>' attribute.
	 * @return the value of the '<em>Start Direction</em>' attribute.
	 * @see com.elralor.elralor3.projectdata.model.Direction
	 * @see #setStartDirection(Direction)
	 */
	public Direction getStartDirection() {
		return startDirection;
	}

	/**
	 * Sets the value of the '{@link com.elralor.elralor3.model.projectdata.StrandRoot#getStartDirection <em>Start Direction</em>}' attribute.
	 * @param newStartDirection the new value of the '<em>Start Direction</em>' attribute.
	 * @see com.elralor.elralor3.projectdata.model.Direction
	 * @see #getStartDirection()
	 */
	public void setStartDirection(Direction newStartDirection) {
		Direction oldStartDirection = startDirection;
		startDirection = newStartDirection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.STRAND_ROOT__START_DIRECTION, oldStartDirection, startDirection));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ProjectdataPackage.STRAND_ROOT__STRAND_TYPE:
				return getStrandType();
			case ProjectdataPackage.STRAND_ROOT__ROOT_ELEMENT:
				if (resolve) return getRootElement();
				return basicGetRootElement();
			case ProjectdataPackage.STRAND_ROOT__ELEMENTS:
				return getElements();
			case ProjectdataPackage.STRAND_ROOT__X:
				return getX();
			case ProjectdataPackage.STRAND_ROOT__Y:
				return getY();
			case ProjectdataPackage.STRAND_ROOT__START_DIRECTION:
				return getStartDirection();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ProjectdataPackage.STRAND_ROOT__STRAND_TYPE:
				setStrandType((StrandType)newValue);
				return;
			case ProjectdataPackage.STRAND_ROOT__ROOT_ELEMENT:
				setRootElement((BaseElement)newValue);
				return;
			case ProjectdataPackage.STRAND_ROOT__ELEMENTS:
				// Clearing first replaces the list, so passing getElements() itself leaves it
				// empty. Clearing drops only the references; the elements stay in their
				// containers.
				getElements().clear();
				getElements().addAll((Collection<? extends BaseElement>)newValue);
				return;
			case ProjectdataPackage.STRAND_ROOT__X:
				// Unboxing a null newValue throws NullPointerException; use eUnset to return to 0.
				setX((Integer)newValue);
				return;
			case ProjectdataPackage.STRAND_ROOT__Y:
				setY((Integer)newValue);
				return;
			case ProjectdataPackage.STRAND_ROOT__START_DIRECTION:
				setStartDirection((Direction)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ProjectdataPackage.STRAND_ROOT__STRAND_TYPE:
				setStrandType(STRAND_TYPE_EDEFAULT);
				return;
			case ProjectdataPackage.STRAND_ROOT__ROOT_ELEMENT:
				// Nulling drops only the reference; the element stays wherever it is contained.
				setRootElement((BaseElement)null);
				return;
			case ProjectdataPackage.STRAND_ROOT__ELEMENTS:
				getElements().clear();
				return;
			case ProjectdataPackage.STRAND_ROOT__X:
				setX(X_EDEFAULT);
				return;
			case ProjectdataPackage.STRAND_ROOT__Y:
				setY(Y_EDEFAULT);
				return;
			case ProjectdataPackage.STRAND_ROOT__START_DIRECTION:
				setStartDirection(START_DIRECTION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ProjectdataPackage.STRAND_ROOT__STRAND_TYPE:
				// The default is the OUTLET literal. A root of type OUTLET therefore reports
				// unset, and eUnset restores OUTLET rather than null.
				return STRAND_TYPE_EDEFAULT == null ? strandType != null : !STRAND_TYPE_EDEFAULT.equals(strandType);
			case ProjectdataPackage.STRAND_ROOT__ROOT_ELEMENT:
				// Checks the field directly, so eIsSet never triggers proxy resolution; an
				// unresolved proxy counts as set.
				return rootElement != null;
			case ProjectdataPackage.STRAND_ROOT__ELEMENTS:
				return elements != null && !elements.isEmpty();
			case ProjectdataPackage.STRAND_ROOT__X:
				// Zero is the default, so a root placed at x = 0 or y = 0 reports that coordinate
				// as unset. Both are plain ints with no range check.
				return x != X_EDEFAULT;
			case ProjectdataPackage.STRAND_ROOT__Y:
				return y != Y_EDEFAULT;
			case ProjectdataPackage.STRAND_ROOT__START_DIRECTION:
				// The default is null, so any non-null start direction counts as set and eUnset
				// restores null.
				return START_DIRECTION_EDEFAULT == null ? startDirection != null : !START_DIRECTION_EDEFAULT.equals(startDirection);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		// rootElement and elements are left out, so printing never resolves a proxy.
		result.append(" (strandType: ");
		result.append(strandType);
		result.append(", x: ");
		result.append(x);
		result.append(", y: ");
		result.append(y);
		result.append(", startDirection: ");
		result.append(startDirection);
		result.append(')');
		return result.toString();
	}

} // StrandRoot
