/*
 * Gives tubing elements in a strand diagram their shared editing behaviour. It keeps the figure
 * length and the fixed-diameter label in step with model notifications, builds commands that
 * insert an in/out element into a tubing or shrink it on delete, and exposes length, adapter and
 * diameter values to the property sheet. Insertion follows the element's In and Out links to their
 * ends and turns the mouse position into a split offset along the placement direction. When the
 * tubing is too short for that split, a resize command is chained before the insert command.
 * Property reads and writes go through chooseDiameter, which maps between the selected index and
 * the stored inner diameter using the reference's tube data list.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.CreateInOutElementCommand;
import com.elralor.elralor3.graphicaleditor.commands.SplitLengths;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.commands.TubingResizeCommand;
import com.elralor.elralor3.graphicaleditor.commands.XYSelector;
import com.elralor.elralor3.graphicaleditor.editor.LabelDescriptor;
import com.elralor.elralor3.graphicaleditor.editpolicy.TubingResizeEditPolicy;
import com.elralor.elralor3.graphicaleditor.figures.AbstractTubingFigure;
import com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure;
import com.elralor.elralor3.graphicaleditor.ui.properties.DataSource;
import com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey;
import com.elralor.elralor3.graphicaleditor.util.StrandHelper;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.TubeData;
import com.elralor.elralor3.model.masterdata.Tubing;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.AbstractAirDiffuserElement;
import com.elralor.elralor3.model.stranddata.AbstractTubingElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.SinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.projectdata.model.Direction;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.List;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.editpolicies.SelectionEditPolicy;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * Base EditPart for elements depicting tubings.
 */
public abstract class AbstractTubingEditPart extends StrandElementEditPart<AbstractTubingElement, AbstractTubingFigure> {

	/**
	 * Entries shown in the general property section; getPropertyDescriptors returns this shared
	 * array.
	 */
	private static final IPropertyDescriptor[] BASE_PROPERTY_DESCRIPTORS = baseProperties(
			PropertyKey.LENGTH, PropertyKey.ADAPTER
		);
	
	/**
	 * Entries for the calculation section; the diameter and fixed-diameter entries are read and
	 * written by the switches further down.
	 */
	private static final IPropertyDescriptor[] GROUP_CALC_PROPERTY_DESCRIPTORS = {
		PropertyKey.INNER_DIAMETER_CHOOSABLE.descriptor,
		PropertyKey.PRESSURE_LOSS.descriptor,
		PropertyKey.AIRFLOW.descriptor,
		PropertyKey.FLOW_SPEED.descriptor,
		PropertyKey.FIXED_DIAMETER.descriptor
	};


	public AbstractTubingEditPart(AbstractTubingElement element) {
		super(element);
	}

	@Override
	protected final void initialize() {
		// Registers the arc label with the parent strand part; the label is null unless the
		// diameter is fixed.
		StrandEditPart sep = getParent();
		sep.setLabel(this, LabelDescriptor.ArcType, getLabel());
	}

	public String getLabel() {
		return getModel().isFixedDiameter() ? "NW fixiert" : null;
	}

	@Override
	protected final void handleAttributeChanged(int featureId, Notification notification) {
		switch (featureId) {
		case StranddataPackage.ABSTRACT_TUBING_ELEMENT__DISPLAYED_LENGTH:
			AbstractTubingFigure figure = getFigure();
			// A displayed-length change resizes the figure first, then has the parent strand
			// refresh its layout for this model.
			figure.setLength(notification.getNewIntValue());
			getParent().refreshVisuals(getModel());
			break;
		case StranddataPackage.ABSTRACT_TUBING_ELEMENT__FIXED_DIAMETER:
			StrandEditPart sep = getParent();
			// Re-sends the label so it follows the fixed-diameter flag after each change.
			sep.setLabel(this, LabelDescriptor.ArcType, getLabel());
			break;

		default:
			super.handleAttributeChanged(featureId, notification);
			break;
		}
	}
	
	public int[] getHandlePositions() {
		AbstractTubingFigure ff = getFigure();
		if (ff.flowDirection.isVertical())
			return new int[] {1, 4};
		else
			return new int[] {16, 8};
	}

	@Override
	protected SelectionEditPolicy addSelectionEditPolicy() {
		return new TubingResizeEditPolicy();
	}

