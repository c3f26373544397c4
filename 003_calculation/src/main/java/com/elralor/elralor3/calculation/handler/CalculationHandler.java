/*
 * Starts and stops the calculation of the active editor's strand and owns the status bar item that
 * shows calculation states. State is static and shared: the running job, the cached status line
 * manager and one binding context. While a job exists, executing the command cancels it instead of
 * starting another; the job clears the field itself when it finishes. Starting binds the strand's
 * calculated flag, shows CALCULATING and creates the job, whose constructor puts it on the command
 * stack and schedules it.
 */
package com.elralor.elralor3.calculation.handler;

import com.elralor.elralor3.app.bundle.ui.util.PerspectiveService;
import com.elralor.elralor3.calculation.CalculationState;
import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;
import com.elralor.elralor3.graphicaleditor.ui.handler.HandlerUtil;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.ProjectdataPackage;
import com.elralor.elralor3.model.projectdata.Strand;

import java.util.Map;

import javax.inject.Inject;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.di.UISynchronize;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.ui.texteditor.StatusLineContributionItem;

public class CalculationHandler {
	private static final DataBindingContext dataBindingContext = new DataBindingContext();

	static final String PERSPECTIVE_ID_GRAPHICAL_EDITOR = "com.elralor.elralor3.app.bundle.perspectivestack.gef";
	/**
	 * Non-null from job creation until cancel runs, either from a second execute or from the job's
	 * final UI runnable.
	 */
	private static volatile CalculationJob job = null;
	/**
	 * Cached after the first successful lookup, so later calls keep the first editor's manager
	 * even when another editor becomes active.
	 */
	private static volatile IStatusLineManager slm = null;

	@Inject
	private UISynchronize sync;

	private static IStatusLineManager getStatusLineManager() {
		if (slm != null) {
			return slm;
		}
		final GraphicalEditor graphicalEditor = HandlerUtil.getActiveEditor();
		if (graphicalEditor == null) {
			return null;
		}
		slm = graphicalEditor.getEditorSite().getActionBars().getStatusLineManager();
		return slm;
	}

	static void setCalculationStatusBar(final CalculationState state, final String strandName) {
		final IStatusLineManager slm = getStatusLineManager();
		if (slm == null) {
			return;
		}
		final String id = "calculationSBI";
		// The item is created once, 60 characters wide and placed before "BEGIN_GROUP", then
		// reused by its id on later calls.
		StatusLineContributionItem item = (StatusLineContributionItem) slm.find(id);
		if (item == null) {
			item = new StatusLineContributionItem(id, true, 60);
			slm.insertBefore("BEGIN_GROUP", item);
		}

		// Error and normal text and images are all cleared first so nothing from the previous
		// state lingers; ERROR fills only the error slots, NONE leaves the item blank, any other
		// state fills the normal slots.
		item.setErrorText("");
		item.setErrorImage(null);
		item.setText("");
		item.setImage(null);
		if (state == CalculationState.ERROR) {
			item.setErrorText(String.format(state.text, strandName));
			item.setErrorImage(state.image);
		} else if (state != CalculationState.NONE) {
			item.setText(String.format(state.text, strandName));
			item.setImage(state.image);
		}
		slm.update(true);
	}

	@Execute
	void execute() {
		if (job != null) {
			cancel();
			return;
		}

		final GraphicalEditor graphicalEditor = HandlerUtil.getActiveEditor();
		if (graphicalEditor == null) {
			return;
		}

		final Map.Entry<String, Strand> e = getStrand(graphicalEditor);
		final String strandName = e.getKey();
		final Strand strand = e.getValue();
		// The binding exists for its validator, which blanks the status bar whenever the strand's
		// calculated flag is set to false.
		addBinding(strand);
		setCalculationStatusBar(CalculationState.CALCULATING, strandName);
		// Constructing the job also executes its CalculationCommand on the editor's command stack,
		// which schedules it.
		job = new CalculationJob(getProject(), strandName, strand, sync, graphicalEditor);
	}

	private static void addBinding(final Strand strand) {
		// Target and model observe the same feature of the same strand; the validator runs before
		// a model-to-target set and checks only for Boolean false.
		final IObservableValue target = EMFProperties.value(ProjectdataPackage.Literals.STRAND__CALCULATED).observe(strand);
		final IObservableValue model = EMFProperties.value(ProjectdataPackage.Literals.STRAND__CALCULATED).observe(strand);

		final UpdateValueStrategy strategyMTT = new UpdateValueStrategy();
		final IValidator validator = new IValidator() {
			public IStatus validate(final Object value) {
				if (value instanceof Boolean) {
					final Boolean b = (Boolean) value;
					if (b.equals(Boolean.FALSE)) {
						setCalculationStatusBar(CalculationState.NONE, "");
					}
				}
				return null;
			}
		};

		strategyMTT.setBeforeSetValidator(validator);
		dataBindingContext.bindValue(target, model, null, strategyMTT);
	}

	/**
	 * Clearing the field after cancelling is what lets the next execute start a new calculation.
	 */
	public static void cancel() {
		if (job != null) {
			job.cancel();
			job = null;
		}
	}

	@CanExecute
	public boolean canExecute(PerspectiveService pservice) {
		// Enabled only in the graphical-editor perspective with an active editor that has a strand
		// entry.
		if (pservice != null && PERSPECTIVE_ID_GRAPHICAL_EDITOR.equals(pservice.getSelectedId())) {
			if (getStrand(HandlerUtil.getActiveEditor()) != null) {
				return true;
			}
		}
		return false;
	}

	static Project getProject() {
		final GraphicalEditor e = HandlerUtil.getActiveEditor();
		if (e != null) {
			// The project comes from the editor's own getter; with no active editor this returns
			// null.
			return e.projectGetter.get();
		}
		return null;
	}

	private static Map.Entry<String, Strand> getStrand(final GraphicalEditor e) {
		if (e == null) {
			return null;
		}
		return e.getStrandEntry();
	}
}
