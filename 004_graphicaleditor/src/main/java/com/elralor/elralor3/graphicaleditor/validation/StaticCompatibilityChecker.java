/*
 * Checks that each element and the element it was reached from form a permitted pair, using a
 * fixed table of type pairs. `check` is called by the validator walk for every visited element and
 * compares `args.current` with `args.previous`. The static `isAllowed` overloads do the lookup.
 * Rows are matched with `isAssignableFrom`, so a row naming an abstract type covers all its
 * subclasses, and each row is tried in both orders, so which element is first never matters.
 */
package com.elralor.elralor3.graphicaleditor.validation;

import com.elralor.elralor3.graphicaleditor.util.FigureMap;
import com.elralor.elralor3.model.stranddata.AbstractAirDiffuserElement;
import com.elralor.elralor3.model.stranddata.AbstractHeatExchangerElement;
import com.elralor.elralor3.model.stranddata.AbstractTubingElement;
import com.elralor.elralor3.model.stranddata.AdapterElement;
import com.elralor.elralor3.model.stranddata.AirCoolerElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserCapElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserNullElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserTPieceElement;
import com.elralor.elralor3.model.stranddata.AirFilterBoxElement;
import com.elralor.elralor3.model.stranddata.AirHeaterElement;
import com.elralor.elralor3.model.stranddata.AircleanSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.Arc45Element;
import com.elralor.elralor3.model.stranddata.Arc90Element;
import com.elralor.elralor3.model.stranddata.ArcConnectionTubingDoubleElement;
import com.elralor.elralor3.model.stranddata.ArcConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.BarrierCeilingElement;
import com.elralor.elralor3.model.stranddata.BarrierWallElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.BlowOutElement;
import com.elralor.elralor3.model.stranddata.BlowerElement;
import com.elralor.elralor3.model.stranddata.CleanoutElement;
import com.elralor.elralor3.model.stranddata.ColdSmokeBlockerElement;
import com.elralor.elralor3.model.stranddata.ConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.DoubleConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.EvaporatorElement;
import com.elralor.elralor3.model.stranddata.ExhaustHoodElement;
import com.elralor.elralor3.model.stranddata.FanConnectionElement;
import com.elralor.elralor3.model.stranddata.FanElement;
import com.elralor.elralor3.model.stranddata.FloorCeilingElement;
import com.elralor.elralor3.model.stranddata.HeatPumpElement;
import com.elralor.elralor3.model.stranddata.InletCapElement;
import com.elralor.elralor3.model.stranddata.InletValveElement;
import com.elralor.elralor3.model.stranddata.NippleElement;
import com.elralor.elralor3.model.stranddata.OutletCapElement;
import com.elralor.elralor3.model.stranddata.OutletValveElement;
import com.elralor.elralor3.model.stranddata.OutsideVentInElement;
import com.elralor.elralor3.model.stranddata.ProjectBlowerElement;
import com.elralor.elralor3.model.stranddata.ProjectExhaustHoodElement;
import com.elralor.elralor3.model.stranddata.ProjectFanElement;
import com.elralor.elralor3.model.stranddata.ProjectSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.SilencerElement;
import com.elralor.elralor3.model.stranddata.SinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.stranddata.TubingElement;

public class StaticCompatibilityChecker extends ErrorCaseChecker {

