/*
 * Step type returned after tubing elements in an outlet chain. TCur is bounded by
 * AbstractTubingElement, so these setters apply only to tubings.
 */
package com.elralor.elralor3.graphicaleditor.builder.interfaces.out;

import com.elralor.elralor3.graphicaleditor.builder.interfaces.LengthChangeable;
import com.elralor.elralor3.model.stranddata.AbstractTubingElement;
import com.elralor.elralor3.model.stranddata.BaseElement;

/**
 * The length setters return this same type, so a length can be set and adding can then continue on
 * the same chain.
 */
public interface AddingToOutLengthChangeable<TStart extends BaseElement, TCur extends AbstractTubingElement> extends LengthChangeable<TStart, TCur>, AddingToOut<TStart, TCur> {
	// Override from LengthChangeable<TStart, TCur> to disambiguate return type
	AddingToOutLengthChangeable<TStart, TCur> setLength(double length);
	/**
	 * The displayed length is an int, unlike the double taken by setLength and setLengthFactor.
	 */
	AddingToOutLengthChangeable<TStart, TCur> setDisplayedLength(int length);
	AddingToOutLengthChangeable<TStart, TCur> setLengthFactor(double factor);
}
