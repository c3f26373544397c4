/*
 * Maps each strand edit part to its labels. Each edit part's labels are kept sorted by
 * LabelDescriptor in a TreeMap.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.editor.LabelDescriptor;

import java.util.HashMap;
import java.util.TreeMap;

import org.eclipse.draw2d.Label;

@SuppressWarnings("serial")
public class LabelMap extends HashMap<StrandElementEditPart<?,?>, TreeMap<LabelDescriptor,Label>> {

}
