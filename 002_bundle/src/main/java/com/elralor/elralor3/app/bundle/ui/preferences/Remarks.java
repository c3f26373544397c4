/*
 * A single enum constant whose id, "remarks", serves as the remarks preference key.
 */
package com.elralor.elralor3.app.bundle.ui.preferences;

public enum Remarks {

	REMARKS("remarks");
	
	private final String id;

	private Remarks(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
