/*
 * Detects strand figures that sit across floor boundary lines and builds the commands that correct
 * them. floorMap maps each floor number to its ceiling elements, and floorPositions maps a floor
 * number to the y of its boundary line. checkFloorPositions finds, per floor, the topmost and
 * bottommost figure and tests them against the lines above and below that floor.
 * getFloorIntersections reports every figure that straddles any line. getFixCeilingCrossedCommand
 * then turns the errors into CeilingCrossedFixCommands on the original strand and chains them.
 */
package com.elralor.elralor3.graphicaleditor.layout;

import com.elralor.elralor3.graphicaleditor.commands.CeilingCrossedFixCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.editparts.StrandElementEditPart;
import com.elralor.elralor3.graphicaleditor.util.FigureMap;
import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.model.stranddata.AbstractTubingElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.draw2d.geometry.Rectangle;

public class CeilingCrossedFixer {


	
	/**
	 * Each error may yield several commands, one per ceiling of the correction floor. They are all
	 * collected in error order and returned as one chained command.
	 */
	public static StrandCopyCommand getFixCeilingCrossedCommand(StrandCopy copy, FigureMap figureMap, List<CeilingCrossedError> ceilingCrossedErrors, Map<Integer, List<BaseElement>> floorMap) {
		List<StrandCopyCommand> commands=new ArrayList<StrandCopyCommand>(ceilingCrossedErrors.size());
		for (CeilingCrossedError e: ceilingCrossedErrors) {
			commands.addAll(buildFixCeilingCrossedCommand(copy,figureMap, floorMap, e));
		}
		return StrandCopyCommand.chained(commands);
	}
	
	/**
	 * A figure spanning [y, y+height) crosses a line at position i when y <= i < y+height, which
	 * gives one error per crossed line. For example, a figure at y=100 with height 50 and a line
	 * at 120 gives delta 20, so it would move down. Because min <= i, delta here is never
	 * negative.
	 */
	public static List<CeilingCrossedError> getFloorIntersections(
		FigureMap figureMap, Map<Integer, List<BaseElement>> floorMap,
		Map<Integer, Integer> floorPositions) {
		
		List<CeilingCrossedError> errors=new LinkedList<CeilingCrossedError>();
		for (StrandElementEditPart<?, ?> seep: figureMap.values()) {
			BaseElement element = seep.getModel();
			int floor = element.getFloor();
		
			// Elements listed as ceilings of their own floor are excluded from the check.
			List<BaseElement> ceilings = floorMap.get(floor);
			if (ceilings != null) {
				if (ceilings.contains(element)) {
					continue;
				}
			}
			Rectangle bounds = seep.getFigure().getBounds();
			int min = bounds.y;
			int max = min + bounds.height;

			for (Map.Entry<Integer, Integer> e: floorPositions.entrySet()) {
				int cmpFloor = e.getKey();
				int i = e.getValue();
				if (min <= i && max > i) {
					int d = i - min;
					errors.add(new CeilingCrossedError(element, cmpFloor, d));
				}
			}

		}
		return errors;
	}
	
	
	public static List<CeilingCrossedError> checkFloorPositions(FigureMap figureMap, Map<Integer, List<BaseElement>> floorMap, Map<Integer, Integer> floorPositions) {

		// Keyed by floor, these hold the edit part with the largest bottom edge and the one with
		// the smallest top edge.
		Map<Integer, StrandElementEditPart<?, ?>> maxPosition = new TreeMap<Integer, StrandElementEditPart<?, ?>>();
		Map<Integer, StrandElementEditPart<?, ?>> minPosition = new TreeMap<Integer, StrandElementEditPart<?, ?>>();
		
		for (StrandElementEditPart<?, ?> seep: figureMap.values()) {
			BaseElement element = seep.getModel();
			int floor = element.getFloor();		
			List<BaseElement> ceilings = floorMap.get(floor);
			if (ceilings != null) {
				if (ceilings.contains(element)) {
					continue;
				}
			}			
			// Free-floating elements do not affect a floor's extent.
			if (element.isFreeFloating()) {
				continue;
			}
			
			compareAndSetMinimumY(minPosition, floor, seep);
			compareAndSetMaximumY(maxPosition, floor, seep);
			
		}
		
		
		List<CeilingCrossedError> errors = new LinkedList<CeilingCrossedError>();

		//check if levels are >= maxPosition
		int lastFloor = -1;
		// Floor f is bounded by line f-1 above and line f below. After the loop, lastFloor is the
		// last key iterated, and checking lastFloor+1 covers the floor that has only a line above
		// it. With an empty floorPositions, floor 0 is checked, finds no bounds and adds nothing.
		for (int floor: floorPositions.keySet()) {
			checkFloor(errors, floor, floorPositions, minPosition, maxPosition);				
			lastFloor = floor;
		}
		checkFloor(errors, lastFloor + 1, floorPositions, minPosition, maxPosition);		
		return errors;
	}



