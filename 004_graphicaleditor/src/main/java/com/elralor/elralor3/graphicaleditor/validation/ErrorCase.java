/*
 * Defines the validation outcomes of the graphical editor and turns each one into user-facing
 * text. Each constant holds an optional Formatter that builds a message from Validator.Arguments.
 * Constants built with a string get a StaticFormatter that returns that fixed text. Constants
 * built with a lambda read elements and airflow arrays from the arguments. Constants built with no
 * argument fall back to their constant name. Warnings are marked by the WARNING_ name prefix in a
 * static table, which the two map helpers use to drop them.
 */
package com.elralor.elralor3.graphicaleditor.validation;

import com.elralor.elralor3.graphicaleditor.component.ComponentNames;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.model.projectdata.ProjectFan;
import com.elralor.elralor3.model.stranddata.BaseElement;

import java.util.EnumMap;
import java.util.Map;

public enum ErrorCase {
    /**
     * Constants declared without an argument get a null formatter, so toString(args) returns the
     * bare constant name for them.
     */
    INTERNAL_UPDATE_MAIN_LINE,
    INTERNAL_EXCEPTION("Diese Änderung würde einen grafischen Fehler verursachen!"),
    INTERNAL_FLOOR_INCONSISTENCY("Bitte Rohre manuell anpassen!"),
    INTERNAL_NULL_REFERENCE_FOUND,
    INTERNAL_FLOW_ERROR,
    INTERNAL_AIR_DIFFUSER_TPIECE_INVARIANT,
    INTERNAL_FLOOR_REFERENCE_INVALID,
    INTERNAL_TUBING_LENGTH_MUST_BE_LARGER_THAN_MINIMUM,
    WARNING_NORM("Strang ist nicht mehr konform zu den Normvorgaben!"),
    INCOMPATIBLE_CLASSES_CONNECTED((Formatter) (args) -> {
        // The message names the current element and the element it would be attached to, each
        // through ComponentNames.singular.
        BaseElement current = args.current;
        BaseElement previous = args.previous;
        return String.format("%s kann nicht an %s angeschlossen werden!",
                ComponentNames.singular(current),
                ComponentNames.singular(previous));
    }),
    HEAT_EXCHANGER_OUTLET_AIRFLOW_OVER_MAXIMUM((Formatter) (args) -> {
        // heAirflows entries: [0] outlet, [1] inlet, [2] maximum
        double[] arr = args.heAirflows.get(args.heatExchanger);
        double outlet = arr[0];
        double max = arr[2];
        // The excess is outlet minus maximum; an outlet of 180 with a maximum of 150 gives 30.0.
        double tooHigh = outlet - max;
        return String.format("Luftfluss im Abluftstrang des %s ist %.1f m³/h zu hoch (%.1f m³/h maximum)!",
                format(args.heatExchanger),
                tooHigh,
                max);
    }),
    INLET_TOO_MANY_VALVES_BEHIND_HEAT_EXCHANGER((Formatter) (args) -> {
        double[] arr = args.heAirflows.get(args.heatExchanger);
        return String.format("Gesamtluftfluss der Ventile auf Zuluftseite des %s ist %.1f m³/h zu hoch!",
                format(args.heatExchanger),
                -arr[1]);
    }),
    PLANNED_FLOW_SPEED_OUT_OF_RANGE((Formatter) (args) -> {
        // getPlannedFlowSpeed supplies [planned, maximum]; planned 120 against maximum 100 reports
        // 20.0.
        double[] arr = ErrorCaseChecker.getPlannedFlowSpeed(args.current);
        double planned = arr[0];
        double max = arr[1];
        double tooMuch = planned - max;
        return String.format("Geplanter Luftfluss für das Bauteil ist %.1f m³/h zu hoch (maximal %.1f m³/h)!",
                tooMuch,
                max);
    }),
    WARNING_HEAT_EXCHANGER_AIRFLOWS_NOT_EQUAL((Formatter) (args) -> {
        double[] arr = args.heAirflows.get(args.heatExchanger);
        double outlet = arr[0];
        double inlet = arr[1];
        // No space precedes %s because format() supplies its own leading space. The difference is
        // outlet minus inlet, so it turns negative when inlet is larger.
        return String.format("Volumenstrombalance des Wärmeübertragers%s ist ungleichmäßig (AB %.1f m³/h, ZU %.1f m³/h), Differenz %.1f m³/h!",
                format(args.heatExchanger),
                outlet,
                inlet,
                outlet - inlet);
    }),
    WARNING_BLOWER_AIRFLOW_TOO_LOW((Formatter) (args) -> {
        double[] arr = args.blowerAirflows.get(args.blower);
        double valveTotal = arr[0];
        // The blower's reference must be a ProjectFan, or this cast throws ClassCastException.
        double blowerMax = ProjectFanDAO.getMaxFanAirflow((ProjectFan) args.blower.getReference());
        // Valve total minus fan maximum: valves at 200 against a fan limit of 160 report 40.0.
        double tooHigh = valveTotal - blowerMax;
        return String.format("Luftfluss des Ventilators%s ist %.1f m³/h zu niedrig (Ventilator: %.1f m³/h; Ventile: %.1f m³/h)!",
                format(args.blower),
                tooHigh,
                blowerMax,
                valveTotal
        );
    }),
    VERTICAL_FLOOR_CEILING("Etagenübergänge können nur in vertikalen Rohren eingebaut werden!"),
    HORIZONTAL_BARRIER_WALL("Wandschotte können nur in horizontalen Rohren eingebaut werden!"),
    MULTIPLE_FANS_IN_FLOW_PATH("Es können nicht mehrere Lüfter hinterinander angeschlossen werden!"),
    MULTIPLE_HEAT_PUMPS_IN_FLOW_PATH("Es können nicht mehrere Wärmepumpen hintereinander angeschlossen werden!"),
    MULTIPLE_AIR_DIFFUSERS_IN_FLOW_PATH("Es können nicht mehrere Luftverteiler hintereinander angeschlossen werden!"),
    MULTIPLE_HEAT_EXCHANGERS_IN_FLOW_PATH("Es können nicht mehrere Wärmeübertrager hintereinander angeschlossen werden!"),
    HEAT_PUMP_WITHOUT_FAN("Wärmepumpen benötigen einen Lüfter um angschlossen werden zu können!"),
    OUTLET_VALVE_WITHOUT_FAN("Ventile benötigen einen Lüfter!"),
    INLET_VALVE_WITHOUT_FAN("Ventile benötigen einen Lüfter!"),
    MAIN_PIPE_END_MUST_BE_CAP("Der Enddeckel am Ende des Hauptstrangs kann nicht ersetzt werden!"),
    BLOWER_REQUIRES_COLD_SMOKE_BLOCKER("Der Ventilator kann nicht ohne eine Kaltrauchsperre eingefügt werden!"),
    NORMAL_FAN_BEHIND_HEAT_EXCHANGER("Hinter Wärmeübertragern können nur airclean Lüfter eingefügt werden!"),
    AIRCLEAN_FAN_FAN_NOT_BEHIND_HEAT_EXCHANGER("Airclean Lüfter können nur hinter Wärmeübertragern eingefügt werden!"),
    FANS_OR_VALVES_BEHIND_INLET_HEAT_EXCHANGER_FORBIDDEN("Im Zuluftstrang sind vor dem Wärmeübertrager keine Lüfter oder Ventile erlaubt!"),
    FIXABLE_ELEMENT_CROSSES_CEILING("Elemente dürfen Etagenübergänge nicht überschreiten!");

