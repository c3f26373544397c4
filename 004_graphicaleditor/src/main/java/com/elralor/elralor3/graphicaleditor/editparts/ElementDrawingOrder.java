/*
 * Sorts EMF objects, or GEF edit parts by their EMF model, according to each object's exact EClass
 * position in a fixed list. Floors sort first and text elements second, then every unlisted class,
 * then air diffuser caps and finally adapters.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.model.projectdata.ProjectdataPackage;
import com.elralor.elralor3.model.stranddata.StranddataPackage;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.GraphicalEditPart;

public class ElementDrawingOrder {

	/**
	 * The null entry reserves the slot for all classes not listed. Lookup uses the exact EClass,
	 * so a subclass of a listed class falls into that slot.
	 */
	private static final List<EClass> ORDERING_ECLASS = Arrays.asList(//
			ProjectdataPackage.eINSTANCE.getFloor(), //
			StranddataPackage.eINSTANCE.getTextElement(), //
			null, // default for other elements
			StranddataPackage.eINSTANCE.getAirDiffuserCapElement(), //
			StranddataPackage.eINSTANCE.getAdapterElement()); //
	/**
	 * This resolves to 2, so unlisted classes sort between text elements (1) and air diffuser caps
	 * (3).
	 */
	private static final int DEFAULT_INDEX_ECLASS = ORDERING_ECLASS.indexOf(null);

	private static int getIndex(EObject o) {
		int i1 = ORDERING_ECLASS.indexOf(o.eClass());
		if (i1 == -1) {
			i1 = DEFAULT_INDEX_ECLASS;
		}
		return i1;
	}

	public static final Comparator<EObject> EOBJECT_COMPARATOR = new Comparator<EObject>() {

		@Override
		public int compare(EObject o1, EObject o2) {
			// Compares by rank. For example, a TextElement (1) against an AdapterElement (4) gives
			// a negative result, so the text element comes first.
			return Integer.compare(getIndex(o1), getIndex(o2));
		}

	};

	public static final Comparator<GraphicalEditPart> EDIT_PART_COMPARATOR = new Comparator<GraphicalEditPart>() {

		@Override
		public int compare(GraphicalEditPart o1, GraphicalEditPart o2) {
			// Every edit part compared here must have an EObject model, or the cast throws a
			// ClassCastException.
			return Integer.compare(getIndex((EObject) o1.getModel()), getIndex((EObject) o2.getModel()));
		}

	};

}
