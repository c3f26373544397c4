/*
 * Strand element for a heat exchanging component of type T that carries supplies and keeps its own
 * inlet flow speed, pressure loss and airflow beside the inherited values. It has four neighbour
 * links, in and out on both inlet and outlet side, plus a list of blowers.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.ExternalControl;

import org.eclipse.emf.common.util.EList;

public interface AbstractHeatExchangerElement<T extends Component> extends StrandElement<T>, HasSupplies {

	EList<BlowerElement> getBlowers();

	double getInletFlowSpeed();

	void setInletFlowSpeed(double inletFlowSpeed);

	double getInletPressureLoss();

	void setInletPressureLoss(double inletPressureLoss);

	double getInletAirflow();

	void setInletAirflow(double inletAirflow);

	BaseElement getOutletIn();

	void setOutletIn(BaseElement elem);

	BaseElement getOutletOut();

	void setOutletOut(BaseElement elem);

	BaseElement getInletIn();

	void setInletIn(BaseElement elem);

	BaseElement getInletOut();

	void setInletOut(BaseElement elem);

	/**
	 * The controller is kept among the supplies; null removes it.
	 */
	ExternalControl getController();

	void setController(ExternalControl controller);

}
