/*
 * Validates a strand by walking its element graph from each root and running every registered
 * `ErrorCaseChecker` on each element reached. The first error found for each `ErrorCase` is
 * collected into one shared `EnumMap`. `Arguments` carries the per-step walk state. Checkers may
 * hand back a changed copy of it to set flags or stop the walk, and its two airflow maps are
 * shared by all copies made from one start. During recursion the walk follows only connections
 * whose flow direction fits the current strand type. From an outlet strand, it finds inlet end
 * elements and restarts there as an inlet walk, using a copy that shares the results. After each
 * walk, heat exchanger airflow totals are compared, and then layout delta errors and ceiling
 * crossings from the `LayoutResults` are added.
 */
package com.elralor.elralor3.graphicaleditor.validation;

import com.elralor.elralor3.graphicaleditor.DebugFlags;
import com.elralor.elralor3.graphicaleditor.layout.CeilingCrossedError;
import com.elralor.elralor3.graphicaleditor.layout.CeilingCrossedFixer;
import com.elralor.elralor3.graphicaleditor.layout.DeltaError;
import com.elralor.elralor3.graphicaleditor.layout.LayoutResults;
import com.elralor.elralor3.graphicaleditor.util.FigureMap;
import com.elralor.elralor3.graphicaleditor.util.RecursionControl;
import com.elralor.elralor3.graphicaleditor.util.VirtualGEF;
import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.projectdata.StrandRoot;
import com.elralor.elralor3.model.stranddata.AbstractHeatExchangerElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.OutsideVentInElement;
import com.elralor.elralor3.model.stranddata.ProjectBlowerElement;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.SneakyThrows;

import org.eclipse.emf.common.util.EList;

public class Validator {

    /**
     * Holds the walk state for one step. Every derivation builds a new instance. The airflow maps
     * are passed along by reference, so values written through any copy are seen by the start
     * instance that `validate` later reads.
     */
    public static class Arguments {

        @Override
        public String toString() {
            return "Arguments [previous=" + previous + ", current=" + current + "]";
        }

        /**
         * Nothing in this class changes this value after `start`. It becomes STOP only through
         * replacement arguments returned by a checker, and `recurse` then ends the whole walk.
         */
        public final RecursionControl control;
        /**
         * This is the direction a connection must have, as seen from `strandType`, for the walk to
         * follow it.
         */
        private final FlowDirection flowDirection;
        public final StrandType strandType;
        /**
         * Null for the first element of a walk or restart.
         */
        public final BaseElement previous;
        public final BaseElement current;
        public final Strand strand;

        /**
         * True only for the walk from the first root. `validate` clears it for every other root.
         */
        public final boolean mainLine;
        public final boolean fanSeen;
        public final boolean heatPumpSeen;
        public final boolean airDiffuserSeen;
        public final boolean heatExchangerSeen;
        public final boolean valveSeen;

        public final AbstractHeatExchangerElement<?> heatExchanger;
        public final ProjectBlowerElement blower;
        /**
         * Values have three slots. `validate` reads index 0 as outlet airflow and index 1 as inlet
         * airflow, and writes the maximum into index 2.
         */
        public final Map<AbstractHeatExchangerElement<?>, double[]> heAirflows;
        public final Map<ProjectBlowerElement, double[]> blowerAirflows;

        public Arguments(Map<AbstractHeatExchangerElement<?>, double[]> heAirflows,
                Map<ProjectBlowerElement, double[]> blowerAirflows, RecursionControl control,
                FlowDirection flowDirection, BaseElement previous, BaseElement current, Strand strand,
                StrandType strandType, boolean mainLine, boolean fanSeen, boolean heatPumpSeen, boolean airDiffuserSeen,
                boolean heatExchangerSeen, boolean valveSeen, AbstractHeatExchangerElement<?> heatExchanger,
                ProjectBlowerElement blower) {

            this.heAirflows = heAirflows;
            this.blowerAirflows = blowerAirflows;
            this.control = control;
            this.flowDirection = flowDirection;
            this.strandType = strandType;

            this.previous = previous;
            this.current = current;
            this.strand = strand;

            this.mainLine = mainLine;
            this.fanSeen = fanSeen;
            this.heatPumpSeen = heatPumpSeen;
            this.airDiffuserSeen = airDiffuserSeen;
            this.heatExchangerSeen = heatExchangerSeen;
            this.valveSeen = valveSeen;

            this.heatExchanger = heatExchanger;
            this.blower = blower;
        }

