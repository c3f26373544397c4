/*
 * Gives each element of a strand a readable number made from a type prefix and a running count
 * kept per prefix. Along the way it collects the numbered elements, the calculation end points,
 * the project blowers and the main pipe end. run() first walks every strand root using that root's
 * strand type, then names the branches of the T-pieces queued during that walk. It then walks, as
 * inlet, each inlet-side root recorded at heat exchangers, again followed by their T-piece
 * branches. Main lines are therefore numbered before branches, and the visit order decides every
 * number.
 */
package com.elralor.elralor3.calculation.visitor;

import com.elralor.elralor3.calculation.CalculationEndPoint;
import com.elralor.elralor3.graphicaleditor.ElementNames;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.projectdata.StrandRoot;
import com.elralor.elralor3.model.stranddata.AbstractAirDiffuserElement;
import com.elralor.elralor3.model.stranddata.AbstractHeatExchangerElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserCapElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserTPieceElement;
import com.elralor.elralor3.model.stranddata.AircleanSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.BarrierCeilingElement;
import com.elralor.elralor3.model.stranddata.BarrierWallElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.BlowOutElement;
import com.elralor.elralor3.model.stranddata.BlowerElement;
import com.elralor.elralor3.model.stranddata.BuiltInPartElement;
import com.elralor.elralor3.model.stranddata.ConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.DoubleConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.FloorCeilingElement;
import com.elralor.elralor3.model.stranddata.HeatPumpElement;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.InletCapElement;
import com.elralor.elralor3.model.stranddata.InletValveElement;
import com.elralor.elralor3.model.stranddata.OutletCapElement;
import com.elralor.elralor3.model.stranddata.OutletValveElement;
import com.elralor.elralor3.model.stranddata.OutsideVentInElement;
import com.elralor.elralor3.model.stranddata.OverflowDeviceElement;
import com.elralor.elralor3.model.stranddata.ProjectBlowerElement;
import com.elralor.elralor3.model.stranddata.ProjectExhaustHoodElement;
import com.elralor.elralor3.model.stranddata.ProjectSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.SinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.SupplyAirElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.stranddata.TubingElement;
import com.elralor.elralor3.model.stranddata.WallBuiltInPartElement;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class NameElementsVisitor extends BaseElementVisitor {

	/**
	 * Put in front of the blow-out prefix for BlowOutElement names, while OUTLET_STRAND does the
	 * same for OutsideVentInElement, so the two kinds count separately.
	 */
	public static final String INLET_STRAND = "Abluft ";
	public static final String OUTLET_STRAND = "Zuluft ";

	/**
	 * Set only in visit(OutletCapElement); see there for when it stays null.
	 */
	private OutletCapElement mainPipeEnd;

	/**
	 * Strand type of the walk in progress; it is stored in every end point and decides which side
	 * a heat exchanger continues on.
	 */
	private StrandType strandType;

	/**
	 * Last number issued per prefix string, e.g. after two tubings the tubing prefix maps to 2.
	 */
	private final HashMap<String, Integer> componentCounter = new HashMap<>();

	/**
	 * Numbered elements keyed by their number; a double connection tubing appears under two keys.
	 */
	private final HashMap<String, BaseElement> elements = new HashMap<>();

	private final Strand strand;

	/**
	 * Inlet-side roots found at heat exchangers during the outlet walk. As a HashSet it walks a
	 * root reached from several exchangers once, and in hash order, not discovery order.
	 */
	private final HashSet<BaseElement> startPoints = new HashSet<>();

	private final List<CalculationEndPoint> endPoints = new ArrayList<>();

	/**
	 * Project blowers are kept here instead of in endPoints.
	 */
	private final List<CalculationEndPoint> projectBlower = new ArrayList<>();

	/**
	 * T-pieces already numbered whose branches are not yet walked; replaced by a new queue each
	 * time nameTPieceBranches takes a batch.
	 */
	private Queue<TPieceElement> tPieces = new LinkedList<>();

	/**
	 * Follows getIn() back while the predecessor is an InElement and returns the first one that is
	 * not; e.g. E whose in is InElement I, whose in is a plain element R, yields R.
	 */
	private static BaseElement getInletRootElement(InElement element) {
		while (element.getIn() instanceof InElement) {
			element = (InElement) element.getIn();
		}
		return element.getIn();
	}

	/**
	 * OUTLET is only the starting value; run() sets the type from each root before walking it.
	 */
	public NameElementsVisitor(Strand strand) {
		strandType = StrandType.OUTLET;
		this.strand = strand;
	}

	@Override
	protected final Object run(BaseElement element) {
		// The element is both the receiver and the first accept argument, the slot that elsewhere
		// carries the T-piece, diffuser or exchanger the walk arrives from.
		element.accept(element, this);
		return elements;
	}

	public Object run() {
		// Naming happens once per instance; later calls return the cached map, so a changed strand
		// needs a new visitor.
		if (!elements.isEmpty()) {
			return elements;
		}

		for (StrandRoot sr : strand.getRoots()) {
			strandType = sr.getStrandType();
			run(sr.getRootElement());
		}
		// Branches are named only after all main lines, so main-line parts take the low numbers.
		nameTPieceBranches();
		// In the inlet walk, heat exchangers continue on their inlet side and add no start points,
		// so startPoints is not changed while it is iterated.
		strandType = StrandType.INLET;
		for (BaseElement root : startPoints) {
			run(root);
			// Each start point's branches are finished before the next start point is walked.
			nameTPieceBranches();
		}
		for (StrandRoot sr : strand.getRoots()) {
			strandType = sr.getStrandType();
			startPoints.add(sr.getRootElement());
		}
		return elements;
	}

	private void nameTPieceBranches() {
		// Takes the current batch and gives tPieces a fresh queue, so T-pieces met while walking
		// these branches are gathered separately.
		Queue<TPieceElement> pendingTPieces = new LinkedList<>(tPieces);
		tPieces = new LinkedList<>();
		while (!pendingTPieces.isEmpty()) {
			TPieceElement element = pendingTPieces.poll();
			element.getBranch().accept(element, this);
			// Nested T-pieces are handled at once, depth first; e.g. T1 and T2 on the main line
			// with T3 on T1's branch give the order T1's branch, T3's branch, T2's branch.
			if (!tPieces.isEmpty()) {
				nameTPieceBranches();
			}
		}
	}

	/**
	 * Returns the live map, so changes by a caller affect later counting.
	 */
	public HashMap<String, Integer> getComponentCounter() {
		return componentCounter;
	}

	public HashMap<String, BaseElement> getElements() {
		return elements;
	}

	public OutletCapElement getMainPipeEnd() {
		return mainPipeEnd;
	}

	/**
	 * Read-only view that still reflects end points added later.
	 */
	public List<CalculationEndPoint> getEndPoints() {
		return Collections.unmodifiableList(endPoints);
	}

	public List<CalculationEndPoint> getProjectBlower() {
		return Collections.unmodifiableList(projectBlower);
	}

	private Object nameComponent(BaseElement component, ElementNames namePrefix) {
		return nameComponent(component, namePrefix.prefix);
	}

	/**
	 * The number is the prefix followed by the next count, e.g. the third tubing gets the tubing
	 * prefix and 3; null is returned so visit methods can pass it on.
	 */
	private Object nameComponent(BaseElement component, String prefixStr) {
		component.setNumber(prefixStr + count(prefixStr));
		elements.put(component.getNumber(), component);
		return null;
	}

	/**
	 * The first call for a prefix yields 1 and each later call one more; the map keeps the value
	 * just returned.
	 */
	private int count(String namePrefix) {
		int res = 1;
		if (componentCounter.containsKey(namePrefix)) {
			res += componentCounter.get(namePrefix);
		}
		componentCounter.put(namePrefix, res);
		return res;
	}

	public Object visit(AircleanSinglePipeFanElement component) {
		endPoints.add(new CalculationEndPoint(component, strandType));
		nameComponent(component, ElementNames.FAN);
		return component;
	}

	public Object visit(AirDiffuserCapElement component) {
		endPoints.add(new CalculationEndPoint(component, strandType));
		// The joined prefix gives diffuser caps a counter apart from both diffusers and plain
		// caps.
		nameComponent(component, ElementNames.AIR_DIFFUSER.prefix + ElementNames.CAP.prefix);
		return component;
	}

	@Override
	protected Object visitAbstractAirDiffuserElement(AbstractAirDiffuserElement component) {
		endPoints.add(new CalculationEndPoint(component, strandType));
		nameComponent(component, ElementNames.AIR_DIFFUSER);
		// Parts attached to the diffuser are walked from it right away, so they are numbered
		// directly after it.
		for (BaseElement con : component.getADConnections()) {
			con.accept(component, this);
		}
		return component;
	}

	public Object visit(AirDiffuserTPieceElement component) {
		return nameComponent(component, ElementNames.AIR_DIFFUSER.prefix + ElementNames.TPIECE.prefix);
	}

	@Override
	public Object visit(BarrierCeilingElement component) {
		return nameComponent(component, ElementNames.FLOOR2);
	}

	@Override
	public Object visit(BarrierWallElement component) {
		return nameComponent(component, ElementNames.BARRIER_WALL);
	}

	@Override
	public Object visit(BlowerElement component) {
		return nameComponent(component, ElementNames.BLOWER);
	}

	public Object visit(BlowOutElement component) {
		return nameComponent(component, INLET_STRAND + ElementNames.BLOWOUT.prefix);
	}

	public Object visit(ConnectionTubingElement component) {
		return nameComponent(component, ElementNames.CONN_TUBING);
	}

	public Object visit(DoubleConnectionTubingElement component) {
		// Takes two consecutive numbers from the shared tubing counter; e.g. with the counter at 2
		// the number is the tubing prefix with 3/4, registered under prefix plus 3 and prefix plus
		// 4.
		int count1 = count(ElementNames.CONN_TUBING.prefix);
		int count2 = count(ElementNames.CONN_TUBING.prefix);
		component.setNumber(ElementNames.CONN_TUBING.prefix + count1 + "/" + count2);
		elements.put(ElementNames.CONN_TUBING.prefix + count1, component);
		elements.put(ElementNames.CONN_TUBING.prefix + count2, component);
		return null;
	}

	public Object visit(ProjectExhaustHoodElement component) {
		endPoints.add(new CalculationEndPoint(component, strandType));
		nameComponent(component, ElementNames.EXHAUST_HOOD);
		return component;
	}

	public Object visit(FloorCeilingElement component) {
		return nameComponent(component, ElementNames.FLOOR);
	}

	@Override
	public Object visit(HeatPumpElement component) {
		return nameComponent(component, ElementNames.WP);
	}

	@Override
	protected Object visitAbstractHeatExchangerElement(AbstractHeatExchangerElement<?> component) {
		// Only the outlet walk numbers the exchanger, so the inlet walk passing it later does not
		// renumber it.
		if (strandType.equals(StrandType.OUTLET)) {
			nameComponent(component, ElementNames.HEATEXCHANGER);
			// The inlet-in neighbour must be an InElement or the cast fails; its chain is followed
			// back to the inlet root, which run() later walks as INLET.
			BaseElement root = getInletRootElement((InElement) component.getInletIn());
			startPoints.add(root);
			return component.getOutletIn().accept(component, this);
		} else {
			// The inlet walk moves on along the inlet-out side without numbering the exchanger.
			return component.getInletOut().accept(component, this);
		}

	}

	public Object visit(InletCapElement component) {
		endPoints.add(new CalculationEndPoint(component, strandType));
		nameComponent(component, ElementNames.CAP);
		return component;
	}

	@Override
	public Object visit(InletValveElement component) {
		endPoints.add(new CalculationEndPoint(component, strandType));
		nameComponent(component, ElementNames.VALVE);
		return component;
	}

	public Object visit(OutletCapElement component) {
		endPoints.add(new CalculationEndPoint(component, strandType));
		nameComponent(component, ElementNames.CAP);
		// Inlet and outlet caps share the CAP counter, so mainPipeEnd is set only if the first cap
		// numbered overall is an outlet cap; otherwise it stays null.
		if (component.getNumber().equals(ElementNames.CAP.prefix + "1")) {
			mainPipeEnd = component;
		}
		return component;
	}

	@Override
	public Object visit(OutletValveElement component) {
		endPoints.add(new CalculationEndPoint(component, strandType));
		nameComponent(component, ElementNames.VALVE);
		return component;
	}

	public Object visit(OutsideVentInElement component) {
		return nameComponent(component, OUTLET_STRAND + ElementNames.BLOWOUT.prefix);
	}

	@Override
	public Object visit(OverflowDeviceElement component) {
		return nameComponent(component, ElementNames.OVERFLOW_DEVICE);
	}

	public Object visit(ProjectBlowerElement component) {
		// Numbered from the same counter as BlowerElement.
		projectBlower.add(new CalculationEndPoint(component, strandType));
		return nameComponent(component, ElementNames.BLOWER);
	}

	public Object visit(ProjectSinglePipeFanElement component) {
		endPoints.add(new CalculationEndPoint(component, strandType));
		nameComponent(component, ElementNames.FAN);
		return component;
	}

	public Object visit(SinglePipeFanElement component) {
		endPoints.add(new CalculationEndPoint(component, strandType));
		nameComponent(component, ElementNames.FAN);
		return component;
	}

	@Override
	public Object visit(SupplyAirElement component) {
		return nameComponent(component, ElementNames.SUPPLY_AIR);
	}

	@Override
	public Object visit(TPieceElement component) {
		// Queued so that nameTPieceBranches walks its branch later; here only the T-piece itself
		// is numbered.
		tPieces.add(component);
		return nameComponent(component, ElementNames.TPIECE);
	}

	public Object visit(TubingElement component) {
		return nameComponent(component, ElementNames.TUBING);
	}

	public Object visit(WallBuiltInPartElement component) {
		endPoints.add(new CalculationEndPoint(component, strandType));
		// The blow-out gets the part's number, a space, the blow-out prefix and the same count,
		// e.g. count 2 gives the part prefix and 2, then the blow-out prefix and 2; no blow-out
		// counter is used and it is not put in elements.
		int count = count(ElementNames.WALL_BUILD_IN_PART.prefix);
		component.setNumber(ElementNames.WALL_BUILD_IN_PART.prefix + count);
		elements.put(component.getNumber(), component);
		component.getBlowOut().setNumber(component.getNumber() + " " + ElementNames.BLOWOUT.prefix + count);
		return null;
	}

	@Override
	protected Object visitBuiltInPartElement(BuiltInPartElement<?> component) {
		return nameComponent(component, ElementNames.BUILD_IN_PART);
	}
}
