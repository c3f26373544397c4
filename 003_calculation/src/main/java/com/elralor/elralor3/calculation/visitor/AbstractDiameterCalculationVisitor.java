/*
 * Walks a strand of air-duct elements outward from a calculation end point and gives each element
 * an inner diameter that fits both the diameter it receives and the master data of its part. run
 * resets the shared state and starts at the end point's element. Each visit method reads the
 * incoming diameter through the subclass hook getPreviousOutDiameter, fits it with
 * setCompatibleDiameter or a rule for its own type, and stores itself in previousComponent so the
 * next element can read from it. When an element needs a different diameter than it received,
 * changePreviousDiameter rewrites it and revisits the previous element with inDirection flipped,
 * so the change travels back along the strand until it is accepted or refused. Diameter failures
 * are collected in the CalculationErrors given to run, while a missing master-data reference
 * raises NoComponentFoundException.
 */
package com.elralor.elralor3.calculation.visitor;

import com.elralor.elralor3.calculation.CalculationEndPoint;
import com.elralor.elralor3.calculation.errors.CalculationErrors;
import com.elralor.elralor3.calculation.exception.NoComponentFoundException;
import com.elralor.elralor3.calculation.exception.NoValidDiameterFoundException;
import com.elralor.elralor3.calculation.math.MasterDataInterpolator;
import com.elralor.elralor3.calculation.math.MasterDataSelectionHelper;
import com.elralor.elralor3.model.masterdata.AirDiffuser;
import com.elralor.elralor3.model.masterdata.BlowOut;
import com.elralor.elralor3.model.masterdata.Blower;
import com.elralor.elralor3.model.masterdata.CharacteristicCurve;
import com.elralor.elralor3.model.masterdata.CompactDevice;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.FanConnection;
import com.elralor.elralor3.model.masterdata.HeatExchanger;
import com.elralor.elralor3.model.masterdata.HeatPump;
import com.elralor.elralor3.model.masterdata.OperatingMode;
import com.elralor.elralor3.model.masterdata.TPiece;
import com.elralor.elralor3.model.masterdata.TubeBuiltInPart;
import com.elralor.elralor3.model.masterdata.Tubing;
import com.elralor.elralor3.model.masterdata.Valve;
import com.elralor.elralor3.model.masterdata.WallBuiltInPart;
import com.elralor.elralor3.model.projectdata.ProjectBlower;
import com.elralor.elralor3.model.stranddata.AbstractAirDiffuserElement;
import com.elralor.elralor3.model.stranddata.AbstractHeatExchangerElement;
import com.elralor.elralor3.model.stranddata.AbstractTubingElement;
import com.elralor.elralor3.model.stranddata.AdapterElement;
import com.elralor.elralor3.model.stranddata.AirCoolerElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserCapElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserInElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserNullElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserOutElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserTPieceElement;
import com.elralor.elralor3.model.stranddata.AirFilterBoxElement;
import com.elralor.elralor3.model.stranddata.AirHeaterElement;
import com.elralor.elralor3.model.stranddata.AircleanSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.Arc45Element;
import com.elralor.elralor3.model.stranddata.Arc90Element;
import com.elralor.elralor3.model.stranddata.ArcAbstractElement;
import com.elralor.elralor3.model.stranddata.ArcConnectionTubingDoubleElement;
import com.elralor.elralor3.model.stranddata.ArcConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.BarrierCeilingElement;
import com.elralor.elralor3.model.stranddata.BarrierWallElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.BlowOutElement;
import com.elralor.elralor3.model.stranddata.BlowerElement;
import com.elralor.elralor3.model.stranddata.BuiltInPartElement;
import com.elralor.elralor3.model.stranddata.CapElement;
import com.elralor.elralor3.model.stranddata.CleanoutElement;
import com.elralor.elralor3.model.stranddata.ColdSmokeBlockerElement;
import com.elralor.elralor3.model.stranddata.CompactDeviceElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.ConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.DisplayableAsStraightElement;
import com.elralor.elralor3.model.stranddata.DoubleConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.EvaporatorElement;
import com.elralor.elralor3.model.stranddata.FanConnectionElement;
import com.elralor.elralor3.model.stranddata.FanElement;
import com.elralor.elralor3.model.stranddata.FlippableElement;
import com.elralor.elralor3.model.stranddata.FloorCeilingElement;
import com.elralor.elralor3.model.stranddata.HeatExchangerCentralCentralElement;
import com.elralor.elralor3.model.stranddata.HeatExchangerDecentralCentralElement;
import com.elralor.elralor3.model.stranddata.HeatPumpElement;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.InOutElement;
import com.elralor.elralor3.model.stranddata.InletCapElement;
import com.elralor.elralor3.model.stranddata.InletValveElement;
import com.elralor.elralor3.model.stranddata.NippleElement;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.OutletCapElement;
import com.elralor.elralor3.model.stranddata.OutletValveElement;
import com.elralor.elralor3.model.stranddata.OutsideVentInElement;
import com.elralor.elralor3.model.stranddata.OverflowDeviceElement;
import com.elralor.elralor3.model.stranddata.ProjectBlowerElement;
import com.elralor.elralor3.model.stranddata.ProjectExhaustHoodElement;
import com.elralor.elralor3.model.stranddata.ProjectSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.SilencerElement;
import com.elralor.elralor3.model.stranddata.SinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.StrandElement;
import com.elralor.elralor3.model.stranddata.SupplyAirElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.stranddata.TextElement;
import com.elralor.elralor3.model.stranddata.TubingElement;
import com.elralor.elralor3.model.stranddata.WallBuiltInPartElement;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

