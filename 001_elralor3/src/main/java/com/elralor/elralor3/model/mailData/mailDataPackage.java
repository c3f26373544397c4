/*
 * Builds and registers the EMF metadata for the mail settings model, made of one class with
 * thirteen attributes and one enum with two literals. init() gets the package instance, fills it
 * in two passes, freezes it and puts it in the global package registry. createPackageContents()
 * makes the bare class, attributes and enum. initializePackageContents() then names and types
 * them, so it must run second, because it reads the attributes back through the getters. Each
 * getter finds its attribute by position in the class's feature list.
 */
package com.elralor.elralor3.model.mailData;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class mailDataPackage extends EPackageImpl {
	public static final String eNAME = "mailData";
	public static final String eNS_URI = "http://limot.de/elralor-2.0/mailData/1.0";
	public static final String eNS_PREFIX = "mailData";
	public static final mailDataPackage eINSTANCE = init();
	/**
	 * Each feature ID equals the attribute's position in the class's feature list, which is set by
	 * the order of the createEAttribute calls. MAIL_DATA_FEATURE_COUNT is 13, one past the last
	 * ID.
	 */
	public static final int MAIL_DATA = 0;
	public static final int MAIL_DATA__SMTP_SERVER = 0;
	public static final int MAIL_DATA__SMTP_PORT = 1;
	public static final int MAIL_DATA__USE_SSL = 2;
	public static final int MAIL_DATA__USE_START_TLS = 3;
	public static final int MAIL_DATA__START_TLS_REQUIRED = 4;
	public static final int MAIL_DATA__SENDER_ADRESS = 5;
	public static final int MAIL_DATA__CLIENT_SECRET = 6;
	public static final int MAIL_DATA__MAIL_USERNAME = 7;
	public static final int MAIL_DATA__RECEIVER_ADRESS = 8;
	public static final int MAIL_DATA__MAIL_PROVIDER = 9;
	public static final int MAIL_DATA__TENANT_ID = 10;
	public static final int MAIL_DATA__CLIENT_ID = 11;
	public static final int MAIL_DATA__EXPIRATION_DATE = 12;
	public static final int MAIL_DATA_FEATURE_COUNT = 13;

	/**
	 * Classifier ID passed to createEEnum, next after the class at 0.
	 */
	public static final int MAIL_PROVIDER = 1;
	private EClass mailDataEClass = null;
	private EEnum mailProviderEEnum = null;

	private mailDataPackage() {
		super(eNS_URI, mailDataFactory.INSTANCE);
	}

	private static boolean isInited = false;

	public static mailDataPackage init() {
		// Once the flag is set, the instance is looked up in the registry rather than built again.
		if (isInited)
			return (mailDataPackage) EPackage.Registry.INSTANCE.getEPackage(mailDataPackage.eNS_URI);

		// An instance already registered under the namespace URI is reused only if it is of this
		// type; otherwise a new one is constructed.
		Object registeredmailDataPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		mailDataPackage themailDataPackage = (registeredmailDataPackage instanceof mailDataPackage
				? (mailDataPackage) registeredmailDataPackage
				: new mailDataPackage());

		// The flag is set before the package is built, so a repeated call does not run the build
		// steps a second time.
		isInited = true;

		themailDataPackage.createPackageContents();

		themailDataPackage.initializePackageContents();

		// Freezing comes after both passes, so the metadata is complete before it is locked.
		themailDataPackage.freeze();

		// The package is registered only once it is fully built and frozen.
		EPackage.Registry.INSTANCE.put(mailDataPackage.eNS_URI, themailDataPackage);
		return themailDataPackage;
	}

	public EClass getMailData() {
		return mailDataEClass;
	}

	/**
	 * Position 0 has to match the first createEAttribute call. The getters are not in index order:
	 * for example, getMailData_ClientSecret reads position 6 even though it comes after ClientId
	 * at 11.
	 */
	public EAttribute getMailData_SmtpServer() {
		return (EAttribute) mailDataEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getMailData_SmtpPort() {
		return (EAttribute) mailDataEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getMailData_UseSsl() {
		return (EAttribute) mailDataEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getMailData_UseStartTls() {
		return (EAttribute) mailDataEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getMailData_StartTlsRequired() {
		return (EAttribute) mailDataEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getMailData_SenderAdress() {
		return (EAttribute) mailDataEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getMailData_ReceiverAdress() {
		return (EAttribute) mailDataEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getMailData_MailProvider() {
		return (EAttribute) mailDataEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getMailData_TenantId() {
		return (EAttribute) mailDataEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getMailData_ClientId() {
		return (EAttribute) mailDataEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getMailData_ClientSecret() {
		return (EAttribute) mailDataEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getMailData_MailUsername() {
		return (EAttribute) mailDataEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getMailData_ExpirationDate() {
		return (EAttribute) mailDataEClass.getEStructuralFeatures().get(12);
	}

	public EEnum getMailProvider() {
		return mailProviderEEnum;
	}

	/**
	 * The cast holds because the constructor passes mailDataFactory.INSTANCE as the package's
	 * factory.
	 */
	public mailDataFactory getmailDataFactory() {
		return (mailDataFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		// This guard lets the method be called more than once while building the contents only the
		// first time.
		if (isCreated)
			return;
		isCreated = true;

		// The numbers are feature IDs. Inserting or reordering an attribute shifts every later
		// position and breaks the constants and the getters.
		mailDataEClass = createEClass(0);
		createEAttribute(mailDataEClass, 0);
		createEAttribute(mailDataEClass, 1);
		createEAttribute(mailDataEClass, 2);
		createEAttribute(mailDataEClass, 3);
		createEAttribute(mailDataEClass, 4);
		createEAttribute(mailDataEClass, 5);
		createEAttribute(mailDataEClass, 6);
		createEAttribute(mailDataEClass, 7);
		createEAttribute(mailDataEClass, 8);
		createEAttribute(mailDataEClass, 9);
		createEAttribute(mailDataEClass, 10);
		createEAttribute(mailDataEClass, 11);
		createEAttribute(mailDataEClass, 12);

		mailProviderEEnum = createEEnum(1);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		// This guard makes the second pass run only once.
		if (isInitialized)
			return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Declares a concrete, non-interface class whose instance class is MailData.
		initEClass(mailDataEClass, MailData.class, "MailData", false, false, true);
		// Every attribute here has the same flags: not transient, not volatile, changeable, not
		// unsettable, not an ID, unique, not derived and ordered. Bounds 0..1 make smtpServer
		// optional and single-valued.
		initEAttribute(getMailData_SmtpServer(), ecorePackage.getEString(), "smtpServer", null, 0, 1, MailData.class,
				false, false, true, false, false, true, false, true);
		// Defaults are given as strings and converted by type. smtpPort defaults to 465, and the
		// three boolean flags that follow default to true.
		initEAttribute(getMailData_SmtpPort(), ecorePackage.getEInt(), "smtpPort", "465", 0, 1, MailData.class, false,
				false, true, false, false, true, false, true);
		initEAttribute(getMailData_UseSsl(), ecorePackage.getEBoolean(), "useSsl", "true", 0, 1, MailData.class, false,
				false, true, false, false, true, false, true);
		initEAttribute(getMailData_UseStartTls(), ecorePackage.getEBoolean(), "useStartTls", "true", 0, 1,
				MailData.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMailData_StartTlsRequired(), ecorePackage.getEBoolean(), "startTlsRequired", "true", 0, 1,
				MailData.class, false, false, true, false, false, true, false, true);
		// A lower bound of 1 makes senderAdress required. The same holds for clientSecret,
		// receiverAdress and mailProvider.
		initEAttribute(getMailData_SenderAdress(), ecorePackage.getEString(), "senderAdress", null, 1, 1,
				MailData.class, false, false, true, false, false, true, false, true);
		// This attribute is typed as a byte array, not a string.
		initEAttribute(getMailData_ClientSecret(), ecorePackage.getEByteArray(), "clientSecret", null, 1, 1,
				MailData.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMailData_MailUsername(), ecorePackage.getEString(), "mailUsername", null, 0, 1,
				MailData.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMailData_ReceiverAdress(), ecorePackage.getEString(), "receiverAdress", null, 1, 1,
				MailData.class, false, false, true, false, false, true, false, true);
		// This attribute uses the package's own enum as its type. Its default string is converted
		// to a value of that enum, so the string has to match one of the literals added further
		// down.
		initEAttribute(getMailData_MailProvider(), getMailProvider(), "mailProvider", "Microsoft Exchange", 1, 1,
				MailData.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMailData_TenantId(), ecorePackage.getEString(), "tenantId", null, 0, 1, MailData.class, false,
				false, true, false, false, true, false, true);
		initEAttribute(getMailData_ClientId(), ecorePackage.getEString(), "clientId", null, 0, 1, MailData.class, false,
				false, true, false, false, true, false, true);
		initEAttribute(getMailData_ExpirationDate(), ecorePackage.getEDate(), "expirationDate", null, 0, 1,
				MailData.class, false, false, true, false, false, true, false, true);

		// The literals are added in this order, linking the enum to the MailProvider Java enum.
		initEEnum(mailProviderEEnum, MailProvider.class, "MailProvider");
		addEEnumLiteral(mailProviderEEnum, MailProvider.MICROSOFT_EXCHANGE);
		addEEnumLiteral(mailProviderEEnum, MailProvider.SMTP);

		// Creates a resource for the package under its namespace URI.
		createResource(eNS_URI);
	}
}
