/*
 * A callback that takes one value of type P and returns nothing.
 */
package com.elralor.elralor3.model.util;

/**
 * An action taking one parameter and returning nothing.
 */
public interface Action1<P> {
	void run(P parameter);
}
