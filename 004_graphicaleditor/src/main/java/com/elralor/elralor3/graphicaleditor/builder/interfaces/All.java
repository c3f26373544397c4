/*
 * Operations shared by every builder step. They read the current and the start element, build a
 * circular strand, and set a component, a name or supplies. addTo accepts a list of any supertype
 * of TCur. The setters return the same step type, so calls can chain.
 */
package com.elralor.elralor3.graphicaleditor.builder.interfaces;

import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BaseElement;

import java.util.List;

public interface All<TStart extends BaseElement, TCur extends BaseElement> {
	TCur get();
	TStart getStart();
	Strand toCircularStrand();
	All<TStart, TCur> get(Object[] obs);
	All<TStart, TCur> addTo(List<? super TCur> lst);
	All<TStart, TCur> ref(Component ref);
	All<TStart, TCur> name(String name);
	All<TStart, TCur> supplies(Supplies supplies);
}
