package com.elralor.elralor3.graphicaleditor.projectexplorer.action;

import org.eclipse.e4.core.di.IInjector;
import org.eclipse.e4.core.di.InjectorFactory;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.actions.SelectionListenerAction;
import org.eclipse.ui.navigator.CommonActionProvider;

public abstract class AbstractSelectionListenerActionProvider extends CommonActionProvider {

	/**
	 * Builds a SelectionListenerAction of the specified class. It is required
	 * that this class has a default constructor and it must be Injectable.
	 */
	protected final SelectionListenerAction build(Class<? extends SelectionListenerAction> clazz) {
		// The navigator context is expected to hold a structured selection. Any other kind of
		// selection fails this cast with a ClassCastException.
		final IStructuredSelection selection = (IStructuredSelection) getContext().getSelection();

		final IInjector injector = InjectorFactory.getDefault();

		// Each call creates a fresh instance. The injector gets no context supplier, so the
		// classes passed in are marked @Creatable.
		final SelectionListenerAction action = (SelectionListenerAction) injector.make(clazz, null);
		action.selectionChanged(selection);

		return action;
	}
}
