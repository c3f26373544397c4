/*
 * Inserts an in/out element into a tubing by splitting that tubing into two halves around the
 * element. Construction already changes the element graph: when the split tubing is of a class
 * other than the plain tubing class, the element's inner tubings are swapped for that class, and
 * an adapter plus tubing may be wired in front of the in-element. execute clears the tubing's
 * component, splits the tubing, sets the two displayed lengths from SplitLengths, gives both
 * halves the component, and divides the physical length. undo merges the halves back into the
 * first tubing.
 */
package com.elralor.elralor3.graphicaleditor.commands;

import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.graphicaleditor.util.StrandHelper;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.AbstractTubingElement;
import com.elralor.elralor3.model.stranddata.AdapterElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.FanConnectionElement;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.NippleElement;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.stranddata.TubingElement;
import com.elralor.elralor3.model.stranddata.impl.AdapterElementImpl;
import com.elralor.elralor3.model.stranddata.impl.TubingElementImpl;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Creates an in/out element by splitting a tubing.
 */
public class CreateInOutElementCommand extends StrandCopyCommand {

	/**
	 * When built from a single element, both fields refer to the same object.
	 */
	private final InElement inElement;
	private final OutElement outElement;

	/**
	 * tubing1 is the split tubing and remains the first half; _tubing2 becomes the second half.
	 */
	private final AbstractTubingElement tubing1;
	private final SplitLengths lengths;
	private final AbstractTubingElement _tubing2;
	
	/**
	 * Saved by execute so that undo can put the same component back on the merged tubing.
	 */
	private Component _component;
	
	public CreateInOutElementCommand(Strand strand, BaseElement element, AbstractTubingElement splitElement) {
		// The element is cast to both roles, so it has to be both an in and an out element.
		this(strand, (InElement) element, (OutElement) element, splitElement);
	}
	
	public CreateInOutElementCommand(Strand strand, InElement inElement, OutElement outElement, AbstractTubingElement splitElement) {
		this(strand, inElement, outElement, splitElement, SplitLengths.centered(splitElement));
	}

	public CreateInOutElementCommand(Strand strand, BaseElement element, AbstractTubingElement split, SplitLengths lengths) {
		this(strand, (InElement) element, (OutElement) element, split, lengths);
	}
	
	public CreateInOutElementCommand(Strand strand, InElement inElement, OutElement outElement, AbstractTubingElement splitElement, SplitLengths lengths) {
		super(strand);
		// The EClass is compared by identity, so any other tubing class, including a subclass,
		// triggers the replacement. fixTubings returns the possibly replaced in and out elements
		// in that order.
		EClass splitClass = splitElement.eClass(); 
		if (splitClass != StranddataPackage.eINSTANCE.getTubingElement()) {
			BaseElement[] fixed = fixTubings(inElement, outElement, splitClass);
			inElement = (InElement) fixed[0];
			outElement = (OutElement) fixed[1];
		}
		// Runs after the tubing replacement, so the adapter check sees the replaced elements.
		this.inElement = addAdapterIfNeeded(inElement, outElement, splitElement);
		this.outElement = outElement;
		this.tubing1 = splitElement;
		// EcoreUtil.create builds the second half from the split tubing's own EClass, so both
		// halves share its class.
		this._tubing2 = (AbstractTubingElement) EcoreUtil.create(splitClass);
		this.lengths = lengths;
	}
	
	/**
	 * If neither inElement nor outElement is an AdapterElement and the split tubing comes from a nipple
	 * attached to a fan connection, an adapter and a tubing are put in front of inElement.
	 * The adapter then becomes the in-element.
	 */
	private static InElement addAdapterIfNeeded(InElement inElement, OutElement outElement, AbstractTubingElement splitElement) {
		InElement result = inElement;
		boolean adapterSafe = result instanceof AdapterElement || outElement instanceof AdapterElement;
		if (adapterSafe) {
			return result;
		}
		// Only the split tubing's in side is examined.
		BaseElement in = splitElement.getIn();
		boolean add = inConnectedToNippleAndFanConnection(in);
		if (add) {
			TubingElement tubing = new TubingElementImpl();
			AdapterElement adapter = new AdapterElementImpl();
			// Wires adapter → new tubing → element. The adapter is then returned, so execute
			// passes it to splitTubing as the in-element.
			result.setIn(tubing);
			tubing.setOut((BaseElement) result);
			tubing.setIn(adapter);
			adapter.setOut(tubing);
			result = (InElement) adapter;
		}
		return result;
	}

	private static boolean inConnectedToNippleAndFanConnection(BaseElement in) {
		// False for null or for any non-nipple; true only when the nipple's own in is a fan
		// connection.
		if (!(in instanceof NippleElement)) {
			return false;
		}
		NippleElement nipple = (NippleElement) in;
		BaseElement otherSide = nipple.getIn();
		if (!(otherSide instanceof FanConnectionElement)) {
			return false;
		}
		return true;
	}

