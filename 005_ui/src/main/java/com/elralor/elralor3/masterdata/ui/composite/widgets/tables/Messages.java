/*
 * Holds translated texts for the T-piece table titles. When the class is first loaded, NLS fills
 * each public static field from the bundle entry whose key matches the field name.
 */
package com.elralor.elralor3.masterdata.ui.composite.widgets.tables;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    private static final String BUNDLE_NAME = "com.elralor.elralor3.masterdata.ui.composite.widgets.tables.messages"; //$NON-NLS-1$

    public static String TPieceCommonDataTableComposite_diameter;

    public static String TPieceCommonDataTableComposite_innerDiameter;

    public static String TPieceCommonDataTableComposite_inflowDiameter;

    public static String TPieceCommonDataTableComposite_inflowInnerDiameter;

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    private Messages() {
    }
}
