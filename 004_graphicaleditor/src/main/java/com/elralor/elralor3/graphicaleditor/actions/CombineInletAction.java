/*
 * Joins two inlet-side elements of one strand, but only when exactly two are selected: two
 * OutsideVentIn parts, or one OutsideVentIn and one InletCap in either order. selectCommand picks
 * the command and derives offsets from the figures' bounds. calculateEnabled validates silently.
 * run builds and validates the command again, reporting to the editor's status line, then executes
 * the result.
 */
package com.elralor.elralor3.graphicaleditor.actions;

import com.elralor.elralor3.graphicaleditor.commands.CombineOutsideVentsAndCapCommand;
import com.elralor.elralor3.graphicaleditor.commands.CombineTwoOutsideVentsCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;
import com.elralor.elralor3.graphicaleditor.editparts.InletCapEditPart;
import com.elralor.elralor3.graphicaleditor.editparts.OutsideVentInEditPart;
import com.elralor.elralor3.graphicaleditor.palette.factory.ValidatingCreationTool;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.InletCapElement;
import com.elralor.elralor3.model.stranddata.OutsideVentInElement;

import java.util.List;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.ui.IWorkbenchPart;

public class CombineInletAction extends SelectionAction {
	public static final String ID = "elralor3.edit.gef.combine_inlet";

	public CombineInletAction(IWorkbenchPart part) {
		super(part);
		setId(ID);
		setText("Zuluftstrang verbinden");
		// A plain 'V' with no modifier triggers the action.
		setAccelerator('V');
	}

	@Override
	protected boolean calculateEnabled() {
		StrandCopyCommand cmd = selectCommand(getSelectedObjects());
		if (ValidatingCreationTool.validate(cmd).command != null)
			return true;
		return false;
	}

	@Override
	public void run() {
		StrandCopyCommand cmd = selectCommand(getSelectedObjects());
		GraphicalEditor gef = (GraphicalEditor)getWorkbenchPart();
		IStatusLineManager slm = gef.getStatusLineManager();
		cmd = ValidatingCreationTool.validateWithStatusbarReporting(cmd, slm).command;
		execute(cmd);
	}

	private static StrandCopyCommand selectCommand(List<?> selectedObjects) {
		// Any selection size other than two gives null, which leaves the action disabled.
		if (selectedObjects.size() == 2) {
			Object first = selectedObjects.get(0);
			Object second = selectedObjects.get(1);

			if (first instanceof OutsideVentInEditPart && second instanceof OutsideVentInEditPart) {
				OutsideVentInEditPart ep1 = (OutsideVentInEditPart) first;
				OutsideVentInEditPart ep2 = (OutsideVentInEditPart) second;
				int y1 = ep1.getFigure().getLocation().y;
				int y2 = ep2.getFigure().getLocation().y;
				// After the swap, ep1 is the figure with the smaller y, the upper one in draw2d
				// coordinates, so e1 and e2 always go to the command top first.
				if (y1 > y2) {
					OutsideVentInEditPart tmp = ep1;
					ep1 = ep2;
					ep2 = tmp;
				}

				OutsideVentInElement e1 = ep1.getModel();
				OutsideVentInElement e2 = ep2.getModel();

				Rectangle p1 = ep1.getFigure().getBounds();
				Rectangle p2 = ep2.getFigure().getBounds();

				// width is the difference of the left edges. height is the difference of the top
				// edges minus both heights. For example, p1 at y=10, height 20 and p2 at y=50,
				// height 15 give 40 - 35 = 5.
				Dimension diff = p2.getLocation().getDifference(p1.getLocation());
				diff.height -= p1.height + p2.height;
				return CombineTwoOutsideVentsCommand.make(ep1.getParent().getModel(), e1, e2, diff.width, diff.height);
			}
			else if (first instanceof OutsideVentInEditPart && second instanceof InletCapEditPart) {
				InletCapEditPart icep = (InletCapEditPart) second;
				OutsideVentInEditPart ovep = (OutsideVentInEditPart) first;

				return combineOutsideVentAndArc(ovep.getParent().getModel(), ovep, icep);
			} else if (second instanceof OutsideVentInEditPart && first instanceof InletCapEditPart) {
				InletCapEditPart icep = (InletCapEditPart) first;
				OutsideVentInEditPart ovep = (OutsideVentInEditPart) second;

				return combineOutsideVentAndArc(ovep.getParent().getModel(), ovep, icep);
			}
		}
		return null;
	}

	private static StrandCopyCommand combineOutsideVentAndArc(Strand strand, OutsideVentInEditPart ovep, InletCapEditPart icep) {
		Rectangle ovPos = ovep.getFigure().getBounds();
		Rectangle icPos = icep.getFigure().getBounds();
		// height is the difference of the top edges. Adding the width difference turns the width
		// into the difference of the right edges. For example, a vent at x=100, width 40 and a cap
		// at x=60, width 20 give 40 + 20 = 60, which is 140 - 80.
		Dimension diff = ovPos.getLocation().getDifference(icPos.getLocation());
		diff.width += ovPos.width - icPos.width;

		InletCapElement model = (InletCapElement)icep.getModel();
		return CombineOutsideVentsAndCapCommand.create(strand, model, ovep.getModel(), diff.width, diff.height);
	}
}
