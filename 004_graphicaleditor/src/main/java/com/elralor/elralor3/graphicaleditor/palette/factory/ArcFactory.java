/*
 * Creates an arc that matches the element it is dropped on and decides whether that arc is drawn
 * straight. newElement picks the arc class from the old element's type. The strand graph is then
 * walked from each root. If a floor or barrier ceiling lies after the old element, or the walk
 * reaches an already visited element again after passing it, the arc is marked as displayed
 * straight.
 */
package com.elralor.elralor3.graphicaleditor.palette.factory;

import com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.projectdata.StrandRoot;
import com.elralor.elralor3.model.stranddata.ArcAbstractElement;
import com.elralor.elralor3.model.stranddata.BarrierCeilingElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.ConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.DoubleConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.FloorCeilingElement;
import com.elralor.elralor3.model.stranddata.TubingElement;
import com.elralor.elralor3.model.stranddata.impl.Arc45ElementImpl;
import com.elralor.elralor3.model.stranddata.impl.Arc90ElementImpl;
import com.elralor.elralor3.model.stranddata.impl.ArcConnectionTubingDoubleElementImpl;
import com.elralor.elralor3.model.stranddata.impl.ArcConnectionTubingElementImpl;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ArcFactory extends FigureAndStrandBasedCreationFactory {

	/**
	 * Chooses a 45 degree arc over a 90 degree one; it only matters when the old element is
	 * tubing.
	 */
	private final boolean arc45;
	
	public ArcFactory(final boolean arc45) {
		this.arc45 = arc45;
	}
	
	/* (non-Javadoc)
	 * @see com.elralor.elralor3.graphicaleditor.palette.factory.FigureAndStrandBasedCreationFactory#getNewObject(com.elralor.elralor3.model.stranddata.BaseElement, com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure, com.elralor.elralor3.model.projectdata.Strand)
	 */
	@Override
	public ArcAbstractElement getNewObject(final BaseElement old,
			final BaseElementFigure beFigure, final Strand strand) {
		final ArcAbstractElement arc = newElement(old);
		// The strand walk runs only when an arc was created; unsupported old elements, including
		// null, give null without any walk.
		if (arc != null && isBeforeCeilingOrInsideCycle(strand, old)) {
			arc.setDisplayedStraight(true);
		}
		return arc;
	}
	
	private ArcAbstractElement newElement(final BaseElement old) {
		if (old instanceof TubingElement) {
			return (ArcAbstractElement) (arc45 ? new Arc45ElementImpl()
					: new Arc90ElementImpl());
		} else if (old instanceof ConnectionTubingElement) {
			return new ArcConnectionTubingElementImpl();
		} else if (old instanceof DoubleConnectionTubingElement) {
			return new ArcConnectionTubingDoubleElementImpl();
		} else {
			return null;
		}
	}

	private static boolean isBeforeCeilingOrInsideCycle(final Strand strand,
			final BaseElement element) {
		
		for (final StrandRoot root : strand.getRoots()) {
			/*
			 * Each root gets its own visited set, so elements reachable from
			 * several roots may be visited more than once.
			 */
			final Set<BaseElement> visited = new HashSet<BaseElement>();
			final BaseElement previous = null;
			if (isBeforeCeilingOrInsideCycle(
					visited, previous, root.getRootElement(), element)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true once the original element has been passed (original becomes null) and either a
	 * ceiling follows it or an already visited element is reached again, which is how a cycle
	 * shows up. Example: root, tee, old, tubing, floor ceiling. At old the search switches to
	 * looking for ceilings, tubing is not a ceiling, and the floor ceiling returns true.
	 */
	private static boolean isBeforeCeilingOrInsideCycle(final Set<BaseElement> visited, final BaseElement previous, BaseElement current, BaseElement original) {
		boolean isOriginalElementSeen = original == null;
		if (!visited.add(current)) {
			// Already visited, no need to visit again.
			return isOriginalElementSeen;
		}
		if (isOriginalElementSeen) {
			if (isCeiling(current)) {
				return true;
			}
		} else {
			if (current == original) {
				isOriginalElementSeen = true;
				original = null; // From here on, search for a ceiling.
			}
		}
		for (final Connection c : current.getConnections()) {
			BaseElement to = c.getTo();
			// Skipping the element just come from stops the walk from stepping straight back over
			// the link it arrived by. If connections point both ways, that step would look like a
			// revisit and report a cycle.
			if (to != null && to != previous && isBeforeCeilingOrInsideCycle(visited, current, to, original)) {
				return true;
			}
		}
		return false;
	}

	private static boolean isCeiling(final BaseElement current) {
		if (current instanceof FloorCeilingElement || current instanceof BarrierCeilingElement) {
			return true;
		}
		return false;
	}

}
