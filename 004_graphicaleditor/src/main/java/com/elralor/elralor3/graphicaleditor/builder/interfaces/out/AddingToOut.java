/*
 * Declares the fluent steps for building an outlet strand, where each method's return type decides
 * what may follow. Plain AddingToOut keeps the chain open. AddingToOutFlippable and
 * AddingToOutLengthChangeable add flip or length setters before adding goes on. OutResult leaves
 * only the result setters. TStart is carried unchanged from the first element, while TCur is
 * replaced by the element type the method names. Branch methods take chains built on their own and
 * join them at the current position, so a tree of strands is written as nested builder
 * expressions.
 */
package com.elralor.elralor3.graphicaleditor.builder.interfaces.out;

import com.elralor.elralor3.graphicaleditor.builder.interfaces.Adding;
import com.elralor.elralor3.graphicaleditor.builder.interfaces.in.InResult;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.stranddata.AbstractHeatExchangerElement;
import com.elralor.elralor3.model.stranddata.AdapterElement;
import com.elralor.elralor3.model.stranddata.AirCoolerElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserOutElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserTPieceElement;
import com.elralor.elralor3.model.stranddata.AirFilterBoxElement;
import com.elralor.elralor3.model.stranddata.AirHeaterElement;
import com.elralor.elralor3.model.stranddata.AircleanSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.ArcAbstractElement;
import com.elralor.elralor3.model.stranddata.BarrierCeilingElement;
import com.elralor.elralor3.model.stranddata.BarrierWallElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.BlowerElement;
import com.elralor.elralor3.model.stranddata.CleanoutElement;
import com.elralor.elralor3.model.stranddata.ColdSmokeBlockerElement;
import com.elralor.elralor3.model.stranddata.FanConnectionElement;
import com.elralor.elralor3.model.stranddata.FloorCeilingElement;
import com.elralor.elralor3.model.stranddata.HeatPumpElement;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.InletValveElement;
import com.elralor.elralor3.model.stranddata.NippleElement;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.OutletCapElement;
import com.elralor.elralor3.model.stranddata.OutsideVentInElement;
import com.elralor.elralor3.model.stranddata.OverflowDeviceElement;
import com.elralor.elralor3.model.stranddata.ProjectSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.SilencerElement;
import com.elralor.elralor3.model.stranddata.SupplyAirElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.stranddata.TubingElement;

import java.util.List;

/**
 * Mirror of AddingToIn for outlet strands. Also an OutResult, so a strand can be finished at any
 * step; the overrides narrow return types so the chain stays within the Out interfaces.
 */
public interface AddingToOut<TStart extends BaseElement, TCur extends BaseElement> extends Adding<TStart, TCur>, OutResult<TStart, TCur> {
	/**
	 * Takes a branch that was built separately and whose start element is an OutElement.
	 */
	AddingToOutFlippable<TStart, TPieceElement> tpiece(OutResult<? extends OutElement,?> inputPipe);
	/**
	 * Accepts any number of branches of any start type, including none. Because it returns
	 * OutResult, no adding method can follow it.
	 */
	OutResult<TStart, AirDiffuserOutElement> airDiffuser(OutResult<?,?>... inputPipes);
	/**
	 * The current element becomes the exchanger's outlet-out; each branch is attached by its start.
	 */
	OutResult<TStart, AbstractHeatExchangerElement<?>> heatExchanger(OutResult<? extends OutElement,?> inletIn, InResult<? extends InElement,?> inletOut, OutResult<? extends OutElement,?> outletIn);
	/**
	 * Takes the same three branches, in the same order, as heatExchanger: inlet-in and outlet-in
	 * as outlet chains, inlet-out as an inlet chain.
	 */
	OutResult<TStart, AbstractHeatExchangerElement<?>> heatExchangerCentral(OutResult<? extends OutElement,?> inletIn, InResult<? extends InElement,?> inletOut, OutResult<? extends OutElement,?> outletIn);
	OutResult<TStart, AbstractHeatExchangerElement<?>> heatExchangerDecentral(OutResult<? extends OutElement,?> inletIn, InResult<? extends InElement,?> inletOut, OutResult<? extends OutElement,?> outletIn);
	OutResult<TStart, AbstractHeatExchangerElement<?>> compactDevice(OutResult<? extends OutElement,?> inletIn, InResult<? extends InElement,?> inletOut, OutResult<? extends OutElement,?> outletIn);
	/**
	 * Both fans have no parameters and return OutResult, so the chain can only be finished after
	 * them.
	 */
	OutResult<TStart, ProjectSinglePipeFanElement> singlePipeFan();
	OutResult<TStart, AircleanSinglePipeFanElement> acSinglePipeFan();
	// Override from All<TStart, TCur> to disambiguate return type
	AddingToOut<TStart, TCur> get(Object[] obs);
	/**
	 * The lower-bounded wildcard lets a List<BaseElement> be passed whatever the current element
	 * type is.
	 */
	AddingToOut<TStart, TCur> addTo(List<? super TCur> lst);
	AddingToOut<TStart, TCur> ref(Component ref);
	/**
	 * Returning AddingToOut rather than OutResult keeps adding methods reachable after a setter,
	 * as in name("x").tubing().
	 */
	AddingToOut<TStart, TCur> name(String name);
	AddingToOut<TStart, TCur> supplies(Supplies supplies);
	// Override from Adding<TStart, TCur> to disambiguate return type
	AddingToOut<TStart, AdapterElement> adapter();
	AddingToOut<TStart, AirCoolerElement> airCooler();
	AddingToOut<TStart, AirFilterBoxElement> airFilterBox();
	AddingToOut<TStart, AirHeaterElement> airHeater();
	/**
	 * Both arc methods give the same element type, ArcAbstractElement. The flippable return type
	 * lets flipped() follow at once.
	 */
	AddingToOutFlippable<TStart, ArcAbstractElement> arc45();
	AddingToOutFlippable<TStart, ArcAbstractElement> arc90();
	AddingToOut<TStart, BarrierCeilingElement> barrierCeiling();
	AddingToOut<TStart, BarrierWallElement> barrierWall();
	AddingToOut<TStart, BlowerElement> blower();
	AddingToOut<TStart, CleanoutElement> cleanOut();
	AddingToOut<TStart, ColdSmokeBlockerElement> coldSmokeBlocker();
	/**
	 * fanConnection is flippable here just as it is in StartOut.
	 */
	AddingToOutFlippable<TStart, FanConnectionElement> fanConnection();
	AddingToOut<TStart, FloorCeilingElement> floorCeiling();
	AddingToOut<TStart, HeatPumpElement> heatPump();
	AddingToOut<TStart, NippleElement> nipple();
	AddingToOut<TStart, SilencerElement> silencer();
	AddingToOut<TStart, SupplyAirElement> supplyAir();
	AddingToOut<TStart, OverflowDeviceElement> overflowDevice();
	AddingToOut<TStart, AirDiffuserTPieceElement> airDiffuserTPiece();
	/**
	 * Only tubing returns the length-changeable type, so setLength may follow it directly before
	 * adding goes on.
	 */
	AddingToOutLengthChangeable<TStart, TubingElement> tubing();
	/**
	 * Terminal elements return an OutResult with a concrete element type in place of the wildcard.
	 */
	OutResult<TStart, OutsideVentInElement> outsideVent();
	/**
	 * In the middle of a chain cap gives OutletCapElement, while StartOut.cap gives
	 * InletCapElement. In the same way valve gives InletValveElement here and OutletValveElement
	 * at the start.
	 */
	OutResult<TStart, OutletCapElement> cap();
	OutResult<TStart, InletValveElement> valve();
}
