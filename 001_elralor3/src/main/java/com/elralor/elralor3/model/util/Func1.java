/*
 * A callback that maps one value of type P to a result of type R.
 */
package com.elralor.elralor3.model.util;

/**
 * A function of one parameter.
 */
public interface Func1<P, R> {
	R run(P parameter);
}
