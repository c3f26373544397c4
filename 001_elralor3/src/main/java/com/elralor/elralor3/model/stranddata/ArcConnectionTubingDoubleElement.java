/*
 * Arc element with no members of its own beyond ArcAbstractElement.
 */
package com.elralor.elralor3.model.stranddata;

public interface ArcConnectionTubingDoubleElement extends ArcAbstractElement {

}
