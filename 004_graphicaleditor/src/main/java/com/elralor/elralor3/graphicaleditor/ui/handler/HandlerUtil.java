/*
 * Static lookups of graphical editors in the running workbench, used by the handlers to find the
 * active editor, its viewer or strand, or every open editor's strand. getActiveEditor walks the
 * workbench, active window, active page and active editor. It returns null at the first missing
 * link, or when the active editor is not a GraphicalEditor, and the getActive helpers pass that
 * null on. getEditors scans all windows and pages instead.
 */
package com.elralor.elralor3.graphicaleditor.ui.handler;

import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;
import com.elralor.elralor3.model.projectdata.Strand;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.gef.GraphicalViewer;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.internal.Workbench;

public class HandlerUtil {

	private HandlerUtil() {
		// hide contructor
	}

	public static Strand getActiveStrand() {
		GraphicalEditor gef = getActiveEditor();
		return gef == null ? null : gef.getStrand();
	}

	public static List<Strand> getStrands() {
		List<Strand> list = new LinkedList<>();
		// One entry per open graphical editor, in window, page and editor order.
		for (GraphicalEditor editor : getEditors()) {
			list.add(editor.getStrand());
		}
		return list;
	}

	public static GraphicalViewer getActiveViewer() {
		GraphicalEditor gef = getActiveEditor();
		return gef == null ? null : gef.getGraphicalViewer();
	}

	public static GraphicalEditor getActiveEditor() {
		Workbench workbench = Workbench.getInstance();
		if (workbench == null) {
			return null;
		}
		IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
		if (window == null) {
			return null;
		}
		IWorkbenchPage page = window.getActivePage();
		if (page == null) {
			return null;
		}
		IEditorPart activeEditor = page.getActiveEditor();
		if (activeEditor == null) {
			return null;
		}
		if (!(activeEditor instanceof GraphicalEditor)) {
			return null;
		}
		return (GraphicalEditor) activeEditor;
	}

	public static List<GraphicalEditor> getEditors() {
		Workbench workbench = Workbench.getInstance();
		if (workbench == null) {
			return Collections.emptyList();
		}
		List<GraphicalEditor> list = new LinkedList<>();
		for (IWorkbenchWindow window : workbench.getWorkbenchWindows()) {
			for (IWorkbenchPage page : window.getPages()) {
				for (IEditorReference editorReference : page.getEditorReferences()) {
					// Passing false does not restore editors that have not been materialized yet;
					// those return null and the instanceof check skips them.
					IEditorPart editor = editorReference.getEditor(false);
					if (editor instanceof GraphicalEditor) {
						list.add((GraphicalEditor) editor);
					}
				}
			}
		}
		return list;
	}
}
