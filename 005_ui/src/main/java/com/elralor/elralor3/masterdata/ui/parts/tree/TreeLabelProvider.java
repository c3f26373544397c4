/*
 * Labels each tree entry with its stored name; any other element gets null as its text.
 */
package com.elralor.elralor3.masterdata.ui.parts.tree;

import org.eclipse.jface.viewers.LabelProvider;

public class TreeLabelProvider<E> extends LabelProvider {

    @Override
    public String getText(Object element) {
        if (element instanceof TreeEntry<?>) {
            TreeEntry<?> treeEntry = (TreeEntry<?>)element;
            return treeEntry.getName();
        }
        return null;
    }

}
