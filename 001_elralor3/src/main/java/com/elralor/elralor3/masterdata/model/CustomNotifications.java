/*
 * Holds a custom notification code; the class cannot be instantiated.
 */
package com.elralor.elralor3.masterdata.model;

public class CustomNotifications {

	private CustomNotifications() {
	}

	public static final int FINISHED_UPDATING = 11;
}
