/*
 * Finds, for the elements of a strand, which element limits the largest inner diameter available
 * to them, and returns this as a map from element to MaxDiameterElement. All the work happens in
 * the private constructor called by getElementToMaxDiameterMap. Start elements are collected from
 * the end points and from every strand root, then ordered by element kind. From each start element
 * the strand is walked twice. The first walk (find true) narrows maxDiameterElement to the
 * smallest limit it meets, counting adapters on the way; the second walk stores that limit for
 * every element it passes.
 */
package com.elralor.elralor3.calculation.visitor;

import com.elralor.elralor3.calculation.CalculationEndPoint;
import com.elralor.elralor3.calculation.MaxDiameterElement;
import com.elralor.elralor3.masterdata.model.stranddata.ElementLister;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.projectdata.StrandRoot;
import com.elralor.elralor3.model.stranddata.AbstractAirDiffuserElement;
import com.elralor.elralor3.model.stranddata.AbstractHeatExchangerElement;
import com.elralor.elralor3.model.stranddata.AbstractTubingElement;
import com.elralor.elralor3.model.stranddata.AdapterElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserCapElement;
import com.elralor.elralor3.model.stranddata.BarrierCeilingElement;
import com.elralor.elralor3.model.stranddata.BarrierWallElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.BlowOutElement;
import com.elralor.elralor3.model.stranddata.BlowerElement;
import com.elralor.elralor3.model.stranddata.BuiltInPartElement;
import com.elralor.elralor3.model.stranddata.CapElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.ExhaustHoodElement;
import com.elralor.elralor3.model.stranddata.FanConnectionElement;
import com.elralor.elralor3.model.stranddata.HeatPumpElement;
import com.elralor.elralor3.model.stranddata.InletValveElement;
import com.elralor.elralor3.model.stranddata.OutletValveElement;
import com.elralor.elralor3.model.stranddata.OutsideVentInElement;
import com.elralor.elralor3.model.stranddata.ProjectFanElement;
import com.elralor.elralor3.model.stranddata.SinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.stranddata.WallBuiltInPartElement;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MaxDiameterVisitor extends BaseElementVisitor {
	/**
	 * A later start element that reaches the same element overwrites the earlier entry, so the
	 * root order from sortPartRoots decides which limit remains.
	 */
	private final Map<BaseElement, MaxDiameterElement> elementToMaxDiameter = new HashMap<>();
	
	
	public static Map<BaseElement, MaxDiameterElement> getElementToMaxDiameterMap(Strand s,
			List<CalculationEndPoint> endPoints) {
		// The instance only fills the map and is then dropped.
		return new MaxDiameterVisitor(s, endPoints).elementToMaxDiameter;
	}

	private static List<BaseElement> findPartRoots(Strand s, List<CalculationEndPoint> endPoints) {
		// The set merges elements that are both an end point and found in a root's element list.
		Set<BaseElement> roots = new HashSet<>();
		for (CalculationEndPoint ep : endPoints) {
			BaseElement element = ep.element;
			// Air diffuser caps among the end points are not used as start elements.
			if (!(element instanceof AirDiffuserCapElement)) {
				roots.add(element);
			}
		}
		for (StrandRoot sr : s.getRoots()) {
			List<BaseElement> elements = ElementLister.listAll(sr.getRootElement());
			for (BaseElement element : elements) {
				// From each root's element list, T-pieces, fan connections, air diffusers and
				// non-implicit adapters become start elements; implicit adapters are skipped.
				if (element instanceof TPieceElement || element instanceof FanConnectionElement || element instanceof AbstractAirDiffuserElement) {
					roots.add(element);
				} else if (element instanceof AdapterElement) {
					AdapterElement adapter = (AdapterElement) element;
					if(!adapter.isImplicit()) {
						roots.add(element);
					}
				}
			}
		}
		return new ArrayList<>(roots);
	}
	
	private static List<BaseElement> sortPartRoots(List<BaseElement> partRoots) {
		// Empties the given list while grouping its elements, with the first matching test
		// deciding the group. Groups are appended in a fixed order: fans, hoods and valves first,
		// then fan connections, caps, T-pieces with air diffusers, and adapters last.
		List<BaseElement> sorted = new ArrayList<>(partRoots.size());
		List<BaseElement> fanElements = new ArrayList<>();
		List<BaseElement> fanConElements = new ArrayList<>();
		List<BaseElement> capElements = new ArrayList<>();
		List<BaseElement> tpieceElements = new ArrayList<>();
		List<BaseElement> adapterElements = new ArrayList<>();
		while (!partRoots.isEmpty()) {
			BaseElement element = partRoots.remove(0);
			if (element instanceof SinglePipeFanElement || 
				element instanceof ProjectFanElement || 
				element instanceof ExhaustHoodElement || 
				element instanceof OutletValveElement || 
				element instanceof InletValveElement) {
				fanElements.add(element);
			} else if (element instanceof FanConnectionElement) {
				fanConElements.add(element);
			} else if (element instanceof CapElement) {
				capElements.add(element);
			} else if (element instanceof TPieceElement || element instanceof AbstractAirDiffuserElement) {
				tpieceElements.add(element);
			} else if (element instanceof AdapterElement) {
				adapterElements.add(element);
			} else if (element instanceof WallBuiltInPartElement) {
				// wall built-in parts are skipped
			} else {
				// Any other kind of start element, for example an end point of a type not tested
				// above, aborts the whole computation.
				throw new IllegalStateException("unknown partRoot element " + element);
			}
		}
		sorted.addAll(fanElements);
		sorted.addAll(fanConElements);
		sorted.addAll(capElements);
		sorted.addAll(tpieceElements);
		sorted.addAll(adapterElements);
		return sorted;
	}
	
	/**
	 * Holds the limit for the current start element. It starts at Integer.MAX_VALUE so that any
	 * real diameter replaces it.
	 */
	private MaxDiameterElement maxDiameterElement;
	private BaseElement previousComponent;
	/**
	 * True during the first walk, which only narrows maxDiameterElement; false during the second,
	 * which writes the map.
	 */
	private boolean find;
	/**
	 * False only while a T-piece walks from its branch into its in side.
	 */
	private boolean inDirection = true;
	/**
	 * Counts the adapters met in direction since the current start element. Each one moves the
	 * index used in checkDiameter back by one.
	 */
	private int adapters = 0;
	
	private MaxDiameterVisitor(Strand s, List<CalculationEndPoint> endPoints) {
		List<BaseElement> sortedPartRoots = sortPartRoots(findPartRoots(s, endPoints));
		for(BaseElement element : sortedPartRoots) {
			// Both walks start from the same element, and the second sees the limit the first
			// found. adapters is not reset between them, but it is only read while find is true.
			maxDiameterElement = new MaxDiameterElement(element, Integer.MAX_VALUE);
			adapters = 0;
			find = true;
			run(element);
			find = false;
			run(element);
		}
	}
	
	@Override
	protected Object run(BaseElement element) {
		return super.run(element);
	}
	
	private void checkDiameter(BaseElement component) {
		// Takes the last entry of the available diameters, stepping back one position per counted
		// adapter and clamping at index 0; a single-entry array always gives its only value. For
		// example, {100, 125, 160} with one adapter gives index 1 and 125, and with five adapters
		// gives index 0 and 100.
		if(find) {
			int [] diameters = component.getAvailableInnerDiameters(null);
			if(diameters != null) {
				int index = diameters.length - 1;
				if(index > 0) {
					index -= adapters;
				}
				if(index < 0) {
					index = 0;
				}
				int d = diameters[index];
				// Only a strictly smaller diameter replaces the limit, so on a tie the element
				// found first stays.
				if(d < maxDiameterElement.maxDiameter) {
					maxDiameterElement = new MaxDiameterElement(component, d);
				}				
			}
		}
	}
	
	@Override
	protected Object visitAbstractAirDiffuserElement(AbstractAirDiffuserElement component) {
		checkDiameter(component);
		// Air diffusers go through the base visit only in direction; against direction they return
		// themselves.
		if(inDirection) {
			return super.visitAbstractAirDiffuserElement(component);
		}
		return component;
	}

	@Override
	protected Object visitAbstractHeatExchangerElement(AbstractHeatExchangerElement<?> component) {
		// The second walk records the limit before the exchanger passes the walk on.
		if(!find) {
			elementToMaxDiameter.put(component, maxDiameterElement);
		}
		// The walk leaves through the partner of the connection it came in on: 0 pairs with 1 and
		// 2 with 3, so entering on 2 leaves on 3. Any other index is used unchanged.
		int c = component.getConnectionIndex(previousComponent);
		switch(c) {
		case 0:
			c = 1;
			break;
		case 1:
			c = 0;
			break;
		case 2:
			c = 3;
			break;
		case 3:
			c = 2;
			break;
		}
		BaseElement next = ((Connection) component.getConnections().get(c)).getTo();
		checkDiameter(component);
		// Set before the next visit so the next element sees this exchanger as its predecessor.
		previousComponent = component;
		return next.accept(component, this);
	}
	
	@Override
	protected Object visitAbstractTubingElement(AbstractTubingElement component) {
		// In the first walk, fixed-diameter tubing offers its actual diameter as the limit
		// candidate instead of a list entry.
		if(component.isFixedDiameter() && find) {
			int d = component.getInnerDiameter();
			if(d < maxDiameterElement.maxDiameter) {
				maxDiameterElement = new MaxDiameterElement(component, d);
			}						
		}
		return super.visitAbstractTubingElement(component);
	}
	
	@Override
	public Object visitBuiltInPartElement(BuiltInPartElement<?> component) {
		checkDiameter(component);
		return super.visitBuiltInPartElement(component);
	}
	
	@Override
	protected Object visitBaseElement(BaseElement component) {
		// In the second walk every element passing through here is recorded, and it becomes
		// previousComponent for the next visit.
		if(!find) {
			elementToMaxDiameter.put(component, maxDiameterElement);
		}
		previousComponent = component;
		return super.visitBaseElement(component);
	}

	@Override
	protected Object visitProjectFanElement(ProjectFanElement<?> component) {
		checkDiameter(component);
		return super.visitProjectFanElement(component);
	}
	
	@Override
	public Object visit(AdapterElement component) {
		// Only adapters met in direction raise the count that checkDiameter uses.
		if(inDirection) {
			adapters++;
		}
		return super.visit(component);
	}

	@Override
	public Object visit(BarrierCeilingElement component) {
		checkDiameter(component);
		return super.visit(component);
	}

	@Override
	public Object visit(BarrierWallElement component) {
		checkDiameter(component);
		return super.visit(component);
	}

	@Override
	public Object visit(BlowerElement component) {
		checkDiameter(component);
		return super.visit(component);
	}
	
	public Object visit(BlowOutElement component) {
		// Recorded and checked, but it returns itself instead of calling the base visit.
		if(!find) {
			elementToMaxDiameter.put(component, maxDiameterElement);
		}
		checkDiameter(component);
		return component;
	}

	@Override
	protected Object visitCapElement(CapElement<?> component) {
		// Caps go through the base visit only in direction; against direction they return
		// themselves.
		if(inDirection) {
			return super.visitCapElement(component);
		}
		return component;
	}

	@Override
	public Object visit(ExhaustHoodElement component) {
		checkDiameter(component);
		return super.visit(component);
	}

	@Override
	public Object visit(HeatPumpElement component) {
		// The candidate is the first value of the last entry in the heat pump's diameter list. A
		// null or empty list gives no candidate.
		if(find) {
			List<int[]> allDiameters = component.getAvailableDiameters(null);
			if(allDiameters != null && !allDiameters.isEmpty()) {
				int d = allDiameters.get(allDiameters.size() - 1)[0];
				if(d < maxDiameterElement.maxDiameter) {
					maxDiameterElement = new MaxDiameterElement(component, d);
				}						
			}
		}
		return super.visit(component);
	}	

	@Override
	public Object visit(InletValveElement component) {
		checkDiameter(component);
		return super.visit(component);
	}

	@Override
	public Object visit(OutletValveElement component) {
		checkDiameter(component);
		return super.visit(component);
	}
	
	public Object visit(OutsideVentInElement component) {
		// Like the blow-out visit, it records and checks, then returns itself without calling the
		// base visit.
		if(!find) {
			elementToMaxDiameter.put(component, maxDiameterElement);
		}
		checkDiameter(component);
		return component;
	}

	@Override
	public Object visit(TPieceElement component) {
		// When reached through the branch, the T-piece first walks its in side with inDirection
		// false, then restores the flag and hands over to the base visit.
		if(component.getBranch().equals(previousComponent)) {
			inDirection = false;
			component.getIn().accept(component, this);
			inDirection = true;
		}
		return super.visit(component);
	}
	
}
