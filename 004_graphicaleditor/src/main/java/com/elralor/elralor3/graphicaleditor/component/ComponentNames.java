/*
 * Looks up a German display name for a strand element by its EMF classifier ID in a fixed 65-slot
 * table. When the slot is empty, it falls back to a placeholder built from the EClass name.
 */
package com.elralor.elralor3.graphicaleditor.component;

import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;

import java.lang.reflect.Field;

import org.eclipse.emf.ecore.EClass;

public class ComponentNames {

	// indexed by the classifier IDs of StranddataPackage
	static final String[] SINGULAR = new String[65];
	static {
		// Several slots alias an earlier slot, for example 19 to 21 copy 18. Each source slot must
		// therefore be assigned before its alias, or the alias copies null. IDs never assigned
		// stay null.
		final String[] a = SINGULAR;
		a[7] = "Erweiterung";
		a[8] = "Luftverteilerkappe";
		a[9] = "Luftverteiler";
		a[10] = "Doppel T-Stück";
		a[11] = a[9];
		a[12] = a[10];
		a[14] = "Luftkühler";
		a[15] = "Luftfilterbox";
		a[16] = "Heizregister";
		a[18] = "Bogen";
		a[19] = a[18];
		a[20] = a[18];
		a[21] = a[18];
		a[22] = "Brandschutz für Decken";
		a[23] = "Brandschutz für Wände";
		a[13] = "Einrohrlüfter für airclean System";
		a[24] = "Ventilator";
		a[27] = "Enddeckel";
		a[25] = "Ausblasvariante";
		a[28] = "Reinigungsöffnung";
		a[29] = "Kaltrauchsperre";
		a[30] = "Wärmeübertrager";
		a[31] = "Verbindungsrohr";
		a[33] = "Doppeltes Verbindungsrohr";
		a[34] = "Verdampfer";
		a[35] = "Anschlussvariante";
		a[38] = "Etagenübergang";
		a[39] = a[30];
		a[40] = a[30];
		a[41] = "Wärmepumpe";
		a[44] = a[27];
		a[45] = "Lufteinlassventil";
		a[46] = "Verbindungsnippel";
		a[48] = a[27];
		a[49] = "Luftauslassventil";
		a[50] = a[25];
		a[51] = "Überströmeinrichtung";
		a[54] = "Einrohrlüfter";
		a[56] = "Schalldämpfer";
		a[57] = "Einrohrlüfter";
		a[59] = "Zulufteinrichtung";
		a[61] = "Rohr";
		a[62] = "T-Stück";
		a[63] = "Wandeinbaugerät";
	}

	/**
	 * Prints one a[NAME] = ""; line for each public field of StranddataPackage whose name has no
	 * double underscore, does not end in _FEATURE_COUNT and does not start with a lowercase e,
	 * producing a template in the form of the assignments above.
	 */
	public static void main(String[] args) {
		for (Field f : StranddataPackage.class.getFields())
			if (!f.getName().contains("__") && !f.getName().endsWith("_FEATURE_COUNT") && !f.getName().startsWith("e"))
				System.out.printf("a[%s] = \"\";\n", f.getName());
	}

	public static String singular(BaseElement element) {
		return singular(element.eClass());
	}

	public static String singular(EClass eClass) {
		// An ID of 65 or more throws ArrayIndexOutOfBoundsException. An unset slot, such as ID 17,
		// returns "SINGULAR OF " followed by the EClass name.
		String singular = SINGULAR[eClass.getClassifierID()];
		return singular == null ? "SINGULAR OF " + eClass.getName() : singular;
	}

}
