/*
 * Shows a floor's name as a gray, non-draggable label and lets the user edit it in place. Both a
 * direct-edit request and an open request show the wrapping text editor. The edited text becomes a
 * FloorNameEditCommand on the parent strand. Delete has two steps: the first clears a custom name,
 * and once no custom name remains, the next delete removes the floor's ceiling elements.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.DeleteBetweenTubingsCommand;
import com.elralor.elralor3.graphicaleditor.commands.FloorNameEditCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.editor.LabelDescriptor;
import com.elralor.elralor3.graphicaleditor.editpolicy.DraggingForbiddenSelectionPolicy;
import com.elralor.elralor3.graphicaleditor.editpolicy.LabelCellEditorLocator;
import com.elralor.elralor3.graphicaleditor.editpolicy.TextFlowDirectEditManager;
import com.elralor.elralor3.graphicaleditor.util.WrapTextCellEditor;
import com.elralor.elralor3.model.projectdata.Floor;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.OutElement;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.editpolicies.ComponentEditPolicy;
import org.eclipse.gef.editpolicies.DirectEditPolicy;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.gef.requests.GroupRequest;
import org.eclipse.gef.tools.DirectEditManager;

public class FloorLabelEditPart extends AbstractGraphicalEditPart {

	/**
	 * Created once in the constructor and reused for every edit session.
	 */
	private final DirectEditManager manager;

	public FloorLabelEditPart(Floor model) {
		// getFigure creates the label lazily through createFigure, which does not need the model.
		// That is why the figure can exist before setModel is called.
		manager = new TextFlowDirectEditManager(this, WrapTextCellEditor.class,
				new LabelCellEditorLocator(getFigure()), getFigure());
		setModel(model);
	}

	@Override
	public Floor getModel() {
		return (Floor) super.getModel();
	}

	@Override
	public StrandEditPart getParent() {
		return (StrandEditPart) super.getParent();
	}

	@Override
	public Label getFigure() {
		return (Label) super.getFigure();
	}

	@Override
	protected IFigure createFigure() {
		Label label = new Label();
		label.setForegroundColor(ColorConstants.gray);
		label.setFont(LabelDescriptor.FloorLabel.font);
		return label;
	}

	@Override
	protected void createEditPolicies() {
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, new DraggingForbiddenSelectionPolicy());
		installEditPolicy("DirectEditPolicy", new DirectEditPolicy() {
			@Override
			protected Command getDirectEditCommand(DirectEditRequest request) {
				String labelText = (String) request.getCellEditor().getValue();
				Strand strand = FloorLabelEditPart.this.getParent().getModel();
				Floor floor = FloorLabelEditPart.this.getModel();
				// The command gets the floor number, the old custom name and the new text, which
				// gives it both the old and the new value.
				return new FloorNameEditCommand(strand, floor.getFloorNumber(), floor.getCustomName(), labelText);
			}

			@Override
			protected void showCurrentEditValue(DirectEditRequest request) {
				String value = (String) request.getCellEditor().getValue();
				Label figure = (Label) getHostFigure();
				// Shows the text being typed on the label while the edit is still open.
				figure.setText(value);
			}
		});
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new ComponentEditPolicy() {
			@Override
			protected Command createDeleteCommand(GroupRequest request) {
				Strand strand = FloorLabelEditPart.this.getParent().getModel();
				Floor floor = FloorLabelEditPart.this.getModel();
				// A null name and an empty name both count as having no custom name.
				if (floor.getCustomName() == null || floor.getCustomName().isEmpty()) {
					// no custom name: delete the ceiling elements of the floor
					StrandCopyCommand cmd = null;
					for (BaseElement ceiling : floor.getElements()) {
						// The chain starts from null. If the floor has no elements, the result
						// stays null and no delete command is returned.
						cmd = StrandCopyCommand.chain(cmd, //
								new DeleteBetweenTubingsCommand(strand, //
										(InElement) ceiling, //
										(OutElement) ceiling));
					}
					return cmd;
				}
				// With a custom name present, delete only renames the floor to the empty string.
				return new FloorNameEditCommand(strand, floor.getFloorNumber(), floor.getCustomName(), "");
			}
		});
	}

	@Override
	public void performRequest(Request request) {
		Object type = request.getType();
		// Request types are compared by identity with the GEF constants. Any other request is
		// ignored, because super is not called.
		boolean isDirectEditRequest = type == org.eclipse.gef.RequestConstants.REQ_DIRECT_EDIT;
		boolean isOpenRequest = type == org.eclipse.gef.RequestConstants.REQ_OPEN;
		if (isDirectEditRequest || isOpenRequest) {
			manager.show();
		}
	}
}
