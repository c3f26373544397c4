/*
 * Palette entry that asks its controller for a factory each time a tool is created, usually
 * through a dialog. If a factory comes back, a validating creation tool is built; on cancel it
 * falls back to a plain panning selection tool.
 */
package com.elralor.elralor3.graphicaleditor.palette.composite;

import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;
import com.elralor.elralor3.graphicaleditor.palette.factory.ValidatingCreationTool;

import org.eclipse.gef.Tool;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.gef.tools.PanningSelectionTool;
import org.eclipse.jface.resource.ImageDescriptor;

/**
 * A special palette entry, whose creation tool is controlled by a {@link CreateCompositeController}.
 */
public final class CompositeComponentToolEntry extends ToolEntry {

	public CompositeComponentToolEntry(String label, String description,
			ImageDescriptor iconSmall, ImageDescriptor iconLarge,
			CreateCompositeController controller, GraphicalEditor.StatusLineManagerProvider slm) {
		super(label, description, iconSmall, iconLarge);
		this.controller = controller;
		this.slm = slm;
	}

	private final CreateCompositeController controller;
	private final GraphicalEditor.StatusLineManagerProvider slm;

	@Override public Tool createTool() {
		// The controller runs again every time GEF requests a tool, so each palette click can open
		// the dialog again.
		CreationFactory factory = controller.showDialogAndMakeFactory();
		return factory != null ?
			new ValidatingCreationTool(factory, slm) :
			new PanningSelectionTool();
	}
}
