/*
 * Redraws the floor boundary lines and the floor labels. It clears the line layer and adds a 2 px
 * gray bar at each floor's y across the diagram width. Each floor's label is placed just right of
 * the diagram and centred on its line. It returns the original bounds grown to include every
 * label.
 */
package com.elralor.elralor3.graphicaleditor.layout;

import com.elralor.elralor3.graphicaleditor.util.FigureMap;
import com.elralor.elralor3.model.projectdata.Floor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

public class FloorLevelUpdater {

	
	public static Rectangle updateLevelIndicators(
			IFigure lineLayer,
			FigureMap figureMap,
			Collection<Floor> floors,
			Map<Integer, Integer> floorPositions, 
			Rectangle originalBounds) {

        // Old lines are removed first, so repeated layouts do not stack up lines.
        removeAll(lineLayer);
        
        Rectangle bounds = new Rectangle(originalBounds);
                       
        int i = 0;
        int n = floorPositions.size();
        for (Map.Entry<Integer, Integer> e: floorPositions.entrySet()) {
        	
        	// i counts from 1 in iteration order, and getFloorText receives the zero-based index
        	// together with the total count n.
        	i++;

        	int floorId = e.getKey();
        	int y = e.getValue();
        	
			Floor floor = Floor.find(floors, floorId);
			
			
        lineLayer.add(newLayerLine(originalBounds.x, y, originalBounds.width));
			
			// The label for a floor comes from figureMap.getOther and must be a Label.
			Label figure = (Label) figureMap.getOther(floor);
			
			figure.setText(Floor.getFloorText(floor, n, i-1));
			
			int x = originalBounds.width + originalBounds.x;
			Rectangle figureBounds = placeFigure(figure, x, y); 
			LayoutHelper.setMaxBounds(bounds, figureBounds);
		}      
		
        
        return bounds;
	}
	
	
	private static void removeAll(IFigure lineLayer) {
		List<? extends IFigure> children = lineLayer.getChildren();
        // Iterates over a copy because removing children from the live list while looping over it
        // would fail.
        for (IFigure figure: new ArrayList<IFigure>(children)) {
        	lineLayer.remove(figure);
        }
	}


	private static IFigure newLayerLine(int x, int y, int width) {
		IFigure figure=new Figure();
		figure.setSize(width, 2);
		figure.setLocation(new Point(x, y));
		figure.setBackgroundColor(ColorConstants.gray);
		figure.setOpaque(true);
		return figure;
	}
	

	
	private static Rectangle placeFigure(Label figure, int x, int y) {
		Dimension size = figure.getPreferredSize();
		// Starts 3 px right of the diagram edge and centres on the line. For example, y=200 with
		// label height 16 puts the top at 192.
		Rectangle figureBounds = new Rectangle(x + 3, y - size.height/2, size.width, size.height);
		figure.setBounds(figureBounds);	
		return figureBounds;
	}
	


}
