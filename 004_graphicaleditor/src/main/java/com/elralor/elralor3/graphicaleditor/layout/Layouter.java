/*
 * Places a strand's element figures by walking each root's connection graph depth first, putting
 * each figure next to the one it was reached from, and derives floor levels from the ceiling
 * elements it passes. The public layout entry runs internalLayout, takes floor y positions from
 * the first ceiling on each level, and rewrites the strand's Floor list. If the extra layers are
 * given, it then moves level indicators and labels, and each step may widen the returned bounds.
 * One Layouter instance shares its visited set, loop connections, floor map and outer bounds
 * across all roots of a call. An element reached a second time is not moved; its mismatch is
 * recorded as a DeltaError, and deactivated T-piece branches are marked after each root.
 */
package com.elralor.elralor3.graphicaleditor.layout;

import com.elralor.elralor3.graphicaleditor.DebugFlags;
import com.elralor.elralor3.graphicaleditor.editparts.LabelMap;
import com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure;
import com.elralor.elralor3.graphicaleditor.util.FigureMap;
import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.projectdata.Floor;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.projectdata.StrandRoot;
import com.elralor.elralor3.model.stranddata.AbstractHeatExchangerElement;
import com.elralor.elralor3.model.stranddata.BarrierCeilingElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.FloorCeilingElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.projectdata.model.Direction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.util.EList;

public final class Layouter {

	/**
	 * Thrown when an element reached again along a loop would need a different flow direction than
	 * the one it was first laid out with.
	 */
	public final static class LayouterException extends RuntimeException {
		public LayouterException(String msg) {
			super(msg);
		}
	}

	/**
	 * Static, so it counts across all calls; it is only incremented while the debug counter flag
	 * is on.
	 */
	private static long cnt = 0;

	public final static int PLACEMENT_INSET = 10;

	/**
	 * Leaves level indicators and labels untouched, so the returned bounds cover the figures only.
	 */
	public static LayoutResults layout(Strand strand, FigureMap figureMap) {
		return layout(strand, figureMap, null, null, null);
	}

	public static LayoutResults layout(Strand strand, FigureMap figureMap, IFigure lineLayer, LabelMap labelMap,
		List<IFigure> labelCollisionLayers
	) {
		if(DebugFlags.layoutShowCounter())
			System.out.println("Layouter.layout() " + (cnt++));
		LayoutResults results = internalLayout(strand, figureMap);
		// Floor positions can only be read once every figure is placed, because they come from the
		// final bounds of the ceiling figures.
		Map<Integer,Integer> floorPositions = getFloorPositions(figureMap, results.floorMap);
		fixStrandFloorList(floorPositions, results.floorMap, strand.getFloors());
		Rectangle bounds = results.outerBounds;
		// Level indicators need the line layer; labels are only moved when the line layer, the
		// label map and the collision layers are all given.
		if(lineLayer != null) {
			bounds = FloorLevelUpdater.updateLevelIndicators(
				lineLayer, figureMap, strand.getFloors(), floorPositions, bounds
			);
			if(labelMap != null && labelCollisionLayers != null)
				bounds = LabelLayouter.repositionLabels(labelMap, labelCollisionLayers, bounds);
		}
		return new LayoutResults(bounds, results.floorMap, results.deltaErrors, floorPositions, figureMap);
	}

	/**
	 * Every root uses the same Layouter, so an element shared by two roots counts as a loop on its
	 * second arrival. The floor positions used to find a root's level are recomputed only when the
	 * floor map has changed size and the root is not free floating. For the first root both maps
	 * are empty, so its level is 0.
	 */
	static LayoutResults internalLayout(Strand strand, FigureMap figureMap) {
		Layouter layouter = new Layouter(figureMap);
		List<DeltaError> errors = new ArrayList<>();
		Map<Integer,Integer> levelPositions = Collections.emptyMap();
		EList<StrandRoot> roots = strand.getRoots();
		TreeMap<Integer,List<BaseElement>> floorMap = layouter.floorMap;
		for(int i = 0; i < roots.size(); ++i) {
			StrandRoot root = roots.get(i);
			BaseElement rootElement = root.getRootElement();
			// calculate initial translation to reach current position of root S/IFigure
			Rectangle startRect = new Rectangle(root.getX(), root.getY(), 0, 0);
			Direction rootDirection = root.getStartDirection();
			boolean floorMapChanged = levelPositions.size() != floorMap.size();
			if(!rootElement.isFreeFloating() && floorMapChanged)
				levelPositions = getFloorPositions(figureMap, floorMap);
			int level = getLevelOf(levelPositions, root);
			layouter.layout(root.getStrandType(), level, false, startRect, null, rootElement, rootDirection, errors, 0);
			setDisabled(rootElement);
		}
		return new LayoutResults(layouter.outerBounds, floorMap, errors, null, figureMap);
	}