public abstract class AbstractDiameterCalculationVisitor extends BaseElementVisitor {

	/**
	 * Boolean.getBoolean reads a JVM system property and is true only when it is set to "true"; it
	 * is read once when the class loads, so changing it later has no effect.
	 */
	private static final boolean debug = Boolean.getBoolean("afs.calculation.debug");

	/**
	 * Prints one diagnostic line per fitted element when debugging is on: its number and diameter,
	 * plus the branch state for T-pieces, the planned airflow for fans and the outlet diameter for
	 * adapters.
	 */
	protected static void debug(final BaseElement component) {
		if (!debug) {
			return;
		}
		final StringBuilder sb = new StringBuilder();
		sb.append("--> " + component.getNumber() + " diameter: " + component.getInnerDiameter());
		if (component instanceof final TPieceElement tpiece) {
			sb.append(tpiece.isBranchDeactivated() ? " branch is disabled" : " branch-diameter: " + tpiece.getBranch().getInnerDiameter());
		}
		if (component instanceof final FanElement<?> fan) {
			sb.append(" planned Airflow: " + fan.getPlannedAirFlow());
		}
		if (component instanceof final AdapterElement adapter) {
			sb.append(" --> " + adapter.getInnerDiameterOut());
		}

		System.out.println(sb.toString());
	}

	/**
	 * Maps a diameter on one side of a part to the diameter on its other side using [first,
	 * second] pairs. Forward, a match on the first value returns the second and, unless adapter is
	 * set, a match on the second returns the first; backward the roles swap. The first matching
	 * pair in list order wins: with pairs [[100,125],[125,160]] and 125 forward, the first pair
	 * already matches on its second value and 100 is returned, but with adapter set only the first
	 * value counts, so 160 is returned.
	 */
	protected static int getOutDiameter(final BaseElement component,
	        final int diameter,
	        final List<int[]> availableDiameters,
	        final boolean inDirection,
	        final boolean adapter,
	        final CalculationEndPoint endPoint) throws NoValidDiameterFoundException {
		for (final int[] x : availableDiameters) {
			final int d1 = x[0];
			final int d2 = x[1];
			if (inDirection) {
				if (d1 == diameter) {
					return d2;
				}
				if (!adapter
				        && d2 == diameter) {
					return d1;
				}
				continue;
			}
			if (d2 == diameter) {
				return d1;
			}
			if (!adapter
			        && d1 == diameter) {
				return d2;
			}
		}
		// Reached when no pair holds the diameter on an allowed side, including an empty list.
		throw new NoValidDiameterFoundException(component, endPoint);
	}

	/**
	 * Connection indices fixed by the subclass; outIndex picks the neighbour whose diameter the
	 * backward blower check compares with the blow-out diameter.
	 */
	protected final int inIndex;

	protected final int outIndex;

	/**
	 * Last incompatible diameter that made each element rewrite itself; a repeat request with the
	 * same value is refused, which ends the back-and-forth between neighbours. Cleared at the
	 * start of every run.
	 */
	private final Map<BaseElement, Integer> lastIncompatible = new HashMap<>();

	/**
	 * Element visited just before the current one; getCompatibleDiameter and
	 * changePreviousDiameter depend on it being set.
	 */
	protected BaseElement previousComponent;

	/**
	 * Set by run; supplies the start element and strand type and is passed along with every
	 * recorded error.
	 */
	protected CalculationEndPoint endPoint;

	/**
	 * True on the walk away from the end point; flipped only while a change is pushed back or a
	 * T-piece branch is visited, then restored.
	 */
	protected boolean inDirection;

	/**
	 * When true, caps, diffuser caps and valves seed their starting diameter or airflow and heat
	 * exchangers are fitted; when false, a heat exchanger must already match the incoming
	 * diameter.
	 */
	protected boolean init;

	protected CalculationErrors errors;

	public AbstractDiameterCalculationVisitor(final int inIndex, final int outIndex) {
		this.inIndex = inIndex;
		this.outIndex = outIndex;
	}

	/**
	 * Resets all per-run state before starting, so one visitor can be reused for several end
	 * points; the return value is whatever the first visited element returns.
	 */
	public final Object run(final CalculationEndPoint element,
	        final boolean init,
	        final CalculationErrors errors) {
		this.errors = errors;
		this.init = init;
		lastIncompatible.clear();
		endPoint = element;
		inDirection = true;
		previousComponent = null;
		return run(endPoint.element);
	}

	/**
	 * Passes the element itself as the first argument of accept, whereas revisits and branch
	 * visits pass the element they come from.
	 */
	@Override
	protected final Object run(final BaseElement element) {
		return element.accept(element, this);
	}

