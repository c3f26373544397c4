/*
 * Holds the attributes that the concrete subclasses of this abstract fan type share: a long
 * description, an Integer blowOutDm, five typed settings with fixed default constants, and two
 * contained lists of operating modes and characteristic curves. Values reach the fields through
 * typed setters or through the reflective eGet, eSet, eUnset and eIsSet switches. Those switches
 * call the same setters, so notifications go out the same way on both paths. The five settings'
 * setters turn null into the feature's default, while the description and blowOutDm keep null.
 * Both lists are created lazily by their getters. equals and hashCode cover all nine features on
 * top of ComponentImpl's, so the two methods must be changed together.
 */
package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.BlowoutPosition;
import com.elralor.elralor3.model.masterdata.CharacteristicCurve;
import com.elralor.elralor3.model.masterdata.Fan;
import com.elralor.elralor3.model.masterdata.FireSecurity;
import com.elralor.elralor3.model.masterdata.InstallationType;
import com.elralor.elralor3.model.masterdata.LevelType;
import com.elralor.elralor3.model.masterdata.MasterDataPackage;
import com.elralor.elralor3.model.masterdata.OperatingMode;
import com.elralor.elralor3.model.masterdata.SecondaryConnection;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Fan</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.FanImpl#getDescription_long <em>Description long</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.FanImpl#getInstallationType <em>Installation Type</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.FanImpl#getLevelType <em>Level Type</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.FanImpl#getFireSecurity <em>Fire Security</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.FanImpl#getBlowOutDm <em>Blow Out Dm</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.FanImpl#getSecondaryConnection <em>Secondary Connection</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.FanImpl#getBlowoutPosition <em>Blowout Position</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.FanImpl#getOperatingMode <em>Operating Mode</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.FanImpl#getCurve <em>Curve</em>}</li>
 * </ul>
 */
