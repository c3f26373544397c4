/*
 * A flippable step in In chains. Because it also extends AddingToIn, flipping is optional, and
 * flipped returns this same type, so the flip and add methods both stay available.
 */
package com.elralor.elralor3.graphicaleditor.builder.interfaces.in;

import com.elralor.elralor3.graphicaleditor.builder.interfaces.Flippable;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.FlippableElement;

public interface AddingToInFlippable<TStart extends BaseElement, TCur extends FlippableElement> extends Flippable<TStart, TCur>, AddingToIn<TStart, TCur> {
	// Override from Flippable<TStart, TCur> to disambiguate return type
	AddingToInFlippable<TStart, TCur> flipped();
	AddingToInFlippable<TStart, TCur> flipped(boolean val);
}
