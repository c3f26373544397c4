/*
 * Adds to any base element a flag for drawing it straight.
 */
package com.elralor.elralor3.model.stranddata;

public interface DisplayableAsStraightElement extends BaseElement {

	boolean isDisplayedStraight();

	void setDisplayedStraight(boolean displayedStraight);

}
