/*
 * Step type returned after arcs, T-pieces and fan connections. TCur is bounded by
 * FlippableElement, so only those elements reach flipped.
 */
package com.elralor.elralor3.graphicaleditor.builder.interfaces.out;

import com.elralor.elralor3.graphicaleditor.builder.interfaces.Flippable;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.FlippableElement;

/**
 * Combines both parents, so after a flippable element the caller can either flip it or go on
 * adding directly.
 */
public interface AddingToOutFlippable<TStart extends BaseElement, TCur extends FlippableElement> extends Flippable<TStart, TCur>, AddingToOut<TStart, TCur> {
	// Override from Flippable<TStart, TCur> to disambiguate return type
	AddingToOutFlippable<TStart, TCur> flipped();
	/**
	 * Returns this same type, so several flip calls can be chained before adding resumes.
	 */
	AddingToOutFlippable<TStart, TCur> flipped(boolean val);
}
