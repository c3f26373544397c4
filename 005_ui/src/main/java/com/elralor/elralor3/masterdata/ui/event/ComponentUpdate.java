package com.elralor.elralor3.masterdata.ui.event;

/**
 * state of update for a Component
 */
public enum ComponentUpdate {
	/**
	 * Component was added
	 */
	ADDED,
	/**
	 * Component was duplicated
	 */
	DUPLICATE,
	/**
	 * Component was removed
	 */
	REMOVED;
}