	/**
	 * Fits a T-piece to its incoming main-line diameter and its branch. Example: previous out 100,
	 * T-piece 125, branch 160: the previous element is widened to 125, then, as the branch is
	 * wider, widened again to 160 and the method returns early. Returns false once a rewrite of
	 * the previous element is refused.
	 */
	private boolean checkTPieceDiameters(final TPieceElement component, int branchDiameter) {
		// criteria 1:
		// - innerDiameter > InnerDiameterPrevious
		// - innerDiameter in availableDiameters
		//
		int innerDiameter = getPreviousOutDiameter(component);
		// The T-piece is wider than what arrives, so the previous element is rewritten to the
		// T-piece's diameter instead of shrinking the T-piece.
		if (innerDiameter < component.getInnerDiameter()) {
			if (!changePreviousDiameter(innerDiameter,
			        component.getInnerDiameter(),
			        component)) {
				return false;
			}
			innerDiameter = component.getInnerDiameter();
		}

		// criteria 1:
		// - if branch-diameter > inner-diameter
		//
		if (innerDiameter < branchDiameter) {
			// A branch wider than the main line drives the main line up to the branch diameter; an
			// unlisted branch diameter is recorded as an error but the widening is still tried.
			if (!MasterDataSelectionHelper.isDiameterAllowed(branchDiameter, component, endPoint.strandType)) {
				errors.addNoDiameterFoundError(component, endPoint);
			}
			if (!changePreviousDiameter(innerDiameter,
			        branchDiameter,
			        component)) {
				return false;
			}
			// Returns without fitting the main line or checking the branch ratio in this pass.
			return true;
		} else if (!setCompatibleDiameter(component, innerDiameter)) {
			return false;
		}

		if (component.isBranchDeactivated()) { // short cut if branch is deactivated
			return true;
		}
		final TPiece reference = (TPiece) component.getReference();
		final BaseElement branch = component.getBranch();
		//
		// criteria 2:
		// - diameter ratio of main-line and branch
		//
		if (!MasterDataSelectionHelper.areTPiceDiameterCompatible(component.getInnerDiameter(), branchDiameter, reference.getData())) {
			// Main and branch diameters are not a permitted pair for this part, so the branch
			// moves to the next diameter the helper offers; if there is none the error is recorded
			// and the branch keeps its old value.
			try {
				branchDiameter = MasterDataSelectionHelper.getNextBranchInnerDiameter(branchDiameter, component, endPoint);
			} catch (final NoValidDiameterFoundException e) {
				errors.addNoDiameterFoundError(component, endPoint);
			}
			branch.setInnerDiameter(branchDiameter);
			//
			final boolean direction = inDirection;
			// The branch is walked back toward the T-piece with the T-piece as its predecessor;
			// previousComponent is not restored here, the caller resets it to the T-piece
			// afterwards.
			inDirection = !direction;
			previousComponent = component;
			branch.accept(component, this);
			inDirection = direction;
		}
		return true;
	}

	/**
	 * Used when the T-piece is reached from its branch: the branch diameter is checked against the
	 * branch rules and a failure is only recorded, so the walk goes on.
	 */
	private void setTPieceBranchCompatibleDiameter(final TPieceElement component, final int diameter) {
		try {
			component.setBranchInnerDiameter(getCompatibleDiameter(component, diameter, true));
		} catch (final NoValidDiameterFoundException e) {
			errors.addNoDiameterFoundError(component, endPoint);
		}
		debug(component);
	}

	/**
	 * Returns the first allowed diameter at or above validDiameter. When the diameter is not
	 * allowed, the previous element is rewritten to the helper's next inner diameter, the incoming
	 * diameter is read again and checked once more. Example: 110 not allowed, next is 125: the
	 * previous element becomes 125 and the recursion checks the diameter it now delivers. The loop
	 * ends when a diameter is allowed or changePreviousDiameter refuses.
	 */
	private int getCompatibleDiameter(final BaseElement component, int validDiameter, final boolean branch) throws NoValidDiameterFoundException {
		if (previousComponent == null) {
			throw new IllegalStateException("previousComponent should not be null");
		} else if (previousComponent == component) {
			throw new NoValidDiameterFoundException(component, endPoint);
		} else {
			final boolean diameterAllowed;
			if (branch) {
				diameterAllowed = MasterDataSelectionHelper.isBranchDiameterAllowed(validDiameter, (TPieceElement) component);
			} else {
				diameterAllowed = MasterDataSelectionHelper.isDiameterAllowed(validDiameter, component, endPoint.strandType);
			}
			if (!diameterAllowed) {
				if (!changePreviousDiameter(validDiameter, MasterDataSelectionHelper.getNextInnerDiameter(validDiameter, component, endPoint), component)) {
					throw new NoValidDiameterFoundException(component, endPoint);
				}
				validDiameter = getPreviousOutDiameter(component);
				return getCompatibleDiameter(component, validDiameter, branch);
			}
			return validDiameter;
		}
	}

	/**
	 * Subclasses decide how the diameter arriving at component is read; every fitting step goes
	 * through this hook, including the re-reads after a rewrite.
	 */
	protected abstract int getPreviousOutDiameter(BaseElement component);

	/**
	 * Stores the fitted diameter, or records a no-diameter error and returns false; callers decide
	 * whether to stop the walk on false.
	 */
	protected boolean setCompatibleDiameter(final BaseElement component, final int diameter) {
		try {
			component.setInnerDiameter(getCompatibleDiameter(component, diameter, false));
		} catch (final NoValidDiameterFoundException e) {
			errors.addNoDiameterFoundError(component, endPoint);
			return false;
		}
		debug(component);
		return true;
	}

