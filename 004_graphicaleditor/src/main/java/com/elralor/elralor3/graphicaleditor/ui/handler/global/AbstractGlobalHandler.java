/*
 * Routes a global edit command to one of three targets: a named method on the focused widget, an
 * action of the active graphical editor, or a workspace action supplied by the subclass. Both
 * injected entry points pass through handleSelection with a HandlerMode, so enablement and
 * execution follow the same decision order. The widget route is tried first, and the selection is
 * consulted only when that route gives no answer.
 */
package com.elralor.elralor3.graphicaleditor.ui.handler.global;

import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;

import javax.inject.Named;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IResource;
import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.core.di.annotations.Optional;
import org.eclipse.gef.EditPart;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.SelectionListenerAction;
import org.eclipse.ui.internal.handlers.WidgetMethodHandler;

public abstract class AbstractGlobalHandler {
	protected abstract SelectionListenerAction getWorkspaceAction(IShellProvider shellProvider);
	protected abstract IAction getEditPartAction(GraphicalEditor gef);
	
	/**
	 * Null when the subclass passes no method name, which turns the widget route off.
	 */
	private final WidgetMethodHandler widgetMethodHandler;
	
	public AbstractGlobalHandler(String methodName) {
		if(methodName == null) {
			widgetMethodHandler = null;
		} else {
			widgetMethodHandler = new WidgetMethodHandler();
	    	widgetMethodHandler.setInitializationData(null, null, methodName);
		}
	}

	@CanExecute
	public final boolean canExecute(@Optional @Named("selection") IStructuredSelection selection,
			IShellProvider shellProvider) {
		return handleSelection(selection, shellProvider, HandlerMode.CanExecute);
	}
	
	@Execute
	public final void execute(@Optional @Named("selection") IStructuredSelection selection,
			IShellProvider shellProvider) {
		handleSelection(selection, shellProvider, HandlerMode.Execute);
	}
	
	private boolean handleSelection(IStructuredSelection selection, IShellProvider shellProvider, HandlerMode mode) {
		// A non-null answer means the widget route decided the result, so the selection is
		// ignored.
		Boolean ret = handleWidgetMethod(mode);
		if(ret != null)
			return ret;
		
		// An absent or empty selection disables the command, and execute then does nothing.
		if(selection == null || selection.isEmpty())
			return false;
		
		Object firstElement = selection.getFirstElement();
		// Only the first element picks the route, so a selection starting with an edit part uses
		// the editor action even if later elements are resources.
		if(firstElement instanceof EditPart)
			return handleEditPart(mode);
		else if(firstElement instanceof IResource)
			return handleWorkspaceResources(selection, shellProvider, mode);
		else
			throw new AssertionError("Unknown selection type: " + firstElement.getClass().getName());
	}
	
	/**
	 * Returns true when the widget handler is enabled and, in execute mode, ran without an
	 * ExecutionException. Returns false if it threw, and null to mean not handled.
	 */
	public Boolean handleWidgetMethod(HandlerMode mode) {
		if(widgetMethodHandler != null && widgetMethodHandler.isEnabled()) {
			if(mode == HandlerMode.Execute) {
				try {
					widgetMethodHandler.execute(null);
				} catch (ExecutionException e) {
					return false;
				}
			}
			return true;
		}
		
		return null;
	}
	
	private boolean handleEditPart(HandlerMode mode) {
		IEditorPart part = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().
				getActiveEditor();

		// The edit part is not passed on; the action comes from the active editor, and any other
		// kind of editor gives false.
		if(part instanceof GraphicalEditor) {
			GraphicalEditor gef = (GraphicalEditor) part;
			IAction action = getEditPartAction(gef);
			if(action == null)
				return false;
				
			if(mode == HandlerMode.Execute) {
				action.run();
				return true;
			} else
				return action.isEnabled();
		}
		
		return false;
	}
	
	private boolean handleWorkspaceResources(IStructuredSelection selection, IShellProvider shellProvider,
			HandlerMode mode) {
		SelectionListenerAction action = getWorkspaceAction(shellProvider);
		if(action == null)
			return false;
		// The action must receive the selection before isEnabled or run, because its enablement is
		// computed from it.
		action.selectionChanged(selection);
		if(mode == HandlerMode.Execute) {
			action.run();
			return true;
		} else
			return action.isEnabled();
	}
}
