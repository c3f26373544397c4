/*
 * Base of built-in part elements: a strand element on a BuiltInPart with in and out sides.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.BuiltInPart;

public interface BuiltInPartElement<T extends BuiltInPart> extends StrandElement<T>, InOutElement {

}
