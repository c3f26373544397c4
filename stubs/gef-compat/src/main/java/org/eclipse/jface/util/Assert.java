/*
 * Stand-in for org.eclipse.jface.util.Assert, which GEF/draw2d 3.2 call at run time and which
 * JFace 4.26 no longer holds. Written from GEF 3.2's call sites: only the four methods they link.
 * Shipped as a fragment of org.eclipse.jface so GEF finds it through its Require-Bundle on jface.
 */
package org.eclipse.jface.util;

public final class Assert
{
    private Assert()
    {
    }

    public static void isNotNull(Object object)
    {
        isNotNull(object, "");
    }

    public static void isNotNull(Object object, String message)
    {
        // Both checks throw IllegalArgumentException here, where the JFace class threw its own
        // AssertionFailedException instead.
        if (object == null)
            throw new IllegalArgumentException("null argument: " + message);
    }

    public static boolean isTrue(boolean expression)
    {
        return isTrue(expression, "");
    }

    public static boolean isTrue(boolean expression, String message)
    {
        if (!expression)
            throw new IllegalArgumentException("assertion failed: " + message);
        return expression;
    }
}
