/*
 * Arc element that declares nothing beyond the ArcAbstractElement contract.
 */
package com.elralor.elralor3.model.stranddata;

public interface ArcConnectionTubingElement extends ArcAbstractElement {

}
