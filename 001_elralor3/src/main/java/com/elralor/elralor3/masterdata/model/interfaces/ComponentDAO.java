package com.elralor.elralor3.masterdata.model.interfaces;

import com.elralor.elralor3.model.masterdata.Component;

import java.util.Collection;
import java.util.UUID;

import javax.xml.bind.ValidationException;

/**
 * Component persistence layer.
 */
public interface ComponentDAO {
	/**
	 * Gets the component of the specified class with the specified id if
	 * existing.
	 * 
	 * @param clazz
	 *            The component type
	 * @param id
	 *            The id of the component
	 */
	public <T extends Component> T get(Class<T> clazz, UUID id);

	/**
	 * Adds a new component.
	 * 
	 * @param component The component
	 * @throws ValidationException If a component with that ID already exists.
	 */
	public void add(Component component) throws ValidationException;

	/**
	 * Gets all components of a type.
	 * 
	 * @param clazz
	 *            The component type
	 * @return A collection of all components
	 */
	public <T extends Component> Collection<T> getAll(Class<T> clazz);

	/**
	 * Determines whether a specified component id is already used.
	 *
	 * @param componentId Component to check for.
	 * @return True if a component with that ID exists.
	 */
	public boolean exists(UUID componentId);

	/**
	 * Remove the specified component. This will revert the changes made to
	 * this component as well.
	 *
	 * @param componentId The ID of the component to remove.
	 */
	public void remove(UUID componentId);
}
