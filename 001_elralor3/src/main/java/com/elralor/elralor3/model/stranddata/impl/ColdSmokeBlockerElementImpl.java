/*
 * Represents a cold smoke blocker as a built-in part referencing a TubeBuiltInPart. Its wiring and
 * internal connections come from BuiltInPartElementImpl. It supplies diameters through the
 * inherited helpers and dispatches visitors to its own visit overload.
 */
package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.TubeBuiltInPart;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.ColdSmokeBlockerElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.List;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Cold Smoke Blocker Element</b></em>'. <!--
 * end-user-doc -->
 */
public class ColdSmokeBlockerElementImpl extends BuiltInPartElementImpl<TubeBuiltInPart> implements ColdSmokeBlockerElement
{
	/**
	 * Like the cleanout, this passes the strand type and the current reference to the inherited
	 * getDiameters and getInnerDiameters helpers.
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
		return StranddataPackage.Literals.COLD_SMOKE_BLOCKER_ELEMENT;
	}

	/**
	 * The visitor's own result takes priority. Only when it returns null does the walk go on to
	 * the connected elements, with the previous element passed along.
	 */
	@Override
	public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor) {
		Object ret = visitor.visit(this);
		if (ret != null)
			return ret;
		else
			return visitConnections(previousStrandElement, visitor);
	}

} //ColdSmokeBlockerElementImpl
