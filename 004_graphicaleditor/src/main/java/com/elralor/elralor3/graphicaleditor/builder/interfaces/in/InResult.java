/*
 * The result step of In chains. It redeclares the five chaining methods of All to return InResult,
 * so after ref, name and the others the value can still be passed where an InResult is required,
 * such as tpiece and airDiffuser arguments.
 */
package com.elralor.elralor3.graphicaleditor.builder.interfaces.in;

import com.elralor.elralor3.graphicaleditor.builder.interfaces.Result;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.stranddata.BaseElement;

import java.util.List;

public interface InResult<TStart extends BaseElement, TCur extends BaseElement> extends Result<TStart, TCur> {
	InResult<TStart, TCur> get(Object[] obs);
	InResult<TStart, TCur> addTo(List<? super TCur> lst);
	InResult<TStart, TCur> ref(Component ref);
	InResult<TStart, TCur> name(String name);
	InResult<TStart, TCur> supplies(Supplies supplies);
}
