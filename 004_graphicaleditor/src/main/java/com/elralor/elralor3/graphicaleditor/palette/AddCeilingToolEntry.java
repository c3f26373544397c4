/*
 * Palette entry whose createTool builds a new AddCeilingCreationTool, passing on the creation
 * factory, the preview-figure provider and the status-line provider it received.
 */
package com.elralor.elralor3.graphicaleditor.palette;

import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;

import javax.inject.Provider;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.Tool;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.jface.resource.ImageDescriptor;

public class AddCeilingToolEntry extends ToolEntry {
	private final GraphicalEditor.StatusLineManagerProvider slm;
	private final CreationFactory factory;
	private final Provider<IFigure> figureFactory;

	public AddCeilingToolEntry(String label,
							   String description,
							   ImageDescriptor iconSmall,
							   ImageDescriptor iconLarge,
							   CreationFactory factory,
							   Provider<IFigure> figureFactory,
							   GraphicalEditor.StatusLineManagerProvider slm)
	{
		super(label, description, iconSmall, iconLarge);
		this.factory = factory;
		this.figureFactory = figureFactory;
		this.slm = slm;
	}

	@Override
	public Tool createTool() {
		// A new tool is made on each call, so feedback and parameters are never shared between
		// tool instances.
		return new AddCeilingCreationTool(factory, figureFactory, slm);
	}
}
