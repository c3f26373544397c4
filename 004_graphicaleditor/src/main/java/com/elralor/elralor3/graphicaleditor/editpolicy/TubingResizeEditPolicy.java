/*
 * Resize policy for tubing edit parts, with whole-part dragging off. Selection shows a move handle
 * plus one resize handle per host handle position. Resize and move requests become
 * TubingResizeCommand.predefined commands whose length is the size delta divided by zoom, added to
 * the displayed length and kept at least MIN_SIZE. The linked elements, gathered when handles are
 * created, must exist before a resize command is built. Each handle's tracker chains the commands
 * of all parts in its operation set and runs them only when validation returns a non-null command.
 * Feedback follows drags only along the figure's flow axis.
 */
package com.elralor.elralor3.graphicaleditor.editpolicy;

import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.commands.TubingResizeCommand;
import com.elralor.elralor3.graphicaleditor.editparts.AbstractTubingEditPart;
import com.elralor.elralor3.graphicaleditor.figures.AbstractTubingFigure;
import com.elralor.elralor3.graphicaleditor.palette.factory.ValidatingCreationTool;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.AbstractTubingElement;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.PrecisionRectangle;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Handle;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.editpolicies.ResizableEditPolicy;
import org.eclipse.gef.handles.NonResizableHandleKit;
import org.eclipse.gef.handles.ResizeHandle;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gef.tools.ResizeTracker;

public class TubingResizeEditPolicy extends ResizableEditPolicy {

	/**
	 * Square minimum of MIN_SIZE on each side, given by the trackers' getMinimumSizeFor.
	 */
	private static final Dimension TUBING_MIN_DIMENSION = new Dimension(AbstractTubingFigure.MIN_SIZE, AbstractTubingFigure.MIN_SIZE);

	/**
	 * Filled each time selection handles are created and passed to every resize command; it stays
	 * null until then.
	 */
	private List<AbstractTubingElement> linked;

	public TubingResizeEditPolicy() {
		setDragAllowed(false);
	}

	@Override
	public AbstractTubingEditPart getHost() {
		return (AbstractTubingEditPart) super.getHost();
	}

	@Override
	public Command getCommand(Request request) {
		// Move requests are also turned into resize commands, though understandsRequest reports
		// only resize; any other request type gets null.
		if (REQ_RESIZE.equals(request.getType()) || REQ_MOVE.equals(request.getType()))
			return getResizeCommand((ChangeBoundsRequest) request);
		return null;
	}

	@Override
	public boolean understandsRequest(Request req) {
		return REQ_RESIZE.equals(req.getType());
	}

	@Override
	protected List<Handle> createSelectionHandles() {
		// drag available
		List<Handle> list = new ArrayList<Handle>();
		NonResizableHandleKit.addMoveHandle(getHost(), list);
		// custom drag handles handling all resize operations
		addCustomDragHandles(list);
		return list;
	}

	private void addCustomDragHandles(List<Handle> list) {
		linked = TubingResizeCommand.getLinked(getHost());
		for (final int direction : getHost().getHandlePositions()) {
			GraphicalEditPart part = getHost();
			list.add(new ResizeHandle(part, direction) {
				@Override
				protected DragTracker createDragTracker() {
					return new ResizeTracker(getOwner(), direction) {

						@Override
						protected void executeCommand(Command command) {
							// A null validated command means the resize is dropped without
							// executing anything.
							command = ValidatingCreationTool.validate((StrandCopyCommand) command, false).command;
							if (command != null) {
								super.executeCommand(command);
							}
						}

						@Override
						protected Command getCommand() {
							// Every part in the operation set is asked with the same source
							// request, and the results are cast and chained into one command.
							List<EditPart> editparts = getOperationSet();
							List<StrandCopyCommand> commands = new ArrayList<StrandCopyCommand>(editparts.size());
							for (EditPart part : editparts) {
								commands.add((StrandCopyCommand) part.getCommand(getSourceRequest()));
							}
							return StrandCopyCommand.chained(commands);
						}

						// not called by GEF 3.2; the feedback clamp and calculateNewLength keep the minimum
						protected Dimension getMinimumSizeFor(ChangeBoundsRequest request) {
							return TUBING_MIN_DIMENSION;
						}
					};
				}
			});
		}
	}

	@Override
	protected void showChangeBoundsFeedback(ChangeBoundsRequest request) {
		AbstractTubingEditPart editPart = getHost();
		AbstractTubingFigure figure = editPart.getFigure();
		int dir = request.getResizeDirection();
		// The resize direction is a bit mask. A vertical tube ignores drags that lack a north or
		// south bit, so dragging its east handle leaves the feedback where it is; a horizontal
		// tube likewise needs an east or west bit.
		if (figure.flowDirection.isVertical()) {
			int vertical = PositionConstants.NORTH_SOUTH;
			if ((dir & vertical) == 0)
				return;
		} else {
			int horizontal = PositionConstants.EAST_WEST;
			if ((dir & horizontal) == 0)
				return;
		}

		IFigure feedback = getDragSourceFeedbackFigure();
		PrecisionRectangle rect = new PrecisionRectangle(getInitialFeedbackBounds());

		// Deltas in the request are absolute, so the rectangle is made absolute first and
		// converted back to the feedback layer's coordinates afterwards.
		getHostFigure().translateToAbsolute(rect);
		if (figure.placementDirection.isHorizontal()) {
			// The left-edge shift is capped at width minus MIN_SIZE, so dragging the west edge of
			// a 50-wide rectangle inward by 60 moves it by only 50 - MIN_SIZE and the feedback
			// never gets narrower than the minimum.
			int delta = Math.min(rect.width - AbstractTubingFigure.MIN_SIZE, request.getMoveDelta().x);
			rect.translate(delta, 0);
			rect.resize(request.getSizeDelta().width, 0);
		} else {
			int delta = Math.min(rect.height - AbstractTubingFigure.MIN_SIZE, request.getMoveDelta().y);
			rect.translate(0, delta);
			rect.resize(0, request.getSizeDelta().height);
		}

		feedback.translateToRelative(rect);
		feedback.setBounds(rect);
	}

	protected Command getResizeCommand(ChangeBoundsRequest req) {
		// Only the first edit part of the request is checked; anything that is not tubing yields
		// no command.
		if (!(req.getEditParts().get(0) instanceof AbstractTubingEditPart)) {
			return null;
		}

		AbstractTubingEditPart tep = getHost();
		Strand strand = tep.getParent().getModel();
		int newLength = calculateNewLength(tep, req.getSizeDelta());
		return TubingResizeCommand.predefined(strand, tep.getModel(), newLength, linked);
	}

	private static int calculateNewLength(AbstractTubingEditPart tep, Dimension sizeDelta) {
		AbstractTubingElement tubing = tep.getModel();
		ZoomManager zoomManager = ((ScalableFreeformRootEditPart) tep.getRoot()).getZoomManager();
		double zoom = zoomManager.getZoom();
		int delta = ((AbstractTubingFigure) tep.getFigure()).flowDirection.isVertical() ? sizeDelta.height
				: sizeDelta.width;
		// The screen delta is converted to model units. At zoom 2, a 40-pixel drag adds 20, so a
		// displayed length of 100 becomes 120. At zoom 1, a drag of -150 gives -50, which is
		// raised to MIN_SIZE. The int cast truncates, so 20.7 becomes 20.
		double scaledDelta = delta / zoom;
		double newLength = scaledDelta + tubing.getDisplayedLength();
		return Math.max(AbstractTubingFigure.MIN_SIZE, (int) newLength);
	}
}
