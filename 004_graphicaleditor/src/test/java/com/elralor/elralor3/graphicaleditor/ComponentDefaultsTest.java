/*
 * Checks that ComponentDefaults.defaultValue returns, for a given component descriptor, the
 * matching part stored on a ProjectBuiltinParts object.
 */
package com.elralor.elralor3.graphicaleditor;

import static org.junit.Assert.*;

import com.elralor.elralor3.graphicaleditor.component.ComponentDefaults;
import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.model.masterdata.BlowOut;
import com.elralor.elralor3.model.masterdata.MasterDataFactory;
import com.elralor.elralor3.model.projectdata.ProjectBuiltinParts;

import org.junit.Test;

public class ComponentDefaultsTest {

	@Test
	public void defaultsComeFromTheMatchingBuiltInPart() {
		ProjectBuiltinParts parts = new ProjectBuiltinParts();
		BlowOut set = MasterDataFactory.eINSTANCE.createBlowOut();
		// Two separate BlowOut instances, so assertSame shows that each descriptor reads its own
		// field and not just any BlowOut.
		BlowOut vPipe = MasterDataFactory.eINSTANCE.createBlowOut();
		parts.setBlowOut_luftkanalSet(set);
		parts.setBlowOut_vPipe(vPipe);
		assertSame(set, ComponentDefaults.defaultValue(parts, ComponentDescriptor.BlowOut_luftkanalSet));
		assertSame(vPipe, ComponentDefaults.defaultValue(parts, ComponentDescriptor.BlowOut_vPipe));
		// A descriptor whose part was never set gives null.
		assertNull(ComponentDefaults.defaultValue(parts, ComponentDescriptor.SinglePipeFanWall));
	}
}
