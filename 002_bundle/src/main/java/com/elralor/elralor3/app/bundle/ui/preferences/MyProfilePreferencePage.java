/*
 * Builds the "My Profile" form: an address group and a contact group of text fields and read-only
 * combos, followed by a note group. The controller is created through Eclipse dependency injection
 * with this page in its context. After all widgets exist, createContents calls the controller's
 * initValues, which fills them through the getters below. Verify listeners limit the zip code to
 * at most five digits and restrict telephone and fax to a phone-number pattern.
 */
package com.elralor.elralor3.app.bundle.ui.preferences;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Displays "My Profile" settings page.
 */

public class MyProfilePreferencePage extends AbstractPreferencePage<MyProfilePreferencePageController> {

	/**
	 * Widget fields stay null until createContents assigns them, so the getters return null if
	 * called before then.
	 */
	private Text textCompany1;
	private Text textCompany2;
	private Text textStreet;
	private Text textZipCode;
	private Text textLocality;
	private ComboViewer comboViewerCountry;
	private ComboViewer comboViewerForm;
	private Text textTitle;
	private Text textFirstName;
	private Text textLastName;
	private Text textTelephone;
	private Text textFax;
	private Text textEmail;


	/**
	 * Uses the localized profile text as the page title.
	 */
	public MyProfilePreferencePage() {
		this(Messages.ProfilePreferencePage_myProfile);
	}

	public MyProfilePreferencePage(String title) {
		super(title);
	}


	@Override
	protected MyProfilePreferencePageController initController() {

		// A new context holds this page keyed by its class, so the controller's injected
		// constructor receives this exact instance as its page parameter.
		IEclipseContext context = EclipseContextFactory.create();
		context.set(MyProfilePreferencePage.class, this);
		return ContextInjectionFactory.make(MyProfilePreferencePageController.class, context);

	}

	@Override
	protected Control createContentsInternal(Composite parent) {

		// createContents also gives the parent a one-column GridLayout, so the note group added
		// next sits below the address and contact groups.
		Control control = createContents(parent, Messages.ProfilePreferencePage_addressLabel);
		
		Group groupNote = new Group(parent, SWT.NONE);
		groupNote.setLayout(new GridLayout(1, false));
		groupNote.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		groupNote.setText(Messages.ProfilePreferencePage_noteHeader);
		
		Label labelNote = new Label (groupNote, SWT.NONE);
		labelNote.setText(Messages.ProfilePreferencePage_noteLabel);
		
		return control;
	}

	protected Control createContents(Composite parent, String addressLabel) {
		// One column, so the address, contact and note groups stack vertically, each filling the
		// width through its GridData.
		parent.setLayout(new GridLayout());

		// GROUP ADDRESS
		Group groupAddress = new Group(parent, SWT.NONE);
		// Five equal-width columns: each row is a one-column label followed by a field spanning
		// the other four.
		groupAddress.setLayout(new GridLayout(5, true));
		groupAddress.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		groupAddress.setText(addressLabel);

		// LABEL COMPANY
		Label labelCompany = new Label(groupAddress, SWT.NONE);
		labelCompany.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
		labelCompany.setText(Messages.ProfilePreferencePage_companyLabel);

		// TEXT COMPANY1
		textCompany1 = new Text(groupAddress, SWT.BORDER);
		textCompany1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		// The empty label fills the label column, so the second company field starts the next row
		// directly beneath the first.
		Label placeholder = new Label(groupAddress, SWT.NONE);
		placeholder.setText("");
		// TEXT COMPANY2
		textCompany2 = new Text(groupAddress, SWT.BORDER);
		textCompany2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		// LABEL STREET
		Label labelStreet = new Label(groupAddress, SWT.NONE);
		labelStreet.setText(Messages.ProfilePreferencePage_streetLabel);

		// TEXT STREET
		textStreet = new Text(groupAddress, SWT.BORDER);
		textStreet.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		// LABEL ZIP CODE
		Label labelZipCode = new Label(groupAddress, SWT.NONE);
		labelZipCode.setText(Messages.ProfilePreferencePage_zipCodeLabel);

		// TEXT ZIP CODE
		textZipCode = new Text(groupAddress, SWT.BORDER);
		textZipCode.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		// Verify listener to reject input with more than five digits
		textZipCode.addVerifyListener(new VerifyListener() {
			@Override
			public void verifyText(VerifyEvent e) {
				Text input = (Text) e.widget;
				String oldText = input.getText();
				// Builds the text as it would be after the edit by splicing e.text over the range
				// start to end. For example, old "123" with "4" typed at start 3, end 3 gives
				// "1234".
				String newText = oldText.substring(0, e.start) + e.text + oldText.substring(e.end);

				try {
					// Case: delete all input
					if (newText.length() == 0) {
						e.doit = true;
						return;
					}
					// Verify max five digits
					if (newText.length() > 5) {
						e.doit = false;
					}
					// Text that is not a valid Integer, such as "12a", throws and is rejected; the
					// parsed value itself is discarded.
					Integer.valueOf(newText);
				} catch (NumberFormatException ex) {
					e.doit = false;
				}
			}
		});

		// LABEL LOCALITY
		Label labelLocality = new Label(groupAddress, SWT.NONE);
		labelLocality.setText(Messages.ProfilePreferencePage_localityLabel);

		// TEXT LOCALITY
		textLocality = new Text(groupAddress, SWT.BORDER);
		textLocality.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		// LABEL COUNTRY
		Label labelCountry = new Label(groupAddress, SWT.NONE);
		labelCountry.setText(Messages.ProfilePreferencePage_countryLabel);

		// Combo with viewer COUNTRY
		comboViewerCountry = new ComboViewer(groupAddress, SWT.READ_ONLY);
		Combo comboCountry = comboViewerCountry.getCombo();
		comboCountry.setEnabled(true);
		comboCountry.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		// GROUP CONTACT
		Group groupContact = new Group(parent, SWT.NONE);
		// Four columns of unequal width. Form/title and first/last name each put two label-field
		// pairs on a row. Telephone, fax and email each take a row, with the field spanning three
		// columns.
		groupContact.setLayout(new GridLayout(4, false));
		groupContact.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		groupContact.setText(Messages.ProfilePreferencePage_contactLabel);

		// LABEL FORM
		Label labelForm = new Label(groupContact, SWT.NONE);
		labelForm.setText(Messages.ProfilePreferencePage_form);

		// Combo with viewer FORM
		comboViewerForm = new ComboViewer(groupContact, SWT.READ_ONLY);
		Combo comboForm = comboViewerForm.getCombo();
		comboForm.setEnabled(true);
		comboForm.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		// LABEL TITLE
		Label labelTitle = new Label(groupContact, SWT.NONE);
		labelTitle.setText(Messages.ProfilePreferencePage_title);

		// TEXT TITLE
		textTitle = new Text(groupContact, SWT.BORDER);
		textTitle.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		// LABEL FIRST NAME
		Label labelFirstName = new Label(groupContact, SWT.NONE);
		labelFirstName.setText(Messages.ProfilePreferencePage_firstName);

		// TEXT FIRST NAME
		textFirstName = new Text(groupContact, SWT.BORDER);
		textFirstName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		// LABEL LAST NAME
		Label labelLastName = new Label(groupContact, SWT.NONE);
		labelLastName.setText(Messages.ProfilePreferencePage_lastName);

		// TEXT LAST NAME
		textLastName = new Text(groupContact, SWT.BORDER);
		textLastName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		// LABEL TELEPHONE
		Label labelTelephone = new Label(groupContact, SWT.NONE);
		labelTelephone.setText(Messages.ProfilePreferencePage_telephoneLabel);

		// TEXT TELEPHONE
		textTelephone = new Text(groupContact, SWT.BORDER);
		textTelephone.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		// Telephone and fax each get their own listener instance, because every call to
		// getPhoneNumberVerifyListener creates a new one.
		textTelephone.addVerifyListener(getPhoneNumberVerifyListener());

		// LABEL FAX
		Label labelFax = new Label(groupContact, SWT.NONE);
		labelFax.setText(Messages.ProfilePreferencePage_faxLabel);

		// TEXT FAX
		textFax = new Text(groupContact, SWT.BORDER);
		textFax.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		textFax.addVerifyListener(getPhoneNumberVerifyListener());

		// LABEL EMAIL
		Label labelEmail = new Label(groupContact, SWT.NONE);
		labelEmail.setText(Messages.ProfilePreferencePage_emailLabel);

		// TEXT EMAIL
		textEmail = new Text(groupContact, SWT.BORDER);
		textEmail.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

		// Must stay after every widget is created, because the controller writes the initial
		// values through this page's getters.
		controller.initValues();


		// Returns the parent composite itself, which createContentsInternal passes on as the
		// page's control.
		return parent;
	}

