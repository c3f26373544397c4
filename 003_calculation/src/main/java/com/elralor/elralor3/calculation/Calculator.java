/*
 * Sizes pipes and balances airflow for one ventilation strand by iterating on a working copy of
 * it. The constructor names the strand's elements, collects its end points and maps them onto a
 * StrandCopy. calculate runs an initial diameter pass, then repeats a step made of flow visitors,
 * end point checks against fan, valve and blower characteristic curves, and a write of the copy's
 * attributes back to the original. Errors from a step are handled by widening one diameter near an
 * affected end point and rerunning the diameter pass, and the copy is reset from the original
 * whenever that fails. The loop ends on cancel, critical errors, a step without changes, repeated
 * unresolvable errors or the step limit.
 */
package com.elralor.elralor3.calculation;

import com.elralor.elralor3.calculation.errors.CalculationErrorCases;
import com.elralor.elralor3.calculation.errors.CalculationErrorDescriptor;
import com.elralor.elralor3.calculation.errors.CalculationErrors;
import com.elralor.elralor3.calculation.exception.CalculationException;
import com.elralor.elralor3.calculation.exception.NoValidDiameterFoundException;
import com.elralor.elralor3.calculation.math.MasterDataInterpolator;
import com.elralor.elralor3.calculation.math.MasterDataSelectionHelper;
import com.elralor.elralor3.calculation.visitor.AbstractCalculationVisitor;
import com.elralor.elralor3.calculation.visitor.AbstractDiameterCalculationVisitor;
import com.elralor.elralor3.calculation.visitor.ClearCalculationValuesVisitor;
import com.elralor.elralor3.calculation.visitor.InflowCalculationVisitor;
import com.elralor.elralor3.calculation.visitor.InflowDiameterCalculationVisitor;
import com.elralor.elralor3.calculation.visitor.MaxDiameterVisitor;
import com.elralor.elralor3.calculation.visitor.NameElementsVisitor;
import com.elralor.elralor3.calculation.visitor.OutflowCalculationVisitor;
import com.elralor.elralor3.calculation.visitor.OutflowDiameterCalculationVisitor;
import com.elralor.elralor3.calculation.visitor.SumUpPressureLossVisitor;
import com.elralor.elralor3.graphicaleditor.layout.Layouter;
import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.graphicaleditor.util.VirtualGEF;
import com.elralor.elralor3.masterdata.model.stranddata.ElementLister;
import com.elralor.elralor3.model.masterdata.Blower;
import com.elralor.elralor3.model.masterdata.CharacteristicCurve;
import com.elralor.elralor3.model.masterdata.ExhaustHood;
import com.elralor.elralor3.model.masterdata.SinglePipeFan;
import com.elralor.elralor3.model.masterdata.Valve;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.ProjectBlower;
import com.elralor.elralor3.model.projectdata.ProjectExhaustHood;
import com.elralor.elralor3.model.projectdata.ProjectSinglePipeFan;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.projectdata.StrandRoot;
import com.elralor.elralor3.model.stranddata.AbstractAirDiffuserElement;
import com.elralor.elralor3.model.stranddata.AbstractHeatExchangerElement;
import com.elralor.elralor3.model.stranddata.AdapterElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserCapElement;
import com.elralor.elralor3.model.stranddata.AircleanSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.BlowOutElement;
import com.elralor.elralor3.model.stranddata.BlowerElement;
import com.elralor.elralor3.model.stranddata.CapElement;
import com.elralor.elralor3.model.stranddata.HeatPumpElement;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.InletValveElement;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.OutletValveElement;
import com.elralor.elralor3.model.stranddata.OutsideVentInElement;
import com.elralor.elralor3.model.stranddata.ProjectBlowerElement;
import com.elralor.elralor3.model.stranddata.ProjectExhaustHoodElement;
import com.elralor.elralor3.model.stranddata.ProjectSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.SinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.stranddata.TextElement;
import com.elralor.elralor3.model.stranddata.WallBuiltInPartElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;

/**
 * One instance serves a single strand: the visitors, end point lists and copy are built once in
 * the constructor and reused by every call to calculate.
 */
public class Calculator {

	/**
	 * Threshold above which a change forces another step; it is applied to airflow differences and
	 * also to pressure loss differences of valves and blowers.
	 */
	private static final double AIRFLOW_TOLERANCE = 0.5;
	/**
	 * Upper bound on iterations in calculate; reaching it records a max-steps error instead of
	 * looping further.
	 */
	private static final int MAX_STEPS = 1024;
	/**
	 * Enables the per-fan console output in calculateStep.
	 */
	private static final boolean DEBUG = true;

