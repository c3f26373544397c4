package com.elralor.elralor3.graphicaleditor.palette.composite;

import org.eclipse.gef.requests.CreationFactory;

/**
 * Used by CompositeComponentToolEntry. A null result makes the entry fall back to the selection
 * tool.
 */
public interface CreateCompositeController {
	/**
	 * Shows the necessary dialog(s) for the user to enter some settings for this component, then returns
	 * a factory which knows how to create the requested components.
	 * @return the factory which builds the components, or {@code null} if the operation was cancelled.
	 */
	CreationFactory showDialogAndMakeFactory();
}
