/*
 * Builds and shows a modal SWT warning dialog that lists assignment and requirement
 * inconsistencies by component name. showIfNotEmpty is the entry point. It first drops assignment
 * inconsistencies whose first component is a tubing and returns if nothing is left. Otherwise it
 * builds the widgets, puts the error count into the caption, writes a numbered list of errors
 * mapped to names, and opens the dialog through SWTHelper. createContents must run before any
 * widget field is used, because it is what assigns them.
 */
package com.elralor.elralor3.persistence;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.masterdata.model.interfaces.AssignmentInconsistency;
import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.Inconsistency;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.Tubing;
import com.elralor.elralor3.model.util.Func1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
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
 * This dialog is shown when the assignments or requirements of components are
 * not unambiguous or have an opposite meaning. For example let's have a
 * component <tt>A</tt>, a component <tt>B</tt> which is compatible to
 * <tt>A</tt>, and <tt>C</tt> a component compatible to both <tt>A</tt> and
 * <tt>B</tt>. Though, <tt>B</tt> is exclusive with <tt>A</tt> and <tt>B</tt>
 * requires <tt>C</tt>. Knowing this definitions, it is not possible to derive
 * a configuration without awaking the inconsistencies of these statements.
 * Therefore these inconsistencies are reported.
 */
public final class AssignmentInconsistenciesDialog extends Dialog {

	/**
	 * Assigned only by createContents; these fields stay null until it runs.
	 */
	private Shell shell;
	private Text inconsistenciesText;
	private Composite detailsComposite;
	private Label infoTextLabel;
	private Label errorCaptionLabel;
	private Button okButton;

	private AssignmentInconsistenciesDialog() {
		// Display.getCurrent() is non-null only on the UI thread, so this constructor must be
		// called there; the active shell becomes the parent.
		super(Display.getCurrent().getActiveShell());
	}

	/**
	 * Opens this dialog only when the filtered errors list is not empty.
	 *
	 * @param errors
	 *            the errors
	 * @param dao
	 *            used to resolve the component names
	 */
	public static void showIfNotEmpty(Collection<Inconsistency<UUID>> errors, ComponentDAO dao) {
		Collection<Inconsistency<UUID>> filteredErrors = filter(errors, dao);
		if (filteredErrors.isEmpty()) {
			return;
		}

		// The caption text set in createContents is the format template used below.
		AssignmentInconsistenciesDialog dialog = new AssignmentInconsistenciesDialog();
		dialog.createContents();

		// For example, three filtered errors turn the %d placeholder into 3.
		dialog.errorCaptionLabel
				.setText(String.format(dialog.errorCaptionLabel.getText(), Integer.valueOf(filteredErrors.size())));
		dialog.inconsistenciesText.setText(generateText(filteredErrors, dao));
		dialog.okButton.setFocus();
		SWTHelper.openCenteredModalDialogAndRunEventLoop(dialog.shell);
	}

	/**
	 * Only AssignmentInconsistency entries are examined, and every other kind is kept. Only base1
	 * is checked, so an entry is hidden when its first component is a Tubing or a subtype of it.
	 */
	private static Collection<Inconsistency<UUID>> filter(Collection<Inconsistency<UUID>> errors, ComponentDAO dao) {
		// do not show assignment errors on tubings
		Collection<Inconsistency<UUID>> filtered = new ArrayList<>();
		for (Inconsistency<UUID> ic : errors) {
			if (ic instanceof AssignmentInconsistency) {
				AssignmentInconsistency<UUID> aic = (AssignmentInconsistency<UUID>) ic;
				Component base1 = dao.get(Component.class, aic.base1);
				if (Tubing.class.isAssignableFrom(base1.getClass())) {
					continue;
				}
			}
			filtered.add(ic);
		}
		return filtered;
	}

	/**
	 * Replaces every UUID in each error with that component's name through the DAO. It then sorts
	 * the name-based errors, so the final order follows the natural order of the mapped errors
	 * rather than the input order.
	 */
	private static String generateText(Collection<Inconsistency<UUID>> uuidErrors, final ComponentDAO dao) {
		// map them to errors on component names
		List<Inconsistency<String>> nameErrors = new ArrayList<>(uuidErrors.size());
		for (Inconsistency<UUID> e : uuidErrors) {
			nameErrors.add(e.map(new Func1<UUID, String>() {
				public String run(UUID parameter) {
					return dao.get(Component.class, parameter).getName();
				}
			}));
		}

		// order errors
		Collections.sort(nameErrors);

		// compose assignment text
		StringBuilder sb = new StringBuilder();
		// Numbers entries from 1 and puts a blank line after each, so two errors read "[1] first",
		// an empty line, "[2] second", an empty line.
		for (int i = 0; i < nameErrors.size(); i++) {
			String msg = nameErrors.get(i).toString();
			sb.append(String.format("[%d] %s\n\n", Integer.valueOf(i + 1), msg));
		}
		return sb.toString();
	}