	/**
	 * Gives one more than the key of the last floor, in key order, whose position is not below the
	 * root's y. With positions {0:100, 1:300} and root y 200, entry 0 gives level 1 and entry 1
	 * (300 > 200) stops the loop, so the result is 1. An empty map gives 0.
	 */
	private static int getLevelOf(Map<Integer,Integer> floorPositions, StrandRoot root) {
		int level = 0;
		for(Entry<Integer,Integer> e: floorPositions.entrySet()) {
			int v = e.getValue();
			if(v > root.getY())
				break;
			level = e.getKey() + 1;
		}
		return level;
	}

	/**
	 * Union of all figure bounds placed during this run.
	 */
	private final Rectangle outerBounds = new Rectangle();
	private final FigureMap figureMap;
	/**
	 * Holds the elements already placed in this run; a second arrival is treated as a loop.
	 */
	private final Set<BaseElement> visited = new HashSet<>();
	/** Connections that closed a loop, as (element reached again, element before it). */
	private final Set<List<BaseElement>> loopConnections = new HashSet<>();
	/**
	 * Maps each level to its ceiling elements in the order they were first reached; the first
	 * entry decides the floor position.
	 */
	private final TreeMap<Integer,List<BaseElement>> floorMap = new TreeMap<>();

	private Layouter(FigureMap editPartMap) {
		this.figureMap = editPartMap;
	}

