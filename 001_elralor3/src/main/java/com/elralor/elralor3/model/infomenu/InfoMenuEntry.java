/*
 * EMF model object for one info menu entry: a name, an action string and an ActionType.
 */
package com.elralor.elralor3.model.infomenu;

import org.eclipse.emf.ecore.EObject;

public interface InfoMenuEntry extends EObject {
	String getName();
	void setName(String value);
	
	String getAction();
	void setAction(String value);	
	
	ActionType getType();
	void setType(ActionType value);
}