	private final Project project;
	private final String strandName;
	/**
	 * Taken from the strand's isDin18017CompatibilityIgnored flag and passed along with every norm
	 * pressure loss error.
	 */
	private final boolean isNormCompatibilityIgnored;
	/**
	 * Working copy that all visitors and diameter changes act on; the original strand only
	 * receives values through writeCopyToOriginal.
	 */
	private final StrandCopy strandCopy;
	private final NameElementsVisitor nev;
	private final OutflowCalculationVisitor outflowCalVi;
	private final InflowCalculationVisitor inflowCalVi;
	private final OutflowDiameterCalculationVisitor outflowDiameterCalVi;
	private final InflowDiameterCalculationVisitor inflowDiameterCalVi;
	/**
	 * End points on the original strand's elements as returned by the naming visitor; used only to
	 * build the max-diameter map.
	 */
	private final List<CalculationEndPoint> endPoints;
	/**
	 * The same end points mapped onto copy elements; the calculation iterates over this list, and
	 * clearCalculationValues may remove entries from it.
	 */
	private final List<CalculationEndPoint> endPointsCopy;
	/**
	 * Project blower end points mapped onto copy elements; they are checked after all other end
	 * points in every step.
	 */
	private final List<CalculationEndPoint> projectblower;
	
	/**
	 * Replaced by a fresh collection at the start of each step, so getErrors reports only the
	 * latest step or the exception that ended the run.
	 */
	private CalculationErrors errors;
	/**
	 * Checked before each loop iteration in calculate, so a running step still completes after
	 * cancel is called.
	 */
	private boolean cancel = false;
	
	/**
	 * Keyed by original elements, so lookups from copy elements go through strandCopy.reverse
	 * first.
	 */
	private final Map<BaseElement, MaxDiameterElement> elementToMaxDiameter;

	public Calculator(Project p, String strandName, Strand strand) {
		this.project = p;
		this.strandName = strandName;
		this.isNormCompatibilityIgnored = strand.isDin18017CompatibilityIgnored();
		this.errors = new CalculationErrors(strandName);
		boolean hasHeatPump = hasHeatPump(strand);
		this.outflowCalVi = new OutflowCalculationVisitor(project.getCalcParam(), hasHeatPump);
		this.inflowCalVi = new InflowCalculationVisitor(project.getCalcParam(), hasHeatPump);
		this.outflowDiameterCalVi = new OutflowDiameterCalculationVisitor();
		this.inflowDiameterCalVi = new InflowDiameterCalculationVisitor();
		this.nev = new NameElementsVisitor(strand);
		// Naming must run before its end point and project blower lists are read.
		this.nev.run();
		this.endPoints = nev.getEndPoints();
		// Built from the original strand and its end points, before the copy is created.
		this.elementToMaxDiameter = MaxDiameterVisitor.getElementToMaxDiameterMap(strand, endPoints);
		this.strandCopy = new StrandCopy(strand);
		// Both lists keep the original order, with each element replaced by its counterpart in the
		// copy.
		this.projectblower = getEndPointsCopies(strandCopy, nev.getProjectBlower());
		this.endPointsCopy = getEndPointsCopies(strandCopy, this.endPoints);
	}

	/**
	 * calculate all strands of the project after laying them out with dummy figures.
	 * 
	 * @throws CalculationException
	 */
	public static void calculateAll(Project project, Map<String, Strand> strands) throws CalculationException {
		// Strands are calculated in the map's iteration order; the first strand that does not end
		// OK throws, and later strands are left uncalculated.
		for (Map.Entry<String, Strand> e : strands.entrySet()) {
			String strandName = e.getKey();
			Strand strand = e.getValue();
			Layouter.layout(strand, VirtualGEF.dummyFigures(strand));
			Calculator cal = new Calculator(project, strandName, strand);
			CalculationState calculationSuccess = cal.calculate();
			if (calculationSuccess != CalculationState.OK) {
				throw new CalculationException(strandName, calculationSuccess);
			}
		}
	}

