package com.elralor.elralor3.model.projectdata.util;

import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.Fan;
import com.elralor.elralor3.model.projectdata.CalculationParameters;
import com.elralor.elralor3.model.projectdata.Client;
import com.elralor.elralor3.model.projectdata.Floor;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.ProjectBlower;
import com.elralor.elralor3.model.projectdata.ProjectBuiltinParts;
import com.elralor.elralor3.model.projectdata.ProjectExhaustHood;
import com.elralor.elralor3.model.projectdata.ProjectFan;
import com.elralor.elralor3.model.projectdata.ProjectSinglePipeFan;
import com.elralor.elralor3.model.projectdata.ProjectdataPackage;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.projectdata.StrandRoot;
import com.elralor.elralor3.model.stranddata.HasSupplies;

import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.elralor.elralor3.model.projectdata.ProjectdataPackage
 * @generated
 */
public class ProjectdataSwitch<T1> extends Switch<T1> {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static ProjectdataPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ProjectdataSwitch() {
		if (modelPackage == null) {
			modelPackage = ProjectdataPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 * @generated
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		if (ePackage == modelPackage) {
			return true;
		}
		return false;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	@Override
	protected T1 doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case ProjectdataPackage.PROJECT: {
				Project project = (Project)theEObject;
				T1 result = caseProject(project);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ProjectdataPackage.CLIENT: {
				Client client = (Client)theEObject;
				T1 result = caseClient(client);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ProjectdataPackage.CALCULATION_PARAMETERS: {
				CalculationParameters calculationParameters = (CalculationParameters)theEObject;
				T1 result = caseCalculationParameters(calculationParameters);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS: {
				ProjectBuiltinParts projectBuiltinParts = (ProjectBuiltinParts)theEObject;
				T1 result = caseProjectBuiltinParts(projectBuiltinParts);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ProjectdataPackage.PROJECT_FAN: {
				ProjectFan<?> projectFan = (ProjectFan<?>)theEObject;
				T1 result = caseProjectFan(projectFan);
				if (result == null) result = caseComponent(projectFan);
				if (result == null) result = caseHasSupplies(projectFan);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ProjectdataPackage.PROJECT_EXHAUST_HOOD: {
				ProjectExhaustHood projectExhaustHood = (ProjectExhaustHood)theEObject;
				T1 result = caseProjectExhaustHood(projectExhaustHood);
				if (result == null) result = caseProjectFan(projectExhaustHood);
				if (result == null) result = caseComponent(projectExhaustHood);
				if (result == null) result = caseHasSupplies(projectExhaustHood);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ProjectdataPackage.PROJECT_SINGLE_PIPE_FAN: {
				ProjectSinglePipeFan projectSinglePipeFan = (ProjectSinglePipeFan)theEObject;
				T1 result = caseProjectSinglePipeFan(projectSinglePipeFan);
				if (result == null) result = caseProjectFan(projectSinglePipeFan);
				if (result == null) result = caseComponent(projectSinglePipeFan);
				if (result == null) result = caseHasSupplies(projectSinglePipeFan);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ProjectdataPackage.PROJECT_BLOWER: {
				ProjectBlower projectBlower = (ProjectBlower)theEObject;
				T1 result = caseProjectBlower(projectBlower);
				if (result == null) result = caseProjectFan(projectBlower);
				if (result == null) result = caseComponent(projectBlower);
				if (result == null) result = caseHasSupplies(projectBlower);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ProjectdataPackage.STRAND: {
				Strand strand = (Strand)theEObject;
				T1 result = caseStrand(strand);
				if (result == null) result = caseHasSupplies(strand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ProjectdataPackage.FLOOR: {
				Floor floor = (Floor)theEObject;
				T1 result = caseFloor(floor);
				if (result == null) result = caseHasSupplies(floor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ProjectdataPackage.STRAND_ROOT: {
				StrandRoot strandRoot = (StrandRoot)theEObject;
				T1 result = caseStrandRoot(strandRoot);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ProjectdataPackage.COMPONENT_TO_INTEGER_MAP: {
				@SuppressWarnings("unchecked") Map.Entry<Component, Integer> componentToIntegerMap = (Map.Entry<Component, Integer>)theEObject;
				T1 result = caseComponentToIntegerMap(componentToIntegerMap);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Project</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseProject(Project object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Client</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Client</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseClient(Client object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Calculation Parameters</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Calculation Parameters</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseCalculationParameters(CalculationParameters object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Builtin Parts</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Builtin Parts</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseProjectBuiltinParts(ProjectBuiltinParts object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Project Fan</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param <T> The instance type of the target object of the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project Fan</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public <T extends Fan> T1 caseProjectFan(ProjectFan<T> object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Project Exhaust Hood</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project Exhaust Hood</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseProjectExhaustHood(ProjectExhaustHood object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Project Single Pipe Fan</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project Single Pipe Fan</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseProjectSinglePipeFan(ProjectSinglePipeFan object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Project Blower</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project Blower</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseProjectBlower(ProjectBlower object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Strand</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Strand</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseStrand(Strand object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Floor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Floor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseFloor(Floor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Root</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Root</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseStrandRoot(StrandRoot object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Component To Integer Map</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Component To Integer Map</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseComponentToIntegerMap(Map.Entry<Component, Integer> object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Component</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Component</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseComponent(Component object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Has Supplies</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Has Supplies</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T1 caseHasSupplies(HasSupplies object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	@Override
	public T1 defaultCase(EObject object) {
		return null;
	}

} //ProjectdataSwitch
