/*
 * Cap element on an AirDiffuser part holding a reference to one air diffuser strand element.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.AirDiffuser;

public interface AirDiffuserCapElement extends StrandElement<AirDiffuser> {

	AbstractAirDiffuserElement getAirDiffuser();

	void setAirDiffuser(AbstractAirDiffuserElement value);

}
