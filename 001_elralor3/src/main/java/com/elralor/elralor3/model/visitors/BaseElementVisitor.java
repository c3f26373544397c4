/*
 * Double dispatch for strand elements. run hands an element to its accept method together with
 * this visitor, and each typed public visit overload then calls a fixed chain of protected hooks
 * that ends with visitStrandElement and then visitBaseElement. Every hook in this class only
 * prints an optional trace and returns null, so an unmodified visitor returns null from every
 * overload. Subclasses add behaviour by overriding hooks. A hook early in a chain takes priority,
 * and visitBaseElement, which every chain calls last, acts as a fallback. The only shared state is
 * the static DEBUG flag.
 */
package com.elralor.elralor3.model.visitors;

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
import com.elralor.elralor3.model.stranddata.Arc45Element;
import com.elralor.elralor3.model.stranddata.Arc90Element;
import com.elralor.elralor3.model.stranddata.ArcAbstractElement;
import com.elralor.elralor3.model.stranddata.ArcConnectionTubingDoubleElement;
import com.elralor.elralor3.model.stranddata.ArcConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.BarrierCeilingElement;
import com.elralor.elralor3.model.stranddata.BarrierWallElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.BlowOutElement;
import com.elralor.elralor3.model.stranddata.BlowerElement;
import com.elralor.elralor3.model.stranddata.BuiltInPartElement;
import com.elralor.elralor3.model.stranddata.CapElement;
import com.elralor.elralor3.model.stranddata.CleanoutElement;
import com.elralor.elralor3.model.stranddata.ColdSmokeBlockerElement;
import com.elralor.elralor3.model.stranddata.CompactDeviceElement;
import com.elralor.elralor3.model.stranddata.ConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.DisplayableAsStraightElement;
import com.elralor.elralor3.model.stranddata.DoubleConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.EvaporatorElement;
import com.elralor.elralor3.model.stranddata.ExhaustHoodElement;
import com.elralor.elralor3.model.stranddata.FanConnectionElement;
import com.elralor.elralor3.model.stranddata.FanElement;
import com.elralor.elralor3.model.stranddata.FlippableElement;
import com.elralor.elralor3.model.stranddata.FloorCeilingElement;
import com.elralor.elralor3.model.stranddata.HeatExchangerCentralCentralElement;
import com.elralor.elralor3.model.stranddata.HeatExchangerDecentralCentralElement;
import com.elralor.elralor3.model.stranddata.HeatPumpElement;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.InOutElement;
import com.elralor.elralor3.model.stranddata.InletCapElement;
import com.elralor.elralor3.model.stranddata.InletValveElement;
import com.elralor.elralor3.model.stranddata.NippleElement;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.OutletCapElement;
import com.elralor.elralor3.model.stranddata.OutletValveElement;
import com.elralor.elralor3.model.stranddata.OutsideVentInElement;
import com.elralor.elralor3.model.stranddata.OverflowDeviceElement;
import com.elralor.elralor3.model.stranddata.ProjectBlowerElement;
import com.elralor.elralor3.model.stranddata.ProjectExhaustHoodElement;
import com.elralor.elralor3.model.stranddata.ProjectFanElement;
import com.elralor.elralor3.model.stranddata.ProjectSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.SilencerElement;
import com.elralor.elralor3.model.stranddata.SinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.StrandElement;
import com.elralor.elralor3.model.stranddata.SupplyAirElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.stranddata.TextElement;
import com.elralor.elralor3.model.stranddata.TubingElement;
import com.elralor.elralor3.model.stranddata.WallBuiltInPartElement;

/**
 * This class is the super class for all visitors that want to visit {@link BaseElement}s. This implementation provides
 * no logic for the visits and thereby no additional functionality other than navigating to the appropriate method
 * depending on the object's type.<br>
 * Each public <code>visit</code> method calls the protected hook methods of the element's supertypes in turn and
 * returns the first non-<code>null</code> result, or <code>null</code> if every hook returns <code>null</code>.
 */
