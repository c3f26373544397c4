/*
 * Saves a project and a strand to bytes and loads them back, then reads one saved strand from two
 * threads at once. Loading uses the SingletonResourceSet that also holds the master data, so
 * references in the loaded project and strand resolve to the very master-data objects, which
 * assertSame checks. The strand is always deserialized against a project that is already loaded.
 */
package com.elralor.elralor3.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.masterdata.model.interfaces.StrandSerializer;
import com.elralor.elralor3.model.masterdata.BlowOut;
import com.elralor.elralor3.model.masterdata.Cap;
import com.elralor.elralor3.model.masterdata.Tubing;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.ProjectSinglePipeFan;
import com.elralor.elralor3.model.projectdata.ProjectdataFactory;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.projectdata.StrandRoot;
import com.elralor.elralor3.model.stranddata.BlowOutElement;
import com.elralor.elralor3.model.stranddata.OutletCapElement;
import com.elralor.elralor3.model.stranddata.ProjectFanElement;
import com.elralor.elralor3.model.stranddata.StranddataFactory;
import com.elralor.elralor3.model.stranddata.TubingElement;
import com.elralor.elralor3.persistence.resource.SingletonResourceSet;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.eclipse.emf.ecore.resource.ResourceSet;
import org.junit.Test;

public class ProjectPersistenceTest {

	@Test
	public void projectWithStrandIsSavedAndLoadedBack() throws Exception {
		DataFixture f = new DataFixture(DataFixture.copyOfShippedData());
		ComponentDAO components = f.make(ComponentDAO.class);
		ProjectdataFactory pf = ProjectdataFactory.eINSTANCE;
		StranddataFactory sf = StranddataFactory.eINSTANCE;

		Project project = pf.createProject();
		project.setDescription("Test");
		project.setClient(pf.createClient());
		project.setCalcParam(pf.createCalculationParameters());
		project.setBuiltInParts(pf.createProjectBuiltinParts());
		Tubing tubing = components.getAll(Tubing.class).iterator().next();
		project.getBuiltInParts().setTubing(tubing);
		// The project fans come from the admin components for single-pipe fans; the load check
		// below compares the first of them, so the shipped data must hold at least one.
		project.getProjectFans().addAll(f.make(ProjectFanDAO.class)
				.<ProjectSinglePipeFan>getAdminComponents(ComponentDescriptor.projectSinglePipeFan));

		BlowOutElement blowOut = sf.createBlowOutElement();
		blowOut.setComponentReference(components.getAll(BlowOut.class).iterator().next());
		TubingElement tube = sf.createTubingElement();
		tube.setComponentReference(tubing);
		tube.setDisplayedLength(80);
		OutletCapElement cap = sf.createOutletCapElement();
		cap.setComponentReference(components.getAll(Cap.class).iterator().next());
		// Links are set in both directions: the blow-out's in is the tube and the tube's out is
		// the blow-out, and likewise for the cap; the loaded strand is later checked by following
		// in links from the root.
		blowOut.setIn(tube);
		tube.setOut(blowOut);
		tube.setIn(cap);
		cap.setOut(tube);
		Strand strand = pf.createStrand();
		StrandRoot root = pf.createStrandRoot();
		root.setRootElement(blowOut);
		strand.getRoots().add(root);

		// Project and strand are serialized separately; the strand bytes are read back through
		// deserialize with the loaded project.
		byte[] projectData = ProjectDAOImpl.projectToByteArray(project);
		byte[] strandData = f.make(StrandSerializer.class).serialize(strand);

		// the resource set shared with the master data, as ProjectDAOImpl.loadProject uses it
		ResourceSet resources = f.make(SingletonResourceSet.class);
		Project loaded = ProjectDAOImpl.loadProjectFromStream(resources, new ByteArrayInputStream(projectData));
		assertSame(tubing, loaded.getBuiltInParts().getTubing());
		assertEquals(project.getProjectFans().get(0).getFan(), loaded.getProjectFans().get(0).getFan());

		Strand loadedStrand = f.make(StrandSerializer.class).deserialize(loaded, strandData);
		StrandRoot loadedRoot = loadedStrand.getRoots().get(0);
		// Three elements: blow-out, tube and cap.
		assertEquals(3, loadedRoot.getElements().size());
		TubingElement loadedTube = (TubingElement) ((BlowOutElement) loadedRoot.getRootElement()).getIn();
		assertSame(tubing, loadedTube.getComponentReference());
		assertEquals(80, loadedTube.getDisplayedLength());
		assertSame(cap.getComponentReference(), loadedTube.getIn().getComponentReference());
	}

	/** The editor and the warnings job read the same saved strand of the same project at once. */
	@Test
	public void strandsReadAtTheSameTimeKeepTheirProjectFans() throws Exception {
		// Uses the data folder itself, not a copy, resolved against the working directory, which
		// must therefore be this module's folder; since it is a folder, it gets
		// FolderResourceHelper.
		DataFixture f = new DataFixture(Paths.get("../009_persistence_data"));
		// a strand with a "Lüftungssystem" and its project, saved by the program
		Path saved = Paths.get("../003_calculation/src/test/resources/strands");
		Project project;
		try (InputStream in = Files.newInputStream(saved.resolve("haus.projectData"))) {
			project = ProjectDAOImpl.loadProjectFromStream(f.make(SingletonResourceSet.class), in);
		}
		byte[] strandData = Files.readAllBytes(saved.resolve("ventilation-system-tpieces.gef"));
		StrandSerializer serializer = f.make(StrandSerializer.class);

		// Each run deserializes the strand 50 times and counts the project fan elements and those
		// whose component reference is still an unresolved EMF proxy; it must see at least one
		// fan, and it returns the unresolved count.
		Callable<Integer> reads = () -> {
			int unresolved = 0, fans = 0;
			for (int i = 0; i < 50; i++) {
				for (Object e : serializer.deserialize(project, strandData).getRoots().get(0).getElements()) {
					if (e instanceof ProjectFanElement<?> fan) {
						fans++;
						unresolved += fan.getComponentReference().eIsProxy() ? 1 : 0;
					}
				}
			}
			assertTrue(fans > 0);
			return unresolved;
		};
		// Two pool threads run the reads in parallel; a failing assertTrue inside a task comes
		// back from get as an ExecutionException and fails the test. The sum must be 0, so no read
		// may leave a fan reference unresolved.
		ExecutorService threads = Executors.newFixedThreadPool(2);
		try {
			Future<Integer> first = threads.submit(reads), second = threads.submit(reads);
			assertEquals(0, first.get() + second.get());
		} finally {
			threads.shutdown();
		}
	}
}
