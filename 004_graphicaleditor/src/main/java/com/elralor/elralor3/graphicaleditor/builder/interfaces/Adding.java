/*
 * A builder step that appends strand elements. Each method adds one element kind and returns a
 * step typed by that element, while the first element's type TStart is carried on unchanged. Most
 * methods return Adding again so the chain goes on. The two arcs and the fan connection return
 * Flippable, which passes through a flipped choice before adding resumes. The three tubing kinds
 * return LengthChangeable. Outside vent, cap and valve return Result, and Result has no adding
 * methods, so the chain can then only be finished.
 */
package com.elralor.elralor3.graphicaleditor.builder.interfaces;

import com.elralor.elralor3.model.stranddata.AdapterElement;
import com.elralor.elralor3.model.stranddata.AirCoolerElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserTPieceElement;
import com.elralor.elralor3.model.stranddata.AirFilterBoxElement;
import com.elralor.elralor3.model.stranddata.AirHeaterElement;
import com.elralor.elralor3.model.stranddata.ArcAbstractElement;
import com.elralor.elralor3.model.stranddata.BarrierCeilingElement;
import com.elralor.elralor3.model.stranddata.BarrierWallElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.BlowerElement;
import com.elralor.elralor3.model.stranddata.CleanoutElement;
import com.elralor.elralor3.model.stranddata.ColdSmokeBlockerElement;
import com.elralor.elralor3.model.stranddata.ConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.DoubleConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.FanConnectionElement;
import com.elralor.elralor3.model.stranddata.FloorCeilingElement;
import com.elralor.elralor3.model.stranddata.HeatPumpElement;
import com.elralor.elralor3.model.stranddata.NippleElement;
import com.elralor.elralor3.model.stranddata.OverflowDeviceElement;
import com.elralor.elralor3.model.stranddata.SilencerElement;
import com.elralor.elralor3.model.stranddata.SupplyAirElement;
import com.elralor.elralor3.model.stranddata.TubingElement;

/**
 * TStart is the element type the chain began with. TCur is the type of the element added last, and
 * it is what get() returns through All.
 */
public interface Adding<TStart extends BaseElement, TCur extends BaseElement> {
	Adding<TStart, AirDiffuserTPieceElement> airDiffuserTPiece();
	Adding<TStart, AdapterElement> adapter();
	Adding<TStart, AirCoolerElement> airCooler();
	Adding<TStart, AirFilterBoxElement> airFilterBox();
	Adding<TStart, AirHeaterElement> airHeater();
	/**
	 * Both arc sizes share the type ArcAbstractElement, so the return type alone does not tell
	 * them apart.
	 */
	Flippable<TStart, ArcAbstractElement> arc45();
	Flippable<TStart, ArcAbstractElement> arc90();
	Adding<TStart, BarrierCeilingElement> barrierCeiling();
	Adding<TStart, BarrierWallElement> barrierWall();
	Adding<TStart, BlowerElement> blower();
	Adding<TStart, CleanoutElement> cleanOut();
	Adding<TStart, ColdSmokeBlockerElement> coldSmokeBlocker();
	Flippable<TStart, FanConnectionElement> fanConnection();
	Adding<TStart, FloorCeilingElement> floorCeiling();
	Adding<TStart, HeatPumpElement> heatPump();
	Adding<TStart, NippleElement> nipple();
	Adding<TStart, SilencerElement> silencer();
	Adding<TStart, SupplyAirElement> supplyAir();
	Adding<TStart, OverflowDeviceElement> overflowDevice();
	LengthChangeable<TStart, TubingElement> tubing();
	LengthChangeable<TStart, ConnectionTubingElement> connTubing();
	LengthChangeable<TStart, DoubleConnectionTubingElement> dblConnTubing();
	/**
	 * The wildcard leaves the end element's type open here. AddingToIn narrows it to a concrete
	 * type for each of these three methods.
	 */
	Result<TStart, ?> outsideVent();
	Result<TStart, ?> cap();
	Result<TStart, ?> valve();
}