        public static Arguments start(Strand strand, BaseElement start) {
            return start(strand, start, new HashMap<AbstractHeatExchangerElement<?>, double[]>(),
                    new HashMap<ProjectBlowerElement, double[]>(), null, null);
        }

        /**
         * A root that is an `OutsideVentInElement` starts an inlet strand that follows outward
         * connections. Any other root starts an outlet strand that follows inward connections. All
         * seen-flags start false, `mainLine` true, `control` CONTINUE and `previous` null.
         */
        public static Arguments start(Strand strand, BaseElement start,
                Map<AbstractHeatExchangerElement<?>, double[]> heMap, Map<ProjectBlowerElement, double[]> blowerMap,
                AbstractHeatExchangerElement<?> heatExchanger, ProjectBlowerElement blower) {

            StrandType outlet;
            FlowDirection flowDirection;
            if (start instanceof OutsideVentInElement) {
                outlet = StrandType.INLET;
                flowDirection = FlowDirection.OUT;
            } else {
                outlet = StrandType.OUTLET;
                flowDirection = FlowDirection.IN;
            }

            return new Arguments(heMap, blowerMap, RecursionControl.CONTINUE, flowDirection, null, start, strand,
                    outlet, true, false, false, false, false, false, heatExchanger, blower);
        }

        /**
         * Moves the walk one step. The old current element becomes `previous`, which `recurse`
         * uses to avoid going straight back and to find the connection index it arrived through.
         */
        public Arguments next(BaseElement nextElement) {
            return new Arguments(heAirflows, blowerAirflows, control, flowDirection, this.current, nextElement, strand,
                    strandType, mainLine, fanSeen, heatPumpSeen, airDiffuserSeen, heatExchangerSeen, valveSeen,
                    heatExchanger, blower);
        }

        /**
         * Keeps the shared maps and the current heat exchanger and blower. It resets everything
         * else through `start`, so flags are cleared, `previous` is null and `mainLine` is true
         * again.
         */
        public Arguments restart(BaseElement startElement) {
            return start(strand, startElement, heAirflows, blowerAirflows, heatExchanger, blower);
        }

        /**
         * Changes only the strand type. The flow direction stays as the preceding restart chose it
         * from the start element.
         */
        public Arguments switchToInletStrand() {
            return new Arguments(heAirflows, blowerAirflows, control, flowDirection, previous, current, strand,
                    StrandType.INLET, mainLine, fanSeen, heatPumpSeen, airDiffuserSeen, heatExchangerSeen, valveSeen,
                    heatExchanger, blower);
        }

        public Arguments noLongerMainLine() {
            return new Arguments(heAirflows, blowerAirflows, control, flowDirection, previous, current, strand,
                    strandType, false, fanSeen, heatPumpSeen, airDiffuserSeen, heatExchangerSeen, valveSeen,
                    heatExchanger, blower);
        }

        public Arguments fanSeen() {
            return new Arguments(heAirflows, blowerAirflows, control, flowDirection, previous, current, strand,
                    strandType, mainLine, true, heatPumpSeen, airDiffuserSeen, heatExchangerSeen, valveSeen,
                    heatExchanger, blower);
        }

        public Arguments heatPumpSeen() {
            return new Arguments(heAirflows, blowerAirflows, control, flowDirection, previous, current, strand,
                    strandType, mainLine, fanSeen, true, airDiffuserSeen, heatExchangerSeen, valveSeen, heatExchanger,
                    blower);
        }

        public Arguments airDiffuserSeen() {
            return new Arguments(heAirflows, blowerAirflows, control, flowDirection, previous, current, strand,
                    strandType, mainLine, fanSeen, heatPumpSeen, true, heatExchangerSeen, valveSeen, heatExchanger,
                    blower);
        }

