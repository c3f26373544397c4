package com.elralor.elralor3.graphicaleditor.figures;

import com.elralor.elralor3.projectdata.model.Direction;

import java.util.EnumMap;
import java.util.Map;

import org.eclipse.draw2d.Graphics;
import org.eclipse.swt.graphics.Image;

public class TPieceFigure extends FlippableFigure
{
	
	private static final FigureImages RAWIMAGES = FigureImages.load("TPiece");
	// TPiece is a lot more complex than other figures, because the figure can be flipped.
	// We separate the case of the two "long" connections being aligned with the `flowDirection`
	// ("horizontal" flow)
	// and the case of the two "long" connections being orthogonal to the `flowDirection`
	// ("vertical" flow).
	private static final Map<Direction, Map<Direction, Image>> ACTIVE_IMAGES = map(RAWIMAGES.activeImages);
	private static final Map<Direction, Map<Direction, Image>> INACTIVE_IMAGES = map(RAWIMAGES.inactiveImages);
	/**
	 * These images are loaded separately from TPiece_pd and are not derived by grayscaling. They
	 * are used only when the branch alone is deactivated.
	 */
	private static final Map<Direction, Map<Direction, Image>> BRANCH_INACTIVE_IMAGES = map(FigureImages.autoLoadImages("TPiece_pd"));
	
	/***
	 * Whether the branch is deactivated or not. This is separate from the `deactivated` member of the
	 * superclass, which applies to the rest of the figure.
	 */
	public boolean branchDeactivated;
	
	public TPieceFigure(boolean branchDeactivated, boolean flipped)
	{
		super(RAWIMAGES, flipped);
		this.branchDeactivated = branchDeactivated;
	}
	
	/***
	 * Create a structure of images that can be used similar to FigureImages.activeImages, but in a two-step lookup (general direction, then relative direction).
	 * @param map Images by direction, as loaded by `FigureImages`.
	 */
	private static Map<Direction, Map<Direction, Image>> map(Map<Direction, Image> map)
	{
		Map<Direction, Map<Direction, Image>> r = new EnumMap<>(Direction.class);
		// Horizontal case:
		Map<Direction, Image> horizontal = new EnumMap<>(Direction.class);
		horizontal.put(Direction.UP, map.get(Direction.RIGHT));
		horizontal.put(Direction.DOWN, map.get(Direction.LEFT));
		r.put(Direction.LEFT, horizontal);
		r.put(Direction.RIGHT, horizontal);
		// Vertical case:
		Map<Direction, Image> vertical = new EnumMap<>(Direction.class);
		vertical.put(Direction.RIGHT, map.get(Direction.DOWN));
		vertical.put(Direction.LEFT, map.get(Direction.UP));
		r.put(Direction.UP, vertical);
		r.put(Direction.DOWN, vertical);
		// Return:
		return r;
	}
	
	@Override
	public Direction.Angle getConnectionAngle(int connection)
	{
		// Connections 0 and 1 lie along the flow; connection 2 is the branch, whose angle depends
		// on flipped.
		switch (connection)
		{
			case 0:
				return Direction.Angle.DEG_0;
			case 1:
				return Direction.Angle.DEG_180;
			case 2:
				return getOrthogonalAirflowDirection();
			default:
				throw new AssertionError();
		}
	}
	
	@Override
	protected void paintFigureContent(Graphics g)
	{
		Map<Direction, Map<Direction, Image>> map = getImageMap();
		Direction d1 = flowDirection;
		// The inner key is derived from the flow direction and the branch angle, so setFlipped
		// changes which image is looked up.
		Direction d2 = d1.sub(getOrthogonalAirflowDirection());
		Image img = map.get(d1).get(d2);
		if (img != null)
		{
			g.drawImage(img, bounds.getLocation());
		}
		// Draw nothing if the image is not found.
	}
	
	private Map<Direction, Map<Direction, Image>> getImageMap()
	{
		// Deactivating the whole figure takes precedence over branchDeactivated.
		if (deactivated)
		{
			return INACTIVE_IMAGES;
		}
		if (branchDeactivated)
		{
			return BRANCH_INACTIVE_IMAGES;
		}
		return ACTIVE_IMAGES;
	}
	
}
