/*
 * Models a T-piece of a strand as an EMF object that has three connection slots: 0 is out, 1 is in
 * and 2 is the branch. The direction of the branch depends on the strand type. Diameter choices
 * come from the data list of the referenced TPiece master object and are returned sorted. getOther
 * walks the graph from the branch to find the T-piece whose branch leads back along that path. The
 * class holds flipped, branch diameter, branch pressure loss and branch-deactivated attributes,
 * plus a containment list of internal connections, all reached through the feature-ID switches.
 * When the visitor returns null, visiting goes on through the connections.
 */
package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.Compare;
import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.TPiece;
import com.elralor.elralor3.model.masterdata.TPieceCommonData;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.FlippableElement;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>TPiece Element</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.stranddata.impl.TPieceElementImpl#isFlipped <em>Flipped</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.stranddata.impl.TPieceElementImpl#getBranchInnerDiameter <em>Branch Inner Diameter</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.stranddata.impl.TPieceElementImpl#getBranchPressureLoss <em>Branch Pressure Loss</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.stranddata.impl.TPieceElementImpl#isBranchDeactivated <em>Branch Deactivated</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.stranddata.impl.TPieceElementImpl#getInternalConnections <em>Internal Connections</em>}</li>
 * </ul>
 */
public class TPieceElementImpl extends StrandElementImpl<TPiece> implements TPieceElement {
	/* (non-Javadoc)
	 * @see com.elralor.elralor3.model.stranddata.FlippableElement#getFlippableConnection()
	 */
	@Override
	public int getFlippableConnection() {
		// The branch connection at index 2 is the one affected by flipping.
		return 2;
	}

	@Override
	public BaseElement getIn() {
		// The slot layout is 0 out, 1 in and 2 branch; the connections list must already hold
		// these entries, or get() throws IndexOutOfBoundsException.
		return getConnections().get(1).getTo();
	}

	@Override
	public void setIn(BaseElement e) {
		getConnections().get(1).setTo(e);
	}

	@Override
	public BaseElement getOut() {
		return getConnections().get(0).getTo();
	}

	@Override
	public void setOut(BaseElement e) {
		getConnections().get(0).setTo(e);
	}

	@Override
	public BaseElement getBranch() {
		return getConnections().get(2).getTo();
	}

	@Override
	public void setBranch(BaseElement branch) {
		getConnections().get(2).setTo(branch);
	}

	@Override
	public FlowDirection getFlowDirection(StrandType strandType, int i) {
		// i is the connection index, using the same 0/1/2 slot layout as the accessors above.
		switch (i) {
		case 0:
			return FlowDirection.OUT;
		case 1:
			return FlowDirection.IN;
		case 2:
			// On an OUTLET strand the branch flows into the piece; on every other strand type it
			// flows out.
			return strandType == StrandType.OUTLET ? FlowDirection.IN : FlowDirection.OUT;
		default:
			// Only the three slots exist, so any other index raises AssertionError.
			throw new AssertionError();
		}
	}

	@Override
	public List<int[]> getAvailableDiameters(StrandType strandType) {
		// Without a referenced master object no diameters are known, so null is returned rather
		// than an empty list.
		if (getReference() == null) {
			return null;
		}

		EList<TPieceCommonData> rd = getReference().getData();
		List<int[]> list = new ArrayList<int[]>(rd.size());

		for(TPieceCommonData d : rd) {
			// Each entry is {inner, inner, inflow inner}: the through-run uses the same diameter
			// at both ends. For example, data with inner 100 and inflow 80 gives {100, 100, 80}.
			list.add(new int[] { d.getInnerDiameter(), d. getInnerDiameter(), d.getInflowInnerDiameter()});
		}

		// The order is whatever Compare.Diameters.ascending defines for these triples.
		Collections.sort(list, Compare.Diameters.ascending);

		return list;
	}

	@Override
	public int[] getAvailableInnerDiameters(StrandType strandType) {
		TPiece e = getReference();
		if (e == null) {
			return null;
		}
		EList<TPieceCommonData> rd = e.getData();
		// There is one slot per data entry and duplicates are kept, so inner diameters 125, 100,
		// 125 give [100, 125, 125].
		int[] arr = new int[rd.size()];
		for (int i = 0; i < rd.size(); i++) {
			arr[i] = rd.get(i).getInnerDiameter();
		}
		Arrays.sort(arr);
		return arr;

	}

	/* (non-Javadoc)
	 * @see com.elralor.elralor3.model.stranddata.TPieceElement#getBranchInnerDiameters()
	 */
	@Override
	public int[] getBranchInnerDiameters() {
		TPiece e = getReference();
		if (e == null) {
			return null;
		}
		EList<TPieceCommonData> rd = e.getData();
		int[] arr = new int[rd.size()];
		for (int i = 0; i < rd.size(); i++) {
			// Same as getAvailableInnerDiameters, but reads the inflow (branch) diameter of each
			// data entry.
			arr[i] = rd.get(i).getInflowInnerDiameter();
		}
		Arrays.sort(arr);
		return arr;

	}