	/**
	 * layoutDirectionToPrevElement points from this element back to the one it was reached from.
	 * The method computes the figure's bounds, then either records a loop or places the figure. It
	 * then recurses over every other connection. recDepth only feeds the assertion.
	 */
	private void layout(StrandType strandType, int level, boolean behindHeatExchangerInletIn, 
		Rectangle prevBounds, BaseElement prevElement, BaseElement element, Direction layoutDirectionToPrevElement,
		List<DeltaError> deltaErrors, int recDepth
	) {
		assert recDepth < 256: "recursion limit exceeded";

		final BaseElementFigure figure = figureMap.get(element);
		if(figure == null)
			throw new NullPointerException("figure of " + element + " is null");

		// -1 marks a root; otherwise this is the index of the connection leading back to
		// prevElement.
		final int reachedViaIndex = prevElement == null
			? -1 : element.getConnectionIndex(prevElement);

		final FlowDirection flowDirection = element.getConnections().isEmpty()
			? null : element.getFlowDirection(strandType, 0);
		// Without a start direction, an IN element treats its predecessor as below and any other
		// element as above. An element with no connections has a null flowDirection, so it gets
		// UP.
		if(layoutDirectionToPrevElement == null) {
			if(flowDirection == FlowDirection.IN)
				layoutDirectionToPrevElement = Direction.DOWN;
			else
				layoutDirectionToPrevElement = Direction.UP;
		}
		// Rotating by the entry connection's angle gives the direction of connection 0; each
		// outgoing direction below adds its own connection angle to this.
		final Direction layoutDirectionToFirstConnection = reachedViaIndex == -1
			? layoutDirectionToPrevElement
			: layoutDirectionToPrevElement.sub(figure.getConnectionAngle(reachedViaIndex));
		final Direction flowDirectionOfFirstConnection =
			layoutDirectionToFirstConnection.flip(flowDirection == FlowDirection.IN);
		// Roots, and elements entered through an OUT connection, are laid out against the airflow;
		// entry through any other connection follows it.
		final LayoutType layoutType = reachedViaIndex == -1 ? LayoutType.AGAINST_AIRFLOW :
			element.getFlowDirection(strandType, reachedViaIndex) == FlowDirection.OUT
			? LayoutType.AGAINST_AIRFLOW
			: LayoutType.FOLLOW_AIRFLOW;
		Dimension size = figure.getSize(flowDirectionOfFirstConnection);
		final Direction placementDirection = layoutDirectionToPrevElement.flipped();
		Rectangle[] bothBounds = getNewElementBounds(
			layoutType, prevBounds, prevElement, element, figure,
			size, reachedViaIndex, placementDirection
		);
		// figureBounds is where the figure goes; followupBounds removes the local offsets again
		// and is the base for the following elements.
		Rectangle figureBounds = bothBounds[0];
		Rectangle followupBounds = bothBounds[1];

		if(DebugFlags.layoutTrace()) {
			System.out.printf(
				"%slayout(%14s (%5s), ld: %s, fd: %s, ehc: %s, Bounds: %s)\n",
				spaces(recDepth * 1),
				element.getClass().getSimpleName().replace("ElementImpl", ""),
				element.getDescription(),
				layoutDirectionToPrevElement.toString().charAt(0),
				flowDirectionOfFirstConnection.toString().charAt(0),
				String.format("%8s", Integer.toHexString(element.hashCode())).replace(' ', '0'),
				figureBounds.toString().replace("Rectangle", "")
			);
		}

		// This check runs before any figure field is written, so a revisited element keeps its
		// first placement. The recorded pair lets the later skip at the connection loop recognise
		// the closing connection.
		if(!visited.add(element)) { // avoid loops
			loopConnections.add(Arrays.asList(element, prevElement));
			DeltaError error = handleLoop(
				prevElement, element, figure, flowDirectionOfFirstConnection, figureBounds);
			if(error != null) 
				deltaErrors.add(error);
			return;
		}
		// Outside this case the flag is passed down unchanged; right after a heat exchanger it is
		// true only for the element that is the exchanger's inlet-in.
		if(prevElement instanceof AbstractHeatExchangerElement) {
			AbstractHeatExchangerElement<?> he = (AbstractHeatExchangerElement<?>) prevElement;
			behindHeatExchangerInletIn = element == he.getInletIn();
		}
		
		// These fields are what handleLoop compares against if the element is reached again.
		figure.strandType = strandType;
		figure.behindHeatExchangerInletIn = behindHeatExchangerInletIn;
		figure.flowDirection = flowDirectionOfFirstConnection;
		figure.placementDirection = placementDirection;
		figure.setBounds(figureBounds);
		LayoutHelper.setMaxBounds(outerBounds, figureBounds);

		boolean nextLevel = 
			element instanceof FloorCeilingElement 
			|| element instanceof BarrierCeilingElement;
		if(nextLevel) {
			// The returned level is used by everything laid out beyond this ceiling.
			level = layoutFloor(element, layoutDirectionToPrevElement, level);
			// layoutFloor has just set the element's floor, so this list contains the element.
			// Example: a ceiling recorded earlier on the same level at y 400 and this one at y 420
			// give a CEILING_CEILING error with dy 20.
			List<BaseElement> allCeilings = floorMap.get(element.getFloor());
			if(allCeilings != null && !allCeilings.isEmpty()) {
				int ceilingIndex = allCeilings.indexOf(element);
				for(int i = 0; i < ceilingIndex; ++i) {
					BaseElement previousCeiling = allCeilings.get(i);
					int firstPos = figureMap.get(previousCeiling).getBounds().y;
					int thisPos = figureBounds.y;
					int delta = thisPos - firstPos;
					if(delta != 0) {
						deltaErrors.add(new DeltaError(
							previousCeiling, element, 0, delta, DeltaError.Type.CEILING_CEILING)
						);
					}
				}
			}
		} else {
			element.setFloor(level);
		}

		final EList<Connection> connections = element.getConnections();
		for(int followingIndex = 0; followingIndex < connections.size(); ++followingIndex) {
			BaseElement to = connections.get(followingIndex).getTo();
			// Skips dangling connections, the edge just came in on and, going back along a loop's
			// closing connection, the check already made from its other end.
			if(to == null || to == prevElement || loopConnections.contains(Arrays.asList(element, to)))
				continue;

			// When the two connections belong to different strand types, INLET switches to OUTLET
			// and any other type switches to INLET.
			StrandType newStrandType = strandType;
			if(!element.isSameStrandType(reachedViaIndex, followingIndex))
				newStrandType = strandType == StrandType.INLET ? StrandType.OUTLET : StrandType.INLET;

			// Flipping the outgoing connection's direction gives the direction from the next
			// element back to this one.
			Direction newLayoutDirectionToPrevElement = layoutDirectionToFirstConnection
				.add(figure.getConnectionAngle(followingIndex)).flipped();
			Rectangle conBounds = followupBounds;
			// A nonzero offset moves the base rectangle by -offset along the direction toward the
			// next element.
			int offset = figure.getConnectionOffset(layoutType, followingIndex, to);
			if(offset != 0)
				conBounds = conBounds.getTranslated(LayoutHelper.toPoint(newLayoutDirectionToPrevElement.flipped(), -offset));

			layout(newStrandType, level, behindHeatExchangerInletIn, conBounds, 
				element, to, newLayoutDirectionToPrevElement, deltaErrors, recDepth + 1
			);
		}
	}

