/*
 * Checks how model components act as map keys and in equality. A component added to a wall's
 * supplies map and to a plain HashMap can still be found after its name and description change.
 * Equality compares content and concrete class, while the hash stays the same across the non-id
 * changes tested. Map entries in walls and floors are the model's own entry objects, contained by
 * their owner. Each test builds fresh instances from the factories, so the tests share no state.
 */
package com.elralor.elralor3.model.masterdata.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.Fan;
import com.elralor.elralor3.model.masterdata.MasterDataFactory;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.projectdata.ComponentToIntegerMap;
import com.elralor.elralor3.model.projectdata.Floor;
import com.elralor.elralor3.model.projectdata.ProjectdataFactory;
import com.elralor.elralor3.model.stranddata.StranddataFactory;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.stranddata.WallBuiltInPartElement;
import com.elralor.elralor3.model.stranddata.impl.SuppliesAmountImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.InternalEObject;
import org.junit.Test;

public class ComponentImplTest {

	/**
	 * A random id makes every call return a distinct component, so tests that need an equal
	 * component copy the id across instead.
	 */
	private static Supplies supply() {
		Supplies s = MasterDataFactory.eINSTANCE.createOther();
		s.setId(UUID.randomUUID());
		s.setName("Filter");
		return s;
	}

	@Test
	public void componentKeysSurviveChangesOfNonIdFields() {
		Supplies s = supply();
		WallBuiltInPartElement wall = StranddataFactory.eINSTANCE.createWallBuiltInPartElement();
		wall.getSupplies().put(s, 2);
		Map<Component, Integer> plain = new HashMap<>();
		// The same component becomes a key in both the model map and a HashMap before any field
		// changes, so both lookups below depend on its hash not moving.
		plain.put(s, 2);

		// These changes come after insertion, so the lookups at 54 and 55 succeed only if neither
		// name nor description feeds the hash code.
		s.setName("Filter G4");
		s.setDescription("neu");

		assertEquals(Integer.valueOf(2), wall.getSupplies().get(s));
		assertEquals(Integer.valueOf(2), plain.get(s));
		// Putting an equal key again replaces the value, so the map keeps one entry and its value
		// goes from 2 to 5.
		wall.getSupplies().put(s, 5);
		assertEquals(1, wall.getSupplies().size());
		assertEquals(Integer.valueOf(5), wall.getSupplies().get(s));
	}

	@Test
	public void equalityIsByContentAndConcreteClass() {
		Supplies s = supply();
		Supplies copy = MasterDataFactory.eINSTANCE.createOther();
		copy.setId(s.getId());
		copy.setName(s.getName());
		s.getImages(); // a created empty list equals one never created
		assertEquals(s, copy);
		assertEquals(s.hashCode(), copy.hashCode());

		// The article number takes part in equals but not in the hash, so the two become unequal
		// while their hash codes still match.
		copy.setArticleNumber("4711");
		assertNotEquals(s, copy);
		assertEquals(s.hashCode(), copy.hashCode());

		// Same id and name but a Replacement instead of an Other, so a different concrete class
		// alone makes them unequal.
		Supplies other = MasterDataFactory.eINSTANCE.createReplacement();
		other.setId(s.getId());
		other.setName(s.getName());
		assertNotEquals(s, other);

		Fan fan = MasterDataFactory.eINSTANCE.createSinglePipeFan();
		Fan sameFan = MasterDataFactory.eINSTANCE.createSinglePipeFan();
		// The fan is hashed into the set before its lists are read, and contains still finds it
		// afterwards. So lazily created lists do not shift the hash. Two fresh fans with no id
		// also compare equal.
		Set<Fan> fans = new HashSet<>(Collections.singleton(fan));
		fan.getCurve(); // reading the lists creates them
		fan.getOperatingMode();
		assertTrue(fans.contains(fan));
		assertEquals(fan, sameFan);
	}

	@Test
	public void mapEntriesAreTheModelEntryClasses() {
		Supplies s = supply();
		WallBuiltInPartElement wall = StranddataFactory.eINSTANCE.createWallBuiltInPartElement();
		wall.getSupplies().put(s, 2);
		// Index 0 of an EMap is the entry itself, cast here to the generated entry class.
		SuppliesAmountImpl entry = (SuppliesAmountImpl) wall.getSupplies().get(0);
		assertSame(wall, entry.eContainer());
		assertSame(wall.getSupplies(), entry.getEMap());
		assertSame(s, entry.getKey());
		// The reflective eGet with resolve true and coreType false returns the map view, which
		// must equal a plain singleton map of the same key and value.
		assertEquals(Collections.singletonMap(s, 2),
				((InternalEObject) wall).eGet(StranddataPackage.WALL_BUILT_IN_PART_ELEMENT__SUPPLIES, true, false));

		Floor floor = ProjectdataFactory.eINSTANCE.createFloor();
		EMap<Component, Integer> props = floor.getSupplyProperties();
		props.put(s, 7);
		ComponentToIntegerMap fEntry = (ComponentToIntegerMap) props.get(0);
		assertSame(floor, fEntry.eContainer());
		assertSame(props, fEntry.getEMap());
		assertEquals(Integer.valueOf(7), fEntry.getValue());
		// Removing by key drops the whole entry and leaves the map empty.
		props.removeKey(s);
		assertTrue(props.isEmpty());
	}
}
