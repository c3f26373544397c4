package com.elralor.elralor3.graphicaleditor.editor;

import com.elralor.elralor3.graphicaleditor.util.DPIScaling;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.widgets.Display;

/**
 * Diese Klasse ermöglicht Elementen Beschriftungen zuzuordnen, und diesen automatisch einen
 * bestimmte Schriftart und Farbe zuzuordnen. Dadurch wird vermieden, dass für jede Beschriftung
 * einzeln das Aussehen generiert werden muss.
 *
 * <p>Wird eine Beschriftung benötigt, so sollte diese (über {@link StrandEditPart#setLabel}) unter
 * Angabe des Deskriptors erstellt werden.</p>
 */
public enum LabelDescriptor {
  /** Name der Elemente, kleiner, grau */
  ElementName(0.8, ColorConstants.gray, null),
  /** Beschriftung, kleiner, Standardfarbe */
  ElementLabel(0.8),
  /** Der Art des Arcs, zwingend kleiner */
  ArcType(0.7),
  /** Stockwerk-Beschriftung, normale Grösse */
  FloorLabel(1.0);

  public final Font font;
  public final Color foreground, background;

  private LabelDescriptor(double fontScaling) {
    this(fontScaling, null, null);
  }

  private LabelDescriptor(double fontScaling, Color foreground, Color background) {
    // Each constant creates its font once, when the enum is initialized, and this class never
    // disposes it.
    this.font = getScaledFont(fontScaling);
    this.foreground = foreground;
    this.background = background;
  }

  private static Font getScaledFont(double factor) {
    Font font = DPIScaling.UNSCALED_FONT;
    // A factor of exactly 1 returns the shared unscaled font itself, so no new Font is created for
    // it.
    if (factor == 1) return font;
    FontData fontData = font.getFontData()[0];
    // The height is truncated to whole points, e.g. 9 pt * 0.7 = 6.3 becomes 6 and 10 pt * 0.8
    // becomes 8.
    fontData.setHeight((int) (font.getFontData()[0].getHeight() * factor));
    // Display.getCurrent() is null off the UI thread, so this enum must first be touched on the UI
    // thread.
    return new Font(Display.getCurrent(), fontData);
  }
}
