/*
 * Root edit part that builds a customized scaled layer stack and a viewport with its own scrolling
 * behaviour. createFigure creates the inner freeform layers, fills them through createLayers and
 * makes them the contents of a FreeformViewportWithBetterScrolling. It then stores those layers in
 * the superclass's private innerLayers field by reflection, so superclass code that reads that
 * field sees the layers built here. createScaledLayers stacks the grid, extra disabled layers and
 * the printable layers in a fixed painting order.
 */
package com.elralor.elralor3.graphicaleditor.editor;

import java.lang.reflect.Field;

import org.eclipse.draw2d.FreeformLayeredPane;
import org.eclipse.draw2d.FreeformViewport;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LayeredPane;
import org.eclipse.draw2d.ScalableFreeformLayeredPane;
import org.eclipse.gef.editparts.FreeformGraphicalRootEditPart;
import org.eclipse.gef.editparts.GridLayer;
import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;
import org.eclipse.swt.graphics.Color;

@SuppressWarnings("restriction")
public final class BetterScalableFreeformRootEditPart
extends ScalableFreeformRootEditPart
{
	@Override
	protected GridLayer createGridLayer()
	{
		GridLayer result = super.createGridLayer();
		// The grid lines are drawn in a light grey with equal red, green and blue components of
		// 230.
		result.setForegroundColor(new Color(null, 230, 230, 230));
		return result;
	}

	@Override
	protected ScalableFreeformLayeredPane createScaledLayers()
	{
		ScalableFreeformLayeredPane result = new BetterScalableFreeformLayeredPane();
		// Layers added later paint above earlier ones, so the grid lies at the bottom, the
		// printable content is in the middle and the scaled feedback is on top.
		result.add(createGridLayer(), FreeformGraphicalRootEditPart.GRID_LAYER);
		result.add(new DisabledLayer(), GraphicalEditor.FLOOR_LINE_LAYER);
		result.add(getPrintableLayers(), FreeformGraphicalRootEditPart.PRINTABLE_LAYERS);
		result.add(new DisabledLayer(), GraphicalEditor.LABEL_LAYER);
		result.add(new DisabledLayer(), FreeformGraphicalRootEditPart.SCALED_FEEDBACK_LAYER);
		return result;
	}

	@Override
	protected IFigure createFigure()
	{
		FreeformViewport viewport = new FreeformViewportWithBetterScrolling();
		LayeredPane innerLayers = new FreeformLayeredPane();
		createLayers(innerLayers);
		viewport.setContents(innerLayers);
		// Set FreeformGraphicalRootEditPart.innerLayers via Reflection
		try
		{
			// The lookup and the write happen on FreeformGraphicalRootEditPart itself, because
			// getDeclaredField does not search subclasses or superclasses.
			setFieldViaReflection(FreeformGraphicalRootEditPart.class, this, "innerLayers", innerLayers);
		}
		catch (Exception e)
		{
			// A reflection failure is wrapped unchecked, so figure creation fails instead of
			// returning a viewport with the field unset.
			throw new RuntimeException(e);
		}
		return viewport;
	}

	private static <Target, Result> void setFieldViaReflection(Class<Target> targetClass,
		Target target, String name, Result fieldValue)
	throws NoSuchFieldException, SecurityException, IllegalArgumentException,
	IllegalAccessException
	{
		// Throws NoSuchFieldException if targetClass itself declares no field with this name.
		Field field = targetClass.getDeclaredField(name);
		field.setAccessible(true);
		field.set(target, fieldValue);
	}
}
