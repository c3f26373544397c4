/*
 * Checks the floor labels that ComponentViewerLabelProvider gives a strand whose floors are
 * numbered -2, -1 and 0.
 */
package com.elralor.elralor3.graphicaleditor.ui.properties.supplies;

import static org.junit.Assert.assertEquals;

import com.elralor.elralor3.graphicaleditor.util.StrandHelper;
import com.elralor.elralor3.model.projectdata.Floor;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.StranddataFactory;

import org.junit.Test;

public class SuppliesFloorNamesTest {

	/** The layout numbers floors from the root, so after inserting a ceiling above it they start below 0. */
	@Test
	public void floorsAreNamedByTheirRankFromTheTopAsInTheEditor() {
		Strand strand = StrandHelper.make(StranddataFactory.eINSTANCE.createTextElement());
		// Floors are added in the order -2, -1, 0, so index 0 holds number -2 and index 2 holds
		// number 0. The lowest number gets the top-floor label and 0 gets the first-storey label.
		for (int number = -2; number <= 0; number++) {
			Floor floor = new Floor();
			floor.setFloorNumber(number);
			strand.getFloors().add(floor);
		}
		ComponentViewerLabelProvider labels = new ComponentViewerLabelProvider(strand);
		assertEquals("   --- Dachgeschoß ---", labels.getText(strand.getFloors().get(0)));
		assertEquals("   --- 1. Etage ---", labels.getText(strand.getFloors().get(2)));
	}
}
