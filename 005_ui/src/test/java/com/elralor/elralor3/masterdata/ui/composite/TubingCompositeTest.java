/*
 * Builds the tubing details composite and its controller through e4 injection over fake DAOs that
 * hold two tubings. The first test checks that the combo sorts them by name and shows the first.
 * It checks that the prev and next buttons step the selection and enable as the position changes,
 * and that a refresh keeps the shown tubing. It also checks that typing in the name field is
 * written back to the model by data binding. The second test checks that disposing the fan
 * tech-data composite leaves the display with no more shells than before.
 */
package com.elralor.elralor3.masterdata.ui.composite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elralor.elralor3.app.bundle.ui.util.PerspectiveService;
import com.elralor.elralor3.masterdata.model.interfaces.AssignmentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ImageDAO;
import com.elralor.elralor3.masterdata.ui.FakeDAOs;
import com.elralor.elralor3.masterdata.ui.composite.controller.TubingCompositeController;
import com.elralor.elralor3.masterdata.ui.composite.widgets.TechDataDescriptionComposite;
import com.elralor.elralor3.model.masterdata.MasterDataFactory;
import com.elralor.elralor3.model.masterdata.Tubing;

import java.util.UUID;

import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.e4.ui.model.application.ui.basic.MBasicFactory;
import org.eclipse.jface.databinding.swt.DisplayRealm;
import org.eclipse.nebula.widgets.tablecombo.TableCombo;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

/** The tubing details composite with its controller, as the details part builds them. */
public class TubingCompositeTest {

	private static Tubing tubing(String name) {
		Tubing tubing = MasterDataFactory.eINSTANCE.createTubing();
		// A random id keeps the two tubings distinct.
		tubing.setId(UUID.randomUUID());
		tubing.setName(name);
		tubing.setManufacturer("Hersteller " + name);
		// a component that is not deliverable is checked against the standard components
		tubing.setDeliverable(true);
		return tubing;
	}

	@Test
	public void comboStepsThroughComponentsAndBindsTheSelectedOne() {
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		// B is created and passed to the DAO first, so the A, B order checked below comes from the
		// composite's own sorting.
		Tubing b = tubing("B-Rohr");
		Tubing a = tubing("A-Rohr");
		// Data binding needs a default realm, and runWithDefault sets the display realm for the
		// whole block.
		Realm.runWithDefault(DisplayRealm.getRealm(display), () -> {
			IEclipseContext context = EclipseContextFactory.create();
			// The shell is injected as the parent Composite, and a fresh part provides the
			// MDirtyable.
			context.set(Composite.class, shell);
			context.set(MDirtyable.class, MBasicFactory.INSTANCE.createPart());
			context.set(ComponentDAO.class, FakeDAOs.componentDAO(b, a));
			context.set(AssignmentDAO.class, FakeDAOs.assignmentDAO());
			context.set(ImageDAO.class, FakeDAOs.imageDAO());
			context.set(PerspectiveService.class, new PerspectiveService());
			// The composite is made and put into the context first, because the controller is
			// injected with it.
			TubingComposite composite = ContextInjectionFactory.make(TubingComposite.class, context);
			context.set(TubingComposite.class, composite);
			ContextInjectionFactory.make(TubingCompositeController.class, context);

			// sorted by name, the first one is shown
			TableCombo combo = composite.getTableComboComposite().getTableCombo();
			assertEquals(2, combo.getItemCount());
			assertEquals("A-Rohr", composite.getGeneralInfoComposite().getNameTextField().getText());
			// At the first item, the prev button is disabled.
			assertFalse(composite.getTableComboComposite().getPrevActionButton().isEnabled());

			// Simulates a click on next, which moves the selection from index 0 to 1 and shows B.
			composite.getTableComboComposite().getNextActionButton().notifyListeners(SWT.Selection, null);
			assertEquals(1, combo.getSelectionIndex());
			assertEquals("B-Rohr", composite.getGeneralInfoComposite().getNameTextField().getText());
			assertTrue(composite.getTableComboComposite().getPrevActionButton().isEnabled());
			// a refresh, as after a revert, keeps the component shown
			composite.refresh();
			assertEquals(1, combo.getSelectionIndex());
			assertEquals("B-Rohr", composite.getGeneralInfoComposite().getNameTextField().getText());

			// an edit in the name field reaches the component
			composite.getGeneralInfoComposite().getNameTextField().setText("C-Rohr");
			// Only the shown tubing is renamed, so b changes while a keeps its name.
			assertEquals("C-Rohr", b.getName());
		});
		// The shell is disposed after the realm block, so the widgets stay alive for all the
		// assertions.
		shell.dispose();
	}

	@Test
	public void theFanDetailsTakeTheirHiddenShellsAlongWhenDisposed() {
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		// The shell count is taken before the composite exists, so any hidden shells it creates
		// must be gone after dispose for the count to match.
		int shells = display.getShells().length;
		new TechDataDescriptionComposite(shell, true).dispose();
		assertEquals(shells, display.getShells().length);
		shell.dispose();
	}
}
