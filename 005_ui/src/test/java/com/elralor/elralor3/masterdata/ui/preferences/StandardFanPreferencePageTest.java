/*
 * Drives the standard-fan preference page with fakes. The page subclass builds its controller from
 * a context holding a recording ProjectFanDAO, a component DAO with two single-pipe fans of
 * different level types, and a preference accessor proxy that answers null. The test creates the
 * controls, then adds, copies and deletes presets through button events. It turns on the motor
 * filter and checks that performOk hands the remaining presets to saveUserProjectFans.
 */
package com.elralor.elralor3.masterdata.ui.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elralor.elralor3.app.bundle.ui.preferences.IPreferenceAccessor;
import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.masterdata.model.interfaces.AssignmentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.masterdata.ui.FakeDAOs;
import com.elralor.elralor3.model.masterdata.Blower;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.ExternalControl;
import com.elralor.elralor3.model.masterdata.LevelType;
import com.elralor.elralor3.model.masterdata.MasterDataFactory;
import com.elralor.elralor3.model.masterdata.SinglePipeFan;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.ProjectFan;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

/** The standard-fan page: presets are added, copied and removed, a filter narrows the fans. */
public class StandardFanPreferencePageTest {

	/** Remembers what the page saves. */
	public static class FakeProjectFanDAO extends ProjectFanDAO {
		/**
		 * The list is cleared on each saveUserProjectFans call, so it holds only the last save;
		 * saveAdminProjectFans records nothing.
		 */
		final List<ProjectFan<?>> saved = new ArrayList<>();

		/**
		 * All component queries return nothing, so the page starts without stored presets.
		 */
		@Override
		public <T extends Component> Collection<T> getComponents(ComponentDescriptor cd, Project project, Class<T> clazz) {
			return Collections.emptyList();
		}

		@Override
		public <T extends Component> Collection<T> getUserComponents(ComponentDescriptor cd, Project project, Class<T> clazz) {
			return Collections.emptyList();
		}

		@Override
		public <T extends Component> Collection<T> getAdminComponents(ComponentDescriptor cd, Project project, Class<T> clazz) {
			return Collections.emptyList();
		}

		@Override
		public <T extends ProjectFan<?>> void saveUserProjectFans(ComponentDescriptor cd, List<T> fans) {
			saved.clear();
			saved.addAll(fans);
		}

		@Override
		public <T extends ProjectFan<?>> void saveAdminProjectFans(ComponentDescriptor cd, List<T> fans) {
		}

		@Override
		public Collection<ExternalControl> getCompatibleControllers(Component fan) {
			return Collections.emptyList();
		}

		@Override
		public Collection<Blower> getCompatibleBlowers(Component fan, ExternalControl ctrl) {
			return Collections.emptyList();
		}
	}

	/**
	 * The field is static so initController, which runs inside the page, reaches the same instance
	 * the test reads afterwards.
	 */
	private static final FakeProjectFanDAO projectFanDAO = new FakeProjectFanDAO();

	private static SinglePipeFan fan(String name, LevelType levelType) {
		SinglePipeFan fan = MasterDataFactory.eINSTANCE.createSinglePipeFan();
		fan.setId(UUID.randomUUID());
		fan.setName(name);
		fan.setLevelType(levelType);
		// Both fans share every set value except name and level type.
		fan.setBlowOutDm(100);
		fan.setDeliverable(true);
		return fan;
	}

	/** The page as registered, but with its controller injected from the fakes. */
	static class Page extends StandardFanPreferencePage {
		@Override
		protected StandardFanPreferencePageController initController() {
			IEclipseContext context = EclipseContextFactory.create();
			context.set(StandardFanPreferencePage.class, this);
			// This proxy returns null for every call, so no stored preference values are read.
			context.set(IPreferenceAccessor.class, (IPreferenceAccessor) Proxy.newProxyInstance(getClass().getClassLoader(),
					new Class<?>[] { IPreferenceAccessor.class }, (p, m, a) -> null));
			context.set(ProjectFanDAO.class, projectFanDAO);
			context.set(ComponentDAO.class, FakeDAOs.componentDAO(fan("L1", LevelType.LEVEL1), fan("L2", LevelType.LEVEL2)));
			context.set(AssignmentDAO.class, FakeDAOs.assignmentDAO());
			return ContextInjectionFactory.make(StandardFanPreferencePageController.class, context);
		}
	}

	private static void click(Button button) {
		// Sends a selection event directly, without the button being shown or pressed.
		button.notifyListeners(SWT.Selection, null);
	}

	@Test
	public void presetsAreManagedAndFiltersNarrowTheFans() {
		Shell shell = new Shell(Display.getDefault());
		Page page = new Page();
		page.createControl(shell);

		// no stored presets: one new preset with the first fan
		assertEquals(1, page.getFanList().getItemCount());
		// Before any filter is set, both stored fans are offered.
		assertEquals(2, page.getFanComboViewer().getCombo().getItemCount());

		click(page.getNewButton());
		click(page.getCopyButton());
		// New makes a second preset and Copy a third, which appears at index 2.
		assertEquals(3, page.getFanList().getItemCount());
		assertTrue(page.getFanList().getItem(2).startsWith("Kopie von "));
		// Delete takes one preset away, leaving two.
		click(page.getDeleteButton());
		assertEquals(2, page.getFanList().getItemCount());

		// setSelection sends no event, so the selection is set first and the listener is then
		// triggered by click.
		page.getMotorFilterButton().setSelection(true);
		click(page.getMotorFilterButton());
		// With the motor filter on, only one of the two fans is still offered.
		assertEquals(1, page.getFanComboViewer().getCombo().getItemCount());

		assertTrue(page.performOk());
		// Both remaining presets reach saveUserProjectFans, where FakeProjectFanDAO records them.
		assertEquals(2, projectFanDAO.saved.size());
		shell.dispose();
	}
}