public abstract class BaseElementVisitor {
	/**
	 * Boolean.getBoolean yields true only when the system property exists and equals "true"
	 * ignoring case, e.g. -Dafs.masterdata.debug=true. Because the field is static final, it is
	 * read once at class initialisation, and setting the property afterwards does not turn tracing
	 * on.
	 */
	private static final boolean DEBUG = Boolean.getBoolean("afs.masterdata.debug");
	
	
	/**
	 * Entry point for subclasses. It passes null as the first accept argument and this visitor as
	 * the second, and returns accept's result unchanged. A null element throws
	 * NullPointerException here, before any visit method runs.
	 */
	protected Object run(BaseElement element) {
		return element.accept(null, this);
	}
	
	/**
	 * Returns <code>null</code>.
	 */
	protected Object visitAbstractAirDiffuserElement(AbstractAirDiffuserElement component) {
		// Hook traces are wrapped in parentheses while public overloads print theirs bare, so a
		// debug log separates the dispatched overload from the hooks it walks through.
		if (DEBUG) {
			System.out.println("(Visiting AbstractAirDiffuserElement...)");
		}
		// Returning null lets the caller move on to its next hook. Only the AirDiffuserIn and
		// AirDiffuserOut overloads call this hook; the cap and null air-diffuser overloads skip
		// it, so overriding it does not affect those two.
		return null;
	}
	
	/**
	 * Called first by three overloads: compact device, central-central and decentral-central heat
	 * exchanger. Each of them goes straight on to the strand and base hooks when this returns
	 * null. The wildcard lets one hook take any parameterisation of the element.
	 */
	protected Object visitAbstractHeatExchangerElement(AbstractHeatExchangerElement<?> component) {
		if (DEBUG) {
			System.out.println("(Visiting AbstractHeatExchangerElement...)");
		}
		return null;
	}
	
	/**
	 * Called first by the ConnectionTubing, DoubleConnectionTubing and Tubing overloads, which
	 * then continue with the in-out, in, out, strand and base hooks. The arc connection tubing
	 * overloads do not call this hook.
	 */
	protected Object visitAbstractTubingElement(AbstractTubingElement component) {
		if (DEBUG) {
			System.out.println("(Visiting AbstractTubingElement...)");
		}
		return null;
	}
	