    /**
     * Indexed by ordinal and filled once by the static block below.
     */
    public static boolean[] IS_WARNING;

    static {
        // Enum constants are fully constructed before this block runs, so values() already lists
        // every case.
        IS_WARNING = new boolean[values().length];
        for (ErrorCase ec : values()) {
            IS_WARNING[ec.ordinal()] = ec.name().startsWith("WARNING_");
        }
    }

    public static <T> Map<ErrorCase, T> copyWithoutWarnings(Map<ErrorCase, T> map) {
        // Copies first so the caller's map is left unchanged. The copy is made for ErrorCase
        // itself, since the EnumMap constructor cannot tell the key type of an empty plain map.
        Map<ErrorCase, T> copy = new EnumMap<>(ErrorCase.class);
        // putAll accepts any map; an EnumMap target keeps ordinal order whatever the source map
        // type.
        copy.putAll(map);
        return removeWarnings(copy);
    }

    /**
     * Removes warnings in place and returns the same instance, so the map passed in must be
     * mutable.
     */
    public static <T> Map<ErrorCase, T> removeWarnings(Map<ErrorCase, T> map) {
        for (int i = 0; i < IS_WARNING.length; i++) {
            if (IS_WARNING[i]) {
                map.remove(values()[i]);
            }
        }
        return map;
    }

    /**
     * Builds a name suffix for messages: number "A1" and description "Bath" give " A1 (Bath)".
     * Null or empty parts are skipped, so an element with neither gives "".
     */
    private static String format(BaseElement e) {
        StringBuilder sb = new StringBuilder();
        if (e.getNumber() != null && !e.getNumber().isEmpty()) {
            sb.append(' ').append(e.getNumber());
        }
        if (e.getDescription() != null && !e.getDescription().isEmpty()) {
            sb.append(' ').append('(').append(e.getDescription()).append(')');
        }
        return sb.toString();
    }


    public final Formatter formatter;

    ErrorCase() {
        // The cast is needed because a bare null would match both the Formatter and the String
        // constructor.
        this((Formatter) null);
    }

    ErrorCase(Formatter formatter) {
        this.formatter = formatter;
    }

    ErrorCase(String str) {
        this.formatter = new StaticFormatter(str);
    }

    /**
     * Kept as the constant name but deprecated, so that message text is taken from toString(args)
     * instead.
     */
    @Override
    @Deprecated
    public String toString() {
        return super.toString();
    }

    public String toString(Validator.Arguments args) {
        // Argument-less cases fall back to the constant name, the same text that Enum.toString
        // gives.
        if (formatter == null) {
            return super.toString();
        }
        return formatter.getText(args);
    }

    public interface Formatter {
        String getText(Validator.Arguments args);
    }

    /**
     * Wraps a fixed message and ignores the validation arguments.
     */
    private static class StaticFormatter implements Formatter {

        private final String str;

        private StaticFormatter(String str) {
            this.str = str;
        }

        @Override
        public String getText(Validator.Arguments args) {
            return str;
        }
    }
}
