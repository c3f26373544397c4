/*
 * Pairs an int old id with a UUID new id.
 */
package com.elralor.elralor3.model.masterdata;

import java.util.UUID;

import org.eclipse.emf.ecore.EObject;

public interface IDMapping extends EObject {
	int getOldId();

	void setOldId(int value);

	UUID getNewId();

	void setNewId(UUID value);
}
