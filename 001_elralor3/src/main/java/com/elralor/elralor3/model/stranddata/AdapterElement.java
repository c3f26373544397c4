/*
 * Built-in tube part with a second inner diameter for its outlet side and a flag marking it
 * implicit.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.TubeBuiltInPart;

public interface AdapterElement extends BuiltInPartElement<TubeBuiltInPart> {

	int getInnerDiameterOut();

	void setInnerDiameterOut(int innerDiameterOut);

	boolean isImplicit();

	void setImplicit(boolean implicit);

}
