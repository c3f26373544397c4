/*
 * Gives tests that run outside OSGi one fake Bundle and one fake BundleContext, built as JDK
 * proxies that are all answered by one shared method.
 */
package com.elralor.elralor3.projectdata.ui;

import java.lang.reflect.Proxy;
import java.util.Optional;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.connect.FrameworkUtilHelper;

/**
 * Outside OSGi, FrameworkUtil.getBundle asks this helper (registered in META-INF/services): every
 * class belongs to one fake bundle, so the dialog's pages share one bundle service context as they
 * do in the program.
 */
public class TestBundleHelper implements FrameworkUtilHelper {

	/**
	 * Index 0 holds the Bundle proxy and index 1 the BundleContext proxy; both answer through
	 * answer, so getBundleContext and getBundle on either one give these two, and the two point at
	 * each other.
	 */
	private static final Object[] BUNDLE = new Object[2];

	private static Object answer(Object proxy, String method, Object[] args) {
		switch (method) {
		// Identity-based hashCode and equals let the proxies serve as keys in hash maps; all other
		// methods, void ones included, get null.
		case "hashCode":
			return System.identityHashCode(proxy);
		case "equals":
			return proxy == args[0];
		case "getBundleContext":
			return BUNDLE[1];
		case "getBundle":
			return BUNDLE[0];
		case "getSymbolicName":
			return "com.elralor.elralor3.projectdata.ui";
		default:
			return null;
		}
	}

	static {
		BUNDLE[0] = Proxy.newProxyInstance(TestBundleHelper.class.getClassLoader(), new Class<?>[] { Bundle.class },
				(p, m, a) -> answer(p, m.getName(), a));
		BUNDLE[1] = Proxy.newProxyInstance(TestBundleHelper.class.getClassLoader(), new Class<?>[] { BundleContext.class },
				(p, m, a) -> answer(p, m.getName(), a));
	}

	@Override
	public Optional<Bundle> getBundle(Class<?> classFromBundle) {
		return Optional.of((Bundle) BUNDLE[0]);
	}
}