	private static BaseElement[] fixTubings(InElement inElement, OutElement outElement, EClass splitClass) {
		BaseElement element = (BaseElement) outElement;
		BaseElement inFixed = (BaseElement) inElement;
		// replace every tubing inside the element by one of the split tubing's class
		List<AbstractTubingElement> tubings = new ArrayList<AbstractTubingElement>();
		// The tubings are collected before any replacement, so the walk never sees a graph it is
		// changing.
		inElement.accept(null, new BaseElementVisitor() {
			@Override
			protected Object visitAbstractTubingElement(AbstractTubingElement component) {
				tubings.add(component);
				return null;
			}
		});
		// Each replacement copies the description, both lengths and both links. The neighbours are
		// then repointed, so the old tubing is no longer referenced by them.
		for (AbstractTubingElement oldTubing : tubings) {
			AbstractTubingElement newTubing = (AbstractTubingElement) EcoreUtil.create(splitClass);
			newTubing.setDescription(oldTubing.getDescription());
			newTubing.setLength(oldTubing.getLength());
			newTubing.setDisplayedLength(oldTubing.getDisplayedLength());
			newTubing.setIn(oldTubing.getIn());
			newTubing.setOut(oldTubing.getOut());
			updateBackref(newTubing, newTubing.getIn(), oldTubing);
			updateBackref(newTubing, newTubing.getOut(), oldTubing);
			// If the in or out element is itself a replaced tubing, its replacement is returned in
			// its place.
			if (oldTubing == inFixed) {
				inFixed = newTubing;
			}
			if (oldTubing == element) {
				element = newTubing;
			}
		}
		return new BaseElement[] { inFixed, element };
	}

	private static void updateBackref(AbstractTubingElement newTubing, BaseElement ref, AbstractTubingElement old) {
		// A null neighbour has no back reference to update.
		if (ref == null) {
			return;
		}
		// The neighbour's connection entry that pointed to the old tubing is retargeted to the new
		// one.
		int idx = ref.getConnectionIndex(old);
		ref.getConnections().get(idx).setTo(newTubing);
	}

	@Override
	public void execute() {
		// The component is saved before it is cleared, because both halves and undo need it back.
		_component = tubing1.getComponentReference();
		setComponent(tubing1, null);
		StrandHelper.splitTubing(strand, tubing1, _tubing2, inElement, outElement);
		tubing1.setDisplayedLength(lengths.length1);
		_tubing2.setDisplayedLength(lengths.length2);
		setComponentFix(tubing1, _component);
		setComponentFix(_tubing2, _component);
		// The order matters: the second half's length is derived before the first is set to 0.1.
		// For example, 3.0 gives 2.9 and 0.1, while the reverse order would give 0.0.
		_tubing2.setLength(tubing1.getLength() - 0.1);
		tubing1.setLength(0.1);
	}

	@Override
	public void undo() {
		// Components are cleared on both halves before the merge, as execute does before the
		// split, and afterwards only the merged tubing gets the component back.
		setComponent(tubing1, null);
		setComponent(_tubing2, null);
		StrandHelper.mergeTubing(strand, tubing1, _tubing2);
		// lengths.lengthBase supplies the displayed length the merged tubing returns to.
		tubing1.setDisplayedLength(lengths.lengthBase);
		setComponentFix(tubing1, _component);
	}
	
	@Override
	protected StrandCopyCommand onCopy(StrandCopy copy) {
		// The in/out elements are created in the copy with make and the existing tubing is looked
		// up with get. The constructor therefore runs its tubing and adapter checks again on the
		// copied elements, and the same lengths object is shared.
		return new CreateInOutElementCommand(copy.strand, copy.make(inElement), copy.make(outElement), copy.get(tubing1), lengths);
	}

	@Override
	public int hashCode() {
		// The hash and equals cover the in/out elements, lengths and tubing1, but not the second
		// half or the saved component.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((inElement == null) ? 0 : inElement.hashCode());
		result = prime * result + ((lengths == null) ? 0 : lengths.hashCode());
		result = prime * result + ((outElement == null) ? 0 : outElement.hashCode());
		result = prime * result + ((tubing1 == null) ? 0 : tubing1.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CreateInOutElementCommand other = (CreateInOutElementCommand) obj;
		if (inElement == null) {
			if (other.inElement != null)
				return false;
		} else if (!inElement.equals(other.inElement))
			return false;
		if (lengths == null) {
			if (other.lengths != null)
				return false;
		} else if (!lengths.equals(other.lengths))
			return false;
		if (outElement == null) {
			if (other.outElement != null)
				return false;
		} else if (!outElement.equals(other.outElement))
			return false;
		if (tubing1 == null) {
			if (other.tubing1 != null)
				return false;
		} else if (!tubing1.equals(other.tubing1))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "CreateInOutElementCommand [inElement=" + inElement + ", outElement=" + outElement + ", tubing1="
				+ tubing1 + ", lengths=" + lengths + "]";
	}

}
