/*
 * Built-in part element typed to TubeBuiltInPart that adds no members of its own.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.TubeBuiltInPart;

public interface NippleElement extends BuiltInPartElement<TubeBuiltInPart> {

}
