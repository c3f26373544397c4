/*
 * Plots a fan characteristic curve, pressure over airflow, on a canvas whose size scales with the
 * default font. Every paint recomputes the axis bounds from the current points and derives pixel
 * scales and grid steps from them. It then draws the axes, a dashed labelled grid and the
 * polyline, in that order. setCurve, addCurvePoint, removeCurvePoint and updateView all end in
 * redraw, so drawing happens only inside the paint listener. The add and remove methods change the
 * collection given to setCurve in place, so a curve must be set before they are used.
 */
package com.elralor.elralor3.masterdata.ui.composite.widgets;

import com.elralor.elralor3.masterdata.model.Compare;
import com.elralor.elralor3.model.masterdata.CharacteristicCurve;

import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Transform;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

/**
 * Canvas class for displaying the characteristic curve for fans
 */
public class DisplayCurve extends Canvas {

  /**
   * Sample text width divided by 250, measured once at class load on the current thread's display.
   * A 300-pixel sample gives 1.2, which makes WIDTH 528.
   */
  private static final double SCALE_FACTOR = initScaleFactor();
  private static final int HEIGHT = (int) (380 * SCALE_FACTOR);
  private static final int WIDTH = (int) (440 * SCALE_FACTOR);
  private static final int MAX_PIXELS = (int) (300 * SCALE_FACTOR);

  private static final int X_OFFSET = (int) (80 * SCALE_FACTOR);
  private static final int Y_OFFSET = (int) (20 * SCALE_FACTOR);
  /**
   * Right and bottom edges of the square plot area that starts at the two offsets.
   */
  private static final int X_OFFSET_MAX = MAX_PIXELS + X_OFFSET;
  private static final int Y_OFFSET_MAX = MAX_PIXELS + Y_OFFSET;

  private int maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE, minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE;
  private int xRange, yRange;

  // Final step size for the grid lines
  private int gridStepX, gridStepY;

  private float scaleX = 1, scaleY = 1;

  private Collection<CharacteristicCurve> curve;

  private static double initScaleFactor() {
    GC gc = new GC(new Image(Display.getCurrent(), 1, 1));
    Point size = gc.textExtent("abcedfghijklmnopqrstuvwxyz0123456789");
    gc.dispose();
    return size.x / 250.0;
  }

  public DisplayCurve(Composite parent) {
    super(parent, SWT.NONE);

    setSize(WIDTH, HEIGHT);
    GridData gd = new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1);
    gd.widthHint = WIDTH;
    gd.heightHint = HEIGHT;
    setLayoutData(gd);

