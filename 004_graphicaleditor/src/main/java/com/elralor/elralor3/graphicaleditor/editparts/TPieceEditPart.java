/*
 * Links a T-piece model element to its figure. Changes to the flipped and branch-deactivated flags
 * update the figure and relayout the strand. Deletion removes the piece between its tubings, and
 * on outlet strands it also removes the paired T-piece. Copying duplicates the piece together with
 * its branch.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.DeleteBetweenTubingsCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.figures.TPieceFigure;
import com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey;
import com.elralor.elralor3.graphicaleditor.util.StrandHelper;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.stranddata.impl.TPieceElementImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class TPieceEditPart extends StrandElementEditPart<TPieceElement, TPieceFigure> {
	/**
	 * Built once and shared by every instance; it covers the two branch values that
	 * getChildPropertyValue answers before falling back to the superclass.
	 */
	private static final IPropertyDescriptor[] CALC_DESCRIPTORS;
	
	static {
		CALC_DESCRIPTORS = calcProperties(PropertyKey.BRANCH_INNER_DIAMETER, PropertyKey.BRANCH_PRESSURE_LOSS);
	}
	
	@Override
	protected void handleAttributeChanged(int featureId, Notification notification) {
		// Both flags handled here change the drawn shape, so the strand is laid out again after
		// either one; any other feature goes to the superclass and returns early, skipping that
		// relayout.
		switch(featureId) {
			case 9: // flipped
				getFigure().setFlipped(notification.getNewBooleanValue());
				break;
			case 12: // branch deactivated
				getFigure().branchDeactivated = notification.getNewBooleanValue();
				break;
			default:
				super.handleAttributeChanged(featureId, notification);
				return;
		}
		relayoutStrand();
	}

	public TPieceEditPart(TPieceElement element) {
		super(element);
	}

	@Override
	protected TPieceFigure newFigure() {
		return new TPieceFigure(getModel().isBranchDeactivated(), getModel().isFlipped());
	}
	
	/**
	 * Only the model changes here; the figure follows when the resulting notification reaches
	 * handleAttributeChanged, which also relays out the strand.
	 */
	public void toggleBranchDeactivated() {
		getModel().setBranchDeactivated(!getModel().isBranchDeactivated());
	}

	@Override
	public StrandCopyCommand deletePolicy() {
		TPieceElement tpiece = getModel();
		StrandCopyCommand cmd = DeleteBetweenTubingsCommand.create(getStrand(), tpiece, tpiece);
		// On outlet strands the paired T-piece from getOther is deleted in the same chained
		// command; if getOther returns null, only this piece is removed.
		if(getFigure().strandType == StrandType.OUTLET) {
			TPieceElement other = TPieceElementImpl.getOther(tpiece);
			if(other != null) {
				cmd = cmd.chain(DeleteBetweenTubingsCommand.create(getStrand(), other, other));
			}
		}
		return cmd;
	}

	@Override
	public TPieceElement getCopy() {
		TPieceElement tpiece = getModel();
		// The copied graph holds the T-piece and everything reached through its branch; the first
		// element of the collection is taken as the copied T-piece.
		Collection<BaseElement> copyList = StrandHelper.copyPartialGraph(tpiece, tpiece.getBranch());
		TPieceElement newTpiece = (TPieceElement)copyList.iterator().next();
		// Clearing in and out detaches the copy from the original's neighbours on the main strand
		// while keeping its branch links.
		newTpiece.setIn(null);
		newTpiece.setOut(null);
		return newTpiece;
	}

	@Override
	public IPropertyDescriptor[] getCalculationPropertyDescriptors() {
		return CALC_DESCRIPTORS;
	}

	@Override
	protected boolean showNumber(Numbering numbering) {
		// T-pieces are numbered for every numbering mode.
		return true;
	}

	@Override
	public Object getChildPropertyValue(PropertyKey key) {
		TPieceElement element = getModel();
		switch (key) {
		case BRANCH_PRESSURE_LOSS:
			return element.getBranchPressureLoss();
		case BRANCH_INNER_DIAMETER:
			return element.getBranchInnerDiameter();
		default:
			return super.getChildPropertyValue(key);
		}
	}
}
