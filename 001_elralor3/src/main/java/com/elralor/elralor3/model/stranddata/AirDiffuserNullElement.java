/*
 * Strand element on any Component that only holds a reference to one air diffuser element.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.Component;

public interface AirDiffuserNullElement extends StrandElement<Component> {

	AbstractAirDiffuserElement getAirDiffuser();

	void setAirDiffuser(AbstractAirDiffuserElement value);

}
