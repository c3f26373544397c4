/*
 * Built-in part element for a FanConnection that can be flipped, can be shown as straight, and
 * carries its own outlet inner diameter.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.FanConnection;

public interface FanConnectionElement extends BuiltInPartElement<FanConnection>, FlippableElement, DisplayableAsStraightElement {

	int getInnerDiameterOut();

	void setInnerDiameterOut(int innerDiameterOut);

}