	/**
	 * Sets component to diameter and revisits the previous element in the opposite direction so it
	 * can adapt, which may cascade further back. Refused, with an error, when the two diameters
	 * are equal or when this element already asked to replace the same incompatible value.
	 * Example: after one request replacing 100 on a T-piece, a second request replacing 100 on it
	 * fails at once.
	 */
	private boolean changePreviousDiameter(final int incompatibleDiameter, final int diameter, final BaseElement component) {
		if (debug) {
			System.out.println("--> " + component.getNumber() + " incompatible diameter (" + incompatibleDiameter + "): set previous to " + diameter);
		}
		if (incompatibleDiameter == diameter
		        || lastIncompatible.containsKey(component) && lastIncompatible.get(component) == incompatibleDiameter) {
			errors.addNoDiameterFoundError(component, endPoint);
			return false;
		}
		// Remembered before the revisit so that a cascade returning here with the same request is
		// refused instead of looping.
		lastIncompatible.put(component, incompatibleDiameter);
		component.setInnerDiameter(diameter);

		final boolean direction = inDirection;
		inDirection = !inDirection;
		final BaseElement tmpPreviousComponent = previousComponent;
		previousComponent = component;
		// previousComponent must be set; direction and predecessor are restored afterwards so the
		// forward walk continues where it left off.
		tmpPreviousComponent.accept(component, this);
		inDirection = direction;
		previousComponent = tmpPreviousComponent;
		// Success means only that no critical error has piled up, so errors recorded during the
		// revisit that are not critical still count as success.
		return !errors.hasCriticalErrors_EndCalculation();
	}

	/**
	 * Common path for in-line parts without their own rules: requires a reference, fits the
	 * incoming diameter and becomes the predecessor. Returns null after a fit and the element
	 * itself after a failure.
	 */
	private Object calculateDiameter(final BaseElement component, final Component reference) {
		if (reference == null) {
			throw new NoComponentFoundException(component.getNumber());
		} else if (!setCompatibleDiameter(component, getPreviousOutDiameter(component))) {
			errors.addNoDiameterFoundError(component, endPoint);
			return component;
		}
		previousComponent = component;
		return null;
	}

	/**
	 * Abstract element types are never dispatched here; reaching one throws with the element's
	 * number, and final keeps subclasses from changing that.
	 */
	@Override
	protected final Object visitAbstractHeatExchangerElement(final AbstractHeatExchangerElement<?> component) {
		throw new IllegalStateException(component.getNumber());
	}

	@Override
	protected final Object visitAbstractTubingElement(final AbstractTubingElement component) {
		throw new IllegalStateException(component.getNumber());
	}

	protected final Object visitArcAbstractElement(final ArcAbstractElement component) {
		throw new IllegalStateException(component.getNumber());
	}

	@Override
	protected final Object visitBaseElement(final BaseElement component) {
		throw new IllegalStateException(component.getNumber());
	}

	protected final Object visitDisplayableAsStraightElement(final DisplayableAsStraightElement component) {
		throw new IllegalStateException(component.getNumber());
	}

	protected final Object visitFanElement(final FanElement<?> component) {
		throw new IllegalStateException(component.getNumber());
	}

	protected final Object visitFlippableElement(final FlippableElement component) {
		throw new IllegalStateException(component.getNumber());
	}

	protected final Object visitInElement(final InElement component) {
		throw new IllegalStateException(component.getNumber());
	}

	protected final Object visitInOutElement(final InOutElement component) {
		throw new IllegalStateException(component.getNumber());
	}

	protected final Object visitOutElement(final OutElement component) {
		throw new IllegalStateException(component.getNumber());
	}

	protected final Object visitStrandElement(final StrandElement<?> component) {
		throw new IllegalStateException(component.getNumber());
	}

	@Override
	protected final Object visitBuiltInPartElement(final BuiltInPartElement<?> component) {
		throw new IllegalStateException(component.getNumber());
	}

	/**
	 * Marked final to fix the inherited handling of these element types for every subclass.
	 */
	@Override
	public final Object visit(final AirDiffuserNullElement component) {
		return super.visit(component);
	}

	@Override
	public final Object visit(final OverflowDeviceElement component) {
		return super.visit(component);
	}

	@Override
	public final Object visit(final SupplyAirElement component) {
		return super.visit(component);
	}

	@Override
	public final Object visit(final TextElement component) {
		return super.visit(component);
	}

	public final Object visit(final AirDiffuserInElement component) {
		return visitAbstractAirDiffuserElement(component);
	}

	public final Object visit(final AirDiffuserOutElement component) {
		return visitAbstractAirDiffuserElement(component);
	}

	/**
	 * Both outside vents use the blow-out master data and end the walk at themselves.
	 */
	public final Object visit(final BlowOutElement component) {
		return visitOutsideVentElement(component, component.getReference());
	}

	public final Object visit(final OutsideVentInElement component) {
		return visitOutsideVentElement(component, component.getReference());
	}

	public final Object visit(final InletCapElement component) {
		return visitCapElement(component);
	}

	public final Object visit(final OutletCapElement component) {
		return visitCapElement(component);
	}

	@Override
	public final Object visit(final InletValveElement component) {
		return visitValveElement(component, component.getReference(), component.getPlannedAirFlow());
	}

	@Override
	public final Object visit(final OutletValveElement component) {
		return visitValveElement(component, component.getReference(), component.getPlannedAirFlow());
	}

	/**
	 * Adapters and fans are the only element types whose diameter handling each subclass supplies
	 * itself.
	 */
	@Override
	abstract public Object visit(AdapterElement component);

	abstract public Object visit(AircleanSinglePipeFanElement component);

	abstract public Object visit(ProjectSinglePipeFanElement component);

	abstract public Object visit(ProjectExhaustHoodElement component);

	abstract public Object visit(SinglePipeFanElement component);

