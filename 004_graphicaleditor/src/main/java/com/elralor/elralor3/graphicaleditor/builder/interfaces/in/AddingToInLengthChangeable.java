/*
 * A length step in In chains. Since it extends AddingToIn, a tubing element can be followed
 * directly by another element without setting any length. The three setters return this type, so
 * they can be combined in any order before adding continues.
 */
package com.elralor.elralor3.graphicaleditor.builder.interfaces.in;

import com.elralor.elralor3.graphicaleditor.builder.interfaces.LengthChangeable;
import com.elralor.elralor3.model.stranddata.AbstractTubingElement;
import com.elralor.elralor3.model.stranddata.BaseElement;

public interface AddingToInLengthChangeable<TStart extends BaseElement, TCur extends AbstractTubingElement> extends LengthChangeable<TStart, TCur>, AddingToIn<TStart, TCur> {
	// Override from LengthChangeable<TStart, TCur> to disambiguate return type
	AddingToInLengthChangeable<TStart, TCur> setLength(double length);
	AddingToInLengthChangeable<TStart, TCur> setDisplayedLength(int length);
	AddingToInLengthChangeable<TStart, TCur> setLengthFactor(double factor);
}
