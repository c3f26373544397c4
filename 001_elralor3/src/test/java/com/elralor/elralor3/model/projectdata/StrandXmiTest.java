/*
 * Round-trips a strand through XMI. A tube and an inlet valve connected to each other, plus a wall
 * built-in part with supplies and a blow-out, are saved with their components as top-level
 * contents. After reloading, the test checks amount, containment, connections, supply quantities
 * and floor membership. A second test checks that reflective eGet on ProjectBuiltinParts returns
 * the same objects as the typed getters.
 */
package com.elralor.elralor3.model.projectdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elralor.elralor3.masterdata.model.stranddata.ElementLister;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.MasterDataFactory;
import com.elralor.elralor3.model.masterdata.Other;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.InletValveElement;
import com.elralor.elralor3.model.stranddata.StranddataFactory;
import com.elralor.elralor3.model.stranddata.TubingElement;
import com.elralor.elralor3.model.stranddata.WallBuiltInPartElement;
import com.elralor.elralor3.model.stranddata.impl.WallBuiltInPartElementImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.junit.Test;

public class StrandXmiTest {

	private static <T extends Component> T named(T c, String name) {
		c.setId(UUID.randomUUID());
		c.setName(name);
		return c;
	}

	private static XMIResourceImpl newResource() {
		XMIResourceImpl resource = new XMIResourceImpl(URI.createURI("strand:new"));
		// UTF-8 matches the charset save uses to decode the written bytes.
		resource.setEncoding("UTF-8");
		return resource;
	}

	private static String save(Resource resource) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		resource.save(bytes, Collections.emptyMap());
		return bytes.toString(StandardCharsets.UTF_8);
	}

	/** Strand, elements and components as top-level contents, as the strand serializer writes them. */
	@Test
	public void strandWithSuppliesAndFloorsSurvivesXmi() throws Exception {
		MasterDataFactory md = MasterDataFactory.eINSTANCE;
		StranddataFactory sd = StranddataFactory.eINSTANCE;
		ProjectdataFactory pd = ProjectdataFactory.eINSTANCE;
		Other supply = named(md.createOther(), "Filter");

		TubingElement tube = sd.createTubingElement();
		tube.setComponentReference(named(md.createTubing(), "Rohr"));
		tube.setNumber("R1");
		tube.setLength(2.5);
		InletValveElement valve = sd.createInletValveElement();
		valve.setComponentReference(named(md.createValve(), "Ventil"));
		valve.getSupplies().put(supply, 3);
		// Freshly created elements already have at least one connection, otherwise get(0) would
		// fail; the tube and the valve point at each other.
		tube.getConnections().get(0).setTo(valve);
		valve.getConnections().get(0).setTo(tube);
		WallBuiltInPartElement wall = sd.createWallBuiltInPartElement();
		wall.setComponentReference(named(md.createWallBuiltInPart(), "Wand"));
		wall.setAmount(4);
		wall.getSupplies().put(supply, 2);
		wall.setBlowOut(sd.createBlowOutElement());

		Strand strand = pd.createStrand();
		StrandRoot tubeRoot = pd.createStrandRoot();
		tubeRoot.setRootElement(tube);
		tubeRoot.setX(10);
		strand.getRoots().add(tubeRoot);
		StrandRoot wallRoot = pd.createStrandRoot();
		wallRoot.setRootElement(wall);
		strand.getRoots().add(wallRoot);
		Floor floor = pd.createFloor();
		floor.setFloorNumber(1);
		floor.setCustomName("EG");
		floor.getElements().add(tube);
		floor.getSupplyProperties().put(supply, 5);
		strand.getFloors().add(floor);
		strand.getSupplyProperties().put(tube.getComponentReference(), 7);

		List<EObject> contents = new ArrayList<>();
		// The strand goes first, since the reloaded strand is read as content 0.
		contents.add(strand);
		contents.addAll(ElementLister.listAll(strand));
		for (BaseElement e : ElementLister.listAll(strand))
			contents.add(e.getComponentReference());
		// The supply is referenced only as a map key, not as any element's component, so it is
		// added on its own to be saved in the same resource.
		contents.add(supply);

		Resource out = newResource();
		out.getContents().addAll(contents);
		String saved = save(out);
		Resource in = newResource();
		// Saving the reloaded resource must reproduce the text exactly, which checks that every
		// attribute and reference made it through.
		in.load(new ByteArrayInputStream(saved.getBytes(StandardCharsets.UTF_8)), Collections.emptyMap());
		// EcoreUtil.equals cannot compare here: its identity map breaks on content-equal components
		assertEquals(saved, save(in));

		Strand loaded = (Strand) in.getContents().get(0);
		// The valve is reached from the tube root's first connection, so the connection references
		// were restored.
		InletValveElement loadedValve = (InletValveElement) loaded.getRoots().get(0).getRootElement()
				.getConnections().get(0).getTo();
		assertNotSame(valve, loadedValve);
		WallBuiltInPartElement loadedWall = (WallBuiltInPartElement) loaded.getRoots().get(1).getRootElement();
		assertSame(WallBuiltInPartElementImpl.class, loadedWall.getClass());
		assertEquals(4, loadedWall.getAmount());
		// The blow-out's container is the loaded wall, so containment was restored rather than a
		// free-standing copy.
		assertSame(loadedWall, loadedWall.getBlowOut().eContainer());
		// the loaded entries find both the loaded and the original (equal, same id) supplies
		assertEquals(Integer.valueOf(3), loadedValve.getSupplies().get(supply));
		assertEquals(Integer.valueOf(2), loadedWall.getSupplies().get(supply));
		// The strand-level quantity 7 is keyed by the tube's component and is found with the
		// original component object.
		assertEquals(Integer.valueOf(7), loaded.getSupplyProperties().get(tube.getComponentReference()));
		assertEquals(Integer.valueOf(5), loaded.getFloors().get(0).getSupplyProperties().get(supply));
		// The floor's element and the first root are one object, so the floor's reference resolves
		// to the same loaded tube, not a copy.
		assertSame(loaded.getFloors().get(0).getElements().get(0), loaded.getRoots().get(0).getRootElement());
	}

	/** The persistence layer walks the EReferences of ProjectBuiltinParts and calls eGet on each. */
	@Test
	public void builtinPartsReflectiveAccessMatchesGetters() throws Exception {
		ProjectBuiltinParts parts = new ProjectBuiltinParts();
		List<EReference> refs = ProjectdataPackage.eINSTANCE.getProjectBuiltinParts().getEReferences();
		// The feature count equals the number of the class's own references, so the loops below
		// cover every feature.
		assertEquals(ProjectdataPackage.PROJECT_BUILTIN_PARTS_FEATURE_COUNT, refs.size());
		for (EReference ref : refs)
			parts.eSet(ref, EcoreUtil.create(ref.getEReferenceType()));
		for (EReference ref : refs) {
			Object value = parts.eGet(ref);
			Method getter = ProjectBuiltinParts.class.getMethod(
					"get" + Character.toUpperCase(ref.getName().charAt(0)) + ref.getName().substring(1));
			assertSame(ref.getName(), getter.invoke(parts), value);
			// The feature-ID eGet without resolving must return the same object as the EReference
			// overload and the getter; the reference name labels a failing assertion.
			assertSame(ref.getName(), value, parts.eGet(ref.getFeatureID(), false, false));
			assertTrue(ref.getName(), ref.getEReferenceType().isInstance(value));
		}
	}
}
