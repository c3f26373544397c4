/*
 * Tree of master data components whose selection drives the details view. Picking a node resolves
 * it to its first component and, if that differs from the shown one, checks the current component
 * is valid. It then remembers the new component and calls updateDetails with its implementation
 * class name minus "Impl". The constructor wires an SWT TreeViewer to the model. updateTree swaps
 * in a new model, restoring the old selection if the new model contains it and otherwise selecting
 * the first entry. Programmatic selections go through the same listener as clicks.
 */
package com.elralor.elralor3.masterdata.ui.parts;

import com.elralor.elralor3.masterdata.ui.parts.tree.AbstractTreeModelData;
import com.elralor.elralor3.masterdata.ui.parts.tree.TreeContentProvider;
import com.elralor.elralor3.masterdata.ui.parts.tree.TreeEntry;
import com.elralor.elralor3.masterdata.ui.parts.tree.TreeLabelProvider;
import com.elralor.elralor3.model.masterdata.Component;

import javax.annotation.PostConstruct;
import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

@Singleton
public abstract class AbstractTreeViewer {

	@Inject
	protected IEclipseContext context;

	/**
	 * Component last passed to updateDetails; null until the first selection, which therefore
	 * skips the validity check.
	 */
	private Component currentSelectedCategory = null;
	private final TreeViewer viewer;
	private AbstractTreeModelData treeModel;

	private final ISelectionChangedListener selectionListener = new ISelectionChangedListener() {

		// Category nodes carry no component, so the search follows first subentries down until an
		// entry holds one.
		private TreeEntry<Component> getFirstComponentEntry(TreeEntry<Component> firstElement) {
			while (firstElement.getEntry() == null) {
				// no component entry
				firstElement = firstElement.getSubentries().get(0);
			}
			return firstElement;
		}

		@SuppressWarnings("unchecked")
		@Override
		public void selectionChanged(SelectionChangedEvent event) {
			AbstractTreeViewer outer = AbstractTreeViewer.this;
			IStructuredSelection selection = (IStructuredSelection) event.getSelection();
			Object o = selection.getFirstElement();
			if (o instanceof TreeEntry<?>) {
				TreeEntry<Component> te = (TreeEntry<Component>) o;

				TreeEntry<Component> first = getFirstComponentEntry(te);
				Component component = first.getEntry();

				// The tree item is highlighted before the checks, so it stays selected even when
				// the switch is then refused or redundant.
				outer.viewer.getTree().setSelection(getTreeItem(te));

				// Selecting a node that resolves to the component already shown, such as a
				// category and its first child, changes nothing further.
				if (component.equals(outer.currentSelectedCategory)) {
					return;
				}

				// Leaving an invalid component is refused with an error dialog, and
				// currentSelectedCategory keeps pointing at it.
				if (outer.currentSelectedCategory != null && !ValidationChecker.isComponentValid()) {
					ValidationChecker.showSwitchComponentErrorFrame();
					return;
				}

				outer.currentSelectedCategory = component;

				// E.g. a class XImpl yields "X", which DetailsPart turns into composite and
				// controller class names.
				String compName = component.getClass().getSimpleName().replace("Impl", ""); //$NON-NLS-1$ //$NON-NLS-2$
				outer.updateDetails(compName);
			}
		}

		private TreeItem getTreeItem(TreeEntry<Component> selectedEntry) {
			Tree tree = AbstractTreeViewer.this.viewer.getTree();
			return getTreeItemRec(selectedEntry, tree.getItems());
		}

		// Depth-first search over the SWT items, comparing each item's data with the entry by
		// equals; returns null when none matches.
		private TreeItem getTreeItemRec(TreeEntry<Component> selectedEntry, TreeItem[] sel) {
			for (TreeItem treeItem : sel) {
				if (treeItem.getData().equals(selectedEntry)) {
					return treeItem;
				}
				TreeItem[] children = treeItem.getItems();
				if (children.length > 0) {
					TreeItem child = getTreeItemRec(selectedEntry, children);
					if (child != null && child.getData().equals(selectedEntry)) {
						return child;
					}
				}
			}
			return null;
		}

	};

	protected AbstractTreeViewer(Composite parent,  AbstractTreeModelData treeModel) {
		TreeContentProvider<Component> tcp = new TreeContentProvider<>();
		TreeLabelProvider<Component> tlp = new TreeLabelProvider<>();
		viewer = new TreeViewer(parent, SWT.H_SCROLL | SWT.V_SCROLL);
		viewer.setContentProvider(tcp);
		viewer.setLabelProvider(tlp);
		// Expands the first two levels, so top-level categories show their children.
		viewer.setAutoExpandLevel(2);
		this.treeModel=treeModel;
		viewer.setInput(this.treeModel);
		viewer.addSelectionChangedListener(selectionListener);
	}

	protected void updateTree(AbstractTreeModelData treeModel) {
		// An equal model leaves the tree and its selection untouched.
		if (treeModel.equals(this.treeModel)) {
			return;
		}

		// Read before setInput replaces the items; null if nothing is selected in the tree.
		TreeItem[] selectedItems = viewer.getTree().getSelection();
		TreeEntry<Component> oldSelection = selectedItems.length > 0 ? (TreeEntry<Component>) selectedItems[0].getData() : null;

		this.treeModel = treeModel;
		viewer.setInput(this.treeModel);

		// The old entry is restored only if the new model still contains it; otherwise the first
		// entry is selected.
		if (oldSelection != null && treeModel.contains(oldSelection)) {
			setSelectedTreeItem(oldSelection);
		} else {
			selectFirstTreeItem();
		}
		
	}
	
	private void setSelectedTreeItem(TreeEntry<Component> treeEntry){
		// Calls the listener directly with a built event, so validation and updateDetails run just
		// as for a user click.
		selectionListener.selectionChanged(new SelectionChangedEvent(viewer, new StructuredSelection(treeEntry)));
	}

	/**
	 * Runs after injection, so a component is shown as soon as the viewer exists. An empty model
	 * selects nothing, and a first entry with subentries selects its first child.
	 */
	@PostConstruct
	private void selectFirstTreeItem() {
		if (!treeModel.getEntries().isEmpty()) {
			TreeEntry<Component> entry = treeModel.getEntries().get(0);
			if (entry == null || entry.getSubentries().isEmpty()) {
				setSelectedTreeItem(entry);
			} else {
				setSelectedTreeItem(treeModel.getEntries().get(0).getSubentries().get(0));
			}
		}
	}

	protected abstract void updateDetails(String componentname);
}
