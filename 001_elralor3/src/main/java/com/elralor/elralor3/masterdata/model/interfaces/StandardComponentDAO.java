package com.elralor.elralor3.masterdata.model.interfaces;

import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;

/**
 * Persistence layer for standard components.
 */
public abstract class StandardComponentDAO {
	/**
	 * ContextInjectionFactory.make builds a new object on each call. Callers that need one shared
	 * instance must hold it themselves.
	 */
	public static StandardComponentDAO getInstance(){
		return ContextInjectionFactory.make(StandardComponentDAO.class, null);
	}

	/**
	 * Gets the selected standard components for the project of the active
	 * editor.
	 * 
	 * @return A mapping from {@link ComponentDescriptor} to the id of the
	 *         selected standard component for the given type
	 */
	public abstract Map<ComponentDescriptor, UUID> getSelectedStandardComponents();

	/**
	 * Saves the selected standard components for the project of the active
	 * editor.
	 * 
	 * @param selectedComponents The mapping of types to Ids of the selected components
	 * @throws IOException
	 */
	public abstract void saveSelectedStandardComponents(Map<ComponentDescriptor, UUID> selectedComponents) throws IOException;
}
