/*
 * Builds DAO implementations with java.lang.reflect.Proxy whose answers depend only on the called
 * method's name and arguments. Tests can put them into a context without a backing store.
 */
package com.elralor.elralor3.masterdata.ui;

import com.elralor.elralor3.masterdata.model.interfaces.AssignmentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ImageDAO;
import com.elralor.elralor3.model.masterdata.Component;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** In-memory stand-ins for the persistence DAOs, enough for the UI classes under test. */
public final class FakeDAOs {

	private FakeDAOs() {
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, java.util.function.BiFunction<String, Object[], Object> answer) {
		// Every interface method, including equals, hashCode and toString, goes to answer by name;
		// a null answer for a method with a primitive return type makes the proxy throw.
		return (T) Proxy.newProxyInstance(FakeDAOs.class.getClassLoader(), new Class<?>[] { type },
				(p, m, args) -> answer.apply(m.getName(), args));
	}

	/** Serves the given components; getAll(type) returns those of that type. */
	public static ComponentDAO componentDAO(Component... stored) {
		List<Component> components = Arrays.asList(stored);
		return proxy(ComponentDAO.class, (name, args) -> {
			switch (name) {
			case "getAll":
				Collection<Component> all = new ArrayList<>();
				for (Component c : components) {
					// args[0] is taken as the requested Class; getAll keeps the components that
					// are instances of it, subclasses included, in the order given.
					if (((Class<?>) args[0]).isInstance(c)) {
						all.add(c);
					}
				}
				return all;
			case "get":
			case "exists":
				for (Component c : components) {
					// The id is compared with the last argument, so overloads that add leading
					// parameters still match; a component without an id is never found.
					if (c.getId() != null && c.getId().equals(args[args.length - 1])) {
						return name.equals("get") ? c : true;
					}
				}
				// When nothing matches, get gives null and exists gives false.
				return name.equals("get") ? null : false;
			default:
				return null;
			}
		});
	}

	/** Knows no assignments or requirements. */
	public static AssignmentDAO assignmentDAO() {
		// isPossiblyCompatibleWith answers false, isCompatible null, and every other method an
		// empty list.
		return proxy(AssignmentDAO.class, (name, args) -> name.equals("isPossiblyCompatibleWith") ? false
				: name.equals("isCompatible") ? null : Collections.emptyList());
	}

	/** Has no images. */
	public static ImageDAO imageDAO() {
		return proxy(ImageDAO.class, (name, args) -> null);
	}
}
