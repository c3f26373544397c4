/*
 * Palette tool that inserts a horizontal layer across the vertical tubings of a strand at the
 * mouse height. On every target-request update the mouse y is converted to strand coordinates, and
 * makeParameters snaps it into a range where each crossed tubing has room; it sorts the crossed
 * elements into vertical tubings (valid) and everything else (invalid) and stores the result in
 * parameters. showTargetFeedback reads parameters to draw a grey guide line and either a layer
 * preview per valid tubing or a red box per invalid element, keeping these figures in the feedback
 * map. getCommand reads the same parameters to build one insert command per tubing, and the
 * feedback is cleared when the tool deactivates or the viewer is left.
 */
package com.elralor.elralor3.graphicaleditor.palette;

import static java.lang.Math.max;
import static java.lang.Math.min;
import static java.util.Collections.emptyList;

import com.elralor.elralor3.graphicaleditor.commands.CreateInOutElementCommand;
import com.elralor.elralor3.graphicaleditor.commands.SplitLengths;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;
import com.elralor.elralor3.graphicaleditor.editparts.AbstractTubingEditPart;
import com.elralor.elralor3.graphicaleditor.editparts.StrandEditPart;
import com.elralor.elralor3.graphicaleditor.editparts.StrandElementEditPart;
import com.elralor.elralor3.graphicaleditor.editparts.TubingEditPart;
import com.elralor.elralor3.graphicaleditor.figures.AbstractTubingFigure;
import com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure;
import com.elralor.elralor3.graphicaleditor.palette.factory.ValidatingCreationTool;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.AbstractTubingElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.projectdata.model.Direction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PrecisionRectangle;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.RootEditPart;
import org.eclipse.gef.editparts.LayerManager;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.gef.tools.CreationTool;

public class AddCeilingCreationTool extends CreationTool {
	/**
	 * Layer height in pixels; together with the offsets 12 and 13 used below, it keeps the layer
	 * at least 37 px below a tubing's top and 38 px above its bottom.
	 */
	private static final int LAYER_HEIGHT = 25;

	private final GraphicalEditor.StatusLineManagerProvider slm;
	private final Provider<IFigure> figureFactory;
	/**
	 * Feedback figures keyed by edit part; the StrandEditPart key holds the guide line, and any
	 * other key holds a preview or an error box.
	 */
	private final Map<EditPart, IFigure> feedback = new HashMap<>();
	/**
	 * Recomputed on each target-request update and then read by getCommand and showTargetFeedback,
	 * so both work from the same snapped position.
	 */
	private Parameters parameters;

	public AddCeilingCreationTool(CreationFactory factory, Provider<IFigure> figureFactory, GraphicalEditor.StatusLineManagerProvider slm) {
		setFactory(factory);
		this.figureFactory = figureFactory;
		this.slm = slm;
	}

	@Override
	protected void updateTargetRequest() {
		EditPartViewer currentViewer = getCurrentViewer();
		if (currentViewer == null) {
			parameters = Parameters.ERROR;
		}
		else {
			// The root's first child is taken as the strand; converting the mouse point into its
			// figure's coordinates lets y be compared directly with the children's bounds.
			StrandEditPart sep = (StrandEditPart) currentViewer.getRootEditPart().getChildren().get(0);
			Point mousePosition = getLocation();
			sep.getFigure().translateToRelative(mousePosition);
			int y = mousePosition.y;
			parameters = makeParameters(sep, y);
		}
		super.updateTargetRequest();
	}

	@Override
	protected StrandCopyCommand getCommand() {
		// Returning null means no command is available, which happens when no vertical tubing is
		// crossed or any other element is crossed.
		if (!parameters.isPossible()) return null;

		LinkedList<StrandCopyCommand> cmds = new LinkedList<>();
		RootEditPart root = getCurrentViewer().getRootEditPart();
		StrandEditPart sep = (StrandEditPart) root.getChildren().get(0);
		Strand strand = sep.getModel();
		List<TubingEditPart> tubings = parameters.valid;
		// Matters when makeParameters fell back to a midpoint: with limits 137 and 100 it picked
		// 118, and this pushes y to 137, so at least one tubing must then grow.
		int y = adjustLinePosition(tubings, parameters.y);
		// A single delta is computed for all tubings and each one grows by it, so their lengths
		// change together even where one already had room.
		int requiredDelta = adjustTubingLength(tubings, y);
		for (AbstractTubingEditPart ep : tubings) {
			AbstractTubingElement tubing = ep.getModel();
			AbstractTubingFigure figure = ep.getFigure();
			int oldLen = tubing.getDisplayedLength();
			int newLen = oldLen + requiredDelta;
			// Split offset is measured from the tubing's top edge, in the same coordinates as y.
			int split = y - figure.getBounds().y;
			boolean invert = figure.flowDirection == Direction.DOWN;
			BaseElement obj = (BaseElement) getFactory().getNewObject();
			SplitLengths lens = SplitLengths.custom(oldLen, newLen, LAYER_HEIGHT, split, invert);
			cmds.add(new CreateInOutElementCommand(strand, obj, tubing, lens));
		}
		// Chains the per-tubing inserts into one command and validates it, reporting problems in
		// the status line; the command held by the validation result is returned.
		return ValidatingCreationTool.validateWithStatusbarReporting(StrandCopyCommand.chained(cmds), slm.get()).command;
	}