	/**
	 * Hook order: built-in part, in-out, in, out, strand, base. Example: a subclass overriding
	 * only visitInElement to return "x" gets "x" here after the first two hooks return null, and
	 * visitOutElement and the hooks after it are then never called.
	 */
	public Object visit(AdapterElement component) {
		if (DEBUG) {
			System.out.println("Visiting AdapterElement...");
		}
		// Each condition both stores a hook's result in ret and tests it, so the value returned is
		// exactly the first non-null hook result.
		Object ret;
		if ((ret = visitBuiltInPartElement(component)) != null) return ret;
		if ((ret = visitInOutElement(component)) != null) return ret;
		if ((ret = visitInElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		// Reached only when all six hooks return null. In this class that happens on every call.
		return null;
	}
	
	/**
	 * Chain: project fan, out, strand, base. No in hook and no plain fan hook is called, so
	 * overriding visitFanElement or visitInElement has no effect on this type.
	 */
	public Object visit(AircleanSinglePipeFanElement component) {
		if (DEBUG) {
			System.out.println("Visiting AircleanSinglePipeFanElement...");
		}
		Object ret;
		if ((ret = visitProjectFanElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Same six-hook chain as the adapter overload, starting with the built-in part hook.
	 */
	public Object visit(AirCoolerElement component) {
		if (DEBUG) {
			System.out.println("Visiting AirCoolerElement...");
		}
		Object ret;
		if ((ret = visitBuiltInPartElement(component)) != null) return ret;
		if ((ret = visitInOutElement(component)) != null) return ret;
		if ((ret = visitInElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}

	/**
	 * Only the strand and base hooks run; visitAbstractAirDiffuserElement is not called for this
	 * type.
	 */
	public Object visit(AirDiffuserCapElement component) {
		if (DEBUG) {
			System.out.println("Visiting AirDiffuserCapElement...");
		}
		Object ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Chain: air diffuser, in, strand, base. An override of visitAbstractAirDiffuserElement that
	 * returns non-null stops the chain before visitInElement.
	 */
	public Object visit(AirDiffuserInElement component) {
		if (DEBUG) {
			System.out.println("Visiting AirDiffuserInElement...");
		}
		Object ret;
		if ((ret = visitAbstractAirDiffuserElement(component)) != null) return ret;
		if ((ret = visitInElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Only the strand and base hooks run, so most overrides fall through to visitBaseElement for
	 * this type.
	 */
	public Object visit(AirDiffuserNullElement component) {
		if (DEBUG) {
			System.out.println("Visiting AirDiffuserNullElement...");
		}
		Object ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Mirrors the AirDiffuserIn overload but calls visitOutElement where that one calls
	 * visitInElement.
	 */
	public Object visit(AirDiffuserOutElement component) {
		if (DEBUG) {
			System.out.println("Visiting AirDiffuserOutElement...");
		}
		Object ret;
		if ((ret = visitAbstractAirDiffuserElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Uses the built-in part chain rather than the air diffuser hook, so overriding
	 * visitAbstractAirDiffuserElement does not reach this type.
	 */
	public Object visit(AirDiffuserTPieceElement component) {
		if (DEBUG) {
			System.out.println("Visiting AirDiffuserTPieceElement...");
		}
		Object ret;
		if ((ret = visitBuiltInPartElement(component)) != null) return ret;
		if ((ret = visitInOutElement(component)) != null) return ret;
		if ((ret = visitInElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Six-hook built-in part chain: built-in part, in-out, in, out, strand, base.
	 */
	public Object visit(AirFilterBoxElement component) {
		if (DEBUG) {
			System.out.println("Visiting AirFilterBoxElement...");
		}
		Object ret;
		if ((ret = visitBuiltInPartElement(component)) != null) return ret;
		if ((ret = visitInOutElement(component)) != null) return ret;
		if ((ret = visitInElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Same six-hook built-in part chain as the air filter box overload.
	 */
	public Object visit(AirHeaterElement component) {
		if (DEBUG) {
			System.out.println("Visiting AirHeaterElement...");
		}
		Object ret;
		if ((ret = visitBuiltInPartElement(component)) != null) return ret;
		if ((ret = visitInOutElement(component)) != null) return ret;
		if ((ret = visitInElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}

	/**
	 * The longest chain, with nine hooks: arc, built-in part, in-out, flippable,
	 * displayable-as-straight, in, out, strand, base. The flippable and displayable hooks sit
	 * between in-out and in, so an in-out override that returns non-null hides both of them.
	 */
	public Object visit(Arc45Element component) {
		if (DEBUG) {
			System.out.println("Visiting Arc45Element...");
		}
		Object ret;
		if ((ret = visitArcAbstractElement(component)) != null) return ret;
		if ((ret = visitBuiltInPartElement(component)) != null) return ret;
		if ((ret = visitInOutElement(component)) != null) return ret;
		if ((ret = visitFlippableElement(component)) != null) return ret;
		if ((ret = visitDisplayableAsStraightElement(component)) != null) return ret;
		if ((ret = visitInElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Same nine-hook chain as Arc45Element. A subclass that needs to tell the two apart must
	 * override these public overloads, since the shared hooks receive only the common supertypes.
	 */
	public Object visit(Arc90Element component) {
		if (DEBUG) {
			System.out.println("Visiting Arc90Element...");
		}
		Object ret;
		if ((ret = visitArcAbstractElement(component)) != null) return ret;
		if ((ret = visitBuiltInPartElement(component)) != null) return ret;
		if ((ret = visitInOutElement(component)) != null) return ret;
		if ((ret = visitFlippableElement(component)) != null) return ret;
		if ((ret = visitDisplayableAsStraightElement(component)) != null) return ret;
		if ((ret = visitInElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Returns <code>null</code>.
	 */
	protected Object visitArcAbstractElement(ArcAbstractElement component) {
		// Called first by the four arc overloads (Arc45, Arc90, ArcConnectionTubing and
		// ArcConnectionTubingDouble), so an override returning non-null here prevents every other
		// hook from running for them.
		if (DEBUG) {
			System.out.println("(Visiting ArcAbstractElement...)");
		}
		// A null result passes the element on to visitBuiltInPartElement next in each of the four
		// arc chains.
		return null;
	}
	
	/**
	 * Nine-hook arc chain, identical to the Arc45 overload. The AbstractTubingElement hook is not
	 * part of it.
	 */
	public Object visit(ArcConnectionTubingDoubleElement component) {
		if (DEBUG) {
			System.out.println("Visiting ArcConnectionTubingDoubleElement...");
		}
		Object ret;
		if ((ret = visitArcAbstractElement(component)) != null) return ret;
		if ((ret = visitBuiltInPartElement(component)) != null) return ret;
		if ((ret = visitInOutElement(component)) != null) return ret;
		if ((ret = visitFlippableElement(component)) != null) return ret;
		if ((ret = visitDisplayableAsStraightElement(component)) != null) return ret;
		if ((ret = visitInElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Same nine-hook arc chain as the double variant.
	 */
	public Object visit(ArcConnectionTubingElement component) {
		if (DEBUG) {
			System.out.println("Visiting ArcConnectionTubingElement...");
		}
		Object ret;
		if ((ret = visitArcAbstractElement(component)) != null) return ret;
		if ((ret = visitBuiltInPartElement(component)) != null) return ret;
		if ((ret = visitInOutElement(component)) != null) return ret;
		if ((ret = visitFlippableElement(component)) != null) return ret;
		if ((ret = visitDisplayableAsStraightElement(component)) != null) return ret;
		if ((ret = visitInElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}

	/**
	 * The chain starts at the in-out hook with no built-in part hook: in-out, in, out, strand,
	 * base.
	 */
	public Object visit(BarrierCeilingElement component) {
		if (DEBUG) {
			System.out.println("Visiting BarrierCeilingElement...");
		}
		Object ret;
		if ((ret = visitInOutElement(component)) != null) return ret;
		if ((ret = visitInElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Same five-hook chain as the barrier ceiling overload.
	 */
	public Object visit(BarrierWallElement component) {
		if (DEBUG) {
			System.out.println("Visiting BarrierWallElement...");
		}
		Object ret;
		if ((ret = visitInOutElement(component)) != null) return ret;
		if ((ret = visitInElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Returns <code>null</code>.
	 */
	protected Object visitBaseElement(BaseElement component) {
		// Last hook in every overload. An override here acts as a default result for any element
		// whose earlier hooks all return null.
		if (DEBUG) {
			System.out.println("(Visiting BaseElement...)");
		}
		// Because this is the final hook, null here becomes the overload's own result.
		return null;
	}
	
	/**
	 * Chain: fan, in, out, strand, base. An override of visitFanElement shadows the in and out
	 * hooks for blowers.
	 */
	public Object visit(BlowerElement component) {
		if (DEBUG) {
			System.out.println("Visiting BlowerElement...");
		}
		Object ret;
		if ((ret = visitFanElement(component)) != null) return ret;
		if ((ret = visitInElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Chain: cap, in, strand, base. No out hook is called.
	 */
	public Object visit(BlowOutElement component) {
		if (DEBUG) {
			System.out.println("Visiting BlowOutElement...");
		}
		Object ret;
		// The cap hook comes first, so a cap-level override takes priority over the in hook.
		if ((ret = visitCapElement(component)) != null) return ret;
		if ((ret = visitInElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Returns <code>null</code>.
	 */
	protected Object visitBuiltInPartElement(BuiltInPartElement<?> component) {
		// Called first by most built-in part overloads, and second by the arc overloads, after the
		// arc hook. The wall built-in part overload does not call it.
		if (DEBUG) {
			System.out.println("(Visiting BuiltInPartElement...)");
		}
		// Null passes the element on to visitInOutElement, which follows this hook in each chain
		// that calls it.
		return null;
	}
	
	/**
	 * Returns <code>null</code>.
	 */
	protected Object visitCapElement(CapElement<?> component) {
		// Called first by four overloads: BlowOut, InletCap, OutletCap and OutsideVentIn.
		if (DEBUG) {
			System.out.println("(Visiting CapElement...)");
		}
		// After a null here, BlowOut and InletCap continue with the in hook, while OutletCap and
		// OutsideVentIn continue with the out hook.
		return null;
	}
	
	/**
	 * Six-hook built-in part chain.
	 */
	public Object visit(CleanoutElement component) {
		if (DEBUG) {
			System.out.println("Visiting CleanoutElement...");
		}
		Object ret;
		if ((ret = visitBuiltInPartElement(component)) != null) return ret;
		if ((ret = visitInOutElement(component)) != null) return ret;
		if ((ret = visitInElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Six-hook built-in part chain, the same as cleanout.
	 */
	public Object visit(ColdSmokeBlockerElement component) {
		if (DEBUG) {
			System.out.println("Visiting ColdSmokeBlockerElement...");
		}
		Object ret;
		if ((ret = visitBuiltInPartElement(component)) != null) return ret;
		if ((ret = visitInOutElement(component)) != null) return ret;
		if ((ret = visitInElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Chain: heat exchanger, strand, base. No in, out or in-out hook is called.
	 */
	public Object visit(CompactDeviceElement component) {
		if (DEBUG) {
			System.out.println("Visiting CompactDeviceElement...");
		}
		Object ret;
		if ((ret = visitAbstractHeatExchangerElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Chain: tubing, in-out, in, out, strand, base.
	 */
	public Object visit(ConnectionTubingElement component) {
		if (DEBUG) {
			System.out.println("Visiting ConnectionTubingElement...");
		}
		Object ret;
		if ((ret = visitAbstractTubingElement(component)) != null) return ret;
		if ((ret = visitInOutElement(component)) != null) return ret;
		if ((ret = visitInElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Returns <code>null</code>.
	 */
	protected Object visitDisplayableAsStraightElement(DisplayableAsStraightElement component) {
		// Called by the four arc overloads and by FanConnectionElement, each time right after the
		// flippable hook.
		if (DEBUG) {
			System.out.println("(Visiting DisplayableAsStraightElement...)");
		}
		// Null continues to visitInElement in all five calling chains.
		return null;
	}
	
	/**
	 * Same six-hook tubing chain as ConnectionTubingElement.
	 */
	public Object visit(DoubleConnectionTubingElement component) {
		if (DEBUG) {
			System.out.println("Visiting DoubleConnectionTubingElement...");
		}
		Object ret;
		if ((ret = visitAbstractTubingElement(component)) != null) return ret;
		if ((ret = visitInOutElement(component)) != null) return ret;
		if ((ret = visitInElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Six-hook built-in part chain.
	 */
	public Object visit(EvaporatorElement component) {
		if (DEBUG) {
			System.out.println("Visiting EvaporatorElement...");
		}
		Object ret;
		if ((ret = visitBuiltInPartElement(component)) != null) return ret;
		if ((ret = visitInOutElement(component)) != null) return ret;
		if ((ret = visitInElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Chain: fan, out, strand, base. Unlike BlowerElement, no in hook is called.
	 */
	public Object visit(ExhaustHoodElement component) {
		if (DEBUG) {
			System.out.println("Visiting ExhaustHoodElement...");
		}
		Object ret;
		if ((ret = visitFanElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Eight hooks: built-in part, in-out, flippable, displayable-as-straight, in, out, strand,
	 * base. It is the arc chain without the leading arc hook.
	 */
	public Object visit(FanConnectionElement component) {
		if (DEBUG) {
			System.out.println("Visiting FanConnectionElement...");
		}
		Object ret;
		if ((ret = visitBuiltInPartElement(component)) != null) return ret;
		if ((ret = visitInOutElement(component)) != null) return ret;
		if ((ret = visitFlippableElement(component)) != null) return ret;
		if ((ret = visitDisplayableAsStraightElement(component)) != null) return ret;
		if ((ret = visitInElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Returns <code>null</code>.
	 */
	protected Object visitFanElement(FanElement<?> component) {
		// Called first by the Blower, ExhaustHood and SinglePipeFan overloads. The project fan
		// overloads call visitProjectFanElement instead, so an override here does not reach them.
		if (DEBUG) {
			System.out.println("(Visiting FanElement...)");
		}
		// Null continues to visitInElement for blowers and to visitOutElement for the other two
		// fan types.
		return null;
	}
	
	/**
	 * Returns <code>null</code>.
	 */
	protected Object visitFlippableElement(FlippableElement component) {
		// Called by the four arc overloads, by FanConnectionElement and by TPieceElement. Only
		// TPieceElement calls it first.
		if (DEBUG) {
			System.out.println("(Visiting FlippableElement...)");
		}
		// Null passes on to visitDisplayableAsStraightElement, or to visitInElement for
		// TPieceElement.
		return null;
	}
	
	/**
	 * Five-hook chain starting at in-out, like the barrier overloads.
	 */
	public Object visit(FloorCeilingElement component) {
		if (DEBUG) {
			System.out.println("Visiting FloorCeilingElement...");
		}
		Object ret;
		if ((ret = visitInOutElement(component)) != null) return ret;
		if ((ret = visitInElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Three-hook chain: heat exchanger, strand, base.
	 */
	public Object visit(HeatExchangerCentralCentralElement component) {
		if (DEBUG) {
			System.out.println("Visiting HeatExchangerCentralCentralElement...");
		}
		Object ret;
		if ((ret = visitAbstractHeatExchangerElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Same three-hook chain as the central-central variant.
	 */
	public Object visit(HeatExchangerDecentralCentralElement component) {
		if (DEBUG) {
			System.out.println("Visiting HeatExchangerDecentralCentralElement...");
		}
		Object ret;
		if ((ret = visitAbstractHeatExchangerElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Five-hook chain starting at in-out. No built-in part hook is called.
	 */
	public Object visit(HeatPumpElement component) {
		if (DEBUG) {
			System.out.println("Visiting HeatPumpElement...");
		}
		Object ret;
		if ((ret = visitInOutElement(component)) != null) return ret;
		if ((ret = visitInElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Returns <code>null</code>.
	 */
	protected Object visitInElement(InElement component) {
		// Where both are called, this runs before visitOutElement, so for elements with both an in
		// side and an out side a non-null result here hides the out hook.
		if (DEBUG) {
			System.out.println("(Visiting InElement...)");
		}
		// Null continues to visitOutElement, or to visitStrandElement in chains without an out
		// hook.
		return null;
	}
	
	/**
	 * Chain: cap, in, strand, base.
	 */
	public Object visit(InletCapElement component) {
		if (DEBUG) {
			System.out.println("Visiting InletCapElement...");
		}
		Object ret;
		if ((ret = visitCapElement(component)) != null) return ret;
		if ((ret = visitInElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Chain: out, strand, base. No in hook or cap hook is called for this type.
	 */
	public Object visit(InletValveElement component) {
		if (DEBUG) {
			System.out.println("Visiting InletValveElement...");
		}
		Object ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Returns <code>null</code>.
	 */
	protected Object visitInOutElement(InOutElement component) {
		// Every chain that calls this hook calls it before the in and out hooks.
		if (DEBUG) {
			System.out.println("(Visiting InOutElement...)");
		}
		// Null continues to visitInElement in every chain that calls this hook, or to
		// visitFlippableElement in the arc and fan connection chains.
		return null;
	}

	/**
	 * Six-hook built-in part chain.
	 */
	public Object visit(NippleElement component) {
		if (DEBUG) {
			System.out.println("Visiting NippleElement...");
		}
		Object ret;
		if ((ret = visitBuiltInPartElement(component)) != null) return ret;
		if ((ret = visitInOutElement(component)) != null) return ret;
		if ((ret = visitInElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}

	/**
	 * Returns <code>null</code>.
	 */
	protected Object visitOutElement(OutElement component) {
		// Follows visitInElement wherever both are called.
		if (DEBUG) {
			System.out.println("(Visiting OutElement...)");
		}
		// Null continues to visitStrandElement in every chain that calls this hook.
		return null;
	}
	
	/**
	 * Chain: cap, out, strand, base.
	 */
	public Object visit(OutletCapElement component) {
		if (DEBUG) {
			System.out.println("Visiting OutletCapElement...");
		}
		Object ret;
		if ((ret = visitCapElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Chain: in, strand, base. No out hook is called.
	 */
	public Object visit(OutletValveElement component) {
		if (DEBUG) {
			System.out.println("Visiting OutletValveElement...");
		}
		Object ret;
		if ((ret = visitInElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Chain: cap, out, strand, base, the same as the outlet cap overload.
	 */
	public Object visit(OutsideVentInElement component) {
		if (DEBUG) {
			System.out.println("Visiting OutsideVentInElement...");
		}
		Object ret;
		if ((ret = visitCapElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Only the strand and base hooks run.
	 */
	public Object visit(OverflowDeviceElement component) {
		if (DEBUG) {
			System.out.println("Visiting OverflowDeviceElement...");
		}
		Object ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Chain: project fan, in, out, strand, base. It parallels BlowerElement but uses the project
	 * fan hook.
	 */
	public Object visit(ProjectBlowerElement component) {
		if (DEBUG) {
			System.out.println("Visiting ProjectBlowerElement...");
		}
		Object ret;
		if ((ret = visitProjectFanElement(component)) != null) return ret;
		if ((ret = visitInElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Chain: project fan, out, strand, base.
	 */
	public Object visit(ProjectExhaustHoodElement component) {
		if (DEBUG) {
			System.out.println("Visiting ProjectExhaustHoodElement...");
		}
		Object ret;
		if ((ret = visitProjectFanElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Returns <code>null</code>.
	 */
	protected Object visitProjectFanElement(ProjectFanElement<?> component) {
		// Called first by four overloads: AircleanSinglePipeFan, ProjectBlower, ProjectExhaustHood
		// and ProjectSinglePipeFan.
		if (DEBUG) {
			System.out.println("(Visiting ProjectFanElement...)");
		}
		// Null continues to visitInElement for the project blower and to visitOutElement for the
		// other three.
		return null;
	}
	
	/**
	 * Chain: project fan, out, strand, base, the same as the Airclean overload.
	 */
	public Object visit(ProjectSinglePipeFanElement component) {
		if (DEBUG) {
			System.out.println("Visiting ProjectSinglePipeFanElement...");
		}
		Object ret;
		if ((ret = visitProjectFanElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Six-hook built-in part chain.
	 */
	public Object visit(SilencerElement component) {
		if (DEBUG) {
			System.out.println("Visiting SilencerElement...");
		}
		Object ret;
		if ((ret = visitBuiltInPartElement(component)) != null) return ret;
		if ((ret = visitInOutElement(component)) != null) return ret;
		if ((ret = visitInElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Chain: fan, out, strand, base.
	 */
	public Object visit(SinglePipeFanElement component) {
		if (DEBUG) {
			System.out.println("Visiting SinglePipeFanElement...");
		}
		Object ret;
		if ((ret = visitFanElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Returns <code>null</code>.
	 */
	protected Object visitStrandElement(StrandElement<?> component) {
		// Second to last in every overload, so an override here is reached for every element
		// unless an earlier hook returned non-null.
		if (DEBUG) {
			System.out.println("(Visiting StrandElement...)");
		}
		// Null lets visitBaseElement give the final answer.
		return null;
	}

	/**
	 * Only the strand and base hooks run.
	 */
	public Object visit(SupplyAirElement component) {
		if (DEBUG) {
			System.out.println("Visiting SupplyAirElement...");
		}
		Object ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Only the strand and base hooks run. No in or out hook applies to this type.
	 */
	public Object visit(TextElement component) {
		if (DEBUG) {
			System.out.println("Visiting TextElement...");
		}
		Object ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Chain: flippable, in, out, strand, base. There is no in-out hook, so an in-out override does
	 * not affect this type.
	 */
	public Object visit(TPieceElement component) {
		if (DEBUG) {
			System.out.println("Visiting TPieceElement...");
		}
		Object ret;
		if ((ret = visitFlippableElement(component)) != null) return ret;
		if ((ret = visitInElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Same six-hook tubing chain as the connection tubing overloads.
	 */
	public Object visit(TubingElement component) {
		if (DEBUG) {
			System.out.println("Visiting TubingElement...");
		}
		Object ret;
		if ((ret = visitAbstractTubingElement(component)) != null) return ret;
		if ((ret = visitInOutElement(component)) != null) return ret;
		if ((ret = visitInElement(component)) != null) return ret;
		if ((ret = visitOutElement(component)) != null) return ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}
	
	/**
	 * Only the strand and base hooks run. visitBuiltInPartElement is not called for this type, so
	 * overrides of that hook do not apply here.
	 */
	public Object visit(WallBuiltInPartElement component) {
		if (DEBUG) {
			System.out.println("Visiting WallBuiltInPartElement...");
		}
		Object ret;
		if ((ret = visitStrandElement(component)) != null) return ret;
		if ((ret = visitBaseElement(component)) != null) return ret;
		return null;
	}

}
