/*
 * Finds, for a component class, the instantiable component model interface it belongs to. The
 * default constructor walks the classifiers of the EMF MasterDataPackage and loads each one's
 * instance class. It keeps the interfaces that extend Component, resolves their implementation
 * classes by naming pattern, and retains the interfaces whose implementation is not abstract.
 * categorize then returns the first retained interface that the given class implements.
 */
package com.elralor.elralor3.persistence;

import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.MasterDataPackage;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.inject.Singleton;

import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Assigns every component class the instantiable model-interface it matches.
 *
 */
@Creatable
@Singleton
final class ComponentCategorizer {

	private static final String MODEL_PACKAGE = "com.elralor.elralor3.model.masterdata";
	/**
	 * When built by the default constructor this comes from HashMap entries, so its order is
	 * unspecified; categorize returns the first match in that order.
	 */
	public final Collection<Class<?>> classes;

	static {
		// Calling eClass() forces the EMF package to initialize before its contents are read.
		MasterDataPackage.eINSTANCE.eClass();
	}

	ComponentCategorizer() {
		this(getInstantiableClasses());
	}

	ComponentCategorizer(Collection<Class<?>> classes) {
		this.classes = classes;
	}

	public static List<Class<?>> getInstantiableClasses() {
		Collection<Class<?>> interfaces = getClassesFromPackage(MODEL_PACKAGE);
		Map<Class<?>, Class<?>> implMap = buildIfaceImplMap(interfaces);
		List<Class<?>> instantiable = new ArrayList<>();
		for (Entry<Class<?>, Class<?>> e : implMap.entrySet()) {
			if (!Modifier.isAbstract(e.getValue().getModifiers())) {
				instantiable.add(e.getKey());
			}
		}
		return instantiable;
	}

	private static Map<Class<?>, Class<?>> buildIfaceImplMap(Collection<Class<?>> interfaces) {
		Map<Class<?>, Class<?>> implMap = new HashMap<>();
		for (Class<?> iface : interfaces) {
			if (!iface.isInterface()) {
				continue;
			}
			String pkg = iface.getPackage().getName();
			String name = iface.getSimpleName();
			// For example, an interface X in package p resolves to p.impl.XImpl. If that class
			// cannot be loaded, construction aborts with RuntimeException.
			String implName = String.format("%s.impl.%sImpl", pkg, name);
			if (Component.class.isAssignableFrom(iface)) {
				try {
					implMap.put(iface, Class.forName(implName));
				} catch (ClassNotFoundException e) {
					throw new RuntimeException(e);
				}
			}
		}

		return implMap;
	}

	/**
	 * Collects the instance classes of every EClass in MasterDataPackage; a class that cannot be
	 * loaded aborts with RuntimeException.
	 */
	private static Collection<Class<?>> getClassesFromPackage(@SuppressWarnings("unused") String pkg) {
		List<Class<?>> ret = new ArrayList<>();
		EList<EObject> eContents = MasterDataPackage.eINSTANCE.eContents();
		for (EObject eObject : eContents) {
			if (eObject instanceof EClass) {
				EClass eClass = (EClass) eObject;
				final String className = eClass.getInstanceClassName();
				try {
					ret.add(Class.forName(className));
				} catch (ClassNotFoundException e) {
					throw new RuntimeException(e);
				}
			}
		}
		return ret;
	}

	/**
	 * Returns the first collected interface that clazz is assignable to. If none matches, an
	 * interface argument is returned as is, and any other class is rejected with
	 * IllegalArgumentException.
	 */
	public Class<? extends Component> categorize(Class<? extends Component> clazz) {
		for (Class<?> cmpClass : classes) {
			if (cmpClass.isAssignableFrom(clazz)) {
				return (Class<? extends Component>) cmpClass;
			}
		}

		if (clazz.isInterface()) {
			return clazz;
		}

		throw new IllegalArgumentException("Matching class not found");
	}

}
