/*
 * Wraps a draw2d Graphics and keeps the wrapped target, so it can tell its own scale apart from
 * any scale the target already has. setScale and zoomFont both work from that ratio. Every font
 * zoomFont makes is kept in a list and released in dispose, so dispose must be called once drawing
 * is done.
 */
package com.elralor.elralor3.graphicaleditor.util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.ScaledGraphics;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;

/**
 * A ScaledGraphics whose scale can be set absolutely and which can hand out a font zoomed to the
 * current scale. Fonts made by zoomFont belong to this object and are disposed with it.
 */
public class BetterScaledGraphics extends ScaledGraphics {
	private final Graphics target;
	private final List<Font> zoomedFonts = new ArrayList<>();

	public BetterScaledGraphics(Graphics graphics) {
		super(graphics);
		this.target = graphics;
	}

	/**
	 * Scale relative to the wrapped graphics, e.g. 4 draws everything four times as large.
	 */
	public void setScale(double scale) {
		// scale() multiplies onto the current factor, so dividing by the present own scale makes
		// the result absolute: own scale 2 and setScale(4) call scale(2), which gives 4.
		scale(scale / getOwnScale());
	}

	public Font zoomFont(Font font) {
		FontData[] data = font.getFontData();
		for (FontData fd : data) {
			// Heights are truncated to int: a 9-point font at own scale 1.5 becomes 13.
			fd.setHeight((int) (fd.getHeight() * getOwnScale()));
		}
		Font zoomed = new Font(font.getDevice(), data);
		zoomedFonts.add(zoomed);
		return zoomed;
	}

	private double getOwnScale() {
		// This graphics' absolute scale divided by the target's, which removes any zoom the target
		// already carries.
		return getAbsoluteScale() / target.getAbsoluteScale();
	}

	@Override
	public void dispose() {
		// The parent is released first; then every zoomed font is disposed and the list cleared,
		// so a second dispose finds no fonts.
		super.dispose();
		for (Font f : zoomedFonts) {
			f.dispose();
		}
		zoomedFonts.clear();
	}
}
