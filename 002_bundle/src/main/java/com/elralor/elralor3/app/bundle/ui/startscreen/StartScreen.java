/*
 * Shows a start page that lets the user pick a first action, or, once that has been done, only a
 * large application icon. The constructor reads a stored skip flag to choose between the two
 * views. Pressing Next opens the preferences dialog. On confirm, it persists the skip flag, and it
 * also persists the create-project flag for the first choice, before switching perspective
 * according to the combo.
 */
package com.elralor.elralor3.app.bundle.ui.startscreen;

import com.elralor.elralor3.app.bundle.handlers.OpenPreferencesHandler;
import com.elralor.elralor3.app.bundle.ui.preferences.PreferenceAccessor;
import com.elralor.elralor3.app.bundle.ui.util.PerspectiveService;
import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;

import javax.inject.Inject;

import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.osgi.service.prefs.BackingStoreException;

public class StartScreen {
	/**
	 * Set to true only after the preferences dialog is confirmed from this screen; later
	 * constructions then show only the icon.
	 */
	private static final String SKIP_START_SCREEN_PREFERENCE_KEY = "skipStartScreen";
	/**
	 * Written as true only when the new-project choice is confirmed.
	 */
	public static final String CREATE_PROJECT_PREFERENCE_KEY = "startScreenCreateProject";

	private static final String MASTER_DATA_READ_PERSPECTIVE_ID = "com.elralor.elralor3.masterdata.ui.perspective.masterdataview";
	private static final String GRAPHICAL_EDITOR_PERSPECTIVE_ID = "com.elralor.elralor3.app.bundle.perspectivestack.gef";

	public static final String ID = StartScreen.class.getCanonicalName();

	private final PreferenceManager prefManager;
	private final PreferenceAccessor pAccessor;
	private final PerspectiveService pService;
	private final Shell shell;
	/**
	 * Null in the skip view. performNext runs only from the Next button, which exists only in the
	 * full view, so it is never called with a null combo.
	 */
	private final Combo actionCombo;

	@Inject
	public StartScreen(final Composite parent, final Shell shell, final PreferenceAccessor pAccessor,
			final PreferenceManager prefManager, final PerspectiveService pService) {
		this.shell = shell;
		this.pAccessor = pAccessor;
		this.prefManager = prefManager;
		this.pService = pService;

		parent.setLayout(new GridLayout());
		final GridData layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
		// Defaults to false, so the full start page is shown until the flag has been stored.
		final boolean skipStartScreenPreference = pAccessor.getValueOrDefault(SKIP_START_SCREEN_PREFERENCE_KEY, false);
		if (skipStartScreenPreference) {
			this.actionCombo = null;
			parent.setLayoutData(layoutData);

			// Only show the application icon when the start screen is skipped
			ImageDescriptor img = ImageDescriptor.createFromFile(this.getClass(), "/icons/window_icon.png");
			// The image is scaled to 128 by 128 pixels before it is shown.
			SWTHelper.createImageLabel(parent, img.getImageData().scaledTo(128, 128));
			return;
		}
		final ScrolledForm form = new ScrolledForm(parent);
		form.setLayout(new GridLayout());
		form.setLayoutData(layoutData);
		final Composite body = form.getBody();
		body.setLayout(new GridLayout());
		body.setLayoutData(layoutData);

		Label message = SWTHelper.createLabel(body, Messages.StartScreen_Name);
		message.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false, 1, 1));
		SWTHelper.setFontStyle(message, 26, SWT.BOLD);
		SWTHelper.createEmptyLabel(body);
		SWTHelper.createEmptyLabel(body);

		message = SWTHelper.createLabel(body, Messages.StartScreen_WelcomeText);
		SWTHelper.setFontStyle(message, 13, SWT.BOLD);
		SWTHelper.createEmptyLabel(body);

		SWTHelper.createLabel(body, Messages.StartScreen_BeginAdvice);
		// Item order is significant: performNext maps index 0 to the graphical editor and index 1
		// to the master-data view. Selecting 0 makes new project the default.
		this.actionCombo = new Combo(body, SWT.READ_ONLY);
		actionCombo.add(Messages.StartScreen_SwtichToNewProjectAction);
		actionCombo.add(Messages.StartScreen_SwitchToMasterDataView);
		actionCombo.select(0);

		SWTHelper.createLabel(body, Messages.StartScreen_Greetings);

		final Button nextButton = SWTHelper.createButton(body, Messages.StartScreen_Next);
		nextButton.setLayoutData(new GridData(SWT.RIGHT));
		// Both a normal click and default selection, such as pressing Enter, run the same action.
		nextButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				performNext();
			}

			@Override
			public void widgetDefaultSelected(final SelectionEvent e) {
				performNext();
			}
		});

	}

	/**
	 * Only answer 0 leads anywhere. Answer 1, which the inline note marks as Cancel, and any other
	 * value leave the screen as it is.
	 */
	protected void performNext() {
		// Call the preferences handler
		final int answer = new OpenPreferencesHandler().execute(shell, prefManager);
		switch (answer) {

		// When the user has made his preference modifications switch to the
		// next window depending on the value of {@link actionCombo}
		case 0:
			// The flag is flushed at once so it persists. On a BackingStoreException the trace is
			// printed and the perspective switch still goes ahead.
			try {
				pAccessor.setValue(SKIP_START_SCREEN_PREFERENCE_KEY, true);
				pAccessor.flushPreference();
			} catch (BackingStoreException e) {
				e.printStackTrace();
			}

			switch (actionCombo.getSelectionIndex()) {
			case 0:
				// Choosing a new project also records that choice before the graphical editor
				// perspective is selected.
				try {
					pAccessor.setValue(CREATE_PROJECT_PREFERENCE_KEY, true);
					pAccessor.flushPreference();
				} catch (BackingStoreException e) {
					e.printStackTrace();
				}
				pService.setSelected(GRAPHICAL_EDITOR_PERSPECTIVE_ID);
				break;
			case 1:
				pService.setSelected(MASTER_DATA_READ_PERSPECTIVE_ID);
				break;
			// Reached only for an index other than 0 or 1, such as -1 when nothing is selected.
			// Nothing is switched; it only writes to standard error.
			default:
				System.err.println("default // unknown case");
				break;
			}
			break;

		// If the user presses "Cancel" don't do anything
		case 1: // 1 = Cancel button
		default:
			break;
		}
	}
}
