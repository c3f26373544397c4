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
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.PROJECT__DESCRIPTION, oldDescription, description));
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ProjectdataPackage.PROJECT__CLIENT, oldClient, newClient);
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
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.PROJECT__CLIENT, newClient, newClient));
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ProjectdataPackage.PROJECT__CALC_PARAM, oldCalcParam, newCalcParam);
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
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.PROJECT__CALC_PARAM, newCalcParam, newCalcParam));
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ProjectdataPackage.PROJECT__BUILT_IN_PARTS, oldBuiltInParts, newBuiltInParts);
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
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.PROJECT__BUILT_IN_PARTS, newBuiltInParts, newBuiltInParts));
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
			case ProjectdataPackage.PROJECT__CLIENT:
				return basicSetClient(null, msgs);
			case ProjectdataPackage.PROJECT__CALC_PARAM:
				return basicSetCalcParam(null, msgs);
			case ProjectdataPackage.PROJECT__BUILT_IN_PARTS:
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
			case ProjectdataPackage.PROJECT__DESCRIPTION:
				return getDescription();
			case ProjectdataPackage.PROJECT__CLIENT:
				return getClient();
			case ProjectdataPackage.PROJECT__CALC_PARAM:
				return getCalcParam();
			case ProjectdataPackage.PROJECT__BUILT_IN_PARTS:
				return getBuiltInParts();
			case ProjectdataPackage.PROJECT__PROJECT_FANS:
				return getProjectFans();
			case ProjectdataPackage.PROJECT__PROJECT_EXHAUST_HOODS:
				return getProjectExhaustHoods();
			case ProjectdataPackage.PROJECT__AIRCLEAN_FANS:
				return getAircleanFans();
			case ProjectdataPackage.PROJECT__PROJECT_BLOWER:
				return getProjectBlower();
			case ProjectdataPackage.PROJECT__STRANDS:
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
			case ProjectdataPackage.PROJECT__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case ProjectdataPackage.PROJECT__CLIENT:
				setClient((Client)newValue);
				return;
			case ProjectdataPackage.PROJECT__CALC_PARAM:
				setCalcParam((CalculationParameters)newValue);
				return;
			case ProjectdataPackage.PROJECT__BUILT_IN_PARTS:
				setBuiltInParts((ProjectBuiltinParts)newValue);
				return;
			case ProjectdataPackage.PROJECT__PROJECT_FANS:
				getProjectFans().clear();
				getProjectFans().addAll((Collection<? extends ProjectSinglePipeFan>)newValue);
				return;
			case ProjectdataPackage.PROJECT__PROJECT_EXHAUST_HOODS:
				getProjectExhaustHoods().clear();
				getProjectExhaustHoods().addAll((Collection<? extends ProjectExhaustHood>)newValue);
				return;
			case ProjectdataPackage.PROJECT__AIRCLEAN_FANS:
				getAircleanFans().clear();
				getAircleanFans().addAll((Collection<? extends ProjectSinglePipeFan>)newValue);
				return;
			case ProjectdataPackage.PROJECT__PROJECT_BLOWER:
				getProjectBlower().clear();
				getProjectBlower().addAll((Collection<? extends ProjectBlower>)newValue);
				return;
			case ProjectdataPackage.PROJECT__STRANDS:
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
			case ProjectdataPackage.PROJECT__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case ProjectdataPackage.PROJECT__CLIENT:
				setClient((Client)null);
				return;
			case ProjectdataPackage.PROJECT__CALC_PARAM:
				setCalcParam((CalculationParameters)null);
				return;
			case ProjectdataPackage.PROJECT__BUILT_IN_PARTS:
				setBuiltInParts((ProjectBuiltinParts)null);
				return;
			case ProjectdataPackage.PROJECT__PROJECT_FANS:
				getProjectFans().clear();
				return;
			case ProjectdataPackage.PROJECT__PROJECT_EXHAUST_HOODS:
				getProjectExhaustHoods().clear();
				return;
			case ProjectdataPackage.PROJECT__AIRCLEAN_FANS:
				getAircleanFans().clear();
				return;
			case ProjectdataPackage.PROJECT__PROJECT_BLOWER:
				getProjectBlower().clear();
				return;
			case ProjectdataPackage.PROJECT__STRANDS:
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
			case ProjectdataPackage.PROJECT__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case ProjectdataPackage.PROJECT__CLIENT:
				return client != null;
			case ProjectdataPackage.PROJECT__CALC_PARAM:
				return calcParam != null;
			case ProjectdataPackage.PROJECT__BUILT_IN_PARTS:
				return builtInParts != null;
			case ProjectdataPackage.PROJECT__PROJECT_FANS:
				return projectFans != null && !projectFans.isEmpty();
			case ProjectdataPackage.PROJECT__PROJECT_EXHAUST_HOODS:
				return projectExhaustHoods != null && !projectExhaustHoods.isEmpty();
			case ProjectdataPackage.PROJECT__AIRCLEAN_FANS:
				return aircleanFans != null && !aircleanFans.isEmpty();
			case ProjectdataPackage.PROJECT__PROJECT_BLOWER:
				return projectBlower != null && !projectBlower.isEmpty();
			case ProjectdataPackage.PROJECT__STRANDS:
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