        /**
         * Adds a zeroed three-slot entry only the first time. Seeing the same heat exchanger again
         * keeps the airflow already gathered for it.
         */
        public Arguments heatExchangerSeen(AbstractHeatExchangerElement<?> heatExchanger) {
            if (!heAirflows.containsKey(heatExchanger)) {
                heAirflows.put(heatExchanger, new double[3]);
            }
            return new Arguments(heAirflows, blowerAirflows, control, flowDirection, previous, current, strand,
                    strandType, mainLine, fanSeen, heatPumpSeen, airDiffuserSeen, true, valveSeen, heatExchanger,
                    blower);
        }

        /**
         * Same pattern as `heatExchangerSeen`, with a one-slot entry per blower. It does not set a
         * seen-flag.
         */
        public Arguments blowerSeen(ProjectBlowerElement blower) {
            if (!blowerAirflows.containsKey(blower)) {
                blowerAirflows.put(blower, new double[1]);
            }
            return new Arguments(heAirflows, blowerAirflows, control, flowDirection, previous, current, strand,
                    strandType, mainLine, fanSeen, heatPumpSeen, airDiffuserSeen, heatExchangerSeen, valveSeen,
                    heatExchanger, blower);
        }

        public Arguments valveSeen() {
            return new Arguments(heAirflows, blowerAirflows, control, flowDirection, previous, current, strand,
                    strandType, mainLine, fanSeen, heatPumpSeen, airDiffuserSeen, heatExchangerSeen, true, heatExchanger,
                    blower);
        }
    }

    /**
     * Checked exceptions, for example from closing the `VirtualGEF`, are rethrown without being
     * declared. The results are computed inside the try, so validation finishes before the virtual
     * editor is closed.
     */
    @SneakyThrows
    public static Map<ErrorCase, ErrorCaseCheckerResult> validateOnVirtualGEF(Strand strand) {
        try (VirtualGEF vgef = VirtualGEF.withoutLayouting(strand)) {
            LayoutResults layoutResults = vgef.layout();
            return validate(strand, layoutResults);
        }
    }

    /**
     * Runs the graph walk first, then the delta and ceiling checks. All three write distinct keys
     * into one `EnumMap`, so the returned map iterates in `ErrorCase` declaration order.
     */
    public static Map<ErrorCase, ErrorCaseCheckerResult> validate(Strand strand, LayoutResults layoutResults) {

        Map<ErrorCase, ErrorCaseCheckerResult> map = new EnumMap<>(ErrorCase.class);

        validate(strand, layoutResults.figureMap, map);
        warnOnDeltaErrors(layoutResults, map);
        addCrossesCeilingErrors(layoutResults, map);

        return map;
    }

    private static Map<ErrorCase, ErrorCaseCheckerResult> validate(Strand strand, FigureMap editPartMap,
            Map<ErrorCase, ErrorCaseCheckerResult> results) {

        EList<StrandRoot> roots = strand.getRoots();

        // For each root element in our strand...
        for (int i = 0; i < roots.size(); i++) {
            StrandRoot sr = roots.get(i);
            // Each root gets fresh airflow maps. Because of this, the heat exchanger checks below
            // see only exchangers met from this root.
            Arguments args = Arguments.start(strand, sr.getRootElement());

            if (i != 0) {
                args = args.noLongerMainLine();
            }

            // Each root gets a new `Validator`, so the visited set restarts, but results are
            // shared. An `ErrorCase` already recorded from an earlier root is not checked again.
            new Validator(results, editPartMap).recurse(args);

            // `args` is the start instance, yet it sees every entry, because all arguments derived
            // during the walk share its map.
            for (Map.Entry<AbstractHeatExchangerElement<?>, double[]> e : args.heAirflows.entrySet()) {
                double max = ProjectFanDAO.getMaxHeatExchangerAirflow(e.getKey().getReference());
                double[] arr = e.getValue();
                double outlet = arr[0];
                double inlet = arr[1];
                // Stores the maximum in the array so the error's arguments carry it together with
                // both airflows.
                arr[2] = max;
                // Allows a difference of up to 1. Example: outlet 250 and inlet 248.5 differ by
                // 1.5, which gives the warning. Outlet 300 against a maximum of 280 gives the
                // second error as well.
                if (Math.abs(inlet - outlet) > 1) {
                    results.put(ErrorCase.WARNING_HEAT_EXCHANGER_AIRFLOWS_NOT_EQUAL,
                            ErrorCaseCheckerResult.errorArgs(args.heatExchangerSeen(e.getKey())));
                }
                if (outlet > max) {
                    results.put(ErrorCase.HEAT_EXCHANGER_OUTLET_AIRFLOW_OVER_MAXIMUM,
                            ErrorCaseCheckerResult.errorArgs(args.heatExchangerSeen(e.getKey())));
                }
            }
        }

        return results;
    }

