/*
 * Shows an error report in a modal SWT dialog and returns false if Shift was held when the dialog
 * was closed. show blocks the caller via syncExec on the default display; the UI-thread part
 * builds the widgets, inserts the program name into placeholder texts, starts with the stack trace
 * collapsed, fixes the minimum size and runs an event loop until the shell closes. The two boolean
 * arrays are single-element in/out parameters: index 0 sets the initial checkbox state and
 * receives the user's later choices. Toggling the details checkbox calls relayout, which resizes,
 * centers and clamps the shell.
 */
package com.elralor.elralor3.app.bundle;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;

import java.awt.GraphicsEnvironment;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Anzeigen einer Fehlermeldung in einem Dialog.
 */
public final class ErrorDialog extends Dialog
{

	protected Shell shell;
	private Text stackTraceText;
	private Composite detailsComposite;
	private Button detailsCheckbox;
	private Label infoTextLabel;
	private Label solutionLabel;
	private Label errorCaptionLabel;
	/**
	 * Caller-owned single-element array; index 0 is read in createContents and overwritten by the
	 * send-report checkbox listener.
	 */
	private boolean[] sendReport;
	/**
	 * Caller-owned single-element array; index 0 is written by the attach-contact listener and
	 * reset to false whenever send-report toggles.
	 */
	private boolean[] attacheContact;
	private Button btnQuit;

	/**
	 * Zur Anzeige einer Fehlerbeschreibung.
	 *
	 * @param parent
	 * @param details
	 * @param sendReport
	 * @param attacheContact
	 *
	 * @returns false if shift key is pressed
	 */
	public static boolean show(final Shell parent, final String details, final boolean[] sendReport,
			final boolean[] attacheContact)
	{
		// Fetched here so the UI-thread code uses the same Display that syncExec runs on.
		final Display display = Display.getDefault();
		// One-element array so the anonymous Runnable can hand its result back; syncExec only
		// returns after run finishes, so ret[0] is set when read below.
		final boolean ret[] = new boolean[1];
		Display.getDefault().syncExec(new Runnable()
		{
			@Override
			public void run()
			{
				ret[0] = showDialogOnMainThread(parent, details, sendReport, attacheContact, display);
			}
		});

		return ret[0];
	}

	private static boolean showDialogOnMainThread(Shell parent, String details, boolean[] sendReport,
			boolean[] attacheContact, Display display)
	{
		// Without a parent, a new shell on the display acts as the dialog's parent.
		if (parent == null) parent = new Shell(display);

		ErrorDialog dialog = new ErrorDialog(parent);
		dialog.sendReport = sendReport;
		dialog.attacheContact = attacheContact;

		// Initialize all of the controls on the GUI
		dialog.createContents();

		// Fill in invariant texts
		dialog.shell.setText(String.format(dialog.shell.getText(), Messages.ErrorDialog_ProgramName));
		// Each text set in createContents is used as a format string with the program name as its
		// single argument.
		dialog.errorCaptionLabel.setText(String.format(dialog.errorCaptionLabel.getText(), Messages.ErrorDialog_ProgramName));
		dialog.solutionLabel.setText(String.format(dialog.solutionLabel.getText(), Messages.ErrorDialog_ProgramName));

		// Fill error message into the text widget
		dialog.stackTraceText.setText(details);

		// stackTraceText is initially invisible
		dialog.relayout(false);

		// Die aktuelle Groesse ist das Minimum. Groesser darf das Fenster
		// werden, schmaler nicht.
		dialog.shell.setMinimumSize(dialog.shell.getSize());

		// Created before the dialog opens, so it can observe modifier key state while the event
		// loop runs; unregister after reading releases it.
		SWTModifierKeys modifierKeys = new SWTModifierKeys(display);
		dialog.btnQuit.setFocus();
		SWTHelper.openCenteredModalDialog(dialog.shell);

		runEventLoopAndIgnoreExceptions(dialog);

		// Shift state as observed when the event loop returned, i.e. when the dialog was closed.
		boolean shiftPressed = modifierKeys.isShiftPressed();
		modifierKeys.unregister();

		return shiftPressed == false;
	}

	/**
	 * While an error is shown, the dialog should be (modally) opened until the
	 * user closes it. RuntimeExceptions thrown from the event loop are printed
	 * and otherwise ignored, and the event loop is resumed.
	 */
	private static void runEventLoopAndIgnoreExceptions(ErrorDialog dialog)
	{
		// A RuntimeException escaping runEventLoop restarts the loop instead of closing the
		// dialog; only a normal return of runEventLoop ends it.
		while (true) {
			try {
				SWTHelper.runEventLoop(dialog.shell);
				break; // Normal program exit
			} catch (RuntimeException e) {
				System.err.println("Event loop exception while error dialog is open:");
				e.printStackTrace();
				// Ignore
			}
		}
	}

