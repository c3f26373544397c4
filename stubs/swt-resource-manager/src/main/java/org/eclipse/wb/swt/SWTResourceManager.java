/*
 * Stand-in for WindowBuilder's generated helper org.eclipse.wb.swt.SWTResourceManager, which is not
 * served by a registry. Written from the callers in the strand editor: only getColor(int) and
 * getBoldFont(Font). System colours belong to the display; bold fonts are cached and live as long
 * as the program.
 */
package org.eclipse.wb.swt;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.widgets.Display;

public class SWTResourceManager
{
    private static final Map<Font, Font> boldFonts = new HashMap<>();

    public static Color getColor(int systemColorID)
    {
        return Display.getCurrent().getSystemColor(systemColorID);
    }

    public static Font getBoldFont(Font baseFont)
    {
        return boldFonts.computeIfAbsent(baseFont, base -> {
            FontData[] data = base.getFontData();
            for (FontData fd : data)
                fd.setStyle(fd.getStyle() | SWT.BOLD);
            return new Font(base.getDevice(), data);
        });
    }
}
