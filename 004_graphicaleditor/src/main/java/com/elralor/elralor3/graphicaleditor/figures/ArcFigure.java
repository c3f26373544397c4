/*
 * Draws a bend either as a straight tube or as an arc, chosen by the mutable displayedAsTubing
 * flag. The same flag sets the angle of connection 1: 180° as tubing, otherwise the value of
 * getOrthogonalAirflowDirection(). Subclasses supply the tubing images and two arc maps built by
 * map(). Painting picks the inactive or active variant from deactivated and looks the image up by
 * flowDirection.
 */
package com.elralor.elralor3.graphicaleditor.figures;

import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.projectdata.model.Direction;

import java.util.EnumMap;
import java.util.Map;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Image;

public abstract class ArcFigure extends FlippableFigure {

	protected boolean displayedAsTubing;

	protected ArcFigure(boolean displayedAsTubing, boolean flipped) {
		super(null, flipped);
		this.displayedAsTubing = displayedAsTubing;
	}

	protected abstract FigureImages getTubingImages();
	protected abstract DirectionImageMap getActiveImagesMap();
	protected abstract DirectionImageMap getInactiveImagesMap();
	public abstract String getLabel();

	@Override
	public Dimension getSize(Direction flowDirection) {
		// The size comes from the active tubing image even in arc mode or when deactivated, so the
		// reported size never changes with the mode.
		Image img = getTubingImages().activeImages.get(flowDirection);
		return getSizeFromImage(img);
	}

	@Override
	public Direction.Angle getConnectionAngle(int connection) {
		switch (connection) {
		case 0:
			return Direction.Angle.DEG_0;
		case 1:
			if (displayedAsTubing)
				return Direction.Angle.DEG_180;
			return getOrthogonalAirflowDirection();
		default:
			throw new AssertionError();
		}
	}

	public boolean isDisplayedAsTubing() {
		return displayedAsTubing;
	}

	public void setDisplayedAsTubing(boolean displayedAsTubing) {
		this.displayedAsTubing = displayedAsTubing;
	}

	@Override
	protected void paintFigureContent(Graphics g) {
		Image img;
		if (displayedAsTubing)
			img = getTubingImage();
		else {
			Direction first = flowDirection;
			// The OUTLET test here and the one in getArcImage both swap the arguments, so the
			// swaps cancel. Either strand type therefore looks up images[flowDirection][second].
			Direction second = first.sub(getOrthogonalAirflowDirection());
			if (strandType == StrandType.OUTLET)
				img = getArcImage(first, second);
			else
				img = getArcImage(second, first);
		}
		if (img != null)
			g.drawImage(img, bounds.getLocation());
	}

	private Image getTubingImage() {
		Map<Direction, Image> imgMap;
		imgMap = (deactivated)
			? getTubingImages().inactiveImages
			: getTubingImages().activeImages;
		return imgMap.get(flowDirection);
	}

	protected Image getArcImage(Direction d1, Direction d2) {
		DirectionImageMap images = (deactivated)
			? getInactiveImagesMap() : getActiveImagesMap();
		return (strandType == StrandType.OUTLET)
			? images.get(d1).get(d2)
			: images.get(d2).get(d1);
	}

	protected static DirectionImageMap map(Map<Direction, Image> images) {
		DirectionImageMap enumMap = new DirectionImageMap();
		for (Direction d : Direction.values())
			enumMap.put(d, new EnumMap<>(Direction.class));
		for (Direction d : Direction.values()) {
			Image img = images.get(d);
			// Each source image is stored under two key pairs, [d][d.rotatedCCW()] and
			// [d.rotatedCW()][d.flipped()]. A missing source image leaves a null entry, which
			// paintFigureContent skips drawing.
			enumMap.get(d).put(d.rotatedCCW(), img);
			enumMap.get(d.rotatedCW()).put(d.flipped(), img);
		}
		return enumMap;
	}

	public static class DirectionImageMap
			extends EnumMap<Direction, Map<Direction, Image>> {
		public DirectionImageMap() {
			super(Direction.class);
		}
	}
}
