/*
 * Element with one settable outbound link to another BaseElement.
 */
package com.elralor.elralor3.model.stranddata;

public interface OutElement extends BaseElement {

	BaseElement getOut();

	void setOut(BaseElement out);

}
