/*
 * Edit part for an overflow device element; deleting it uses a strand-root delete command, and it
 * uses a selection policy that allows dragging. Its property sheet lists name, description,
 * amount, numbering and supplies, and the amount is handled here as text.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.DeleteStrandRootCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.editpolicy.DraggingAllowedEditPolicy;
import com.elralor.elralor3.graphicaleditor.figures.OverflowDeviceFigure;
import com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey;
import com.elralor.elralor3.model.stranddata.OverflowDeviceElement;

import org.eclipse.gef.editpolicies.SelectionEditPolicy;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class OverflowDeviceEditPart extends StrandElementEditPart<OverflowDeviceElement, OverflowDeviceFigure> {

	private static final IPropertyDescriptor[] DESCRIPTORS = properties(PropertyKey.NAME, PropertyKey.DESCRIPTION,
			PropertyKey.AMOUNT, PropertyKey.NUMBERING, PropertyKey.SUPPLIES);

	public OverflowDeviceEditPart(final OverflowDeviceElement se) {
		super(se);
	}

	@Override
	protected OverflowDeviceFigure newFigure() {
		return new OverflowDeviceFigure();
	}

	@Override
	protected SelectionEditPolicy addSelectionEditPolicy() {
		return new DraggingAllowedEditPolicy();
	}

	@Override
	public StrandCopyCommand deletePolicy() {
		return new DeleteStrandRootCommand(getStrand(), getModel());
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return DESCRIPTORS;
	}

	@Override
	public Object getChildPropertyValue(final PropertyKey key) {
		switch (key) {
		case AMOUNT:
			// Returned as a string to match the text form that the setter parses back.
			return String.valueOf(getModel().getAmount());
		default:
			return super.getChildPropertyValue(key);
		}
	}

	@Override
	public void setChildPropertyValue(final PropertyKey key, final Object value) {
		switch (key) {
		case AMOUNT:
			try {
				// The amount is edited as text. Input such as "3" sets 3, while "0", negative
				// numbers or non-integer text like "2.5" are dropped and the old amount stays.
				final int i = Integer.parseInt(value.toString());
				final OverflowDeviceElement model = getModel();
				if (i > 0) {
					model.setAmount(i);
				}
			} catch (NumberFormatException e) {
				// ignored
			}
			break;
		default:
			super.setChildPropertyValue(key, value);
		}
	}

}
