/*
 * Concrete tubing element type that adds nothing to AbstractTubingElement.
 */
package com.elralor.elralor3.model.stranddata;

public interface TubingElement extends AbstractTubingElement {

}