    /**
     * Each row is one permitted pair, read without regard to order. An element pair is allowed
     * when one element is an instance of row[0] and the other of row[1]. A new element type with
     * no row here makes every connection to it an error. Rows that overlap are harmless, because
     * the scan stops at the first row that matches.
     */
    private static final Class<?>[][] ALLOWED = new Class<?>[][] {
        { TubingElement.class, AirCoolerElement.class },
        { ConnectionTubingElement.class, AbstractAirDiffuserElement.class },
        { DoubleConnectionTubingElement.class, AbstractAirDiffuserElement.class },
        { TubingElement.class, AirFilterBoxElement.class },
        { TubingElement.class, AirHeaterElement.class },
        { TubingElement.class, Arc45Element.class },
        { TubingElement.class, Arc90Element.class },
        { ConnectionTubingElement.class, ArcConnectionTubingElement.class },
        { DoubleConnectionTubingElement.class, ArcConnectionTubingDoubleElement.class },
        { TubingElement.class, BarrierCeilingElement.class },
        { TubingElement.class, BarrierWallElement.class },
        { AbstractTubingElement.class, BlowOutElement.class },
        { TubingElement.class, BlowerElement.class },
        { TubingElement.class, ProjectBlowerElement.class },
        { TubingElement.class, CleanoutElement.class },
        { TubingElement.class, ColdSmokeBlockerElement.class },
        { TubingElement.class, EvaporatorElement.class },
        { TubingElement.class, FloorCeilingElement.class },
        { TubingElement.class, HeatPumpElement.class },
        { TubingElement.class, AbstractHeatExchangerElement.class },
        { TubingElement.class, NippleElement.class },
        { TubingElement.class, SilencerElement.class },
        { TubingElement.class, TPieceElement.class },
        { AbstractTubingElement.class, InletCapElement.class },
        { AbstractTubingElement.class, OutletCapElement.class },
        { TubingElement.class, OutsideVentInElement.class },
        { AbstractTubingElement.class, FanConnectionElement.class },
        { AbstractAirDiffuserElement.class, AirDiffuserCapElement.class },
        { AbstractAirDiffuserElement.class, AirDiffuserNullElement.class },
        { AbstractAirDiffuserElement.class, NippleElement.class },
        { AdapterElement.class, AbstractAirDiffuserElement.class },
        { AdapterElement.class, AbstractHeatExchangerElement.class },
        { AdapterElement.class, TubingElement.class },
        { AdapterElement.class, FanElement.class },
        { AdapterElement.class, BlowerElement.class },
        { AdapterElement.class, ProjectBlowerElement.class },
        { AdapterElement.class, InletCapElement.class },
        { AdapterElement.class, NippleElement.class },
        { AdapterElement.class, OutletCapElement.class },
        { AdapterElement.class, TPieceElement.class },
        { AirDiffuserTPieceElement.class, InletValveElement.class },
        { AirDiffuserTPieceElement.class, OutletValveElement.class },
        { AirDiffuserTPieceElement.class, AircleanSinglePipeFanElement.class },
        { AirDiffuserTPieceElement.class, ProjectSinglePipeFanElement.class },
        { AirDiffuserTPieceElement.class, ExhaustHoodElement.class },
        { AirDiffuserTPieceElement.class, ProjectExhaustHoodElement.class },
        { AirDiffuserTPieceElement.class, DoubleConnectionTubingElement.class },
        { BlowOutElement.class, SinglePipeFanElement.class },
        { FanConnectionElement.class, TPieceElement.class },
        { FanConnectionElement.class, NippleElement.class },
        { FanConnectionElement.class, InletValveElement.class },
        { FanConnectionElement.class, OutletValveElement.class },
        { FanConnectionElement.class, SinglePipeFanElement.class },
        { FanConnectionElement.class, ProjectFanElement.class },
        { FanConnectionElement.class, ExhaustHoodElement.class },
        { FanConnectionElement.class, ProjectExhaustHoodElement.class }
    };

    @Override
    public ErrorCaseCheckerResult check(FigureMap map, Validator.Arguments args) {
        // `previous` is null at the start of a walk and after a restart, because `Arguments.start`
        // passes null. A lone start element has no neighbour to compare, so it always passes.
        if (args.previous == null) {
            return ErrorCaseCheckerResult.NONE;
        }
        // The argument order does not matter here, since `isAllowed` tests each row both ways
        // round.
        if (!isAllowed(args.current, args.previous)) {
            // `error()` carries no replacement arguments, so `Validator.onElement` records the
            // arguments that were current when this check ran.
            return ErrorCaseCheckerResult.error();
        }
        return ErrorCaseCheckerResult.NONE;
    }

    /**
     * Compares runtime classes, so the exact subclass of each element decides the result. Neither
     * element may be null, because `getClass` would throw.
     */
    public static boolean isAllowed(BaseElement e1, BaseElement e2) {
        return isAllowed(e1.getClass(), e2.getClass());
    }

    /**
     * Does a linear scan over `ALLOWED`. Example: for (`Arc90Element`, `TubingElement`), the row
     * {`TubingElement`, `Arc90Element`} is accepted by the second, swapped test even if the first
     * test fails.
     */
    public static boolean isAllowed(Class<?> c1, Class<?> c2) {
        for (Class<?>[] ex : ALLOWED) {
            if (ex[0].isAssignableFrom(c1) && ex[1].isAssignableFrom(c2)) {
                return true;
            }
            // This is the reversed check. Without it, every pair would have to be listed twice,
            // once in each order.
            if (ex[1].isAssignableFrom(c1) && ex[0].isAssignableFrom(c2)) {
                return true;
            }
        }
        // Reached only when no row matched in either order, which includes any class that appears
        // in no row at all.
        return false;
    }
}
