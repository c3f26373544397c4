package com.elralor.elralor3.model.projectdata;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Project</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.projectdata.Project#getDescription <em>Description</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.projectdata.Project#getClient <em>Client</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.projectdata.Project#getCalcParam <em>Calc Param</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.projectdata.Project#getBuiltInParts <em>Built In Parts</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.projectdata.Project#getProjectFans <em>Project Fans</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.projectdata.Project#getProjectExhaustHoods <em>Project Exhaust Hoods</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.projectdata.Project#getAircleanFans <em>Airclean Fans</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.projectdata.Project#getProjectBlower <em>Project Blower</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.projectdata.Project#getStrands <em>Strands</em>}</li>
 * </ul>
 *
 * @generated
 */
public class Project extends EObjectImpl implements EObject {
	/**
	 * The proxy URI for Project objects.
	 * @generated
	 */
	public static final URI PROXY_URI = URI.createURI("project");

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getClient() <em>Client</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getClient()
	 * @generated
	 * @ordered
	 */
	protected Client client;

	/**
	 * The cached value of the '{@link #getCalcParam() <em>Calc Param</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCalcParam()
	 * @generated
	 * @ordered
	 */
	protected CalculationParameters calcParam;

	/**
	 * The cached value of the '{@link #getBuiltInParts() <em>Built In Parts</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBuiltInParts()
	 * @generated
	 * @ordered
	 */
	protected ProjectBuiltinParts builtInParts;

	/**
	 * The cached value of the '{@link #getProjectFans() <em>Project Fans</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProjectFans()
	 * @generated
	 * @ordered
	 */
	protected EList<ProjectSinglePipeFan> projectFans;

	/**
	 * The cached value of the '{@link #getProjectExhaustHoods() <em>Project Exhaust Hoods</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProjectExhaustHoods()
	 * @generated
	 * @ordered
	 */
	protected EList<ProjectExhaustHood> projectExhaustHoods;

	/**
	 * The cached value of the '{@link #getAircleanFans() <em>Airclean Fans</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAircleanFans()
	 * @generated
	 * @ordered
	 */
	protected EList<ProjectSinglePipeFan> aircleanFans;

	/**
	 * The cached value of the '{@link #getProjectBlower() <em>Project Blower</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProjectBlower()
	 * @generated
	 * @ordered
	 */
	protected EList<ProjectBlower> projectBlower;

