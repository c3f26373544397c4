package com.elralor.elralor3.graphicaleditor.util;

import com.elralor.elralor3.graphicaleditor.editparts.StrandElementEditPart;
import com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure;
import com.elralor.elralor3.model.stranddata.BaseElement;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.GraphicalEditPart;

/**
 * Utility class which keeps a mapping from {@link BaseElement}s to their
 * corresponding {@link BaseElementFigure}s.
 * 
 *
 */
public class FigureMap {

    /**
     * One edit part per model element; adding a second part for the same model replaces the first.
     */
    private final Map<BaseElement, StrandElementEditPart<?, ?>> map = new HashMap<>();
    /**
     * Keyed by the model of any edit part that is not a StrandElementEditPart; keys may be of any
     * type.
     */
    private final Map<Object, GraphicalEditPart> others = new HashMap<>();

    public FigureMap() {

    }

    public FigureMap(Collection<? extends GraphicalEditPart> editParts) {
        for (GraphicalEditPart ep : editParts) {
            add(ep);
        }
    }

    /**
     * Add an {@link EditPart} to the map. If the edit part is not a
     * {@link StrandElementEditPart}, it is stored in a secondary map in case
     * it's model is referenced by other parts.
     * 
     * @param ep
     */
    public void add(GraphicalEditPart ep) {
        // Sends strand element parts to the typed overload so they land in map, never in others.
        if (ep instanceof StrandElementEditPart<?, ?>) {
            add((StrandElementEditPart<?, ?>) ep);
        } else {
            others.put(ep.getModel(), ep);
        }
    }

    /**
     * Add an {@link StrandElementEditPart} to the map.
     * 
     * @param ep
     */
    public void add(StrandElementEditPart<?, ?> ep) {
        map.put(ep.getModel(), ep);
    }

    /**
     * Remove an edit part, if it exists. If the edit part is not a
     * {@link StrandElementEditPart}, it will be removed from the secondary map.
     * 
     * @param ep
     */
    public void remove(GraphicalEditPart ep) {
        if (ep instanceof StrandElementEditPart<?, ?>) {
            // The assert runs only with -ea; without it, removing an unknown part does nothing.
            boolean removed = map.remove(ep.getModel()) != null;
            assert removed;
        } else {
            boolean removed = others.remove(ep.getModel()) != null;
            assert removed;
        }
    }

    /**
     * Map lookup which gets the {@link BaseElementFigure} for the given
     * {@link BaseElement}. Assumes it exists in the map.
     * 
     * @param key
     * @return
     */
    public BaseElementFigure get(BaseElement key) {
        // Throws NullPointerException when key is absent, since map.get returns null.
        return map.get(key).getFigure();
    }

    /**
     * Map lookup which gets the {@link IFigure} for the secondary map of
     * {@link EditPart}s. Assumes the key exists in this map.
     * 
     * @param key
     * @return
     */
    public IFigure getOther(Object key) {
        // Same rule as get: an absent key throws NullPointerException.
        return others.get(key).getFigure();
    }

    /**
     * Map lookup which gets the {@link EditPart} for the given
     * {@link BaseElement}, if it exists, else returns <code>null</code>.
     * 
     * @param key
     * @return
     */
    public StrandElementEditPart<?, ?> getEditPart(BaseElement key) {
        return map.get(key);
    }

    /**
     * Key set from the mapping from {@link BaseElement}s to other
     * 
     * @return
     */
    public Iterable<BaseElement> keySet() {
        // Live view of the HashMap; changing the map while iterating it throws
        // ConcurrentModificationException.
        return map.keySet();
    }

    /**
     * Values from the {@link StrandElementEditPart}s.
     * 
     * @return
     */
    public Iterable<StrandElementEditPart<?, ?>> values() {
        return map.values();
    }

    /**
     * Lazy view; each iterator walks the current values of map and maps each edit part to its
     * figure.
     */
    public Iterable<BaseElementFigure> figures() {
        return new Iterable<BaseElementFigure>() {
            @Override
            public Iterator<BaseElementFigure> iterator() {
                final Iterator<StrandElementEditPart<?, ?>> it = map.values().iterator();
                return new Iterator<BaseElementFigure>() {
                    @Override
                    public void remove() {
                        // Removes the whole mapping, model and edit part, from map.
                        it.remove();
                    }

                    @Override
                    public BaseElementFigure next() {
                        return it.next().getFigure();
                    }

                    @Override
                    public boolean hasNext() {
                        return it.hasNext();
                    }
                };
            }
        };
    }
}
