/*
 * The two numbering modes given to edit parts when deciding whether to show a number.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

public enum Numbering {
	FULL,
	REDUCED;
	
}
