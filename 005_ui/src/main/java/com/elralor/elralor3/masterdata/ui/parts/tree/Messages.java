/*
 * Holds the localized labels for the tree's sections and component types. When the class is first
 * loaded, the static block has NLS fill each public static field from the messages bundle entry
 * whose key matches the field name.
 */
package com.elralor.elralor3.masterdata.ui.parts.tree;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    /**
     * Base name of the properties bundle; its keys must match the field names below exactly, since
     * NLS binds values by field name.
     */
    private static final String BUNDLE_NAME = "com.elralor.elralor3.masterdata.ui.parts.tree.messages"; //$NON-NLS-1$
    public static String Fan;
    public static String HeatPump;
    public static String HeatExchanger;
    public static String Supplies;
    public static String Tubing;
    public static String BuiltInPart;
    public static String SinglePipeFan;
    public static String ExhaustHood;
    public static String Blower;
    public static String CompactDevice;
    public static String WallBuiltInPart;
    public static String PluginControl;
    public static String ExternalControl;
    public static String Mounting;
    public static String SupplyAir;
    public static String OverflowDevice;
    public static String Replacement;
    public static String Other;
    public static String BlowOut;
    public static String FireProtectionElement;
    public static String TubeBuiltInPart;
    public static String TPiece;
    public static String Cap;
    public static String FanConnection;
    public static String AirDiffuser;
    public static String Valve;
    public static String DamperRegister;
    public static String AirCooler;
    public static String Evaporator;

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * Private so no instances are made; the class exists only for its static fields.
     */
    private Messages() {
    }
}
