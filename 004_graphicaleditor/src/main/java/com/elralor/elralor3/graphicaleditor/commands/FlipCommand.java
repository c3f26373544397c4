/*
 * Toggles an element's flipped state and, unless flip-all is disabled, toggles every flippable
 * element reachable through the element's flippable connection. The constructor that takes a
 * FigureMap disables flip-all for elements drawn on an inlet strand. hasCircle runs before
 * flipAll, because flipAll skips only the element it just came from and would loop forever on a
 * cycle. Undo runs execute again, since each toggle reverses itself.
 */
package com.elralor.elralor3.graphicaleditor.commands;

import com.elralor.elralor3.graphicaleditor.util.FigureMap;
import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.FlippableElement;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.common.util.EList;

public class FlipCommand extends StrandCopyCommand {

	public FlipCommand(FigureMap figureMap, Strand strand_, FlippableElement element_) {
		this(figureMap.get(element_).strandType == StrandType.INLET, strand_, element_);
	}
	
	public FlipCommand(boolean disableFlipAll, final Strand strand_, final FlippableElement element_) {
		super(strand_);
		element = element_;
		this.disableFlipAll = disableFlipAll;
	}
	
	private final FlippableElement element;
	private final boolean disableFlipAll;
	
	@Override
	public void execute() {
		element.setFlipped(!element.isFlipped());
		BaseElement next = element.getConnections().get(element.getFlippableConnection()).getTo();
		// When next is null, flip-all is disabled or a cycle is found, only the element itself is
		// flipped.
		if (!disableFlipAll && next != null && !hasCircle(new HashSet<>(), element, next)) {
			flipAll(element, next);
		}
	}

	/**
	 * Depth-first walk that toggles each flippable element and moves on to every neighbour except
	 * the one it came from.
	 */
	private static void flipAll(BaseElement previousElement, BaseElement element) {
		if (element instanceof FlippableElement) {
			FlippableElement flippableElement = (FlippableElement) element;
			flippableElement.setFlipped(!flippableElement.isFlipped());
		}
		EList<Connection> connections = element.getConnections();
		for (int i = 0; i < connections.size(); i++) {
			final BaseElement to = connections.get(i).getTo();
			if (to != null && to != previousElement) {
				flipAll(element, to);
			}
		}
	}
	
	/**
	 * Returns true once an element is reached a second time. Example: element E, next N, N links
	 * to M and M links back to E; the walk visits N, then M, then E, then goes on from E to N,
	 * which is already in the set.
	 */
	private static boolean hasCircle(Set<BaseElement> visitedElements, BaseElement previousElement, BaseElement element) {
		if (!visitedElements.add(element)) {
			return true;
		}
		
		EList<Connection> connections = element.getConnections();
		for (int i = 0; i < connections.size(); i++) {
			final BaseElement to = connections.get(i).getTo();
			if (to != null && to != previousElement) {
				if (hasCircle(visitedElements, element, to)) {
					return true;
				}
			}
		}
		return false;
	}
	
	@Override
	public void undo() {
		execute();
	}

	@Override
	protected StrandCopyCommand onCopy(StrandCopy copy) {
		return new FlipCommand(disableFlipAll, copy.strand, copy.get(element));
	}

	/**
	 * Hash and equality use only the element and ignore disableFlipAll.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((element == null) ? 0 : element.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		FlipCommand other = (FlipCommand) obj;
		if (element == null) {
			if (other.element != null)
				return false;
		} else if (!element.equals(other.element))
			return false;
		return true;
	}
	
	
}
