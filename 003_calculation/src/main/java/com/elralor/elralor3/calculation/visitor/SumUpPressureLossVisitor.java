/*
 * Accumulates the pressure loss along a strand, starting from a fan or valve and walking element
 * by element towards the root. run resets the running total and the previous element, picks the
 * walk direction, and dispatches on the start element. Visit methods add an element's loss where
 * it applies and return the element where summing stopped, which run keeps for getSummedUpTo.
 * T-pieces pass the walk on and choose between branch and through loss by checking which element
 * the walk came from. State lives in fields, so an instance serves one run at a time.
 */
package com.elralor.elralor3.calculation.visitor;

import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.BlowerElement;
import com.elralor.elralor3.model.stranddata.FanElement;
import com.elralor.elralor3.model.stranddata.InletValveElement;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.OutletValveElement;
import com.elralor.elralor3.model.stranddata.OutsideVentInElement;
import com.elralor.elralor3.model.stranddata.ProjectFanElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

public class SumUpPressureLossVisitor extends BaseElementVisitor {
    private static final boolean DEBUG = true;

    /**
     * Running total for the current run, reset to zero at the start of each run and returned at
     * its end.
     */
    private double pressureLoss = 0.0;
    /**
     * Last OutElement or T-piece visited; a T-piece compares it with its branch to tell whether
     * the walk came in through the branch.
     */
    private BaseElement previousElement = null;
    private final boolean sumUpValveToBlower;
    /**
     * Element returned by the dispatch in run; null when no visit along the walk returned an
     * element.
     */
    private BaseElement summedUpTo;
    /**
     * Set on each run; true makes T-pieces continue through getIn instead of getOut.
     */
    private boolean inletStrand;

    /**
     * Constructor
     *
     * @param sumUpValveToBlower Whether or not summing up ends at a project blower, which then becomes the summed-up-to element
     */
    public SumUpPressureLossVisitor(boolean sumUpValveToBlower) {
        this.sumUpValveToBlower = sumUpValveToBlower;
    }

    @Override
    public Double run(BaseElement start) {
        // Any other start yields null instead of a total and leaves the previous run's fields
        // unchanged.
        if (!(start instanceof FanElement) && !(start instanceof ProjectFanElement) && !(start instanceof InletValveElement) && !(start instanceof OutletValveElement))
            return null;
        // Both fields carry over between runs, so they must be cleared before each walk.
        pressureLoss = 0;
        previousElement = null;
        // A valve of an inlet strand is an OutletValveElement; there the root lies at the in side.
        inletStrand = start instanceof OutletValveElement;
        summedUpTo = (BaseElement) start.accept(start, this);
        return pressureLoss;
    }

    public BaseElement getSummedUpTo() {
        return summedUpTo;
    }

    /**
     * Adds the loss but returns null, so a T-piece that reaches this element reports itself as the
     * summed-up-to element.
     */
    protected Object visitOutElement(OutElement component) {
        pressureLoss += component.getPressureLoss();
        System.out.println("Pressureloss: " + component.getNumber() + ": " + component.getPressureLoss());
        previousElement = component;
        return null;
    }

    public Object visit(com.elralor.elralor3.model.stranddata.AircleanSinglePipeFanElement component) {
        return null;
    }

    @Override
    public Object visit(BlowerElement component) {
        return null;
    }

    /**
     * Blow-out and outside vent elements end the sum: they add their own loss and return
     * themselves, and each T-piece on the way back passes that result up.
     */
    public Object visit(com.elralor.elralor3.model.stranddata.BlowOutElement component) {
        pressureLoss += component.getPressureLoss();
        System.out.println("Pressureloss: " + component.getNumber() + ": " + component.getPressureLoss());
        return component;
    }

    public Object visit(com.elralor.elralor3.model.stranddata.ProjectExhaustHoodElement component) {
        return null;
    }

    @Override
    public Object visit(InletValveElement component) {
        return null;
    }

    @Override
    public Object visit(com.elralor.elralor3.model.stranddata.OutletValveElement component) {
        return null;
    }

    public Object visit(OutsideVentInElement component) {
        pressureLoss += component.getPressureLoss();
        System.out.println("Pressureloss: " + component.getNumber() + ": " + component.getPressureLoss());
        return component;
    }

    /**
     * With sumUpValveToBlower false this returns null, so the nearest T-piece before the blower
     * becomes the summed-up-to element instead.
     */
    public Object visit(com.elralor.elralor3.model.stranddata.ProjectBlowerElement component) {
        if (sumUpValveToBlower)
            return component;
        else
            return null;
    }

    public Object visit(com.elralor.elralor3.model.stranddata.ProjectSinglePipeFanElement component) {
        return null;
    }

    public Object visit(com.elralor.elralor3.model.stranddata.SinglePipeFanElement component) {
        return null;
    }

    @Override
    public Object visit(TPieceElement component) {
        // Identity comparison: with a branch loss of 12.0 and a through loss of 3.0, arriving from
        // the branch adds 12.0 and any other arrival adds 3.0.
        if (previousElement == component.getBranch()) {
            pressureLoss += component.getBranchPressureLoss();
            System.out.println("Pressureloss: " + component.getNumber() + "-branch: " + component.getBranchPressureLoss());
        } else {
            pressureLoss += component.getPressureLoss();
            System.out.println("Pressureloss: " + component.getNumber() + ": " + component.getPressureLoss());
        }
        previousElement = component;
        // The walk continues towards the root, through the outlet (the inlet on an inlet strand),
        // and a null result makes this T-piece the summed-up-to element.
        Object ret = (inletStrand ? component.getIn() : component.getOut()).accept(component, this);
        // A non-null result from farther along is passed back unchanged, so the stopping element
        // found deepest in the walk is the one reported.
        if (ret != null)
            return ret;
        else
            return component;
    }
}
