/*
 * Fan figure painted by the base class; subclasses pass their own images through the protected
 * constructor.
 */
package com.elralor.elralor3.graphicaleditor.figures;

import com.elralor.elralor3.projectdata.model.Direction;

public class FanImageFigure extends BaseElementFigure {
	private static final FigureImages IMAGES = FigureImages.load("Fan");

	public FanImageFigure() {
		this(IMAGES);
	}

	protected FanImageFigure(FigureImages images) {
		super(images);
	}

	/**
	 * Keeps the flow direction unchanged, like the base method.
	 */
	@Override
	protected Direction resultingImageDirection(Direction d) {
		return d;
	}
}
