/*
 * Shared base for the inlet and outlet air diffuser edit parts. Every diffuser is drawn with an
 * AirDiffuserFigure and exposes the supplies property on top of the base properties.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.figures.AirDiffuserFigure;
import com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey;
import com.elralor.elralor3.model.stranddata.AbstractAirDiffuserElement;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

public abstract class AirDiffuserAbstractEditPart extends
    StrandElementEditPart<AbstractAirDiffuserElement, AirDiffuserFigure> {

    /**
     * Built once, so every subclass instance returns this same array.
     */
    private static final IPropertyDescriptor[] descriptors = baseProperties(PropertyKey.SUPPLIES);

    public AirDiffuserAbstractEditPart(AbstractAirDiffuserElement se) {
        super(se);
    }

    @Override
    protected AirDiffuserFigure newFigure() {
        return new AirDiffuserFigure();
    }

    @Override
    public IPropertyDescriptor[] getPropertyDescriptors() {
        return descriptors;
    }

}
