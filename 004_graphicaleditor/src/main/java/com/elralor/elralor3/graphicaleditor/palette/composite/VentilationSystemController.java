/*
 * Drives the dialog that configures a ventilation system and produces the CreationFactory for it.
 * Before opening the dialog, it gathers from the project and the fan DAO the exhaust fans, the
 * heat exchangers for each system type, and the name-sorted inlet and exhaust valves. The dialog
 * calls generateResult with each Settings, which computes airflow figures and count bounds, stores
 * a new VentilationSystemFactory in the factory field and returns a Result with a preview Strand.
 * The factory from the last call is returned when OK is pressed, and null otherwise. getProject
 * caches the project on first use, and several helpers read that cached field directly.
 */
package com.elralor.elralor3.graphicaleditor.palette.composite;

import com.elralor.elralor3.graphicaleditor.editor.ProjectGetter;
import com.elralor.elralor3.graphicaleditor.figures.DummyFigure;
import com.elralor.elralor3.graphicaleditor.palette.factory.VentilationSystemFactory;
import com.elralor.elralor3.graphicaleditor.palette.ui.VentilationSystemDialog;
import com.elralor.elralor3.graphicaleditor.util.StrandHelper;
import com.elralor.elralor3.masterdata.model.Compare;
import com.elralor.elralor3.masterdata.model.ComponentEquality;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.Valve;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.ProjectFan;
import com.elralor.elralor3.model.projectdata.ProjectSinglePipeFan;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.util.Func1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.Workbench;

@Creatable
public final class VentilationSystemController implements CreateCompositeController {
	public enum VentilationSystemType { DecentralCentral, CentralCentral, CentralCompact }
	public enum TubingType { AirDiffuser, TPieces }
	/**
	 * Fixed lookup from system type to the descriptor of its heat exchanger category;
	 * getHeatExchangers queries the DAO once per entry.
	 */
	private static final Map<VentilationSystemType, ComponentDescriptor> heatExchangerFilter =
			new EnumMap<VentilationSystemType, ComponentDescriptor>(VentilationSystemType.class);
	static {
		heatExchangerFilter.put(VentilationSystemType.DecentralCentral, ComponentDescriptor.HeatExchanger_dz);
		heatExchangerFilter.put(VentilationSystemType.CentralCentral, ComponentDescriptor.HeatExchanger_zz);
		heatExchangerFilter.put(VentilationSystemType.CentralCompact, ComponentDescriptor.HeatExchanger_zk);
	}
	/**
	 * Immutable snapshot of the dialog's choices, passed to generateResult and into
	 * VentilationSystemFactory.
	 */
	public static final class Settings {
		public final boolean leftRightFlipped;
		public final VentilationSystemType type;
		public final Component heatExchanger;
		public final int numExhausts;
		public final int numInlets;
		public final boolean combinedExhausts;
		public final boolean combinedInlets;
		public final TubingType exhaustTubingType;
		public final TubingType inletTubingType;
		public final ProjectSinglePipeFan exhaustFan;
		public final Valve exhaustValve;
		public final Valve inletValve;
		public final int toleranceIndication;
		public Settings(final boolean flipped, final VentilationSystemType type, final Component heatExchanger,
				final int numExhausts, final int numInlets, final boolean combinedExhausts,
				final boolean combinedInlets, final TubingType exhaustType, final TubingType inletType,
				final ProjectSinglePipeFan exhaustFan, final Valve exhaustValve, final Valve inletValve,
				final int toleranceIndication) {
			leftRightFlipped = flipped;
			this.type = type;
			this.heatExchanger = heatExchanger;
			this.numExhausts = numExhausts;
			this.numInlets = numInlets;
			this.combinedExhausts = combinedExhausts;
			this.combinedInlets = combinedInlets;
			this.exhaustTubingType = exhaustType;
			this.inletTubingType = inletType;
			this.exhaustFan = exhaustFan;
			this.exhaustValve = exhaustValve;
			this.inletValve = inletValve;
			this.toleranceIndication = toleranceIndication;
		}
	}