	@Override
	public StrandCopyCommand insertPolicy(CreateRequest request, StrandType type,
			Strand strand, BaseElement element) {
		// The element is accepted only if it is both an InElement and an OutElement, is not an air
		// diffuser, and is not a single-pipe fan in an inlet strand.
		if (!(element instanceof InElement))
			return null;
		if (!(element instanceof OutElement))
			return null;
		if (element instanceof AbstractAirDiffuserElement)
			return null;
		if (type == StrandType.INLET && element instanceof SinglePipeFanElement)
			return null;
		// element is suitable
		BaseElement followIn = followInElements(element);
		// Walks each link chain to its end; the command is built only if the In chain ends at an
		// InElement and the Out chain ends at an OutElement.
		BaseElement followOut = followOutElements(element);
		if (!(followIn instanceof InElement) || !(followOut instanceof OutElement))
			return null;
		
		// A null request gives a null location, which makes buildCommand insert without custom
		// split lengths.
		Point location = request == null ? null : request.getLocation();
		return buildCommand(location, strand, followIn, followOut);
	}

	public StrandCopyCommand buildCommand(Point absMousePosition, Strand strand,
			BaseElement followIn, BaseElement followOut) {
		InElement in = (InElement) followIn;
		OutElement out = (OutElement) followOut;
		AbstractTubingElement tubing = getModel();
		AbstractTubingFigure figure = getFigure();

		// no mouse position: insert without custom split lengths
		if (absMousePosition == null)
			return new CreateInOutElementCommand(strand, in, out, tubing);

		// convert mouse coordinates to coordinates relative to the figure
		Point relMousePosition = absMousePosition.getCopy();
		// The position is translated in place on a copy, so the caller's point stays unchanged.
		figure.translateToRelative(relMousePosition);
		
		XYSelector xy = XYSelector.forDirection(figure.placementDirection);
		// determine left/top split point
		Point figurePosition = figure.getLocation();
		Dimension difference = relMousePosition.getDifference(figurePosition);
		// The split offset is the mouse distance from the figure origin along the placement axis,
		// with a floor of 37; for example, a distance of 20 becomes 37.
		int splitAt = Math.max(37, xy.select(difference));
		
		boolean invert = isInverted(figure);

		// lengthen the tubing if it is too short for the split
		int pos = xy.select(relMousePosition);
		int oldLength = tubing.getDisplayedLength();
		// The tubing must reach at least splitAt + 38; with splitAt 37 and an old length of 60 it
		// grows to 75, while an old length of 100 stays as it is and cmd remains null.
		int newLength = Math.max(splitAt + 25 + 13, oldLength);
		StrandCopyCommand cmd = null;
		if (newLength != oldLength) {
		
			// Tubings that share the mouse coordinate on the same axis are looked up among the
			// parent's children and resized along with this one.
			List<AbstractTubingElement> linked = TubingResizeCommand.findLinkedTubings(getParent().getChildren(), xy, pos);
			cmd = TubingResizeCommand.predefined(strand, tubing, newLength, linked);
		}
		
		// insert the in-out-combo
		SplitLengths lengths = SplitLengths.custom(oldLength, newLength, 25, splitAt, invert);
		return StrandCopyCommand.chain(cmd,
				  new CreateInOutElementCommand(strand, in, out, tubing, lengths));
	}

	/**
	 * Tells whether the split lengths are inverted for the passed figure,
	 * depending on its strand type and placement direction.
	 */
	private static boolean isInverted(BaseElementFigure figure) {
		// For outlet strands, UP and LEFT are inverted; for all other strand types, DOWN and RIGHT
		// are.
		Direction dir = figure.placementDirection;
		if (figure.strandType == StrandType.OUTLET) {
			if (dir == Direction.UP || dir == Direction.LEFT)
				return true;
		} else {
			if (dir == Direction.DOWN || dir == Direction.RIGHT)
				return true;
		}
		return false;
	}

	private static BaseElement followInElements(BaseElement element) {
		// Returns the start element unchanged if it is not an InElement or has no In link.
		while (element instanceof InElement && ((InElement) element).getIn() != null)
			element = ((InElement) element).getIn();
		return element;
	}
	private static BaseElement followOutElements(BaseElement element) {
		while (element instanceof OutElement && ((OutElement) element).getOut() != null)
			element = ((OutElement) element).getOut();
		return element;
	}

	@Override
	public StrandCopyCommand deletePolicy() {
		// Delete only shortens a tubing longer than 25 to a length of 25 through the strand-wide
		// resize; at 25 or below, it returns no command.
		if (getModel().getDisplayedLength() > 25) {
			StrandEditPart parent = getParent();
			return TubingResizeCommand.multi(parent.getModel(), this, 25);
		}
		return null;
	}

