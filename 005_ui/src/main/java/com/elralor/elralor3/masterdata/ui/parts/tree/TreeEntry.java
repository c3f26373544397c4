/*
 * Builds tree nodes whose equality is structural. contains walks the children depth-first and
 * relies on equals, which compares names, entry classes and child lists recursively; hashCode
 * follows the same three parts.
 */
package com.elralor.elralor3.masterdata.ui.parts.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the master-data tree: a label, optionally a prototype component standing for its
 * type, and the entries below it. Equal entries have the same name, the same entry class and equal
 * subentries, because the prototypes are fresh instances on every rebuild of the tree.
 */
public class TreeEntry<E> {
    private String name;
    private E entry;
    /**
     * getSubentries returns this list itself, so changes made through it change this entry's
     * equality and hash code.
     */
    private final List<TreeEntry<E>> subentries = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public E getEntry() {
        return entry;
    }

    public void setEntry(E entry) {
        this.entry = entry;
    }

    public void addSubentry(TreeEntry<E> subentry) {
        subentries.add(subentry);
    }

    public List<TreeEntry<E>> getSubentries() {
        return subentries;
    }

    public boolean hasChildren() {
        return !subentries.isEmpty();
    }

    /**
     * Searches all levels below this entry, not the entry itself.
     */
    public boolean contains(TreeEntry<E> treeEntry) {
        // The search is depth-first: each child is compared first, then its own subtree, stopping
        // at the first match.
        for (TreeEntry<E> subentry : subentries) {
            if (subentry.equals(treeEntry) || subentry.contains(treeEntry)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        // Only the class of entry contributes, matching equals, so two entries holding different
        // instances of one class hash alike.
        result = prime * result + ((entry == null) ? 0 : entry.getClass().hashCode());
        // List hashCode calls hashCode on every subentry, so the hash covers the whole subtree and
        // is recomputed on each call.
        result = prime * result + subentries.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // The classes are compared exactly, so a subclass of TreeEntry never equals a plain
        // TreeEntry.
        if (getClass() != obj.getClass())
            return false;
        TreeEntry<?> other = (TreeEntry<?>) obj;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        // A null entry equals only a null entry; otherwise both must be non-null and of the same
        // class, whatever their contents.
        if (entry == null) {
            if (other.entry != null)
                return false;
        } else if (other.entry == null || entry.getClass() != other.entry.getClass())
            return false;
        // List equals compares in order, so the same children in another order are not equal.
        return subentries.equals(other.subentries);
    }
}