	/**
	 * Starts the search from the element on this T-piece's branch and treats this T-piece as the
	 * previous element, so the search does not turn straight back into it; returns null if no
	 * match is found.
	 */
	public static TPieceElement getOther(TPieceElement tpiece) {
		return getOther(tpiece, tpiece.getBranch());
	}

	private static TPieceElement getOther(BaseElement previous, BaseElement current) {
		// Depth-first search over every connection except the one that leads back to the element
		// just left; unconnected slots (null) are skipped.
		for (Connection c: current.getConnections()) {
			BaseElement to = c.getTo();
			if (to != null && to != previous) {
				if (to instanceof TPieceElement) {
					TPieceElement tpiece = (TPieceElement) to;
					// A T-piece matches only when its branch points at the element the walk came
					// from, meaning the path arrives through its branch; otherwise the search
					// continues through it.
					if (tpiece.getBranch() == current) {
						return tpiece;
					}
				}
				// The first match found down this connection wins and stops the search; if nothing
				// is found, the next connection is tried.
				TPieceElement ret = getOther(current, to);
				if (ret != null) {
					return ret;
				}
			}
		}

		return null;
	}



	/**
	 * The default value of the '{@link #isFlipped() <em>Flipped</em>}' attribute.
	 * @see #isFlipped()
	 */
	protected static final boolean FLIPPED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isFlipped() <em>Flipped</em>}' attribute.
	 * @see #isFlipped()
	 */
	protected boolean flipped = FLIPPED_EDEFAULT;

	/**
	 * The default value of the '{@link #getBranchInnerDiameter() <em>Branch Inner Diameter</em>}' attribute.
	 * @see #getBranchInnerDiameter()
	 */
	protected static final int BRANCH_INNER_DIAMETER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getBranchInnerDiameter() <em>Branch Inner Diameter</em>}' attribute.
	 * @see #getBranchInnerDiameter()
	 */
	protected int branchInnerDiameter = BRANCH_INNER_DIAMETER_EDEFAULT;

	/**
	 * The default value of the '{@link #getBranchPressureLoss() <em>Branch Pressure Loss</em>}' attribute.
	 * @see #getBranchPressureLoss()
	 */
	protected static final double BRANCH_PRESSURE_LOSS_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getBranchPressureLoss() <em>Branch Pressure Loss</em>}' attribute.
	 * @see #getBranchPressureLoss()
	 */
	protected double branchPressureLoss = BRANCH_PRESSURE_LOSS_EDEFAULT;

	/**
	 * The default value of the '{@link #isBranchDeactivated() <em>Branch Deactivated</em>}' attribute.
	 * @see #isBranchDeactivated()
	 */
	protected static final boolean BRANCH_DEACTIVATED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isBranchDeactivated() <em>Branch Deactivated</em>}' attribute.
	 * @see #isBranchDeactivated()
	 */
	protected boolean branchDeactivated = BRANCH_DEACTIVATED_EDEFAULT;

	/**
	 * The cached value of the '{@link #getInternalConnections() <em>Internal Connections</em>}' containment reference list.
	 * @see #getInternalConnections()
	 */
	protected EList<Connection> internalConnections;

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.TPIECE_ELEMENT;
	}

	@Override
	public boolean isFlipped() {
		return flipped;
	}

	@Override
	public void setFlipped(boolean newFlipped) {
		boolean oldFlipped = flipped;
		flipped = newFlipped;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.TPIECE_ELEMENT__FLIPPED, oldFlipped, flipped));
	}

	@Override
	public int getBranchInnerDiameter() {
		return branchInnerDiameter;
	}

	@Override
	public void setBranchInnerDiameter(int newBranchInnerDiameter) {
		int oldBranchInnerDiameter = branchInnerDiameter;
		branchInnerDiameter = newBranchInnerDiameter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.TPIECE_ELEMENT__BRANCH_INNER_DIAMETER, oldBranchInnerDiameter, branchInnerDiameter));
	}

	@Override
	public double getBranchPressureLoss() {
		return branchPressureLoss;
	}

	@Override
	public void setBranchPressureLoss(double newBranchPressureLoss) {
		double oldBranchPressureLoss = branchPressureLoss;
		branchPressureLoss = newBranchPressureLoss;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.TPIECE_ELEMENT__BRANCH_PRESSURE_LOSS, oldBranchPressureLoss, branchPressureLoss));
	}

	@Override
	public boolean isBranchDeactivated() {
		return branchDeactivated;
	}

	@Override
	public void setBranchDeactivated(boolean newBranchDeactivated) {
		boolean oldBranchDeactivated = branchDeactivated;
		branchDeactivated = newBranchDeactivated;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.TPIECE_ELEMENT__BRANCH_DEACTIVATED, oldBranchDeactivated, branchDeactivated));
	}

	@Override
	public EList<Connection> getInternalConnections() {
		if (internalConnections == null) {
			// The list is created lazily with feature ID 13; as a containment list it makes this
			// element the container of each Connection added to it.
			internalConnections = new EObjectContainmentEList<Connection>(Connection.class, this, 13);
		}
		return internalConnections;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case StranddataPackage.TPIECE_ELEMENT__INTERNAL_CONNECTIONS:
				return ((InternalEList<?>)getInternalConnections()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor) {
		// A non-null visitor result ends the walk and is returned as is; null passes control to
		// visitConnections together with the previous element.
		Object ret = visitor.visit(this);
		if (ret != null) {
			return ret;
		}
		else {
			return visitConnections(previousStrandElement, visitor);
		}
	}
	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case StranddataPackage.TPIECE_ELEMENT__FLIPPED:
				return isFlipped();
			case StranddataPackage.TPIECE_ELEMENT__BRANCH_INNER_DIAMETER:
				return getBranchInnerDiameter();
			case StranddataPackage.TPIECE_ELEMENT__BRANCH_PRESSURE_LOSS:
				return getBranchPressureLoss();
			case StranddataPackage.TPIECE_ELEMENT__BRANCH_DEACTIVATED:
				return isBranchDeactivated();
			case StranddataPackage.TPIECE_ELEMENT__INTERNAL_CONNECTIONS:
				// The live list is returned in both the coreType and non-coreType case.
				return getInternalConnections();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case StranddataPackage.TPIECE_ELEMENT__FLIPPED:
				setFlipped((Boolean)newValue);
				return;
			case StranddataPackage.TPIECE_ELEMENT__BRANCH_INNER_DIAMETER:
				setBranchInnerDiameter((Integer)newValue);
				return;
			case StranddataPackage.TPIECE_ELEMENT__BRANCH_PRESSURE_LOSS:
				setBranchPressureLoss((Double)newValue);
				return;
			case StranddataPackage.TPIECE_ELEMENT__BRANCH_DEACTIVATED:
				setBranchDeactivated((Boolean)newValue);
				return;
			case StranddataPackage.TPIECE_ELEMENT__INTERNAL_CONNECTIONS:
				// The whole content is replaced: the list is cleared first, then every element of
				// the given collection is added.
				getInternalConnections().clear();
				getInternalConnections().addAll((Collection<? extends Connection>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case StranddataPackage.TPIECE_ELEMENT__FLIPPED:
				setFlipped(FLIPPED_EDEFAULT);
				return;
			case StranddataPackage.TPIECE_ELEMENT__BRANCH_INNER_DIAMETER:
				setBranchInnerDiameter(BRANCH_INNER_DIAMETER_EDEFAULT);
				return;
			case StranddataPackage.TPIECE_ELEMENT__BRANCH_PRESSURE_LOSS:
				setBranchPressureLoss(BRANCH_PRESSURE_LOSS_EDEFAULT);
				return;
			case StranddataPackage.TPIECE_ELEMENT__BRANCH_DEACTIVATED:
				setBranchDeactivated(BRANCH_DEACTIVATED_EDEFAULT);
				return;
			case StranddataPackage.TPIECE_ELEMENT__INTERNAL_CONNECTIONS:
				getInternalConnections().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case StranddataPackage.TPIECE_ELEMENT__FLIPPED:
				return flipped != FLIPPED_EDEFAULT;
			case StranddataPackage.TPIECE_ELEMENT__BRANCH_INNER_DIAMETER:
				return branchInnerDiameter != BRANCH_INNER_DIAMETER_EDEFAULT;
			case StranddataPackage.TPIECE_ELEMENT__BRANCH_PRESSURE_LOSS:
				// Because this is a primitive double comparison, -0.0 counts as unset (it equals
				// 0.0), while NaN counts as set.
				return branchPressureLoss != BRANCH_PRESSURE_LOSS_EDEFAULT;
			case StranddataPackage.TPIECE_ELEMENT__BRANCH_DEACTIVATED:
				return branchDeactivated != BRANCH_DEACTIVATED_EDEFAULT;
			case StranddataPackage.TPIECE_ELEMENT__INTERNAL_CONNECTIONS:
				// Reads the field directly, so this check does not create the list; an empty list
				// counts as unset.
				return internalConnections != null && !internalConnections.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// InElement and OutElement contribute no features, so every ID maps to -1 for them.
		if (baseClass == InElement.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == OutElement.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == FlippableElement.class) {
			switch (derivedFeatureID) {
				// Only flipped is shared with FlippableElement; eDerivedStructuralFeatureID below
				// maps it the other way.
				case StranddataPackage.TPIECE_ELEMENT__FLIPPED: return StranddataPackage.FLIPPABLE_ELEMENT__FLIPPED;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == InElement.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == OutElement.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == FlippableElement.class) {
			switch (baseFeatureID) {
				case StranddataPackage.FLIPPABLE_ELEMENT__FLIPPED: return StranddataPackage.TPIECE_ELEMENT__FLIPPED;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		String str = super.toString();
		// The branch diameter is appended only when it is not the default 0, for example "... NWB
		// 80".
		if (getBranchInnerDiameter() != 0) {
			str += " NWB ";
			str += getBranchInnerDiameter();
		}
		return str;
	}

} //TPieceElementImpl