	/**
	 * Compares the bounds computed on this arrival with the figure's existing bounds. Old position
	 * (100,50) and new position (110,50) give an ELEMENT_ELEMENT error with dx 10 and dy 0.
	 * Matching positions return null, and a different flow direction throws instead.
	 */
	private static DeltaError handleLoop(BaseElement prevElement, BaseElement element, 
		BaseElementFigure figure, Direction flowDirectionOfFirstConnection, Rectangle figureBounds
	) {
		Rectangle oldBounds = figure.getBounds();
		int dx = figureBounds.x - oldBounds.x;
		int dy = figureBounds.y - oldBounds.y;
		if(flowDirectionOfFirstConnection != figure.flowDirection)
			throw new LayouterException("Element uses different direction");
		if(dx != 0 || dy != 0)
			return new DeltaError(prevElement, element, dx, dy, DeltaError.Type.ELEMENT_ELEMENT);
		return null;
	}

	/**
	 * Builds the indentation for trace output, one space per recursion level.
	 */
	private static String spaces(int n) {
		StringBuilder sb = new StringBuilder(n);
		for(int i = 0; i < n; ++i)
			sb.append(' ');
		return sb.toString();
	}

	/**
	 * Going UP, the ceiling keeps the current level and the level after it rises by one; going
	 * DOWN, the level drops first and the ceiling takes it. From level 2, UP gives ceiling 2 and
	 * returns 3, while DOWN gives ceiling 1 and returns 1. Any other direction leaves the level as
	 * it is.
	 */
	private int layoutFloor(BaseElement element, Direction direction, int level) {
		if(direction == Direction.UP) {
			setLevel(element, level++);
		} else if(direction == Direction.DOWN) {
			setLevel(element, --level);
		} else {
			setLevel(element, level);
		}
		return level;
	}
	/**
	 * The list is created on first use and filled at once, so lists in floorMap are never empty.
	 * Insertion order decides which ceiling comes first.
	 */
	private void setLevel(BaseElement element, int level) {
		List<BaseElement> list = floorMap.get(level);
		if(list == null)
			floorMap.put(level, list = new ArrayList<BaseElement>());
		if(!list.contains(element))
			list.add(element);
		element.setFloor(level);
	}

	/**
	 * Every key of floorPositions comes from floorMap, so the lookup of elements for a floor finds
	 * a list. Each existing Floor has its position and elements replaced, and missing Floors are
	 * created.
	 */
	private static void fixStrandFloorList(Map<Integer,Integer> floorPositions, 
		Map<Integer,List<BaseElement>> floorMap, List<Floor> floorsInStrand
	) {
		for(Entry<Integer, Integer> e: floorPositions.entrySet()) {
			int i = e.getKey();
			Floor floor = Floor.find(floorsInStrand, i);
			if(floor == null) {
				floorsInStrand.add(floor = makeNewFloor(i));
			}
			floor.setPosition(e.getValue());
			floor.getElements().clear();
			floor.getElements().addAll(floorMap.get(i));
		}
		// remove all floors that are no more in use
		for(Iterator<Floor> i = floorsInStrand.iterator(); i.hasNext();) {
			Floor floor = i.next();
			if(!floorPositions.keySet().contains(floor.getFloorNumber()))
				i.remove();
		}
	}

