/*
 * Edit part for floor ceiling elements. It deletes the element through a command built from the
 * strand and the element, and exposes the same descriptor set as the evaporator. Its SUPPLIES
 * value combines the strand with the Floor that matches the element.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.DeleteBetweenTubingsCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.figures.FloorCeilingFigure;
import com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey;
import com.elralor.elralor3.graphicaleditor.ui.properties.supplies.FloorPropertiesData;
import com.elralor.elralor3.model.projectdata.Floor;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.FloorCeilingElement;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.OutElement;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class FloorCeilingEditPart extends StrandElementEditPart<FloorCeilingElement, FloorCeilingFigure> {

	private static final IPropertyDescriptor[] DESCRIPTORS = baseProperties(PropertyKey.SUPPLIES);

	public FloorCeilingEditPart(FloorCeilingElement se) {
		super(se);
	}

	@Override
	protected FloorCeilingFigure newFigure() {
		return new FloorCeilingFigure();
	}

	@Override
	public StrandCopyCommand deletePolicy() {
		// The element is passed as both the in end and the out end, so its model must implement
		// both interfaces.
		return DeleteBetweenTubingsCommand.create(//
				getStrand(),//
				(InElement) getModel(),//
				(OutElement) getModel()); //
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return DESCRIPTORS;
	}

	@Override
	public Object getChildPropertyValue(PropertyKey key) {
		switch (key) {
		case SUPPLIES: {
			// The strand comes from the parent edit part, so this part must be a child of a strand
			// part.
			Strand strand = getParent().getModel();
			// Looks up the matching Floor among the strand's floors, using the floor value stored
			// on the ceiling element.
			Floor floor = Floor.find(strand.getFloors(), getModel().getFloor());
			return new FloorPropertiesData(strand, floor);
		}
		default:
			return super.getChildPropertyValue(key);
		}
	}

}