	private ErrorDialog(Shell parent)
	{
		super(parent);
	}

	/**
	 * Only builds the widgets; it does not open the shell or run an event loop.
	 */
	private void open()
	{
		createContents();
	}

	/**
	 * @param showDetails
	 *            true if the details should be visible, false otherwise
	 */
	private void relayout(boolean showDetails)
	{
		// The text widget is included only when shown
		((GridData) stackTraceText.getLayoutData()).exclude = !showDetails;
		// exclude removes the text from GridLayout's size computation and setVisible hides it;
		// together they let the shell shrink when details are collapsed.
		stackTraceText.setVisible(showDetails);

		// Layout the details composite
		detailsComposite.layout(true, true);

		// Get the bounds with centered x/y values
		Rectangle bounds = getShellSize();
		// Replaces x and y of the computed size with centered coordinates, which fitIntoScreen may
		// then correct.
		centerBounds(bounds);

		// Fit into the screen if necessary
		fitIntoScreen(bounds);

		shell.setLocation(bounds.x, bounds.y);
		// Applies the recomputed height, so the window grows when details are shown and shrinks
		// when hidden.
		shell.setSize(bounds.width, bounds.height); // for showDetails

		// Lays out again after the resize so children fill the new size.
		shell.layout(true, true); // also for showDetails
	}

	private static void fitIntoScreen(Rectangle bounds)
	{
		Rectangle screenBounds = getScreenBounds();
		// Only the vertical position is corrected: if the window sticks out below the screen or
		// starts above it, its top is moved to the screen top, e.g. screen y=0, height 1000 and
		// bounds y=-20 give y=0.
		if ((bounds.y + bounds.height) > (screenBounds.y + screenBounds.height) || bounds.y < screenBounds.y) {
			bounds.y = screenBounds.y;
		}
	}

	private static void centerBounds(Rectangle bounds)
	{
		Rectangle parentBounds = getScreenBounds();
		// Example with screen x=0, width 1920 and dialog width 500: x = (0 + 1920 - 500) / 2 =
		// 710.
		bounds.x = (parentBounds.x + parentBounds.width - bounds.width) / 2;
		bounds.y = (parentBounds.y + parentBounds.height - bounds.height) / 2;
	}

	private Rectangle getShellSize()
	{
		// Horizontal size is fixed
		Point size = shell.getSize();

		// Vertical size is computed dynamically
		Point newSize = shell.computeSize(size.x, SWT.DEFAULT);
		// Adds the details checkbox's preferred height on top of the computed shell height.
		newSize.y += detailsCheckbox.computeSize(SWT.DEFAULT, SWT.DEFAULT).y;

		// Limit to the max. available screen size
		newSize.y = Math.min(newSize.y, getScreenBounds().height);

		return new Rectangle(0, 0, size.x, newSize.y);
	}

	/**
	 * Attempt to get the largest screen size. If the menu bar is horizontal,
	 * for example, the height might be decreased.
	 */
	private static Rectangle getScreenBounds()
	{
		// AWT maximum window bounds are the usable screen area without taskbars or menu bars;
		// copied into an SWT Rectangle for the layout code.
		java.awt.Rectangle bounds = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
		return new Rectangle(bounds.x, bounds.y, bounds.width, bounds.height);
	}

	/**
	 * Create contents of the dialog.
	 */
	private void createContents()
	{
		// The 500 width given below stays fixed, since getShellSize only recomputes the height.
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL | SWT.RESIZE);
		shell.setSize(500, 412);
		shell.setText(Messages.ErrorDialog_Caption);
		GridLayout gl_shell = new GridLayout(2, false);
		gl_shell.marginWidth = 10;
		gl_shell.marginHeight = 10;
		shell.setLayout(gl_shell);

