/*
 * Tubing element with no members beyond AbstractTubingElement.
 */
package com.elralor.elralor3.model.stranddata;

public interface ConnectionTubingElement extends AbstractTubingElement {

}
