/*
 * Base for cap elements on any Component type, adding no members.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.Component;

public interface CapElement<T extends Component> extends StrandElement<T> {

}
