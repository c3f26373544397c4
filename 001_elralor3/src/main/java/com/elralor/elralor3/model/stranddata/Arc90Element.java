/*
 * Arc element adding nothing to the members of ArcAbstractElement.
 */
package com.elralor.elralor3.model.stranddata;

public interface Arc90Element extends ArcAbstractElement {

}