	private static Floor makeNewFloor(int level) {
		Floor floor = new Floor();
		floor.setFloorNumber(level);
		return floor;
	}

	/**
	 * Takes each level's position from its first ceiling; this relies on each list holding at
	 * least one element, which setLevel guarantees.
	 */
	private static Map<Integer,Integer> getFloorPositions(FigureMap figureMap, 
		Map<Integer,List<BaseElement>> levelMap
	) {
		Map<Integer,Integer> floorPositions = new TreeMap<>();
		for(Entry<Integer, List<BaseElement>> elements: levelMap.entrySet()) {
			List<BaseElement> list = elements.getValue();
			BaseElementFigure figure = figureMap.get(list.get(0));
			// floor position lies a fixed distance below the top of its first ceiling figure
			floorPositions.put(elements.getKey(), figure.getBounds().y + 12);
		}
		return floorPositions;
	}

	/**
	 * The figure computes its bounds next to prevBounds; these are then shifted by the local
	 * offset along nextDirection, by the local Y offset along the clockwise-rotated direction, and
	 * by the entry connection's offset. The follow-up rectangle takes the local offsets back out
	 * but keeps the connection offset. Index 0 holds the placed bounds and index 1 the base for
	 * the following elements.
	 */
	private static Rectangle[] getNewElementBounds(LayoutType layoutType, Rectangle prevBounds, 
		BaseElement prevElem, BaseElement elem, BaseElementFigure figure, 
		Dimension size, int reachedVia, Direction nextDirection
	) {
		Point localOffset = LayoutHelper.toPoint(nextDirection, figure.getLocalOffset());
		Point localOffsetY = LayoutHelper.toPoint(nextDirection.rotatedCW(), figure.getLocalOffsetY());
		Point connectionOffset = LayoutHelper.toPoint(nextDirection,
			figure.getConnectionOffset(layoutType, reachedVia, prevElem));
		// new position of element by strand-layout algorithm
		Rectangle bounds = figure.calculateNewBounds(prevBounds, nextDirection, size)
			.translate(localOffset)
			.translate(localOffsetY)
			.translate(connectionOffset);
		// position for next element
		Rectangle followupBounds = bounds.getCopy()
			.translate(localOffset.getNegated()).translate(localOffsetY.getNegated());
		return new Rectangle[] {bounds, followupBounds};
	}

	/**
	 * The first pass clears the deactivated flag on everything reachable from the root; only then
	 * can the second pass mark each deactivated branch.
	 */
	private static void setDisabled(BaseElement root) {
		for(TPieceElement tpiece: searchDisabledTPieces(root)) {
			recursiveSetDisabled(tpiece, tpiece.getBranch());
		}
	}

	private static List<TPieceElement> searchDisabledTPieces(BaseElement root) {
		return searchDisabledTPieces(new HashSet<BaseElement>(), new LinkedList<>(), null, root);
	}
	private static List<TPieceElement> searchDisabledTPieces(
		Set<BaseElement> visited, List<TPieceElement> disabledTPieces, BaseElement previous, BaseElement current
	) {
		// The flag is cleared only on an element's first visit; a later visit just returns the
		// collected list.
		if(!visited.add(current))
			return disabledTPieces;
		else
			current.setDeactivated(false);
		if(current instanceof TPieceElement) {
			TPieceElement tpiece = (TPieceElement) current;
			if(tpiece.isBranchDeactivated()) {
				disabledTPieces.add(tpiece);
			}
		}
		for(Connection c: current.getConnections()) {
			BaseElement to = c.getTo();
			if(to == null || to == previous)
				continue;
			searchDisabledTPieces(visited, disabledTPieces, current, to);
		}
		return disabledTPieces;
	}
	/**
	 * An element that is already deactivated stops the walk, so cycles end. The walk never steps
	 * back to previous, and it never goes on into a T-piece whose branch is the current element.
	 */
	private static void recursiveSetDisabled(BaseElement previous, BaseElement current) {
		if(current.isDeactivated())
			return;
		current.setDeactivated(true);
		for(Connection c: current.getConnections()) {
			BaseElement to = c.getTo();
			if(to == null || to == previous 
				|| to instanceof TPieceElement && ((TPieceElement) to).getBranch() == current
			) continue;
			recursiveSetDisabled(current, to);
		}
	}
}
