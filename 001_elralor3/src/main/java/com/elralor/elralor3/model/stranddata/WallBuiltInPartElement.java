/*
 * Wall built-in part element with supplies, a settable integer amount and a settable link to a
 * BlowOutElement.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.WallBuiltInPart;

public interface WallBuiltInPartElement extends StrandElement<WallBuiltInPart>, HasSupplies {
	
	int getAmount();
	
	void setAmount(int amount);

	BlowOutElement getBlowOut();

	void setBlowOut(BlowOutElement blowOut);   

}
