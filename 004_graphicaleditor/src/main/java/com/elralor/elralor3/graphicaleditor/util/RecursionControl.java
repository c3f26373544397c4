package com.elralor.elralor3.graphicaleditor.util;

/**
 * Enum describing behavior for recursive functions.
 * 
 *
 */
public enum RecursionControl {

    /** Stop recursion and return */
    STOP,

    /** Continue recursion */
    CONTINUE
}