	/**
	 * The cached value of the '{@link #getStrands() <em>Strands</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStrands()
	 * @generated
	 * @ordered
	 */
	protected EList<Strand> strands;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return ProjectdataPackage.Literals.PROJECT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDescription, description));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Client getClient() {
		return client;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetClient(Client newClient, NotificationChain msgs) {
		Client oldClient = client;
		client = newClient;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldClient, newClient);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setClient(Client newClient) {
		if (newClient != client) {
			NotificationChain msgs = null;
			if (client != null)
				msgs = ((InternalEObject)client).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newClient != null)
				msgs = ((InternalEObject)newClient).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetClient(newClient, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newClient, newClient));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CalculationParameters getCalcParam() {
		return calcParam;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetCalcParam(CalculationParameters newCalcParam, NotificationChain msgs) {
		CalculationParameters oldCalcParam = calcParam;
		calcParam = newCalcParam;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldCalcParam, newCalcParam);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCalcParam(CalculationParameters newCalcParam) {
		if (newCalcParam != calcParam) {
			NotificationChain msgs = null;
			if (calcParam != null)
				msgs = ((InternalEObject)calcParam).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newCalcParam != null)
				msgs = ((InternalEObject)newCalcParam).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetCalcParam(newCalcParam, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newCalcParam, newCalcParam));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ProjectBuiltinParts getBuiltInParts() {
		return builtInParts;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetBuiltInParts(ProjectBuiltinParts newBuiltInParts, NotificationChain msgs) {
		ProjectBuiltinParts oldBuiltInParts = builtInParts;
		builtInParts = newBuiltInParts;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldBuiltInParts, newBuiltInParts);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setBuiltInParts(ProjectBuiltinParts newBuiltInParts) {
		if (newBuiltInParts != builtInParts) {
			NotificationChain msgs = null;
			if (builtInParts != null)
				msgs = ((InternalEObject)builtInParts).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newBuiltInParts != null)
				msgs = ((InternalEObject)newBuiltInParts).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetBuiltInParts(newBuiltInParts, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newBuiltInParts, newBuiltInParts));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<ProjectSinglePipeFan> getProjectFans() {
		if (projectFans == null) {
			projectFans = new EObjectResolvingEList<ProjectSinglePipeFan>(ProjectSinglePipeFan.class, this, 4);
		}
		return projectFans;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<ProjectExhaustHood> getProjectExhaustHoods() {
		if (projectExhaustHoods == null) {
			projectExhaustHoods = new EObjectResolvingEList<ProjectExhaustHood>(ProjectExhaustHood.class, this, 5);
		}
		return projectExhaustHoods;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<ProjectSinglePipeFan> getAircleanFans() {
		if (aircleanFans == null) {
			aircleanFans = new EObjectResolvingEList<ProjectSinglePipeFan>(ProjectSinglePipeFan.class, this, 6);
		}
		return aircleanFans;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<ProjectBlower> getProjectBlower() {
		if (projectBlower == null) {
			projectBlower = new EObjectResolvingEList<ProjectBlower>(ProjectBlower.class, this, 7);
		}
		return projectBlower;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Strand> getStrands() {
		if (strands == null) {
			strands = new EObjectResolvingEList<Strand>(Strand.class, this, 8);
		}
		return strands;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				return basicSetClient(null, msgs);
			case 2:
				return basicSetCalcParam(null, msgs);
			case 3:
				return basicSetBuiltInParts(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getDescription();
			case 1:
				return getClient();
			case 2:
				return getCalcParam();
			case 3:
				return getBuiltInParts();
			case 4:
				return getProjectFans();
			case 5:
				return getProjectExhaustHoods();
			case 6:
				return getAircleanFans();
			case 7:
				return getProjectBlower();
			case 8:
				return getStrands();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setDescription((String)newValue);
				return;
			case 1:
				setClient((Client)newValue);
				return;
			case 2:
				setCalcParam((CalculationParameters)newValue);
				return;
			case 3:
				setBuiltInParts((ProjectBuiltinParts)newValue);
				return;
			case 4:
				getProjectFans().clear();
				getProjectFans().addAll((Collection<? extends ProjectSinglePipeFan>)newValue);
				return;
			case 5:
				getProjectExhaustHoods().clear();
				getProjectExhaustHoods().addAll((Collection<? extends ProjectExhaustHood>)newValue);
				return;
			case 6:
				getAircleanFans().clear();
				getAircleanFans().addAll((Collection<? extends ProjectSinglePipeFan>)newValue);
				return;
			case 7:
				getProjectBlower().clear();
				getProjectBlower().addAll((Collection<? extends ProjectBlower>)newValue);
				return;
			case 8:
				getStrands().clear();
				getStrands().addAll((Collection<? extends Strand>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 1:
				setClient((Client)null);
				return;
			case 2:
				setCalcParam((CalculationParameters)null);
				return;
			case 3:
				setBuiltInParts((ProjectBuiltinParts)null);
				return;
			case 4:
				getProjectFans().clear();
				return;
			case 5:
				getProjectExhaustHoods().clear();
				return;
			case 6:
				getAircleanFans().clear();
				return;
			case 7:
				getProjectBlower().clear();
				return;
			case 8:
				getStrands().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 1:
				return client != null;
			case 2:
				return calcParam != null;
			case 3:
				return builtInParts != null;
			case 4:
				return projectFans != null && !projectFans.isEmpty();
			case 5:
				return projectExhaustHoods != null && !projectExhaustHoods.isEmpty();
			case 6:
				return aircleanFans != null && !aircleanFans.isEmpty();
			case 7:
				return projectBlower != null && !projectBlower.isEmpty();
			case 8:
				return strands != null && !strands.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (description: ");
		result.append(description);
		result.append(')');
		return result.toString();
	}

} //Project
