package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.Compare;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.DIData;
import com.elralor.elralor3.model.masterdata.HeatExchanger;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.HeatExchangerDecentralCentralElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Heat Exchanger Decentral Central Element</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class HeatExchangerDecentralCentralElementImpl extends AbstractHeatExchangerElementImpl<HeatExchanger> implements HeatExchangerDecentralCentralElement {
	@Override
	public List<int[]> getAvailableDiameters(StrandType strandType) {
		if (this.getReference() == null) {
			return null;
		}

		EList<DIData> rd = this.getReference().getData();
		List<int[]> list = new ArrayList<int[]>(rd.size());
		for (DIData d : rd) {
			list.add(new int[] {
					d.getInnerDiameter(),
					d.getInnerDiameter(),
					d.getInnerDiameter(),
					d.getInnerDiameter()
			});
		}
		Collections.sort(list, Compare.Diameters.ascending);
		return list;
	}

	@Override
	public int[] getAvailableInnerDiameters(StrandType strandType) {
		return getInnerDiameters(strandType,getReference());
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.HEAT_EXCHANGER_DECENTRAL_CENTRAL_ELEMENT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor) {
		Object ret = visitor.visit(this);
		if (ret != null)
			return ret;
		return visitConnections(previousStrandElement, visitor);
	}

} //HeatExchangerDecentralCentralElementImpl
