/*
 * Freeform layer that starts out disabled and reports a fixed name from toString.
 */
package com.elralor.elralor3.graphicaleditor.editor;

import org.eclipse.draw2d.FreeformLayer;

public final class DisabledLayer
extends FreeformLayer
{
	public DisabledLayer()
	{
		setEnabled(false);
	}

	@Override
	public String toString()
	{
		return "DisabledLayer";
	}
}
