/*
 * Builds small strands with the builder B from MasterDataTestFactory parts, runs Calculator on
 * them and compares numbers, diameters, airflows and pressure losses with hand formulas. Later
 * tests instead load a saved project and strand through the data bundle's injector. The
 * one-element arrays given to get(...) receive the built elements so results can be read after the
 * run. JUnit makes a new instance per test, so the project, fan and master-data fields are fresh
 * each time.
 */
package com.elralor.elralor3.calculation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elralor.elralor3.calculation.errors.CalculationErrorCases;
import com.elralor.elralor3.calculation.visitor.SumUpPressureLossVisitor;
import com.elralor.elralor3.graphicaleditor.DataBundleMasterData;
import com.elralor.elralor3.graphicaleditor.builder.B;
import com.elralor.elralor3.graphicaleditor.builder.MasterDataTestFactory;
import com.elralor.elralor3.masterdata.model.interfaces.StrandSerializer;
import com.elralor.elralor3.model.masterdata.BlowOut;
import com.elralor.elralor3.model.masterdata.DIZData;
import com.elralor.elralor3.model.masterdata.DIZDataElement;
import com.elralor.elralor3.model.masterdata.TubeBuiltInPart;
import com.elralor.elralor3.model.masterdata.Tubing;
import com.elralor.elralor3.model.projectdata.CalculationParameters;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.ProjectSinglePipeFan;
import com.elralor.elralor3.model.projectdata.ProjectdataFactory;
import com.elralor.elralor3.model.projectdata.ProjectdataPackage;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.AdapterElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.HeatExchangerDecentralCentralElement;
import com.elralor.elralor3.model.stranddata.OutsideVentInElement;
import com.elralor.elralor3.model.stranddata.ProjectSinglePipeFanElement;

import java.io.InputStream;
import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Named;

import org.eclipse.e4.core.di.IInjector;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.junit.Test;

/**
 * Calculates small outlet strands (fan, pipe, roof outlet) built with the strand builder; the fan
 * "compact60" of the test master data has a planned airflow of 60 m³/h.
 */
public class CalculatorTest {

	/**
	 * Also set on the project below, so the expected formulas use the same density as the
	 * calculator.
	 */
	private static final double DENSITY = 1.2;
	private static final double ROUGHNESS = 0.022; // of the test master data's tubing
	private static final MasterDataTestFactory MD = new MasterDataTestFactory();

	private final Project project = ProjectdataFactory.eINSTANCE.createProject();
	private final ProjectSinglePipeFan projectFan = ProjectdataFactory.eINSTANCE.createProjectSinglePipeFan();
	private final Tubing tubing = MD.createTubing();
	/**
	 * A zeta of 1.0 makes the outlet's loss exactly one dynamic pressure. Inner and outer
	 * diameters match for each size from 80 to 160 mm, so the outlet fits whichever pipe size is
	 * used.
	 */
	private final BlowOut blowOut = withZeta(MD.createBlowOut(), 1.0, new int[][] { { 80, 80 }, { 100, 100 }, { 125, 125 }, { 160, 160 } });
	/**
	 * Holders that the builder's get(...) fills with the element just built.
	 */
	private final Object[] fan = new Object[1], tube = new Object[1], vent = new Object[1];
	private Calculator calculator;

	public CalculatorTest() {
		CalculationParameters cp = ProjectdataFactory.eINSTANCE.createCalculationParameters();
		cp.setDensity(DENSITY);
		// Both flow speed limits are 6 m/s, with and without a heat pump.
		cp.setMaxFlowSpeed(6);
		cp.setMaxFlowSpeedWithHeatPump(6);
		project.setCalcParam(cp);
		projectFan.setFan(MD.createSinglePipeFan());
	}

	/**
	 * Adds one DIZData row per inner and outer pair, all with the same zeta.
	 */
	private static <T extends DIZDataElement> T withZeta(T part, double zeta, int[][] innerAndOuter) {
		for (int[] d : innerAndOuter) {
			DIZData data = MD.createDIZData();
			data.setInnerDiameter(d[0]);
			data.setDiameter(d[1]);
			data.setZeta(zeta);
			part.getData().add(data);
		}
		return part;
	}

	/** roof outlet - pipe of the given length - fan with 10 % tolerance */
	private Strand strand(double length) {
		Strand s = B.Out().outsideVent().ref(blowOut).get(vent).tubing().setLength(length).ref(tubing).get(tube).singlePipeFan().ref(projectFan)
				.get(fan).toStrand();
		((ProjectSinglePipeFanElement) fan[0]).setToleranceIndication(10);
		return s;
	}

	private CalculationState calculate(Strand s) {
		// A new Calculator per run, kept in the field so the test can read its errors afterwards.
		calculator = new Calculator(project, "S1", s);
		return calculator.calculate();
	}

