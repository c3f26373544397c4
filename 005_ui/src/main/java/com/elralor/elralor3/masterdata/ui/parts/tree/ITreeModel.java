/*
 * Supplies the top-level tree entries that the content provider shows.
 */
package com.elralor.elralor3.masterdata.ui.parts.tree;

import java.util.List;

public interface ITreeModel<E> {
    List<TreeEntry<E>> getEntries();
}