		Label errorImage = new Label(shell, SWT.NONE);
		errorImage.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1));
		errorImage.setImage(Display.getDefault().getSystemImage(SWT.ICON_ERROR));

		Composite descriptionComposite = new Composite(shell, SWT.NONE);
		descriptionComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		descriptionComposite.setLayout(new GridLayout(1, false));

		errorCaptionLabel = new Label(descriptionComposite, SWT.WRAP);
		errorCaptionLabel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		useBoldFont(errorCaptionLabel);
		errorCaptionLabel.setText(Messages.ErrorDialog_ErrorText);

		infoTextLabel = new Label(descriptionComposite, SWT.WRAP);
		infoTextLabel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		infoTextLabel.setText(Messages.ErrorDialog_Bug);

		Label solutionsCaptionLabel = new Label(descriptionComposite, SWT.NONE);
		useBoldFont(solutionsCaptionLabel);
		solutionsCaptionLabel.setText(Messages.ErrorDialog_SolutionCaption);

		solutionLabel = new Label(descriptionComposite, SWT.WRAP);
		solutionLabel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		solutionLabel.setText(Messages.ErrorDialog_SolutionText);

		detailsComposite = new Composite(shell, SWT.NONE);
		GridLayout gl_detailsComposite = new GridLayout(1, false);
		gl_detailsComposite.marginHeight = 0;
		gl_detailsComposite.marginWidth = 0;
		detailsComposite.setLayout(gl_detailsComposite);
		detailsComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));

		detailsCheckbox = new Button(detailsComposite, SWT.CHECK);
		detailsCheckbox.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		detailsCheckbox.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				relayout(detailsCheckbox.getSelection());
			}
		});
		detailsCheckbox.setText(Messages.ErrorDialog_Details);

		stackTraceText = new Text(detailsComposite, SWT.READ_ONLY | SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		GridData gd_stackTraceText = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		// Keeps the stack trace area at least 200 pixels tall when details are shown.
		gd_stackTraceText.minimumHeight = 200;
		stackTraceText.setLayoutData(gd_stackTraceText);
		stackTraceText.setFont(JFaceResources.getFont("org.eclipse.jface.textfont"));

		Composite buttonComposite = new Composite(shell, SWT.NONE);
		GridLayout gl_buttonComposite = new GridLayout(2, false);
		gl_buttonComposite.marginWidth = 0;
		gl_buttonComposite.marginHeight = 0;
		buttonComposite.setLayout(gl_buttonComposite);
		buttonComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1));

		Button sendReportCheckbox = new Button(buttonComposite, SWT.CHECK);
		// Reads index 0, so both arrays need at least one element before createContents runs.
		sendReportCheckbox.setSelection(sendReport[0]);
		sendReportCheckbox.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 2, 1));
		sendReportCheckbox.setText(Messages.ErrorDialog_btnFehlerbericht_text);

		Button attachContactCheckbox = new Button(buttonComposite, SWT.CHECK);
		attachContactCheckbox.setSelection(attacheContact[0]);
		attachContactCheckbox.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
		attachContactCheckbox.setText(Messages.ErrorDialog_btnAttachContact_text);
		// Attaching contact data is only selectable while sending a report is selected.
		attachContactCheckbox.setEnabled(sendReport[0]);
		attachContactCheckbox.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				attacheContact[0] = attachContactCheckbox.getSelection();
			}
		});

		sendReportCheckbox.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				// Every toggle writes the new state back and clears the attach-contact choice in
				// both the widget and the caller's array.
				sendReport[0] = sendReportCheckbox.getSelection();
				attachContactCheckbox.setEnabled(sendReport[0]);
				attachContactCheckbox.setSelection(false);
				attacheContact[0] = false;
			}

		});

		btnQuit = new Button(buttonComposite, SWT.RIGHT);
		btnQuit.setAlignment(SWT.CENTER);
		btnQuit.addSelectionListener(new SelectionAdapter()
		{

			@Override
			public void widgetSelected(SelectionEvent e)
			{
				// Closing the shell ends the event loop, which returns control to
				// showDialogOnMainThread.
				shell.close();
			}

		});
		btnQuit.setText(Messages.ErrorDialog_QuitButton);
	}

	private static void useBoldFont(Control control)
	{
		final Font oldFont = control.getFont();
		// Bold copy of the control's current font, built from the name and height of its first
		// FontData.
		final Font newFont = new Font(control.getDisplay(), oldFont.getFontData()[0].getName(), oldFont.getFontData()[0].getHeight(),
				SWT.BOLD);
		control.setFont(newFont);
		control.addDisposeListener(new DisposeListener()
		{
			@Override
			public void widgetDisposed(DisposeEvent e)
			{
				// The font created above is owned by this control and freed when the control is
				// disposed.
				newFont.dispose();
			}
		});
	}

	public Text getStackTraceText()
	{
		// Null until createContents has run.
		return stackTraceText;
	}
}
