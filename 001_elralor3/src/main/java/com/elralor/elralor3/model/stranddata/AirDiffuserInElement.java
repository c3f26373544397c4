/*
 * Air diffuser element that is also an InElement, with no members of its own.
 */
package com.elralor.elralor3.model.stranddata;

public interface AirDiffuserInElement extends AbstractAirDiffuserElement, InElement {

}
