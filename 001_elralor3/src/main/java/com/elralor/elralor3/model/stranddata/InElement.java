/*
 * Element with one settable inbound link to another BaseElement.
 */
package com.elralor.elralor3.model.stranddata;

public interface InElement extends BaseElement {

	BaseElement getIn();

	void setIn(BaseElement in);

}
