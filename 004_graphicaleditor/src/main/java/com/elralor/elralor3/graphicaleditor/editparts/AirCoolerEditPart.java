/*
 * Edit part for an air cooler element. It draws an AirCoolerFigure, deletes the cooler as a span
 * between tubings, and exposes heat power and supplies on top of the base properties. Heat power
 * is not read from a field but computed by HeatOutputCalculation each time it is asked for.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.DeleteBetweenTubingsCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.figures.AirCoolerFigure;
import com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey;
import com.elralor.elralor3.model.stranddata.AirCoolerElement;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.OutElement;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class AirCoolerEditPart extends StrandElementEditPart<AirCoolerElement, AirCoolerFigure> {

    /**
     * Built once and shared by every air cooler edit part.
     */
    private static final IPropertyDescriptor[] descriptors = baseProperties(PropertyKey.HEAT_POWER,
            PropertyKey.SUPPLIES);

    public AirCoolerEditPart(AirCoolerElement se) {
        super(se);
    }

    @Override
    protected AirCoolerFigure newFigure() {
        return new AirCoolerFigure();
    }

    @Override
    public StrandCopyCommand deletePolicy() {
        // The cooler is passed as both the in end and the out end of the span to delete.
        return DeleteBetweenTubingsCommand.create(getStrand(), (InElement) getModel(), (OutElement) getModel());
    }

    @Override
    public IPropertyDescriptor[] getPropertyDescriptors() {
        return descriptors;
    }
    
    /** {@inheritDoc} */
    @Override
    public Object getChildPropertyValue(PropertyKey key) {
        AirCoolerElement element = getModel();
        switch (key) {
        case HEAT_POWER:
            //UI is always kW
            return HeatOutputCalculation.getHeatingPower(element) / 1000.0;
        default:
            return super.getChildPropertyValue(key);
        }
    }
}
