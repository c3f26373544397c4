package com.elralor.elralor3.model.masterdata;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Installation Type</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getInstallationType()
 * @model
 * @generated
 */
public enum InstallationType implements Enumerator {
	/**
	 * The '<em><b>SURFACE WALL</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SURFACE_WALL_VALUE
	 * @generated
	 * @ordered
	 */
	SURFACE_WALL(0, "SURFACE_WALL", "SURFACE_WALL"),

	/**
	 * The '<em><b>SURFACE ROOF</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SURFACE_ROOF_VALUE
	 * @generated
	 * @ordered
	 */
	SURFACE_ROOF(1, "SURFACE_ROOF", "SURFACE_ROOF"),

	/**
	 * The '<em><b>SURFACE WALL ROOF</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SURFACE_WALL_ROOF_VALUE
	 * @generated
	 * @ordered
	 */
	SURFACE_WALL_ROOF(2, "SURFACE_WALL_ROOF", "SURFACE_WALL_ROOF"),

	/**
	 * The '<em><b>FLOATING WALL</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #FLOATING_WALL_VALUE
	 * @generated
	 * @ordered
	 */
	FLOATING_WALL(3, "FLOATING_WALL", "FLOATING_WALL"),

	/**
	 * The '<em><b>FLOATING ROOF</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #FLOATING_ROOF_VALUE
	 * @generated
	 * @ordered
	 */
	FLOATING_ROOF(4, "FLOATING_ROOF", "FLOATING_ROOF"),

	/**
	 * The '<em><b>FLOATING WALL ROOF</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #FLOATING_WALL_ROOF_VALUE
	 * @generated
	 * @ordered
	 */
	FLOATING_WALL_ROOF(5, "FLOATING_WALL_ROOF", "FLOATING_WALL_ROOF"),

	/**
	 * The '<em><b>TUBE INSTALL</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #TUBE_INSTALL_VALUE
	 * @generated
	 * @ordered
	 */
	TUBE_INSTALL(6, "TUBE_INSTALL", "TUBE_INSTALL"),

	/**
	 * The '<em><b>DRAIN INSTALL</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DRAIN_INSTALL_VALUE
	 * @generated
	 * @ordered
	 */
	DRAIN_INSTALL(7, "DRAIN_INSTALL", "DRAIN_INSTALL"),

	/**
	 * The '<em><b>TUBE INSERTION</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #TUBE_INSERTION_VALUE
	 * @generated
	 * @ordered
	 */
	TUBE_INSERTION(8, "TUBE_INSERTION", "TUBE_INSERTION"),

	/**
	 * The '<em><b>WALL</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #WALL_VALUE
	 * @generated
	 * @ordered
	 */
	WALL(9, "WALL", "WALL"),

	/**
	 * The '<em><b>ROOF</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #ROOF_VALUE
	 * @generated
	 * @ordered
	 */
	ROOF(10, "ROOF", "ROOF"),

	/**
	 * The '<em><b>WALL ROOF</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #WALL_ROOF_VALUE
	 * @generated
	 * @ordered
	 */
	WALL_ROOF(11, "WALL_ROOF", "WALL_ROOF");

	/**
	 * The '<em><b>SURFACE WALL</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SURFACE_WALL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int SURFACE_WALL_VALUE = 0;

	/**
	 * The '<em><b>SURFACE ROOF</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SURFACE_ROOF
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int SURFACE_ROOF_VALUE = 1;

	/**
	 * The '<em><b>SURFACE WALL ROOF</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SURFACE_WALL_ROOF
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int SURFACE_WALL_ROOF_VALUE = 2;

	/**
	 * The '<em><b>FLOATING WALL</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #FLOATING_WALL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int FLOATING_WALL_VALUE = 3;

	/**
	 * The '<em><b>FLOATING ROOF</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #FLOATING_ROOF
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int FLOATING_ROOF_VALUE = 4;

	/**
	 * The '<em><b>FLOATING WALL ROOF</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #FLOATING_WALL_ROOF
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int FLOATING_WALL_ROOF_VALUE = 5;

	/**
	 * The '<em><b>TUBE INSTALL</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #TUBE_INSTALL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int TUBE_INSTALL_VALUE = 6;

	/**
	 * The '<em><b>DRAIN INSTALL</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DRAIN_INSTALL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int DRAIN_INSTALL_VALUE = 7;

	/**
	 * The '<em><b>TUBE INSERTION</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #TUBE_INSERTION
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int TUBE_INSERTION_VALUE = 8;

	/**
	 * The '<em><b>WALL</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #WALL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int WALL_VALUE = 9;

	/**
	 * The '<em><b>ROOF</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #ROOF
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int ROOF_VALUE = 10;

	/**
	 * The '<em><b>WALL ROOF</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #WALL_ROOF
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int WALL_ROOF_VALUE = 11;

	/**
	 * An array of all the '<em><b>Installation Type</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final InstallationType[] VALUES_ARRAY =
		new InstallationType[] {
			SURFACE_WALL,
			SURFACE_ROOF,
			SURFACE_WALL_ROOF,
			FLOATING_WALL,
			FLOATING_ROOF,
			FLOATING_WALL_ROOF,
			TUBE_INSTALL,
			DRAIN_INSTALL,
			TUBE_INSERTION,
			WALL,
			ROOF,
			WALL_ROOF,
		};

	/**
	 * A public read-only list of all the '<em><b>Installation Type</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<InstallationType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Installation Type</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static InstallationType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			InstallationType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Installation Type</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static InstallationType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			InstallationType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Installation Type</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static InstallationType get(int value) {
		switch (value) {
			case SURFACE_WALL_VALUE: return SURFACE_WALL;
			case SURFACE_ROOF_VALUE: return SURFACE_ROOF;
			case SURFACE_WALL_ROOF_VALUE: return SURFACE_WALL_ROOF;
			case FLOATING_WALL_VALUE: return FLOATING_WALL;
			case FLOATING_ROOF_VALUE: return FLOATING_ROOF;
			case FLOATING_WALL_ROOF_VALUE: return FLOATING_WALL_ROOF;
			case TUBE_INSTALL_VALUE: return TUBE_INSTALL;
			case DRAIN_INSTALL_VALUE: return DRAIN_INSTALL;
			case TUBE_INSERTION_VALUE: return TUBE_INSERTION;
			case WALL_VALUE: return WALL;
			case ROOF_VALUE: return ROOF;
			case WALL_ROOF_VALUE: return WALL_ROOF;
		}
		return null;
	}

	/**
	 * The value of the '<em><b>Installation Type</b></em>' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Installation Type</b></em>' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	private final String name;

	/**
	 * The literal value of the '<em><b>Installation Type</b></em>' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	private final String literal;

	/**
	 * Creates a new '<em><b>Installation Type</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private InstallationType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the integer value of the '<em><b>Installation Type</b></em>' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the integer value.
	 * @generated
	 */
	public int getValue() {
	  return value;
	}

	/**
	 * Returns the name of the '<em><b>Installation Type</b></em>' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the name.
	 * @generated
	 */
	public String getName() {
	  return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Installation Type</b></em>' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the literal value.
	 * @generated
	 */
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		return literal;
	}
	
} //InstallationType
