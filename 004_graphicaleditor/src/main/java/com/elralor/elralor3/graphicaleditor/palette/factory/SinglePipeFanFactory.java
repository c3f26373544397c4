/*
 * Builds the small chain of strand elements that is inserted when a single-pipe fan is dropped
 * onto a strand. The element-based getNewObject picks a fan variant by checking whether a heat
 * exchanger is reachable downstream of the element being replaced. It links the fan to a fan
 * connection and then, depending on the replaced element's type, adds nothing more, a nipple
 * (optionally followed by tubing and an adapter), or a T-piece. It returns the element farthest
 * from the fan. The strand-based overload instead builds a bare fan feeding a blow-out. Both read
 * the current project from the injected ProjectGetter for its tolerance indication.
 */
package com.elralor.elralor3.graphicaleditor.palette.factory;

import com.elralor.elralor3.graphicaleditor.editor.ProjectGetter;
import com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure;
import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.AbstractHeatExchangerElement;
import com.elralor.elralor3.model.stranddata.AdapterElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserCapElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.BlowOutElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.FanConnectionElement;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.NippleElement;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.OutletCapElement;
import com.elralor.elralor3.model.stranddata.ProjectFanElement;
import com.elralor.elralor3.model.stranddata.SinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.stranddata.TubingElement;
import com.elralor.elralor3.model.stranddata.impl.AdapterElementImpl;
import com.elralor.elralor3.model.stranddata.impl.AircleanSinglePipeFanElementImpl;
import com.elralor.elralor3.model.stranddata.impl.BlowOutElementImpl;
import com.elralor.elralor3.model.stranddata.impl.FanConnectionElementImpl;
import com.elralor.elralor3.model.stranddata.impl.NippleElementImpl;
import com.elralor.elralor3.model.stranddata.impl.ProjectSinglePipeFanElementImpl;
import com.elralor.elralor3.model.stranddata.impl.SinglePipeFanElementImpl;
import com.elralor.elralor3.model.stranddata.impl.TPieceElementImpl;
import com.elralor.elralor3.model.stranddata.impl.TubingElementImpl;
import com.elralor.elralor3.projectdata.model.Direction;

import java.util.Collection;

import javax.inject.Inject;

import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.emf.common.util.EList;

