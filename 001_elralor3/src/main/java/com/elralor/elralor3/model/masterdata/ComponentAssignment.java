/*
 * Holds a list of AssignmentPair links between component UUIDs.
 */
package com.elralor.elralor3.model.masterdata;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ComponentAssignment extends EObject {
	EList<AssignmentPair> getAssignments();
}