    this.addPaintListener(new PaintListener() {
      @Override
      public void paintControl(PaintEvent e) {
        show(e);
      }
    });
    // Force a paint event
    redraw();
  }

  public void setCurve(Collection<CharacteristicCurve> curve) {
    this.curve = curve;
    redraw();
  }

  private int getMaxXAxis() {
    Double max = Double.NEGATIVE_INFINITY;

    for (CharacteristicCurve c : curve) {
      if (c.getAirflow() > max) {
        max = c.getAirflow();
      }
    }
    // Rounds up and clamps to at least 0, so the axis includes zero. An empty curve leaves max at
    // negative infinity, which casts to Integer.MIN_VALUE and then clamps to 0.
    return Math.max(0, (int) Math.ceil(max));
  }

  private int getMinXAxis() {
    Double min = Double.POSITIVE_INFINITY;

    for (CharacteristicCurve c : curve) {
      if (c.getAirflow() < min) {
        min = c.getAirflow();
      }
    }
    return Math.min(0, (int) Math.floor(min));
  }

  private int getMaxYAxis() {
    Double max = Double.NEGATIVE_INFINITY;

    for (CharacteristicCurve c : curve) {
      double pressure = c.getPressure();
      if (pressure > max) {
        max = pressure;
      }
    }
    // Adds 10% headroom: a top pressure of 480 gives 528.
    return Math.max(0, (int) Math.ceil(max + max / 10));
  }

  private int getMinYAxis() {
    Double min = Double.POSITIVE_INFINITY;

    for (CharacteristicCurve c : curve) {
      if (c.getPressure() < min) {
        min = c.getPressure();
      }
    }
    // A minimum of -50 gives -45. A positive minimum such as 100 gives 90 and then clamps to 0.
    return Math.min(0, (int) Math.floor(min - min / 10));
  }

  public void addCurvePoint(CharacteristicCurve cData) {
    curve.add(cData);
    updateView();
  }

  public void removeCurvePoint(CharacteristicCurve index) {
    curve.remove(index);
    updateView();
  }

  private void show(PaintEvent e) {

    // Get the max and the min pos of the axis.
    if (curve != null) {
      maxX = getMaxXAxis();
      // Minimums are rounded away from zero to a multiple of 5, so -12 becomes -15.
      minX = roundBeforePoint(getMinXAxis(), 5);
      maxY = getMaxYAxis();
      minY = roundBeforePoint(getMinYAxis(), 5);
    }

    // Min is at most 0 and max at least 0, so the sum of magnitudes is the full span. A span of 0
    // to 1200 gives 1200 and, with a scale factor of 1, scaleX 0.25 pixels per unit.
    xRange = Math.abs(maxX) + Math.abs(minX);
    yRange = Math.abs(maxY) + Math.abs(minY);

    scaleX = (float) MAX_PIXELS / (float) xRange;
    scaleY = (float) MAX_PIXELS / (float) yRange;

    // Integer division makes any span under 10 give a step of 0, which showGrid skips.
    gridStepX = roundBeforePoint(xRange / 10, 5);
    gridStepY = roundBeforePoint(yRange / 10, 5);

    GC gc = e.gc;
    showCoordinate(gc);
    showGrid(gc);
    showCurve(gc);
  }

  /**
   * Rounds away from zero to a multiple of p: 7 gives 10, -7 gives -10, and 10 stays 10.
   */
  private static int roundBeforePoint(int n, int p) {
    double tmp = n / (double) p;
    if (tmp >= 0) {
      return (int)Math.ceil(tmp) * p;
    } else {
      return (int)Math.floor(tmp) * p;
    }
  }

  /**
   * Draws the coordinate axes and their labels
   */
  private void showCoordinate(GC gc) {
    gc.drawLine(X_OFFSET, Y_OFFSET_MAX, X_OFFSET_MAX, Y_OFFSET_MAX); // X axis
    gc.drawLine(X_OFFSET, Y_OFFSET, X_OFFSET, Y_OFFSET_MAX);

    // Display the axis names
    drawStringCenteredBelow(gc, "Volumenstrom [m³/h]", MAX_PIXELS / 2 + X_OFFSET, Y_OFFSET_MAX + (int)(SCALE_FACTOR * 30) );

    int x = X_OFFSET - (int)(SCALE_FACTOR * 60);
    int y = Y_OFFSET_MAX / 2 + (int)(SCALE_FACTOR * 75);

    drawRotatetText(gc, "Druckdifferenz [Pa]", x, y, 90);
  }

  private void drawRotatetText(GC gc, String label, int x, int y, int angle) {
    // The previous transform is saved and restored so the rotation does not affect later drawing.
    // Both Transform objects hold system resources and are disposed.
    Transform oldTransform = new Transform(gc.getDevice());
    gc.getTransform(oldTransform);

    Transform tr = new Transform(getDisplay());
    tr.translate(x, y);
    // Rotating by -90 degrees makes the text read bottom to top.
    tr.rotate(-angle);
    gc.setTransform(tr);

    gc.drawString(label, 0, 0, true);
    gc.setTransform(oldTransform);

    tr.dispose();
    oldTransform.dispose();
  }

  /**
   * Method drawing the grid for the graph
   */
  private void showGrid(GC gc) {
    float scaledGridStepX = gridStepX * scaleX;
    float scaledGridStepY = gridStepY * scaleY;
    int gridPosition;
    String value;

    gc.setLineDash(new int[] { 1, 1 });

    if (gridStepX != 0) { // avoid dividing by zero
      // The loop is inclusive, so a 1200 span with step 120 draws 11 lines. A 1230 span gets a
      // step of 125, so its last line is at 1125.
      for (int i = 0; i <= xRange / gridStepX; i++) {
        gridPosition = Math.round(X_OFFSET + i * scaledGridStepX);
        value = String.valueOf(minX + i * gridStepX);
        gc.drawLine(gridPosition, Y_OFFSET, gridPosition, Y_OFFSET_MAX); // X grid lines
        drawStringCenteredBelow(gc, value, gridPosition, Y_OFFSET_MAX);
      }
    }

    if (gridStepY != 0) { // avoid dividing by zero
      for (int i = 0; i <= yRange / gridStepY; i++) {
        // Pixel y grows downward, so values are measured up from the bottom edge.
        gridPosition = Math.round(Y_OFFSET_MAX - i * scaledGridStepY);
        value = String.valueOf(minY + i * gridStepY);
        gc.drawLine(X_OFFSET, gridPosition, X_OFFSET_MAX, gridPosition); // Y grid lines
        drawStringCenteredLeft(gc, value, X_OFFSET, gridPosition);
      }
    }

    // Reset so the curve drawn next is solid.
    gc.setLineDash(null);
  }

  private static void drawStringCenteredBelow(GC gc, String str, int x, int y) {
    Point size = gc.textExtent(str);
    gc.drawString(str, x - size.x / 2, y + 5, true);
  }

  private static void drawStringCenteredLeft(GC gc, String str, int x, int y) {
    Point size = gc.textExtent(str);
    gc.drawString(str, x - size.x - 5, y - size.y / 2, true);
  }

  /**
   * Method drawing the curve for the graph
   */
  private void showCurve(GC gc) {
    if (curve == null) {
      return;
    }

    int position = 0;

    // Sorting by airflow makes the polyline run left to right. Of any points the comparator treats
    // as equal, only the first is kept.
    Set<CharacteristicCurve> sortedCC = new TreeSet<>(Compare.CharacteristicCurves.byAirflow);
    sortedCC.addAll(curve);
    int[] polyline = new int[sortedCC.size() * 2];

    for (CharacteristicCurve cData : sortedCC) {
      // Maps data to pixels: with scale factor 1, minX 0 and scaleX 0.25, an airflow of 600 lands
      // at 600*0.25+80 = 230.
      polyline[position++] = (int) Math.round((cData.getAirflow() - minX) * scaleX + X_OFFSET);
      polyline[position++] = (int) Math.round(Y_OFFSET_MAX - (cData.getPressure() - minY) * scaleY);
    }
    gc.drawPolyline(polyline);
  }

  /**
   * Forces a repaint.
   */
  public void updateView() {
    // Re-sets the same collection only to trigger redraw.
    setCurve(curve);
  }
}
