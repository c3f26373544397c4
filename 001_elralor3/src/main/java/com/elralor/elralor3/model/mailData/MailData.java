package com.elralor.elralor3.model.mailData;

import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Mail Data</b></em>'. <!-- end-user-doc -->
 * <p>The following features are implemented:</p>
 *   <ul>
 *     <li>{@link com.elralor.elralor3.model.mailData.MailData#getSmtpServer <em>Smtp Server</em>}</li>
 *     <li>{@link com.elralor.elralor3.model.mailData.MailData#getSmtpPort <em>Smtp Port</em>}</li>
 *     <li>{@link com.elralor.elralor3.model.mailData.MailData#isUseSsl <em>Use Ssl</em>}</li>
 *     <li>{@link com.elralor.elralor3.model.mailData.MailData#isUseStartTls <em>Use Start Tls</em>}</li>
 *     <li>{@link com.elralor.elralor3.model.mailData.MailData#isStartTlsRequired <em>Start Tls Required</em>}</li>
 *     <li>{@link com.elralor.elralor3.model.mailData.MailData#getSenderAdress <em>Sender Adress</em>}</li>
 *     <li>{@link com.elralor.elralor3.model.mailData.MailData#getClientSecret <em>Client Secret</em>}</li>
 *     <li>{@link com.elralor.elralor3.model.mailData.MailData#getMailUsername <em>Mail Username</em>}</li>
 *     <li>{@link com.elralor.elralor3.model.mailData.MailData#getReceiverAdress <em>Receiver Adress</em>}</li>
 *     <li>{@link com.elralor.elralor3.model.mailData.MailData#getMailProvider <em>Mail Provider</em>}</li>
 *     <li>{@link com.elralor.elralor3.model.mailData.MailData#getTenantId <em>Tenant Id</em>}</li>
 *     <li>{@link com.elralor.elralor3.model.mailData.MailData#getClientId <em>Client Id</em>}</li>
 *     <li>{@link com.elralor.elralor3.model.mailData.MailData#getExpirationDate <em>Expiration Date</em>}</li>
 *   </ul>
 *
 * @generated
 */
public class MailData extends EObjectImpl implements EObject {
	/**
	 * The default value of the '{@link #getSmtpServer() <em>Smtp Server</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSmtpServer()
	 * @generated
	 * @ordered
	 */
	protected static final String SMTP_SERVER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSmtpServer() <em>Smtp Server</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSmtpServer()
	 * @generated
	 * @ordered
	 */
	protected String smtpServer = SMTP_SERVER_EDEFAULT;

	/**
	 * The default value of the '{@link #getSmtpPort() <em>Smtp Port</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSmtpPort()
	 * @generated
	 * @ordered
	 */
	protected static final int SMTP_PORT_EDEFAULT = 465;

	/**
	 * The cached value of the '{@link #getSmtpPort() <em>Smtp Port</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSmtpPort()
	 * @generated
	 * @ordered
	 */
	protected int smtpPort = SMTP_PORT_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseSsl() <em>Use Ssl</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUseSsl()
	 * @generated
	 * @ordered
	 */
	protected static final boolean USE_SSL_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isUseSsl() <em>Use Ssl</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUseSsl()
	 * @generated
	 * @ordered
	 */
	protected boolean useSsl = USE_SSL_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseStartTls() <em>Use Start Tls</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUseStartTls()
	 * @generated
	 * @ordered
	 */
	protected static final boolean USE_START_TLS_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isUseStartTls() <em>Use Start Tls</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUseStartTls()
	 * @generated
	 * @ordered
	 */
	protected boolean useStartTls = USE_START_TLS_EDEFAULT;

	/**
	 * The default value of the '{@link #isStartTlsRequired() <em>Start Tls Required</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isStartTlsRequired()
	 * @generated
	 * @ordered
	 */
	protected static final boolean START_TLS_REQUIRED_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isStartTlsRequired() <em>Start Tls Required</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isStartTlsRequired()
	 * @generated
	 * @ordered
	 */
	protected boolean startTlsRequired = START_TLS_REQUIRED_EDEFAULT;

	/**
	 * The default value of the '{@link #getSenderAdress() <em>Sender Adress</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSenderAdress()
	 * @generated
	 * @ordered
	 */
	protected static final String SENDER_ADRESS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSenderAdress() <em>Sender Adress</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSenderAdress()
	 * @generated
	 * @ordered
	 */
	protected String senderAdress = SENDER_ADRESS_EDEFAULT;

	/**
	 * The default value of the '{@link #getClientSecret() <em>Client Secret</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getClientSecret()
	 * @generated
	 * @ordered
	 */
	protected static final byte[] CLIENT_SECRET_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getClientSecret() <em>Client Secret</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getClientSecret()
	 * @generated
	 * @ordered
	 */
	protected byte[] clientSecret = CLIENT_SECRET_EDEFAULT;

	/**
	 * The default value of the '{@link #getMailUsername() <em>Mail Username</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMailUsername()
	 * @generated
	 * @ordered
	 */
	protected static final String MAIL_USERNAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMailUsername() <em>Mail Username</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMailUsername()
	 * @generated
	 * @ordered
	 */
	protected String mailUsername = MAIL_USERNAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getReceiverAdress() <em>Receiver Adress</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReceiverAdress()
	 * @generated
	 * @ordered
	 */
	protected static final String RECEIVER_ADRESS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getReceiverAdress() <em>Receiver Adress</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReceiverAdress()
	 * @generated
	 * @ordered
	 */
	protected String receiverAdress = RECEIVER_ADRESS_EDEFAULT;

	/**
	 * The default value of the '{@link #getMailProvider() <em>Mail Provider</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMailProvider()
	 * @generated
	 * @ordered
	 */
	protected static final MailProvider MAIL_PROVIDER_EDEFAULT = MailProvider.MICROSOFT_EXCHANGE;

	/**
	 * The cached value of the '{@link #getMailProvider() <em>Mail Provider</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMailProvider()
	 * @generated
	 * @ordered
	 */
	protected MailProvider mailProvider = MAIL_PROVIDER_EDEFAULT;

	/**
	 * The default value of the '{@link #getTenantId() <em>Tenant Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTenantId()
	 * @generated
	 * @ordered
	 */
	protected static final String TENANT_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTenantId() <em>Tenant Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTenantId()
	 * @generated
	 * @ordered
	 */
	protected String tenantId = TENANT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getClientId() <em>Client Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getClientId()
	 * @generated
	 * @ordered
	 */
	protected static final String CLIENT_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getClientId() <em>Client Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getClientId()
	 * @generated
	 * @ordered
	 */
	protected String clientId = CLIENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getExpirationDate() <em>Expiration Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExpirationDate()
	 * @generated
	 * @ordered
	 */
	protected static final Date EXPIRATION_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExpirationDate() <em>Expiration Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExpirationDate()
	 * @generated
	 * @ordered
	 */
	protected Date expirationDate = EXPIRATION_DATE_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return mailDataPackage.eINSTANCE.getMailData();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getSmtpServer() {
		return smtpServer;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSmtpServer(String newSmtpServer) {
		String oldSmtpServer = smtpServer;
		smtpServer = newSmtpServer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, mailDataPackage.MAIL_DATA__SMTP_SERVER, oldSmtpServer, smtpServer));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getSmtpPort() {
		return smtpPort;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSmtpPort(int newSmtpPort) {
		int oldSmtpPort = smtpPort;
		smtpPort = newSmtpPort;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, mailDataPackage.MAIL_DATA__SMTP_PORT, oldSmtpPort, smtpPort));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isUseSsl() {
		return useSsl;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUseSsl(boolean newUseSsl) {
		boolean oldUseSsl = useSsl;
		useSsl = newUseSsl;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, mailDataPackage.MAIL_DATA__USE_SSL, oldUseSsl, useSsl));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isUseStartTls() {
		return useStartTls;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUseStartTls(boolean newUseStartTls) {
		boolean oldUseStartTls = useStartTls;
		useStartTls = newUseStartTls;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, mailDataPackage.MAIL_DATA__USE_START_TLS, oldUseStartTls, useStartTls));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isStartTlsRequired() {
		return startTlsRequired;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setStartTlsRequired(boolean newStartTlsRequired) {
		boolean oldStartTlsRequired = startTlsRequired;
		startTlsRequired = newStartTlsRequired;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, mailDataPackage.MAIL_DATA__START_TLS_REQUIRED, oldStartTlsRequired, startTlsRequired));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getSenderAdress() {
		return senderAdress;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSenderAdress(String newSenderAdress) {
		String oldSenderAdress = senderAdress;
		senderAdress = newSenderAdress;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, mailDataPackage.MAIL_DATA__SENDER_ADRESS, oldSenderAdress, senderAdress));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getReceiverAdress() {
		return receiverAdress;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setReceiverAdress(String newReceiverAdress) {
		String oldReceiverAdress = receiverAdress;
		receiverAdress = newReceiverAdress;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, mailDataPackage.MAIL_DATA__RECEIVER_ADRESS, oldReceiverAdress, receiverAdress));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MailProvider getMailProvider() {
		return mailProvider;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setMailProvider(MailProvider newMailProvider) {
		MailProvider oldMailProvider = mailProvider;
		mailProvider = newMailProvider == null ? MAIL_PROVIDER_EDEFAULT : newMailProvider;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, mailDataPackage.MAIL_DATA__MAIL_PROVIDER, oldMailProvider, mailProvider));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getTenantId() {
		return tenantId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTenantId(String newTenantId) {
		String oldTenantId = tenantId;
		tenantId = newTenantId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, mailDataPackage.MAIL_DATA__TENANT_ID, oldTenantId, tenantId));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getClientId() {
		return clientId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setClientId(String newClientId) {
		String oldClientId = clientId;
		clientId = newClientId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, mailDataPackage.MAIL_DATA__CLIENT_ID, oldClientId, clientId));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public byte[] getClientSecret() {
		return clientSecret;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setClientSecret(byte[] newClientSecret) {
		byte[] oldClientSecret = clientSecret;
		clientSecret = newClientSecret;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, mailDataPackage.MAIL_DATA__CLIENT_SECRET, oldClientSecret, clientSecret));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getMailUsername() {
		return mailUsername;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setMailUsername(String newMailUsername) {
		String oldMailUsername = mailUsername;
		mailUsername = newMailUsername;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, mailDataPackage.MAIL_DATA__MAIL_USERNAME, oldMailUsername, mailUsername));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Date getExpirationDate() {
		return expirationDate;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setExpirationDate(Date newExpirationDate) {
		Date oldExpirationDate = expirationDate;
		expirationDate = newExpirationDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, mailDataPackage.MAIL_DATA__EXPIRATION_DATE, oldExpirationDate, expirationDate));
	}

	/**
	 * <!-- begin-user-doc -->
	 * Feature IDs follow the attribute order of the Mail Data class.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case mailDataPackage.MAIL_DATA__SMTP_SERVER :
				return getSmtpServer();
			case mailDataPackage.MAIL_DATA__SMTP_PORT :
				return getSmtpPort();
			case mailDataPackage.MAIL_DATA__USE_SSL :
				return isUseSsl();
			case mailDataPackage.MAIL_DATA__USE_START_TLS :
				return isUseStartTls();
			case mailDataPackage.MAIL_DATA__START_TLS_REQUIRED :
				return isStartTlsRequired();
			case mailDataPackage.MAIL_DATA__SENDER_ADRESS :
				return getSenderAdress();
			case mailDataPackage.MAIL_DATA__CLIENT_SECRET :
				return getClientSecret();
			case mailDataPackage.MAIL_DATA__MAIL_USERNAME :
				return getMailUsername();
			case mailDataPackage.MAIL_DATA__RECEIVER_ADRESS :
				return getReceiverAdress();
			case mailDataPackage.MAIL_DATA__MAIL_PROVIDER :
				return getMailProvider();
			case mailDataPackage.MAIL_DATA__TENANT_ID :
				return getTenantId();
			case mailDataPackage.MAIL_DATA__CLIENT_ID :
				return getClientId();
			case mailDataPackage.MAIL_DATA__EXPIRATION_DATE :
				return getExpirationDate();
		}
		return eDynamicGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case mailDataPackage.MAIL_DATA__SMTP_SERVER :
				setSmtpServer((String)newValue);
				return;
			case mailDataPackage.MAIL_DATA__SMTP_PORT :
				setSmtpPort((Integer)newValue);
				return;
			case mailDataPackage.MAIL_DATA__USE_SSL :
				setUseSsl((Boolean)newValue);
				return;
			case mailDataPackage.MAIL_DATA__USE_START_TLS :
				setUseStartTls((Boolean)newValue);
				return;
			case mailDataPackage.MAIL_DATA__START_TLS_REQUIRED :
				setStartTlsRequired((Boolean)newValue);
				return;
			case mailDataPackage.MAIL_DATA__SENDER_ADRESS :
				setSenderAdress((String)newValue);
				return;
			case mailDataPackage.MAIL_DATA__CLIENT_SECRET :
				setClientSecret((byte[])newValue);
				return;
			case mailDataPackage.MAIL_DATA__MAIL_USERNAME :
				setMailUsername((String)newValue);
				return;
			case mailDataPackage.MAIL_DATA__RECEIVER_ADRESS :
				setReceiverAdress((String)newValue);
				return;
			case mailDataPackage.MAIL_DATA__MAIL_PROVIDER :
				setMailProvider((MailProvider)newValue);
				return;
			case mailDataPackage.MAIL_DATA__TENANT_ID :
				setTenantId((String)newValue);
				return;
			case mailDataPackage.MAIL_DATA__CLIENT_ID :
				setClientId((String)newValue);
				return;
			case mailDataPackage.MAIL_DATA__EXPIRATION_DATE :
				setExpirationDate((Date)newValue);
				return;
		}
		eDynamicSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case mailDataPackage.MAIL_DATA__SMTP_SERVER :
				setSmtpServer(SMTP_SERVER_EDEFAULT);
				return;
			case mailDataPackage.MAIL_DATA__SMTP_PORT :
				setSmtpPort(SMTP_PORT_EDEFAULT);
				return;
			case mailDataPackage.MAIL_DATA__USE_SSL :
				setUseSsl(USE_SSL_EDEFAULT);
				return;
			case mailDataPackage.MAIL_DATA__USE_START_TLS :
				setUseStartTls(USE_START_TLS_EDEFAULT);
				return;
			case mailDataPackage.MAIL_DATA__START_TLS_REQUIRED :
				setStartTlsRequired(START_TLS_REQUIRED_EDEFAULT);
				return;
			case mailDataPackage.MAIL_DATA__SENDER_ADRESS :
				setSenderAdress(SENDER_ADRESS_EDEFAULT);
				return;
			case mailDataPackage.MAIL_DATA__CLIENT_SECRET :
				setClientSecret(CLIENT_SECRET_EDEFAULT);
				return;
			case mailDataPackage.MAIL_DATA__MAIL_USERNAME :
				setMailUsername(MAIL_USERNAME_EDEFAULT);
				return;
			case mailDataPackage.MAIL_DATA__RECEIVER_ADRESS :
				setReceiverAdress(RECEIVER_ADRESS_EDEFAULT);
				return;
			case mailDataPackage.MAIL_DATA__MAIL_PROVIDER :
				setMailProvider(MAIL_PROVIDER_EDEFAULT);
				return;
			case mailDataPackage.MAIL_DATA__TENANT_ID :
				setTenantId(TENANT_ID_EDEFAULT);
				return;
			case mailDataPackage.MAIL_DATA__CLIENT_ID :
				setClientId(CLIENT_ID_EDEFAULT);
				return;
			case mailDataPackage.MAIL_DATA__EXPIRATION_DATE :
				setExpirationDate(EXPIRATION_DATE_EDEFAULT);
				return;
		}
		eDynamicUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case mailDataPackage.MAIL_DATA__SMTP_SERVER :
				return SMTP_SERVER_EDEFAULT == null ? smtpServer != null : !SMTP_SERVER_EDEFAULT.equals(smtpServer);
			case mailDataPackage.MAIL_DATA__SMTP_PORT :
				return smtpPort != SMTP_PORT_EDEFAULT;
			case mailDataPackage.MAIL_DATA__USE_SSL :
				return useSsl != USE_SSL_EDEFAULT;
			case mailDataPackage.MAIL_DATA__USE_START_TLS :
				return useStartTls != USE_START_TLS_EDEFAULT;
			case mailDataPackage.MAIL_DATA__START_TLS_REQUIRED :
				return startTlsRequired != START_TLS_REQUIRED_EDEFAULT;
			case mailDataPackage.MAIL_DATA__SENDER_ADRESS :
				return SENDER_ADRESS_EDEFAULT == null ? senderAdress != null : !SENDER_ADRESS_EDEFAULT.equals(senderAdress);
			case mailDataPackage.MAIL_DATA__CLIENT_SECRET :
				return CLIENT_SECRET_EDEFAULT == null ? clientSecret != null : !CLIENT_SECRET_EDEFAULT.equals(clientSecret);
			case mailDataPackage.MAIL_DATA__MAIL_USERNAME :
				return MAIL_USERNAME_EDEFAULT == null ? mailUsername != null : !MAIL_USERNAME_EDEFAULT.equals(mailUsername);
			case mailDataPackage.MAIL_DATA__RECEIVER_ADRESS :
				return RECEIVER_ADRESS_EDEFAULT == null ? receiverAdress != null : !RECEIVER_ADRESS_EDEFAULT.equals(receiverAdress);
			case mailDataPackage.MAIL_DATA__MAIL_PROVIDER :
				return mailProvider != MAIL_PROVIDER_EDEFAULT;
			case mailDataPackage.MAIL_DATA__TENANT_ID :
				return TENANT_ID_EDEFAULT == null ? tenantId != null : !TENANT_ID_EDEFAULT.equals(tenantId);
			case mailDataPackage.MAIL_DATA__CLIENT_ID :
				return CLIENT_ID_EDEFAULT == null ? clientId != null : !CLIENT_ID_EDEFAULT.equals(clientId);
			case mailDataPackage.MAIL_DATA__EXPIRATION_DATE :
				return EXPIRATION_DATE_EDEFAULT == null ? expirationDate != null : !EXPIRATION_DATE_EDEFAULT.equals(expirationDate);
		}
		return eDynamicIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (smtpServer: ");
		result.append(smtpServer);
		result.append(", smtpPort: ");
		result.append(smtpPort);
		result.append(", useSsl: ");
		result.append(useSsl);
		result.append(", useStartTls: ");
		result.append(useStartTls);
		result.append(", startTlsRequired: ");
		result.append(startTlsRequired);
		result.append(", senderAdress: ");
		result.append(senderAdress);
		result.append(", clientSecret: ");
		result.append(clientSecret);
		result.append(", mailUsername: ");
		result.append(mailUsername);
		result.append(", receiverAdress: ");
		result.append(receiverAdress);
		result.append(", mailProvider: ");
		result.append(mailProvider);
		result.append(", tenantId: ");
		result.append(tenantId);
		result.append(", clientId: ");
		result.append(clientId);
		result.append(", expirationDate: ");
		result.append(expirationDate);
		result.append(')');
		return result.toString();
	}

} //MailData