	@Override
	public AbstractTubingElement getCopy() {
		return null;
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return BASE_PROPERTY_DESCRIPTORS;
	}
	
	@Override
	public IPropertyDescriptor[] getCalculationPropertyDescriptors() {
		return GROUP_CALC_PROPERTY_DESCRIPTORS;
	}

	@Override
	public Object getChildPropertyValue(PropertyKey key) {
		AbstractTubingElement element = getModel();
		// Gives the computed values for the tubing-specific keys; any other key falls through to
		// the superclass.
		switch (key) {
		case INNER_DIAMETER_CHOOSABLE:
			return chooseDiameter(element);
		case ADAPTER:
			return countAdapters(element);
		case FIXED_DIAMETER:
			return fixedDiameter(element);
		case LENGTH:
			return element.getLength();
		default:
			return super.getChildPropertyValue(key);
		}
	}

	private static String countAdapters(AbstractTubingElement tubing) {
		// The indices 0 and 1 pick the two ends of the tubing, and the four combinations of the
		// flags give the four labels.
		boolean at0 = StrandHelper.hasImplicitAdapterAt(tubing, 0);
		boolean at1 = StrandHelper.hasImplicitAdapterAt(tubing, 1);
		if (at0) {
			if (at1)
				return "beidseitig";
			return "Lufteingang";
		} else {
			if (at1)
				return "Luftauslass";
			return "keine";
		}
	}


	/**
	 * Returns data source for {@link TubeData} entries, indicating the current selection
	 * by internal diameter.
	 */
	protected DataSource<TubeData> chooseDiameter(AbstractTubingElement element) {
		// Without a reference, the data source has index 0 and no options.
		Tubing reference = (Tubing) element.getReference();
		if (reference == null)
			return new DataSource<TubeData>(0, null);
		// The index is -1 when no entry matches the inner diameter, for example after unfixing has
		// set it to 0.
		return new DataSource<TubeData>(indexOf(element.getInnerDiameter(), reference.getTubeData()), reference.getTubeData());
	}
	/**
	 * Returns the index position from the list of supported <code>TubeData</code>
	 * elements for the given diameter.
	 * @param innerDiameter internal diameter
	 * @param tubeData list of supported <code>TubeData</code> elements
	 * @return index position in the list or -1
	 */
	protected int indexOf(int innerDiameter, EList<TubeData> tubeData) {
		// A linear scan; the first entry with an equal inner diameter wins.
		for (int i = 0; i < tubeData.size(); i++) {
			TubeData td = tubeData.get(i);
			if (td.getInnerDiameter() == innerDiameter)
				return i;
		}
		return -1;
	}

	private static int fixedDiameter(AbstractTubingElement element) {
		// 0 stands for fixed and 1 for not fixed; setChildPropertyValue reads the value the same
		// way.
		return element.isFixedDiameter() ? 0 : 1;
	}


	@Override
	public void setChildPropertyValue(PropertyKey key, Object value) {
		AbstractTubingElement element = getModel();
		switch (key) {
		case INNER_DIAMETER_CHOOSABLE:
			// A non-negative index takes that entry's diameter and fixes it; a negative index
			// clears the diameter and unfixes it. The options are read again from the reference,
			// so the index must lie within its tube data list.
			int intValue = ((DataSource<TubeData>) value).selected;
			if (intValue > -1) {
				DataSource<TubeData> ds = chooseDiameter(element);
				element.setInnerDiameter(ds.options.get(intValue).getInnerDiameter());
				element.setFixedDiameter(true);
			} else {
				element.setInnerDiameter(0);
				element.setFixedDiameter(false);
			}
			break;
		case FIXED_DIAMETER:
			// Unfixing also resets the inner diameter to 0, which matches no entry and so shows as
			// no selection.
			boolean isFix = ((Integer) value).intValue() == 0;
			element.setFixedDiameter(isFix);
			if (!isFix)
				element.setInnerDiameter(0);
			break;
		case LENGTH:
			try {
				// Parsing follows the default locale's number format, so "1,5" reads as 1.5 under
				// a German locale. On a parse failure the stack trace is printed and the length is
				// left unchanged.
				double doubleValue = NumberFormat.getInstance().parse((String) value).doubleValue();
				element.setLength(doubleValue);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			break;
		default:
			super.setChildPropertyValue(key, value);
			break;
		}
	}
}
