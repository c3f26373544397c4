/*
 * Loads the shipped master data through every DAO and checks that it is complete and consistent. A
 * first fixture loads the copy and saves it once, then a second fixture loads the saved files, so
 * every check also covers what save writes. Components, assignments, standard components, project
 * fans, controllers, old-id mappings and the small settings DAOs are checked in turn.
 */
package com.elralor.elralor3.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.masterdata.model.interfaces.AdminCalculationParameterDAO;
import com.elralor.elralor3.masterdata.model.interfaces.AssignmentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ImageDAO;
import com.elralor.elralor3.masterdata.model.interfaces.InfoMenuDAO;
import com.elralor.elralor3.masterdata.model.interfaces.MailDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.masterdata.model.interfaces.StandardComponentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.UpdateUrlDAO;
import com.elralor.elralor3.model.infomenu.InfoMenu;
import com.elralor.elralor3.model.mailData.MailProvider;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.HeatExchanger;
import com.elralor.elralor3.model.projectdata.ProjectFan;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;

public class ShippedDataTest {

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Test
	public void shippedDataLoadsThroughTheDAOs() throws Exception {
		Path bundle = DataFixture.copyOfShippedData();
		// saved once, so the checks below also cover what save writes
		new DataFixture(bundle).layer.save();
		DataFixture f = new DataFixture(bundle);
		ComponentDAO components = f.make(ComponentDAO.class);

		// All 26 instantiable component classes must have at least one component; the class name
		// serves as the failure message.
		assertEquals(26, ComponentCategorizer.getInstantiableClasses().size());
		for (Class category : ComponentCategorizer.getInstantiableClasses()) {
			assertFalse(category.getSimpleName(), components.getAll(category).isEmpty());
		}
		assertTrue(((AssignmentDAOImpl) f.make(AssignmentDAO.class)).validate().isEmpty());

		Map<ComponentDescriptor, UUID> standards = f.make(StandardComponentDAO.class).getSelectedStandardComponents();
		for (Map.Entry<ComponentDescriptor, UUID> e : standards.entrySet()) {
			Component c = components.get(e.getKey().clazz, e.getValue());
			// Filtering a one-element list keeps the element only if the selected standard
			// component passes its descriptor's filter.
			assertEquals(e.getKey().name(), 1, e.getKey().filter.filtered(java.util.List.of(c)).size());
		}

		ProjectFanDAO fans = f.make(ProjectFanDAO.class);
		for (ComponentDescriptor d : new ComponentDescriptor[] { ComponentDescriptor.projectSinglePipeFan,
				ComponentDescriptor.projectAircleanSinglePipeFan, ComponentDescriptor.projectBlower,
				ComponentDescriptor.projectExhaustHood }) {
			ProjectFan<?> fan = (ProjectFan<?>) fans.getAdminComponents(d).iterator().next();
			// assertSame: the project fan's fan must be the very object the component DAO holds,
			// not a copy.
			assertSame(d.name(), components.get(Component.class, fan.getFan().getId()), fan.getFan());
		}
		for (HeatExchanger he : components.getAll(HeatExchanger.class)) {
			assertEquals(1, fans.getCompatibleControllers(he).size());
		}

		IDMappingDAO ids = f.make(IDMappingDAO.class);
		// Old id 1 must map to an existing component in each of the four mappings.
		assertTrue(components.exists(ids.getFanUUIDfromOldId(1)));
		assertTrue(components.exists(ids.getBuiltInPartUUIDfromOldId(1)));
		assertTrue(components.exists(ids.getSuppliesUUIDfromOldId(1)));
		assertTrue(components.exists(ids.getTubingUUIDfromOldId(1)));

		assertNotNull(f.make(AdminCalculationParameterDAO.class).getCalculationParameter());
		InfoMenu menu = f.make(InfoMenuDAO.class).getInfoMenu();
		assertFalse(menu.getAboutDialog().isEmpty());
		// The second info-menu entry's action must be a file URI naming a file that exists;
		// Paths.get on the URI needs the file scheme.
		assertTrue(Files.exists(Paths.get(URI.create(menu.getEntries().get(1).getAction()))));
		assertEquals(MailProvider.SMTP, f.make(MailDAO.class).load().getMailProvider());
		assertEquals("file", f.make(UpdateUrlDAO.class).load().getScheme());
		assertNotNull(f.make(ImageDAO.class).getNoImage());
	}
}
