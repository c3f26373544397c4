/*
 * A Fan subtype that declares no members of its own.
 */
package com.elralor.elralor3.model.masterdata;

public interface Blower extends Fan {

}