	/**
	 * Airflow figures and count bounds sent back to the dialog; strand is null in the copy given
	 * to the factory and set in the copy that is returned.
	 */
	public static final class Result {
		public final Strand strand;
		public final double exhaustFlowSpeed;
		public final double inletFlowSpeed;
		public final double maximumExhaustFlowSpeed;
		public final double maximumInletFlowSpeed;
		public final int minExhausts;
		public final int minInlets;
		public final int maxExhausts;
		public final int maxInlets;
		public Result(final Strand strand, final double exhaustFlowSpeed, final double inletFlowSpeed,
				final double maximumExhaustFlowSpeed, final double maximumInletFlowSpeed, final int minExhausts,
				final int minInlets, final int maxExhausts, final int maxInlets) {
			super();
			this.strand = strand;
			this.exhaustFlowSpeed = exhaustFlowSpeed;
			this.inletFlowSpeed = inletFlowSpeed;
			this.maximumExhaustFlowSpeed = maximumExhaustFlowSpeed;
			this.maximumInletFlowSpeed = maximumInletFlowSpeed;
			this.minExhausts = minExhausts;
			this.minInlets = minInlets;
			this.maxExhausts = maxExhausts;
			this.maxInlets = maxInlets;
		}


	}
	private final ProjectFanDAO projectFanDAO;
	private final ProjectGetter projectGetter;
	/**
	 * Filled by getProject; getHeatExchangers, both valve helpers and showDialogAndMakeFactory
	 * read this field directly, so they rely on getProject having run first.
	 */
	private Project project;
	private CreationFactory factory;

	@Inject
	public VentilationSystemController(final ProjectGetter project, final ProjectFanDAO projectFanDAO) {
		this.projectGetter = project;
		this.projectFanDAO = projectFanDAO;
	}

	/**
	 * Loads the project from projectGetter once and reuses it on later calls.
	 */
	private Project getProject() {
		if (project == null) {
			project = projectGetter.get();
		}
		return project;
	}

	@Override
	public CreationFactory showDialogAndMakeFactory() {
		final Shell shell = getOrCreateParentShell();
		final VentilationSystemController self = this;
		// This must stay the first lookup: getExhaustFans goes through getProject, which fills the
		// project field that the following calls and the tolerance argument read directly.
		final List<ProjectSinglePipeFan> fans = getExhaustFans();
		final Map<VentilationSystemType, Collection<Component>> heatExchangers = getHeatExchangers();
		final List<Valve> inletValves = getInletValves();
		final List<Valve> exhaustValves = getExhaustValves();
		final VentilationSystemDialog dialog = new VentilationSystemDialog(shell, heatExchangers, fans, inletValves, exhaustValves, new Func1<Settings, Result>() {
			@Override
			public Result run(final Settings settings) {
				return self.generateResult(settings);
			}
		}, project.getCalcParam().getToleranceIndication());
		final boolean okPressed = dialog.open();
		// factory holds the one from the last generateResult call; cancel returns null, and OK
		// before any preview also returns null.
		return okPressed ? factory : null;
	}

	private List<Valve> getInletValves() {
		// The DAO query uses the project field, which getExhaustFans filled earlier.
		final Collection<Valve> collection = projectFanDAO.getComponents(ComponentDescriptor.InletValve, project, Valve.class);
		final List<Valve> list = new ArrayList<Valve>(collection);
		// The list is sorted by name, then handed with the project's built-in inlet valve to
		// ComponentEquality.moveToStart, whose returned list is what the dialog receives.
		Collections.sort(list, Compare.Components.byName);
		return ComponentEquality.moveToStart(getProject().getBuiltInParts().getInletValve(), list);
	}

	private List<Valve> getExhaustValves() {
		final Collection<Valve> collection = projectFanDAO.getComponents(ComponentDescriptor.OutletValve, project, Valve.class);
		final List<Valve> list = new ArrayList<Valve>(collection);
		// Same steps as getInletValves, using the outlet descriptor and the project's built-in
		// outlet valve.
		Collections.sort(list, Compare.Components.byName);
		return ComponentEquality.moveToStart(getProject().getBuiltInParts().getOutletValve(), list);
	}

