package com.elralor.elralor3.graphicaleditor.figures;

import com.elralor.elralor3.graphicaleditor.util.DPIScaling;
import com.elralor.elralor3.projectdata.model.Direction;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.CompoundBorder;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Color;

public class TextFigure extends BaseElementFigure
{
	
	// #f0f0f0
	private static final Color veryLightGray = new Color(null, 240, 240, 240);
	
	public final BetterLabel labelFigure = new BetterLabel();
	
	public TextFigure(String description)
	{
		// No images are used; the label child does all the drawing.
		super(null);
		labelFigure.setBackgroundColor(veryLightGray);
		labelFigure.setForegroundColor(ColorConstants.black);
		labelFigure.setOpaque(true);
		labelFigure.setBorder(new CompoundBorder(new LineBorder(ColorConstants.black, 1), new MarginBorder(2)));
		labelFigure.setText(description);
		labelFigure.setFont(DPIScaling.UNSCALED_FONT); // TODO Use a font scaled by DPI
		
		labelFigure.setSize(labelFigure.getPreferredSize());
		add(labelFigure);
		// The label has already been sized; fitSize then sizes this figure to the label's
		// preferred size.
		fitSize();
	}
	
	public String getText()
	{
		return labelFigure.getText();
	}
	
	@Override
	public Dimension getPreferredSize(int wHint, int hHint)
	{
		return labelFigure.getPreferredSize(wHint, hHint);
	}
	
	/***
	 * Update the size based on the text inside the label.
	 * If the text changes, the bounds do not automatically adjust.
	 * This is why this function exists, and it must be called after the text changes.
	 */
	public void fitSize()
	{
		labelFigure.setSize(labelFigure.getPreferredSize());
		// The label must be resized first, because this figure's size is taken from the label.
		setSize(getPreferredSize());
	}
	
	// TextFigure paints nothing itself; its label child does the drawing:
	
	@Override
	protected void paintFigureContent(Graphics g)
	{
	}
	
	@Override
	public Dimension getSize(Direction flowDirection)
	{
		// Text is not rotated, so the size is the same for every flow direction.
		return getPreferredSize();
	}
	
}
