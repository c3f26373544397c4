package com.elralor.elralor3.graphicaleditor.util;

import com.elralor.elralor3.graphicaleditor.DebugFlags;
import com.elralor.elralor3.masterdata.model.stranddata.ElementLister;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.projectdata.StrandRoot;
import com.elralor.elralor3.model.stranddata.BaseElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil.Copier;

/**
 * Special type of copier to copy the elements of a strand.
 * 
 * The strand and the elements of its roots are copied with one
 * {@link Copier}. Other {@link BaseElement}s are copied with sub-copiers
 * only when necessary.
 */
public final class StrandCopy {

    /**
     * Source model; copies never write back to it.
     */
    public final Strand original;
    public final Strand strand;
    private final Copier copier;
    /**
     * Built once, on the first reverse call, from copier and makeCache as they are at that moment.
     */
    private Map<EObject, EObject> reverseMap;
    /**
     * Maps each original copied by a sub-copier in make to its copy, including elements copied
     * along with it.
     */
    private final Map<EObject, EObject> makeCache = new HashMap<>();

    public StrandCopy(Strand strand) {
        if (strand == null) {
            throw new IllegalArgumentException("strand may no be null");
        }
        this.original = strand;
        // One copier for all seeds, so references between seeds point to copies; references to
        // objects outside the seeds keep pointing at the originals.
        copier = new Copier();
        List<EObject> toCopy = new ArrayList<>();
        // Added first, so the first entry of copiedList is the copied strand.
        toCopy.add(strand);
        for (StrandRoot sr : strand.getRoots()) {
            EList<BaseElement> elements = sr.getElements();
            if (elements.isEmpty()) {
                // a root without elements contributes only its root element
                toCopy.add(sr.getRootElement());
            } else {
                toCopy.addAll(elements);
            }
        }
        Collection<EObject> copiedList = copier.copyAll(toCopy);
        // Must run after copyAll, once every copy exists, so cross references can be resolved.
        copier.copyReferences();

        this.strand = (Strand) copiedList.iterator().next();
        if (DebugFlags.strandCopyModifyNames()) {
            // Tags each copied element's description with a hash of this copy so the copies can be
            // told apart while debugging.
            int hash = this.hashCode() % 0xffff;
            for (EObject eo : copiedList) {
                if (eo instanceof BaseElement) {
                    BaseElement be = (BaseElement) eo;
                    be.setDescription(String.format("%s copy-%x", be.getDescription(), hash));
                }
            }
        }
    }

    /**
     * Get a copy of the given element, throwing a {@link NullPointerException}
     * if it was not added to the seed set.
     * 
     * @param copy the original element
     * @return the copy
     * @throws NullPointerException if
     *         <code>copy != null && copier.get(copy) == null</code>
     */
    @SuppressWarnings("unchecked")
    public <T extends EObject> T get(T copy) {
        // null maps to null rather than throwing.
        if (copy == null)
            return null;
        T ret = (T) copier.get(copy);
        if (ret == null)
            throw new NullPointerException("Could not find copy of " + copy);
        return ret;
    }

    /**
     * Get a copy of the given element. If the given element is not in the
     * copier, make a copy of it.
     * 
     * @param elem
     * @return the existing or newly made copy
     */
    @SuppressWarnings("unchecked")
    public <T extends EObject> T getOrMake(T elem) {
        if (elem == null)
            return null;
        T copy = (T) copier.get(elem);
        if (copy == null) {
            // Only reached when copier holds no copy, so make's precondition is met.
            copy = (T) make(elem);
        }
        return copy;
    }

    /**
     * Reverse lookup.
     * 
     * @param element
     * @return the object in the original model that was associated with the copy
     */
    @SuppressWarnings("unchecked")
    public <T extends EObject> T reverse(T element) {
        if (reverseMap == null) {
            reverseMap = new HashMap<>(copier.size() + makeCache.size());
            for (Entry<EObject, EObject> e : copier.entrySet()) {
                reverseMap.put(e.getValue(), e.getKey());
            }
            for (Entry<EObject, EObject> e : makeCache.entrySet()) {
                reverseMap.put(e.getValue(), e.getKey());
            }
        }

        return (T) reverseMap.get(element);
    }

    /**
     * Make copy of a single element with a sub-copier. The element must not be
     * in the set copied by the copier.
     * 
     * @param elem
     * @return the created element
     */
    @SuppressWarnings("unchecked")
    public <T extends EObject> T make(T elem) {
        // Elements in the main seed set must be fetched with get, never copied again.
        if (copier.get(elem) != null) {
            throw new IllegalArgumentException("The passed object already has a mapped component!");
        }

        EObject res = makeCache.get(elem);
        if (res == null) {
            Copier subCopier = new Copier();
            // elem must be a BaseElement, otherwise ClassCastException; it is copied together with
            // what ElementLister.listAll returns for it.
            subCopier.copyAll(ElementLister.listAll((BaseElement) elem));
            subCopier.copyReferences();
            res = subCopier.get(elem);
            // Caching every sub-copier entry means a later make for an element copied along
            // returns that same copy, not a second one.
            makeCache.putAll(subCopier);
        }
        return (T) res;

    }

    @Override
    public String toString() {
        return "StrandCopy [original=" + original + ", strand=" + strand + "]";
    }
}
