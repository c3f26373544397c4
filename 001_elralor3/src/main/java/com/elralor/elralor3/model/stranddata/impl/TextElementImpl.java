/*
 * A text element that references a Component master object, always reports itself as
 * free-floating, and is visited on its own.
 */
package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.stranddata.TextElement;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Text Element</b></em>'.
 */
public class TextElementImpl extends StrandElementImpl<Component> implements TextElement {
	@Override
	public boolean isFreeFloating() {
		// True for every instance, whatever connections it has.
		return true;
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.TEXT_ELEMENT;
	}

	@Override
	public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor) {
		// Only this element is visited; its connections are never followed.
		return visitor.visit(this);
	}

} //TextElementImpl
