/*
 * Entry points for In chains. Each method creates the first element and returns a step whose
 * TStart and TCur are both that element's type, so getStart keeps that type for the whole chain.
 * The three tubing starts return length-changeable steps and the fan connection a flippable one.
 * Unlike AddingToIn, connTubing and dblConnTubing here return the In length variant.
 */
package com.elralor.elralor3.graphicaleditor.builder.interfaces.in;

import com.elralor.elralor3.model.stranddata.BlowOutElement;
import com.elralor.elralor3.model.stranddata.ConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.DoubleConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.FanConnectionElement;
import com.elralor.elralor3.model.stranddata.InletCapElement;
import com.elralor.elralor3.model.stranddata.OutletValveElement;
import com.elralor.elralor3.model.stranddata.TubingElement;

// Start with these elements
public interface StartIn {
	AddingToIn<BlowOutElement, BlowOutElement> outsideVent();  
	AddingToIn<InletCapElement, InletCapElement> cap();
	AddingToIn<OutletValveElement, OutletValveElement> valve();  
	AddingToInLengthChangeable<TubingElement, TubingElement> tubing();
	AddingToInLengthChangeable<ConnectionTubingElement, ConnectionTubingElement> connTubing();
	AddingToInLengthChangeable<DoubleConnectionTubingElement, DoubleConnectionTubingElement> dblConnTubing();
	AddingToInFlippable<FanConnectionElement, FanConnectionElement> fanConnection();
}
