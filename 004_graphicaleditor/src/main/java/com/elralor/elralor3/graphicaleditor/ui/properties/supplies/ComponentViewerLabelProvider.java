/*
 * Builds the row text for the supplies component list: elements, floors, the strand, project fans,
 * and a class-name fallback for anything else. Floor labels need the strand passed at
 * construction, because Floor.getFloorText is given that strand's floor list. Leading spaces
 * indent element and floor rows under the strand row.
 */
package com.elralor.elralor3.graphicaleditor.ui.properties.supplies;

import com.elralor.elralor3.graphicaleditor.component.ComponentNames;
import com.elralor.elralor3.model.projectdata.Floor;
import com.elralor.elralor3.model.projectdata.ProjectFan;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BaseElement;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

class ComponentViewerLabelProvider extends LabelProvider {
	private final Strand strand;

	ComponentViewerLabelProvider(Strand strand) {
		this.strand = strand;
	}

	@Override
	public Image getImage(Object element) {
		return super.getImage(element);
	}

	@Override
	public String getText(Object object) {
		if (object instanceof BaseElement) {
			return getElementText((BaseElement)object);
		} else if (object instanceof Floor) {
			return "   --- " + getFloorText((Floor)object) + " ---";
		} else if (object instanceof Strand) {
			return "Strang";
		} else if (object instanceof ProjectFan<?>) {
			ProjectFan<?> projectFan = (ProjectFan<?>)object;
			return "Projektl\u00fcfter " + projectFan.getName();
		} else {
			// The fallback calls getClass on the object, so a null row would throw here.
			return object.getClass().getSimpleName();
		}
	}

	/**
	 * Example: an element with number "12" and description "Bad" becomes "   <singular name> 12
	 * (Bad)". A null or empty number or description is left out together with its separator.
	 */
	private static String getElementText(BaseElement element) {
		StringBuilder sb = new StringBuilder("   ");
		sb.append(ComponentNames.singular(element));

		if (element.getNumber() != null && !element.getNumber().isEmpty()){
			sb.append(" ");
			sb.append(element.getNumber());
		}
		if (element.getDescription() != null && !element.getDescription().isEmpty()){
			sb.append(" (");
			sb.append(element.getDescription());
			sb.append(")");
		}

		return sb.toString();
	}

	private String getFloorText(Floor floor) {
		return Floor.getFloorText(floor, strand.getFloors());
	}
}
