/*
 * Represents a cleanout as a built-in part whose reference is a TubeBuiltInPart. It inherits the
 * two-connection inlet/outlet wiring and the internal connections from BuiltInPartElementImpl. It
 * adds diameter lookups through the inherited helpers and visitor dispatch.
 */
package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.TubeBuiltInPart;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.CleanoutElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.List;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Cleanout Element</b></em>'. <!--
 * end-user-doc -->
 */
public class CleanoutElementImpl extends BuiltInPartElementImpl<TubeBuiltInPart> implements CleanoutElement
{
	/**
	 * Both diameter queries hand the current reference, which may be null, to inherited helpers
	 * that derive the options for the given strand type.
	 */
	@Override
	public List<int[]> getAvailableDiameters(StrandType st)
	{
		return getDiameters(st, getReference());
	}

	@Override
	public int[] getAvailableInnerDiameters(StrandType st)
	{
		return getInnerDiameters(st, getReference());
	}

	@Override
	protected EClass eStaticClass()
	{
		return StranddataPackage.Literals.CLEANOUT_ELEMENT;
	}

	/**
	 * A non-null result from the visitor stops the walk and is returned; otherwise the walk
	 * continues through this element's connections.
	 */
	@Override
	public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor) {
		Object ret = visitor.visit(this);
		if (ret != null)
			return ret;
		else
			return visitConnections(previousStrandElement, visitor);
	}

} // CleanoutElementImpl
