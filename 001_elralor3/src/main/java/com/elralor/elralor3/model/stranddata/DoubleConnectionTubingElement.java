/*
 * Tubing element that declares nothing beyond AbstractTubingElement.
 */
package com.elralor.elralor3.model.stranddata;

public interface DoubleConnectionTubingElement extends AbstractTubingElement {

}