	/**
	 * A diffuser cap takes its diameter from the air diffuser it belongs to, using the first
	 * diameter listed for this strand type and its connection; outside init it is left unchanged.
	 * It always returns itself.
	 */
	public final Object visit(final AirDiffuserCapElement component) {
		final AbstractAirDiffuserElement airDiffuser = component.getAirDiffuser();
		final AirDiffuser reference = airDiffuser.getReference();
		if (reference == null) {
			throw new NoComponentFoundException(component.getNumber());
		} else {
			if (init) {
				final int diameter = airDiffuser.getDiametersFor(endPoint.strandType, airDiffuser.getConnectionIndex(component))[0];
				component.setInnerDiameter(diameter);
				previousComponent = component;
			}
			return component;
		}
	}

	@Override
	protected final Object visitAbstractAirDiffuserElement(final AbstractAirDiffuserElement component) {
		final AirDiffuser reference = component.getReference();
		if (reference == null) {
			throw new NoComponentFoundException(component.getNumber());
		} else if (previousComponent instanceof ConnectionTubingElement
		        || previousComponent instanceof DoubleConnectionTubingElement) {
			// Reached from connection tubing, the diffuser keeps its diameter and the walk stops
			// there.
			return component;
		} else {
			//
			int diameter = getPreviousOutDiameter(component);
			if (inDirection) {
				// Forward the diffuser takes the larger of the incoming diameter and the helper's
				// next inner diameter above 0. Example: incoming 80, helper gives 100, so 100 is
				// stored.
				diameter = Math.max(diameter, MasterDataSelectionHelper.getNextInnerDiameter(0, component, endPoint));
				component.setInnerDiameter(diameter);
				previousComponent = component;
				debug(component);
				return null;
			} else {
				// Direction(!inDirection)
				// calculate back

				final BaseElement in = component.getConnections().get(0).getTo();
				// Backward the diffuser fits to the element on its first connection, not to
				// getPreviousOutDiameter.
				diameter = in.getInnerDiameter();
				if (!setCompatibleDiameter(component, diameter)) {
					return component;
				}
				previousComponent = component;
				return component;
			}
		}
	}

	/**
	 * During init the heat exchanger is fitted like any in-line part; afterwards its diameter is
	 * fixed and any incoming diameter other than it is an error that stops the walk.
	 */
	protected Object visitAbstractHeatExchangerElement(final AbstractHeatExchangerElement<?> component, final EList<CharacteristicCurve> outletCurve, final EList<CharacteristicCurve> inletCurve) {

		int diameter = getPreviousOutDiameter(component);

		if (init) {
			if (!setCompatibleDiameter(component, diameter)) {
				errors.addNoDiameterFoundError(component, endPoint);
				return component;
			}
		} else {
			if (diameter != component.getInnerDiameter()) {
				errors.addNoDiameterFoundError(component, endPoint);
				return component;
			}
		}
		previousComponent = component;
		return null;
	}

	public final Object visit(final CompactDeviceElement component) {
		final CompactDevice reference = (CompactDevice) component.getReference();
		if (reference == null) {
			throw new NoComponentFoundException(component.getNumber());
		}

		return visitAbstractHeatExchangerElement(component, reference.getOutFlowCurve(), reference.getCurve());

	}

	public final Object visit(final HeatExchangerCentralCentralElement component) {
		final HeatExchanger reference = (HeatExchanger) component.getReference();
		if (reference == null) {
			throw new NoComponentFoundException(component.getNumber());
		}

		return visitAbstractHeatExchangerElement(component, reference.getOutflowCurve(), reference.getInflowCurve());
	}

	public final Object visit(final HeatExchangerDecentralCentralElement component) {
		final HeatExchanger reference = (HeatExchanger) component.getReference();
		if (reference == null) {
			throw new NoComponentFoundException(component.getNumber());
		}

		return visitAbstractHeatExchangerElement(component, reference.getOutflowCurve(), reference.getInflowCurve());
	}

	/**
	 * The diameter is fitted first, and a failed fit is recorded without stopping; the fitted
	 * value is then mapped through the part's diameter pairs, and the result replaces the inner
	 * diameter so the next element reads the other side.
	 */
	public final Object visit(final AirDiffuserTPieceElement component) {

		final FanConnection reference = component.getReference();
		if (reference == null) {
			throw new NoComponentFoundException(component.getNumber());
		}

		int diameter = getPreviousOutDiameter(component);
		setCompatibleDiameter(component, diameter);
		diameter = component.getInnerDiameter();

		int outDiameter = 0;
		try {
			final List<int[]> availableDiameters = component.getAvailableDiameters(endPoint.strandType);
			outDiameter = getOutDiameter(component, diameter, availableDiameters, inDirection, false, endPoint);
		} catch (final NoValidDiameterFoundException e) {
			errors.addNoDiameterFoundError(component, endPoint);
			return component;
		}

		component.setInnerDiameter(outDiameter);
		previousComponent = component;
		return null;
	}

	/**
	 * A T-piece can be reached along the main line or from its branch, and the two cases are
	 * handled differently.
	 */
	@Override
	public final Object visit(final TPieceElement component) {

		final TPiece reference = (TPiece) component.getReference();
		if (reference == null) {
			throw new NoComponentFoundException(component.getNumber());
		}

		final BaseElement branch = component.getBranch();
		final int branchDiameter = branch.getInnerDiameter();

		// Arriving from the branch only checks the branch diameter and hands the branch back to
		// the traversal.
		if (previousComponent == branch) {
			// Direction <-
			setTPieceBranchCompatibleDiameter(component, branchDiameter);
			previousComponent = component;
			return branch;
		}

		//
		if (!checkTPieceDiameters(component, branchDiameter)) {
			// Returning the T-piece itself signals that fitting failed here.
			return component;
		}
		previousComponent = component;
		return null;
	}

