/*
 * Runs the editor's property sheet classes on edit parts from a VirtualGEF, with a plain
 * CommandStack and no workbench. The first test drives one sheet entry's editor and then the
 * stack; the second gives the page a mixed selection and counts its tree items. Each test makes
 * its own Shell and disposes it in finally, after the try-with-resources has closed the
 * VirtualGEF.
 */
package com.elralor.elralor3.graphicaleditor.editor;

import static org.junit.Assert.*;

import com.elralor.elralor3.graphicaleditor.builder.B;
import com.elralor.elralor3.graphicaleditor.util.FigureMap;
import com.elralor.elralor3.graphicaleditor.util.StrandHelper;
import com.elralor.elralor3.graphicaleditor.util.VirtualGEF;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.StranddataFactory;
import com.elralor.elralor3.model.stranddata.TextElement;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySheetEntry;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.junit.Test;

/** A value set in the Properties view is undone, and selecting another row afterwards keeps it undone. */
public class PropertySheetUndoTest {

	@Test
	public void propertyChangeIsUndoneAndNotAppliedAgainByTheNextRow() {
		TextElement text = StranddataFactory.eINSTANCE.createTextElement();
		text.setDescription("Bad");
		Strand strand = StrandHelper.make(text);
		Shell shell = new Shell();
		try (VirtualGEF gef = VirtualGEF.withLayouting(strand)) {
			CommandStack stack = new CommandStack();
			// The entry is built on the stack, so a value applied through it runs as a command
			// that the stack can undo.
			ElralorPropertySheetEntry root = new ElralorPropertySheetEntry(stack);
			// Edit parts act as their own property sources; any other object gets none.
			root.setPropertySourceProvider(o -> o instanceof IPropertySource ? (IPropertySource) o : null);
			root.setValues(new Object[] { gef.newFigureMap().getEditPart(text) });
			// The row is found by the display name the sheet shows for the description.
			IPropertySheetEntry description = Arrays.stream(root.getChildEntries())
					.filter(e -> e.getDisplayName().equals("Beschreibung")).findFirst().get();
			// applyEditorValue then writes this value to the element through the stack.
			description.getEditor(shell).setValue("Küche");
			description.applyEditorValue();
			assertEquals("Küche", text.getDescription());
			stack.undo();
			assertEquals("Bad", text.getDescription());
			// the sheet applies the last used editor again when another row is selected
			description.applyEditorValue();
			// Applying again must not run the command a second time: nothing is undoable, and the
			// change is left only as redo.
			assertEquals("Bad", text.getDescription());
			assertFalse(stack.canUndo());
			stack.redo();
			assertEquals("Küche", text.getDescription());
		} finally {
			shell.dispose();
		}
	}

	/** Elements of two kinds show nothing, not the properties of the part they come from. */
	@Test
	public void selectionOfTwoKindsShowsAnEmptySheet() {
		Object[] vent = new Object[1];
		Object[] cap = new Object[1];
		// Vent and cap are elements of different kinds, which is what this test needs.
		Strand strand = B.Out().outsideVent().get(vent).tubing().cap().get(cap).toStrand();
		// a part with properties of its own, as the editor has in the program
		IWorkbenchPart part = (IWorkbenchPart) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IWorkbenchPart.class, IPropertySource.class },
				(p, m, a) -> m.getName().equals("getPropertyDescriptors")
						? new IPropertyDescriptor[] { new PropertyDescriptor("b", "B"), new PropertyDescriptor("a", "A") }
						: m.getName().equals("hashCode") ? 0 : m.getReturnType() == boolean.class ? false : null);
		Shell shell = new Shell();
		try (VirtualGEF gef = VirtualGEF.withLayouting(strand)) {
			FigureMap map = gef.newFigureMap();
			// A new stack; no command runs in this test.
			EnumSortPropertySheetPage page = new EnumSortPropertySheetPage(new CommandStack());
			page.setPropertySourceProvider(o -> o instanceof IPropertySource ? (IPropertySource) o : null);
			try {
				page.createControl(shell);
			} catch (IllegalStateException noWorkbench) {
				// only the sheet's toolbar actions need a workbench; its tree is made before them
			}
			// The proxy part passes the vent's and the cap's edit parts together.
			page.selectionChanged(part, new StructuredSelection(
					new Object[] { map.getEditPart((BaseElement) vent[0]), map.getEditPart((BaseElement) cap[0]) }));
			// Zero tree items: neither the part's two properties nor any element property is
			// shown.
			assertEquals(0, ((Tree) page.getControl()).getItemCount());
		} finally {
			shell.dispose();
		}
	}
}
