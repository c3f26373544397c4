/*
 * Ties each calculation status to a status icon and a German status text whose %s takes the name
 * of a strand, or of a project for PROJECT_OK, so callers fill it with String.format. The green
 * and red images are each created once and shared by two constants.
 */
package com.elralor.elralor3.calculation;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

public enum CalculationState {
	CALCULATING(Icons.YELLOW, "Berechne Strang \"%s\" . . ."), 
	OK(Icons.GREEN, "Berechnung von Strang \"%s\" abgeschlossen!"), 
	PROJECT_OK(Icons.GREEN, "Berechnung von Projekt \"%s\" abgeschlossen!"),
	CANCELED(Icons.RED, "Berechnung von Strang \"%s\" abgebrochen!"), 
	ERROR(Icons.RED, "Berechnung von Strang \"%s\" fehlgeschlagen!"), 
	/**
	 * NONE has a null image and an empty text, so code that shows the icon has to allow for null.
	 */
	NONE(null, "");

	public final Image image;
	public final String text;

	/**
	 * The images sit in a nested class because an enum constant's arguments cannot read the enum's
	 * own static fields, which are set only after all constants; the holder's fields are set the
	 * first time a constant reads them.
	 */
	private static final class Icons {
		/**
		 * The leading slash makes the path absolute on the classpath rather than relative to this
		 * class's package.
		 */
		public static final Image RED = ImageDescriptor.createFromFile(CalculationState.class, "/icons/calculationState/red.gif").createImage();
		public static final Image YELLOW = ImageDescriptor.createFromFile(CalculationState.class, "/icons/calculationState/yellow.gif").createImage();
		public static final Image GREEN = ImageDescriptor.createFromFile(CalculationState.class, "/icons/calculationState/green.gif").createImage();
	}
	
	private CalculationState(Image image, String text) {
		this.image = image;
		this.text = text;
	}
}
