/*
 * Each test builds a page on a plain shell through createControl, edits its widgets and checks
 * performOk, performCancel and performDefaults against the configuration-scope node that
 * PreferenceAccessor writes to. A new page gets a new controller that reads from the store, so a
 * second page shows what was really persisted.
 */
package com.elralor.elralor3.app.bundle.ui.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.masterdata.model.interfaces.AdminCalculationParameterDAO;
import com.elralor.elralor3.model.projectdata.CalculationParameters;

import java.util.Locale;

import org.eclipse.core.runtime.preferences.ConfigurationScope;
import org.eclipse.e4.core.di.InjectorFactory;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The preference pages with their controllers on a shell, storing through PreferenceAccessor. */
public class PreferencePagesTest {

	/** What the master data answers for the administrator's calculation parameters. */
	public static class AdminParameters implements AdminCalculationParameterDAO {
		/**
		 * Static because the injector creates AdminParameters on its own; tests set the answer
		 * here, and setUp resets it to null.
		 */
		static CalculationParameters params;

		@Override
		public CalculationParameters getCalculationParameter() {
			return params;
		}

		@Override
		public void saveCalculationParameter(CalculationParameters calculationParameters) {
		}
	}

	private Shell shell;

	private static Locale locale;

	@BeforeClass
	public static void bind() {
		// as AppBundlePlugin sets it
		locale = Locale.getDefault();
		// German, as the spinners are expected to show a decimal comma; restoreLocale puts the
		// saved default back.
		Locale.setDefault(Locale.GERMAN);
		// These bindings sit on the shared default injector and stay for the rest of the JVM.
		InjectorFactory.getDefault().addBinding(IPreferenceAccessor.class).implementedBy(PreferenceAccessor.class);
		InjectorFactory.getDefault().addBinding(AdminCalculationParameterDAO.class).implementedBy(AdminParameters.class);
	}

	@AfterClass
	public static void restoreLocale() {
		Locale.setDefault(locale);
	}

	@Before
	public void setUp() throws Exception {
		// Clearing the node gives every test an empty store, so nothing from an earlier test
		// counts as stored.
		ConfigurationScope.INSTANCE.getNode(PreferenceAccessor.DEFAULT_SCOPE_PREFERENCES_ID).clear();
		AdminParameters.params = null;
		shell = new Shell(Display.getDefault());
	}

	@After
	public void tearDown() {
		shell.dispose();
	}

	private <P extends PreferencePage> P open(P page) {
		// createControl builds the contents and so runs the controller's initValues, as opening
		// the page in the dialog does.
		page.createControl(shell);
		return page;
	}

	@Test
	public void myProfileShowsWhatWasStored() {
		MyProfilePreferencePage page = open(new MyProfilePreferencePage());
		page.getTextCompany1().setText("L\u00fcftungsbau GmbH");
		page.getTextZipCode().setText("80331");
		// Index 2 of the country combo is the entry checked as Switzerland below.
		page.getComboViewerCountry().getCombo().select(2);
		assertTrue(page.performOk());

		MyProfilePreferencePage again = open(new MyProfilePreferencePage());
		assertEquals("L\u00fcftungsbau GmbH", again.getTextCompany1().getText());
		assertEquals("80331", again.getTextZipCode().getText());
		assertEquals(Messages.ProfilePreferencePage_switzerland, again.getComboViewerCountry().getCombo().getText());
	}

	@Test
	public void myProfileCancelBringsBackTheStoredValues() {
		MyProfilePreferencePage page = open(new MyProfilePreferencePage());
		page.getTextLastName().setText("Meier");
		page.performOk();
		page.getTextLastName().setText("Schulz");
		// Cancel brings back the name stored by performOk over the unsaved edit.
		page.performCancel();
		assertEquals("Meier", page.getTextLastName().getText());
	}

	@Test
	public void zipCodeTakesAtMostFiveDigits() {
		MyProfilePreferencePage page = open(new MyProfilePreferencePage());
		page.getTextZipCode().setText("123456");
		// Six digits and a letter are both refused as a whole, so the text keeps its earlier empty
		// value.
		assertEquals("", page.getTextZipCode().getText());
		page.getTextZipCode().setText("12a");
		assertEquals("", page.getTextZipCode().getText());
	}

	@Test
	public void remarksAreStoredAndDefaultsClearThem() {
		RemarksPreferencePage page = open(new RemarksPreferencePage());
		page.getTextRemarks().setText("Dachdurchf\u00fchrung pr\u00fcfen");
		assertTrue(page.performOk());
		assertEquals("Dachdurchf\u00fchrung pr\u00fcfen", open(new RemarksPreferencePage()).getTextRemarks().getText());

		// performDefaults on the first page empties its text; the store itself is not checked
		// here.
		page.performDefaults();
		assertEquals("", page.getTextRemarks().getText());
	}

	@Test
	public void calculationParametersStartFromDefaultsAndAreStored() {
		CalculationParameterPreferencePage page = open(new CalculationParameterPreferencePage());
		// Without master data the density starts at 1.2, and the tolerance spinner is disabled.
		assertEquals(1.2, SWTHelper.getSpinnerValue(page.getSpDensity()), 1e-9);
		assertFalse(page.getSpToleranceIndication().isEnabled());

		// Selection 13 reads as 1.3, so the density spinner carries one decimal digit.
		page.getSpDensity().setSelection(13);
		assertTrue(page.performOk());
		assertEquals(1.3, new PreferenceAccessor().getValueOrDefault("density", 0.0), 1e-9);
		assertEquals(1.3, SWTHelper.getSpinnerValue(open(new CalculationParameterPreferencePage()).getSpDensity()), 1e-9);
	}

	@Test
	public void calculationParameterDefaultsComeFromTheMasterData() {
		CalculationParameters cp = new CalculationParameters();
		cp.setDensity(1.1);
		cp.setFloorHeight(3.0);
		// Set before the page opens, since the controller takes its defaults from the DAO when it
		// fills the spinners.
		AdminParameters.params = cp;
		CalculationParameterPreferencePage page = open(new CalculationParameterPreferencePage());
		assertEquals(1.1, SWTHelper.getSpinnerValue(page.getSpDensity()), 1e-9);
		assertEquals(3.0, SWTHelper.getSpinnerValue(page.getSpFloorHeight()), 1e-9);
		// 2.3 times 100 is 229.99... in binary; the spinner still shows 2,30
		cp.setFloorHeight(2.3);
		assertEquals(2.3, SWTHelper.getSpinnerValue(open(new CalculationParameterPreferencePage()).getSpFloorHeight()), 1e-9);
	}

	@Test
	public void accessorKeepsStoredEmptyApartFromMissing() throws Exception {
		PreferenceAccessor accessor = new PreferenceAccessor();
		// Stored as an empty value; hasKey tells it apart from the never-stored "telephone".
		accessor.setValue("fax", "");
		accessor.setValue("floors", 4);
		accessor.flushPreference();

		// A second accessor proves that the values went through flushPreference into the store,
		// not just into the first object.
		PreferenceAccessor other = new PreferenceAccessor();
		assertEquals("", other.getValue("fax"));
		assertTrue(other.hasKey("fax"));
		assertFalse(other.hasKey("telephone"));
		assertEquals(4, other.getValueOrDefault("floors", 0));
	}
}
