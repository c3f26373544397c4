/*
 * Holds one checker per error case; each checker inspects the element being visited (args.current)
 * along with the previous element, the strand type and the flags carried in Arguments. A checker
 * answers in one of three ways: it flags an error, it returns updated Arguments (for example
 * recording that a fan, valve or heat exchanger was seen) for the elements that follow, or it
 * returns NONE. Several checkers also add running airflow totals into arrays held in maps inside
 * Arguments, so those totals persist between calls that share the maps. Static helpers walk the
 * connection graph recursively from a heat pump or a blower, and compare a valve's planned airflow
 * with its maximum.
 */
package com.elralor.elralor3.graphicaleditor.validation;

import com.elralor.elralor3.graphicaleditor.editparts.BlowOutEditPart;
import com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure;
import com.elralor.elralor3.graphicaleditor.util.FigureMap;
import com.elralor.elralor3.graphicaleditor.validation.Validator.Arguments;
import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.model.masterdata.Valve;
import com.elralor.elralor3.model.projectdata.Floor;
import com.elralor.elralor3.model.projectdata.ProjectFan;
import com.elralor.elralor3.model.stranddata.AbstractAirDiffuserElement;
import com.elralor.elralor3.model.stranddata.AbstractHeatExchangerElement;
import com.elralor.elralor3.model.stranddata.AdapterElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserNullElement;
import com.elralor.elralor3.model.stranddata.AircleanSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.BarrierCeilingElement;
import com.elralor.elralor3.model.stranddata.BarrierWallElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.BlowerElement;
import com.elralor.elralor3.model.stranddata.ColdSmokeBlockerElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.DoubleConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.FloorCeilingElement;
import com.elralor.elralor3.model.stranddata.HeatPumpElement;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.InletCapElement;
import com.elralor.elralor3.model.stranddata.InletValveElement;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.OutletCapElement;
import com.elralor.elralor3.model.stranddata.OutletValveElement;
import com.elralor.elralor3.model.stranddata.OutsideVentInElement;
import com.elralor.elralor3.model.stranddata.ProjectBlowerElement;
import com.elralor.elralor3.model.stranddata.ProjectFanElement;
import com.elralor.elralor3.model.stranddata.ProjectSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.SinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.StrandElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.stranddata.TubingElement;
import com.elralor.elralor3.model.stranddata.impl.FanFinder;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.stream.StreamSupport;

import org.eclipse.emf.common.util.EList;

/**
 * Checks a single condition between the two elements
 * 
 */
public abstract class ErrorCaseChecker {
	
	/**
	 * Built once during class initialisation; any error case without an entry in this map has no
	 * checker here.
	 */
	final static Map<ErrorCase, ErrorCaseChecker> MAP = init();

	// intermediate steps
	// these exist so that actual checks can be separated from passing additional information	
	// i.e. whether some element was seen
	public abstract ErrorCaseCheckerResult check(FigureMap map, Arguments args);