@Creatable
public final class SinglePipeFanFactory extends FigureBasedCreationFactory
        implements FreelyPlaceableCreationFactory {

    private final ProjectFanDAO projectFanDAO;
    private final ProjectGetter project;

    @Inject
    public SinglePipeFanFactory(ProjectFanDAO projectFanDAO, ProjectGetter project) {
        this.projectFanDAO = projectFanDAO;
        this.project = project;
    }

    @Override
    public BaseElement getNewObject(BaseElement oldElement, BaseElementFigure figure) {
        // No fan chain is created for inlet strands; a null result means nothing is offered for
        // that figure.
        if (figure.strandType == StrandType.INLET)
            return null;

        ProjectFanElement fanElement;
        ComponentDescriptor descriptor;

        // The Airclean variant and its descriptor are used only when a heat exchanger can be
        // reached from the replaced element. The descriptor matters only for the component lookup
        // below.
        if (isBehindHeatExchanger(oldElement)) {
            fanElement = new AircleanSinglePipeFanElementImpl();
            descriptor = ComponentDescriptor.projectAircleanSinglePipeFan;
        } else {
            fanElement = new ProjectSinglePipeFanElementImpl();
            descriptor = ComponentDescriptor.projectSinglePipeFan;
        }

        final Project currentProject = project.get();
        final Collection<Component> components = projectFanDAO.getComponents(descriptor,
                currentProject);
        // Only the first component from the DAO is referenced. If the collection is empty, the fan
        // is left without any component reference.
        if (!components.isEmpty())
            fanElement.setComponentReference(components.iterator().next());

        fanElement.setToleranceIndication(currentProject.getCalcParam().getToleranceIndication());
        final FanConnectionElement fc = new FanConnectionElementImpl();

        // The flip state is toggled rather than set, so an upward-flowing figure inverts whatever
        // default a new fan connection has.
        if (figure.flowDirection == Direction.UP) {
            fc.setFlipped(!fc.isFlipped());
        }

        // Replacing an air diffuser cap gives the chain fan → fan connection, and the fan
        // connection is returned. The casts rely on both fan implementations being a BaseElement
        // and an OutElement.
        if (oldElement instanceof AirDiffuserCapElement) {
            fc.setIn((BaseElement) fanElement);
            ((OutElement) fanElement).setOut(fc);
            return fc;
        } else if (oldElement instanceof OutletCapElement) {
            // Replacing an outlet cap gives fan → fan connection → nipple. The nipple is the end
            // returned unless an adapter is required.
            final NippleElement nipple = new NippleElementImpl();
            nipple.setIn(fc);
            fc.setOut(nipple);

            fc.setIn((BaseElement) fanElement);
            ((OutElement) fanElement).setOut(fc);

            // With an adapter the chain grows to nipple → tubing → adapter, and the adapter
            // becomes the returned end.
            if (isAdapterNeeded((OutletCapElement) oldElement)) {
                final AdapterElement adapter = new AdapterElementImpl();
                final TubingElement tubing = new TubingElementImpl();
                adapter.setIn(tubing);
                tubing.setOut(adapter);
                tubing.setIn(nipple);
                nipple.setOut(tubing);
                return adapter;
            } else {
                return nipple;
            }
        } else {
            // Any other replaced element gets a new T-piece whose branch is the fan connection.
            // Leftward flow toggles the T-piece's flip state.
            final TPieceElement tpiece = new TPieceElementImpl();
            tpiece.setBranch(fc);
            fc.setOut(tpiece);

            if (figure.flowDirection == Direction.LEFT) {
                tpiece.setFlipped(!tpiece.isFlipped());
            }

            fc.setIn((BaseElement) fanElement);
            ((OutElement) fanElement).setOut(fc);

            return tpiece;
        }
    }

    /**
     * Starts the search with no previous element and a connectionFrom of -1, which disables the
     * strand-type check on the first element only.
     */
    private static boolean isBehindHeatExchanger(BaseElement elem) {
        return isBehindHeatExchanger(null, -1, elem);
    }

    /**
     * Depth-first walk that returns true at the first AbstractHeatExchangerElement it reaches. On
     * each element it skips null partners and the element it came from. It follows only
     * connections whose OUTLET flow direction at that index is OUT and, after the first step, only
     * connections of the same strand type as the one it arrived through. For example, old → tubing
     * → exchanger: the tubing passes its index of the link back to old as connectionFrom, skips
     * old as prev, and follows its other matching connection to the exchanger.
     */
    private static boolean isBehindHeatExchanger(BaseElement prev, int connectionFrom,
            BaseElement elem) {
        if (elem instanceof AbstractHeatExchangerElement)
            return true;

        final EList<Connection> connections = elem.getConnections();
        for (int i = 0; i < connections.size(); i++) {
            final BaseElement partner = connections.get(i).getTo();
            if (partner == null || partner == prev)
                continue;
            if (elem.getFlowDirection(StrandType.OUTLET, i) != FlowDirection.OUT)
                continue;
            if (connectionFrom != -1 && !elem.isSameStrandType(connectionFrom, i))
                continue;
            if (isBehindHeatExchanger(elem, partner.getConnectionIndex(elem), partner))
                return true;
        }
        return false;
    }

    /**
     * Inspects the element the outlet cap sits on, then that element's out. No adapter is added
     * unless that out is an InElement. None goes on an adapter, and on a T-piece one is added only
     * when the tubing is not the T-piece's branch. Every other InElement gets one.
     */
    private static boolean isAdapterNeeded(OutletCapElement oldElement) {
        final OutElement tubingBeforeCap = (OutElement) oldElement.getOut();
        if (!(tubingBeforeCap.getOut() instanceof InElement))
            return false;

        final InElement out = (InElement) tubingBeforeCap.getOut();
        if (out instanceof AdapterElement)
            return false; // can't put adapter on adapter
        else if (out instanceof TPieceElement) {
            final TPieceElement tpiece = (TPieceElement) out;
            return tpiece.getBranch() != tubingBeforeCap;
        } else
            return true; // all inline elements: add adapter
    }

    /**
     * Palette variant for a whole strand: fan → blow-out, returning the blow-out. It sets no
     * component reference and performs no heat-exchanger check.
     */
    @Override
    public BaseElement getNewObject(Strand strand) {
        final BlowOutElement blowout = new BlowOutElementImpl();
        final SinglePipeFanElement fan = new SinglePipeFanElementImpl();
        fan.setToleranceIndication(project.get().getCalcParam().getToleranceIndication());

        blowout.setIn(fan);
        fan.setOut(blowout);

        return blowout;
    }
}
