package com.elralor.elralor3.graphicaleditor.figures;

import com.elralor.elralor3.graphicaleditor.layout.LayoutHelper;
import com.elralor.elralor3.graphicaleditor.layout.LayoutType;
import com.elralor.elralor3.graphicaleditor.util.DPIScaling;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.projectdata.model.Direction;

import java.util.Map;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

/**
 * Base of element figures. Subclasses supply direction-keyed images or override getSize and
 * paintFigureContent.
 */
public abstract class BaseElementFigure extends Figure {
	public static boolean enableDebug = false;

	public static final Point NO_OFFSET = new Point(0, 0);
	protected Map<Direction, Image> activeImages;
	protected Map<Direction, Image> inactiveImages;
	public Direction flowDirection;
	public Direction placementDirection;
	public boolean behindHeatExchangerInletIn;
	public StrandType strandType;
	public boolean deactivated;
	public boolean error;

	/**
	 * With null images both maps stay null. The default getSize and paintFigureContent dereference
	 * them, so subclasses passing null must override both.
	 */
	public BaseElementFigure(FigureImages images) {
		activeImages = (images == null) ? null : images.activeImages;
		inactiveImages = (images == null) ? null : images.inactiveImages;
	}

	public Rectangle getFigureBounds() {
		return this.bounds;
	}

	/**
	 * Uses the active image at the resulting image direction, so a deactivated figure keeps the
	 * same size.
	 */
	public Dimension getSize(Direction flowDirection) {
		Direction direction = resultingImageDirection(flowDirection);
		Image img = activeImages.get(direction);
		return getSizeFromImage(img);
	}

	public int getLocalOffset() {
		return 0;
	}

	public int getLocalOffsetY() {
		return 0;
	}

	/**
	 * Default of a single connection: only slot 0 is valid, and this is checked only when
	 * assertions are enabled.
	 */
	public Direction.Angle getConnectionAngle(int connection) {
		assert(connection == 0);
		return Direction.Angle.DEG_0;
	}

	/**
	 * Tubing connections have 0° and 180°.
	 */
	protected static Direction.Angle getTubingConnectionAngles(int connection) {
		switch (connection) {
		case 0:
			return Direction.Angle.DEG_0;
		case 1:
			return Direction.Angle.DEG_180;
		default:
			throw new AssertionError();
		}
	}

	/**
	 * Converts a direction vector from the local coordinate system of another
	 * connection into the local coordinate system of this connection.<br>
	 * If connection is -1, it indicates that the other direction is in global
	 * coordinates.
	 *
	 * @param dir direction from a connection point on another element
	 * @param conFrom connection slot from where the other direction originates,
	 *                can be -1 for global coordinates
	 * @param conTo connection slot towards which the direction is converted
	 * @return the direction vector from the local coordinate system of this
	 *         connection
	 */
	public final Direction convertDirectionBetweenConnections(
			Direction dir, int conFrom, int conTo) {
		// Removes the source slot's angle and adds the target slot's angle. For example, from slot
		// 0 at 0° to slot 1 at 180°, dir is turned by 180°.
		Direction.Angle to = getConnectionAngle(conTo);
		// Global directions have no source slot angle to remove, so only the target angle is
		// applied.
		if (conFrom == -1)
			return dir.add(to);
		Direction.Angle from = getConnectionAngle(conFrom);
		return dir.sub(from).add(to);
	}

	/**
	 * Returns the actual connection offset of this element for a given
	 * connection and a given next element. Both are necessary to determine the
	 * best fitting connection offset.
	 *
	 * @param layoutType the layout type, needed for the calculation
	 * @param connection the index of the connection slot
	 * @param to the next following element
	 * @return the offset (right to our left) in Pixel
	 */
	public int getConnectionOffset(LayoutType layoutType, int connection, BaseElement to) {
		// By default no connection is offset, whatever the layout or next element.
		return 0;
	}

	/**
	 * Based on the BaseElement's previous figure bounds and movement
	 * direction, a new rectangle for the bounds of the current figure is
	 * calculated. The prevBounds represent the figure bounds of the previous
	 * figure (in movement direction).
	 *
	 * @param prevBounds the bounds of the previous figure
	 * @param layoutDirection the movement direction
	 * @param size the expected size of the new bounds
	 * @return the new bounds
	 */
	public Rectangle calculateNewBounds(Rectangle prevBounds, Direction layoutDirection, Dimension size) {
		return LayoutHelper.placeAdjacentTo(prevBounds, layoutDirection, size);
	}

	protected void paintFigureContent(Graphics g) {
		drawImage(g, activeImages, inactiveImages);
	}

