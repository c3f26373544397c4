/*
 * Estimates text scaling by measuring the pixel height of "M" against a 15-pixel baseline, then
 * divides the system font's point height by that factor. Both constants are built during class
 * initialization through Display.getCurrent(), which is only non-null on a thread that owns a
 * display.
 */
package com.elralor.elralor3.graphicaleditor.util;

import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;

/**
 * Helper class to figure out the installations DPI Scaling and to help with the
 * assignment of the correct pixel size to fonts.
 */
public class DPIScaling {

    /**
     * The measured "M" height divided by this value gives the scaling factor, so a 15 px "M" means
     * a factor of 1.0.
     */
    private static final double DEFAULT_CHARACTER_HEIGHT_PX = 15d;

    public static final double SCALING_FACTOR = getFontScalingFactor();

    public static final Font UNSCALED_FONT = makeFixedPixelSizeFont();

    private static Font makeFixedPixelSizeFont() {
        return makeFont(getFontScalingFactor());
    }

    private static Font makeFont(double scalingFactor) {
        Font systemFont = Display.getCurrent().getSystemFont();
        FontData fontData = systemFont.getFontData()[0];

        // Example: a 9-point system font at factor 1.5 becomes round(6.0) = 6 points.
        int heightInPoints = (int) Math.round(fontData.getHeight() / scalingFactor);
        fontData.setHeight(heightInPoints);
        return new Font(Display.getCurrent(), fontData);
    }

    private static double getFontScalingFactor() {
        Image image = new Image(Display.getCurrent(), 1, 1);
        try {
            return getFontScalingFactorWithImage(image);
        } finally {
            image.dispose();
        }
    }

    /**
     * The GC created here is disposed by measureCharacterHeight, before the caller disposes the
     * image.
     */
    private static double getFontScalingFactorWithImage(Image image) {
        GC gc = new GC(image);
        int heightInPixels = measureCharacterHeight(gc);
        double rawScaling = heightInPixels / DEFAULT_CHARACTER_HEIGHT_PX;
        return roundToNearestHalf(rawScaling);
    }

    private static double roundToNearestHalf(double value) {
        // Example: a 22 px "M" gives 22/15 ≈ 1.467, doubled 2.933, rounded 3, halved 1.5.
        return Math.round(value * 2) / 2.0;
    }

    /** Measures the height of "M" and disposes the given GC. */
    private static int measureCharacterHeight(GC gc) {
        try {
            Point textExtent = gc.textExtent("M");
            return textExtent.y;
        } finally {
            gc.dispose();
        }
    }

}
