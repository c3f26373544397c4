/*
 * Holds the two arc-offset controllers as shared constants for the palette's offset entries.
 */
package com.elralor.elralor3.graphicaleditor.palette.composite;

public final class ArcOffsetController {
	public static final CreateCompositeController ARC_90 = new Arc90OffsetController();
	public static final CreateCompositeController ARC_45 = new Arc45OffsetController();

}