	protected final void setSizeByImage(Image img) {
		org.eclipse.swt.graphics.Rectangle imgBounds = img.getBounds();
		// Works on a copy so the location is kept and only the size changes through setBounds.
		Rectangle figureBounds = new Rectangle(getBounds());
		figureBounds.width = imgBounds.width;
		figureBounds.height = imgBounds.height;
		setBounds(figureBounds);
	}

	@Override
	protected final void paintFigure(Graphics g) {
		// The red error fill comes first so the element image is painted on top of it.
		if (error) {
			g.setBackgroundColor(ColorConstants.red);
			Rectangle bounds = getBounds();
			g.fillRectangle(bounds.x, bounds.y, bounds.width, bounds.height);
		}
		paintFigureContent(g);
		// The debug overlay is painted last so it covers the content.
		if (enableDebug)
			drawDebugDirection(g);
	}

	protected void drawDebugDirection(Graphics g) {
		// pushState and popState restore colors, alpha and font for later painting.
		g.pushState();
		Color color = (strandType == StrandType.OUTLET) ? ColorConstants.red : ColorConstants.blue;
		g.setBackgroundColor(color);
		g.setForegroundColor(color);
		Rectangle bounds = getFigureBounds();
		PointList arrow = new PointList();
		// Any direction other than the four cases throws AssertionError.
		switch (flowDirection) {
		case UP:
			// Triangle with its tip on the edge the flow points to and its base on the opposite
			// edge. The -1 keeps the points inside the bounds.
			arrow.addPoint(bounds.x + bounds.width / 2, bounds.y);
			arrow.addPoint(bounds.x, bounds.y + bounds.height - 1);
			arrow.addPoint(bounds.x + bounds.width - 1, bounds.y + bounds.height - 1);
			break;
		case RIGHT:
			arrow.addPoint(bounds.x + bounds.width - 1, bounds.y + bounds.height / 2);
			arrow.addPoint(bounds.x, bounds.y);
			arrow.addPoint(bounds.x, bounds.y + bounds.height - 1);
			break;
		case DOWN:
			arrow.addPoint(bounds.x + bounds.width / 2, bounds.y + bounds.height - 1);
			arrow.addPoint(bounds.x, bounds.y);
			arrow.addPoint(bounds.x + bounds.width - 1, bounds.y);
			break;
		case LEFT:
			arrow.addPoint(bounds.x, bounds.y + bounds.height / 2);
			arrow.addPoint(bounds.x + bounds.width - 1, bounds.y);
			arrow.addPoint(bounds.x + bounds.width - 1, bounds.y + bounds.height - 1);
			break;
		default:
			throw new AssertionError();
		}
		// The fill is more transparent than the outline.
		g.setAlpha(64);
		g.fillPolygon(arrow);
		g.setAlpha(128);
		g.drawPolygon(arrow);
		g.popState();
		g.pushState();
		g.setBackgroundColor(ColorConstants.white);
		g.setAlpha(128);
		g.fillRectangle(bounds);
		g.setAlpha(255);
		String className = getClass().getSimpleName();
		// First letter of the direction name, for example "U" for UP.
		String dir = flowDirection.toString().substring(0, 1);
		g.setFont(getSmallerFont());
		g.drawText(dir + " " + className, new Point(this.bounds.x, this.bounds.y));
		g.popState();
	}

	private static Font getSmallerFont() {
		Font font = DPIScaling.UNSCALED_FONT;
		FontData fontData = font.getFontData()[0];
		// 70% of the unscaled font height, truncated: a height of 9 gives 6.
		fontData.setHeight((int) (font.getFontData()[0].getHeight() * 0.7));
		return new Font(Display.getCurrent(), fontData);
	}

	protected final void drawImage(
			Graphics g, Map<Direction, Image> activeImages,
			Map<Direction, Image> inactiveImages) {
		// The inactive image map is used while the figure is deactivated.
		Map<Direction, Image> images =
				(deactivated) ? inactiveImages : activeImages;
		Image img = images.get(this.getResultingImageDirection());
		g.drawImage(img, bounds.getLocation());
	}

	protected final Direction getResultingImageDirection() {
		return resultingImageDirection(flowDirection);
	}

	/**
	 * Returns the direction of the figure image by taking the element's
	 * flowDirection as parameter. Usually, this method returns the same value
	 * it got as a parameter.
	 */
	protected Direction resultingImageDirection(Direction direction) {
		return direction;
	}

	protected static Dimension getSizeFromImage(Image img) {
		// img must not be null.
		org.eclipse.swt.graphics.Rectangle imgBounds = img.getBounds();
		return new Dimension(imgBounds.width, imgBounds.height);
	}
}
