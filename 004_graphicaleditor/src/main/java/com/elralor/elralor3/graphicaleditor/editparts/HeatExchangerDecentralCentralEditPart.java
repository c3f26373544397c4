/*
 * Edit part for the decentral-central heat exchanger; it differs from the shared heat exchanger
 * edit part only in the controller component descriptor it supplies.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.model.stranddata.HeatExchangerDecentralCentralElement;

public class HeatExchangerDecentralCentralEditPart extends AbstractHeatExchangerEditPart {

	public HeatExchangerDecentralCentralEditPart(HeatExchangerDecentralCentralElement se) {
		super(se);
	}

	@Override
	protected ComponentDescriptor getControllerComponentDescriptor() {
		return ComponentDescriptor.externalControlDecentralCentral;
	}

}
