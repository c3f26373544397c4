/*
 * Holds the project's chosen default part for each built-in slot, as plain references into
 * master-data objects that may still be unloaded proxies. Each slot has three entry points: a
 * getter that swaps a proxy for the real object on first read and reports that as RESOLVE, a
 * basicGet that hands back the stored reference as is, and a setter that stores it and reports
 * SET. The reflective eGet, eSet, eUnset and eIsSet switches map feature IDs onto those same
 * accessors, so generic EMF code and typed callers see the same state and the same notifications.
 * Nothing here owns or contains the referenced parts.
 */
package com.elralor.elralor3.model.projectdata;

import com.elralor.elralor3.model.masterdata.BlowOut;
import com.elralor.elralor3.model.masterdata.Cap;
import com.elralor.elralor3.model.masterdata.CompactDevice;
import com.elralor.elralor3.model.masterdata.FanConnection;
import com.elralor.elralor3.model.masterdata.FireProtectionElement;
import com.elralor.elralor3.model.masterdata.HeatExchanger;
import com.elralor.elralor3.model.masterdata.HeatPump;
import com.elralor.elralor3.model.masterdata.SinglePipeFan;
import com.elralor.elralor3.model.masterdata.TPiece;
import com.elralor.elralor3.model.masterdata.TubeBuiltInPart;
import com.elralor.elralor3.model.masterdata.Tubing;
import com.elralor.elralor3.model.masterdata.Valve;
import com.elralor.elralor3.model.masterdata.WallBuiltInPart;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * EMF model object holding the project's default built-in parts: 21 single, non-containment
 * references into the master data that resolve proxies. Feature IDs 0 to 20 follow the order of
 * ProjectdataPackage.PROJECT_BUILTIN_PARTS__*.
 */
public class ProjectBuiltinParts extends EObjectImpl implements EObject {

	/**
	 * Each of the five BlowOut slots accepts any BlowOut; nothing here stops the same object from
	 * filling several of them.
	 */
	protected BlowOut blowOut_airVital;
	protected BlowOut blowOut_fan;
	protected BlowOut blowOut_hPipe;
	protected BlowOut blowOut_vPipe;
	protected BlowOut blowOut_luftkanalSet;
	/**
	 * Null in any field means that slot has no default part; all fields start null after
	 * construction.
	 */
	protected Cap cap;
	protected FanConnection fanConnection;
	/**
	 * Typed FanConnection although its accessors are named for a valve connection, so eSet casts
	 * this slot's value to FanConnection.
	 */
	protected FanConnection valveConnection;
	protected FireProtectionElement fireProtectionCeiling;
	protected FireProtectionElement fireProtectionWall;
	protected HeatExchanger heatExchanger_dz;
	/**
	 * Typed CompactDevice, unlike the two HeatExchanger slots beside it; eSet casts its value to
	 * CompactDevice.
	 */
	protected CompactDevice heatExchanger_zk;
	protected HeatExchanger heatExchanger_zz;
	protected HeatPump heatPump;
	protected TubeBuiltInPart silencer;
	protected SinglePipeFan singlePipeFanWall;
	protected TPiece tpiece;
	protected Tubing tubing;
	/**
	 * Outlet and inlet slots share the Valve type but are stored and notified independently.
	 */
	protected Valve outletValve;
	protected Valve inletValve;
	protected WallBuiltInPart wallBuiltInPart;

	/**
	 * Public, so callers can create instances with new; every slot starts empty.
	 */
	public ProjectBuiltinParts() {
		super();
	}

	/**
	 * Ties this object to its EClass, which reflective code uses to find the feature IDs handled
	 * in the switches below.
	 */
	@Override
	protected EClass eStaticClass() {
		return ProjectdataPackage.Literals.PROJECT_BUILTIN_PARTS;
	}

