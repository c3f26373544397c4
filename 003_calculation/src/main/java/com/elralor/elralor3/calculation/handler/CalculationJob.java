/*
 * Runs the calculation of one strand on a StrandCopy and writes results back to the original
 * strand through queued UI runnables. The constructor builds the copy and a Calculator over it,
 * then executes a CalculationCommand, which schedules this job, so creating the job starts it.
 * canceling forwards to the calculator so calculate can return CANCELED. After calculating, the
 * queued runnable clears values if cancelled, updates the status bar, writes the copy back, marks
 * the strand calculated only for OK, checks errors unless cancelled and finally releases
 * CalculationHandler's job.
 */
package com.elralor.elralor3.calculation.handler;

import com.elralor.elralor3.calculation.CalculationState;
import com.elralor.elralor3.calculation.Calculator;
import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;
import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.Strand;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.e4.ui.di.UISynchronize;
import org.eclipse.ui.progress.UIJob;

public class CalculationJob extends UIJob {
	private final Project project;
	private final String strandName;
	private final Strand strand;
	private final UISynchronize sync;
	private final GraphicalEditor graphicalEditor;
	private final StrandCopy copy;
	private final Calculator calculator;

	public CalculationJob(final Project project, final String strandName, final Strand strand, final UISynchronize sync,
			final GraphicalEditor graphicalEditor) {
		super("Calculation");
		this.project = project;
		this.strandName = strandName;
		this.strand = strand;
		this.sync = sync;
		this.graphicalEditor = graphicalEditor;
		copy = new StrandCopy(this.strand);
		calculator = new Calculator(this.project, strandName, copy.strand);
		graphicalEditor.getCommandStack().execute(new CalculationCommand(this));
	}

	@Override
	protected void canceling() {
		super.canceling();
		calculator.cancel();
	}

	@Override
	public IStatus runInUIThread(final IProgressMonitor monitor) {
		// Queued with asyncExec rather than run at once, since this method itself runs on the UI
		// thread.
		sync.asyncExec(new Runnable() {
			public void run() {
				Calculator.writeCopyToOriginal(copy);
				graphicalEditor.refreshProperties();
			}
		});

		final CalculationState calculationResult = calculator.calculate();
		sync.asyncExec(new Runnable() {
			public void run() {
				if (calculationResult == CalculationState.CANCELED) {
					calculator.clearCalculationValues();
				}
				CalculationHandler.setCalculationStatusBar(calculationResult, strandName);
				Calculator.writeCopyToOriginal(copy);
				copy.original.setCalculated(calculationResult == CalculationState.OK);
				graphicalEditor.refreshProperties();
				if (calculationResult != CalculationState.CANCELED) {
					calculator.checkErrors();
				}
				CalculationHandler.cancel();
			}
		});
		// Only cancellation yields CANCEL_STATUS; an ERROR result still ends the job with
		// OK_STATUS.
		return calculationResult == CalculationState.CANCELED ? Status.CANCEL_STATUS : Status.OK_STATUS;
	}

	/**
	 * Used by undo: clears the calculator's values and writes the emptied copy back to the
	 * original strand.
	 */
	public void clearCalculationValues() {
		calculator.clearCalculationValues();
		Calculator.writeCopyToOriginal(copy);
	}
}
