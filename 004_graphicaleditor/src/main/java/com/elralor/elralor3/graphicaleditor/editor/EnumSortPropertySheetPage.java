/*
 * Property sheet page that shows properties only when every selected element is of the same kind.
 * The root entry is bound to the given command stack, and one sorter is shared by all pages.
 * Before each selection change reaches the base page, selectionValid checks it. A mixed or
 * non-structured selection is replaced by the empty selection, which clears the sheet.
 */
package com.elralor.elralor3.graphicaleditor.editor;

import com.elralor.elralor3.graphicaleditor.component.ComponentDescriptorVisitor;
import com.elralor.elralor3.graphicaleditor.editparts.StrandElementEditPart;
import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;

import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.PropertySheetPage;
import org.eclipse.ui.views.properties.PropertySheetSorter;

/**
 * A <code>PropertySheetPage</code> that only shows properties for selections
 * of elements of the same kind.
 */
public class EnumSortPropertySheetPage
extends PropertySheetPage
{
	/**
	 * Static, so every page instance uses the same sorter object.
	 */
	private static final PropertySheetSorter SORTER = new ElralorPropertySheetSorter();

	/**
	 * Creates a new <code>EnumSortPropertySheetPage</code>.
	 */
	public EnumSortPropertySheetPage(CommandStack commandStack)
	{
		super();
		setRootEntry(new ElralorPropertySheetEntry(commandStack));
		setSorter(SORTER);
	}

	@Override
	public void selectionChanged(IWorkbenchPart part, ISelection selection)
	{
		if (!selectionValid(selection))
		{
			// A mixed selection is not shown partially; it clears the sheet instead.
			selection = StructuredSelection.EMPTY;
		}
		// Given a part, the page shows that part's own properties for an empty selection.
		super.selectionChanged(selection.isEmpty() ? null : part, selection);
	}

	/**
	 * A non-structured selection is invalid and an empty one is valid. If the first element is a
	 * StrandElementEditPart, every element must be one too and must share the identical
	 * ComponentDescriptor. Otherwise every element must have exactly the same runtime class.
	 * Example: two strand element edit parts with different descriptors are rejected.
	 */
	private static boolean selectionValid(ISelection selection)
	{
		if (!(selection instanceof StructuredSelection))
		{
			return false;
		}
		StructuredSelection strucSel = (StructuredSelection) selection;
		if (strucSel.isEmpty())
		{
			return true;
		}
		Object firstElement = strucSel.getFirstElement();
		if (firstElement instanceof StrandElementEditPart<?, ?>)
		{
			StrandElementEditPart<?, ?> seep = (StrandElementEditPart<?, ?>) firstElement;
			ComponentDescriptor cd = ComponentDescriptorVisitor.get(seep);
			// The loop also visits the first element, which always matches itself.
			for (Object element : ((StructuredSelection) selection).toList())
			{
				if (!(element instanceof StrandElementEditPart<?, ?>))
				{
					return false;
				}
				StrandElementEditPart<?, ?> seep2 = (StrandElementEditPart<?, ?>) element;
				ComponentDescriptor cd2 = ComponentDescriptorVisitor.get(seep2);
				// Compares references, so two distinct descriptor objects count as different even
				// if they are equal in content.
				if (cd != cd2)
				{
					return false;
				}
			}
			return true;
		}
		// All other elements must be of the same class
		Class<?> clazz = firstElement.getClass();
		for (Object element : ((StructuredSelection) selection).toList())
		{
			// Exact class comparison: an instance of a subclass mixed with one of its parent class
			// is rejected.
			if (element.getClass() != clazz)
			{
				return false;
			}
		}
		return true;
	}
}