    private static Map<ErrorCase, ErrorCaseCheckerResult> warnOnDeltaErrors(LayoutResults layoutResults,
            Map<ErrorCase, ErrorCaseCheckerResult> results) {

        // Any delta error at all sets the inconsistency error. The listing on stderr is printed
        // only when the debug flag is on.
        if (!layoutResults.deltaErrors.isEmpty()) {
            results.put(ErrorCase.INTERNAL_FLOOR_INCONSISTENCY, ErrorCaseCheckerResult.error());
            if (DebugFlags.validationPrintDeltaErrors()) {
                System.err.println("Warning, delta problems:");
                for (DeltaError deltaError : layoutResults.deltaErrors) {
                    System.err.println(deltaError);
                }
                return results;
            }
        }

        return results;
    }

    private static Map<ErrorCase, ErrorCaseCheckerResult> addCrossesCeilingErrors(LayoutResults layoutResults,
            Map<ErrorCase, ErrorCaseCheckerResult> results) {

        // The crossing list is stored as the result's data, so callers can act on each crossing.
        List<CeilingCrossedError> ceilingCrossedErrors = CeilingCrossedFixer.checkFloorPositions(layoutResults.figureMap,
                layoutResults.floorMap, layoutResults.floorPositions);
        if (!ceilingCrossedErrors.isEmpty()) {
            results.put(ErrorCase.FIXABLE_ELEMENT_CROSSES_CEILING,
                    ErrorCaseCheckerResult.errorObj(ceilingCrossedErrors));
        }

        return results;
    }

    /**
     * Per instance. It stops cycles in the connection graph from recursing forever. It also means
     * an element reachable by two paths is checked only with the arguments of the first path.
     */
    private final Set<BaseElement> visited = new HashSet<>();
    private final Map<ErrorCase, ErrorCaseCheckerResult> results;
    private final FigureMap map;

    protected Validator(Map<ErrorCase, ErrorCaseCheckerResult> results, FigureMap map) {
        this.map = map;
        this.results = results;
    }

