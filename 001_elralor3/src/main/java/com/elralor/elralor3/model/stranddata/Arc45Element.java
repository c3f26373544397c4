/*
 * Arc element with no members beyond those of ArcAbstractElement.
 */
package com.elralor.elralor3.model.stranddata;

public interface Arc45Element extends ArcAbstractElement {

}
