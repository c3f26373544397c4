/*
 * A step after a tubing element. Its three length setters each return this same step so they can
 * chain. This interface alone has no way back to adding; its subinterfaces supply that.
 */
package com.elralor.elralor3.graphicaleditor.builder.interfaces;

import com.elralor.elralor3.model.stranddata.AbstractTubingElement;
import com.elralor.elralor3.model.stranddata.BaseElement;

public interface LengthChangeable<TStart extends BaseElement, TCur extends AbstractTubingElement> {
	LengthChangeable<TStart, TCur> setLength(double length);
	LengthChangeable<TStart, TCur> setDisplayedLength(int length);
	LengthChangeable<TStart, TCur> setLengthFactor(double factor);
}
