/*
 * An adding step for chains begun from StartIn. It combines Adding with InResult, so the chain can
 * be finished after any element. It redeclares most inherited methods with narrower return types,
 * so each call keeps the In variants instead of falling back to the general interfaces. Because
 * connTubing and dblConnTubing are not redeclared, here they still return the plain
 * LengthChangeable from Adding. tpiece and airDiffuser add branching by taking other finished In
 * chains as arguments.
 */
package com.elralor.elralor3.graphicaleditor.builder.interfaces.in;

import com.elralor.elralor3.graphicaleditor.builder.interfaces.Adding;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.stranddata.AdapterElement;
import com.elralor.elralor3.model.stranddata.AirCoolerElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserInElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserTPieceElement;
import com.elralor.elralor3.model.stranddata.AirFilterBoxElement;
import com.elralor.elralor3.model.stranddata.AirHeaterElement;
import com.elralor.elralor3.model.stranddata.ArcAbstractElement;
import com.elralor.elralor3.model.stranddata.BarrierCeilingElement;
import com.elralor.elralor3.model.stranddata.BarrierWallElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.BlowOutElement;
import com.elralor.elralor3.model.stranddata.BlowerElement;
import com.elralor.elralor3.model.stranddata.CleanoutElement;
import com.elralor.elralor3.model.stranddata.ColdSmokeBlockerElement;
import com.elralor.elralor3.model.stranddata.FanConnectionElement;
import com.elralor.elralor3.model.stranddata.FloorCeilingElement;
import com.elralor.elralor3.model.stranddata.HeatPumpElement;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.InletCapElement;
import com.elralor.elralor3.model.stranddata.NippleElement;
import com.elralor.elralor3.model.stranddata.OutletValveElement;
import com.elralor.elralor3.model.stranddata.OverflowDeviceElement;
import com.elralor.elralor3.model.stranddata.SilencerElement;
import com.elralor.elralor3.model.stranddata.SupplyAirElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.stranddata.TubingElement;

import java.util.List;

public interface AddingToIn<TStart extends BaseElement, TCur extends BaseElement> extends Adding<TStart, TCur>, InResult<TStart, TCur> {
	/**
	 * The inlet branch is a separately built chain whose start element must be an InElement. The
	 * returned step is flippable and typed by the new T-piece.
	 */
	AddingToInFlippable<TStart, TPieceElement> tpiece(InResult<? extends InElement,?> inputPipe);
	/**
	 * Takes any number of finished In chains. The result is an InResult with no adding methods, so
	 * the diffuser ends this chain.
	 */
	InResult<TStart, AirDiffuserInElement> airDiffuser(InResult<?,?>... outputPipes);
	// Override from All<TStart, TCur> to disambiguate return type
	AddingToIn<TStart, TCur> get(Object[] obs);
	// Override from All<TStart, TCur> to disambiguate return type
	AddingToIn<TStart, TCur> addTo(List<? super TCur> lst);
	// Override from All<TStart, TCur> to disambiguate return type
	AddingToIn<TStart, TCur> ref(Component ref);
	AddingToIn<TStart, TCur> name(String name);
	AddingToIn<TStart, TCur> supplies(Supplies supplies);
	// Override from Adding<TStart, TCur> to disambiguate return type
	AddingToIn<TStart, AdapterElement> adapter();
	AddingToIn<TStart, AirCoolerElement> airCooler();
	AddingToIn<TStart, AirFilterBoxElement> airFilterBox();
	AddingToIn<TStart, AirHeaterElement> airHeater();
	/**
	 * Returning the In flippable variant keeps the adding methods of this interface available
	 * after flipped() or without it.
	 */
	AddingToInFlippable<TStart, ArcAbstractElement> arc45();
	AddingToInFlippable<TStart, ArcAbstractElement> arc90();
	AddingToIn<TStart, BarrierCeilingElement> barrierCeiling();
	AddingToIn<TStart, BarrierWallElement> barrierWall();
	AddingToIn<TStart, BlowerElement> blower();
	AddingToIn<TStart, CleanoutElement> cleanOut();
	AddingToIn<TStart, ColdSmokeBlockerElement> coldSmokeBlocker();
	AddingToInFlippable<TStart, FanConnectionElement> fanConnection();
	AddingToIn<TStart, FloorCeilingElement> floorCeiling();
	AddingToIn<TStart, HeatPumpElement> heatPump();
	AddingToIn<TStart, NippleElement> nipple();
	AddingToIn<TStart, SilencerElement> silencer();
	AddingToIn<TStart, SupplyAirElement> supplyAir();
	AddingToIn<TStart, OverflowDeviceElement> overflowDevice();
	AddingToIn<TStart, AirDiffuserTPieceElement> airDiffuserTPiece();
	/**
	 * After any length setters, the chain can continue with the adding methods of this interface.
	 */
	AddingToInLengthChangeable<TStart, TubingElement> tubing();
	/**
	 * These three narrow Adding's wildcard to concrete end element types and return InResult,
	 * which ends the adding part of the chain.
	 */
	InResult<TStart, BlowOutElement> outsideVent();
	InResult<TStart, InletCapElement> cap();
	InResult<TStart, OutletValveElement> valve();
}
