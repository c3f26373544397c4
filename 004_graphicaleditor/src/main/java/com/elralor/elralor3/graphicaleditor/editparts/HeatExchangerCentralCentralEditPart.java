/*
 * Heat exchanger edit part for central-central elements; it only supplies the central-central
 * external control component descriptor to its base class.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.model.stranddata.HeatExchangerCentralCentralElement;

public class HeatExchangerCentralCentralEditPart extends AbstractHeatExchangerEditPart {

	public HeatExchangerCentralCentralEditPart(HeatExchangerCentralCentralElement se) {
		super(se);
	}

	@Override
	protected ComponentDescriptor getControllerComponentDescriptor() {
		// Fixed for every instance; it does not depend on the element's state.
		return ComponentDescriptor.externalControlCentralCentral;
	}

}