	/**
	 * Fits the fan connection's inner diameter, then derives and stores the diameter on its other
	 * side in innerDiameterOut, leaving inner and outer as separate values.
	 */
	public final Object visit(final FanConnectionElement component) {

		final FanConnection reference = component.getReference();
		if (reference == null) {
			throw new NoComponentFoundException(component.getNumber());
		}

		int diameter = getPreviousOutDiameter(component);
		// Forward with an incoming 0 there is no diameter yet to check, so the element is left
		// unchanged.
		if (inDirection
		        && diameter == 0) {
			// no diameter known yet, nothing to check in this direction
			return component;
		}

		// A failed fit records an invalid-diameter error in addition to the no-diameter error
		// setCompatibleDiameter already added.
		if (!setCompatibleDiameter(component, diameter)) {
			// no compatible diameter
			errors.addInvalidDiameterFoundError(component, endPoint);
			return component;
		}

		diameter = component.getInnerDiameter();

		// determine the diameter on the other side
		int outDiameter = 0;
		try {
			final List<int[]> availableDiameters = component.getAvailableDiameters(endPoint.strandType);
			outDiameter = getOutDiameter(component, diameter, availableDiameters, inDirection, false, endPoint);
		} catch (final NoValidDiameterFoundException e) {
			// no compatible out diameter
			errors.addNoDiameterFoundError(component, endPoint);
			return component;
		}

		component.setInnerDiameterOut(outDiameter);
		previousComponent = component;
		return null; // Done
	}

	/**
	 * These parts share calculateDiameter: the reference must exist and the incoming diameter is
	 * fitted.
	 */
	public final Object visit(final AirCoolerElement component) {
		return calculateDiameter(component, component.getReference());
	}

	public final Object visit(final AirFilterBoxElement component) {
		return calculateDiameter(component, component.getReference());
	}

	public final Object visit(final AirHeaterElement component) {
		return calculateDiameter(component, component.getReference());
	}

	public final Object visit(final Arc45Element component) {
		return calculateDiameter(component, component.getReference());
	}

	public final Object visit(final Arc90Element component) {
		// Casting a null reference is allowed, so the null check in calculateDiameter still
		// applies.
		final TubeBuiltInPart reference = (TubeBuiltInPart) component.getReference();
		return calculateDiameter(component, reference);
	}

	public final Object visit(final ArcConnectionTubingDoubleElement component) {
		return calculateDiameter(component, component.getReference());
	}

	public final Object visit(final ArcConnectionTubingElement component) {
		return calculateDiameter(component, component.getReference());
	}

	@Override
	public final Object visit(final BarrierCeilingElement component) {
		return calculateDiameter(component, component.getReference());
	}

	@Override
	public final Object visit(final BarrierWallElement component) {
		return calculateDiameter(component, component.getReference());
	}

	@Override
	public final Object visit(final BlowerElement component) {
		return visitBlower(component, component.getReference());
	}

	/**
	 * A project blower needs both its project entry and the fan it refers to; the fan must be a
	 * Blower.
	 */
	public final Object visit(final ProjectBlowerElement component) {
		final ProjectBlower reference = component.getReference();
		if (reference == null) {
			throw new NoComponentFoundException(component.getNumber());
		}
		return visitBlower(component, (Blower) reference.getFan());
	}

	/**
	 * Forward the blower is fitted like an in-line part. Backward nothing is changed: the diameter
	 * of the neighbour at outIndex must equal the blower's blow-out diameter, and a mismatch is
	 * only recorded.
	 */
	private final Object visitBlower(final BaseElement component, final Blower blower) {
		if (blower == null) {
			throw new NoComponentFoundException(component.getNumber());
		} else if (inDirection) {

			if (!setCompatibleDiameter(component, getPreviousOutDiameter(component))) {
				errors.addNoDiameterFoundError(component, endPoint);
				return component;
			}
			previousComponent = component;
			return null;

		} else {
			// Es wird geprueft, ob der innerDiameter mit dem Ausblasdurchmesser (blowOutDm) des
			// Geraetes uebereinstimmt.

			final int diameter = component.getConnections().get(outIndex).getTo().getInnerDiameter();

			final int blowOutDiameter = blower.getBlowOutDm().intValue();
			if (diameter != blowOutDiameter) {
				errors.addNoDiameterFoundError(component, endPoint);
			}
			// Both outcomes of the backward check return the blower, ending the walk here.
			return component;
		}
	}

	public final Object visit(final CleanoutElement component) {
		return calculateDiameter(component, component.getReference());
	}

	public final Object visit(final ColdSmokeBlockerElement component) {
		return calculateDiameter(component, component.getReference());
	}

	/**
	 * The incoming value is taken as a nominal diameter and converted to an inner diameter through
	 * the master data; a conversion failure stops the walk at this element.
	 */
	public final Object visit(final ConnectionTubingElement component) {
		final Tubing reference = (Tubing) component.getReference();
		if (reference == null) {
			throw new NoComponentFoundException(component.getNumber());
		}

		final int nominalDiameter = getPreviousOutDiameter(component);

		int innerDiameter;
		try {
			innerDiameter = MasterDataSelectionHelper.getInnerDiameter(nominalDiameter, component, endPoint);

		} catch (final NoValidDiameterFoundException e) {
			errors.addNoDiameterFoundError(component, endPoint);
			return component;
		}

		// The fixed-diameter check runs before the overwrite below, because afterwards the stored
		// value would be the nominal diameter and the comparison would no longer test the user's
		// fixed value.
		if (component.isFixedDiameter()) {
			final int fixedInnerDiameter = component.getInnerDiameter();
			if (innerDiameter != fixedInnerDiameter) {
				errors.addInvalidFixedDiameterFoundError(component, endPoint);
			}

		}
		// The nominal diameter, not the converted inner diameter, is what is stored and passed on.
		component.setInnerDiameter(nominalDiameter);
		debug(component);

		previousComponent = component;
		return null;
	}

