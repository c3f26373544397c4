/*
 * Builds TreeModelData from a fake ComponentDAO through an Eclipse context and checks its entries.
 * Only types with stored components appear: a single-pipe fan sits below a fan group as a
 * childless leaf carrying a prototype, and tubing sits at the top level. A model rebuilt from the
 * same components must equal the old one and still contain its entries.
 */
package com.elralor.elralor3.masterdata.ui.parts.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.masterdata.ui.FakeDAOs;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.MasterDataFactory;
import com.elralor.elralor3.model.masterdata.SinglePipeFan;
import com.elralor.elralor3.model.masterdata.Tubing;

import java.util.List;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.junit.Test;

public class TreeModelDataTest {

	/**
	 * Each call makes a fresh context and model, so two calls give independent trees with new
	 * entry objects.
	 */
	private static TreeModelData model(Component... stored) {
		IEclipseContext context = EclipseContextFactory.create();
		context.set(ComponentDAO.class, FakeDAOs.componentDAO(stored));
		return ContextInjectionFactory.make(TreeModelData.class, context);
	}

	@Test
	public void showsOnlyTypesWithStoredComponents() {
		SinglePipeFan fan = MasterDataFactory.eINSTANCE.createSinglePipeFan();
		Tubing tubing = MasterDataFactory.eINSTANCE.createTubing();
		TreeModelData model = model(fan, tubing);

		List<TreeEntry<Component>> entries = model.getEntries();
		assertEquals(2, entries.size());
		TreeEntry<Component> fans = entries.get(0);
		// Entries are expected in a fixed order, fans first and tubing second, although the fan
		// was passed first only by chance of this call.
		assertEquals(Messages.Fan, fans.getName());
		assertEquals(1, fans.getSubentries().size());
		TreeEntry<Component> singlePipeFans = fans.getSubentries().get(0);
		assertEquals(Messages.SinglePipeFan, singlePipeFans.getName());
		assertTrue(singlePipeFans.getEntry() instanceof SinglePipeFan);
		assertFalse(singlePipeFans.hasChildren());
		assertTrue(entries.get(1).getEntry() instanceof Tubing);

		// a rebuilt tree equals the old one and still finds the old selection
		TreeModelData rebuilt = model(fan, tubing);
		// The rebuilt model holds new entry objects, so this relies on value equality of the model
		// and its entries rather than identity.
		assertEquals(model, rebuilt);
		assertTrue(rebuilt.contains(singlePipeFans));
		// With no stored fan the fan group is absent, so the leaf from the old tree is not found.
		assertFalse(model(tubing).contains(singlePipeFans));
	}
}
