/*
 * Declares the shared contract of all strand elements as an EObject: number and description,
 * computed flow speed, pressure loss and airflow, inner diameter, floor, a deactivation flag and
 * the master data Component behind the element. Connection slots are addressed by index, and the
 * diameter and flow direction queries take a strand type together with such an index.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Common features of every strand element; the neighbours are reached through the connections.
 */
public interface BaseElement extends EObject {

	String getNumber();

	void setNumber(String number);

	String getDescription();

	void setDescription(String description);

	double getFlowSpeed();

	void setFlowSpeed(double flowSpeed);

	double getPressureLoss();

	void setPressureLoss(double pressureLoss);

	int getInnerDiameter();

	void setInnerDiameter(int innerDiameter);

	int getFloor();

	void setFloor(int floor);

	double getAirflow();

	void setAirflow(double airflow);

	boolean isDeactivated();

	void setDeactivated(boolean deactivated);

	Component getComponentReference();

	void setComponentReference(Component componentReference);

	/**
	 * Visitor entry point; the element the walk arrived from is passed along with the visitor, and
	 * the visitor's result is returned as an Object.
	 */
	Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor);

	EList<Connection> getInternalConnections();

	/**
	 * The internal connections, created with their lower bound count on first access.
	 */
	EList<Connection> getConnections();

	int getConnectionIndex(BaseElement to);

	List<int[]> getAvailableDiameters(StrandType strandType);

	int[] getAvailableInnerDiameters(StrandType strandType);

	/**
	 * Diameters allowed at one connection index for the given strand type.
	 */
	int[] getDiametersFor(StrandType strandType, int connection);

	FlowDirection getFlowDirection(StrandType strandType, int connection);

	boolean isSameStrandType(int fromIndex, int toIndex);

	boolean isFreeFloating();

	double getReportAmount();

}
