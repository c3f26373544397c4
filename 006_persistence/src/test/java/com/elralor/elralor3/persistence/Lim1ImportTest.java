/*
 * Imports one strand from an old-format project file and checks the resulting elements, floors,
 * supply counts and the supplies that could not be mapped. The test builds a project with one fan
 * taken from the master data through its old id and passes it to Lim1StrandImporter.getStrand as
 * old fan number 7; that fan must come back on the strand's fan connection. The imported strand
 * must then serialize, and asking for a second strand name must give null.
 */
package com.elralor.elralor3.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.StrandSerializer;
import com.elralor.elralor3.model.masterdata.SinglePipeFan;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.masterdata.SupplyAir;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.ProjectSinglePipeFan;
import com.elralor.elralor3.model.projectdata.ProjectdataFactory;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.BlowOutElement;
import com.elralor.elralor3.model.stranddata.FanConnectionElement;
import com.elralor.elralor3.model.stranddata.OutletCapElement;
import com.elralor.elralor3.model.stranddata.ProjectSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.stranddata.TubingElement;
import com.elralor.elralor3.persistence.elralor1importer.Lim1StrandImporter;

import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class Lim1ImportTest {

	@Test
	public void strandOfAnOldProjectIsImported() throws Exception {
		DataFixture f = new DataFixture(DataFixture.copyOfShippedData());
		ComponentDAO components = f.make(ComponentDAO.class);
		IDMappingDAO ids = f.make(IDMappingDAO.class);
		String lmt = Paths.get(getClass().getResource("/lim1/project.lmt").toURI()).toString();

		Project p = ProjectdataFactory.eINSTANCE.createProject();
		p.setBuiltInParts(ProjectdataFactory.eINSTANCE.createProjectBuiltinParts());
		ProjectSinglePipeFan fan = ProjectdataFactory.eINSTANCE.createProjectSinglePipeFan();
		// ids maps the old program's numeric ids to master-data UUIDs; old fan 1 must exist in the
		// shipped data.
		fan.setFan(components.get(SinglePipeFan.class, ids.getFanUUIDfromOldId(1)));
		p.getProjectFans().add(fan);
		Map<Integer, ProjectSinglePipeFan> fans = new HashMap<>();
		fans.put(7, fan);
		// The importer fills this map; the test expects two entries, keyed by the old supplies
		// names.
		Map<String, Supplies> errors = new HashMap<>();

		Strand strand = Lim1StrandImporter.getStrand(lmt, "Strang 1", p, fans, ids, components, errors, null);

		assertEquals(2, strand.getFloors().size());
		// Floor 0 must hold two of the SupplyAir that old id 4 maps to.
		assertEquals(Integer.valueOf(2), strand.getFloors().get(0).getSupplies()
				.get(components.get(SupplyAir.class, ids.getSuppliesUUIDfromOldId(4))));
		assertEquals(2, errors.size());
		assertNull(errors.get("Fensterfalzlüfter"));
		assertTrue(errors.get("Türgitter alt") != null);

		List<BaseElement> elements = strand.getRoots().get(0).getElements();
		assertEquals(9, elements.size());
		BlowOutElement blowOut = (BlowOutElement) strand.getRoots().get(0).getRootElement();
		assertEquals("Dachhaube", blowOut.getComponentReference().getName());
		TPieceElement tPiece = (TPieceElement) elements.stream().filter(e -> e instanceof TPieceElement).findFirst().get();
		assertTrue(tPiece.isFlipped());
		// The T piece's branch carries the fan connection, whose incoming element holds the very
		// project fan passed in under number 7.
		FanConnectionElement joint = (FanConnectionElement) tPiece.getBranch();
		assertSame(fan, ((ProjectSinglePipeFanElement) joint.getIn()).getComponentReference());
		TubingElement below = (TubingElement) tPiece.getIn();
		assertTrue(below.getIn() instanceof OutletCapElement);
		// the tube after the floor ceiling gets the 15 the ceiling takes up
		assertEquals(115, ((TubingElement) tPiece.getOut()).getDisplayedLength());

		// as the importer writes it: the project fans sit in the project resource
		ProjectDAOImpl.makeProjectResource(p);
		assertTrue(f.make(StrandSerializer.class).serialize(strand).length > 0);
		// The same errors map is passed again, and the call must give null for "Strang 2".
		assertNull(Lim1StrandImporter.getStrand(lmt, "Strang 2", p, fans, ids, components, errors, null));
	}
}
