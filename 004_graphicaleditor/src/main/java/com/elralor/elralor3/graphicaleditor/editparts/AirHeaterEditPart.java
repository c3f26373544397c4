/*
 * Edit part for an air heater between tubings, which deletes like the other in-line elements and
 * adds a heat output property. HEAT_OUTPUT is computed from the model by HeatOutputCalculation
 * whenever it is read, and every other property key is handled by the base class.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.DeleteBetweenTubingsCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.figures.AirHeaterFigure;
import com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey;
import com.elralor.elralor3.model.stranddata.AirHeaterElement;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.StrandElement;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class AirHeaterEditPart
        extends
        StrandElementEditPart<AirHeaterElement, AirHeaterFigure> {
    /**
     * Shared static array of the base properties plus HEAT_OUTPUT and SUPPLIES, which
     * getPropertyDescriptors returns as is.
     */
    private static final IPropertyDescriptor[] descriptors = baseProperties(PropertyKey.HEAT_OUTPUT,
            PropertyKey.SUPPLIES);

    public AirHeaterEditPart(final AirHeaterElement se) {
        super(se);
    }

    @Override
    protected AirHeaterFigure newFigure() {
        return new AirHeaterFigure();
    }

    @Override
    public StrandCopyCommand deletePolicy() {
        // Casting the same model to both InElement and OutElement requires the heater model to
        // implement both interfaces.
        return DeleteBetweenTubingsCommand.create(getStrand(),
                (InElement) getModel(), (OutElement) getModel());
    }

    @Override
    public IPropertyDescriptor[] getPropertyDescriptors() {
        return descriptors;
    }

    @Override
    public Object getChildPropertyValue(final PropertyKey key) {
        @SuppressWarnings ("hiding")
        final AirHeaterElement element = getModel();
        switch (key) {
        case HEAT_OUTPUT:
            // Computed by HeatOutputCalculation from the whole element on each call.
            return HeatOutputCalculation.getHeatOutput((StrandElement) element);
        default:
            return super.getChildPropertyValue(key);
        }
    }
}
