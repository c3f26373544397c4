/*
 * Built-in part element typed to TubeBuiltInPart that has the same shape as the nipple element.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.TubeBuiltInPart;

public interface SilencerElement extends BuiltInPartElement<TubeBuiltInPart> {

}