	/**
	 * Stops at the first HeatPumpElement found in any root's element list; the result is passed to
	 * both flow visitors.
	 */
	private static boolean hasHeatPump(Strand s) {
		for (StrandRoot r : s.getRoots()) {
			for (BaseElement e : r.getElements()) {
				if (e instanceof HeatPumpElement) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Builds a list of the same size and order in which each end point's element is swapped for
	 * its copy counterpart, keeping the strand type.
	 */
	private static List<CalculationEndPoint> getEndPointsCopies(StrandCopy copy, List<CalculationEndPoint> originalEndPoints) {
		List<CalculationEndPoint> list = new ArrayList<>(originalEndPoints.size());
		for (CalculationEndPoint cep : originalEndPoints) {
			list.add(new CalculationEndPoint((BaseElement) copy.get(cep.element), cep.strandType));
		}
		return list;
	}

	/**
	 * Returns OK, ERROR or CANCELED for this strand; the detailed errors stay available through
	 * getErrors.
	 */
	public CalculationState calculate() {
		try {
			// Drops end points the clear visitor reports and pushes the cleared values to the
			// original before any sizing.
			clearCalculationValues();
			CalculationState result = CalculationState.OK;
			boolean recalculate = true;
			int steps;
			CalculationErrors oldNonResolvableErrors = null;

			errors = new CalculationErrors(strandName);
			// Initial pass with init true; any diameter error aborts before the iterative loop.
			boolean ok = calculateDiameter(true, errors);
			if (!ok) {
				System.out.println("Error during intial diameter calculation!");
				return CalculationState.ERROR;
			}

			// Publishes the initial diameters so the first step's change check compares against
			// them.
			writeCopyToOriginal(strandCopy);

			// Loops while the last step asked for recalculation; steps is not incremented on
			// break, so after a break it holds the index of the step that ended the run.
			for (steps = 0; !cancel && recalculate && steps < MAX_STEPS; steps++) {
				errors = new CalculationErrors(strandName);
				// Only the first step runs the flow visitors in init mode.
				boolean init = steps == 0;
				recalculate = calculateStep(init);
				// hasChanges tells whether this step altered any non-text attribute of the
				// original.
				boolean hasChanges = writeCopyToOriginal(strandCopy);
				System.out.println("step = " + steps + " hasChanges = " + hasChanges);
				if (errors.hasCriticalErrors_EndCalculation()) {
					result = CalculationState.ERROR;
					break;
				}
				// A step that asks for recalculation but leaves every attribute unchanged would
				// repeat forever, so it ends the run as an error.
				if (recalculate && !hasChanges) {
					errors.addErrorNoChange();
					result = CalculationState.ERROR;
					break;
				}
				result = CalculationState.OK;
				// A step with errors always forces another step; the error map is copied before it
				// is handled.
				if (errors.hasErrors()) {
					recalculate = true;
					EnumMap<CalculationErrorCases, List<CalculationErrorDescriptor>> errorCases = new EnumMap<>(errors.getErrors());
					boolean handleErrors = handleErrors(errorCases);
					if (!handleErrors) {
						// No diameter could be widened, so the copy is reset to the original
						// values.
						writeBackOriginalToCopy();
						// Seeing the same unresolvable errors as in the previous unresolved step
						// ends the loop; the result then depends only on whether any of them is
						// critical.
						if (errors.deepEquals(oldNonResolvableErrors)) {
							result = errors.hasCriticalErrors_EndCalculation() ? CalculationState.ERROR : CalculationState.OK;
							break;
						}
						oldNonResolvableErrors = errors;
					}
				}
			}
			if (cancel) {
				System.out.println("calculation canceled");
				result = CalculationState.CANCELED;
			} else if (steps == MAX_STEPS) {
				System.out.println("calculation stack overflow...");
				errors.addErrorMaxSteps(MAX_STEPS);
			}
			// Critical errors override both OK and CANCELED.
			if (errors.hasCriticalErrors()) {
				result = CalculationState.ERROR;
			}
			System.out.println("Steps needed for calculation: " + steps);
			return result;
		} catch (Exception e) {
			//for debug reason
			e.printStackTrace();
			// Any exception, including the IllegalArgumentException for unknown end points and the
			// IllegalStateException for unknown error cases, discards the step's errors and
			// reports an incorrect-strand error instead.
			errors = new CalculationErrors(strandName);
			errors.addIncorrectStrandError(e.getLocalizedMessage());
			return CalculationState.ERROR;
		}
	}

	/**
	 * @return true iff attributes of non text elements have changed
	 */
	public static boolean writeCopyToOriginal(StrandCopy copy) {
		boolean hasChanges = false;
		// Iterates the original's elements and looks each one up in the copy, so only elements
		// reachable in the original are written.
		EList<StrandRoot> roots = copy.original.getRoots();
		for (StrandRoot root : roots) {
			List<BaseElement> elements = ElementLister.listAll(root.getRootElement());
			for (BaseElement element : elements) {
				if (element instanceof TextElement) {
					// skip text
					continue;
				}
				BaseElement copyElement = (BaseElement) copy.get(element);
				EList<EAttribute> eAttributes = element.eClass().getEAllAttributes();
				for (EAttribute f : eAttributes) {
					Object oldDate = element.eGet(f);
					Object newDate = copyElement.eGet(f);
					// Every attribute is written even when equal; hasChanges only records whether
					// any value differed, compared with Objects.equals so null values are handled.
					hasChanges = hasChanges || !Objects.equals(oldDate, newDate);
					element.eSet(f, copyElement.eGet(f));
				}
			}
		}
		return hasChanges;
	}

	/**
	 * Reverse of writeCopyToOriginal: overwrites every attribute of each copy element, text
	 * elements included, with the original's value, undoing changes made on the copy since the
	 * last write.
	 */
	private void writeBackOriginalToCopy() {
		EList<StrandRoot> roots = strandCopy.original.getRoots();
		for (StrandRoot root : roots) {
			List<BaseElement> elements = ElementLister.listAll(root.getRootElement());
			for (BaseElement element : elements) {
				BaseElement copyElement = (BaseElement) strandCopy.get(element);
				EList<EAttribute> eAttributes = element.eClass().getEAllAttributes();
				for (EAttribute f : eAttributes) {
					copyElement.eSet(f, element.eGet(f));
				}
			}
		}
	}

	/**
	 * Runs the diameter visitors over the copy end points from last to first, choosing the outflow
	 * or inflow visitor by strand type; returns false if the given collection, which may differ
	 * from the field, holds diameter errors.
	 */
	private boolean calculateDiameter(boolean init, CalculationErrors errors) {
		for (int i = endPointsCopy.size() - 1; i >= 0; i--) {
			CalculationEndPoint cep = endPointsCopy.get(i);
			AbstractDiameterCalculationVisitor diamterCalVi = cep.isOutletStrand() ? outflowDiameterCalVi : inflowDiameterCalVi;
			diamterCalVi.run(cep, init, errors);
		}
		if (errors.hasDiameterErrors()) {
			return false;
		}
		return true;
	}

	/**
	 * 
	 * @return returns true if the strand should be recalculated
	 */
	private boolean calculateStep(boolean init) {
		// Flow visitors run first, from last end point to first, so the values summed below come
		// from this step.
		for (int i = endPointsCopy.size() - 1; i >= 0; i--) {
			CalculationEndPoint cep = endPointsCopy.get(i);
			AbstractCalculationVisitor calVi = cep.isOutletStrand() ? outflowCalVi : inflowCalVi;
			calVi.run(cep, init, errors);
		}

		boolean recalculate = false;
		// Per element, the largest pressure loss demanded by a valve without heat exchanger on its
		// path; filled by calculateValve and read in the blower loop, which is why blowers come
		// after all other end points.
		Map<BaseElement, Double> singlePipeValves = new HashMap<>();
		for (CalculationEndPoint cep : endPointsCopy) {
			BaseElement endPoint = cep.element;
			// Caps, air diffuser caps, air diffusers and wall built-in parts are not balanced in
			// this loop.
			if (endPoint instanceof CapElement || endPoint instanceof AirDiffuserCapElement || endPoint instanceof AbstractAirDiffuserElement
					|| endPoint instanceof WallBuiltInPartElement) {
				continue;
			}
			double pressureLoss = new SumUpPressureLossVisitor(false).run(endPoint);
			// The type checks run in this order and the first match wins; each fan-like type
			// passes its planned airflow, tolerance and characteristic curve to calculateFan.
			if (endPoint instanceof ProjectSinglePipeFanElement fan) {
				if (DEBUG) {
					System.out.println("\nFan " + fan.getNumber() + ":");
					System.out.println("Airflow: " + fan.getAirflow());
					System.out.println("Pressureloss o: " + fan.getPressureLoss());
					System.out.println("Pressureloss n: " + pressureLoss);
				}
				EList<CharacteristicCurve> curve = ((SinglePipeFan) ((ProjectSinglePipeFan) fan.getReference()).getFan()).getCurve();
				// recalculate is ORed after the call so every fan is still evaluated once a
				// recalculation is already pending.
				recalculate = calculateFan(fan, curve, fan.getPlannedAirFlow(), fan.getToleranceIndication(), pressureLoss, cep) || recalculate;
				continue;
			}
			if (endPoint instanceof AircleanSinglePipeFanElement aircleanFan) {
				EList<CharacteristicCurve> curve = ((SinglePipeFan) ((ProjectSinglePipeFan) aircleanFan.getReference()).getFan()).getCurve();
				recalculate = calculateFan(aircleanFan, curve, aircleanFan.getPlannedAirFlow(), aircleanFan.getToleranceIndication(), pressureLoss, cep)
						|| recalculate;
				continue;
			}
			if (endPoint instanceof SinglePipeFanElement singlePipeFan) {
				EList<CharacteristicCurve> curve = ((SinglePipeFan) singlePipeFan.getReference()).getCurve();
				recalculate = calculateFan(singlePipeFan, curve, singlePipeFan.getPlannedAirFlow(), singlePipeFan.getToleranceIndication(), pressureLoss,
						cep) || recalculate;
				continue;
			}
			if (endPoint instanceof ProjectExhaustHoodElement exhaustHood) {
				EList<CharacteristicCurve> curve = ((ExhaustHood) ((ProjectExhaustHood) exhaustHood.getReference()).getFan()).getCurve();
				recalculate = calculateFan(exhaustHood, curve, exhaustHood.getPlannedAirFlow(), exhaustHood.getToleranceIndication(), pressureLoss, cep)
						|| recalculate;
				continue;
			}
			// Inlet valves pass true and outlet valves false as the outlet argument, which selects
			// the connection index and the airflow ratio direction used in calculateValve.
			if (endPoint instanceof InletValveElement) {
				Valve reference = (Valve) ((InletValveElement) endPoint).getReference();
				recalculate = calculateValve(endPoint, pressureLoss, reference, true, singlePipeValves) || recalculate;
				continue;
			}
			if (endPoint instanceof OutletValveElement) {
				Valve reference = (Valve) ((OutletValveElement) endPoint).getReference();
				recalculate = calculateValve(endPoint, pressureLoss, reference, false, singlePipeValves) || recalculate;
				continue;
			}
			// Any other end point type aborts the step; calculate catches this and reports an
			// incorrect-strand error.
			throw new IllegalArgumentException("unknown element in calulate: " + endPoint);
		}
		for (CalculationEndPoint cep : projectblower) {
			BaseElement blower = cep.element;
			double pressureLoss = new SumUpPressureLossVisitor(false).run(blower);
			// Adds the largest valve demand recorded for this blower, if any.
			Double valvePressureLoss = singlePipeValves.get(blower);
			if (valvePressureLoss != null) {
				pressureLoss += valvePressureLoss;
			}
			// A pressure loss shift above the tolerance forces another step even though the new
			// value is stored right away.
			if (Math.abs(pressureLoss - blower.getPressureLoss()) > AIRFLOW_TOLERANCE) {
				recalculate = true;
			}
			blower.setPressureLoss(pressureLoss);
			EList<CharacteristicCurve> curve = ((Blower) ((ProjectBlower) ((ProjectBlowerElement) blower).getReference()).getFan()).getCurve();
			try {
				// The second lookup reads the blower's airflow after the first has run; a value
				// outside the curve becomes a blower-out-of-range error and forces recalculation.
				MasterDataInterpolator.getAirflowByPressure(curve, pressureLoss, blower);
				MasterDataInterpolator.getPressureByAirflow(curve, blower.getAirflow(), blower);
			} catch (IllegalArgumentException e) {
				errors.addError(CalculationErrorCases.ERROR_BLOWER_OUT_OF_RANGE, blower, e.getMessage(), cep);
				recalculate = true;
			}
		}
		return recalculate;
	}

	/**
	 * Balances one fan end point against its curve and returns true when another step is needed.
	 * Example: planned airflow 60 with tolerance 10 gives minAirflow 60 * (1 - 10/100) = 54; if
	 * the curve yields 50 at the current pressure loss, a norm error is added, the airflow becomes
	 * 50 and the method returns true.
	 */
	private boolean calculateFan(BaseElement fan, EList<CharacteristicCurve> curve, double desiredAirflow, int airflowTolerance, double pressureLoss,
			CalculationEndPoint cep) {
		// The pressure loss is stored before any check, so it is kept even when the curve lookup
		// fails.
		fan.setPressureLoss(pressureLoss);
		double newAirflow;
		try {
			newAirflow = MasterDataInterpolator.getAirflowByPressure(curve, pressureLoss, fan);
		} catch (IllegalArgumentException e) {
			// Pressure beyond the curve: the airflow is left unchanged and the step is repeated.
			errors.addError(CalculationErrorCases.ERROR_MAX_PRESSURELOSS, fan, "\n" + e.getMessage(), cep);
			return true;
		}
		double oldAirflow = fan.getAirflow();
		double minAirflow = desiredAirflow * (1 - ((double) airflowTolerance / 100d));
		// Pressure the curve gives at minAirflow, used as the norm limit for the pressure loss.
		double maxPressureLossNorm_3 = MasterDataInterpolator.getPressureByAirflow(curve, minAirflow, fan);
		if(fan.getNumber().equals("L8")) {
			System.out.println("");
		}
		if (newAirflow < minAirflow) {
			errors.addNormMaxPressureLossError(fan, maxPressureLossNorm_3, cep, isNormCompatibilityIgnored);
			fan.setAirflow(newAirflow);
			return true;
		} else if (pressureLoss > maxPressureLossNorm_3) {
			errors.addNormMaxPressureLossError(fan, maxPressureLossNorm_3, cep, isNormCompatibilityIgnored);
			return true;
		} else if (Math.abs(oldAirflow - newAirflow) > AIRFLOW_TOLERANCE) {
			fan.setAirflow(newAirflow);
			return true;
		}
		return false;
	}

	/**
	 * Adds the mean of the valve's max and min curve pressures at its current airflow to the path
	 * pressure loss. Example: 40 and 20 at that airflow plus a path loss of 15 give 45, stored on
	 * the valve; a shift of more than 0.5 from the stored value requests recalculation.
	 */
	private static boolean calculateValve(BaseElement valve, double pressureLoss, Valve reference, boolean outlet,
			Map<BaseElement, Double> singlePipeValves) {
		boolean recalculate = false;
		double airflow = valve.getAirflow();
		EList<CharacteristicCurve> maxCurve = reference.getMaxCurve();
		EList<CharacteristicCurve> minCurve = reference.getMinCurve();
		double maxPressure = getValvePressure(valve, maxCurve, airflow);
		double minPressure = getValvePressure(valve, minCurve, airflow);
		pressureLoss = (maxPressure + minPressure) / 2 + pressureLoss;

		if (Math.abs(pressureLoss - valve.getPressureLoss()) > AIRFLOW_TOLERANCE) {
			recalculate = true;
		}
		valve.setPressureLoss(pressureLoss);
		AbstractHeatExchangerElement<?> hee = getHeatExchanger(valve, outlet);
		// Without a heat exchanger on the path, the valve's demand is added to the loss from valve
		// to the element the visitor stops at and kept as the maximum for that element, which the
		// blower loop adds to its own sum.
		if (hee == null) {
			SumUpPressureLossVisitor valveToBlowerPressureloss = new SumUpPressureLossVisitor(true);
			double newBlowerPressureLoss = valveToBlowerPressureloss.run(valve);
			newBlowerPressureLoss += pressureLoss;
			BaseElement blower = valveToBlowerPressureloss.getSummedUpTo();
			Double blowerPressureLoss = singlePipeValves.get(blower);
			if (blowerPressureLoss == null) {
				blowerPressureLoss = 0d;
			}
			singlePipeValves.put(blower, Math.max(blowerPressureLoss, newBlowerPressureLoss));
		} else {
			double outletAirflow = hee.getAirflow();
			double inletAirflow = hee.getInletAirflow();
			double newAirflow;
			// With a heat exchanger, the valve's airflow is rescaled by the exchanger's airflow
			// ratio. Example for outlet true: valve 30, exchanger airflow 120, inlet airflow 100
			// give 30 / 120 * 100 = 25.
			if (outlet) {
				double percentage = airflow / outletAirflow;
				newAirflow = inletAirflow * percentage;
			} else {
				double percentage = airflow / inletAirflow;
				newAirflow = outletAirflow * percentage;
			}
			// Airflow is only rewritten when it moves by more than the tolerance, which then
			// forces another step.
			if (Math.abs(newAirflow - airflow) > AIRFLOW_TOLERANCE) {
				airflow = newAirflow;
				valve.setAirflow(airflow);
				recalculate = true;
			}
		}
		return recalculate;
	}

	/**
	 * Starts at the valve's first connection and checks each element for a heat exchanger before
	 * moving on; returns null once the walk lands on a blower, blow-out or outside vent element.
	 */
	private static AbstractHeatExchangerElement<?> getHeatExchanger(BaseElement valve, boolean outlet) {
		BaseElement elem = valve.getConnections().get(0).getTo();
		do {
			if (elem instanceof AbstractHeatExchangerElement<?>) {
				return (AbstractHeatExchangerElement<?>) elem;
			}
			// Connection 0 is followed for outlet true and 1 otherwise, but air diffusers are
			// always left through connection 0.
			int connectionIndex = outlet ? 0 : 1;
			if (elem instanceof AbstractAirDiffuserElement) {
				connectionIndex = 0;
			}
			elem = elem.getConnections().get(connectionIndex).getTo();
		} while (! (elem instanceof BlowerElement || elem instanceof BlowOutElement || elem instanceof OutsideVentInElement));
		return null;
	}

	/**
	 * A lookup outside the curve falls back to the curve's maximum pressure instead of failing.
	 */
	private static double getValvePressure(BaseElement endPoint, EList<CharacteristicCurve> curve, double airflow) {
		try {
			return MasterDataInterpolator.getPressureByAirflow(curve, airflow, endPoint);
		} catch (IllegalArgumentException e) {
			return MasterDataInterpolator.getMaxPressureFromCurve(curve);
		}
	}

	public void checkErrors() {
		System.out.println("Errors detected: " + errors.printErrors());
	}

	/**
	 * 
	 * @return true iff at least one element in the strand was changed
	 */
	private boolean handleErrors(EnumMap<CalculationErrorCases, List<CalculationErrorDescriptor>> errorCases) {
		if (errorCases.isEmpty()) {
			// nothing to do ...
			return false;
		}
		// Working key set; each handled case and each known unresolvable case is removed so
		// leftovers can be detected.
		Set<CalculationErrorCases> errorKeys = new HashSet<>(errorCases.keySet());
		// Cases are tried in fixed priority and the first one that changes the strand ends the
		// handling: pressure loss with end points sorted, norm errors in reported order, flow
		// speed reversed.
		if (handleError(CalculationErrorCases.ERROR_MAX_PRESSURELOSS, errorCases, errorKeys, false, true)) {
			return true;
		}
		if (handleError(CalculationErrorCases.ERROR_NORM_3, errorCases, errorKeys, false, false)) {
			return true;
		}
		if (handleError(CalculationErrorCases.ERROR_MAX_FLOW_SPEED, errorCases, errorKeys, true, false)) {
			return true;
		}
		// These cases cannot be resolved by widening a pipe and are tolerated here.
		errorKeys.remove(CalculationErrorCases.ERROR_NO_DIAMETER_FOUND);
		errorKeys.remove(CalculationErrorCases.ERROR_MISSING_ADAPTER);
		errorKeys.remove(CalculationErrorCases.ERROR_INVALID_FIXED_DIAMETER_FOUND);
		errorKeys.remove(CalculationErrorCases.ERROR_BLOWER_OUT_OF_RANGE);
		errorKeys.remove(CalculationErrorCases.ERROR_HEAT_PUMP_AIRFLOW_TO_HIGH);
		errorKeys.remove(CalculationErrorCases.ERROR_HEAT_PUMP_AIRFLOW_TO_LOW);
		errorKeys.remove(CalculationErrorCases.ERROR_HEAT_PUMP_SECOND_AIRFLOW_TO_LOW);
		errorKeys.remove(CalculationErrorCases.ERROR_INCORRECT_STRAND);
		if (!errorKeys.isEmpty()) {
			// Any other remaining case throws, which calculate turns into an incorrect-strand
			// error.
			throw new IllegalStateException("unknown error case " + errorKeys.iterator().next());
		}
		return false;
	}

	/**
	 * Widens one diameter for the given case, then reruns the diameter pass in non-init mode with
	 * a throwaway error collection. On success the copy is written to the original; on diameter
	 * errors the copy is reset from the original, undoing the widening. The case leaves errorKeys
	 * whenever present, even if unresolved.
	 */
	private boolean handleError(CalculationErrorCases errorCase,
			Map<CalculationErrorCases, List<CalculationErrorDescriptor>> errorCasesMap, Set<CalculationErrorCases> errorKeys, boolean reverse,
			boolean sortFans) {
		if (errorCasesMap.containsKey(errorCase)) {
			errorKeys.remove(errorCase);
			List<CalculationErrorDescriptor> error = errorCasesMap.get(errorCase);
			if (extendForError(error, reverse, sortFans)) {
				if (calculateDiameter(false, new CalculationErrors(strandName))) {
					// can immediately write back since no NoValidDiameter or DiameterNotExtendable
					// will occur
					writeCopyToOriginal(strandCopy);
					return true;
				} else {
					writeBackOriginalToCopy();
				}
			}
		}
		return false;
	}

	/**
	 * 
	 * @return true iff at least one element in the strand was changed
	 */
	private boolean extendForError(List<CalculationErrorDescriptor> errorCase, boolean reverse, boolean sortFans) {
		// Deduplicates end points by equals while keeping the order of first report.
		List<CalculationEndPoint> extended = new ArrayList<>();
		for (CalculationErrorDescriptor descr : errorCase) {
			if (!extended.contains(descr.endPoint)) {
				extended.add(descr.endPoint);
			}
		}
		if (sortFans) {
			Collections.sort(extended);
		}
		if (reverse) {
			Collections.reverse(extended);
		}
		// Tries end points from the last position backwards and stops at the first success, so at
		// most one diameter is widened per call; for reported end points A, B, A the order is B
		// then A without flags and A then B with reverse.
		for (int i = extended.size() - 1; i >= 0; i--) {
			CalculationEndPoint endPoint = extended.get(i);
			if (extendPipe(endPoint.element, endPoint)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Tries to raise one diameter by one size for the end point and returns true only if a value
	 * was written to the copy. Each candidate is checked against the max diameter recorded for the
	 * element being changed; exceeding it records a not-extendable error.
	 */
	private boolean extendPipe(BaseElement element, CalculationEndPoint endPoint) {
		MaxDiameterElement maxDiameterElement = elementToMaxDiameter.get(strandCopy.reverse(element));
		try {
			// A cap end point is widened directly at its own inner diameter.
			if (element instanceof CapElement) {
				int inDiameter = MasterDataSelectionHelper.getNextInnerDiameter(element.getInnerDiameter(), element, endPoint);
				if (maxDiameterElement.maxDiameter >= inDiameter) {
					element.setInnerDiameter(inDiameter);
					return true;
				} else {
					errors.addDiameterNotExtendableError(maxDiameterElement.element, endPoint);
				}
				return false;
			}

			// walk along the pipe up to the next adapter, T-piece or air diffuser
			BaseElement previous = element;
			// From the end point, the walk follows OutElement links (InElement links on inlet
			// strands) until an adapter, T-piece or air diffuser is reached; any other element
			// stops it as not extendable.
			BaseElement out = endPoint.isOutletStrand() ? ((OutElement) element).getOut() : ((InElement) element).getIn();
			while (!(out instanceof AdapterElement || out instanceof TPieceElement || out instanceof AbstractAirDiffuserElement)) {
				if (endPoint.isOutletStrand() && out instanceof OutElement oute) {
					previous = out;
					out = oute.getOut();
				} else if (!endPoint.isOutletStrand() && out instanceof InElement ine) {
					previous = out;
					out = ine.getIn();
				} else {
					errors.addDiameterNotExtendableError(maxDiameterElement.element, endPoint);
					return false;
				}
			}
			// From here the limit is the one stored for the element that stopped the walk.
			maxDiameterElement = elementToMaxDiameter.get(strandCopy.reverse(out));

			if (out instanceof AdapterElement adapter) {
				// An adapter is widened on its outlet side.
				int outDiameter = MasterDataSelectionHelper.getNextOutDiameter(adapter, endPoint);
				if (maxDiameterElement.maxDiameter >= outDiameter) {
					adapter.setInnerDiameterOut(outDiameter);
					return true;
				} else {
					errors.addDiameterNotExtendableError(maxDiameterElement.element, endPoint);
				}
				return false;
			}
			if (out instanceof TPieceElement tPiece) {
				// Only a walk entering the T-piece through its branch widens it; entering through
				// another side returns false without an error.
				if (tPiece.getBranch() == previous) {
					// An air diffuser end point never widens a T-piece branch.
					if (element instanceof AbstractAirDiffuserElement) {
						return false;
					}
					int inDiameter = MasterDataSelectionHelper.getNextBranchInnerDiameter(tPiece.getInnerDiameter(), tPiece, endPoint);
					if (maxDiameterElement.maxDiameter >= inDiameter) {
						tPiece.setInnerDiameter(inDiameter);
						return true;
					} else {
						errors.addDiameterNotExtendableError(maxDiameterElement.element, endPoint);
					}
				}
			} else if (out instanceof AbstractAirDiffuserElement airDiffuser) {
				// A missing next size for the air diffuser is absorbed here and ends in false.
				try {
					int nextSize = MasterDataSelectionHelper.getNextInnerDiameter(airDiffuser.getInnerDiameter(), airDiffuser, endPoint);
					if (maxDiameterElement.maxDiameter >= nextSize) {
						airDiffuser.setInnerDiameter(nextSize);
						return true;
					}
					errors.addDiameterNotExtendableError(maxDiameterElement.element, endPoint);
				} catch (NoValidDiameterFoundException e) {
					// no valid diameter found, the pipe is not extended
				}
			}
		} catch (NoValidDiameterFoundException e) {
			// no valid diameter found, the pipe is not extended
		}
		return false;
	}

	/**
	 * Runs the clear visitor on each copy end point from last to first and removes those it
	 * reports, iterating backwards so removals do not shift unvisited indices; the removal lasts
	 * for this instance. The cleared values are then written to the original.
	 */
	public void clearCalculationValues() {
		ClearCalculationValuesVisitor clearVisitor = new ClearCalculationValuesVisitor();
		for (int i = endPointsCopy.size() - 1; i >= 0; i--) {
			// remove end points reported by the visitor
			if ((boolean) clearVisitor.run(endPointsCopy.get(i))) {
				endPointsCopy.remove(i);
			}
		}
		writeCopyToOriginal(strandCopy);
	}

	/**
	 * Errors of the latest step, of the initial diameter pass if it failed, or the
	 * incorrect-strand error after an exception.
	 */
	public CalculationErrors getErrors() {
		return errors;
	}

	public void cancel() {
		this.cancel = true;
	}

}