    /**
     * Handles one element: mark it visited, run the checkers, then follow its connections.
     * Connections of the same strand type are followed only if their direction matches. A change
     * of strand type seen from an outlet strand spawns inlet walks. STOP from any point ends the
     * whole walk.
     */
    public RecursionControl recurse(Arguments args) {

        BaseElement current = args.current;
        if (current == null) {
            return RecursionControl.CONTINUE;
        }
        if (!visited.add(current)) {
            return RecursionControl.CONTINUE;
        }

        // Must run before the connections are followed, because flags set by checkers, such as
        // `fanSeen`, have to reach the elements below through `next`.
        args = onElement(args);
        if (args.control == RecursionControl.STOP) {
            return RecursionControl.STOP;
        }

        EList<Connection> connections = current.getConnections();
        BaseElement previous = args.previous;
        // -1 marks a start element. `isFromSameStrandType` then treats all its connections as the
        // same strand type.
        final int reachedVia = previous == null ? -1 : current.getConnectionIndex(previous);

        for (int i = 0; i < connections.size(); i++) {

            // If there is no connection, or we came from that connection, skip it.
            BaseElement to = connections.get(i).getTo();
            if (to == null || to == previous) {
                continue;
            }

            // What is the flow direction (from strand-type's perspective) of this connection?
            FlowDirection flow = current.getFlowDirection(args.strandType, i);

            // If the connection comes from the same strand type...
            if (isFromSameStrandType(reachedVia, current, i)) {
                Arguments next = args.next(to);

                // And it has the direction we should see at this strand type...
                if (flow == args.flowDirection) {

                    // Well in that case, we can only go there.
                    if (recurse(next) == RecursionControl.STOP) {
                        return RecursionControl.STOP;
                    }
                }

            } else {
                // Inlet walks never branch into another strand type. Only an outlet walk switches,
                // and only into an inlet one.
                if (args.strandType == StrandType.OUTLET) {
                    // If we come from an inlet connection, we need to find out what the inlet start elements may be (1
                    // or 2)...
                    List<BaseElement> startElements = findInletStartElements(current, to);
                    for (BaseElement e : startElements) {
                        Arguments switchToInletStrand = args.restart(e).switchToInletStrand();
                        // The copy has its own visited set but shares the results. Inlet elements
                        // are therefore checked even if they were marked during an earlier walk.
                        if (this.getCopy().recurse(switchToInletStrand) == RecursionControl.STOP) {
                            return RecursionControl.STOP;
                        }
                    }
                }
            }
        }

        return RecursionControl.CONTINUE;
    }

    /**
     * Tries every `ErrorCase` in declaration order, skipping cases already recorded (the first
     * occurrence wins) and cases with no registered checker. Replacement arguments from one
     * checker are passed on to later checkers and back to `recurse`. A recorded error stores the
     * arguments as they were at that point.
     */
    protected Arguments onElement(Arguments args) {
        for (ErrorCase errorCase : ErrorCase.values()) {
            if (results.containsKey(errorCase)) {
                continue;
            }
            ErrorCaseChecker checker = ErrorCaseChecker.MAP.get(errorCase);
            if (checker == null) {
                continue;
            }
            ErrorCaseCheckerResult result = checker.check(map, args);
            if (result.args != null) {
                args = result.args;
            }
            if (result.error) {
                results.put(errorCase, new ErrorCaseCheckerResult(result.error, args, result.data));
            }
        }
        return args;
    }

    /**
     * Searches from `current` away from `previous` for elements with exactly one connection whose
     * connection 0 points IN from the inlet strand's view. It may find none, one or several.
     */
    private static List<BaseElement> findInletStartElements(BaseElement previous, BaseElement current) {
        return findInElements(new HashSet<BaseElement>(), new LinkedList<BaseElement>(), previous, current);
    }

    private static List<BaseElement> findInElements(Set<BaseElement> visited, List<BaseElement> list,
            BaseElement previous, BaseElement current) {
        // Stops on cycles. Because the set is shared across the whole search, each element is
        // listed at most once.
        if (!visited.add(current)) {
            return list;
        }

        EList<Connection> connections = current.getConnections();

        final int n = connections.size();

        boolean endElement = n == 1;
        boolean hasInConnection = current.getFlowDirection(StrandType.INLET, 0) == FlowDirection.IN;
        if (endElement && hasInConnection) {
            list.add(current);
        }

        // The search does not pass beyond an element with four connections. Such an element is
        // still marked visited but is never listed, since only elements with one connection can
        // be.
        if (n == 4) {
            return list;
        }

        for (int i = 0; i < n; i++) {
            BaseElement to = connections.get(i).getTo();
            // If there is no connection, or we came from that connection, skip it.
            if (to == null || to == previous) {
                continue;
            }
            findInElements(visited, list, current, to);
        }

        return list;
    }

    /**
     * Returns true for a start element (-1). Otherwise it lets the element decide whether the
     * arrival connection `from` and connection `i` belong to the same strand type.
     */
    static boolean isFromSameStrandType(int from, BaseElement current, int i) {
        if (from == -1) {
            return true;
        }
        if (current.isSameStrandType(from, i)) {
            return true;
        }
        return false;
    }

    /**
     * Shares the results map and figure map but starts an empty visited set.
     */
    protected Validator getCopy() {
        return new Validator(results, map);
    }
}
