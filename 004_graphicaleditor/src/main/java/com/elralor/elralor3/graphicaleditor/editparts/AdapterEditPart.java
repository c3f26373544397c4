/*
 * Edit part for an adapter element in a strand. It picks the figure by whether the adapter is
 * implicit, builds its delete command, offers one adapter component and builds the label from the
 * element's number and its two inner diameters. Changes to attribute ids 4 and 10 refresh the
 * number label, and every other attribute change goes to the superclass. The figure's strand type
 * decides the order of the two diameters, so an outlet strand shows the outlet diameter first.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.DeleteBetweenTubingsCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.component.ComponentAdapterInfo;
import com.elralor.elralor3.graphicaleditor.figures.AdapterFigure;
import com.elralor.elralor3.graphicaleditor.figures.AdapterImplicitFigure;
import com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure;
import com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.stranddata.AdapterElement;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.OutElement;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class AdapterEditPart extends StrandElementEditPart<AdapterElement, BaseElementFigure> {

    /**
     * Built once and shared by every instance. It adds only the outlet inner diameter to the
     * calculation properties, and getChildPropertyValue supplies that value.
     */
    private static final IPropertyDescriptor[] CALC_DESCRIPTORS = calcProperties(PropertyKey.INNER_DIAMETER_OUT);

    public AdapterEditPart(AdapterElement se) {
        super(se);
    }

    @Override
    protected BaseElementFigure newFigure() {
        return getModel().isImplicit() ? new AdapterImplicitFigure() : new AdapterFigure();
    }

    @Override
    public StrandCopyCommand deletePolicy() {
        // An implicit adapter has no delete command of its own, so null is returned.
        if (getModel().isImplicit()) {
            return null;
        } else {
            // The same model object is passed as both the in end and the out end of the span that
            // is deleted between tubings.
            return DeleteBetweenTubingsCommand.create(getStrand(), (InElement) getModel(), (OutElement) getModel());
        }
    }

    @Override
    public List<ComponentAdapterInfo> getComponents() {
        // Only the first component of this collection is used further down. If the collection is
        // empty, iterator().next() throws NoSuchElementException.
        Collection<Component> unfiltered = getUnfilteredComponents(ComponentDescriptor.adapter);
        List<ComponentAdapterInfo> filtered = new LinkedList<>();

        // One null slot per connection of the adapter, so two connections give a two-element array
        // of nulls. The second array passed below is always empty.
        Component[] x = new Component[getModel().getConnections().size()];
        filtered.add(new ComponentAdapterInfo(unfiltered.iterator().next(), x, new Component[0]));
        return filtered;
    }

    @Override
    public IPropertyDescriptor[] getCalculationPropertyDescriptors() {
        return CALC_DESCRIPTORS;
    }

    @Override
    protected void handleAttributeChanged(int featureId, Notification n) {
        switch (featureId) {
        // These two feature ids only recompute the number label and skip the superclass handling.
        case 4:
        case 10:
            updateNumber();
            break;
        default:
            super.handleAttributeChanged(featureId, n);
        }
    }

    @Override
    protected boolean showNumber(Numbering numbering) {
        // An implicit adapter never shows a label, whatever numbering is passed.
        return !getModel().isImplicit();
    }

    /** @return the number and the diameters as text, or null if there is nothing to show. */
    @Override
    protected String getNumberText() {
        AdapterElement e = getModel();
        StringBuilder sb = new StringBuilder();
        if (e.getNumber() != null) {
            sb.append(e.getNumber()).append(' ');
        }
        // The diameter part appears if either diameter is non-zero, and a zero on one side is
        // still printed. On an inlet strand the text is "NW", then the inner diameter, "/", then
        // the outlet inner diameter. An outlet strand swaps the two.
        boolean availableDiameters = e.getInnerDiameterOut() != 0 || e.getInnerDiameter() != 0;
        if (availableDiameters) {
            boolean outlet = getFigure().strandType == StrandType.OUTLET;
            sb.append("NW").append(outlet ? e.getInnerDiameterOut() : e.getInnerDiameter())
                    .append('/').append(outlet ? e.getInnerDiameter() : e.getInnerDiameterOut());
        }
        String text = sb.toString();
        // No number and both diameters zero leave the builder empty, and that case is reported as
        // null.
        if (text.isEmpty()) {
            text = null;
        }
        return text;
    }

    /** {@inheritDoc} */
    @Override
    public Object getChildPropertyValue(PropertyKey key) {
        AdapterElement element = getModel();
        switch (key) {
        case INNER_DIAMETER_OUT:
            return element.getInnerDiameterOut();
        default:
            return super.getChildPropertyValue(key);
        }
    }
}