	private static BaseElement e(Object[] holder) {
		return (BaseElement) holder[0];
	}

	/**
	 * Example: 60 m³/h in an 80 mm pipe gives an area of π·0.08²/4 ≈ 0.005027 m², and 60 /
	 * 0.005027 ≈ 11937 m/h, which divided by 3600 is about 3.32 m/s.
	 */
	private static double speed(double airflow, int diameterMm) {
		double d = diameterMm / 1000d;
		return airflow / (Math.PI * d * d / 4) / 3600;
	}

	@Test
	public void resultsFollowTheFormulas() {
		assertEquals(CalculationState.OK, calculate(strand(3)));

		BaseElement pipe = e(tube), outlet = e(vent), f = e(fan);
		assertEquals("L1", f.getNumber());
		assertEquals("R1", pipe.getNumber());
		assertEquals(80, pipe.getInnerDiameter());
		double v = speed(pipe.getAirflow(), 80);
		assertEquals(v, pipe.getFlowSpeed(), 1e-9);
		// Pipe friction λ/d·ρ/2·v²·L with the roughness as λ: at about 61.3 m³/h, v ≈ 3.39 m/s and
		// ρ/2·v² ≈ 6.88 Pa; times 0.022 / 0.08 and 3 m this gives about 5.68 Pa, and the outlet
		// adds 6.88 Pa.
		assertEquals(ROUGHNESS / 0.08 * DENSITY / 2 * v * v * 3, pipe.getPressureLoss(), 1e-9);
		assertEquals(1.0 * DENSITY / 2 * v * v, outlet.getPressureLoss(), 1e-9);
		// the fan works against the loss of its whole path, at the airflow of its curve there
		assertEquals(pipe.getPressureLoss() + outlet.getPressureLoss(), f.getPressureLoss(), 1e-9);
		// Against roughly 12.6 Pa, the fan's curve gives it about 61.3 m³/h, a little above the
		// planned 60.
		assertEquals(61.28, f.getAirflow(), 0.5);
		assertTrue(calculator.getErrors().getErrors().isEmpty());
	}

	@Test
	public void fanBelowPlannedAirflowViolatesDin18017() {
		// 80 m of 80 mm pipe: the fan stays below 60 m³/h - 10 %, a warning only
		assertEquals(CalculationState.OK, calculate(strand(80)));
		// 54 is 60 m³/h minus the 10 % tolerance.
		assertTrue(e(fan).getAirflow() < 54);
		assertTrue(calculator.getErrors().contains(CalculationErrorCases.ERROR_NORM_3));
	}

	@Test
	public void pressureLossBeyondTheFanCurveFails() {
		// With 300 m of pipe the needed pressure lies beyond the fan curve, so the state turns to
		// ERROR.
		assertEquals(CalculationState.ERROR, calculate(strand(300)));
		assertTrue(calculator.getErrors().contains(CalculationErrorCases.ERROR_MAX_PRESSURELOSS));
	}

	@Test
	public void elementWithoutComponentFailsAsIncorrectStrand() {
		// No ref(...) on the pipe, so it carries no master data part; no holders are needed here.
		Strand s = B.Out().outsideVent().ref(blowOut).tubing().setLength(3).singlePipeFan().ref(projectFan).toStrand();
		assertEquals(CalculationState.ERROR, calculate(s));
		assertTrue(calculator.getErrors().contains(CalculationErrorCases.ERROR_INCORRECT_STRAND));
	}

	@Test
	public void tooHighPressureLossWidensThePipeBehindAnAdapter() {
		// Each row is an inner-to-outer step (80 to 100, 80 to 125, 100 to 125, 125 to 160) with a
		// small zeta of 0.1.
		TubeBuiltInPart enlargement = withZeta(MD.createTubeBuiltInPart(), 0.1, new int[][] { { 80, 100 }, { 80, 125 }, { 100, 125 }, { 125, 160 } });
		Object[] adapter = new Object[1];
		Strand s = B.Out().outsideVent().ref(blowOut).get(vent).tubing().setLength(75).ref(tubing).get(tube).adapter().ref(enlargement).get(adapter)
				.tubing().setLength(1).ref(tubing).singlePipeFan().ref(projectFan).get(fan).toStrand();
		((ProjectSinglePipeFanElement) fan[0]).setToleranceIndication(10);

		assertEquals(CalculationState.OK, calculate(s));
		// The adapter's outlet side and the 75 m pipe both become 100 mm, and with the wider pipe
		// the fan no longer falls below the tolerance band.
		assertEquals(100, ((AdapterElement) adapter[0]).getInnerDiameterOut());
		assertEquals(100, e(tube).getInnerDiameter());
		assertFalse(calculator.getErrors().contains(CalculationErrorCases.ERROR_NORM_3));
	}

