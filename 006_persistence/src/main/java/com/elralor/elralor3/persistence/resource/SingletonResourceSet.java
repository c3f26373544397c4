/*
 * Provides one shared EMF resource set for injection as a singleton.
 */
package com.elralor.elralor3.persistence.resource;

import javax.inject.Singleton;

import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

@Singleton
public class SingletonResourceSet extends ResourceSetImpl {

}
