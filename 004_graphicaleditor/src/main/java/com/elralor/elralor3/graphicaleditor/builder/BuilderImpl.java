/*
 * Builds linked chains of strand elements through an immutable fluent builder. Each step creates
 * an element, links it to the current element and returns a new builder that keeps the same start
 * element and holds the new element as current. The inletStrand flag decides which way the links
 * run, and it is carried into every derived builder. T-pieces, heat exchangers and air diffusers
 * take other builders' results and wire in those chains' start elements, so branches are built as
 * separate chains first and then attached. A chain ends with toStrand or toCircularStrand, which
 * hand the start element to StrandHelper.
 */
package com.elralor.elralor3.graphicaleditor.builder;

import com.elralor.elralor3.graphicaleditor.builder.interfaces.in.AddingToInFlippable;
import com.elralor.elralor3.graphicaleditor.builder.interfaces.in.AddingToInLengthChangeable;
import com.elralor.elralor3.graphicaleditor.builder.interfaces.in.InResult;
import com.elralor.elralor3.graphicaleditor.builder.interfaces.in.StartIn;
import com.elralor.elralor3.graphicaleditor.builder.interfaces.out.AddingToOutFlippable;
import com.elralor.elralor3.graphicaleditor.builder.interfaces.out.AddingToOutLengthChangeable;
import com.elralor.elralor3.graphicaleditor.builder.interfaces.out.OutResult;
import com.elralor.elralor3.graphicaleditor.builder.interfaces.out.StartOut;
import com.elralor.elralor3.graphicaleditor.figures.AbstractTubingFigure;
import com.elralor.elralor3.graphicaleditor.util.StrandHelper;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.AbstractAirDiffuserElement;
import com.elralor.elralor3.model.stranddata.AbstractHeatExchangerElement;
import com.elralor.elralor3.model.stranddata.AbstractTubingElement;
import com.elralor.elralor3.model.stranddata.AdapterElement;
import com.elralor.elralor3.model.stranddata.AirCoolerElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserCapElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserInElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserNullElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserOutElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserTPieceElement;
import com.elralor.elralor3.model.stranddata.AirFilterBoxElement;
import com.elralor.elralor3.model.stranddata.AirHeaterElement;
import com.elralor.elralor3.model.stranddata.AircleanSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.BarrierCeilingElement;
import com.elralor.elralor3.model.stranddata.BarrierWallElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.BlowerElement;
import com.elralor.elralor3.model.stranddata.CleanoutElement;
import com.elralor.elralor3.model.stranddata.ColdSmokeBlockerElement;
import com.elralor.elralor3.model.stranddata.ConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.DoubleConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.FanConnectionElement;
import com.elralor.elralor3.model.stranddata.FlippableElement;
import com.elralor.elralor3.model.stranddata.FloorCeilingElement;
import com.elralor.elralor3.model.stranddata.HasSupplies;
import com.elralor.elralor3.model.stranddata.HeatPumpElement;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.NippleElement;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.OverflowDeviceElement;
import com.elralor.elralor3.model.stranddata.ProjectSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.SilencerElement;
import com.elralor.elralor3.model.stranddata.StranddataFactory;
import com.elralor.elralor3.model.stranddata.SupplyAirElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.stranddata.TubingElement;
import com.elralor.elralor3.model.stranddata.WallBuiltInPartElement;
import com.elralor.elralor3.model.stranddata.impl.AirDiffuserInElementImpl;
import com.elralor.elralor3.model.stranddata.impl.AirDiffuserOutElementImpl;
import com.elralor.elralor3.model.stranddata.impl.CompactDeviceElementImpl;
import com.elralor.elralor3.model.stranddata.impl.HeatExchangerCentralCentralElementImpl;
import com.elralor.elralor3.model.stranddata.impl.HeatExchangerDecentralCentralElementImpl;

import java.util.List;

import org.eclipse.emf.common.util.EMap;

/**
 * TStart is the type of the chain's first element and TCur the type of the element most recently
 * added; both are only as accurate as the unchecked casts in add.
 */
