/*
 * Entry points of an outlet chain. Each method sets TStart and TCur to the same element type, and
 * every later step carries TStart on unchanged. The return types match the AddingToOut family, so
 * flipping or length setting can start on the first element.
 */
package com.elralor.elralor3.graphicaleditor.builder.interfaces.out;

import com.elralor.elralor3.model.stranddata.BlowOutElement;
import com.elralor.elralor3.model.stranddata.ConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.DoubleConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.FanConnectionElement;
import com.elralor.elralor3.model.stranddata.InletCapElement;
import com.elralor.elralor3.model.stranddata.OutletValveElement;
import com.elralor.elralor3.model.stranddata.TubingElement;

// Start with these elements; the first element of an outlet strand is an InElement
public interface StartOut {
	/**
	 * The start vent is a BlowOutElement and the chain stays open, whereas AddingToOut.outsideVent
	 * gives OutsideVentInElement and ends the chain.
	 */
	AddingToOut<BlowOutElement, BlowOutElement> outsideVent();
	AddingToOut<InletCapElement, InletCapElement> cap();
	AddingToOut<OutletValveElement, OutletValveElement> valve();
	/**
	 * All three tubing starts return the length-changeable type, so their length can be set before
	 * the next element is added.
	 */
	AddingToOutLengthChangeable<TubingElement, TubingElement> tubing();
	AddingToOutLengthChangeable<ConnectionTubingElement, ConnectionTubingElement> connTubing();
	AddingToOutLengthChangeable<DoubleConnectionTubingElement, DoubleConnectionTubingElement> dblConnTubing();
	AddingToOutFlippable<FanConnectionElement, FanConnectionElement> fanConnection();
}
