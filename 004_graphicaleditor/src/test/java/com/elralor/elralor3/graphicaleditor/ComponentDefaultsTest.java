/*
 * Checks three helpers of the graphical editor. It looks up a component default from a project's
 * built-in parts by descriptor. It checks the descriptor filters that split external controls into
 * central and compact. It checks the singular name given to a double T-piece element.
 */
package com.elralor.elralor3.graphicaleditor;

import static org.junit.Assert.*;

import com.elralor.elralor3.graphicaleditor.component.ComponentDefaults;
import com.elralor.elralor3.graphicaleditor.component.ComponentNames;
import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.model.masterdata.BlowOut;
import com.elralor.elralor3.model.masterdata.ExternalControl;
import com.elralor.elralor3.model.masterdata.MasterDataFactory;
import com.elralor.elralor3.model.projectdata.ProjectBuiltinParts;
import com.elralor.elralor3.model.stranddata.StranddataFactory;

import java.util.List;

import org.junit.Test;

public class ComponentDefaultsTest {

	@Test
	public void defaultsComeFromTheMatchingBuiltInPart() {
		ProjectBuiltinParts parts = new ProjectBuiltinParts();
		BlowOut set = MasterDataFactory.eINSTANCE.createBlowOut();
		BlowOut vPipe = MasterDataFactory.eINSTANCE.createBlowOut();
		parts.setBlowOut_luftkanalSet(set);
		parts.setBlowOut_vPipe(vPipe);
		// assertSame checks that the very instance stored for each descriptor comes back. A
		// descriptor whose part was never set yields null.
		assertSame(set, ComponentDefaults.defaultValue(parts, ComponentDescriptor.BlowOut_luftkanalSet));
		assertSame(vPipe, ComponentDefaults.defaultValue(parts, ComponentDescriptor.BlowOut_vPipe));
		assertNull(ComponentDefaults.defaultValue(parts, ComponentDescriptor.SinglePipeFanWall));
	}

	private static ExternalControl control(String description) {
		ExternalControl c = MasterDataFactory.eINSTANCE.createExternalControl();
		c.setDescription(description);
		c.setDeliverable(true);
		return c;
	}

	@Test
	public void compactDevicesAndCentralHeatExchangersFilterTheirOwnControls() {
		// The two descriptions differ only after the slash, and that difference is what the two
		// filters tell apart.
		ExternalControl central = control("Steuerung (zentral/zentral)");
		ExternalControl compact = control("Steuerung (zentral/kompakt)");
		List<ExternalControl> both = List.of(central, compact);
		// Each filter keeps only its own control out of the same two-element input.
		assertEquals(List.of(central), ComponentDescriptor.externalControlCentralCentral.filter.filtered(both));
		assertEquals(List.of(compact), ComponentDescriptor.externalControlCentralCompact.filter.filtered(both));
	}

	@Test
	public void aDoubleTPieceIsNamedAsSuch() {
		assertEquals("Doppel T-Stück", ComponentNames.singular(StranddataFactory.eINSTANCE.createAirDiffuserTPieceElement()));
	}
}