	/**
	 * Each entry is an anonymous subclass whose check only reads the element and returns a result,
	 * apart from the airflow checkers, which mutate shared total arrays in place.
	 */
	private static Map<ErrorCase, ErrorCaseChecker> init() {
		Map<ErrorCase, ErrorCaseChecker> m = new EnumMap<>(ErrorCase.class);
		
		// Clears the main-line flag when the walk passes from a T-piece into its branch, or from a
		// heat exchanger into its outletIn port; this checker never reports an error.
		m.put(ErrorCase.INTERNAL_UPDATE_MAIN_LINE, new ErrorCaseChecker() {
			@Override
			public ErrorCaseCheckerResult check(FigureMap map, Arguments args) {
				if (args.mainLine) {
					if (args.previous instanceof TPieceElement) {
						TPieceElement tpiece = (TPieceElement) args.previous;
						if (tpiece.getBranch() == args.current) {
							return ErrorCaseCheckerResult.args(args.noLongerMainLine());
						}
					} else if (args.previous instanceof AbstractHeatExchangerElement) {
						AbstractHeatExchangerElement<?> he = (AbstractHeatExchangerElement<?>) args.previous;
						if (he.getOutletIn() == args.current) {
							return ErrorCaseCheckerResult.args(args.noLongerMainLine());
						}
					}
				}
				return ErrorCaseCheckerResult.NONE;
			}
		});
		
		// Reports an error as soon as any connection of the current element has a null target.
		m.put(ErrorCase.INTERNAL_NULL_REFERENCE_FOUND, new ErrorCaseChecker() {
			@Override
			public ErrorCaseCheckerResult check(FigureMap map, Arguments args) {
				BaseElement cur = args.current;
				EList<Connection> connections = cur.getConnections();
				for (int i = 0; i < connections.size(); i++) {
					Connection c = connections.get(i);
					BaseElement to = c.getTo();
					if (to == null) {
						return ErrorCaseCheckerResult.error();
					}
				}
				return ErrorCaseCheckerResult.NONE;
			}
		});

		// For each port i, compares this element's flow direction on i with the neighbour's
		// direction on the port that points back; equal directions (both IN or both OUT) are a
		// clash.
		m.put(ErrorCase.INTERNAL_FLOW_ERROR, new ErrorCaseChecker() {
			// Checks if connecting two elements with the same ports does not result in a clash
			@Override
			public ErrorCaseCheckerResult check(FigureMap map, Arguments args) {
				StrandType type = args.strandType;
				BaseElement cur = args.current;
				EList<Connection> connections = cur.getConnections();
				for (int i = 0; i < connections.size(); i++) {
					Connection c = connections.get(i);
					BaseElement to = c.getTo();
					// Null targets end this check without an error, because
					// INTERNAL_NULL_REFERENCE_FOUND reports them.
					if (to == null) {
						return ErrorCaseCheckerResult.NONE;
					}
					// find the flow directions
					FlowDirection flow1 = cur.getFlowDirection(type, i);
					// Index of the neighbour's connection that leads back to cur, so that the two
					// ends of the same link are compared.
					int j = to.getConnectionIndex(cur);
					FlowDirection flow2 = to.getFlowDirection(type, j);
					if (flow1 == flow2) {
						System.err.printf("Flow error between %s and %s\n", cur, to);
						return ErrorCaseCheckerResult.error();
					}
				}
				return ErrorCaseCheckerResult.NONE;
			}
		});
		
		m.put(ErrorCase.INTERNAL_AIR_DIFFUSER_TPIECE_INVARIANT, new ErrorCaseChecker() {
			// A double connection tubing must be followed by a null element, a null element
			// must follow a double connection tubing, and plain tubing is not allowed
			@Override
			public ErrorCaseCheckerResult check(FigureMap map, Arguments args) {
				// Only air diffusers are checked; the scan goes through their ordered AD
				// connection list.
				if (args.current instanceof AbstractAirDiffuserElement) {
					List<BaseElement> list = ((AbstractAirDiffuserElement)args.current).getADConnections();
					for (int i = 0; i < list.size(); i++) {
						if (list.get(i) instanceof DoubleConnectionTubingElement) {
							if (!(list.get(i+1) instanceof AirDiffuserNullElement)) {
								return ErrorCaseCheckerResult.error();
							}
						} else if (list.get(i) instanceof AirDiffuserNullElement) {
							if (!(list.get(i-1) instanceof DoubleConnectionTubingElement)) {
								return ErrorCaseCheckerResult.error();
							}
						} else if (list.get(i) instanceof TubingElement) {
							return ErrorCaseCheckerResult.error();
						}
					}
				}
				return ErrorCaseCheckerResult.NONE;
			}
		});
		
		m.put(ErrorCase.INTERNAL_FLOOR_REFERENCE_INVALID, new ErrorCaseChecker() {
			@Override
			public ErrorCaseCheckerResult check(FigureMap map, Arguments args) {
				// Only ceiling-type elements have to reference a floor; every other element
				// passes.
				BaseElement e = args.current;
				
				boolean ceiling = e instanceof FloorCeilingElement || e instanceof BarrierCeilingElement;
				int f = args.current.getFloor();
				if (ceiling) {
					if (args.strand.getFloors().isEmpty()) {
						return ErrorCaseCheckerResult.error(); // no floors to reference
					} else if (Floor.find(args.strand.getFloors(), f) == null) {
						return ErrorCaseCheckerResult.error(); // floor reference is invalid
					}
				}
				return ErrorCaseCheckerResult.NONE;
			}
		});
		

		// Warns for every blower and heat exchanger, for adapters on the main line, and for
		// project or single-pipe fans whose tolerance indication is not 10; for example a value of
		// 15 warns and 10 does not.
		m.put(ErrorCase.WARNING_NORM, new ErrorCaseChecker() {
			
			@Override
			public ErrorCaseCheckerResult check(FigureMap map, Arguments args) {
				
				BaseElement current = args.current;
				int normToleranceIndication = 10;
				boolean warn = current instanceof BlowerElement
						|| current instanceof AbstractHeatExchangerElement<?>
						|| (args.mainLine && current instanceof AdapterElement)
						|| (current instanceof ProjectFanElement 
							&& ((ProjectFanElement)current).getToleranceIndication() != normToleranceIndication)
						|| (current instanceof SinglePipeFanElement
							&& ((SinglePipeFanElement)current).getToleranceIndication() != normToleranceIndication);
				if (warn) {
					return ErrorCaseCheckerResult.error();
				}
				
				return ErrorCaseCheckerResult.NONE;
			}
		});
		
		// Class compatibility is delegated to a dedicated checker instead of an inline one.
		m.put(ErrorCase.INCOMPATIBLE_CLASSES_CONNECTED, new StaticCompatibilityChecker());
		
		m.put(ErrorCase.PLANNED_FLOW_SPEED_OUT_OF_RANGE, new ErrorCaseChecker() {
			@Override
			public ErrorCaseCheckerResult check(FigureMap map, Arguments args) {
				// The delta is max minus planned, so this fires only when the planned flow exceeds
				// the valve maximum by more than 0.1; planned 120 and max 100 gives −20, an error,
				// while 100.05 against 100 gives −0.05, no error. Non-valves give 0.
				if (getPlannedFlowSpeedDelta(args.current) < -0.1) {
					
					return ErrorCaseCheckerResult.error();
				}
				return ErrorCaseCheckerResult.NONE;
			}
		});
		
		m.put(ErrorCase.WARNING_BLOWER_AIRFLOW_TOO_LOW, new ErrorCaseChecker() {
			@Override
			public ErrorCaseCheckerResult check(FigureMap map, Arguments args) {
				// Until a project blower is seen, the check only records it in the Arguments;
				// after that, every inlet valve adds to that blower's total.
				if (args.blower == null) {
					if (args.current instanceof ProjectBlowerElement) {
						ProjectBlowerElement blower = (ProjectBlowerElement) args.current;
						return ErrorCaseCheckerResult.args(args.blowerSeen(blower));
					}
				} else {
					if (args.current instanceof InletValveElement) {
						InletValveElement valve = (InletValveElement) args.current;
						// Requires args.blowerAirflows to already hold an array for this blower;
						// data[0] is changed in place, so the sum builds up across valves.
						double data[] = args.blowerAirflows.get(args.blower);
						data[0] += valve.getPlannedAirFlow();
						
						double max = ProjectFanDAO.getMaxFanAirflow((ProjectFan) args.blower.getReference());
						
						// For example, with a maximum of 150 and valves of 80 and 75, the total
						// becomes 80 and then 155, which exceeds 150.1, so the second valve
						// reports the error.
						if (data[0] > max + 0.1) { // hopefully avoid precision errors
							return ErrorCaseCheckerResult.error();
						}
					}
				}
				return ErrorCaseCheckerResult.NONE;
			}
		});

		m.put(ErrorCase.VERTICAL_FLOOR_CEILING, new ErrorCaseChecker() {
			@Override
			public ErrorCaseCheckerResult check(FigureMap map, Arguments args) {
				// A ceiling must be drawn vertically, so a horizontal figure is an error; elements
				// with no figure in the map are skipped.
				boolean curIsFloorCeiling = args.current instanceof FloorCeilingElement || args.current instanceof BarrierCeilingElement;
				if (curIsFloorCeiling) {
					BaseElementFigure figure = map.get(args.current);
					if (figure != null) {
						if (figure.flowDirection.isHorizontal()) {
							return ErrorCaseCheckerResult.error();
						}
					}
				}
				return ErrorCaseCheckerResult.NONE;
			}
		});
		
		m.put(ErrorCase.HORIZONTAL_BARRIER_WALL, new ErrorCaseChecker() {
			@Override
			public ErrorCaseCheckerResult check(FigureMap map, Arguments args) {
				// A barrier wall must be drawn horizontally, so a vertical figure is an error;
				// elements with no figure in the map are skipped.
				if (args.current instanceof BarrierWallElement) {
					BaseElementFigure figure = map.get(args.current);
					if (figure != null) {
						if (figure.flowDirection.isVertical()) {
							return ErrorCaseCheckerResult.error();
						}
					}
				}
				return ErrorCaseCheckerResult.NONE;
			}
		});
		
		m.put(ErrorCase.MULTIPLE_FANS_IN_FLOW_PATH, new ErrorCaseChecker() {
			@Override
			public ErrorCaseCheckerResult check(FigureMap map, Arguments args) {
				// The first fan on the path sets fanSeen for later elements; a second fan, found
				// while the flag is already set, is the error.
				if (FanFinder.isFan(args.current)) {
					if (args.fanSeen) {
						return ErrorCaseCheckerResult.error();
					} else {
						return ErrorCaseCheckerResult.args(args.fanSeen());
					}
				} else {
					return ErrorCaseCheckerResult.NONE;
				}
			}
		});
		
		m.put(ErrorCase.MULTIPLE_HEAT_PUMPS_IN_FLOW_PATH, new ErrorCaseChecker() {
			@Override
			public ErrorCaseCheckerResult check(FigureMap map, Arguments args) {
				// Same pattern as the fan check: the first heat pump sets the flag and a second
				// one is an error.
				if (args.current instanceof HeatPumpElement) {
					if (args.heatPumpSeen) {
						return ErrorCaseCheckerResult.error();
					} else {
						return ErrorCaseCheckerResult.args(args.heatPumpSeen());
					}
				} else {
					return ErrorCaseCheckerResult.NONE;
				}
			}
		});
		
		m.put(ErrorCase.MULTIPLE_AIR_DIFFUSERS_IN_FLOW_PATH, new ErrorCaseChecker() {
			@Override
			public ErrorCaseCheckerResult check(FigureMap map, Arguments args) {
				// Same pattern, applied to air diffusers.
				if (args.current instanceof AbstractAirDiffuserElement) {
					if (args.airDiffuserSeen) {
						return ErrorCaseCheckerResult.error();
					} else {
						return ErrorCaseCheckerResult.args(args.airDiffuserSeen());
					}
				} else {
					return ErrorCaseCheckerResult.NONE;
				}
			}
		});
		
		m.put(ErrorCase.MULTIPLE_HEAT_EXCHANGERS_IN_FLOW_PATH, new ErrorCaseChecker() {
			@Override
			public ErrorCaseCheckerResult check(FigureMap map, Arguments args) {
				// Besides setting the flag, the first exchanger is stored in the Arguments so that
				// the airflow checkers can key their per-exchanger totals on it.
				if (args.current instanceof AbstractHeatExchangerElement<?>) {
					if (args.heatExchangerSeen) {
						return ErrorCaseCheckerResult.error();
					} else {
						AbstractHeatExchangerElement<?> heElement = (AbstractHeatExchangerElement<?>) args.current;
						return ErrorCaseCheckerResult.args(args.heatExchangerSeen(heElement));
					}
				} else {
					return ErrorCaseCheckerResult.NONE;
				}
			}
		});

		m.put(ErrorCase.HEAT_EXCHANGER_OUTLET_AIRFLOW_OVER_MAXIMUM, new ErrorCaseChecker() {
			
			@Override
			public ErrorCaseCheckerResult check(FigureMap map, Arguments args) {
				// Only adds to a total and never reports an error: index 0 of the exchanger's
				// array collects airclean fan maximum airflows and inlet valve planned airflows
				// that follow the exchanger.
				if (args.heatExchangerSeen) {
					if (args.current instanceof AircleanSinglePipeFanElement) {
						AircleanSinglePipeFanElement fan = (AircleanSinglePipeFanElement) args.current;
						// Assumes heAirflows already has an array for args.heatExchanger.
						args.heAirflows.get(args.heatExchanger)[0] += ProjectFanDAO.getMaxFanAirflow((ProjectFan) fan.getReference());
					} else if (args.current instanceof InletValveElement) {
						InletValveElement valve = (InletValveElement) args.current;
						args.heAirflows.get(args.heatExchanger)[0] += valve.getPlannedAirFlow();
					}
				}
				return ErrorCaseCheckerResult.NONE;
			}
		});
		
		m.put(ErrorCase.INLET_TOO_MANY_VALVES_BEHIND_HEAT_EXCHANGER, new ErrorCaseChecker() {
			@Override
			public ErrorCaseCheckerResult check(FigureMap map, Arguments args) {
				// Outlet valve planned airflows are added into index 1 of the exchanger's array,
				// and only when such an array exists.
				if (args.current instanceof OutletValveElement) {
					OutletValveElement valve = (OutletValveElement) args.current;
					if (args.heAirflows.get(args.heatExchanger) != null) {
						args.heAirflows.get(args.heatExchanger)[1] += valve.getPlannedAirFlow();
					}
				}
				return ErrorCaseCheckerResult.NONE;
			}
		});
		

		m.put(ErrorCase.HEAT_PUMP_WITHOUT_FAN, new ErrorCaseChecker() {
			@Override
			public ErrorCaseCheckerResult check(FigureMap map, Arguments args) {
				BaseElement cur = args.current;
				if (cur instanceof HeatPumpElement) {
					// The search starts from the heat pump's IN port; see heatPumpHasFan.
					if (!heatPumpHasFan(args.strandType, (HeatPumpElement) cur)) {
						return ErrorCaseCheckerResult.error();
					}
				}
				return ErrorCaseCheckerResult.NONE;
			}
		});
		
		m.put(ErrorCase.OUTLET_VALVE_WITHOUT_FAN, new ErrorCaseChecker() {
			@Override
			public ErrorCaseCheckerResult check(FigureMap map, Arguments args) {
				BaseElement cur = args.current;
				// Before the first outlet valve, the check looks for that valve; after it, the
				// check looks for the end of the strand.
				if (!args.valveSeen) {
					if (cur instanceof OutletValveElement) {
						if (!args.fanSeen) {
							// without a fan, the valve is an error if an outside vent has "Luftkanal" set
							if (StreamSupport.stream(map.keySet().spliterator(), false)
								.filter(ep -> ep instanceof OutsideVentInElement)
								.map(OutsideVentInElement.class::cast)
								.map(StrandElement::getReference)
								.anyMatch(BlowOutEditPart::getIsLuftkanalSet)) {
								return ErrorCaseCheckerResult.error();
							}
						} 
						// The valve is marked as seen only when no error is returned above.
						return ErrorCaseCheckerResult.args(args.valveSeen());
					} else {
						return ErrorCaseCheckerResult.NONE;
					}
				} else {
					if (!args.fanSeen) {
						// An element that is OutElement but not InElement is treated as a strand
						// end; reaching it after a valve while no fan has been seen is an error.
						boolean lastElement = cur instanceof OutElement && !(cur instanceof InElement);
						if (lastElement) {
							return ErrorCaseCheckerResult.error();
						}
					}
				}
				return ErrorCaseCheckerResult.NONE;
			}
		});
		
		m.put(ErrorCase.INLET_VALVE_WITHOUT_FAN, new ErrorCaseChecker() {
			@Override
			public ErrorCaseCheckerResult check(FigureMap map, Arguments args) {
				BaseElement cur = args.current;
				// An inlet valve is valid only if a fan appeared earlier on the same path.
				if (cur instanceof InletValveElement) {
					if (!args.fanSeen) {
						return ErrorCaseCheckerResult.error();
					}
				}
				return ErrorCaseCheckerResult.NONE;
			}
		});

		m.put(ErrorCase.MAIN_PIPE_END_MUST_BE_CAP, new ErrorCaseChecker() {
			@Override
			public ErrorCaseCheckerResult check(FigureMap map, Arguments args) {
				BaseElement cur = args.current;
				// Applies only to a dead end on the main line of a non-inlet strand: the element
				// has exactly one connection, and the flow on it is not IN.
				if (!args.mainLine) {
					return ErrorCaseCheckerResult.NONE;
				}
				if (args.strandType == StrandType.INLET) {
					// we don't require caps on inlet lines
					return ErrorCaseCheckerResult.NONE;
				}
				if (cur.getConnections().size() != 1) {
					return ErrorCaseCheckerResult.NONE;
				}
				if (cur.getFlowDirection(args.strandType, 0) == FlowDirection.IN) {
					return ErrorCaseCheckerResult.NONE;
				}
				// Both cap types are accepted; any other element at such an end is an error.
				if (cur instanceof OutletCapElement) {
					return ErrorCaseCheckerResult.NONE;
				} else if (cur instanceof InletCapElement) {
					return ErrorCaseCheckerResult.NONE;
				} else {
					return ErrorCaseCheckerResult.error();
				}
			}
		});
		
		m.put(ErrorCase.BLOWER_REQUIRES_COLD_SMOKE_BLOCKER, new ErrorCaseChecker() {
			@Override
			public ErrorCaseCheckerResult check(FigureMap map, Arguments args) {
				BaseElement cur = args.current;
				if (cur instanceof BlowerElement) {
					// Every branch leaving the blower must reach a cold smoke blocker or a cap;
					// see blowerHasColdSmokeBlocker.
					if (!blowerHasColdSmokeBlocker(args.strandType, (BlowerElement) cur)) {
						return ErrorCaseCheckerResult.error();
					}
				}
				return ErrorCaseCheckerResult.NONE;
			}
		});
		
		m.put(ErrorCase.NORMAL_FAN_BEHIND_HEAT_EXCHANGER, new ErrorCaseChecker() {
			@Override
			public ErrorCaseCheckerResult check(FigureMap map, Arguments args) {
				BaseElement cur = args.current;
				// Only plain or project single-pipe fans are checked; they are errors once a heat
				// exchanger has been seen.
				if (!(cur instanceof SinglePipeFanElement) && !(cur instanceof ProjectSinglePipeFanElement)) {
					return ErrorCaseCheckerResult.NONE;
				}
				if (args.heatExchangerSeen) {
					return ErrorCaseCheckerResult.error();
				}
				return ErrorCaseCheckerResult.NONE;
			}
		});
		
		m.put(ErrorCase.AIRCLEAN_FAN_FAN_NOT_BEHIND_HEAT_EXCHANGER, new ErrorCaseChecker() {
			@Override
			public ErrorCaseCheckerResult check(FigureMap map, Arguments args) {
				BaseElement cur = args.current;
				// The reverse rule: an airclean fan is valid only after a heat exchanger.
				if (cur instanceof AircleanSinglePipeFanElement) {
					if (!args.heatExchangerSeen) {
						return ErrorCaseCheckerResult.error();
					}
				}
				return ErrorCaseCheckerResult.NONE;
			}
		});

		m.put(ErrorCase.FANS_OR_VALVES_BEHIND_INLET_HEAT_EXCHANGER_FORBIDDEN, new ErrorCaseChecker() {
			@Override
			public ErrorCaseCheckerResult check(FigureMap map, Arguments args) {
				// In inlet strands, after a heat exchanger, single-pipe fans and both valve types
				// are forbidden.
				if (args.heatExchangerSeen && args.strandType == StrandType.INLET) {
					boolean fanOrValve = args.current instanceof SinglePipeFanElement 
							|| args.current instanceof InletValveElement 
							|| args.current instanceof OutletValveElement;
					if (fanOrValve) {
						return ErrorCaseCheckerResult.error();
					}
				}
				return ErrorCaseCheckerResult.NONE;
			}
		});

		return m;
	}
	
