/*
 * Edit part for a T-piece on an air diffuser branch. It refuses insertions, deletes the attached
 * diffuser branch, and shows flow values halved. For deletion it picks the branch side from the
 * figure's strand type, steps one element further along to reach the diffuser, and builds a
 * branch-delete command on the parent's model. In the property display, airflow, flow speed and
 * pressure loss are each shown as two equal shares.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.DeleteAirDiffuserBranchCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.figures.AirDiffuserTPieceFigure;
import com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.AbstractAirDiffuserElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserTPieceElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.OutElement;

import org.eclipse.gef.requests.CreateRequest;

public class AirDiffuserTPieceEditPart
        extends
        StrandElementEditPart<AirDiffuserTPieceElement, AirDiffuserTPieceFigure> {

    public AirDiffuserTPieceEditPart(final AirDiffuserTPieceElement se) {
        super(se);
    }

    @Override
    protected AirDiffuserTPieceFigure newFigure() {
        return new AirDiffuserTPieceFigure();
    }

    @Override
    public StrandCopyCommand insertPolicy(final CreateRequest request, final StrandType type,
            final Strand strand, final BaseElement element) {
        // we block insertion and creation on this element
        return null;
    }

    @Override
    public StrandCopyCommand deletePolicy() {
        final AirDiffuserTPieceElement model = getModel();
        // An OUTLET strand follows the out side, and any other strand type follows the in side.
        // The branch must then be an OutElement or an InElement respectively, or the cast below
        // throws ClassCastException.
        final BaseElement adBranch = getFigure().strandType == StrandType.OUTLET
                ? model.getOut()
                : model.getIn();
        final BaseElement airDiffuser = getFigure().strandType == StrandType.OUTLET
                ? ((OutElement) adBranch).getOut()
                : ((InElement) adBranch).getIn();
        // When the element beyond the branch is not an air diffuser, including when it is null, no
        // delete command is produced.
        if (airDiffuser instanceof final AbstractAirDiffuserElement ad) {
            return new DeleteAirDiffuserBranchCommand(getParent().getModel(), adBranch, ad);
        }
        return null;
    }

    @Override
    protected Object formatObjectValue(final Object key) {
        final AirDiffuserTPieceElement model = getModel();
        switch ((PropertyKey) key) {
        // Each value is split into two halves. For example, an airflow of 300 becomes "2× "
        // followed by valueToString(150.0).
        case AIRFLOW:
            return "2× " + valueToString(model.getAirflow() / 2d);
        case FLOW_SPEED:
            return "2× " + valueToString(model.getFlowSpeed() / 2d);
        case PRESSURE_LOSS:
            return "2× " + valueToString(model.getPressureLoss() / 2d);
        default:
            return super.formatObjectValue(key);
        }
    }
}