class BuilderImpl<TStart extends BaseElement, TCur extends BaseElement>
implements StartOut, StartIn,
            AddingToOutFlippable, AddingToInFlippable,
            AddingToOutLengthChangeable, AddingToInLengthChangeable
{
    /**
     * One factory instance is shared by every builder and by the static addCap.
     */
    private final static StranddataFactory f = StranddataFactory.eINSTANCE;
    /**
     * Model length given to new tubing, connection tubing and double connection tubing elements;
     * their displayed length is set to 25 separately.
     */
    private final static double DEFAULT_TUBING_LENGTH = 0.1;
    /**
     * First element of the chain, null until the first add; every builder derived from this one
     * keeps the same reference.
     */
    private final TStart start;
    /**
     * Element most recently added; null only in a builder that has not added anything yet, which
     * add treats as the start of a chain.
     */
    private final TCur cur;
    /**
     * True for inlet strands; it selects the linking method in add and feeds
     * shouldCreateInElement.
     */
    private final boolean inletStrand;

    BuilderImpl(TStart start, TCur cur, boolean inletStrand)
    {
        this.start = start;
        this.cur = cur;
        this.inletStrand = inletStrand;
    }

    /**
     * The strand is made from the start element alone, so elements must already be linked back to
     * it; elements reached only through get or addTo are not included by this call.
     */
    public Strand toStrand()
    {
        return StrandHelper.make(start);
    }
    /**
     * Writes the current element into the one-slot array so a caller can capture it in mid-chain;
     * the length check runs only when assertions are enabled.
     */
    public BuilderImpl get(Object[] out)
    {
        assert out.length == 1;
        out[0] = cur;
        return this;
    }
    /**
     * Appends the current element to the caller's list and keeps the chain going, which allows
     * elements to be collected while building.
     */
    public BuilderImpl addTo(List list)
    {
        list.add(cur);
        return this;
    }

    /**
     * The attaching methods below read a branch chain's start element through this getter, because
     * that element is the one placed next to the T-piece, exchanger or diffuser.
     */
    public TStart getStart()
    {
        return start;
    }
    public TCur get()
    {
        return cur;
    }
    /**
     * Closes the loop by linking the last element back to the first. This needs an OutElement
     * start and an InElement current element, otherwise a ClassCastException is thrown.
     */
    public Strand toCircularStrand()
    {
        OutElement start = (OutElement)this.start;
        InElement end = (InElement)cur;
        start.setOut(end);
        end.setIn(start);

        return toStrand();
    }

    /**
     * Sets the component reference on the current element only. Call it before supplies if the
     * supplies live on the component.
     */
    public BuilderImpl<TStart, TCur> ref(Component c)
    {
        cur.setComponentReference(c);
        return this;
    }

    public BuilderImpl<TStart, TCur> name(String name)
    {
        get().setDescription(name);
        return this;
    }

    /**
     * Looks for the supplies map on the element itself first and then on its component reference,
     * and throws IllegalStateException when neither has one.
     */
    public BuilderImpl<TStart, TCur> supplies(Supplies supplies)
    {
        EMap<Supplies, Integer> map;
        if (get() instanceof HasSupplies)
            map = ((HasSupplies)get()).getSupplies();
        else if (get().getComponentReference() instanceof HasSupplies)
            map = ((HasSupplies)get().getComponentReference()).getSupplies();
        else
            throw new IllegalStateException(get().getClass().getSimpleName() + " can't have Supplies!");

        // Each call adds one to the count: a missing entry becomes 1, and a second call for the
        // same supplies makes it 2.
        Integer count = map.get(supplies);
        int newCount = count == null ? 1 : count + 1;
        map.put(supplies, newCount);

        return this;
    }

    /**
     * This toggles the flip state rather than setting it, so calling flipped() twice leaves the
     * element unflipped.
     */
    public BuilderImpl<TStart, TCur> flipped()
    {
        return flipped(true);
    }
    public BuilderImpl<TStart, TCur> flipped(boolean flip)
    {
        // With false nothing changes and no cast is attempted; with true the current element must
        // be a FlippableElement.
        if(flip)
        {
            FlippableElement f = (FlippableElement)get();
            f.setFlipped(!f.isFlipped());
        }
        return this;
    }

    /**
     * Sets only the model length; the displayed length stays as it was.
     */
    public BuilderImpl<TStart, TCur> setLength(double length)
    {
        AbstractTubingElement tubing = (AbstractTubingElement)get();
        tubing.setLength(length);
        return this;
    }
    /**
     * Values below AbstractTubingFigure.MIN_SIZE are raised to it, so the drawn tubing never falls
     * below that size.
     */
    public BuilderImpl<TStart, TCur> setDisplayedLength(int displayedLength)
    {
        AbstractTubingElement tubing = (AbstractTubingElement)get();
        tubing.setDisplayedLength(Math.max(displayedLength, AbstractTubingFigure.MIN_SIZE));
        return this;
    }
    public BuilderImpl<TStart, TCur> setLengthFactor(double lengthFactor)
    {
        // keep a minimum length factor of 0.1
        lengthFactor = Math.max(0.1, lengthFactor);
        // The displayed length is 25 times the factor, cut to an int, and the model length is the
        // factor itself. For example, 2 gives 50 and 2.0, while 0.05 is raised to 0.1, giving 2
        // before the MIN_SIZE clamp and a length of 0.1.
        return setDisplayedLength((int)(25 * lengthFactor)).setLength(lengthFactor);
    }

    public BuilderImpl<TStart, AirDiffuserTPieceElement> airDiffuserTPiece()
    {
        return add(f.createAirDiffuserTPieceElement());
    }
    public BuilderImpl<TStart, AirCoolerElement> airCooler()
    {
        return add(f.createAirCoolerElement());
    }
    public BuilderImpl<TStart, AirFilterBoxElement> airFilterBox()
    {
        return add(f.createAirFilterBoxElement());
    }
    public BuilderImpl<TStart, AirHeaterElement> airHeater()
    {
        return add(f.createAirHeaterElement());
    }
    public BuilderImpl<TStart, AdapterElement> adapter()
    {
        return add(f.createAdapterElement());
    }
    /**
     * When the current element is connection tubing, the arc follows that tubing kind and the 45
     * degree choice is not used; the raw return type reflects the three possible element types.
     */
    public BuilderImpl arc45()
    {
        if(cur instanceof ConnectionTubingElement)
            return add(f.createArcConnectionTubingElement());
        if(cur instanceof DoubleConnectionTubingElement)
            return add(f.createArcConnectionTubingDoubleElement());
        return add(f.createArc45Element());
    }
    /**
     * The branches are the same as in arc45, so after connection tubing both methods create the
     * same arc element.
     */
    public BuilderImpl arc90()
    {
        if(cur instanceof ConnectionTubingElement)
            return add(f.createArcConnectionTubingElement());
        if(cur instanceof DoubleConnectionTubingElement)
            return add(f.createArcConnectionTubingDoubleElement());
        return add(f.createArc90Element());
    }
    public BuilderImpl<TStart, BarrierCeilingElement> barrierCeiling()
    {
        return add(f.createBarrierCeilingElement());
    }
    public BuilderImpl<TStart, BarrierWallElement> barrierWall()
    {
        return add(f.createBarrierWallElement());
    }
    public BuilderImpl<TStart, BlowerElement> blower()
    {
        return add(f.createBlowerElement());
    }
    public BuilderImpl<TStart, CleanoutElement> cleanOut()
    {
        return add(f.createCleanoutElement());
    }
    public BuilderImpl<TStart, ColdSmokeBlockerElement> coldSmokeBlocker()
    {
        return add(f.createColdSmokeBlockerElement());
    }
    public BuilderImpl<TStart, FanConnectionElement> fanConnection()
    {
        return add(f.createFanConnectionElement());
    }
    public BuilderImpl<TStart, FloorCeilingElement> floorCeiling()
    {
        return add(f.createFloorCeilingElement());
    }
    public BuilderImpl<TStart, HeatPumpElement> heatPump()
    {
        return add(f.createHeatPumpElement());
    }
    /**
     * shouldCreateInElement chooses the element: a blow-out element when it is true and an
     * outside-vent inlet element when it is false.
     */
    public BuilderImpl<TStart, ?> outsideVent()
    {
        return shouldCreateInElement() ?
                add(f.createBlowOutElement()) :
                add(f.createOutsideVentInElement());
    }
    /**
     * An inlet cap is created when shouldCreateInElement is true and an outlet cap otherwise. For
     * example, on an outlet strand the first call gives an inlet cap.
     */
    public BuilderImpl<TStart, ?> cap()
    {
        return shouldCreateInElement() ?
                add(f.createInletCapElement()) :
                add(f.createOutletCapElement());
    }
    /**
     * An outlet valve element is created when shouldCreateInElement is true and an inlet valve
     * element when it is false.
     */
    public BuilderImpl<TStart, ?> valve()
    {
        return shouldCreateInElement() ?
                add(f.createOutletValveElement()) :
                add(f.createInletValveElement());
    }
    public BuilderImpl<TStart, NippleElement> nipple()
    {
        return add(f.createNippleElement());
    }
    public BuilderImpl<TStart, SilencerElement> silencer()
    {
        return add(f.createSilencerElement());
    }
    public BuilderImpl<TStart, SupplyAirElement> supplyAir()
    {
        return add(f.createSupplyAirElement());
    }
    public BuilderImpl<TStart, OverflowDeviceElement> overflowDevice()
    {
        return add(f.createOverflowDeviceElement());
    }
    public BuilderImpl<TStart, ProjectSinglePipeFanElement> singlePipeFan()
    {
        return add(f.createProjectSinglePipeFanElement());
    }
    public BuilderImpl<TStart, AircleanSinglePipeFanElement> acSinglePipeFan()
    {
        return add(f.createAircleanSinglePipeFanElement());
    }
    
    /**
     * New tubing gets a displayed length of 25 and the default model length; chain setLength,
     * setDisplayedLength or setLengthFactor afterwards to change them.
     */
    public BuilderImpl<TStart, TubingElement> tubing()
    {
        TubingElement tubing = f.createTubingElement();
        tubing.setDisplayedLength(25);
        tubing.setLength(DEFAULT_TUBING_LENGTH);
        return add(tubing);
    }
    public BuilderImpl<TStart, ConnectionTubingElement> connTubing()
    {
        ConnectionTubingElement tubing = f.createConnectionTubingElement();
        tubing.setDisplayedLength(25);
        tubing.setLength(DEFAULT_TUBING_LENGTH);
        return add(tubing);
    }
    public BuilderImpl<TStart, DoubleConnectionTubingElement> dblConnTubing()
    {
        DoubleConnectionTubingElement tubing = f.createDoubleConnectionTubingElement();
        tubing.setDisplayedLength(25);
        tubing.setLength(DEFAULT_TUBING_LENGTH);
        return add(tubing);
    }
    /**
     * @param branch an element from this builder
     **/
    public BuilderImpl<TStart, TPieceElement> tpiece(OutResult branch)
    {
        return tpiece_(branch);
    }
    /**
     * @param branch an element from this builder
     **/
    public BuilderImpl<TStart, TPieceElement> tpiece_(OutResult<? extends OutElement, ?> branch)
    {
        // The T-piece is first added to this chain in the normal way, and the branch is joined to
        // it afterwards.
        BuilderImpl<TStart, TPieceElement> ret = add(f.createTPieceElement());

        // The branch chain is joined at its start element, so that chain must have been built
        // beginning from the element next to the T-piece.
        OutElement out = branch.getStart();
        ret.cur.setBranch(out);
        // The link is set both ways: the T-piece names the branch, and the branch's out points
        // back to the T-piece.
        out.setOut(ret.cur);

        return ret;
    }
    /**
     * @param branch an element from this builder
     **/
    public BuilderImpl<TStart, TPieceElement> tpiece(InResult branch)
    {
        return tpiece_(branch);
    }
    /**
     * @param branch an element from this builder
     **/
    public BuilderImpl<TStart, TPieceElement> tpiece_(InResult<? extends InElement, ?> branch)
    {
        // Mirrors the outlet variant for inlet branches, using in links instead of out links.
        BuilderImpl<TStart, TPieceElement> ret = add(f.createTPieceElement());

        InElement in = branch.getStart();
        ret.cur.setBranch(in);
        in.setIn(ret.cur);

        return ret;
    }

    /**
     * Starts a separate chain with the wall part as both start and current element. It is not
     * linked to this builder's elements, and only the strand direction is carried over.
     */
    public BuilderImpl<WallBuiltInPartElement, WallBuiltInPartElement> wallBuiltInPart()
    {
        WallBuiltInPartElement e = f.createWallBuiltInPartElement();
        return new BuilderImpl<WallBuiltInPartElement, WallBuiltInPartElement>(e, e, inletStrand);
    }
    
    public OutResult<TStart, ?> heatExchanger(OutResult inletOut, InResult inletIn, OutResult outletIn)
    {
        // the default HE that will be created when using heatExchanger() are decentral
        return heatExchangerDecentral(inletOut, inletIn, outletIn);
    }
    /**
     * The centrally built exchanger goes through the same wiring as the decentral default.
     */
    public OutResult<TStart, ?> heatExchangerCentral(OutResult inletOut, InResult inletIn, OutResult outletIn)
    {
        return internalAbstractHeatExchanger(
                new HeatExchangerCentralCentralElementImpl(),
                inletOut, inletIn, outletIn);
    }
    public OutResult<TStart, ?> heatExchangerDecentral(OutResult inletOut, InResult inletIn, OutResult outletIn)
    {
        return internalAbstractHeatExchanger(
                new HeatExchangerDecentralCentralElementImpl(),
                inletOut, inletIn, outletIn);
    }
    /**
     * The arguments are passed on by position: the first OutResult becomes the inlet-in side, the
     * InResult the inlet-out side, and the last OutResult the outlet-in side.
     */
    public OutResult<TStart, ?> compactDevice(OutResult inletIn, InResult inletOut, OutResult outletIn)
    {
        return internalAbstractHeatExchanger(
                new CompactDeviceElementImpl(),
                inletIn, inletOut, outletIn);
    }

    /**
     * The exchanger is wired directly and not through add, so the current element must be an
     * InElement on either strand direction. Each of the four sides is linked both ways.
     */
    private OutResult<TStart, ?> internalAbstractHeatExchanger(
            AbstractHeatExchangerElement<?> he,
            OutResult<? extends OutElement,?> inletIn, InResult<? extends InElement,?> inletOut,
            OutResult<? extends OutElement,?> outletIn)
    {
        // the current element becomes the outlet-out of the exchanger
        he.setOutletOut(cur);
        ((InElement)cur).setIn(he);

        // The inlet-in and inlet-out sides are optional; a null argument leaves that side of the
        // exchanger unset.
        if (inletIn != null)
        {
            OutElement inletInStart = inletIn.getStart();
            he.setInletIn(inletInStart);
            inletInStart.setOut(he);
            
        }
        if (inletOut != null)
        {
            InElement inletOutStart = inletOut.getStart();
            he.setInletOut(inletOutStart);
            inletOutStart.setIn(he);
        }

        // The outlet-in side is required; a null outletIn throws a NullPointerException here.
        he.setOutletIn(outletIn.getStart());
        outletIn.getStart().setOut(he);

        // The exchanger becomes the current element, so later calls continue the chain from it.
        OutResult<TStart, AbstractHeatExchangerElement<?>> casted = new BuilderImpl<TStart, AbstractHeatExchangerElement<?>>(
                start, he, inletStrand);
        return casted;
    }
    
    public InResult<TStart, AirDiffuserInElement> airDiffuser(InResult... connections)
    {
        return airDiffuser_(connections);
    }
    /**
     * Fills a diffuser with exactly ten connection slots, in argument order, and then adds it to
     * this chain.
     */
    public InResult<TStart, AirDiffuserInElement> airDiffuser_(InResult<?,?>... connections)
    {
        // This check only runs with assertions enabled; otherwise arguments past the tenth filled
        // slot are ignored by the break below.
        assert connections.length <= 10;

        AirDiffuserInElement ad = new AirDiffuserInElementImpl();
        for (InResult or : connections)
        {
            // The next free slot equals the current slot count, so a connection that took two
            // slots shifts every later one.
            int size = ad.getADConnections().size();
            if (size >= 10)
                break;

            // A null argument reserves its slot with a cap, which keeps the positions of later
            // connections.
            if (or == null)
            {
                addCap(ad);
            }
            else
            { 
                // The connected chain's start element goes into the slot and its in link points
                // back to the diffuser.
                InElement e = (InElement)or.getStart();
                ad.setADConnection(size++, e);
                e.setIn(ad);

                if (e instanceof DoubleConnectionTubingElement)
                {
                    // this tubing points directly at the AD
                    // create a null element for this connection
                    AirDiffuserNullElement nullElement = f.createAirDiffuserNullElement();
                    // The extra null element takes the slot right after the double tubing. For
                    // example, connections (a, null, double) fill slot 0 with a, slot 1 with a
                    // cap, slot 2 with the tubing and slot 3 with the null element.
                    ad.setADConnection(size++, nullElement);
                    nullElement.getConnections().get(0).setTo(ad);
                }

                // Plain tubing must not connect directly to a diffuser; the check runs only with
                // assertions enabled.
                assert !(e instanceof TubingElement);
            }
        }
        // Any slots still unused are capped, so the diffuser always reaches ten entries; in the
        // example above that means caps in slots 4 to 9.
        while(ad.getADConnections().size() < 10)
        {
            addCap(ad);
        }

        // The diffuser is linked into this chain like any other element, or becomes the start if
        // the chain is empty.
        InResult<TStart, AirDiffuserInElement> casted =
          (InResult<TStart, AirDiffuserInElement>) add(ad);

        return casted;
    }
    public OutResult<TStart, AirDiffuserOutElement> airDiffuser(OutResult... connections)
    {
        return airDiffuser_(connections);
    }
    /**
     * Same slot layout as the inlet variant, except that each connection's out link points at the
     * diffuser.
     */
    public OutResult<TStart, AirDiffuserOutElement> airDiffuser_(OutResult<?,?>... connections)
    {
        assert connections.length <= 10;

        AirDiffuserOutElement ad = new AirDiffuserOutElementImpl();
        for (OutResult or : connections)
        {
            int size = ad.getADConnections().size();
            if (size >= 10)
                break;

            if (or == null)
            {
                addCap(ad);
            }
            else
            {
                // The connected chain's start element goes into the slot and its out link points
                // back to the diffuser.
                OutElement e = (OutElement)or.getStart();
                ad.setADConnection(size++, e);
                e.setOut(ad);

                if (e instanceof DoubleConnectionTubingElement)
                {
                    // this tubing points directly at the AD
                    // create a null element for this connection
                    AirDiffuserNullElement nullElement = f.createAirDiffuserNullElement();
                    ad.setADConnection(size++, nullElement);
                    nullElement.getConnections().get(0).setTo(ad);
                }

                assert !(e instanceof TubingElement);
            }
        }
        while(ad.getADConnections().size() < 10)
        {
            addCap(ad);
        }
        
        OutResult<TStart, AirDiffuserOutElement> casted =
          (OutResult<TStart, AirDiffuserOutElement>) add(ad);

        return casted;
    }
    /**
     * Appends a cap at the next free index and gives it a back-reference to its diffuser.
     */
    private static void addCap(AbstractAirDiffuserElement ad)
    {
        AirDiffuserCapElement cap = f.createAirDiffuserCapElement();
        ad.setADConnection(ad.getADConnections().size(), cap);
        cap.setAirDiffuser(ad);
    }
    

    /**
     * Exclusive or of the strand direction and an empty chain: an inlet strand gives false for its
     * first element and true afterwards, and an outlet strand gives the reverse.
     */
    private boolean shouldCreateInElement()
    {
        return inletStrand ^ (cur == null);
    }

    /**
     * All element-adding methods go through here. The new builder's type parameters come from
     * unchecked casts, so a wrong element kind for the strand direction shows up as a
     * ClassCastException in the linking methods.
     */
    private <TNew extends BaseElement>
    BuilderImpl<TStart, TNew> add(TNew newElement)
    {
        if(cur == null)
        {
            // the first element is both start and current element
            return new BuilderImpl<TStart, TNew>((TStart) newElement, newElement, inletStrand);
        }
        else if(inletStrand)
        {
            // On an inlet strand the new element must be an InElement and the current one an
            // OutElement.
            return (BuilderImpl<TStart, TNew>)addToInletStrand((InElement)newElement);
        }
        else
        {
            return (BuilderImpl<TStart, TNew>)addToOutletStrand((OutElement)newElement);
        }
    }
    /**
     * On an outlet strand the links point back toward the start: the previous element's in becomes
     * the new element, and the new element's out becomes the previous one.
     */
    private <TNew extends OutElement>
    BuilderImpl<?, TNew> addToOutletStrand(TNew out)
    {
        InElement in = (InElement)cur;
        in.setIn(out);
        out.setOut(in);

        return new BuilderImpl<TStart, TNew>(start, out, false);
    }
    /**
     * On an inlet strand the new element's in points at the previous element, and the previous
     * element's out points at the new one.
     */
    private <TNew extends InElement>
    BuilderImpl<?, TNew> addToInletStrand(TNew in)
    {
        OutElement out = (OutElement)cur;
        in.setIn(out);
        out.setOut(in);

        return new BuilderImpl<TStart, TNew>(start, in, true);
    }
}
