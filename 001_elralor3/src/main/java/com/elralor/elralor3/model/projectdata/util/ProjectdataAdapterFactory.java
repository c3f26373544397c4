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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.elralor.elralor3.model.projectdata.ProjectdataPackage
 * @generated
 */
public class ProjectdataAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static ProjectdataPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ProjectdataAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = ProjectdataPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject)object).eClass().getEPackage() == modelPackage) return true;
			return false;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ProjectdataSwitch<Adapter> modelSwitch =
		new ProjectdataSwitch<Adapter>() {
			@Override
			public Adapter caseProject(Project object) {
				return createProjectAdapter();
			}
			@Override
			public Adapter caseClient(Client object) {
				return createClientAdapter();
			}
			@Override
			public Adapter caseCalculationParameters(CalculationParameters object) {
				return createCalculationParametersAdapter();
			}
			@Override
			public Adapter caseProjectBuiltinParts(ProjectBuiltinParts object) {
				return createProjectBuiltinPartsAdapter();
			}
			@Override
			public <T extends Fan> Adapter caseProjectFan(ProjectFan<T> object) {
				return createProjectFanAdapter();
			}
			@Override
			public Adapter caseProjectExhaustHood(ProjectExhaustHood object) {
				return createProjectExhaustHoodAdapter();
			}
			@Override
			public Adapter caseProjectSinglePipeFan(ProjectSinglePipeFan object) {
				return createProjectSinglePipeFanAdapter();
			}
			@Override
			public Adapter caseProjectBlower(ProjectBlower object) {
				return createProjectBlowerAdapter();
			}
			@Override
			public Adapter caseStrand(Strand object) {
				return createStrandAdapter();
			}
			@Override
			public Adapter caseFloor(Floor object) {
				return createFloorAdapter();
			}
			@Override
			public Adapter caseStrandRoot(StrandRoot object) {
				return createStrandRootAdapter();
			}
			@Override
			public Adapter caseComponentToIntegerMap(Map.Entry<Component, Integer> object) {
				return createComponentToIntegerMapAdapter();
			}
			@Override
			public Adapter caseComponent(Component object) {
				return createComponentAdapter();
			}
			@Override
			public Adapter caseHasSupplies(HasSupplies object) {
				return createHasSuppliesAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.projectdata.Project <em>Project</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.projectdata.Project
	 * @generated
	 */
	public Adapter createProjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.projectdata.Client <em>Client</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.projectdata.Client
	 * @generated
	 */
	public Adapter createClientAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.projectdata.CalculationParameters <em>Calculation Parameters</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.projectdata.CalculationParameters
	 * @generated
	 */
	public Adapter createCalculationParametersAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.projectdata.ProjectBuiltinParts <em>Builtin Parts</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.projectdata.ProjectBuiltinParts
	 * @generated
	 */
	public Adapter createProjectBuiltinPartsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.projectdata.ProjectFan <em>Project Fan</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.projectdata.ProjectFan
	 * @generated
	 */
	public Adapter createProjectFanAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.projectdata.ProjectExhaustHood <em>Project Exhaust Hood</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.projectdata.ProjectExhaustHood
	 * @generated
	 */
	public Adapter createProjectExhaustHoodAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.projectdata.ProjectSinglePipeFan <em>Project Single Pipe Fan</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.projectdata.ProjectSinglePipeFan
	 * @generated
	 */
	public Adapter createProjectSinglePipeFanAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.projectdata.ProjectBlower <em>Project Blower</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.projectdata.ProjectBlower
	 * @generated
	 */
	public Adapter createProjectBlowerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.projectdata.Strand <em>Strand</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.projectdata.Strand
	 * @generated
	 */
	public Adapter createStrandAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.projectdata.Floor <em>Floor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.projectdata.Floor
	 * @generated
	 */
	public Adapter createFloorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.projectdata.StrandRoot <em>Root</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.projectdata.StrandRoot
	 * @generated
	 */
	public Adapter createStrandRootAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link java.util.Map.Entry <em>Component To Integer Map</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see java.util.Map.Entry
	 * @generated
	 */
	public Adapter createComponentToIntegerMapAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.Component <em>Component</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.Component
	 * @generated
	 */
	public Adapter createComponentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.stranddata.HasSupplies <em>Has Supplies</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.stranddata.HasSupplies
	 * @generated
	 */
	public Adapter createHasSuppliesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //ProjectdataAdapterFactory
