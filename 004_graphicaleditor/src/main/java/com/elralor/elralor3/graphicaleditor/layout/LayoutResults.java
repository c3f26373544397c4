/*
 * Immutable bundle of one layout pass: outer bounds, the floor-to-ceilings map, floor line
 * positions, delta errors and the figure map.
 */
package com.elralor.elralor3.graphicaleditor.layout;

import com.elralor.elralor3.graphicaleditor.util.FigureMap;
import com.elralor.elralor3.model.stranddata.BaseElement;

import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.geometry.Rectangle;

public final class LayoutResults {

	public final Rectangle outerBounds;

	public final Map<Integer, List<BaseElement>> floorMap;
	
	public final Map<Integer, Integer> floorPositions;

	public final List<DeltaError> deltaErrors;

	public final FigureMap figureMap;

	/**
	 * The parameter order differs from the field order: deltaErrors comes before levelPositions,
	 * and levelMap and levelPositions are stored as floorMap and floorPositions.
	 */
	public LayoutResults(Rectangle outerBounds, Map<Integer, List<BaseElement>> levelMap,
			List<DeltaError> deltaErrors, Map<Integer, Integer> levelPositions, FigureMap figureMap) {
		super();
		this.outerBounds = outerBounds;
		this.floorMap = levelMap;
		this.floorPositions = levelPositions;
		this.deltaErrors = deltaErrors;
		this.figureMap = figureMap;
	}
	
	
	
	/**
	 * Leaves floorMap and figureMap out of the text.
	 */
	@Override
	public String toString() {
		return "LayoutResults [outerBounds=" + outerBounds
				+ ", floorPositions=" + floorPositions + ", deltaErrors="
				+ deltaErrors
				+ "]";
	}



}