	private Project haus;

	/** The strand below, loaded with its project "haus". */
	private Strand ventilationSystem() throws Exception {
		// Reading eINSTANCE registers the project data package, which loading the XMI resource
		// needs.
		ProjectdataPackage.eINSTANCE.eClass();
		IInjector di = DataBundleMasterData.bind();
		ResourceSet masterData = di.make(MasterDataResources.class, null).resourceSet;
		Resource projectResource = new XMIResourceImpl(URI.createURI("project"));
		// The project resource joins the master data's resource set while it loads, so its
		// references into master data resolve; resolveAll must run before the resource is removed
		// again.
		masterData.getResources().add(projectResource);
		try (InputStream in = getClass().getResourceAsStream("/strands/haus.projectData")) {
			projectResource.load(in, Collections.emptyMap());
		}
		EcoreUtil.resolveAll(projectResource);
		masterData.getResources().remove(projectResource);
		haus = (Project) projectResource.getContents().get(0);
		try (InputStream in = getClass().getResourceAsStream("/strands/ventilation-system-tpieces.gef")) {
			// The strand is deserialized against haus, which the tests then calculate with.
			return di.make(StrandSerializer.class, null).deserialize(haus, in);
		}
	}

	/** A strand saved by the program: exhaust riser with a "Lüftungssystem", T-pieces on both sides. */
	@Test
	public void aStrandWithAVentilationSystemOfTPiecesCalculates() throws Exception {
		Strand s = ventilationSystem();
		calculator = new Calculator(haus, "Abluft", s);
		CalculationState state = calculator.calculate();
		assertEquals(calculator.getErrors().getErrors().toString(), CalculationState.OK, state);
		for (Object e : s.getRoots().get(0).getElements()) {
			if (e instanceof AdapterElement a) {
				// both sides of each "Rohrerweiterung" fit the pipe beside it, the valve line too
				assertEquals(a.getNumber(), a.getInnerDiameterOut(), a.getConnections().get(0).getTo().getInnerDiameter());
				assertEquals(a.getNumber(), a.getInnerDiameter(), a.getConnections().get(1).getTo().getInnerDiameter());
			}
		}
	}

	@Test
	public void aSupplyValveSumsItsLossTowardsTheOutsideVentPastATPiece() {
		Object[] valve = new Object[1];
		// Supply strand: outside vent, pipe, a T-piece with a pipe and valve as its branch, then a
		// pipe and the captured valve after the T-piece.
		B.In().outsideVent().tubing().tpiece(B.In().tubing().valve()).tubing().valve().get(valve).toStrand();
		SumUpPressureLossVisitor sum = new SumUpPressureLossVisitor(false);
		sum.run(e(valve));
		// The summation runs from the valve back through the T-piece and ends at the outside vent.
		assertTrue(sum.getSummedUpTo() instanceof OutsideVentInElement);
	}

	@Test
	public void aHeatExchangerCurveWithoutA0PointIsReadAtTheAirflowThroughIt() throws Exception {
		Strand s = ventilationSystem();
		HeatExchangerDecentralCentralElement exchanger = null;
		for (Object e : s.getRoots().get(0).getElements()) {
			if (e instanceof HeatExchangerDecentralCentralElement h) {
				exchanger = h;
				// Without their 0-airflow points, the curves must be read between the remaining
				// points.
				h.getReference().getOutflowCurve().removeIf(c -> c.getAirflow() == 0);
				h.getReference().getInflowCurve().removeIf(c -> c.getAirflow() == 0);
			}
		}
		calculator = new Calculator(haus, "Abluft", s);
		assertEquals(calculator.getErrors().getErrors().toString(), CalculationState.OK, calculator.calculate());
		// the curve's points 200 -> 80 and 300 -> 150 Pa
		assertEquals(80 + (exchanger.getAirflow() - 200) * 0.7, exchanger.getPressureLoss(), 1e-6);
	}

	@Test
	public void aTooFastSupplyLineIsWidenedTowardsTheBlowerNotBackAtItsValve() throws Exception {
		Strand s = ventilationSystem();
		// A limit of 2 m/s makes the lines too fast, so the calculator has to widen them.
		haus.getCalcParam().setMaxFlowSpeed(2);
		calculator = new Calculator(haus, "Abluft", s);
		calculator.calculate();
		assertFalse(calculator.getErrors().getErrors().toString(), calculator.getErrors().contains(CalculationErrorCases.ERROR_DIAMETER_NOT_EXTENDABLE));
	}

	/**
	 * di.make fills this field from the binding named "masterdata_resources".
	 */
	static class MasterDataResources {
		@Inject
		@Named("masterdata_resources")
		ResourceSet resourceSet;
	}
}
