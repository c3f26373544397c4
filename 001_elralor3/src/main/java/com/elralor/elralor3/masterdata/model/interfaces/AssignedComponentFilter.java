package com.elralor.elralor3.masterdata.model.interfaces;

import com.elralor.elralor3.model.masterdata.Component;

import java.util.Collection;

/**
 * Filter for assigned components.
 *
 * @param <TComponent> The base type of the result set
 */
public interface AssignedComponentFilter<TComponent> {
	/**
	 * Gets a collection of assigned components that match the specified criteria.
	 * 
	 * @param clazz The base type of the result set
	 * @param component The component for which assigned components should be
	 *        filtered
	 * @return A collection of filtered assigned components
	 */
	public Collection<TComponent> get(Class<TComponent> clazz,
			Component component);
}
