/*
 * Wraps a CalculationJob as a GEF command so a calculation sits on the editor's undo stack:
 * executing schedules the job, undoing cancels it and clears the values it wrote.
 */
package com.elralor.elralor3.calculation.handler;

import org.eclipse.gef.commands.Command;

public class CalculationCommand extends Command {
	private final CalculationJob job;

	public CalculationCommand(final CalculationJob job) {
		this.job = job;
	}

	@Override
	public void execute() {
		job.schedule();
	}

	@Override
	public void undo() {
		if (job != null) {
			job.cancel();
			job.clearCalculationValues();
		}
	}
}
