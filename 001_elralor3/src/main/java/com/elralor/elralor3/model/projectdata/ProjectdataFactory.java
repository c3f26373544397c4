package com.elralor.elralor3.model.projectdata;

import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.projectdata.model.Direction;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.elralor.elralor3.model.projectdata.ProjectdataPackage
 * @generated
 */
public class ProjectdataFactory extends EFactoryImpl {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final ProjectdataFactory eINSTANCE = init();

	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static ProjectdataFactory init() {
		try {
			ProjectdataFactory theProjectdataFactory = (ProjectdataFactory)EPackage.Registry.INSTANCE.getEFactory("http://limot.de/elralor-2.0/projectdata/1.0");
			if (theProjectdataFactory != null) {
				return theProjectdataFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ProjectdataFactory();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case ProjectdataPackage.PROJECT: return createProject();
			case ProjectdataPackage.CLIENT: return createClient();
			case ProjectdataPackage.CALCULATION_PARAMETERS: return createCalculationParameters();
			case ProjectdataPackage.PROJECT_BUILTIN_PARTS: return createProjectBuiltinParts();
			case ProjectdataPackage.PROJECT_EXHAUST_HOOD: return createProjectExhaustHood();
			case ProjectdataPackage.PROJECT_SINGLE_PIPE_FAN: return createProjectSinglePipeFan();
			case ProjectdataPackage.PROJECT_BLOWER: return createProjectBlower();
			case ProjectdataPackage.STRAND: return createStrand();
			case ProjectdataPackage.FLOOR: return createFloor();
			case ProjectdataPackage.STRAND_ROOT: return createStrandRoot();
			case ProjectdataPackage.COMPONENT_TO_INTEGER_MAP: return (EObject)createComponentToIntegerMap();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case ProjectdataPackage.DIRECTION:
				return createDirectionFromString(eDataType, initialValue);
			case ProjectdataPackage.STRAND_TYPE:
				return createStrandTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case ProjectdataPackage.DIRECTION:
				return convertDirectionToString(eDataType, instanceValue);
			case ProjectdataPackage.STRAND_TYPE:
				return convertStrandTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Project createProject() {
		Project project = new Project();
		return project;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Client createClient() {
		Client client = new Client();
		return client;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CalculationParameters createCalculationParameters() {
		CalculationParameters calculationParameters = new CalculationParameters();
		return calculationParameters;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ProjectBuiltinParts createProjectBuiltinParts() {
		ProjectBuiltinParts projectBuiltinParts = new ProjectBuiltinParts();
		return projectBuiltinParts;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ProjectExhaustHood createProjectExhaustHood() {
		ProjectExhaustHood projectExhaustHood = new ProjectExhaustHood();
		return projectExhaustHood;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ProjectSinglePipeFan createProjectSinglePipeFan() {
		ProjectSinglePipeFan projectSinglePipeFan = new ProjectSinglePipeFan();
		return projectSinglePipeFan;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ProjectBlower createProjectBlower() {
		ProjectBlower projectBlower = new ProjectBlower();
		return projectBlower;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Strand createStrand() {
		Strand strand = new Strand();
		return strand;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Floor createFloor() {
		Floor floor = new Floor();
		return floor;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public StrandRoot createStrandRoot() {
		StrandRoot strandRoot = new StrandRoot();
		return strandRoot;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	public Map.Entry<Component, Integer> createComponentToIntegerMap() {
		ComponentToIntegerMap componentToIntegerMap = new ComponentToIntegerMap();
		return componentToIntegerMap;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Direction createDirectionFromString(EDataType eDataType, String initialValue) {
		return (Direction)super.createFromString(eDataType, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertDirectionToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public StrandType createStrandTypeFromString(EDataType eDataType, String initialValue) {
		return (StrandType)super.createFromString(eDataType, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertStrandTypeToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ProjectdataPackage getProjectdataPackage() {
		return (ProjectdataPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static ProjectdataPackage getPackage() {
		return ProjectdataPackage.eINSTANCE;
	}

} //ProjectdataFactory