	private Result generateResult(final Settings settings) {
		// The heat exchanger's maximum airflow is the reference for every figure below; for
		// example, max 300 with an inlet valve maximum of 40 gives minInlets ceil(7.5) = 8.
		final double max = ProjectFanDAO.getMaxHeatExchangerAirflow(settings.heatExchanger);
		final double inletMaxFlowSpeed = ProjectFanDAO.getMaxValveAirflow(settings.inletValve);
		final int minInlets = (int)Math.ceil(max / inletMaxFlowSpeed);
		// The upper bound of 10 always applies to inlets, and to exhausts unless the decentral
		// branch replaces it.
		final int maxInlets = 10;
		int minExhausts = 1;
		int maxExhausts = 10;
		final double exhaustMaxFlowSpeed;
		final double exhaustFlowSpeed;
		final double inletFlowSpeed;
		// In the decentral case each exhaust carries what the fan can, capped at max, and the
		// inlets share the exhausts' total; for example, max 300 and a fan maximum of 50 give 50
		// per exhaust, maxExhausts floor(6) = 6, minExhausts floor(3) = 3, and 6 exhausts over 8
		// inlets give 37.5 per inlet.
		if (settings.type == VentilationSystemType.DecentralCentral) {
			exhaustMaxFlowSpeed = max;
			// The cast to ProjectFan must hold for the selected fan, or a ClassCastException ends
			// the call.
			exhaustFlowSpeed = Math.min(max, ProjectFanDAO.getMaxFanAirflow((ProjectFan) settings.exhaustFan));
			maxExhausts = (int)Math.floor(max / exhaustFlowSpeed);
			// This is double arithmetic, so numInlets of 0 gives infinity or NaN rather than an
			// exception.
			inletFlowSpeed = exhaustFlowSpeed * settings.numExhausts / settings.numInlets;
			minExhausts = (int) Math.floor(max / 100);
		}else {
			exhaustMaxFlowSpeed = ProjectFanDAO.getMaxValveAirflow(settings.exhaustValve);
			exhaustFlowSpeed = max / settings.numExhausts;
			minExhausts = (int)Math.ceil(max / exhaustMaxFlowSpeed);
			inletFlowSpeed = max / settings.numInlets;
		}
		// A strand-less Result comes first because the factory needs these figures before it can
		// produce the element the strand is made from.
		final Result tmpResults = new Result(null, exhaustFlowSpeed, inletFlowSpeed,
				exhaustMaxFlowSpeed, inletMaxFlowSpeed, minExhausts, minInlets, maxExhausts, maxInlets);
		// The stored factory is replaced on every call, so the one returned after OK matches the
		// last settings the dialog evaluated.
		factory = new VentilationSystemFactory(settings, tmpResults);
		final VentilationSystemFactory elementFactory = (VentilationSystemFactory) factory.getNewObject();
		// An OUTLET-typed dummy figure and a null first argument let the factory build the element
		// without an editor.
		final DummyFigure dummyFigure = new DummyFigure();
		dummyFigure.strandType = StrandType.OUTLET;
		final BaseElement e = elementFactory.getNewObject(null, dummyFigure);
		final Strand strand = StrandHelper.make(e);
		return new Result(strand, exhaustFlowSpeed, inletFlowSpeed, exhaustMaxFlowSpeed, inletMaxFlowSpeed, minExhausts, minInlets, maxExhausts, maxInlets);
	}

	private List<ProjectSinglePipeFan> getExhaustFans() {
		return getProject().getAircleanFans();
	}

	/**
	 * The map gets one entry per key of heatExchangerFilter, three in all, each holding the DAO's
	 * components for that type's descriptor.
	 */
	private Map<VentilationSystemType, Collection<Component>> getHeatExchangers() {
		final Map<VentilationSystemType, Collection<Component>> heatExchangers =
				new EnumMap<VentilationSystemType, Collection<Component>>(VentilationSystemType.class);
		for (final Map.Entry<VentilationSystemType, ComponentDescriptor> e : heatExchangerFilter.entrySet()) {
			final ComponentDescriptor componentDescriptor = e.getValue();
			heatExchangers.put(e.getKey(), projectFanDAO.getComponents(componentDescriptor, project));
		}
		return heatExchangers;
	}

	private static Shell getOrCreateParentShell() {
		// Without a running workbench, a new Display and Shell act as the parent; otherwise the
		// active workbench window's shell does.
		if (Workbench.getInstance() == null) {
			return new Shell(new Display());
		}
		return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
	}
}
