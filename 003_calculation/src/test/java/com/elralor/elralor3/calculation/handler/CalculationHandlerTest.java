/*
 * Checks that the status line message from CalculationHandler disappears once the strand's
 * calculated flag goes back to false. The test runs inside a Realm that always reports itself
 * current. It puts a real StatusLineManager into the handler's private static slm field and binds
 * a fresh strand through the private addBinding. It then sets an OK message for "S1", sets
 * calculated to true and then to false, and reads the shown text after each change.
 */
package com.elralor.elralor3.calculation.handler;

import static org.junit.Assert.assertEquals;

import com.elralor.elralor3.calculation.CalculationState;
import com.elralor.elralor3.model.projectdata.ProjectdataFactory;
import com.elralor.elralor3.model.projectdata.Strand;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Objects;

import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.jface.action.StatusLineManager;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

public class CalculationHandlerTest {

	/** Undo and every edit mark the strand as not calculated; the status line must then be cleared. */
	@Test
	public void statusLineIsClearedWhenTheStrandIsNoLongerCalculated() {
		// The default realm must report itself current, or the observables made by addBinding
		// would refuse access from this thread.
		Realm.runWithDefault(new Realm() {
			@Override
			public boolean isCurrent() {
				return true;
			}
		}, () -> {
			try {
				StatusLineManager slm = new StatusLineManager();
				slm.createControl(new Shell());
				Field f = CalculationHandler.class.getDeclaredField("slm");
				f.setAccessible(true);
				// The target is null because slm is static. createControl ran first, so the
				// manager has a control that shown can read.
				f.set(null, slm);
				Strand strand = ProjectdataFactory.eINSTANCE.createStrand();
				Method addBinding = CalculationHandler.class.getDeclaredMethod("addBinding", Strand.class);
				addBinding.setAccessible(true);
				addBinding.invoke(null, strand);
				CalculationHandler.setCalculationStatusBar(CalculationState.OK, "S1");
				strand.setCalculated(true);
				assertEquals("Berechnung von Strang \"S1\" abgeschlossen!", shown(slm));
				strand.setCalculated(false);
				assertEquals("", shown(slm));
			} catch (ReflectiveOperationException e) {
				// The lambda is a Runnable and may not throw checked exceptions, so reflection
				// failures are turned into test failures here.
				throw new AssertionError(e);
			}
		});
	}

	/**
	 * Joins the texts of all CLabel children of the status line control. A null text counts as ""
	 * and any other widget adds nothing, so "" means no label shows text.
	 */
	private static String shown(StatusLineManager slm) {
		String text = "";
		for (Control c : ((Composite) slm.getControl()).getChildren()) {
			text += c instanceof CLabel ? Objects.toString(((CLabel) c).getText(), "") : "";
		}
		return text;
	}
}
