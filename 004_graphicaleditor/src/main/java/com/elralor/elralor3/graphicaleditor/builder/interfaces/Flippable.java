/*
 * A step after a flippable element where an orientation is chosen with either overload, after
 * which the chain returns to adding elements.
 */
package com.elralor.elralor3.graphicaleditor.builder.interfaces;

import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.FlippableElement;

public interface Flippable<TStart extends BaseElement, TCur extends FlippableElement> {
	Adding<TStart, TCur> flipped();
	Adding<TStart, TCur> flipped(boolean val);
}
