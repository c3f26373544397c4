/*
 * Strand element with in and out links plus a third branch link. The branch has its own inner
 * diameter, a set of branch inner diameters, a pressure loss and a deactivation flag. The element
 * can also be flipped.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.TPiece;

import org.eclipse.emf.common.util.EList;

public interface TPieceElement extends StrandElement<TPiece>, InElement, OutElement, FlippableElement {

	int getBranchInnerDiameter();

	void setBranchInnerDiameter(int branchInnerDiameter);

	BaseElement getBranch();

	/**
	 * Array form alongside the single branch inner diameter getter and setter above.
	 */
	int[] getBranchInnerDiameters();

	void setBranch(BaseElement branch);

	double getBranchPressureLoss();

	void setBranchPressureLoss(double branchPressureLoss);

	boolean isBranchDeactivated();

	void setBranchDeactivated(boolean branchDeactivated);

	@Override
	EList<Connection> getInternalConnections();

}
