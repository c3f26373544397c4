/*
 * Stores the connection measurements of a fan as an EMF object: three diameters and a quantity,
 * all int attributes that default to 0. Each setter writes its field and, when listeners are
 * attached, sends a SET notification with the old and new values. The reflective eGet, eSet,
 * eUnset and eIsSet switches map the four feature IDs onto those accessors and pass any other ID
 * to EObjectImpl. No unit or range is enforced, so negative values are stored as given.
 */
package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.FanConnectionData;
import com.elralor.elralor3.model.masterdata.MasterDataPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Fan Connection Data</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.FanConnectionDataImpl#getDiameter <em>Diameter</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.FanConnectionDataImpl#getInnerDiameter <em>Inner Diameter</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.FanConnectionDataImpl#getOutflowDiameter <em>Outflow Diameter</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.FanConnectionDataImpl#getQuantity <em>Quantity</em>}</li>
 * </ul>
 */
public class FanConnectionDataImpl extends EObjectImpl implements FanConnectionData {
    /**
     * The default value of the '{@link #getDiameter() <em>Diameter</em>}' attribute.
     * @see #getDiameter()
     */
    protected static final int DIAMETER_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getDiameter() <em>Diameter</em>}' attribute.
     * @see #getDiameter()
     */
    protected int diameter = DIAMETER_EDEFAULT;

    /**
     * The default value of the '{@link #getInnerDiameter() <em>Inner Diameter</em>}' attribute.
     * @see #getInnerDiameter()
     */
    protected static final int INNER_DIAMETER_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getInnerDiameter() <em>Inner Diameter</em>}' attribute.
     * @see #getInnerDiameter()
     */
    protected int innerDiameter = INNER_DIAMETER_EDEFAULT;

    /**
     * The default value of the '{@link #getOutflowDiameter() <em>Outflow Diameter</em>}' attribute.
     * @see #getOutflowDiameter()
     */
    protected static final int OUTFLOW_DIAMETER_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getOutflowDiameter() <em>Outflow Diameter</em>}' attribute.
     * @see #getOutflowDiameter()
     */
    protected int outflowDiameter = OUTFLOW_DIAMETER_EDEFAULT;

    /**
     * The default value of the '{@link #getQuantity() <em>Quantity</em>}' attribute.
     * @see #getQuantity()
     */
    protected static final int QUANTITY_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getQuantity() <em>Quantity</em>}' attribute.
     * @see #getQuantity()
     */
    protected int quantity = QUANTITY_EDEFAULT;

    /**
     * Protected, so only code in this package or a subclass can construct one; all four fields
     * start at 0.
     */
    protected FanConnectionDataImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Reflective calls made through EObjectImpl resolve feature IDs against this EClass.
        return MasterDataPackage.Literals.FAN_CONNECTION_DATA;
    }

    public int getDiameter() {
        return diameter;
    }

    /**
     * Does not compare with the current value, so setting the same diameter again still notifies;
     * any int is accepted, negatives included.
     */
    public void setDiameter(int newDiameter) {
        int oldDiameter = diameter;
        diameter = newDiameter;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.FAN_CONNECTION_DATA__DIAMETER, oldDiameter, diameter));
        }
    }

    public int getInnerDiameter() {
        return innerDiameter;
    }

    public void setInnerDiameter(int newInnerDiameter) {
        int oldInnerDiameter = innerDiameter;
        innerDiameter = newInnerDiameter;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.FAN_CONNECTION_DATA__INNER_DIAMETER, oldInnerDiameter, innerDiameter));
        }
    }

    public int getOutflowDiameter() {
        return outflowDiameter;
    }

    public void setOutflowDiameter(int newOutflowDiameter) {
        int oldOutflowDiameter = outflowDiameter;
        outflowDiameter = newOutflowDiameter;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.FAN_CONNECTION_DATA__OUTFLOW_DIAMETER, oldOutflowDiameter, outflowDiameter));
        }
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Zero is both the default and a value eIsSet treats as unset, so a quantity explicitly set to
     * 0 looks untouched.
     */
    public void setQuantity(int newQuantity) {
        int oldQuantity = quantity;
        quantity = newQuantity;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.FAN_CONNECTION_DATA__QUANTITY, oldQuantity, quantity));
        }
    }

    /**
     * Values come back boxed as Integer; resolve and coreType play no part for these int features.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case MasterDataPackage.FAN_CONNECTION_DATA__DIAMETER:
            return getDiameter();
        case MasterDataPackage.FAN_CONNECTION_DATA__INNER_DIAMETER:
            return getInnerDiameter();
        case MasterDataPackage.FAN_CONNECTION_DATA__OUTFLOW_DIAMETER:
            return getOutflowDiameter();
        case MasterDataPackage.FAN_CONNECTION_DATA__QUANTITY:
            return getQuantity();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case MasterDataPackage.FAN_CONNECTION_DATA__DIAMETER:
            // The Integer cast is unboxed, so newValue must be a non-null Integer; a Long or
            // another Number type fails the cast.
            setDiameter((Integer)newValue);
            return;
        case MasterDataPackage.FAN_CONNECTION_DATA__INNER_DIAMETER:
            setInnerDiameter((Integer)newValue);
            return;
        case MasterDataPackage.FAN_CONNECTION_DATA__OUTFLOW_DIAMETER:
            setOutflowDiameter((Integer)newValue);
            return;
        case MasterDataPackage.FAN_CONNECTION_DATA__QUANTITY:
            setQuantity((Integer)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Unsetting writes 0 through the normal setter, so listeners are notified as for any other
     * change.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case MasterDataPackage.FAN_CONNECTION_DATA__DIAMETER:
            setDiameter(DIAMETER_EDEFAULT);
            return;
        case MasterDataPackage.FAN_CONNECTION_DATA__INNER_DIAMETER:
            setInnerDiameter(INNER_DIAMETER_EDEFAULT);
            return;
        case MasterDataPackage.FAN_CONNECTION_DATA__OUTFLOW_DIAMETER:
            setOutflowDiameter(OUTFLOW_DIAMETER_EDEFAULT);
            return;
        case MasterDataPackage.FAN_CONNECTION_DATA__QUANTITY:
            setQuantity(QUANTITY_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case MasterDataPackage.FAN_CONNECTION_DATA__DIAMETER:
            // Set means non-zero: after setDiameter(0) this reports false, and after
            // setDiameter(-5) it reports true.
            return diameter != DIAMETER_EDEFAULT;
        case MasterDataPackage.FAN_CONNECTION_DATA__INNER_DIAMETER:
            return innerDiameter != INNER_DIAMETER_EDEFAULT;
        case MasterDataPackage.FAN_CONNECTION_DATA__OUTFLOW_DIAMETER:
            return outflowDiameter != OUTFLOW_DIAMETER_EDEFAULT;
        case MasterDataPackage.FAN_CONNECTION_DATA__QUANTITY:
            return quantity != QUANTITY_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    /**
     * An unresolved proxy has no loaded values, so only the base text is returned.
     */
    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        // Appends all four attributes in field order, for example " (diameter: 100, innerDiameter:
        // 80, outflowDiameter: 0, quantity: 2)" after the base text.
        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (diameter: ");
        result.append(diameter);
        result.append(", innerDiameter: ");
        result.append(innerDiameter);
        result.append(", outflowDiameter: ");
        result.append(outflowDiameter);
        result.append(", quantity: ");
        result.append(quantity);
        result.append(')');
        return result.toString();
    }

} //FanConnectionDataImpl
