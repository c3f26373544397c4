/*
 * Walks every root of a strand depth-first along outgoing connections and, through each element's
 * edit part from the FigureMap, fills in or adjusts the element's component choice. The three
 * public passes share one traversal: each root gets its own visited set, steps back to the
 * previous element and null targets are skipped, and cycles end at the visited check. They differ
 * in what they do for an element that already has a component reference. checkComponents falls
 * back when the reference is not among the candidates, setMissingComponents leaves it alone, and
 * setAdapters sets the adapter info computed by ComponentCompatibility.
 */
package com.elralor.elralor3.graphicaleditor.component;

import com.elralor.elralor3.graphicaleditor.editparts.StrandElementEditPart;
import com.elralor.elralor3.graphicaleditor.util.FigureMap;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.projectdata.StrandRoot;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.e4.core.di.annotations.Creatable;

/**
 * Sets actual components of an {@link Strand}.
 */
@Creatable
public class ComponentSetter {

	/**
	 * Finds missing or defunct components and either sets any available one or the first available one.
	 */
	public void checkComponents(Strand strand, FigureMap figureMap) {
		for (StrandRoot sr : strand.getRoots()) {
			BaseElement root = sr.getRootElement();
			// A fresh set per root means an element reachable from two roots is processed once for
			// each root, each time with that root's StrandRoot.
			Set<BaseElement> visited = new HashSet<>();
			recurseCheckComponents(sr, figureMap, visited, null, root);
		}
	}

	private void recurseCheckComponents(StrandRoot strandRoot, FigureMap figureMap, Set<BaseElement> visited, BaseElement prev,
			BaseElement cur) {
		if (!visited.add(cur))
			return; //avoid infinite recursion loop
		// Every reachable element needs an edit part in the map, or the calls below fail on null.
		StrandElementEditPart<?, ?> editPart = figureMap.getEditPart(cur);
		if (cur.getComponentReference() == null) {
			editPart.setAnyComponent(strandRoot);
		} else {
			List<ComponentAdapterInfo> components = editPart.getComponents();
			// With no candidate components at all, the component info is cleared by passing null.
			if (components == null || components.isEmpty()) {
				editPart.setComponentInfo(strandRoot, null);
			} else {
				// If the reference's UUID is not among the candidates, the first candidate is
				// used; a matching reference is left unchanged.
				int idx = StrandElementEditPart.indexOfComponentUUID(components, cur.getComponentReference());
				if (idx == -1) {
					editPart.setComponentInfo(strandRoot, components.iterator().next());
				}
			}
		}
		// recursion
		for (Connection c : cur.getConnections()) {
			BaseElement next = c.getTo();
			// prev is already in the visited set, so skipping it only saves a call; null targets
			// are skipped so a connection without an end is not followed.
			if (next != prev && next != null)
				recurseCheckComponents(strandRoot, figureMap, visited, cur, next);
		}
	}

	/**
	 * Makes sure every component of the strand is set.
	 */
	public void setMissingComponents(Strand strand, FigureMap figureMap) {
		for (StrandRoot sr : strand.getRoots()) {
			BaseElement root = sr.getRootElement();
			recurseSetMissingComponents(sr, figureMap, new HashSet<BaseElement>(), null, root);
		}
	}

	/**
	 * Assigns adapter component infos to all elements that have a component reference.
	 */
	public void setAdapters(Strand strand, FigureMap figureMap) {
		for (StrandRoot sr : strand.getRoots()) {
			BaseElement root = sr.getRootElement();
			recurseSetAdapters(sr, figureMap, new HashSet<BaseElement>(), null, root);
		}
	}

	private void recurseSetMissingComponents(StrandRoot strandRoot, FigureMap figureMap, Set<BaseElement> visited,
			BaseElement prev, BaseElement cur) {
		if (!visited.add(cur))
			return; //avoid infinite recursion loop
		if (cur.getComponentReference() == null) {
			// Only elements without a reference are touched; existing references are not checked
			// against the available components.
			figureMap.getEditPart(cur).setAnyComponent(strandRoot); //TODO warning?
		}
		// recursion
		for (Connection c : cur.getConnections()) {
			BaseElement next = c.getTo();
			if (next != prev && next != null)
				recurseSetMissingComponents(strandRoot, figureMap, visited, cur, next);
		}
	}

	private void recurseSetAdapters(StrandRoot strandRoot, FigureMap figureMap, Set<BaseElement> visited, BaseElement prev,
			BaseElement cur) {
		if (!visited.add(cur))
			return; //avoid infinite recursion loop
		StrandElementEditPart<?, ?> editPart = figureMap.getEditPart(cur);
		if (cur.getComponentReference() == null) {
			editPart.setAnyComponent(strandRoot); //TODO warning?
		} else {
			// The adapter info depends on this root's strand type as well as on the element, so
			// the same element can get different info under different roots.
			final StrandType strandType = strandRoot.getStrandType();
			ComponentAdapterInfo adapterInfo = ComponentCompatibility.getAdapterInfo(strandType, cur);
			editPart.setComponentInfo(strandRoot, adapterInfo);
		}
		// recursion
		for (Connection c : cur.getConnections()) {
			BaseElement next = c.getTo();
			if (next != prev && next != null)
				recurseSetAdapters(strandRoot, figureMap, visited, cur, next);
		}
	}

}
