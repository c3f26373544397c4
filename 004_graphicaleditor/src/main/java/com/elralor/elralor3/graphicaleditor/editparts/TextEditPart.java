/*
 * Shows a free text element of a strand as an editable label. A double-click or a direct-edit
 * request opens an in-place editor on the label figure. Each keystroke previews the text on the
 * figure, and committing the edit produces an EditLabelCommand against the parent strand.
 * Description change notifications then resize the figure and refresh the parent.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.DeleteStrandRootCommand;
import com.elralor.elralor3.graphicaleditor.commands.EditLabelCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.editpolicy.DraggingAllowedEditPolicy;
import com.elralor.elralor3.graphicaleditor.editpolicy.LabelCellEditorLocator;
import com.elralor.elralor3.graphicaleditor.editpolicy.TextFlowDirectEditManager;
import com.elralor.elralor3.graphicaleditor.figures.TextFigure;
import com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey;
import com.elralor.elralor3.graphicaleditor.util.WrapTextCellEditor;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.stranddata.TextElement;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.DirectEditPolicy;
import org.eclipse.gef.editpolicies.SelectionEditPolicy;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.gef.tools.DirectEditManager;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

public class TextEditPart extends StrandElementEditPart<TextElement, TextFigure> {
	private static final IPropertyDescriptor[] DESCRIPTORS = {
		new TextPropertyDescriptor(PropertyKey.DESCRIPTION, "Beschreibung")
	};

	/**
	 * The editor is placed over the figure's label and uses a wrapping text cell editor;
	 * performRequest is the only place that opens it.
	 */
	private final DirectEditManager manager =
			new TextFlowDirectEditManager(this,
					WrapTextCellEditor.class,
					new LabelCellEditorLocator(getFigure().labelFigure),
					getFigure().labelFigure);
	@Override
	protected void handleAttributeChanged(int featureId, Notification n) {
		// The floor and the deactivated flag are ignored; any other feature except the description throws
		// AssertionError, so each new attribute needs a case here.
		switch(featureId) {
		case StranddataPackage.STRAND_ELEMENT__DESCRIPTION:
			// The figure is refitted to the new text, then the parent is refreshed so its layout
			// reflects the new size.
			getFigure().labelFigure.setText(n.getNewStringValue());
			getFigure().fitSize();
			getParent().refreshVisuals(getModel());
			break;
		case StranddataPackage.STRAND_ELEMENT__FLOOR:
		case StranddataPackage.STRAND_ELEMENT__DEACTIVATED:
			break;
		default:
			throw new AssertionError();
		}
	}
	
	public TextEditPart(TextElement element) {
		super(element);
	}
	
	/**
	 * Direct-edit and open requests both open the editor; every other request is ignored and is
	 * not passed to the superclass.
	 */
	public void performRequest(Request request) {
		final Object type = request.getType();
		boolean isDirectEditRequest = (type == RequestConstants.REQ_DIRECT_EDIT);
		boolean isOpenRequest = (type == RequestConstants.REQ_OPEN);
		
		if(isDirectEditRequest || isOpenRequest) {
			manager.show();
		}
	}

	@Override
	protected TextFigure newFigure() {
		return new TextFigure(getModel().getDescription());
	}

	@Override
	protected SelectionEditPolicy addSelectionEditPolicy() {
		return new DraggingAllowedEditPolicy();
	}

	@Override
	public StrandCopyCommand deletePolicy() {
		// A text element is removed as a strand root on its own, so no tubings are reconnected
		// around it.
		return new DeleteStrandRootCommand(getStrand(), getModel());
	}

	@Override
	protected void createAdditionalEditPolicies() {
		// Allow direct editing of the text label
		installEditPolicy( EditPolicy.DIRECT_EDIT_ROLE,
				new DirectEditPolicy() {

					protected Command getDirectEditCommand( DirectEditRequest request )
					{

						// The cell editor's value is cast to String, so the editor must produce
						// text; the command is built against the strand that owns this part.
						final String labelText =
								(String)request.getCellEditor( ).getValue( );
						final Strand strand = getParent().getModel();
						final TextElement textElement =
								getModel( );

						return new EditLabelCommand(strand, textElement, labelText);
					}

					/**
					 * Used to update the text label based on
					 * the current edit value
					 * 
					 * @param request
					 */
					protected void showCurrentEditValue( DirectEditRequest request )
					{

						// This is a preview only: the label text changes, but the model stays as
						// it was until the command runs.
						final String value =
								(String)request.getCellEditor( ).getValue( );
						final TextFigure figure =
								(TextFigure) getHostFigure( );
						figure.labelFigure.setText( value );
					}
				} );
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		// Only the description is offered, labelled "Beschreibung".
		return DESCRIPTORS;
	}
}
