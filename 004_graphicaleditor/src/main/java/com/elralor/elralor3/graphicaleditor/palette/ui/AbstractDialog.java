package com.elralor.elralor3.graphicaleditor.palette.ui;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.graphicaleditor.ui.composite.GEFComposite;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.util.Func1;

import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Abstract SWT dialog.
 *
 * @param <TSettings>
 *            Settings object used by callback to observe user selections
 * @param <TResult>
 *            Result object used by callback to display preview of user
 *            selections
 */
public abstract class AbstractDialog<TSettings, TResult> extends Dialog {

	/**
	 * Invoked on every refresh with the settings just read from the widgets. Its result is passed
	 * to receiveResult.
	 */
	protected final Func1<TSettings, TResult> callback;

	private Shell shell;
	/**
	 * Null after cancelClicked. Otherwise it holds the settings from the most recent refresh,
	 * which wasOkClicked and okClicked rely on.
	 */
	protected TSettings settings;
	protected GEFComposite gefComposite;
	/**
	 * True only while refresh is inside its try block. Change events arriving then are deferred
	 * instead of running refresh re-entrantly.
	 */
	private boolean refreshRunning;
	/**
	 * Set when at least one change arrived during a refresh, so several changes collapse into one
	 * extra pass.
	 */
	private boolean refreshQueued;

	protected final ChangeListener changeListener = new ChangeListener();

	/**
	 * Listener which calls {@link AbstractDialog#refreshOrQueue()}.
	 */
	public final class ChangeListener implements ModifyListener, SelectionListener {
		@Override
		public void modifyText(final ModifyEvent e) {
			refreshOrQueue();
		}

		@Override
		public void widgetSelected(final SelectionEvent e) {
			refreshOrQueue();
		}

		@Override
		public void widgetDefaultSelected(final SelectionEvent e) {
			refreshOrQueue();
		}
	}

	public AbstractDialog(final Shell parent, final int style, final Func1<TSettings, TResult> callback) {
		super(parent, style);
		this.callback = callback;
	}

	public abstract boolean open();

	protected abstract void createContents();

	/**
	 * Fills the widgets with data before the shell is displayed.
	 */
	protected abstract void initDynamicData();

	/**
	 * gefComposite is assigned by the subclass in createContents, so this only works after that
	 * has run.
	 */
	protected final void setStrand(final Strand strand) {
		gefComposite.setStrand(strand);
	}

	/**
	 * Displays the shell and starts the event loop.
	 *
	 * @param shell
	 *            The shell created by {@link #createContents()} in the
	 *            subclass.
	 */
	protected final void prepareAndDisplayShell(final Shell shell) {
		// Runs before pack so the combo contents count toward the packed size.
		initDynamicData();
		this.shell = shell;
		this.shell.layout();
		this.shell.pack();
		// pack replaces any size the subclass set. The packed size then becomes the smallest the
		// user can resize to.
		this.shell.setMinimumSize(this.shell.getSize());
		// Fills settings and the preview before the shell opens, so OK always finds settings from
		// a completed refresh.
		refresh();
		refresh();
		SWTHelper.openCenteredModalDialogAndRunEventLoop(this.shell);
	}

	/**
	 * Either refreshes immediately or sets a flag to queue an update.
	 */
	protected final void refreshOrQueue() {
		if (refreshRunning) {
			refreshQueued = true;
		} else {
			refresh();
		}
	}

	/**
	 * Re-runs the callback to generate an updated preview.
	 */
	private void refresh() {
		refreshRunning = true;
		try {
			settings = makeNewSettings();
			final TResult result = callback.run(settings);
			receiveResult(result);
		} finally {
			refreshRunning = false;
		}

		// Checked only after a pass returns normally. If the callback throws, the flag stays set
		// and the next refresh does the extra pass. The rerun reads the widgets again, so it sees
		// their latest state.
		if (refreshQueued) {
			refreshQueued = false;
			refresh();
		}
	}

	/**
	 * Creates and returns a settings object from the current state of the GUI.
	 */
	protected abstract TSettings makeNewSettings();

	/**
	 * Processes the given result object.
	 */
	protected abstract void receiveResult(TResult result);

	/**
	 * Returns whether the "OK" button was clicked and valid settings have been
	 * returned to the user.
	 */
	protected final boolean wasOkClicked() {
		if (settings != null) {
			return true;
		}
		return false;
	}

	/**
	 * Closes the dialog with a valid settings object.
	 */
	protected final void okClicked() {
		assert settings != null;
		shell.close();
	}

	/**
	 * Closes the dialog with a null settings (indicating that the user canceled
	 * the dialog).
	 */
	protected final void cancelClicked() {
		settings = null;
		shell.close();
	}
}
