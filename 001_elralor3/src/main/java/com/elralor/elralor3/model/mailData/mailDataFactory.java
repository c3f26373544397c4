/*
 * Provides the EMF factory for the mail settings model. It holds a shared INSTANCE taken from the
 * package registry or built new, creates objects for the MailData classifier, and converts
 * MailProvider values to and from text. Classifier ids come from mailDataPackage, and any other id
 * throws IllegalArgumentException.
 */
package com.elralor.elralor3.model.mailData;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * EMF factory of the mail settings model. create returns the real MailData class, so loading a
 * mail_data file yields a MailData and not a dynamic object. mailDataPackage.eINSTANCE is not
 * touched here, because the package constructor reads INSTANCE.
 */
public class mailDataFactory extends EFactoryImpl {
	/**
	 * Initialised once, when the class loads, by running init.
	 */
	public static final mailDataFactory INSTANCE = init();

	public static mailDataFactory init() {
		try {
			// A registered factory of another type makes the cast throw. The exception is caught
			// and logged, and a fresh mailDataFactory is returned instead.
			mailDataFactory themailDataFactory = (mailDataFactory) EPackage.Registry.INSTANCE.getEFactory(mailDataPackage.eNS_URI);
			if (themailDataFactory != null) {
				return themailDataFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new mailDataFactory();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case mailDataPackage.MAIL_DATA: return createMailData();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case mailDataPackage.MAIL_PROVIDER:
				return createMailProviderFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case mailDataPackage.MAIL_PROVIDER:
				return convertMailProviderToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public MailData createMailData() {
		MailData mailData = new MailData();
		return mailData;
	}

	public MailProvider createMailProviderFromString(EDataType eDataType, String initialValue) {
		// Parses by literal, not by name. For example, "Microsoft Exchange" gives
		// MICROSOFT_EXCHANGE, while "MICROSOFT_EXCHANGE" gives null and leads to the exception.
		MailProvider result = MailProvider.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertMailProviderToString(EDataType eDataType, Object instanceValue) {
		// Writes the literal, so text produced here parses back through
		// createMailProviderFromString. Null stays null.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public mailDataPackage getmailDataPackage() {
		// The cast assumes the package assigned to this factory is mailDataPackage.
		return (mailDataPackage) getEPackage();
	}
}