	/**
	 * Same rules as single connection tubing: convert, compare with a fixed value, then store the
	 * nominal diameter.
	 */
	public final Object visit(final DoubleConnectionTubingElement component) {
		final Tubing reference = (Tubing) component.getReference();
		if (reference == null) {
			throw new NoComponentFoundException(component.getNumber());
		}

		final int nominalDiameter = getPreviousOutDiameter(component);
		int innerDiameter;
		try {
			innerDiameter = MasterDataSelectionHelper.getInnerDiameter(nominalDiameter, component, endPoint);

		} catch (final NoValidDiameterFoundException e) {
			errors.addNoDiameterFoundError(component, endPoint);
			return component;
		}

		if (component.isFixedDiameter()) {
			final int fixedInnerDiameter = component.getInnerDiameter();
			if (innerDiameter != fixedInnerDiameter) {
				errors.addInvalidFixedDiameterFoundError(component, endPoint);
			}

		}
		component.setInnerDiameter(nominalDiameter);
		debug(component);

		previousComponent = component;
		return null;
	}

	public final Object visit(final EvaporatorElement component) {
		return calculateDiameter(component, component.getReference());
	}

	/**
	 * Floor and ceiling passages have no reference check and are only fitted to the incoming
	 * diameter.
	 */
	public final Object visit(final FloorCeilingElement component) {
		if (!setCompatibleDiameter(component, getPreviousOutDiameter(component))) {
			errors.addNoDiameterFoundError(component, endPoint);
			return component;
		}
		previousComponent = component;
		return null;
	}

	/**
	 * Fits the strand around a heat pump using its diameter pairs: the first value of each pair is
	 * a candidate outlet diameter, and the second value of the first pair is always the heat
	 * pump's own stored diameter. Only the forward direction checks anything.
	 */
	@Override
	public final Object visit(final HeatPumpElement component) {
		final HeatPump reference = component.getReference();
		if (reference == null) {
			throw new NoComponentFoundException(component.getNumber());
		}

		final List<int[]> diameters = component.getAvailableDiameters(null);
		final int innerDiameter = diameters.get(0)[1];

		// Der letzte Durchmesser darf nicht groesser als der groesste verfuegbare
		// sein, sonst ist der Strang nicht valide.
		int diameter = getPreviousOutDiameter(component);
		int outDiameter = diameter;

		// Example with pairs whose first values are 100 and 125: incoming 110 skips 100, stops at
		// 125, sets the following tubing to 125 and widens the previous element from 110 to 125.
		// Incoming 160 matches no pair, the loop ends with 125 and the check after the loop
		// records an error.
		if (inDirection) {
			for (final int[] diameterPair : diameters) {
				outDiameter = diameterPair[0];
				if (diameter == outDiameter) {
					break;
				} else if (diameter < outDiameter) {
					// The heat pump is taken to have two connections, so the element on the
					// connection it was not reached from is the next one.
					final int index = (component.getConnectionIndex(previousComponent) + 1) % 2;
					final BaseElement next = component.getConnections().get(index).getTo();

					if (!(next instanceof TubingElement)) {
						throw new IllegalStateException("Ungültige Bauteilkombination: " + component.getNumber() + " - " + next.getNumber());
					}

					// A fixed next tubing smaller than the candidate cannot be used; a larger
					// fixed value becomes the candidate, but the next pair overwrites it unless
					// this is the last pair.
					if (((TubingElement) next).isFixedDiameter()) {
						if (next.getInnerDiameter() < outDiameter) {
							errors.addNoHeatPumpDiameterFoundError(component, endPoint);
							return component;
						} else if (next.getInnerDiameter() != outDiameter) {
							outDiameter = next.getInnerDiameter();
							continue;
						}
					} else {
						// A tubing without fixed diameter simply takes the candidate.
						next.setInnerDiameter(outDiameter);
					}
					// The previous element is widened to the candidate; this also sets the heat
					// pump's own diameter to the candidate, which is undone after the loop.
					if (!changePreviousDiameter(diameter, outDiameter, component)) {
						errors.addNoDiameterFoundError(component, endPoint);
						return component;
					}
					break;
				}
			}

			// Restores the heat pump's own diameter before reading the incoming diameter again for
			// the final check.
			component.setInnerDiameter(innerDiameter);
			// The re-read incoming diameter must equal the chosen candidate and must not exceed
			// the first value of the last pair.
			if ((diameter = getPreviousOutDiameter(component)) != outDiameter || diameter > diameters.get(diameters.size() - 1)[0]) {
				errors.addNoHeatPumpDiameterFoundError(component, endPoint);
				return component;
			}
		}

		component.setInnerDiameter(innerDiameter);
		previousComponent = component;
		return null;
	}

	public final Object visit(final NippleElement component) {
		return calculateDiameter(component, component.getReference());
	}

	public final Object visit(final SilencerElement component) {
		return calculateDiameter(component, component.getReference());
	}