	private static int adjustLinePosition(List<TubingEditPart> tubings, int y) {
		for (TubingEditPart editPart : tubings) {
			Rectangle bounds = editPart.getFigure().getBounds();
			y = max(y, bounds.y + LAYER_HEIGHT + 12);
		}
		return y;
	}

	private static int adjustTubingLength(List<TubingEditPart> tubings, int y) {
		int requiredDelta = 0;
		for (TubingEditPart editPart : tubings) {
			AbstractTubingElement tubing = editPart.getModel();
			Rectangle bounds = editPart.getFigure().getBounds();
			// Example: top 100, height 50, displayed length 50, y 137 gives max(50, 137 - 100 +
			// 38) = 75, so the delta is 25.
			int newLength = max(bounds.height, y - bounds.y + LAYER_HEIGHT + 13);
			requiredDelta = max(requiredDelta, newLength - tubing.getDisplayedLength());
		}
		return requiredDelta;
	}

	@Override
	protected void showTargetFeedback() {
		// Without a target edit part nothing is drawn, and existing feedback stays as it is.
		if (getTargetEditPart() == null) return;

		StrandEditPart sep = (StrandEditPart) getCurrentViewer().getRootEditPart().getChildren().get(0);
		// The guide line is drawn whether or not an insert is possible.
		setFeedbackLine(sep, parameters.y);
		if (parameters.isPossible()) {
			for (AbstractTubingEditPart ep : parameters.valid) {
				displayValid(ep, parameters.y);
			}

			// Drops previews and boxes for parts that are no longer under the line.
			removeOldFigures(sep, parameters.valid);
		}
		else {
			for (StrandElementEditPart<?, ?> ep : parameters.invalid) {
				displayInvalid(ep);
			}

			removeOldFigures(sep, parameters.invalid);
		}
	}

	private static Parameters makeParameters(StrandEditPart sep, int y) {
		List<StrandElementEditPart<?, ?>> all = getIntersections(sep.getChildren(), y);
		List<TubingEditPart> valid = new ArrayList<>(all.size());
		List<StrandElementEditPart<?, ?>> invalid = new ArrayList<>(all.size());
		splitIntersections(all, valid, invalid);
		int yLower = Integer.MIN_VALUE;
		int yUpper = Integer.MAX_VALUE;
		for (AbstractTubingEditPart ep : valid) {
			Rectangle bounds = ep.getFigure().getBounds();
			yLower = max(yLower, bounds.y + LAYER_HEIGHT + 12);
			yUpper = min(yUpper, bounds.y + bounds.height - LAYER_HEIGHT - 13);
		}

		final int newY;
		// Example: a tubing with top 100 and height 200 allows 137 to 262, so a mouse y of 120 is
		// clamped to 137.
		if (yLower < yUpper) {
			newY = limit(yLower, yUpper, y);
		}
		else {
			// If the limits cross because the tubings share no common band, the midpoint is used;
			// getCommand then lengthens the tubings to fit.
			newY = (yLower + yUpper) / 2;
		}
		// A moved y can cross a different set of elements, so evaluation repeats until y stays
		// put; with nothing valid the limits are unbounded and y is kept at once.
		if (newY == y) {
			return new Parameters(valid, invalid, y);
		}
		else {
			// re-evaluate at the adjusted position until it no longer moves
			return makeParameters(sep, newY);
		}
	}

	private void removeOldFigures(StrandEditPart sep, List<?> all) {
		Iterator<EditPart> it = feedback.keySet().iterator();
		while (it.hasNext()) {
			Object ep = it.next();
			// The strand key is skipped so the guide line survives.
			if (ep != sep && !all.contains(ep)) {
				removeFeedback(feedback.get(ep));
				// Removing through the iterator avoids a ConcurrentModificationException during
				// the loop.
				it.remove();
			}
		}
	}

	private static void splitIntersections(List<StrandElementEditPart<?, ?>> all, List<TubingEditPart> outValid, List<StrandElementEditPart<?, ?>> outInvalid) {
		for (EditPart ep : all) {
			// Only tubings whose figure flows vertically can take the layer; any other crossed
			// element blocks the insert.
			boolean isValid =ep instanceof TubingEditPart && ((AbstractTubingFigure) ((TubingEditPart) ep).getFigure()).flowDirection.isVertical();
			if (isValid) {
				outValid.add((TubingEditPart) ep);
			}
			else {
				outInvalid.add((StrandElementEditPart<?, ?>) ep);
			}
		}
	}