	// Verify listener for telephone and fax numbers
	private static VerifyListener getPhoneNumberVerifyListener() {
		VerifyListener listener = new VerifyListener() {
			@Override
			public void verifyText(VerifyEvent e) {
				Text input = (Text) e.widget;
				String oldText = input.getText();
				// The same splicing as in the zip listener gives the text as it would be after the
				// edit.
				String newText = oldText.substring(0, e.start) + e.text + oldText.substring(e.end);

				if (newText.length() == 0) {
					e.doit = true;
					return;
				}

				// A lone "+" has to be accepted here, because the pattern below needs at least one
				// digit after the plus. A lone digit would match the pattern anyway.
				if (newText.length() == 1 && newText.matches("[0-9\\+]")) {
					e.doit = true;
					return;
				}

				// The pattern allows an optional leading plus, one or more digits, at most one
				// slash or hyphen, then optional digits. So "+49/1234" and "0711-" pass, while
				// "12--3" and "+/" fail.
				Pattern regexPattern = Pattern.compile("\\+?[0-9]+[/-]?[0-9]*");
				Matcher regexMatcher = regexPattern.matcher(newText);

				// Only a mismatch vetoes the edit; matching text leaves doit at its incoming
				// value.
				if (!regexMatcher.matches()) {
					e.doit = false;
				}

			}
		};
		return listener;
	}

	@Override
	protected Point doComputeSize() {
		// Preferred size is 400 by 425 multiplied by the inherited scaleFactor; a factor of 2
		// gives 800 by 850.
		return new Point(400 * scaleFactor, 425 * scaleFactor);
	}

	/**
	 * These accessors let the controller reach the widgets: it fills them in setUiValues and reads
	 * them in flushValues.
	 */
	public Text getTextCompany1() {
		return textCompany1;
	}

	public Text getTextCompany2() {
		return textCompany2;
	}

	public Text getTextStreet() {
		return textStreet;
	}


	public Text getTextZipCode() {
		return textZipCode;
	}


	public Text getTextLocality() {
		return textLocality;
	}


	public ComboViewer getComboViewerCountry() {
		return comboViewerCountry;
	}


	public ComboViewer getComboViewerForm() {
		return comboViewerForm;
	}


	public Text getTextTitle() {
		return textTitle;
	}


	public Text getTextFirstName() {
		return textFirstName;
	}


	public Text getTextLastName() {
		return textLastName;
	}


	public Text getTextTelephone() {
		return textTelephone;
	}


	public Text getTextFax() {
		return textFax;
	}


	public Text getTextEmail() {
		return textEmail;
	}

}
