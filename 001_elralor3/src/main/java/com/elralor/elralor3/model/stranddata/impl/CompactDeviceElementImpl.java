/*
 * Represents a compact device in the strand as a heat exchanger element that references
 * CompactDevice master data. All its diameter options come from that device's blow-out diameter,
 * and visitors are dispatched to its own visit overload before the walk goes on through its
 * connections.
 */
package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.CompactDevice;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.CompactDeviceElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EClass;

public class CompactDeviceElementImpl extends AbstractHeatExchangerElementImpl<CompactDevice> implements
		CompactDeviceElement
{
	/**
	 * Offers one option made of four copies of the blow-out diameter, whatever the strand type; a
	 * diameter of 160 gives [[160, 160, 160, 160]]. The returned list is fixed-size.
	 */
	@Override
	public List<int[]> getAvailableDiameters(StrandType st)
	{
		int dm = getReference().getBlowOutDm();
		return Arrays.asList(new int[][] { { dm, dm, dm, dm } });
	}

	/**
	 * The single inner diameter is the same blow-out value, so 160 gives [160].
	 */
	@Override
	public int[] getAvailableInnerDiameters(StrandType st)
	{
		return new int[] { getReference().getBlowOutDm() };
	}

	/**
	 * A non-null visitor result is returned at once; null lets the walk go on via
	 * visitConnections.
	 */
	@Override
	public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor)
	{
		Object ret = visitor.visit(this);
		if (ret != null)
			return ret;
		else
			return visitConnections(previousStrandElement, visitor);
	}

	@Override
	protected EClass eStaticClass()
	{
		return StranddataPackage.Literals.COMPACT_DEVICE_ELEMENT;
	}

} // CompactDeviceElementImpl
