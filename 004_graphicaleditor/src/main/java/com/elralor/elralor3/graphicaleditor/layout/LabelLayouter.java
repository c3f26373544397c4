/*
 * Positions each element's labels around its figure in the first free spot found by LayoutHelper.
 * It returns the given bounds grown to cover all placed labels.
 */
package com.elralor.elralor3.graphicaleditor.layout;

import com.elralor.elralor3.graphicaleditor.editor.LabelDescriptor;
import com.elralor.elralor3.graphicaleditor.editparts.LabelMap;
import com.elralor.elralor3.graphicaleditor.editparts.StrandElementEditPart;
import com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

public class LabelLayouter {
	

	
	public static Rectangle repositionLabels(LabelMap labels, List<IFigure> layers, Rectangle originalBounds) {
		
		Rectangle bounds = new Rectangle(originalBounds);
		
		// Every label is parked at the origin before any is placed, so the placement searches do
		// not see the old label positions around elements.
		Point p = Point.SINGLETON;
		p.setLocation(0,0);
		for (TreeMap<LabelDescriptor, Label> map: labels.values()) {
			for (Label label: map.values()) {
				label.setLocation(p);
			}
		}
		
		for (Map.Entry<StrandElementEditPart<?, ?>, TreeMap<LabelDescriptor, Label>> e: labels.entrySet()) {
			BaseElementFigure figure = e.getKey().getFigure();

			for (Label label: e.getValue().values()) {

				Rectangle labelBounds = placeLabel(figure, layers, label);
				LayoutHelper.setMaxBounds(bounds, labelBounds);

			}
		}
		

		
		return bounds;
	}
	
	
	

	
	
	
	/**
	 * The label's size is read first, and its bounds are then collapsed to zero. This keeps the
	 * label from counting as an obstacle while getLabelPosition scans the layers. The chosen
	 * bounds are applied and returned.
	 */
	public static Rectangle placeLabel(BaseElementFigure at, List<IFigure> layers, Label label) {
		Rectangle prevBounds = at.getBounds();

		Dimension size = label.getSize();		

		label.setBounds(new Rectangle(0, 0, 0, 0));

		
		


		Rectangle bounds = LayoutHelper.getLabelPosition(prevBounds, size, layers);
		label.setBounds(bounds);

		return bounds;
	}


	


	
	
	
	
	
	
	
	
	
	
	
}
