package com.elralor.elralor3.graphicaleditor.editor;

import static org.junit.Assert.*;

import com.elralor.elralor3.graphicaleditor.util.StrandHelper;
import com.elralor.elralor3.graphicaleditor.util.VirtualGEF;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.StranddataFactory;
import com.elralor.elralor3.model.stranddata.TextElement;

import java.util.Arrays;

import org.eclipse.gef.commands.CommandStack;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.views.properties.IPropertySheetEntry;
import org.eclipse.ui.views.properties.IPropertySource;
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
			ElralorPropertySheetEntry root = new ElralorPropertySheetEntry(stack);
			root.setPropertySourceProvider(o -> o instanceof IPropertySource ? (IPropertySource) o : null);
			root.setValues(new Object[] { gef.newFigureMap().getEditPart(text) });
			IPropertySheetEntry description = Arrays.stream(root.getChildEntries())
					.filter(e -> e.getDisplayName().equals("Beschreibung")).findFirst().get();
			description.getEditor(shell).setValue("Küche");
			description.applyEditorValue();
			assertEquals("Küche", text.getDescription());
			stack.undo();
			assertEquals("Bad", text.getDescription());
			// the sheet applies the last used editor again when another row is selected
			description.applyEditorValue();
			assertEquals("Bad", text.getDescription());
			assertFalse(stack.canUndo());
			stack.redo();
			assertEquals("Küche", text.getDescription());
		} finally {
			shell.dispose();
		}
	}
}
