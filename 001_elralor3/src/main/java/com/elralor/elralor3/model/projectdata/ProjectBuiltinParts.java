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

	protected BlowOut blowOut_airVital;
	protected BlowOut blowOut_fan;
	protected BlowOut blowOut_hPipe;
	protected BlowOut blowOut_vPipe;
	protected BlowOut blowOut_luftkanalSet;
	protected Cap cap;
	protected FanConnection fanConnection;
	protected FanConnection valveConnection;
	protected FireProtectionElement fireProtectionCeiling;
	protected FireProtectionElement fireProtectionWall;
	protected HeatExchanger heatExchanger_dz;
	protected CompactDevice heatExchanger_zk;
	protected HeatExchanger heatExchanger_zz;
	protected HeatPump heatPump;
	protected TubeBuiltInPart silencer;
	protected SinglePipeFan singlePipeFanWall;
	protected TPiece tpiece;
	protected Tubing tubing;
	protected Valve outletValve;
	protected Valve inletValve;
	protected WallBuiltInPart wallBuiltInPart;

	public ProjectBuiltinParts() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ProjectdataPackage.Literals.PROJECT_BUILTIN_PARTS;
	}

	public BlowOut getBlowOut_airVital() {
		if (blowOut_airVital != null && blowOut_airVital.eIsProxy()) {
			InternalEObject oldBlowOut_airVital = (InternalEObject)blowOut_airVital;
			blowOut_airVital = (BlowOut)eResolveProxy(oldBlowOut_airVital);
			if (blowOut_airVital != oldBlowOut_airVital) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldBlowOut_airVital, blowOut_airVital));
			}
		}
		return blowOut_airVital;
	}

	public BlowOut basicGetBlowOut_airVital() {	return blowOut_airVital;	}

	public void setBlowOut_airVital(BlowOut newBlowOut_airVital) {
		BlowOut oldBlowOut_airVital = blowOut_airVital;
		blowOut_airVital = newBlowOut_airVital;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldBlowOut_airVital, blowOut_airVital));
	}

	public BlowOut getBlowOut_fan() {
		if (blowOut_fan != null && blowOut_fan.eIsProxy()) {
			InternalEObject oldBlowOut_fan = (InternalEObject)blowOut_fan;
			blowOut_fan = (BlowOut)eResolveProxy(oldBlowOut_fan);
			if (blowOut_fan != oldBlowOut_fan) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldBlowOut_fan, blowOut_fan));
			}
		}
		return blowOut_fan;
	}

	public BlowOut basicGetBlowOut_fan() {	return blowOut_fan;	}

	public void setBlowOut_fan(BlowOut newBlowOut_fan) {
		BlowOut oldBlowOut_fan = blowOut_fan;
		blowOut_fan = newBlowOut_fan;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldBlowOut_fan, blowOut_fan));
	}

	public BlowOut getBlowOut_hPipe() {
		if (blowOut_hPipe != null && blowOut_hPipe.eIsProxy()) {
			InternalEObject oldBlowOut_hPipe = (InternalEObject)blowOut_hPipe;
			blowOut_hPipe = (BlowOut)eResolveProxy(oldBlowOut_hPipe);
			if (blowOut_hPipe != oldBlowOut_hPipe) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldBlowOut_hPipe, blowOut_hPipe));
			}
		}
		return blowOut_hPipe;
	}

	public BlowOut basicGetBlowOut_hPipe() {	return blowOut_hPipe;	}

	public void setBlowOut_hPipe(BlowOut newBlowOut_hPipe) {
		BlowOut oldBlowOut_hPipe = blowOut_hPipe;
		blowOut_hPipe = newBlowOut_hPipe;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldBlowOut_hPipe, blowOut_hPipe));
	}

	public BlowOut getBlowOut_vPipe() {
		if (blowOut_vPipe != null && blowOut_vPipe.eIsProxy()) {
			InternalEObject oldBlowOut_vPipe = (InternalEObject)blowOut_vPipe;
			blowOut_vPipe = (BlowOut)eResolveProxy(oldBlowOut_vPipe);
			if (blowOut_vPipe != oldBlowOut_vPipe) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldBlowOut_vPipe, blowOut_vPipe));
			}
		}
		return blowOut_vPipe;
	}

	public BlowOut basicGetBlowOut_vPipe() {	return blowOut_vPipe;	}

	public void setBlowOut_vPipe(BlowOut newBlowOut_vPipe) {
		BlowOut oldBlowOut_vPipe = blowOut_vPipe;
		blowOut_vPipe = newBlowOut_vPipe;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldBlowOut_vPipe, blowOut_vPipe));
	}

	public BlowOut getBlowOut_luftkanalSet() {
		if (blowOut_luftkanalSet != null && blowOut_luftkanalSet.eIsProxy()) {
			InternalEObject oldBlowOut_luftkanalSet = (InternalEObject)blowOut_luftkanalSet;
			blowOut_luftkanalSet = (BlowOut)eResolveProxy(oldBlowOut_luftkanalSet);
			if (blowOut_luftkanalSet != oldBlowOut_luftkanalSet) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldBlowOut_luftkanalSet, blowOut_luftkanalSet));
			}
		}
		return blowOut_luftkanalSet;
	}

	public BlowOut basicGetBlowOut_luftkanalSet() {	return blowOut_luftkanalSet;	}

	public void setBlowOut_luftkanalSet(BlowOut newBlowOut_luftkanalSet) {
		BlowOut oldBlowOut_luftkanalSet = blowOut_luftkanalSet;
		blowOut_luftkanalSet = newBlowOut_luftkanalSet;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldBlowOut_luftkanalSet, blowOut_luftkanalSet));
	}

	public Cap getCap() {
		if (cap != null && cap.eIsProxy()) {
			InternalEObject oldCap = (InternalEObject)cap;
			cap = (Cap)eResolveProxy(oldCap);
			if (cap != oldCap) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldCap, cap));
			}
		}
		return cap;
	}

	public Cap basicGetCap() {	return cap;	}

	public void setCap(Cap newCap) {
		Cap oldCap = cap;
		cap = newCap;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldCap, cap));
	}

	public FanConnection getFanConnection() {
		if (fanConnection != null && fanConnection.eIsProxy()) {
			InternalEObject oldFanConnection = (InternalEObject)fanConnection;
			fanConnection = (FanConnection)eResolveProxy(oldFanConnection);
			if (fanConnection != oldFanConnection) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6, oldFanConnection, fanConnection));
			}
		}
		return fanConnection;
	}

	public FanConnection basicGetFanConnection() {	return fanConnection;	}

	public void setFanConnection(FanConnection newFanConnection) {
		FanConnection oldFanConnection = fanConnection;
		fanConnection = newFanConnection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldFanConnection, fanConnection));
	}

	public FanConnection getValveConnection() {
		if (valveConnection != null && valveConnection.eIsProxy()) {
			InternalEObject oldValveConnection = (InternalEObject)valveConnection;
			valveConnection = (FanConnection)eResolveProxy(oldValveConnection);
			if (valveConnection != oldValveConnection) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldValveConnection, valveConnection));
			}
		}
		return valveConnection;
	}

	public FanConnection basicGetValveConnection() {	return valveConnection;	}

	public void setValveConnection(FanConnection newValveConnection) {
		FanConnection oldValveConnection = valveConnection;
		valveConnection = newValveConnection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldValveConnection, valveConnection));
	}

	public FireProtectionElement getFireProtectionCeiling() {
		if (fireProtectionCeiling != null && fireProtectionCeiling.eIsProxy()) {
			InternalEObject oldFireProtectionCeiling = (InternalEObject)fireProtectionCeiling;
			fireProtectionCeiling = (FireProtectionElement)eResolveProxy(oldFireProtectionCeiling);
			if (fireProtectionCeiling != oldFireProtectionCeiling) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 8, oldFireProtectionCeiling, fireProtectionCeiling));
			}
		}
		return fireProtectionCeiling;
	}

	public FireProtectionElement basicGetFireProtectionCeiling() {	return fireProtectionCeiling;	}

	public void setFireProtectionCeiling(FireProtectionElement newFireProtectionCeiling) {
		FireProtectionElement oldFireProtectionCeiling = fireProtectionCeiling;
		fireProtectionCeiling = newFireProtectionCeiling;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldFireProtectionCeiling, fireProtectionCeiling));
	}

	public FireProtectionElement getFireProtectionWall() {
		if (fireProtectionWall != null && fireProtectionWall.eIsProxy()) {
			InternalEObject oldFireProtectionWall = (InternalEObject)fireProtectionWall;
			fireProtectionWall = (FireProtectionElement)eResolveProxy(oldFireProtectionWall);
			if (fireProtectionWall != oldFireProtectionWall) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 9, oldFireProtectionWall, fireProtectionWall));
			}
		}
		return fireProtectionWall;
	}

	public FireProtectionElement basicGetFireProtectionWall() {	return fireProtectionWall;	}

	public void setFireProtectionWall(FireProtectionElement newFireProtectionWall) {
		FireProtectionElement oldFireProtectionWall = fireProtectionWall;
		fireProtectionWall = newFireProtectionWall;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldFireProtectionWall, fireProtectionWall));
	}

	public HeatExchanger getHeatExchanger_dz() {
		if (heatExchanger_dz != null && heatExchanger_dz.eIsProxy()) {
			InternalEObject oldHeatExchanger_dz = (InternalEObject)heatExchanger_dz;
			heatExchanger_dz = (HeatExchanger)eResolveProxy(oldHeatExchanger_dz);
			if (heatExchanger_dz != oldHeatExchanger_dz) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 10, oldHeatExchanger_dz, heatExchanger_dz));
			}
		}
		return heatExchanger_dz;
	}

	public HeatExchanger basicGetHeatExchanger_dz() {	return heatExchanger_dz;	}

	public void setHeatExchanger_dz(HeatExchanger newHeatExchanger_dz) {
		HeatExchanger oldHeatExchanger_dz = heatExchanger_dz;
		heatExchanger_dz = newHeatExchanger_dz;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldHeatExchanger_dz, heatExchanger_dz));
	}

	public CompactDevice getHeatExchanger_zk() {
		if (heatExchanger_zk != null && heatExchanger_zk.eIsProxy()) {
			InternalEObject oldHeatExchanger_zk = (InternalEObject)heatExchanger_zk;
			heatExchanger_zk = (CompactDevice)eResolveProxy(oldHeatExchanger_zk);
			if (heatExchanger_zk != oldHeatExchanger_zk) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 11, oldHeatExchanger_zk, heatExchanger_zk));
			}
		}
		return heatExchanger_zk;
	}

	public CompactDevice basicGetHeatExchanger_zk() {	return heatExchanger_zk;	}

	public void setHeatExchanger_zk(CompactDevice newHeatExchanger_zk) {
		CompactDevice oldHeatExchanger_zk = heatExchanger_zk;
		heatExchanger_zk = newHeatExchanger_zk;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldHeatExchanger_zk, heatExchanger_zk));
	}

	public HeatExchanger getHeatExchanger_zz() {
		if (heatExchanger_zz != null && heatExchanger_zz.eIsProxy()) {
			InternalEObject oldHeatExchanger_zz = (InternalEObject)heatExchanger_zz;
			heatExchanger_zz = (HeatExchanger)eResolveProxy(oldHeatExchanger_zz);
			if (heatExchanger_zz != oldHeatExchanger_zz) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 12, oldHeatExchanger_zz, heatExchanger_zz));
			}
		}
		return heatExchanger_zz;
	}

	public HeatExchanger basicGetHeatExchanger_zz() {	return heatExchanger_zz;	}

	public void setHeatExchanger_zz(HeatExchanger newHeatExchanger_zz) {
		HeatExchanger oldHeatExchanger_zz = heatExchanger_zz;
		heatExchanger_zz = newHeatExchanger_zz;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldHeatExchanger_zz, heatExchanger_zz));
	}

	public HeatPump getHeatPump() {
		if (heatPump != null && heatPump.eIsProxy()) {
			InternalEObject oldHeatPump = (InternalEObject)heatPump;
			heatPump = (HeatPump)eResolveProxy(oldHeatPump);
			if (heatPump != oldHeatPump) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 13, oldHeatPump, heatPump));
			}
		}
		return heatPump;
	}

	public HeatPump basicGetHeatPump() {	return heatPump;	}

	public void setHeatPump(HeatPump newHeatPump) {
		HeatPump oldHeatPump = heatPump;
		heatPump = newHeatPump;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldHeatPump, heatPump));
	}

	public TubeBuiltInPart getSilencer() {
		if (silencer != null && silencer.eIsProxy()) {
			InternalEObject oldSilencer = (InternalEObject)silencer;
			silencer = (TubeBuiltInPart)eResolveProxy(oldSilencer);
			if (silencer != oldSilencer) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 14, oldSilencer, silencer));
			}
		}
		return silencer;
	}

	public TubeBuiltInPart basicGetSilencer() {	return silencer;	}

	public void setSilencer(TubeBuiltInPart newSilencer) {
		TubeBuiltInPart oldSilencer = silencer;
		silencer = newSilencer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldSilencer, silencer));
	}

	public SinglePipeFan getSinglePipeFanWall() {
		if (singlePipeFanWall != null && singlePipeFanWall.eIsProxy()) {
			InternalEObject oldSinglePipeFanWall = (InternalEObject)singlePipeFanWall;
			singlePipeFanWall = (SinglePipeFan)eResolveProxy(oldSinglePipeFanWall);
			if (singlePipeFanWall != oldSinglePipeFanWall) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 15, oldSinglePipeFanWall, singlePipeFanWall));
			}
		}
		return singlePipeFanWall;
	}

	public SinglePipeFan basicGetSinglePipeFanWall() {	return singlePipeFanWall;	}

	public void setSinglePipeFanWall(SinglePipeFan newSinglePipeFanWall) {
		SinglePipeFan oldSinglePipeFanWall = singlePipeFanWall;
		singlePipeFanWall = newSinglePipeFanWall;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldSinglePipeFanWall, singlePipeFanWall));
	}

	public TPiece getTpiece() {
		if (tpiece != null && tpiece.eIsProxy()) {
			InternalEObject oldTpiece = (InternalEObject)tpiece;
			tpiece = (TPiece)eResolveProxy(oldTpiece);
			if (tpiece != oldTpiece) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 16, oldTpiece, tpiece));
			}
		}
		return tpiece;
	}

	public TPiece basicGetTpiece() {	return tpiece;	}

	public void setTpiece(TPiece newTpiece) {
		TPiece oldTpiece = tpiece;
		tpiece = newTpiece;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldTpiece, tpiece));
	}

	public Tubing getTubing() {
		if (tubing != null && tubing.eIsProxy()) {
			InternalEObject oldTubing = (InternalEObject)tubing;
			tubing = (Tubing)eResolveProxy(oldTubing);
			if (tubing != oldTubing) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 17, oldTubing, tubing));
			}
		}
		return tubing;
	}

	public Tubing basicGetTubing() {	return tubing;	}

	public void setTubing(Tubing newTubing) {
		Tubing oldTubing = tubing;
		tubing = newTubing;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldTubing, tubing));
	}

	public Valve getOutletValve() {
		if (outletValve != null && outletValve.eIsProxy()) {
			InternalEObject oldOutletValve = (InternalEObject)outletValve;
			outletValve = (Valve)eResolveProxy(oldOutletValve);
			if (outletValve != oldOutletValve) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 18, oldOutletValve, outletValve));
			}
		}
		return outletValve;
	}

	public Valve basicGetOutletValve() {	return outletValve;	}

	public void setOutletValve(Valve newOutletValve) {
		Valve oldOutletValve = outletValve;
		outletValve = newOutletValve;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldOutletValve, outletValve));
	}

	public Valve getInletValve() {
		if (inletValve != null && inletValve.eIsProxy()) {
			InternalEObject oldInletValve = (InternalEObject)inletValve;
			inletValve = (Valve)eResolveProxy(oldInletValve);
			if (inletValve != oldInletValve) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 19, oldInletValve, inletValve));
			}
		}
		return inletValve;
	}

	public Valve basicGetInletValve() {	return inletValve;	}

	public void setInletValve(Valve newInletValve) {
		Valve oldInletValve = inletValve;
		inletValve = newInletValve;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19, oldInletValve, inletValve));
	}

	public WallBuiltInPart getWallBuiltInPart() {
		if (wallBuiltInPart != null && wallBuiltInPart.eIsProxy()) {
			InternalEObject oldWallBuiltInPart = (InternalEObject)wallBuiltInPart;
			wallBuiltInPart = (WallBuiltInPart)eResolveProxy(oldWallBuiltInPart);
			if (wallBuiltInPart != oldWallBuiltInPart) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 20, oldWallBuiltInPart, wallBuiltInPart));
			}
		}
		return wallBuiltInPart;
	}

	public WallBuiltInPart basicGetWallBuiltInPart() {	return wallBuiltInPart;	}

	public void setWallBuiltInPart(WallBuiltInPart newWallBuiltInPart) {
		WallBuiltInPart oldWallBuiltInPart = wallBuiltInPart;
		wallBuiltInPart = newWallBuiltInPart;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20, oldWallBuiltInPart, wallBuiltInPart));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:		if (resolve) return getBlowOut_airVital();
					return basicGetBlowOut_airVital();
			case 1:		if (resolve) return getBlowOut_fan();
					return basicGetBlowOut_fan();
			case 2:		if (resolve) return getBlowOut_hPipe();
					return basicGetBlowOut_hPipe();
			case 3:		if (resolve) return getBlowOut_vPipe();
					return basicGetBlowOut_vPipe();
			case 4:		if (resolve) return getBlowOut_luftkanalSet();
					return basicGetBlowOut_luftkanalSet();
			case 5:		if (resolve) return getCap();
					return basicGetCap();
			case 6:		if (resolve) return getFanConnection();
					return basicGetFanConnection();
			case 7:		if (resolve) return getValveConnection();
					return basicGetValveConnection();
			case 8:		if (resolve) return getFireProtectionCeiling();
					return basicGetFireProtectionCeiling();
			case 9:		if (resolve) return getFireProtectionWall();
					return basicGetFireProtectionWall();
			case 10:	if (resolve) return getHeatExchanger_dz();
					return basicGetHeatExchanger_dz();
			case 11:	if (resolve) return getHeatExchanger_zk();
					return basicGetHeatExchanger_zk();
			case 12:	if (resolve) return getHeatExchanger_zz();
					return basicGetHeatExchanger_zz();
			case 13:	if (resolve) return getHeatPump();
					return basicGetHeatPump();
			case 14:	if (resolve) return getSilencer();
					return basicGetSilencer();
			case 15:	if (resolve) return getSinglePipeFanWall();
					return basicGetSinglePipeFanWall();
			case 16:	if (resolve) return getTpiece();
					return basicGetTpiece();
			case 17:	if (resolve) return getTubing();
					return basicGetTubing();
			case 18:	if (resolve) return getOutletValve();
					return basicGetOutletValve();
			case 19:	if (resolve) return getInletValve();
					return basicGetInletValve();
			case 20:	if (resolve) return getWallBuiltInPart();
					return basicGetWallBuiltInPart();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:		setBlowOut_airVital((BlowOut)newValue);	return;
			case 1:		setBlowOut_fan((BlowOut)newValue);	return;
			case 2:		setBlowOut_hPipe((BlowOut)newValue);	return;
			case 3:		setBlowOut_vPipe((BlowOut)newValue);	return;
			case 4:		setBlowOut_luftkanalSet((BlowOut)newValue);	return;
			case 5:		setCap((Cap)newValue);	return;
			case 6:		setFanConnection((FanConnection)newValue);	return;
			case 7:		setValveConnection((FanConnection)newValue);	return;
			case 8:		setFireProtectionCeiling((FireProtectionElement)newValue);	return;
			case 9:		setFireProtectionWall((FireProtectionElement)newValue);	return;
			case 10:	setHeatExchanger_dz((HeatExchanger)newValue);	return;
			case 11:	setHeatExchanger_zk((CompactDevice)newValue);	return;
			case 12:	setHeatExchanger_zz((HeatExchanger)newValue);	return;
			case 13:	setHeatPump((HeatPump)newValue);	return;
			case 14:	setSilencer((TubeBuiltInPart)newValue);	return;
			case 15:	setSinglePipeFanWall((SinglePipeFan)newValue);	return;
			case 16:	setTpiece((TPiece)newValue);	return;
			case 17:	setTubing((Tubing)newValue);	return;
			case 18:	setOutletValve((Valve)newValue);	return;
			case 19:	setInletValve((Valve)newValue);	return;
			case 20:	setWallBuiltInPart((WallBuiltInPart)newValue);	return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:		setBlowOut_airVital((BlowOut)null);	return;
			case 1:		setBlowOut_fan((BlowOut)null);	return;
			case 2:		setBlowOut_hPipe((BlowOut)null);	return;
			case 3:		setBlowOut_vPipe((BlowOut)null);	return;
			case 4:		setBlowOut_luftkanalSet((BlowOut)null);	return;
			case 5:		setCap((Cap)null);	return;
			case 6:		setFanConnection((FanConnection)null);	return;
			case 7:		setValveConnection((FanConnection)null);	return;
			case 8:		setFireProtectionCeiling((FireProtectionElement)null);	return;
			case 9:		setFireProtectionWall((FireProtectionElement)null);	return;
			case 10:	setHeatExchanger_dz((HeatExchanger)null);	return;
			case 11:	setHeatExchanger_zk((CompactDevice)null);	return;
			case 12:	setHeatExchanger_zz((HeatExchanger)null);	return;
			case 13:	setHeatPump((HeatPump)null);	return;
			case 14:	setSilencer((TubeBuiltInPart)null);	return;
			case 15:	setSinglePipeFanWall((SinglePipeFan)null);	return;
			case 16:	setTpiece((TPiece)null);	return;
			case 17:	setTubing((Tubing)null);	return;
			case 18:	setOutletValve((Valve)null);	return;
			case 19:	setInletValve((Valve)null);	return;
			case 20:	setWallBuiltInPart((WallBuiltInPart)null);	return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:		return blowOut_airVital != null;
			case 1:		return blowOut_fan != null;
			case 2:		return blowOut_hPipe != null;
			case 3:		return blowOut_vPipe != null;
			case 4:		return blowOut_luftkanalSet != null;
			case 5:		return cap != null;
			case 6:		return fanConnection != null;
			case 7:		return valveConnection != null;
			case 8:		return fireProtectionCeiling != null;
			case 9:		return fireProtectionWall != null;
			case 10:	return heatExchanger_dz != null;
			case 11:	return heatExchanger_zk != null;
			case 12:	return heatExchanger_zz != null;
			case 13:	return heatPump != null;
			case 14:	return silencer != null;
			case 15:	return singlePipeFanWall != null;
			case 16:	return tpiece != null;
			case 17:	return tubing != null;
			case 18:	return outletValve != null;
			case 19:	return inletValve != null;
			case 20:	return wallBuiltInPart != null;
		}
		return super.eIsSet(featureID);
	}
}
