/*
 * Edit part for AircleanSinglePipeFanElement that only adds a typed constructor, so all of its
 * behaviour comes from AbstractProjectFanEditPart.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.model.stranddata.AircleanSinglePipeFanElement;

public class AircleanSinglePipeFanEditPart
        extends
        AbstractProjectFanEditPart<AircleanSinglePipeFanElement> {

    public AircleanSinglePipeFanEditPart(final AircleanSinglePipeFanElement se) {
        super(se);
    }
}
