/*
 * Renders a strand's edit part into an offscreen SWT image at four times its figure size. The
 * image holds a title line, the strand framed and drawn over the floor-line and label layers, and
 * a two-column legend of element prefixes and names. Zoomed fonts are created per call and
 * disposed in the finally block, while the returned image belongs to the caller.
 */
package com.elralor.elralor3.graphicaleditor.util;

import com.elralor.elralor3.graphicaleditor.ElementNames;
import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;
import com.elralor.elralor3.graphicaleditor.editparts.StrandEditPart;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.editparts.LayerManager;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class ReportRenderer {

    public static final double SCALE = 4.0d;

    public static Image render(String projectName, String strandName, StrandEditPart sep) {

        // legend entries, joined into one line per entry
        Map<String, String> treeMap = buildLegendEntries(sep);
        // The TreeMap sorts by prefix, so joining keys and values separately keeps line n of both
        // columns on the same entry.
        String prefixes = treeMap.keySet().stream().collect(Collectors.joining("\n"));
        String names = treeMap.values().stream().collect(Collectors.joining("\n"));

        Font scaledFontA = ReportRenderer.getScaledFont(sep, SCALE);
        // The legend font uses 80 % of the header scale, 3.2 instead of 4.
        Font scaledFontB = ReportRenderer.getScaledFont(sep, SCALE * 0.8);

        String title = String.format("%s - %s", projectName, strandName);
        int headerHeight = FigureUtilities.getTextExtents(title, scaledFontA).height;

        Dimension legendExtends = FigureUtilities.getTextExtents(prefixes, scaledFontB);
        // This rectangle only holds margins: x and y are the left and top space, width and height
        // the extra right and bottom space. Example: header 30, legend 400, bounds 200x100 give
        // 960 by 1070 pixels.
        Rectangle padding = new Rectangle((int) (10 * SCALE), (int) (10 * SCALE * 2 + headerHeight), (int) (10 * SCALE * 3),
                (int) (10 * SCALE * 4 + legendExtends.height));

        Rectangle bounds = sep.getBounds();
        Image im = new Image(Display.getDefault(), (int) (padding.x + padding.width + bounds.width * SCALE),
                (int) (padding.y + padding.height + bounds.height * SCALE));

        LayerManager root = (LayerManager) sep.getRoot().getViewer().getEditPartRegistry().get(LayerManager.ID);

        GC gc = new GC(im);
        try {
            SWTGraphics swtGraphics = new SWTGraphics(gc);
            BetterScaledGraphics graphics = new BetterScaledGraphics(swtGraphics);
            graphics.pushState();
            // 40 equals 10 * SCALE, the same left margin as padding.x, so the header and legend
            // align with the frame.
            graphics.translate(40, 40);
            drawHeader(scaledFontA, title, graphics);
            // Moves down by SCALE * (bounds.height + 60) pixels to go below the framed strand. The
            // graphics is still unscaled at this point.
            graphics.translate(0, (int) (SCALE * (bounds.height + 6 * 10)));
            drawLegend(scaledFontB, legendExtends.width, graphics, prefixes, names);
            graphics.popState();

            graphics.translate(padding.x, padding.y);
            // draw rectangle of bounds
            graphics.setScale(SCALE);
            graphics.setForegroundColor(ColorConstants.black);
            graphics.drawRectangle(0, 0, bounds.width + 10 * 2, bounds.height + 10 * 2);
            // Moves the figure's top-left to the frame origin, then insets it by 10 units so it
            // sits inside the frame, which is drawn 20 units larger.
            graphics.translate(-bounds.x, -bounds.y);
            // paint the floor line and label layers, then the strand
            graphics.translate(10, 10);
            // The layers are painted first so the strand figure lands on top. Each paint is
            // wrapped in push/pop so state changes do not leak into the next.
            for (Object layerName : Arrays.asList(GraphicalEditor.FLOOR_LINE_LAYER, GraphicalEditor.LABEL_LAYER)) {
                IFigure layer = root.getLayer(layerName);
                graphics.pushState();
                layer.paint(graphics);
                graphics.popState();
            }
            IFigure figure = sep.getFigure();
            graphics.pushState();
            figure.paint(graphics);
            graphics.popState();
            return im;
        } finally {
            gc.dispose();
            scaledFontA.dispose();
            scaledFontB.dispose();
        }
    }

    private static Map<String, String> buildLegendEntries(StrandEditPart sep) {
        Map<String, String> treeMap = new TreeMap<>();
        for (ElementNames en : ElementNames.values()) {
            // WP and EXHAUST_HOOD are left out of the legend, and a repeated prefix keeps the last
            // name put.
            if (en == ElementNames.WP || en == ElementNames.EXHAUST_HOOD)
                continue;
            treeMap.put(en.prefix, en.name);
        }

        return treeMap;
    }

    private static void drawLegend(Font scaledFontA, int maxLengthName, BetterScaledGraphics graphics, String prefixes, String names) {

        graphics.pushState();
        graphics.setForegroundColor(ColorConstants.black);
        graphics.setFont(scaledFontA);
        graphics.drawText(prefixes, 0, 0);
        graphics.drawText(names, (int) (maxLengthName + 10 * SCALE), 0);

        graphics.popState();
    }

    private static void drawHeader(Font scaledFont, String header, BetterScaledGraphics graphics) {

        graphics.pushState();
        graphics.setForegroundColor(ColorConstants.black);
        graphics.setFont(scaledFont);
        graphics.drawText(header, new Point(0, 0));
        graphics.popState();
    }

    private static Font getScaledFont(StrandEditPart sep, double scale) {
        Image image = new Image(Display.getDefault(), 1, 1);
        GC gc = new GC(image);
        BetterScaledGraphics gx = new BetterScaledGraphics(new SWTGraphics(gc));
        try {
            gx.setScale(scale);
            // A new Font is built from the zoomed font's data. The returned font is therefore a
            // separate resource for the caller to dispose, independent of gx, which is disposed
            // below.
            return new Font(Display.getCurrent(), gx.zoomFont(sep.getFigure().getFont()).getFontData()[0]);
        } finally {
            gx.dispose();
            gc.dispose();
            image.dispose();
        }
    }

}
