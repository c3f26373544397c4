/*
 * Edit part for the supply air rectangle at the root of its strand. It draws a SupplyAirFigure and
 * swaps the selection policy for DraggingAllowedEditPolicy. Deletion builds a
 * DeleteStrandRootCommand from the strand and this element. It offers a fixed property list and
 * handles AMOUNT itself, shown as text and accepted only as a positive whole number.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.DeleteStrandRootCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.editpolicy.DraggingAllowedEditPolicy;
import com.elralor.elralor3.graphicaleditor.figures.SupplyAirFigure;
import com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey;
import com.elralor.elralor3.model.stranddata.SupplyAirElement;

import org.eclipse.gef.editpolicies.SelectionEditPolicy;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * EditPart used to draw supply air rectangles. It is the root element of its strand.
 */
public class SupplyAirEditPart extends StrandElementEditPart<SupplyAirElement, SupplyAirFigure> {
	
	private static final IPropertyDescriptor[] DESCRIPTORS = properties(
			PropertyKey.NAME, 
			PropertyKey.DESCRIPTION,
			PropertyKey.AMOUNT,
			PropertyKey.NUMBERING, 
			PropertyKey.SUPPLIES
	);
	
	/**
	 * Constructor.
	 * @param se {@link SupplyAirElement} being edited.
	 */
	public SupplyAirEditPart(SupplyAirElement se) {
		super(se);
	}
	
	@Override
	protected SupplyAirFigure newFigure() {
		return new SupplyAirFigure();
	}
	
	@Override
	protected SelectionEditPolicy addSelectionEditPolicy() {
		return new DraggingAllowedEditPolicy();
	}
	
	@Override
	public StrandCopyCommand deletePolicy() {
		// As the root, deletion gets a command built from the whole strand together with this
		// element, not only the element.
		return new DeleteStrandRootCommand(getStrand(), getModel());
	}
	
	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return DESCRIPTORS;
	}
	
	@Override
	public Object getChildPropertyValue(PropertyKey key) {
		switch (key) {
		case AMOUNT:
			// The int amount is turned into a String for the property sheet and parsed back on
			// set.
			return String.valueOf(getModel().getAmount());
		default:
			return super.getChildPropertyValue(key);
		}
	}
	
	@Override
	public void setChildPropertyValue(PropertyKey key, Object value) {
		switch (key) {
		case AMOUNT:
			try {
				// Integer.parseInt takes only plain integer text, so "3.5" or "1,000" throws
				// NumberFormatException and the amount stays as it was.
				int i = Integer.parseInt(value.toString());
				SupplyAirElement model = getModel();
				// Zero and negative values are dropped silently, e.g. "0" or "-2" leave the
				// current amount unchanged.
				if (i > 0) {
					model.setAmount(i);
				}
			} catch (NumberFormatException e) {
				// invalid input is ignored
			}
			break;
		default:
			super.setChildPropertyValue(key, value);
		}
	}
}
