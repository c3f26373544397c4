/*
 * Keeps components in a two-level map, first keyed by a category class and then by component UUID,
 * and reads and changes that map in place. The map comes either from the injected provider named
 * by MASTERDATA or straight from the caller, so other holders of the same map see every change.
 * add asks the ComponentCategorizer for the category and files the component there. get, exists
 * and remove search every category map. getAll either reads one map directly or gathers from all
 * categories whose key class is a subtype of the requested class.
 */
package com.elralor.elralor3.persistence;

import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.model.masterdata.Component;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;
import javax.xml.bind.ValidationException;

import org.eclipse.e4.core.di.annotations.Creatable;

@Singleton
@Creatable
public class ComponentDAOImpl implements ComponentDAO {

	public static final String MASTERDATA = "masterdata";
	public static final String RESOURCE_SET = MASTERDATA + "_resources";
	public static final String UNDELIVERABLE = "undeliverable";

	private final ComponentCategorizer cc;
	private final Map<Class<?>, Map<UUID, Component>> components;

	@Inject
	public ComponentDAOImpl(ComponentCategorizer cc, @Named(MASTERDATA) Provider<Map<Class<?>, Map<UUID, Component>>> components) {
		// The provider is read once here, so this instance keeps that one map for its whole life.
		this(cc, components.get());
	}

	public ComponentDAOImpl(ComponentCategorizer cc, Map<Class<?>, Map<UUID, Component>> components) {
		this.cc = cc;
		this.components = components;
	}

	@Override
	public <T extends Component> T get(Class<T> clazz, UUID componentId) {
		if (componentId == null) {
			throw new IllegalArgumentException("componentId may not be null");
		}

		for (Entry<Class<?>, Map<UUID, Component>> e : components.entrySet()) {
			if (clazz.isAssignableFrom(e.getKey())) {
				for (Entry<UUID, Component> c : e.getValue().entrySet()) {
					// Entries are compared one by one instead of using map.get, so a lookup costs
					// time linear in the size of each matching category.
					if (c.getKey().equals(componentId)) {
						return clazz.cast(c.getValue());
					}
				}
			}
		}
		throw new IllegalArgumentException("componentId not found " + componentId + " for class " + clazz.getSimpleName() + "!");
	}

	/**
	 * An id must be unique across all categories, not only within its own category; a repeated id
	 * throws IllegalStateException before anything is stored.
	 */
	public void add(Component component) throws ValidationException {
		UUID id = component.getId();
		if (id == null) {
			throw new ValidationException("component has no UUID");
		}
		if (exists(id)) {
			throw new IllegalStateException("component already exists");
		}
		Class<?> category = cc.categorize(component.getClass());
		Map<UUID, Component> categoryMap = components.get(category);
		// A category's inner map is created on its first add and then stays in the shared map.
		if (categoryMap == null) {
			components.put(category, categoryMap = new HashMap<UUID, Component>());
		}
		categoryMap.put(id, component);
	}

	@Override
	public boolean exists(UUID id) {
		for (Entry<Class<?>, Map<UUID, Component>> e : components.entrySet()) {
			if (e.getValue().get(id) != null) {
				return true;
			}
		}
		return false;
	}

	@Override
	public <T extends Component> Collection<T> getAll(Class<T> clazz) {
		Class<?> category = cc.categorize(clazz);
		if (cc.classes.contains(category)) {
			return getAllSingleMap(clazz);
		} else {
			return getAllIterateAllMaps(clazz);
		}
	}

	@SuppressWarnings("unchecked")
	private <T extends Component> Collection<T> getAllSingleMap(Class<T> clazz) {
		Map<UUID, Component> map = this.components.get(clazz);
		if (map == null) {
			return Collections.emptyList();
		}
		// The result is a read-only view of the live map values, so later adds and removes show
		// through it.
		Collection<T> values = (Collection<T>) map.values();
		return Collections.unmodifiableCollection(values);
	}

	@SuppressWarnings("unchecked")
	private <T extends Component> Collection<T> getAllIterateAllMaps(Class<T> clazz) {
		// Unlike the single-map path, this builds a snapshot list that later changes to the store
		// do not affect.
		Collection<T> ret = new ArrayList<T>();
		for (Entry<Class<?>, Map<UUID, Component>> e : components.entrySet()) {
			if (clazz.isAssignableFrom(e.getKey())) {
				for (Entry<UUID, Component> c : e.getValue().entrySet()) {
					T t = (T) c.getValue();
					ret.add(t);
				}
			}
		}
		return Collections.unmodifiableCollection(ret);
	}

	/**
	 * Removes the id from the first category map that holds it; an unknown id throws
	 * IllegalArgumentException.
	 */
	public void remove(UUID componentId) {
		for (Entry<Class<?>, Map<UUID, Component>> e : components.entrySet()) {
			Component old = e.getValue().remove(componentId);
			if (old != null) {
				return;
			}
		}
		throw new IllegalArgumentException("component not found");
	}
}
