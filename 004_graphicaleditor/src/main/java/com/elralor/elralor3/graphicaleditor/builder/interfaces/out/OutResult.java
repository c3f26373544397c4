/*
 * Final state of an outlet chain. It is also the type that tpiece, airDiffuser and the
 * heat-exchanger methods take as a branch, where they bound TStart by OutElement.
 */
package com.elralor.elralor3.graphicaleditor.builder.interfaces.out;

import com.elralor.elralor3.graphicaleditor.builder.interfaces.Result;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.stranddata.BaseElement;

import java.util.List;

/**
 * Re-declares the setters of All so they return OutResult, which keeps toStrand reachable after
 * name, ref or supplies.
 */
public interface OutResult<TStart extends BaseElement, TCur extends BaseElement> extends Result<TStart, TCur> {
	OutResult<TStart, TCur> get(Object[] obs);
	/**
	 * Each setter returns OutResult, so setters can be chained in any order before the result is
	 * used.
	 */
	OutResult<TStart, TCur> addTo(List<? super TCur> lst);
	OutResult<TStart, TCur> ref(Component ref);
	OutResult<TStart, TCur> name(String name);
	OutResult<TStart, TCur> supplies(Supplies supplies);
}