	private static List<StrandElementEditPart<?, ?>> getIntersections(List<? extends GraphicalEditPart> children, int y) {
		List<StrandElementEditPart<?, ?>> list = new LinkedList<>();
		for (GraphicalEditPart editPart : children) {
			if (!(editPart instanceof StrandElementEditPart<?, ?>)) continue;
			Rectangle bounds = editPart.getFigure().getBounds();
			int min = bounds.y;
			int max = min + bounds.height;
			// An element counts when it overlaps the 2-px band from y to y+2: its top is above y+2
			// and its bottom is below y.
			if (min < y + 2 && max > y) {
				list.add((StrandElementEditPart<?, ?>) editPart);
			}
		}
		return list;
	}

	private void setFeedbackLine(StrandEditPart sep, int y) {
		IFigure feedbackFigure = feedback.get(sep);
		if (feedbackFigure == null) {
			feedback.put(sep, feedbackFigure = newLayerLine());
			addFeedback(feedbackFigure);
		}
		// The line extends 10 px past the strand's width.
		int width = sep.getBounds().width + 10;
		Rectangle rect = new Rectangle(0, y, width, 2);
		// The rectangle goes from strand coordinates to absolute and then into the feedback
		// figure's coordinates, so zoom and scrolling are respected.
		sep.getFigure().translateToAbsolute(rect);
		feedbackFigure.translateToRelative(rect);
		feedbackFigure.setBounds(rect);
	}

	private void displayValid(AbstractTubingEditPart ep, int y) {
		IFigure feedbackFigure = feedback.get(ep);
		if (feedbackFigure == null) {
			feedback.put(ep, feedbackFigure = figureFactory.get());
			addFeedback(feedbackFigure);
		}
		AbstractTubingFigure figure = ep.getFigure();
		PrecisionRectangle rect = new PrecisionRectangle(ep.getFigure().getBounds());
		// The preview is narrowed by the figure's local offset on both sides.
		rect.x += figure.getLocalOffset();
		rect.width -= 2 * figure.getLocalOffset();
		// Integer division makes this y - 12, so the 25 px preview is centred on the line.
		rect.y = y - LAYER_HEIGHT / 2;
		rect.height = LAYER_HEIGHT;
		figure.translateToAbsolute(rect);
		feedbackFigure.translateToRelative(rect);
		feedbackFigure.setBounds(rect);
	}

	private void displayInvalid(StrandElementEditPart<?, ?> ep) {
		IFigure feedbackFigure = feedback.get(ep);
		if (feedbackFigure == null) {
			feedback.put(ep, feedbackFigure = newErrorBox());
			addFeedback(feedbackFigure);
		}
		BaseElementFigure figure = ep.getFigure();
		PrecisionRectangle rect = new PrecisionRectangle(ep.getFigure().getBounds());
		figure.translateToAbsolute(rect);
		feedbackFigure.translateToRelative(rect);
		feedbackFigure.setBounds(rect);
	}

	@Override
	public void deactivate() {
		clearFeedback();
		super.deactivate();
	}

	@Override
	protected boolean handleViewerExited() {
		clearFeedback();
		return super.handleViewerExited();
	}

	private void clearFeedback() {
		if (!feedback.isEmpty()) {
			// The whole feedback layer is emptied at once instead of removing each figure through
			// removeFeedback.
			feedback.clear();
			// empty the feedback layer directly
			EditPartViewer viewer = getCurrentViewer();
			LayerManager lm = (LayerManager) viewer.getEditPartRegistry().get(LayerManager.ID);
			FreeformLayer layer = (FreeformLayer) lm.getLayer(LayerConstants.FEEDBACK_LAYER);
			layer.removeAll();
		}
	}

	private static IFigure newErrorBox() {
		IFigure f = new Figure() {
			@Override
			protected void paintFigure(Graphics graphics) {
				// Alpha 96 out of 255 keeps the element under the red box visible.
				graphics.setAlpha(96);
				super.paintFigure(graphics);
			}
		};
		f.setOpaque(true);
		f.setBackgroundColor(ColorConstants.red);
		f.validate();
		return f;
	}

	private static IFigure newLayerLine() {
		IFigure f = new Figure();
		f.setOpaque(true);
		f.setBackgroundColor(ColorConstants.lightGray);
		return f;
	}

	private static int limit(int min, int max, int v) {
		return min(max(v, min), max);
	}

	private static class Parameters {
		/**
		 * Empty lists make isPossible false, and y -1 is only used to place the guide line.
		 */
		private static final Parameters ERROR = new Parameters(emptyList(), emptyList(), -1);
		public final List<TubingEditPart> valid;
		public final List<StrandElementEditPart<?, ?>> invalid;
		public final int y;

		public Parameters(List<TubingEditPart> valid, List<StrandElementEditPart<?, ?>> invalid, int y) {
			this.valid = valid;
			this.invalid = invalid;
			this.y = y;
		}

		public boolean isPossible() {
			// An insert needs at least one vertical tubing and no crossed element of any other
			// kind.
			if (valid.isEmpty()) return false;
			if (!invalid.isEmpty()) return false;
			return true;
		}
	}
}
