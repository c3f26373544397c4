/*
 * Air diffuser element that is also an OutElement, adding no members.
 */
package com.elralor.elralor3.model.stranddata;

public interface AirDiffuserOutElement extends AbstractAirDiffuserElement, OutElement {

}