	/**
	 * Fits a tubing segment. A fixed diameter can pull the previous element up to it when walking
	 * forward but never down, and when walking backward any mismatch with a fixed diameter is an
	 * error.
	 */
	public final Object visit(final TubingElement component) {
		final Tubing reference = (Tubing) component.getReference();
		if (reference == null) {
			throw new NoComponentFoundException(component.getNumber());
		}

		//
		int diameter = getPreviousOutDiameter(component);
		final int innerDiameter = component.getInnerDiameter();
		if (diameter != innerDiameter) {
			// Example: fixed 125, incoming 100 widens the previous element to 125 and the fit goes
			// on with 125; incoming 160 is an error because a fixed tube is never made wider.
			if (inDirection && component.isFixedDiameter()) {
				if (diameter > innerDiameter
				        || !changePreviousDiameter(diameter, innerDiameter, component)) {
					errors.addInvalidFixedDiameterFoundError(component, endPoint);
					return component;
				}
				diameter = innerDiameter;

			} else if (!inDirection && component.isFixedDiameter()) {
				// Backward, a fixed tube cannot adapt, so a different incoming diameter stops the
				// walk.
				errors.addInvalidFixedDiameterFoundError(component, endPoint);
				return component;
			}
		}

		// The result of the fit is not checked; a failure is already recorded and the walk
		// continues.
		setCompatibleDiameter(component, diameter);
		previousComponent = component;
		return null;
	}

	/**
	 * Forward a cap starts the strand, and only during init does it get the helper's next inner
	 * diameter above 0 (0 if none). Backward it is the end of the walk and fits to the
	 * predecessor's stored inner diameter, not to getPreviousOutDiameter.
	 */
	@Override
	protected final Object visitCapElement(final CapElement<?> component) {
		final Object reference = component.getReference();
		if (reference == null) {
			throw new NoComponentFoundException(component.getNumber());
		}

		if (inDirection) {
			if (init) {
				int diameter = 0;
				try {
					diameter = MasterDataSelectionHelper.getNextInnerDiameter(diameter, component, endPoint);
				} catch (final NoValidDiameterFoundException e) {
					errors.addNoDiameterFoundError(component, endPoint);
				}
				component.setInnerDiameter(diameter);
			}
			debug(component);
			previousComponent = component;
			return null;
		} else {
			setCompatibleDiameter(component, previousComponent.getInnerDiameter());
			debug(component);
			return component;
		}
	}

	protected final Object visitValveElement(final BaseElement component, final Valve reference, final double plannedAirflow) {
		if (reference == null) {
			throw new NoComponentFoundException(component.getNumber());
		}

		if (init) {
			// Beim Zu-/Abluftventil wird der Sollluftstrom uebernommen.
			component.setAirflow(plannedAirflow);
		}

		int diameter = getPreviousOutDiameter(component);
		if (inDirection) {

			try {
				// Forward a valve takes the larger of the incoming diameter and the helper's next
				// inner diameter above 0; if the helper fails, the error is recorded and the
				// incoming diameter is kept.
				diameter = Math.max(diameter, MasterDataSelectionHelper.getNextInnerDiameter(0, component, endPoint));
			} catch (final NoValidDiameterFoundException e) {
				errors.addNoDiameterFoundError(component, endPoint);
			}
			component.setInnerDiameter(diameter);
			debug(component);
			previousComponent = component;

		} else {
			// Backward the valve is fitted and ends the walk, and previousComponent is not
			// updated.
			setCompatibleDiameter(component, diameter);
		}

		if (inDirection) {
			return null;
		} else {
			return component;
		}
	}

	/**
	 * An outside vent fits to the element on its first connection and always ends the walk, fit or
	 * not.
	 */
	protected final Object visitOutsideVentElement(final BaseElement component, final BlowOut reference) {
		if (reference == null) {
			throw new NoComponentFoundException(component.getNumber());
		} else {
			final BaseElement in = component.getConnections().get(0).getTo();
			setCompatibleDiameter(component, in.getInnerDiameter());
			previousComponent = component;

			return component;
		}
	}

	/**
	 * Sizes a wall built-in part from its master data instead of from the incoming diameter and
	 * then continues into its blow-out element. Both the part's reference and the blow-out element
	 * with its reference are required.
	 */
	public final Object visit(final WallBuiltInPartElement component) {
		final WallBuiltInPart reference = (WallBuiltInPart) component.getReference();
		if (reference == null) {
			throw new NoComponentFoundException(component.getNumber());
		}
		final BlowOutElement blowOut = component.getBlowOut();
		if (blowOut == null) {
			throw new NoComponentFoundException(component.getNumber() + " (Ausblasvariante)");
		}
		final BlowOut blowOutRef = (BlowOut) blowOut.getReference();
		if (blowOutRef == null) {
			throw new NoComponentFoundException(component.getNumber() + " (Ausblasvariante)");
		} else {
			component.setInnerDiameter(reference.getBlowOutDm());

			// The airflow is the one in the first operating mode of the part, so the list must not
			// be empty.
			final int airflow = ((OperatingMode) reference.getOperatingMode().get(0)).getAirFlow();
			component.setAirflow(airflow);

			// The pressure loss is interpolated from the part's curve at that airflow.
			final double pressureLoss = MasterDataInterpolator.getPressureByAirflow(reference.getCurve(), airflow, component);
			component.setPressureLoss(pressureLoss);
			previousComponent = component;

			// With the wall part as predecessor, the blow-out element fits to its first connection
			// and its result is returned.
			return visit(blowOut);
		}
	}
}
