/*
 * Base for elements that reference a master-data Component, which getReference returns typed as T.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.Component;

public interface StrandElement<T extends Component> extends BaseElement {

	T getReference();

}
