/*
 * Stand-in for org.eclipse.ui.internal.DragCursors, which GEF 3.2's FlyoutPaletteComposite calls
 * while the palette title is dragged to dock it left (1) or right (2); the workbench 4.26 no longer
 * holds it. Written from that call site only: getCursor(int) answers SWT system cursors.
 * Shipped as a fragment of org.eclipse.ui.workbench (the bundle GEF requires for this package).
 */
package org.eclipse.ui.internal;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.widgets.Display;

public final class DragCursors
{
    public static final int INVALID = 0;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;

    private DragCursors()
    {
    }

    public static Cursor getCursor(int which)
    {
        int style;
        switch (which)
        {
            case LEFT:
                style = SWT.CURSOR_SIZEW;
                break;
            case RIGHT:
                style = SWT.CURSOR_SIZEE;
                break;
            case INVALID:
                style = SWT.CURSOR_NO;
                break;
            // Any other number gets the plain arrow; the workbench class defined more positions,
            // each with its own cursor.
            default:
                style = SWT.CURSOR_ARROW;
        }
        return Display.getCurrent().getSystemCursor(style);
    }
}
