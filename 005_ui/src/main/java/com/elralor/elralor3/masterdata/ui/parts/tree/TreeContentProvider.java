/*
 * Adapts an ITreeModel to a JFace tree viewer. The viewer's input becomes the model, the model's
 * entries are the root elements, and each TreeEntry's subentries are its children.
 */
package com.elralor.elralor3.masterdata.ui.parts.tree;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class TreeContentProvider<E> implements ITreeContentProvider {
    /**
     * Set by the constructor or replaced whenever the viewer's input changes to a tree model; the
     * no-argument constructor leaves it null until then.
     */
    private ITreeModel<E> treeModel;
    
    public TreeContentProvider(ITreeModel<E> treeModel) {
        this.treeModel = treeModel;
    }

    public TreeContentProvider() {
        this(null);
    }

    @Override
    public void dispose() {
        // nothing to do
    }

    @SuppressWarnings("unchecked")
    @Override
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        // Input of any other type leaves the current model in place.
        if (newInput instanceof ITreeModel<?>) {
            treeModel = (ITreeModel<E>) newInput;
        }
    }

    @Override
    public Object[] getElements(Object inputElement) {
        // The argument is ignored; the roots always come from the stored model.
        return treeModel.getEntries().toArray();
    }

    @Override
    public Object[] getChildren(Object parentElement) {
        if (parentElement instanceof TreeEntry<?>) {
            TreeEntry<?> parentTreeEntry = (TreeEntry<?>)parentElement;
            if (parentTreeEntry.hasChildren()) {
                return parentTreeEntry.getSubentries().toArray();
            }
        }
        // Leaves and objects that are not tree entries yield null here.
        return null;
    }

    @Override
    public Object getParent(Object element) {
        return null;
    }

    @Override
    public boolean hasChildren(Object element) {
        if (element instanceof TreeEntry<?>) {
            TreeEntry<?> parentTreeEntry = (TreeEntry<?>)element;
            return parentTreeEntry.hasChildren();
        }
        return false;
    }

}