	/**
	 * The top check requires the highest figure to start at least 2 px below the upper line,
	 * matching the 2 px line height. For example, a line at 100 and a figure at y=95 give bound
	 * 102 and delta +7. The bottom check has no margin: a line at 300 and a bottom at 310 give
	 * delta -10.
	 */
	private static void checkFloor(
			List<CeilingCrossedError> errors,
			int floor,
			Map<Integer, Integer> floorPositions,
			Map<Integer, StrandElementEditPart<?, ?>> minPosition,
			Map<Integer, StrandElementEditPart<?, ?>> maxPosition) {
		Integer lowerBound = floorPositions.get(floor - 1);
		Integer upperBound = floorPositions.get(floor);
		StrandElementEditPart<?, ?> minEditPart = minPosition.get(floor);
		if (lowerBound != null) {
			if (minEditPart != null) {
				lowerBound += 2;
				int min = minEditPart.getFigure().getBounds().y;
				if (min < lowerBound) {
					BaseElement element = minEditPart.getModel();
					int delta = lowerBound - min;
					errors.add(new CeilingCrossedError(element, floor, delta));
				}
			}
		}
		
		StrandElementEditPart<?, ?> maxEditPart = maxPosition.get(floor);
		if (upperBound != null) {
			if (maxEditPart != null) {
				int max = maxY(maxEditPart.getFigure().getBounds());
				if (max > upperBound) {
					BaseElement element = maxEditPart.getModel();
					int delta = upperBound - max;
					errors.add(new CeilingCrossedError(element, floor, delta));
				}
			}
		}
	}
	
	
	/**
	 * Replaces the stored edit part only when the new bottom is strictly larger, so on a tie the
	 * first one seen is kept.
	 */
	private static void compareAndSetMaximumY(Map<Integer, StrandElementEditPart<?, ?>> maxPosition, int floor, StrandElementEditPart<?, ?> editPart) {
		
		StrandElementEditPart<?, ?> compareEditPart = maxPosition.get(floor);
		if (compareEditPart != null) {
			//compare the bottom coordinates
			Rectangle bounds = editPart.getFigure().getBounds();
			Rectangle compareBounds = compareEditPart.getFigure().getBounds();
			int max = bounds.y + bounds.height;
			int compareMax = compareBounds.y + compareBounds.height;
			if (max <= compareMax) {
				//no change, stop here
				return;
			}
		}		
		//change positions
		maxPosition.put(floor, editPart);
	}
	
	/**
	 * Replaces the stored edit part only when the new top is strictly smaller, so on a tie the
	 * first one seen is kept.
	 */
	private static void compareAndSetMinimumY(Map<Integer, StrandElementEditPart<?, ?>> minPosition, int floor, StrandElementEditPart<?, ?> editPart) {
		
		StrandElementEditPart<?, ?> compareEditPart = minPosition.get(floor);
		if (compareEditPart != null) {
			
			Rectangle bounds = editPart.getFigure().getBounds();
			Rectangle compareBounds = compareEditPart.getFigure().getBounds();
			int min = bounds.y;
			int compareMin = compareBounds.y;
			if (min >= compareMin) {
				return;
			}
		}
		
		//change positions
		minPosition.put(floor, editPart);
	}
	
	private static int maxY(Rectangle r) {
		return r.y + r.height;
	}	
	
	/**
	 * A positive delta is corrected through the ceilings of the floor below e.floor, and a
	 * negative one through the ceilings of e.floor itself. In both cases the tubings followed lead
	 * into e.floor, and the magnitude passed on is always positive. levelMap must hold an entry
	 * for the correction floor.
	 */
	private static List<StrandCopyCommand> buildFixCeilingCrossedCommand(StrandCopy copy, FigureMap figureMap, Map<Integer, List<BaseElement>> levelMap, CeilingCrossedError e) {
		assert e.delta != 0;
		
		if (e.delta > 0) {
			//delta > 0 means, e is too HIGH (y too small) --> e needs to be moved downwards
			int correctionFloor = e.floor - 1;
			List<BaseElement> ceilings = levelMap.get(correctionFloor);
			List<AbstractTubingElement> tubings = getTubings(ceilings, e.floor);
			return buildFixCeilingCrossedCommands(copy, ceilings, tubings, e.delta);

		} else {
			//delta < 0 means, e is too LOW (y too big) --> e needs to be moved upwards
			int correctionFloor = e.floor;
			List<BaseElement> ceilings = levelMap.get(correctionFloor);
			List<AbstractTubingElement> tubings = getTubings(ceilings, e.floor);
			return buildFixCeilingCrossedCommands(copy, ceilings, tubings, -e.delta);
		}

	}

	
	/**
	 * Ceilings and tubings are paired by list index, which needs getTubings to have found one
	 * tubing per ceiling in the same order. Commands act on copy.original through the reverse
	 * mapping, and ceilings with no original are skipped.
	 */
	private static List<StrandCopyCommand> buildFixCeilingCrossedCommands(StrandCopy copy, List<BaseElement> ceilings, List<AbstractTubingElement> tubings, int delta) {

		
		List<StrandCopyCommand> commands = new ArrayList<StrandCopyCommand>(tubings.size());
		for (int i=0; i<ceilings.size(); i++) {
			
			
			BaseElement ceiling = ceilings.get(i);
			int index = ceiling.getConnectionIndex(tubings.get(i));
			
			BaseElement originalCeiling = copy.reverse(ceiling);
			if (originalCeiling == null) {
				System.err.println("WARNING");
			} else {
				commands.add(new CeilingCrossedFixCommand(copy.original, originalCeiling, index, delta));
			}
			
		}
		
		return commands;

	}
	
	
	/**
	 * For each ceiling, takes the first connection whose target lies on the given floor, casts it
	 * to AbstractTubingElement, and moves to the next ceiling. So each ceiling contributes at most
	 * one tubing.
	 */
	private static List<AbstractTubingElement> getTubings(
			List<BaseElement> ceilings, int floor) {
		List<AbstractTubingElement> tubings = new ArrayList<AbstractTubingElement>(ceilings.size());
		loop:
		for (BaseElement ceiling: ceilings) {
				for (Connection c: ceiling.getConnections()) {
					if (c.getTo().getFloor() == floor) {
						tubings.add((AbstractTubingElement) c.getTo());
						continue loop;
					}
				}

		}
		return tubings;
	}
	
}