	/**
	 * Starts the search at the first port whose flow is IN for this strand type; throws
	 * AssertionError if the heat pump has no such port.
	 */
	public static boolean heatPumpHasFan(StrandType strandType, HeatPumpElement heatPump) {
		for (int i = 0; i < heatPump.getConnections().size(); i++) {
			if (heatPump.getFlowDirection(strandType, i) == FlowDirection.IN) {
				return heatPumpHasFan(strandType, heatPump, heatPump.getConnections().get(i).getTo());
			}
		}
		throw new AssertionError();
	}

	/**
	 * Depth-first search that returns true at the first fan it reaches. It never steps straight
	 * back to previous, and it follows only ports that Validator.isFromSameStrandType accepts
	 * relative to the entry port.
	 */
	private static boolean heatPumpHasFan(StrandType strandType, BaseElement previous, BaseElement current) {
		if (FanFinder.isFan(current)) {
			return true;
		}
		// -1 marks a start with no entry port; here previous is always non-null, since the public
		// overload passes the heat pump.
		int comingFrom = previous == null ? -1 : current.getConnectionIndex(previous);
		EList<Connection> connections = current.getConnections();
		for (int i = 0; i < connections.size(); i++) {
			BaseElement to = connections.get(i).getTo();
			if (to != null && to != previous) {
				if (Validator.isFromSameStrandType(comingFrom, current, i)) {
					if (heatPumpHasFan(strandType, current, to)) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	public static boolean blowerHasColdSmokeBlocker(StrandType strandType, BlowerElement cur) {
		// Starts with previous null so that the rule at the blower check does not treat the
		// starting blower as "another blower".
		return blowerHasColdSmokeBlocker(strandType, null, cur);
	}
	
	/**
	 * Returns max minus planned airflow for inlet and outlet valves, and 0 for any other element,
	 * because getPlannedFlowSpeed returns null for them.
	 */
	public static double getPlannedFlowSpeedDelta(BaseElement c) {
		double[] arr = getPlannedFlowSpeed(c);
		if (arr == null) {
			return 0;
		} else {
			return arr[1] - arr[0];
		}
	}
	
	/**
	 * Returns {planned, max} for a valve, reading the maximum from the valve referenced by the
	 * element; returns null for every other element.
	 */
	public static double[] getPlannedFlowSpeed(BaseElement c) {
		// @formatter:off
		double[] ret = new double[2];
		if (c instanceof InletValveElement) {
			ret[0] = ((InletValveElement) c).getPlannedAirFlow();
			ret[1] = ProjectFanDAO.getMaxValveAirflow((Valve) ((InletValveElement) c).getReference());
		} else if (c instanceof OutletValveElement) {
			ret[0] = ((OutletValveElement) c).getPlannedAirFlow();
			ret[1] = ProjectFanDAO.getMaxValveAirflow((Valve) ((OutletValveElement) c).getReference());
		} else {
			return null;
		}
		// @formatter:on
		return ret;
	}
	
	
	/**
	 * Succeeds only if every branch reaches a blocker or a cap before reaching a single-pipe fan
	 * or another blower. A branch that ends with no further connection also counts as success,
	 * because the loop finishes and returns true.
	 */
	private static boolean blowerHasColdSmokeBlocker(StrandType strandType, BaseElement previous, BaseElement current) {
		if (current instanceof ColdSmokeBlockerElement) {
			return true;
		}
		if (current instanceof InletCapElement || current instanceof OutletCapElement) {
			return true;
		}
		if (current instanceof SinglePipeFanElement) {
			return false; // reached a fan before any cold smoke blocker
		}
		if (current instanceof BlowerElement && previous != null) {
			return false; // reached another blower before any cold smoke blocker
		}
		
		int comingFrom = previous == null ? -1 : current.getConnectionIndex(previous);
		EList<Connection> connections = current.getConnections();
		for (int i = 0; i < connections.size(); i++) {
			BaseElement to = connections.get(i).getTo();
			if (to != null && to != previous) {
				if (Validator.isFromSameStrandType(comingFrom, current, i)) {
					// One failing branch fails the whole search; for example, a T-piece whose
					// branch A reaches a blocker and whose branch B reaches a fan returns false.
					if (!blowerHasColdSmokeBlocker(strandType, current, to)) {
						return false;
					}
				}
			}
		}
		return true;
	}

}
