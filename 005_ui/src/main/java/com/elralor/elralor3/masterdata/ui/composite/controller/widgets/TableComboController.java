/*
 * Steps through the rows of a table combo with next and previous buttons. Button clicks are
 * blocked while the current component fails validation; otherwise the selection moves one row, the
 * buttons are enabled or disabled for the new position, and the owning controller, if any, reloads
 * from the combo.
 */
package com.elralor.elralor3.masterdata.ui.composite.controller.widgets;

import com.elralor.elralor3.masterdata.ui.composite.controller.ComponentCompositeTemplateController;
import com.elralor.elralor3.masterdata.ui.parts.ValidationChecker;

import org.eclipse.nebula.widgets.tablecombo.TableCombo;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

public class TableComboController implements Listener {

	private final TableCombo tableCombo;
	private final Button nextButton;
	private final Button previousButton;
	/**
	 * Notified after every selection change; may be null, in which case nothing is refreshed.
	 */
	private final ComponentCompositeTemplateController<?, ?> controller;

	public TableComboController(TableCombo tableCombo, Button nextButton,
			Button previousButton, ComponentCompositeTemplateController<?, ?> controller) {
		this.tableCombo = tableCombo;
		this.nextButton = nextButton;
		this.previousButton = previousButton;
		this.controller = controller;
		// The controller registers itself on both buttons, so handleEvent receives their clicks.
		this.nextButton.addListener(SWT.Selection, this);
		this.previousButton.addListener(SWT.Selection, this);
	}

	@Override
	public void handleEvent(Event event) {

		// An invalid component keeps its row: an error frame is shown and the selection does not
		// move.
		if (ValidationChecker.isComponentValid() == false) {
			ValidationChecker.showSwitchComponentErrorFrame();
			return;
		}

		if (event.widget == this.nextButton) {
			nextButtonHandler();
		}

		if (event.widget == this.previousButton) {
			previousButtonHandler();
		}
	}

	/**
	 * Moves down one row but clamps at the last: with 5 items, index 4 stays 4; with no selection
	 * (-1), it becomes 0.
	 */
	public void nextButtonHandler() {
		int selectionIndex = this.tableCombo.getTable().getSelectionIndex();
		if (selectionIndex < this.tableCombo.getTable().getItemCount() - 1)
			selectionIndex = selectionIndex + 1;
		select(selectionIndex);
	}

	/**
	 * Moves up one row, staying at 0; an index of -1 stays -1 and is mapped to 0 by select.
	 */
	public void previousButtonHandler() {
		int selectionIndex = this.tableCombo.getTable().getSelectionIndex();
		if (selectionIndex > 0)
			selectionIndex = selectionIndex - 1;
		select(selectionIndex);
	}

	/**
	 * Central selection path for both buttons; also public so callers can select a row directly.
	 */
	public void select(int selectionIndex) {
		int items = this.tableCombo.getTable().getItemCount();
		// With no selection and a non-empty table, the first row is chosen.
		if (selectionIndex == -1 && items > 0)
			selectionIndex = 0;

		if (items > 0) {
			this.previousButton.setEnabled(selectionIndex != 0);
			// Example with 5 items at index 4: previous is enabled, next is disabled; at index 0
			// only next is enabled.
			this.nextButton.setEnabled(selectionIndex < items - 1);
			this.tableCombo.select(selectionIndex);
			this.tableCombo.update();
			if (this.controller != null)
				this.controller.updateFromTableCombo();
		} else {
			// An empty table disables both buttons and leaves the selection untouched.
			this.previousButton.setEnabled(false);
			this.nextButton.setEnabled(false);
		}
	}

	public TableCombo getTableCombo() {
		return tableCombo;
	}
}
