/*
 * Edit part for a null air diffuser element. Its figure paints no content and has a fixed size,
 * and the part can be neither selected nor deleted.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure;
import com.elralor.elralor3.model.stranddata.AirDiffuserNullElement;
import com.elralor.elralor3.projectdata.model.Direction;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;

public class AirDiffuserNullEditPart extends
        StrandElementEditPart<AirDiffuserNullElement, BaseElementFigure> {

    /**
     * One size shared by all instances, returned for any flow direction.
     */
    private final static Dimension FIGURE_DIMENSION = new Dimension(11, 11);
    
    public AirDiffuserNullEditPart(AirDiffuserNullElement se) {
        super(se);
    }

    @Override
    protected BaseElementFigure newFigure() {
        // Anonymous figure built with null. Both the content and the debug-direction painting are
        // empty, so it takes up 11 by 11 of layout with nothing drawn.
        return new BaseElementFigure(null) {
            
            @Override
            public Dimension getSize(Direction flowDirection) {
                return FIGURE_DIMENSION;
            }

            @Override
            protected void paintFigureContent(Graphics g) {
                //nothing
            }

            @Override
            protected void drawDebugDirection(Graphics g) {
                //nothing
            }

            @Override
            public int getLocalOffset() {
                // Constant local offset of -7, returned regardless of direction or size.
                return -7;
            }
        };
    }

    @Override
    public StrandCopyCommand deletePolicy() {
        // No delete command is offered for this element.
        return null;
    }

    @Override
    public boolean isSelectable() {
        // Not selectable, so the user cannot pick this element in the editor.
        return false;
    }

}