	private void open() {
		createContents();
	}

	/**
	 * Create contents of the dialog.
	 */
	private void createContents() {
		// Application-modal and resizable; the 480x320 minimum keeps the text area usable when the
		// user shrinks the window.
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.RESIZE | SWT.APPLICATION_MODAL);
		shell.setMinimumSize(new Point(480, 320));
		shell.setSize(500, 412);
		shell.setText("Warnung: Probleme bei den Bauteilzuordnungen");
		// Two columns: the warning icon sits beside the caption block, and the details and button
		// rows each span both columns.
		GridLayout gl_shlWarnungProblemeBei = new GridLayout(2, false);
		gl_shlWarnungProblemeBei.marginWidth = 10;
		gl_shlWarnungProblemeBei.marginHeight = 10;
		shell.setLayout(gl_shlWarnungProblemeBei);

		Label errorImage = new Label(shell, SWT.NONE);
		errorImage.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1));
		errorImage.setImage(Display.getDefault().getSystemImage(SWT.ICON_WARNING));

		Composite descriptionComposite = new Composite(shell, SWT.NONE);
		descriptionComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		descriptionComposite.setLayout(new GridLayout(1, false));

		errorCaptionLabel = new Label(descriptionComposite, SWT.WRAP);
		errorCaptionLabel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		useBoldFont(errorCaptionLabel);
		errorCaptionLabel.setText("Es wurden %d Probleme bzgl. den Bauteilzuordnungen festgestellt.");

		infoTextLabel = new Label(descriptionComposite, SWT.WRAP);
		infoTextLabel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		infoTextLabel.setText(
				"Bitte überprüfen Sie, ob die folgenden Zuordnungen korrekt definiert sind. Die gemachten Änderungen werden trotzdem gespeichert.");

		detailsComposite = new Composite(shell, SWT.NONE);
		GridLayout gl_detailsComposite = new GridLayout(1, false);
		gl_detailsComposite.marginHeight = 0;
		gl_detailsComposite.marginWidth = 0;
		detailsComposite.setLayout(gl_detailsComposite);
		// Only this row grabs extra vertical space, so making the dialog taller enlarges the error
		// list.
		detailsComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));

		inconsistenciesText = new Text(detailsComposite,
				SWT.BORDER | SWT.WRAP | SWT.V_SCROLL | SWT.READ_ONLY | SWT.MULTI);
		GridData gd_inconsistenciesText = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		gd_inconsistenciesText.minimumHeight = 200;
		inconsistenciesText.setLayoutData(gd_inconsistenciesText);
		// Uses the font JFace registers under TEXT_FONT.
		inconsistenciesText.setFont(JFaceResources.getFont(JFaceResources.TEXT_FONT));

		Composite buttonComposite = new Composite(shell, SWT.NONE);
		GridLayout gl_buttonComposite = new GridLayout(2, false);
		gl_buttonComposite.marginWidth = 0;
		gl_buttonComposite.marginHeight = 0;
		buttonComposite.setLayout(gl_buttonComposite);
		buttonComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1));

		// Empty filler that takes the free horizontal space, pushing the OK button to the right
		// edge.
		Label dummyLabel = new Label(buttonComposite, SWT.NONE);
		dummyLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		okButton = new Button(buttonComposite, SWT.RIGHT);
		okButton.setAlignment(SWT.CENTER);
		okButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Closing the shell disposes it along with its children, which fires the bold
				// font's dispose listener.
				shell.close();
			}
		});
		okButton.setText("&OK");
	}

	/**
	 * Makes a bold copy of the first FontData of the control's current font. The new Font is an OS
	 * resource created here, so it is disposed together with the control; the old font is left
	 * alone.
	 */
	private static void useBoldFont(Control control) {
		Font oldFont = control.getFont();
		final Font newFont = new Font(control.getDisplay(), oldFont.getFontData()[0].getName(),
				oldFont.getFontData()[0].getHeight(), SWT.BOLD);
		control.setFont(newFont);
		control.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				newFont.dispose();
			}
		});
	}
}