public abstract class FanImpl extends ComponentImpl implements Fan {
	/**
	 * The default value of the '{@link #getDescription_long() <em>Description long</em>}' attribute.
	 * @see #getDescription_long()
	 */
	protected static final String DESCRIPTION_LONG_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getDescription_long() <em>Description long</em>}' attribute.
	 * @see #getDescription_long()
	 */
	protected String description_long = DESCRIPTION_LONG_EDEFAULT;

	/**
	 * The default value of the '{@link #getInstallationType() <em>Installation Type</em>}' attribute.
	 * @see #getInstallationType()
	 */
	protected static final InstallationType INSTALLATION_TYPE_EDEFAULT = InstallationType.SURFACE_WALL;

	/**
	 * The cached value of the '{@link #getInstallationType() <em>Installation Type</em>}' attribute.
	 * @see #getInstallationType()
	 */
	protected InstallationType installationType = INSTALLATION_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLevelType() <em>Level Type</em>}' attribute.
	 * @see #getLevelType()
	 */
	protected static final LevelType LEVEL_TYPE_EDEFAULT = LevelType.LEVEL1;

	/**
	 * The cached value of the '{@link #getLevelType() <em>Level Type</em>}' attribute.
	 * @see #getLevelType()
	 */
	protected LevelType levelType = LEVEL_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getFireSecurity() <em>Fire Security</em>}' attribute.
	 * @see #getFireSecurity()
	 */
	protected static final FireSecurity FIRE_SECURITY_EDEFAULT = FireSecurity.NO;

	/**
	 * The cached value of the '{@link #getFireSecurity() <em>Fire Security</em>}' attribute.
	 * @see #getFireSecurity()
	 */
	protected FireSecurity fireSecurity = FIRE_SECURITY_EDEFAULT;

	/**
	 * The default value of the '{@link #getBlowOutDm() <em>Blow Out Dm</em>}' attribute.
	 * @see #getBlowOutDm()
	 */
	protected static final Integer BLOW_OUT_DM_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBlowOutDm() <em>Blow Out Dm</em>}' attribute.
	 * @see #getBlowOutDm()
	 */
	protected Integer blowOutDm = BLOW_OUT_DM_EDEFAULT;

	/**
	 * The default value of the '{@link #getSecondaryConnection() <em>Secondary Connection</em>}' attribute.
	 * @see #getSecondaryConnection()
	 */
	protected static final SecondaryConnection SECONDARY_CONNECTION_EDEFAULT = SecondaryConnection.YES;

	/**
	 * The cached value of the '{@link #getSecondaryConnection() <em>Secondary Connection</em>}' attribute.
	 * @see #getSecondaryConnection()
	 */
	protected SecondaryConnection secondaryConnection = SECONDARY_CONNECTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getBlowoutPosition() <em>Blowout Position</em>}' attribute.
	 * @see #getBlowoutPosition()
	 */
	protected static final BlowoutPosition BLOWOUT_POSITION_EDEFAULT = BlowoutPosition.ABOVE;

	/**
	 * The cached value of the '{@link #getBlowoutPosition() <em>Blowout Position</em>}' attribute.
	 * @see #getBlowoutPosition()
	 */
	protected BlowoutPosition blowoutPosition = BLOWOUT_POSITION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getOperatingMode() <em>Operating Mode</em>}' containment reference list.
	 * @see #getOperatingMode()
	 */
	protected EList<OperatingMode> operatingMode;

	/**
	 * The cached value of the '{@link #getCurve() <em>Curve</em>}' containment reference list.
	 * @see #getCurve()
	 */
	protected EList<CharacteristicCurve> curve;

	/**
	 * Protected on an abstract class, so instances exist only as concrete subclasses.
	 */
	protected FanImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.FAN;
	}

	@Override
	public String getDescription_long() {
		return description_long;
	}

	@Override
	public void setDescription_long(String newDescription_long) {
		// There is no null check: null is stored as is. Because the default is a non-null literal,
		// eIsSet then reports the feature as set.
		String oldDescription_long = description_long;
		description_long = newDescription_long;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.FAN__DESCRIPTION_LONG, oldDescription_long, description_long));
	}

	@Override
	public InstallationType getInstallationType() {
		return installationType;
	}

	@Override
	public void setInstallationType(InstallationType newInstallationType) {
		InstallationType oldInstallationType = installationType;
		// A null argument is replaced by SURFACE_WALL, the default, so this field is never null.
		// setInstallationType(null) therefore sends a notification whose new value is the default.
		installationType = newInstallationType == null ? INSTALLATION_TYPE_EDEFAULT : newInstallationType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.FAN__INSTALLATION_TYPE, oldInstallationType, installationType));
	}

	@Override
	public LevelType getLevelType() {
		return levelType;
	}

	@Override
	public void setLevelType(LevelType newLevelType) {
		LevelType oldLevelType = levelType;
		// Same null-to-default rule as installationType: null stores LEVEL1.
		levelType = newLevelType == null ? LEVEL_TYPE_EDEFAULT : newLevelType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.FAN__LEVEL_TYPE, oldLevelType, levelType));
	}

	@Override
	public FireSecurity getFireSecurity() {
		return fireSecurity;
	}

	@Override
	public void setFireSecurity(FireSecurity newFireSecurity) {
		FireSecurity oldFireSecurity = fireSecurity;
		// Null stores NO, so this field too is never null and the identity checks in equals stay
		// valid.
		fireSecurity = newFireSecurity == null ? FIRE_SECURITY_EDEFAULT : newFireSecurity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.FAN__FIRE_SECURITY, oldFireSecurity, fireSecurity));
	}

	@Override
	public Integer getBlowOutDm() {
		return blowOutDm;
	}

	@Override
	public void setBlowOutDm(Integer newBlowOutDm) {
		Integer oldBlowOutDm = blowOutDm;
		// Unlike the five typed settings, null is kept here. Null is also this feature's default,
		// so null means not set.
		blowOutDm = newBlowOutDm;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.FAN__BLOW_OUT_DM, oldBlowOutDm, blowOutDm));
	}

	@Override
	public SecondaryConnection getSecondaryConnection() {
		return secondaryConnection;
	}

	@Override
	public void setSecondaryConnection(SecondaryConnection newSecondaryConnection) {
		SecondaryConnection oldSecondaryConnection = secondaryConnection;
		// Null stores YES.
		secondaryConnection = newSecondaryConnection == null ? SECONDARY_CONNECTION_EDEFAULT : newSecondaryConnection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.FAN__SECONDARY_CONNECTION, oldSecondaryConnection, secondaryConnection));
	}

	@Override
	public BlowoutPosition getBlowoutPosition() {
		return blowoutPosition;
	}

	@Override
	public void setBlowoutPosition(BlowoutPosition newBlowoutPosition) {
		BlowoutPosition oldBlowoutPosition = blowoutPosition;
		// Null stores ABOVE.
		blowoutPosition = newBlowoutPosition == null ? BLOWOUT_POSITION_EDEFAULT : newBlowoutPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.FAN__BLOWOUT_POSITION, oldBlowoutPosition, blowoutPosition));
	}

	@Override
	public EList<OperatingMode> getOperatingMode() {
		if (operatingMode == null) {
			// Lazily created containment list. The literal 15 is the feature ID the list puts on
			// its notifications.
			operatingMode = new EObjectContainmentEList<OperatingMode>(OperatingMode.class, this, 15);
		}
		return operatingMode;
	}

	@Override
	public EList<CharacteristicCurve> getCurve() {
		if (curve == null) {
			// The literal 16 plays the same role for curves. Each list has its own ID, so
			// listeners can tell the two lists' changes apart.
			curve = new EObjectContainmentEList<CharacteristicCurve>(CharacteristicCurve.class, this, 16);
		}
		return curve;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Takes a departing child out of whichever of the two lists holds it, without calling back
		// into the child. Children of any other feature are left to ComponentImpl.
		switch (featureID) {
			case MasterDataPackage.FAN__OPERATING_MODE:
				return ((InternalEList<?>)getOperatingMode()).basicRemove(otherEnd, msgs);
			case MasterDataPackage.FAN__CURVE:
				return ((InternalEList<?>)getCurve()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Both list cases return the live list and create it on first read.
		switch (featureID) {
			case MasterDataPackage.FAN__DESCRIPTION_LONG:
				return getDescription_long();
			case MasterDataPackage.FAN__INSTALLATION_TYPE:
				return getInstallationType();
			case MasterDataPackage.FAN__LEVEL_TYPE:
				return getLevelType();
			case MasterDataPackage.FAN__FIRE_SECURITY:
				return getFireSecurity();
			case MasterDataPackage.FAN__BLOW_OUT_DM:
				return getBlowOutDm();
			case MasterDataPackage.FAN__SECONDARY_CONNECTION:
				return getSecondaryConnection();
			case MasterDataPackage.FAN__BLOWOUT_POSITION:
				return getBlowoutPosition();
			case MasterDataPackage.FAN__OPERATING_MODE:
				return getOperatingMode();
			case MasterDataPackage.FAN__CURVE:
				return getCurve();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MasterDataPackage.FAN__DESCRIPTION_LONG:
				// The casts are unchecked at compile time. A value of the wrong type fails with
				// ClassCastException before any field changes.
				setDescription_long((String)newValue);
				return;
			case MasterDataPackage.FAN__INSTALLATION_TYPE:
				// The cast lets null through, and the setter then stores the default instead.
				setInstallationType((InstallationType)newValue);
				return;
			case MasterDataPackage.FAN__LEVEL_TYPE:
				setLevelType((LevelType)newValue);
				return;
			case MasterDataPackage.FAN__FIRE_SECURITY:
				setFireSecurity((FireSecurity)newValue);
				return;
			case MasterDataPackage.FAN__BLOW_OUT_DM:
				setBlowOutDm((Integer)newValue);
				return;
			case MasterDataPackage.FAN__SECONDARY_CONNECTION:
				setSecondaryConnection((SecondaryConnection)newValue);
				return;
			case MasterDataPackage.FAN__BLOWOUT_POSITION:
				setBlowoutPosition((BlowoutPosition)newValue);
				return;
			case MasterDataPackage.FAN__OPERATING_MODE:
				// Clear then addAll replaces the contents but keeps the same list. The added
				// objects become contained by this fan.
				getOperatingMode().clear();
				getOperatingMode().addAll((Collection<? extends OperatingMode>)newValue);
				return;
			case MasterDataPackage.FAN__CURVE:
				getCurve().clear();
				getCurve().addAll((Collection<? extends CharacteristicCurve>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MasterDataPackage.FAN__DESCRIPTION_LONG:
				// Each unset writes the default through its setter, so a notification goes out.
				// For the five typed settings this has the same effect as passing null.
				setDescription_long(DESCRIPTION_LONG_EDEFAULT);
				return;
			case MasterDataPackage.FAN__INSTALLATION_TYPE:
				setInstallationType(INSTALLATION_TYPE_EDEFAULT);
				return;
			case MasterDataPackage.FAN__LEVEL_TYPE:
				setLevelType(LEVEL_TYPE_EDEFAULT);
				return;
			case MasterDataPackage.FAN__FIRE_SECURITY:
				setFireSecurity(FIRE_SECURITY_EDEFAULT);
				return;
			case MasterDataPackage.FAN__BLOW_OUT_DM:
				// The default is null, so unsetting clears the value.
				setBlowOutDm(BLOW_OUT_DM_EDEFAULT);
				return;
			case MasterDataPackage.FAN__SECONDARY_CONNECTION:
				setSecondaryConnection(SECONDARY_CONNECTION_EDEFAULT);
				return;
			case MasterDataPackage.FAN__BLOWOUT_POSITION:
				setBlowoutPosition(BLOWOUT_POSITION_EDEFAULT);
				return;
			// The lists are emptied, not discarded, so later getter calls return the same
			// instance.
			case MasterDataPackage.FAN__OPERATING_MODE:
				getOperatingMode().clear();
				return;
			case MasterDataPackage.FAN__CURVE:
				getCurve().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MasterDataPackage.FAN__DESCRIPTION_LONG:
				// Null-safe comparison against the default. Because this default is non-null, only
				// the equals branch runs, and a null description counts as set.
				return DESCRIPTION_LONG_EDEFAULT == null ? description_long != null : !DESCRIPTION_LONG_EDEFAULT.equals(description_long);
			case MasterDataPackage.FAN__INSTALLATION_TYPE:
				// Compared by identity against the default constant. After
				// setInstallationType(null) the field holds the default, so the feature reads as
				// not set.
				return installationType != INSTALLATION_TYPE_EDEFAULT;
			case MasterDataPackage.FAN__LEVEL_TYPE:
				return levelType != LEVEL_TYPE_EDEFAULT;
			case MasterDataPackage.FAN__FIRE_SECURITY:
				return fireSecurity != FIRE_SECURITY_EDEFAULT;
			case MasterDataPackage.FAN__BLOW_OUT_DM:
				// The default is null, so the feature is set exactly when a value is present; for
				// example, setBlowOutDm(0) makes it set.
				return BLOW_OUT_DM_EDEFAULT == null ? blowOutDm != null : !BLOW_OUT_DM_EDEFAULT.equals(blowOutDm);
			case MasterDataPackage.FAN__SECONDARY_CONNECTION:
				return secondaryConnection != SECONDARY_CONNECTION_EDEFAULT;
			case MasterDataPackage.FAN__BLOWOUT_POSITION:
				return blowoutPosition != BLOWOUT_POSITION_EDEFAULT;
			case MasterDataPackage.FAN__OPERATING_MODE:
				// The fields are read directly, so the check never creates a list. Absent and
				// empty lists both count as unset.
				return operatingMode != null && !operatingMode.isEmpty();
			case MasterDataPackage.FAN__CURVE:
				return curve != null && !curve.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the superclass text.
		if (eIsProxy()) return super.toString();

		// The two lists are left out; only the seven single-valued attributes follow the
		// superclass text.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (description_long: ");
		result.append(description_long);
		result.append(", installationType: ");
		result.append(installationType);
		result.append(", levelType: ");
		result.append(levelType);
		result.append(", fireSecurity: ");
		result.append(fireSecurity);
		result.append(", blowOutDm: ");
		result.append(blowOutDm);
		result.append(", secondaryConnection: ");
		result.append(secondaryConnection);
		result.append(", blowoutPosition: ");
		result.append(blowoutPosition);
		result.append(')');
		return result.toString();
	}

	@Override
	public int hashCode() {
		// Combines ComponentImpl's hash with every feature that equals compares, multiplying by 31
		// at each step so that field order affects the result. All of these features are mutable,
		// so the hash changes whenever one does. A fan changed while held in a hash-based
		// collection can no longer be found there.
		final int prime = 31;
		int result = super.hashCode();
		// Null fields contribute 0, which matches equals treating two nulls as equal.
		result = prime * result + ((blowOutDm == null) ? 0 : blowOutDm.hashCode());
		result = prime * result + ((blowoutPosition == null) ? 0 : blowoutPosition.hashCode());
		// The lists are read through their getters, so a read that creates one leaves the hash as
		// it was.
		result = prime * result + getCurve().hashCode();
		result = prime * result + ((description_long == null) ? 0 : description_long.hashCode());
		result = prime * result + ((fireSecurity == null) ? 0 : fireSecurity.hashCode());
		result = prime * result + ((installationType == null) ? 0 : installationType.hashCode());
		result = prime * result + ((levelType == null) ? 0 : levelType.hashCode());
		// A list's hash follows the java.util.List contract, so it depends on each element's own
		// hashCode and on element order.
		result = prime * result + getOperatingMode().hashCode();
		result = prime * result + ((secondaryConnection == null) ? 0 : secondaryConnection.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// After the identity short-cut, ComponentImpl's comparison runs first, so two fans are
		// equal only if their inherited state matches too.
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		// Requires an exact class match, so two different concrete fan subclasses are never equal
		// even with identical features. This check also guarantees the cast below succeeds.
		if (getClass() != obj.getClass())
			return false;
		FanImpl other = (FanImpl) obj;
		// Null-safe Integer comparison: two nulls match, null against a value does not, and two
		// values compare with Integer.equals rather than identity.
		if (blowOutDm == null) {
			if (other.blowOutDm != null)
				return false;
		} else if (!blowOutDm.equals(other.blowOutDm))
			return false;
		// These typed settings are compared by identity, which is exact for their constants.
		if (blowoutPosition != other.blowoutPosition)
			return false;
		// Lists are compared with listEquals, through the getters, so a list never created equals an
		// empty one.
		if (!listEquals(getCurve(), other.getCurve()))
			return false;
		if (description_long == null) {
			if (other.description_long != null)
				return false;
		} else if (!description_long.equals(other.description_long))
			return false;
		if (fireSecurity != other.fireSecurity)
			return false;
		if (installationType != other.installationType)
			return false;
		// For example, two fans that differ only in levelType, say LEVEL1 against another level,
		// return false here.
		if (levelType != other.levelType)
			return false;
		if (!listEquals(getOperatingMode(), other.getOperatingMode()))
			return false;
		if (secondaryConnection != other.secondaryConnection)
			return false;
		// Reached only when the inherited state and all nine features match.
		return true;
	}

} //FanImpl
