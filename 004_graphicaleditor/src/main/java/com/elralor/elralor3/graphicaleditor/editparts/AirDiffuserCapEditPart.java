/*
 * Edit part for a cap that sits on one connection of an air diffuser. Dropping an element on the
 * cap builds a command that replaces the cap with a new connection tubing. That tubing is joined
 * to the dropped element in the flow direction the diffuser reports for the cap's connection
 * index. The cap itself cannot be deleted and never shows a number.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.AirDiffuserIndexReplaceCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.figures.AirDiffuserCapFigure;
import com.elralor.elralor3.graphicaleditor.util.StrandHelper;
import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.AbstractAirDiffuserElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserCapElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.ConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.impl.ConnectionTubingElementImpl;

import org.eclipse.gef.requests.CreateRequest;

public class AirDiffuserCapEditPart extends StrandElementEditPart<AirDiffuserCapElement, AirDiffuserCapFigure> {

    public AirDiffuserCapEditPart(AirDiffuserCapElement se) {
        super(se);
    }

    @Override
    protected AirDiffuserCapFigure newFigure() {
        return new AirDiffuserCapFigure();
    }
    
    @Override
    public StrandCopyCommand insertPolicy(CreateRequest request, StrandType strandType, Strand strand,
            BaseElement element) {
        // Nothing to insert, so there is no command.
        if (element == null) {
            return null;
        } else if (StrandHelper.getNumNullConnections(element) != 1) {            
            return null;
        } else {
            AirDiffuserCapElement adCap = getModel();
            AbstractAirDiffuserElement airDiffuser = adCap.getAirDiffuser();
            ConnectionTubingElement conTubing = new ConnectionTubingElementImpl();
            conTubing.setDisplayedLength(25);
            // The cap's index on its diffuser, together with the strand type, selects the flow
            // direction. The tubing is then connected with the same orientation as the port it
            // will occupy.
            int idx = airDiffuser.getConnectionIndex(adCap);
            FlowDirection flowDirection = airDiffuser.getFlowDirection(strandType, idx);
            StrandHelper.connect(strandType, conTubing, flowDirection, element);
            // Replaces the cap with the prepared tubing at its place on the diffuser within the
            // given strand.
            return new AirDiffuserIndexReplaceCommand(strand, adCap, conTubing);
        }
    }

    @Override
    public StrandCopyCommand deletePolicy() {
        // A cap offers no delete command.
        return null;
    }

    @Override
    protected boolean showNumber(Numbering numbering) {
        // Caps never get a number label, whatever numbering is passed.
        return false;
    }

}
