/*
 * Immutable record of one layout mismatch. It holds the two elements, the offset dx, dy between
 * their positions, and the case it falls under. toString prints every field for diagnostics.
 */
package com.elralor.elralor3.graphicaleditor.layout;

import com.elralor.elralor3.model.stranddata.BaseElement;

/**
 * A position mismatch found while laying out: an element reached a second time at another place
 * (ELEMENT_ELEMENT), or a ceiling that does not line up with the previous one (CEILING_CEILING).
 */
public class DeltaError {
	public enum Type { CEILING_CEILING, ELEMENT_ELEMENT }
	public final BaseElement prev;
	public final BaseElement element;
	/**
	 * Integer offsets in the layout's coordinates; the meaning of their sign is set by the code
	 * that creates the error.
	 */
	public final int dx;
	public final int dy;
	public final Type type;
	public DeltaError(BaseElement prev, BaseElement element, int dx, int dy, Type type) {
		super();
		this.prev = prev;
		this.element = element;
		this.dx = dx;
		this.dy = dy;
		this.type = type;
	}
	@Override
	public String toString() {
		return "DeltaError [type=" + type + ", prev=" + prev + ", element=" + element + ", dx=" + dx + ", dy=" + dy + "]";
	}
}
