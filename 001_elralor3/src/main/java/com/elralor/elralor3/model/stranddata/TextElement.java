/*
 * Strand element that references a generic Component and adds no in or out links.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.Component;

public interface TextElement extends StrandElement<Component> {

}