	/**
	 * Returns the airVital blow-out, first replacing a stored proxy with whatever eResolveProxy
	 * returns. If resolution gives back the same instance, the proxy stays in the field and
	 * nothing is sent; otherwise listeners get a RESOLVE carrying both the proxy and the resolved
	 * object.
	 */
	public BlowOut getBlowOut_airVital() {
		if (blowOut_airVital != null && blowOut_airVital.eIsProxy()) {
			InternalEObject oldBlowOut_airVital = (InternalEObject)blowOut_airVital;
			blowOut_airVital = (BlowOut)eResolveProxy(oldBlowOut_airVital);
			if (blowOut_airVital != oldBlowOut_airVital) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ProjectdataPackage.PROJECT_BUILTIN_PARTS__BLOW_OUT_AIR_VITAL, oldBlowOut_airVital, blowOut_airVital));
			}
		}
		return blowOut_airVital;
	}

	/**
	 * Raw field, possibly a proxy; no resolution and no notification.
	 */
	public BlowOut basicGetBlowOut_airVital() {	return blowOut_airVital;	}

	/**
	 * Stores the reference as given, without resolving it or comparing it to the old one, so
	 * setting the same object twice still fires a SET with equal old and new values.
	 */
	public void setBlowOut_airVital(BlowOut newBlowOut_airVital) {
		BlowOut oldBlowOut_airVital = blowOut_airVital;
		blowOut_airVital = newBlowOut_airVital;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.PROJECT_BUILTIN_PARTS__BLOW_OUT_AIR_VITAL, oldBlowOut_airVital, blowOut_airVital));
	}

	/**
	 * Same lazy resolution for the fan blow-out: the null test comes first so an empty slot
	 * returns null without touching eIsProxy, and a resolved object replaces the proxy so later
	 * calls return it directly.
	 */
	public BlowOut getBlowOut_fan() {
		if (blowOut_fan != null && blowOut_fan.eIsProxy()) {
			InternalEObject oldBlowOut_fan = (InternalEObject)blowOut_fan;
			blowOut_fan = (BlowOut)eResolveProxy(oldBlowOut_fan);
			if (blowOut_fan != oldBlowOut_fan) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ProjectdataPackage.PROJECT_BUILTIN_PARTS__BLOW_OUT_FAN, oldBlowOut_fan, blowOut_fan));
			}
		}
		return blowOut_fan;
	}

	public BlowOut basicGetBlowOut_fan() {	return blowOut_fan;	}

	/**
	 * The old value is captured before the field is overwritten, so the SET notification reports
	 * the previous part even when the new one is null.
	 */
	public void setBlowOut_fan(BlowOut newBlowOut_fan) {
		BlowOut oldBlowOut_fan = blowOut_fan;
		blowOut_fan = newBlowOut_fan;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.PROJECT_BUILTIN_PARTS__BLOW_OUT_FAN, oldBlowOut_fan, blowOut_fan));
	}

	/**
	 * Resolves the hPipe blow-out on demand. The notification object is built only when
	 * eNotificationRequired is true, so reads on an object without listeners allocate nothing
	 * beyond the resolution itself.
	 */
	public BlowOut getBlowOut_hPipe() {
		if (blowOut_hPipe != null && blowOut_hPipe.eIsProxy()) {
			InternalEObject oldBlowOut_hPipe = (InternalEObject)blowOut_hPipe;
			blowOut_hPipe = (BlowOut)eResolveProxy(oldBlowOut_hPipe);
			if (blowOut_hPipe != oldBlowOut_hPipe) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ProjectdataPackage.PROJECT_BUILTIN_PARTS__BLOW_OUT_HPIPE, oldBlowOut_hPipe, blowOut_hPipe));
			}
		}
		return blowOut_hPipe;
	}

	/**
	 * Lets callers see whether this slot still holds a proxy without triggering a load.
	 */
	public BlowOut basicGetBlowOut_hPipe() {	return blowOut_hPipe;	}

	/**
	 * A proxy passed here is kept as is and resolved only on the next getBlowOut_hPipe call.
	 */
	public void setBlowOut_hPipe(BlowOut newBlowOut_hPipe) {
		BlowOut oldBlowOut_hPipe = blowOut_hPipe;
		blowOut_hPipe = newBlowOut_hPipe;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.PROJECT_BUILTIN_PARTS__BLOW_OUT_HPIPE, oldBlowOut_hPipe, blowOut_hPipe));
	}

	/**
	 * Example for the vPipe slot: a stored proxy P that resolves to B leaves B in the field and
	 * fires RESOLVE(P, B); a second call sees B is not a proxy and returns it at once.
	 */
	public BlowOut getBlowOut_vPipe() {
		if (blowOut_vPipe != null && blowOut_vPipe.eIsProxy()) {
			InternalEObject oldBlowOut_vPipe = (InternalEObject)blowOut_vPipe;
			blowOut_vPipe = (BlowOut)eResolveProxy(oldBlowOut_vPipe);
			if (blowOut_vPipe != oldBlowOut_vPipe) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ProjectdataPackage.PROJECT_BUILTIN_PARTS__BLOW_OUT_VPIPE, oldBlowOut_vPipe, blowOut_vPipe));
			}
		}
		return blowOut_vPipe;
	}

	public BlowOut basicGetBlowOut_vPipe() {	return blowOut_vPipe;	}

	/**
	 * Passing null empties the slot; eUnset uses exactly this path.
	 */
	public void setBlowOut_vPipe(BlowOut newBlowOut_vPipe) {
		BlowOut oldBlowOut_vPipe = blowOut_vPipe;
		blowOut_vPipe = newBlowOut_vPipe;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.PROJECT_BUILTIN_PARTS__BLOW_OUT_VPIPE, oldBlowOut_vPipe, blowOut_vPipe));
	}

	/**
	 * Resolves the luftkanalSet blow-out lazily; the cast after eResolveProxy assumes the resolved
	 * object is a BlowOut, and a differently typed result throws ClassCastException.
	 */
	public BlowOut getBlowOut_luftkanalSet() {
		if (blowOut_luftkanalSet != null && blowOut_luftkanalSet.eIsProxy()) {
			InternalEObject oldBlowOut_luftkanalSet = (InternalEObject)blowOut_luftkanalSet;
			blowOut_luftkanalSet = (BlowOut)eResolveProxy(oldBlowOut_luftkanalSet);
			if (blowOut_luftkanalSet != oldBlowOut_luftkanalSet) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ProjectdataPackage.PROJECT_BUILTIN_PARTS__BLOW_OUT_LUFTKANAL_SET, oldBlowOut_luftkanalSet, blowOut_luftkanalSet));
			}
		}
		return blowOut_luftkanalSet;
	}

	public BlowOut basicGetBlowOut_luftkanalSet() {	return blowOut_luftkanalSet;	}

	/**
	 * Fires SET for the luftkanalSet feature ID only; the other four BlowOut slots are untouched.
	 */
	public void setBlowOut_luftkanalSet(BlowOut newBlowOut_luftkanalSet) {
		BlowOut oldBlowOut_luftkanalSet = blowOut_luftkanalSet;
		blowOut_luftkanalSet = newBlowOut_luftkanalSet;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.PROJECT_BUILTIN_PARTS__BLOW_OUT_LUFTKANAL_SET, oldBlowOut_luftkanalSet, blowOut_luftkanalSet));
	}

	/**
	 * Returns the cap, resolving a proxy in place on first access and reporting the swap as
	 * RESOLVE.
	 */
	public Cap getCap() {
		if (cap != null && cap.eIsProxy()) {
			InternalEObject oldCap = (InternalEObject)cap;
			cap = (Cap)eResolveProxy(oldCap);
			if (cap != oldCap) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ProjectdataPackage.PROJECT_BUILTIN_PARTS__CAP, oldCap, cap));
			}
		}
		return cap;
	}

	/**
	 * Unresolved access, used by eGet when resolve is false.
	 */
	public Cap basicGetCap() {	return cap;	}

	/**
	 * No validation beyond the Cap parameter type; null is accepted and clears the slot.
	 */
	public void setCap(Cap newCap) {
		Cap oldCap = cap;
		cap = newCap;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.PROJECT_BUILTIN_PARTS__CAP, oldCap, cap));
	}

	/**
	 * Resolves the fan connection lazily, overwriting the field so the proxy is no longer
	 * reachable through this object after a successful resolve.
	 */
	public FanConnection getFanConnection() {
		if (fanConnection != null && fanConnection.eIsProxy()) {
			InternalEObject oldFanConnection = (InternalEObject)fanConnection;
			fanConnection = (FanConnection)eResolveProxy(oldFanConnection);
			if (fanConnection != oldFanConnection) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ProjectdataPackage.PROJECT_BUILTIN_PARTS__FAN_CONNECTION, oldFanConnection, fanConnection));
			}
		}
		return fanConnection;
	}

	public FanConnection basicGetFanConnection() {	return fanConnection;	}

	/**
	 * Listeners receive old and new fan connection in one SET notification after the field already
	 * holds the new value.
	 */
	public void setFanConnection(FanConnection newFanConnection) {
		FanConnection oldFanConnection = fanConnection;
		fanConnection = newFanConnection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.PROJECT_BUILTIN_PARTS__FAN_CONNECTION, oldFanConnection, fanConnection));
	}

	/**
	 * Resolves the valve connection slot, which holds a FanConnection, in the same way as the fan
	 * connection slot but under its own feature ID.
	 */
	public FanConnection getValveConnection() {
		if (valveConnection != null && valveConnection.eIsProxy()) {
			InternalEObject oldValveConnection = (InternalEObject)valveConnection;
			valveConnection = (FanConnection)eResolveProxy(oldValveConnection);
			if (valveConnection != oldValveConnection) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ProjectdataPackage.PROJECT_BUILTIN_PARTS__VALVE_CONNECTION, oldValveConnection, valveConnection));
			}
		}
		return valveConnection;
	}

	public FanConnection basicGetValveConnection() {	return valveConnection;	}

	/**
	 * Independent of fanConnection; the same FanConnection may be stored in both slots.
	 */
	public void setValveConnection(FanConnection newValveConnection) {
		FanConnection oldValveConnection = valveConnection;
		valveConnection = newValveConnection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.PROJECT_BUILTIN_PARTS__VALVE_CONNECTION, oldValveConnection, valveConnection));
	}

	/**
	 * Returns the ceiling fire-protection element after resolving a proxy; an unresolvable proxy
	 * is returned unchanged and no RESOLVE is fired.
	 */
	public FireProtectionElement getFireProtectionCeiling() {
		if (fireProtectionCeiling != null && fireProtectionCeiling.eIsProxy()) {
			InternalEObject oldFireProtectionCeiling = (InternalEObject)fireProtectionCeiling;
			fireProtectionCeiling = (FireProtectionElement)eResolveProxy(oldFireProtectionCeiling);
			if (fireProtectionCeiling != oldFireProtectionCeiling) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ProjectdataPackage.PROJECT_BUILTIN_PARTS__FIRE_PROTECTION_CEILING, oldFireProtectionCeiling, fireProtectionCeiling));
			}
		}
		return fireProtectionCeiling;
	}

	public FireProtectionElement basicGetFireProtectionCeiling() {	return fireProtectionCeiling;	}

	/**
	 * Stores the ceiling element and fires SET under the ceiling feature ID, separate from the
	 * wall slot.
	 */
	public void setFireProtectionCeiling(FireProtectionElement newFireProtectionCeiling) {
		FireProtectionElement oldFireProtectionCeiling = fireProtectionCeiling;
		fireProtectionCeiling = newFireProtectionCeiling;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.PROJECT_BUILTIN_PARTS__FIRE_PROTECTION_CEILING, oldFireProtectionCeiling, fireProtectionCeiling));
	}

	/**
	 * Lazy resolution for the wall fire-protection element; both fire-protection slots share the
	 * FireProtectionElement type but are resolved independently.
	 */
	public FireProtectionElement getFireProtectionWall() {
		if (fireProtectionWall != null && fireProtectionWall.eIsProxy()) {
			InternalEObject oldFireProtectionWall = (InternalEObject)fireProtectionWall;
			fireProtectionWall = (FireProtectionElement)eResolveProxy(oldFireProtectionWall);
			if (fireProtectionWall != oldFireProtectionWall) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ProjectdataPackage.PROJECT_BUILTIN_PARTS__FIRE_PROTECTION_WALL, oldFireProtectionWall, fireProtectionWall));
			}
		}
		return fireProtectionWall;
	}

	public FireProtectionElement basicGetFireProtectionWall() {	return fireProtectionWall;	}

	/**
	 * Overwrites the wall element without checking whether it equals the ceiling element.
	 */
	public void setFireProtectionWall(FireProtectionElement newFireProtectionWall) {
		FireProtectionElement oldFireProtectionWall = fireProtectionWall;
		fireProtectionWall = newFireProtectionWall;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.PROJECT_BUILTIN_PARTS__FIRE_PROTECTION_WALL, oldFireProtectionWall, fireProtectionWall));
	}

	/**
	 * Resolves the dz heat exchanger on read; the RESOLVE notification lets listeners know the
	 * field changed even though no setter was called.
	 */
	public HeatExchanger getHeatExchanger_dz() {
		if (heatExchanger_dz != null && heatExchanger_dz.eIsProxy()) {
			InternalEObject oldHeatExchanger_dz = (InternalEObject)heatExchanger_dz;
			heatExchanger_dz = (HeatExchanger)eResolveProxy(oldHeatExchanger_dz);
			if (heatExchanger_dz != oldHeatExchanger_dz) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ProjectdataPackage.PROJECT_BUILTIN_PARTS__HEAT_EXCHANGER_DZ, oldHeatExchanger_dz, heatExchanger_dz));
			}
		}
		return heatExchanger_dz;
	}

	public HeatExchanger basicGetHeatExchanger_dz() {	return heatExchanger_dz;	}

	/**
	 * Accepts any HeatExchanger, including one also stored in the zz slot.
	 */
	public void setHeatExchanger_dz(HeatExchanger newHeatExchanger_dz) {
		HeatExchanger oldHeatExchanger_dz = heatExchanger_dz;
		heatExchanger_dz = newHeatExchanger_dz;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.PROJECT_BUILTIN_PARTS__HEAT_EXCHANGER_DZ, oldHeatExchanger_dz, heatExchanger_dz));
	}

	/**
	 * Resolves the zk slot, whose declared type is CompactDevice; the cast applies to the resolved
	 * object.
	 */
	public CompactDevice getHeatExchanger_zk() {
		if (heatExchanger_zk != null && heatExchanger_zk.eIsProxy()) {
			InternalEObject oldHeatExchanger_zk = (InternalEObject)heatExchanger_zk;
			heatExchanger_zk = (CompactDevice)eResolveProxy(oldHeatExchanger_zk);
			if (heatExchanger_zk != oldHeatExchanger_zk) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ProjectdataPackage.PROJECT_BUILTIN_PARTS__HEAT_EXCHANGER_ZK, oldHeatExchanger_zk, heatExchanger_zk));
			}
		}
		return heatExchanger_zk;
	}

	public CompactDevice basicGetHeatExchanger_zk() {	return heatExchanger_zk;	}

	/**
	 * Takes a CompactDevice, so a HeatExchanger cannot be stored here through the typed API.
	 */
	public void setHeatExchanger_zk(CompactDevice newHeatExchanger_zk) {
		CompactDevice oldHeatExchanger_zk = heatExchanger_zk;
		heatExchanger_zk = newHeatExchanger_zk;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.PROJECT_BUILTIN_PARTS__HEAT_EXCHANGER_ZK, oldHeatExchanger_zk, heatExchanger_zk));
	}

	/**
	 * Resolves the zz heat exchanger in place and reports RESOLVE when the object changed.
	 */
	public HeatExchanger getHeatExchanger_zz() {
		if (heatExchanger_zz != null && heatExchanger_zz.eIsProxy()) {
			InternalEObject oldHeatExchanger_zz = (InternalEObject)heatExchanger_zz;
			heatExchanger_zz = (HeatExchanger)eResolveProxy(oldHeatExchanger_zz);
			if (heatExchanger_zz != oldHeatExchanger_zz) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ProjectdataPackage.PROJECT_BUILTIN_PARTS__HEAT_EXCHANGER_ZZ, oldHeatExchanger_zz, heatExchanger_zz));
			}
		}
		return heatExchanger_zz;
	}

	public HeatExchanger basicGetHeatExchanger_zz() {	return heatExchanger_zz;	}

	/**
	 * Fires SET under the zz feature ID with the previous heat exchanger as the old value.
	 */
	public void setHeatExchanger_zz(HeatExchanger newHeatExchanger_zz) {
		HeatExchanger oldHeatExchanger_zz = heatExchanger_zz;
		heatExchanger_zz = newHeatExchanger_zz;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.PROJECT_BUILTIN_PARTS__HEAT_EXCHANGER_ZZ, oldHeatExchanger_zz, heatExchanger_zz));
	}

	/**
	 * Returns the heat pump, replacing a proxy with the resolved object on first access.
	 */
	public HeatPump getHeatPump() {
		if (heatPump != null && heatPump.eIsProxy()) {
			InternalEObject oldHeatPump = (InternalEObject)heatPump;
			heatPump = (HeatPump)eResolveProxy(oldHeatPump);
			if (heatPump != oldHeatPump) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ProjectdataPackage.PROJECT_BUILTIN_PARTS__HEAT_PUMP, oldHeatPump, heatPump));
			}
		}
		return heatPump;
	}

	public HeatPump basicGetHeatPump() {	return heatPump;	}

	/**
	 * Stores the heat pump reference directly; resolution is deferred to getHeatPump.
	 */
	public void setHeatPump(HeatPump newHeatPump) {
		HeatPump oldHeatPump = heatPump;
		heatPump = newHeatPump;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.PROJECT_BUILTIN_PARTS__HEAT_PUMP, oldHeatPump, heatPump));
	}

	/**
	 * The silencer slot holds a TubeBuiltInPart; a proxy is resolved and cast to that type on
	 * read.
	 */
	public TubeBuiltInPart getSilencer() {
		if (silencer != null && silencer.eIsProxy()) {
			InternalEObject oldSilencer = (InternalEObject)silencer;
			silencer = (TubeBuiltInPart)eResolveProxy(oldSilencer);
			if (silencer != oldSilencer) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ProjectdataPackage.PROJECT_BUILTIN_PARTS__SILENCER, oldSilencer, silencer));
			}
		}
		return silencer;
	}

	public TubeBuiltInPart basicGetSilencer() {	return silencer;	}

	/**
	 * Replaces the silencer and notifies with old and new TubeBuiltInPart.
	 */
	public void setSilencer(TubeBuiltInPart newSilencer) {
		TubeBuiltInPart oldSilencer = silencer;
		silencer = newSilencer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.PROJECT_BUILTIN_PARTS__SILENCER, oldSilencer, silencer));
	}

	/**
	 * Resolves the wall single-pipe fan lazily; later reads return the cached resolved object.
	 */
	public SinglePipeFan getSinglePipeFanWall() {
		if (singlePipeFanWall != null && singlePipeFanWall.eIsProxy()) {
			InternalEObject oldSinglePipeFanWall = (InternalEObject)singlePipeFanWall;
			singlePipeFanWall = (SinglePipeFan)eResolveProxy(oldSinglePipeFanWall);
			if (singlePipeFanWall != oldSinglePipeFanWall) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ProjectdataPackage.PROJECT_BUILTIN_PARTS__SINGLE_PIPE_FAN_WALL, oldSinglePipeFanWall, singlePipeFanWall));
			}
		}
		return singlePipeFanWall;
	}

	public SinglePipeFan basicGetSinglePipeFanWall() {	return singlePipeFanWall;	}

	/**
	 * Stores the SinglePipeFan as given and fires SET when listeners are attached.
	 */
	public void setSinglePipeFanWall(SinglePipeFan newSinglePipeFanWall) {
		SinglePipeFan oldSinglePipeFanWall = singlePipeFanWall;
		singlePipeFanWall = newSinglePipeFanWall;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.PROJECT_BUILTIN_PARTS__SINGLE_PIPE_FAN_WALL, oldSinglePipeFanWall, singlePipeFanWall));
	}

	/**
	 * Resolves the T-piece on demand, firing RESOLVE only when eResolveProxy produced a different
	 * object.
	 */
	public TPiece getTpiece() {
		if (tpiece != null && tpiece.eIsProxy()) {
			InternalEObject oldTpiece = (InternalEObject)tpiece;
			tpiece = (TPiece)eResolveProxy(oldTpiece);
			if (tpiece != oldTpiece) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ProjectdataPackage.PROJECT_BUILTIN_PARTS__TPIECE, oldTpiece, tpiece));
			}
		}
		return tpiece;
	}

	public TPiece basicGetTpiece() {	return tpiece;	}

	/**
	 * Null clears the T-piece slot; eIsSet then reports false for it.
	 */
	public void setTpiece(TPiece newTpiece) {
		TPiece oldTpiece = tpiece;
		tpiece = newTpiece;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.PROJECT_BUILTIN_PARTS__TPIECE, oldTpiece, tpiece));
	}

	/**
	 * Returns the tubing, resolving and caching a proxy on first read.
	 */
	public Tubing getTubing() {
		if (tubing != null && tubing.eIsProxy()) {
			InternalEObject oldTubing = (InternalEObject)tubing;
			tubing = (Tubing)eResolveProxy(oldTubing);
			if (tubing != oldTubing) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ProjectdataPackage.PROJECT_BUILTIN_PARTS__TUBING, oldTubing, tubing));
			}
		}
		return tubing;
	}

	public Tubing basicGetTubing() {	return tubing;	}

	/**
	 * Sets the tubing slot; no other slot is affected.
	 */
	public void setTubing(Tubing newTubing) {
		Tubing oldTubing = tubing;
		tubing = newTubing;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.PROJECT_BUILTIN_PARTS__TUBING, oldTubing, tubing));
	}

	/**
	 * Resolves the outlet valve lazily, independent of the inlet valve even when both hold the
	 * same proxy.
	 */
	public Valve getOutletValve() {
		if (outletValve != null && outletValve.eIsProxy()) {
			InternalEObject oldOutletValve = (InternalEObject)outletValve;
			outletValve = (Valve)eResolveProxy(oldOutletValve);
			if (outletValve != oldOutletValve) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ProjectdataPackage.PROJECT_BUILTIN_PARTS__OUTLET_VALVE, oldOutletValve, outletValve));
			}
		}
		return outletValve;
	}

	public Valve basicGetOutletValve() {	return outletValve;	}

	/**
	 * Stores the outlet valve and reports SET under the outlet feature ID.
	 */
	public void setOutletValve(Valve newOutletValve) {
		Valve oldOutletValve = outletValve;
		outletValve = newOutletValve;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.PROJECT_BUILTIN_PARTS__OUTLET_VALVE, oldOutletValve, outletValve));
	}

	/**
	 * Resolves the inlet valve in place; each slot resolves its own copy of a shared proxy, so two
	 * RESOLVE notifications can occur.
	 */
	public Valve getInletValve() {
		if (inletValve != null && inletValve.eIsProxy()) {
			InternalEObject oldInletValve = (InternalEObject)inletValve;
			inletValve = (Valve)eResolveProxy(oldInletValve);
			if (inletValve != oldInletValve) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ProjectdataPackage.PROJECT_BUILTIN_PARTS__INLET_VALVE, oldInletValve, inletValve));
			}
		}
		return inletValve;
	}

	public Valve basicGetInletValve() {	return inletValve;	}

	/**
	 * Stores the inlet valve; the outlet slot is not consulted.
	 */
	public void setInletValve(Valve newInletValve) {
		Valve oldInletValve = inletValve;
		inletValve = newInletValve;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.PROJECT_BUILTIN_PARTS__INLET_VALVE, oldInletValve, inletValve));
	}

	/**
	 * Resolves the wall built-in part; the resolved object replaces the proxy in this field.
	 */
	public WallBuiltInPart getWallBuiltInPart() {
		if (wallBuiltInPart != null && wallBuiltInPart.eIsProxy()) {
			InternalEObject oldWallBuiltInPart = (InternalEObject)wallBuiltInPart;
			wallBuiltInPart = (WallBuiltInPart)eResolveProxy(oldWallBuiltInPart);
			if (wallBuiltInPart != oldWallBuiltInPart) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ProjectdataPackage.PROJECT_BUILTIN_PARTS__WALL_BUILT_IN_PART, oldWallBuiltInPart, wallBuiltInPart));
			}
		}
		return wallBuiltInPart;
	}

	public WallBuiltInPart basicGetWallBuiltInPart() {	return wallBuiltInPart;	}

	/**
	 * Stores the WallBuiltInPart and fires SET with the previous value.
	 */
	public void setWallBuiltInPart(WallBuiltInPart newWallBuiltInPart) {
		WallBuiltInPart oldWallBuiltInPart = wallBuiltInPart;
		wallBuiltInPart = newWallBuiltInPart;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.PROJECT_BUILTIN_PARTS__WALL_BUILT_IN_PART, oldWallBuiltInPart, wallBuiltInPart));
	}

	/**
	 * Dispatches a reflective read by feature ID. With resolve true it goes through the resolving
	 * getter, which may rewrite a proxy field and fire RESOLVE; with resolve false it returns the
	 * stored reference, proxy or not. coreType only matters to the superclass call.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// Example: eGet(PROJECT_BUILTIN_PARTS__BLOW_OUT_AIR_VITAL, false, false) returns the
			// raw field, leaving a stored proxy in place and firing nothing.
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__BLOW_OUT_AIR_VITAL:		if (resolve) return getBlowOut_airVital();
					return basicGetBlowOut_airVital();
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__BLOW_OUT_FAN:		if (resolve) return getBlowOut_fan();
					return basicGetBlowOut_fan();
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__BLOW_OUT_HPIPE:		if (resolve) return getBlowOut_hPipe();
					return basicGetBlowOut_hPipe();
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__BLOW_OUT_VPIPE:		if (resolve) return getBlowOut_vPipe();
					return basicGetBlowOut_vPipe();
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__BLOW_OUT_LUFTKANAL_SET:		if (resolve) return getBlowOut_luftkanalSet();
					return basicGetBlowOut_luftkanalSet();
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__CAP:		if (resolve) return getCap();
					return basicGetCap();
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__FAN_CONNECTION:		if (resolve) return getFanConnection();
					return basicGetFanConnection();
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__VALVE_CONNECTION:		if (resolve) return getValveConnection();
					return basicGetValveConnection();
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__FIRE_PROTECTION_CEILING:		if (resolve) return getFireProtectionCeiling();
					return basicGetFireProtectionCeiling();
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__FIRE_PROTECTION_WALL:		if (resolve) return getFireProtectionWall();
					return basicGetFireProtectionWall();
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__HEAT_EXCHANGER_DZ:	if (resolve) return getHeatExchanger_dz();
					return basicGetHeatExchanger_dz();
			// The zk slot returns a CompactDevice even though its neighbours return HeatExchanger.
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__HEAT_EXCHANGER_ZK:	if (resolve) return getHeatExchanger_zk();
					return basicGetHeatExchanger_zk();
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__HEAT_EXCHANGER_ZZ:	if (resolve) return getHeatExchanger_zz();
					return basicGetHeatExchanger_zz();
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__HEAT_PUMP:	if (resolve) return getHeatPump();
					return basicGetHeatPump();
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__SILENCER:	if (resolve) return getSilencer();
					return basicGetSilencer();
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__SINGLE_PIPE_FAN_WALL:	if (resolve) return getSinglePipeFanWall();
					return basicGetSinglePipeFanWall();
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__TPIECE:	if (resolve) return getTpiece();
					return basicGetTpiece();
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__TUBING:	if (resolve) return getTubing();
					return basicGetTubing();
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__OUTLET_VALVE:	if (resolve) return getOutletValve();
					return basicGetOutletValve();
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__INLET_VALVE:	if (resolve) return getInletValve();
					return basicGetInletValve();
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__WALL_BUILT_IN_PART:	if (resolve) return getWallBuiltInPart();
					return basicGetWallBuiltInPart();
		}
		// IDs outside these 21 slots are handed to the superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts newValue to the slot's declared type before calling the typed setter, so a value of
	 * the wrong type throws ClassCastException before any field changes; null passes the cast and
	 * empties the slot.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__BLOW_OUT_AIR_VITAL:		setBlowOut_airVital((BlowOut)newValue);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__BLOW_OUT_FAN:		setBlowOut_fan((BlowOut)newValue);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__BLOW_OUT_HPIPE:		setBlowOut_hPipe((BlowOut)newValue);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__BLOW_OUT_VPIPE:		setBlowOut_vPipe((BlowOut)newValue);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__BLOW_OUT_LUFTKANAL_SET:		setBlowOut_luftkanalSet((BlowOut)newValue);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__CAP:		setCap((Cap)newValue);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__FAN_CONNECTION:		setFanConnection((FanConnection)newValue);	return;
			// The valve connection slot expects a FanConnection.
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__VALVE_CONNECTION:		setValveConnection((FanConnection)newValue);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__FIRE_PROTECTION_CEILING:		setFireProtectionCeiling((FireProtectionElement)newValue);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__FIRE_PROTECTION_WALL:		setFireProtectionWall((FireProtectionElement)newValue);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__HEAT_EXCHANGER_DZ:	setHeatExchanger_dz((HeatExchanger)newValue);	return;
			// This slot's value must be a CompactDevice, not a HeatExchanger.
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__HEAT_EXCHANGER_ZK:	setHeatExchanger_zk((CompactDevice)newValue);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__HEAT_EXCHANGER_ZZ:	setHeatExchanger_zz((HeatExchanger)newValue);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__HEAT_PUMP:	setHeatPump((HeatPump)newValue);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__SILENCER:	setSilencer((TubeBuiltInPart)newValue);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__SINGLE_PIPE_FAN_WALL:	setSinglePipeFanWall((SinglePipeFan)newValue);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__TPIECE:	setTpiece((TPiece)newValue);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__TUBING:	setTubing((Tubing)newValue);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__OUTLET_VALVE:	setOutletValve((Valve)newValue);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__INLET_VALVE:	setInletValve((Valve)newValue);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__WALL_BUILT_IN_PART:	setWallBuiltInPart((WallBuiltInPart)newValue);	return;
		}
		// Unknown IDs fall through to the superclass.
		super.eSet(featureID, newValue);
	}

	/**
	 * Clears a slot by passing a typed null to its setter, so listeners still get a SET
	 * notification whose new value is null. Afterwards eIsSet reports false for that ID, the same
	 * state eSet with null produces.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__BLOW_OUT_AIR_VITAL:		setBlowOut_airVital((BlowOut)null);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__BLOW_OUT_FAN:		setBlowOut_fan((BlowOut)null);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__BLOW_OUT_HPIPE:		setBlowOut_hPipe((BlowOut)null);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__BLOW_OUT_VPIPE:		setBlowOut_vPipe((BlowOut)null);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__BLOW_OUT_LUFTKANAL_SET:		setBlowOut_luftkanalSet((BlowOut)null);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__CAP:		setCap((Cap)null);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__FAN_CONNECTION:		setFanConnection((FanConnection)null);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__VALVE_CONNECTION:		setValveConnection((FanConnection)null);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__FIRE_PROTECTION_CEILING:		setFireProtectionCeiling((FireProtectionElement)null);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__FIRE_PROTECTION_WALL:		setFireProtectionWall((FireProtectionElement)null);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__HEAT_EXCHANGER_DZ:	setHeatExchanger_dz((HeatExchanger)null);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__HEAT_EXCHANGER_ZK:	setHeatExchanger_zk((CompactDevice)null);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__HEAT_EXCHANGER_ZZ:	setHeatExchanger_zz((HeatExchanger)null);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__HEAT_PUMP:	setHeatPump((HeatPump)null);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__SILENCER:	setSilencer((TubeBuiltInPart)null);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__SINGLE_PIPE_FAN_WALL:	setSinglePipeFanWall((SinglePipeFan)null);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__TPIECE:	setTpiece((TPiece)null);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__TUBING:	setTubing((Tubing)null);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__OUTLET_VALVE:	setOutletValve((Valve)null);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__INLET_VALVE:	setInletValve((Valve)null);	return;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__WALL_BUILT_IN_PART:	setWallBuiltInPart((WallBuiltInPart)null);	return;
		}
		// IDs not handled here are unset by the superclass.
		super.eUnset(featureID);
	}

	/**
	 * Tests the raw fields without resolving, so a slot holding an unresolved proxy counts as set.
	 * Because unset means null, any non-null reference, even an unloadable proxy, makes the slot
	 * report true.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__BLOW_OUT_AIR_VITAL:		return blowOut_airVital != null;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__BLOW_OUT_FAN:		return blowOut_fan != null;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__BLOW_OUT_HPIPE:		return blowOut_hPipe != null;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__BLOW_OUT_VPIPE:		return blowOut_vPipe != null;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__BLOW_OUT_LUFTKANAL_SET:		return blowOut_luftkanalSet != null;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__CAP:		return cap != null;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__FAN_CONNECTION:		return fanConnection != null;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__VALVE_CONNECTION:		return valveConnection != null;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__FIRE_PROTECTION_CEILING:		return fireProtectionCeiling != null;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__FIRE_PROTECTION_WALL:		return fireProtectionWall != null;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__HEAT_EXCHANGER_DZ:	return heatExchanger_dz != null;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__HEAT_EXCHANGER_ZK:	return heatExchanger_zk != null;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__HEAT_EXCHANGER_ZZ:	return heatExchanger_zz != null;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__HEAT_PUMP:	return heatPump != null;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__SILENCER:	return silencer != null;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__SINGLE_PIPE_FAN_WALL:	return singlePipeFanWall != null;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__TPIECE:	return tpiece != null;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__TUBING:	return tubing != null;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__OUTLET_VALVE:	return outletValve != null;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__INLET_VALVE:	return inletValve != null;
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS__WALL_BUILT_IN_PART:	return wallBuiltInPart != null;
		}
		// Features beyond these slots are answered by the superclass.
		return super.eIsSet(featureID);
	}
}
