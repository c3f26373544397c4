/*
 * Element whose orientation can be flipped, with an int that identifies its flippable connection.
 */
package com.elralor.elralor3.model.stranddata;

public interface FlippableElement extends BaseElement {

	boolean isFlipped();

	void setFlipped(boolean flip);

	int getFlippableConnection();

}
