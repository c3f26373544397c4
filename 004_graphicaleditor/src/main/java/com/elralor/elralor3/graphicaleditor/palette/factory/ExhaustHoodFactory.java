/*
 * Creates an exhaust hood with its fan connection and the fittings that join it to an outlet
 * strand. getNewObject fetches the first hood component for the current project and wires the hood
 * behind a fan connection. Depending on the element it was dropped on, it returns the bare fan
 * connection, a nipple or adapter chain, or a T-piece that holds the connection as its branch.
 * isAdapterNeeded looks at the element before an outlet cap to choose between nipple and adapter.
 */
package com.elralor.elralor3.graphicaleditor.palette.factory;

import com.elralor.elralor3.graphicaleditor.editor.ProjectGetter;
import com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.stranddata.AdapterElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserCapElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.FanConnectionElement;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.NippleElement;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.OutletCapElement;
import com.elralor.elralor3.model.stranddata.ProjectExhaustHoodElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.stranddata.TubingElement;
import com.elralor.elralor3.model.stranddata.impl.AdapterElementImpl;
import com.elralor.elralor3.model.stranddata.impl.FanConnectionElementImpl;
import com.elralor.elralor3.model.stranddata.impl.NippleElementImpl;
import com.elralor.elralor3.model.stranddata.impl.ProjectExhaustHoodElementImpl;
import com.elralor.elralor3.model.stranddata.impl.TPieceElementImpl;
import com.elralor.elralor3.model.stranddata.impl.TubingElementImpl;
import com.elralor.elralor3.projectdata.model.Direction;

import java.util.Collection;

import javax.inject.Inject;

import org.eclipse.e4.core.di.annotations.Creatable;

@Creatable
public final class ExhaustHoodFactory extends FigureBasedCreationFactory {
	
	private final ProjectFanDAO projectFanDAO;
	private final ProjectGetter project;
	
	@Inject
	public ExhaustHoodFactory(final ProjectFanDAO projectFanDAO, ProjectGetter project) {
		this.projectFanDAO = projectFanDAO;
		this.project = project;
	}
	
	@Override
	public BaseElement getNewObject(final BaseElement oldElement,
			final BaseElementFigure figure) {
		// Inlet strands get no hood and return null.
		if (figure.strandType == StrandType.INLET) {
			return null;
		}
		final ProjectExhaustHoodElement fan = new ProjectExhaustHoodElementImpl();
		final ComponentDescriptor cd = ComponentDescriptor.projectExhaustHood;
		final Project project = this.project.get();
		final Collection<Component> components = projectFanDAO.getComponents(cd, project);
		// With several components, the first one the collection's iterator yields is used; with
		// none, the hood stays without a component reference.
		if (!components.isEmpty()) {
			fan.setComponentReference(components.iterator().next());
		}
		final FanConnectionElement fc = new FanConnectionElementImpl();
		// An upward flow toggles the fan connection's default flip.
		if (figure.flowDirection == Direction.UP) {
			fc.setFlipped(!fc.isFlipped());
		}
		// On an air diffuser cap the fan connection itself is the result, with the hood as its
		// input.
		if (oldElement instanceof AirDiffuserCapElement) {
			fc.setIn(fan);
			((OutElement) fan).setOut(fc);
			return fc;
		}
		if (oldElement instanceof OutletCapElement) {
			/*
			 * At an outlet cap the hood is attached through the fan connection
			 * and a nipple.
			 */
			final NippleElement nipple = new NippleElementImpl();
			nipple.setIn(fc);
			fc.setOut(nipple);
			fc.setIn(fan);
			((OutElement) fan).setOut(fc);
			// The resulting chain is hood, fan connection, nipple, tubing, adapter, with in and
			// out set both ways, and the adapter is returned.
			if (isAdapterNeeded((OutletCapElement) oldElement)) {
				/*
				 * An adapter and a tubing are added unless the tubing before the cap
				 * already leads to an adapter or is the branch of a T-piece.
				 */
				final AdapterElement adapter = new AdapterElementImpl();
				final TubingElement tubing = new TubingElementImpl();
				adapter.setIn(tubing);
				tubing.setOut(adapter);
				tubing.setIn(nipple);
				nipple.setOut(tubing);
				return adapter;
			}
			return nipple;
		}
		// For any other old element, the fan connection becomes the branch of a new T-piece.
		final TPieceElement tpiece = new TPieceElementImpl();
		tpiece.setBranch(fc);
		fc.setOut(tpiece);
		// For a flow to the left the T-piece is flipped.
		if (figure.flowDirection == Direction.LEFT) {
			tpiece.setFlipped(!tpiece.isFlipped());
		}
		fc.setIn(fan);
		((OutElement) fan).setOut(fc);
		return tpiece;
	}

	private static boolean isAdapterNeeded(
			final OutletCapElement oldElement) {
		// The cap's out is cast to OutElement, so it must be one or the cast throws. If that
		// element's own out is not an InElement, no adapter is added.
		final OutElement tubingBeforeCap = (OutElement) oldElement.getOut();
		if (!(tubingBeforeCap.getOut() instanceof InElement)) {
			return false;
		}
		final InElement out = (InElement) tubingBeforeCap.getOut();
		if (out instanceof AdapterElement) {
			return false;
		}
		// A T-piece calls for an adapter only when the tubing before the cap is not its branch.
		if (out instanceof TPieceElement) {
			if (((TPieceElement) out).getBranch() != tubingBeforeCap) {
				return true;
			}
			return false;
		}
		return true;
	}

}
