/*
 * Edit part for an air filter box that sits between tubings. It supplies its figure, a delete
 * command that removes it from the strand, and a property list made of the base properties plus
 * SUPPLIES.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.DeleteBetweenTubingsCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.figures.AirFilterBoxFigure;
import com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey;
import com.elralor.elralor3.model.stranddata.AirFilterBoxElement;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.OutElement;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class AirFilterBoxEditPart extends
        StrandElementEditPart<AirFilterBoxElement, AirFilterBoxFigure> {
    /**
     * Built once and shared by every instance; getPropertyDescriptors returns this same array.
     */
    private static final IPropertyDescriptor[] DESCRIPTORS = baseProperties(
            PropertyKey.SUPPLIES);

    public AirFilterBoxEditPart(final AirFilterBoxElement se) {
        super(se);
    }

    @Override
    protected AirFilterBoxFigure newFigure() {
        return new AirFilterBoxFigure();
    }

    @Override
    public StrandCopyCommand deletePolicy() {
        // The model is passed as both the in side and the out side, so the element must implement
        // InElement and OutElement, or the casts throw ClassCastException.
        return DeleteBetweenTubingsCommand.create(getStrand(),
                (InElement) getModel(), (OutElement) getModel());
    }

    @Override
    public IPropertyDescriptor[] getPropertyDescriptors() {
        return DESCRIPTORS;
    }
}
