/*
 * Links two components by their UUIDs, stored as component1 and component2.
 */
package com.elralor.elralor3.model.masterdata;

import java.util.UUID;

import org.eclipse.emf.ecore.EObject;

public interface AssignmentPair extends EObject{
	UUID getComponent1();
	void setComponent1(UUID value);
	UUID getComponent2();
	void setComponent2(UUID value);
}
