/*
 * Exercises the crash path from outside the application. An SWT timer presses the buttons of any
 * error dialog that opens. The entry count of a temporary OSGi configuration area shows whether a
 * dialog was handled. The mail test starts a second JVM that runs this class's main. That main
 * binds local mail data, a fixed strand dump and preferences into the injector, then calls
 * showErrorAndQuit. A local GreenMail SMTP server receives the report, and the test checks its
 * body. The SMTP port reaches the child through the smtpPort system property.
 */
package com.elralor.elralor3.app.bundle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elralor.elralor3.app.bundle.ui.preferences.IPreferenceAccessor;
import com.elralor.elralor3.app.bundle.ui.preferences.PreferenceAccessor;
import com.elralor.elralor3.masterdata.model.interfaces.MailDAO;
import com.elralor.elralor3.masterdata.model.interfaces.StrandDumper;
import com.elralor.elralor3.model.mailData.MailData;
import com.elralor.elralor3.model.mailData.MailProvider;
import com.elralor.elralor3.model.projectdata.Strand;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.e4.core.di.InjectorFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.osgi.service.log.LogService;

/** The crash path: which logged statuses open the error dialog, "continue", and the mailed report. */
public class CrashReportTest {

	/**
	 * Each test gets a fresh root, which serves as the OSGi configuration area whose entries are
	 * counted.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** mail_data as the data bundle holds it, with GreenMail's port. */
	public static class LocalMail implements MailDAO {
		@Override
		public MailData load() {
			MailData md = new MailData();
			md.setMailProvider(MailProvider.SMTP);
			md.setSmtpServer("localhost");
			// The child JVM is started with -DsmtpPort set to GreenMail's port, so the mail goes
			// to the local server.
			md.setSmtpPort(Integer.getInteger("smtpPort"));
			md.setUseSsl(false);
			md.setStartTlsRequired(false);
			md.setSenderAdress("elralor@localhost");
			md.setReceiverAdress("support@localhost");
			md.setMailUsername("elralor@localhost");
			md.setClientSecret(Base64.getEncoder().encode("token".getBytes()));
			return md;
		}

		/**
		 * Does nothing, because the tests only read mail data.
		 */
		@Override
		public void save(MailData mailData) {
		}
	}

	/** What the strand editor would dump for the open strand. */
	public static class OpenStrand implements StrandDumper {
		@Override
		public String dump() {
			// The leading spaces matter: the mail test looks for exactly this text on the line
			// after "Currently opened strands:".
			return "  <Strang 1>";
		}

		@Override
		public String dump(Strand strand) {
			return dump();
		}
	}

	/** Ticks "send" and the contact box of each dialog that opens, then presses its button. */
	private static void answerDialogs(Display display, boolean holdShift) {
		// The task re-arms itself every 200 ms for the life of the display, so dialogs that open
		// later are answered too. Timer tasks run only while the UI thread dispatches events, for
		// example while a modal dialog spins its loop.
		display.timerExec(200, new Runnable() {
			@Override
			public void run() {
				for (Shell shell : display.getShells()) {
					if (shell.isVisible()) {
						press(shell, holdShift);
					}
				}
				display.timerExec(200, this);
			}
		});
	}

	private static void press(Composite parent, boolean holdShift) {
		for (Control control : parent.getChildren()) {
			// Once a control is disposed, for example because an earlier press closed the dialog,
			// the walk stops for this parent, since touching disposed widgets throws.
			if (control.isDisposed()) {
				return;
			}
			if (control instanceof Composite) {
				press((Composite) control, holdShift);
			} else if (control instanceof Button) {
				Button button = (Button) control;
				String text = button.getText();
				// setSelection alone fires no event, so Selection is sent by hand for the
				// listeners to see the ticked report and contact boxes.
				if (text.equals(Messages.ErrorDialog_btnFehlerbericht_text) || text.equals(Messages.ErrorDialog_btnAttachContact_text)) {
					button.setSelection(true);
					button.notifyListeners(SWT.Selection, new Event());
				} else if (text.equals(Messages.ErrorDialog_QuitButton)) {
					// With holdShift, a SHIFT KeyDown reaches the quit button before its
					// Selection. The logging tests rely on this to keep the JVM alive. No KeyUp
					// follows.
					Event shift = new Event();
					shift.keyCode = SWT.SHIFT;
					if (holdShift) {
						button.notifyListeners(SWT.KeyDown, shift);
					}
					button.notifyListeners(SWT.Selection, new Event());
				}
			}
		}
	}

	/** Runs in a JVM of its own, as sending the report ends the process. */
	public static void main(String[] args) {
		// The bindings must exist before the dialog asks the injector for these services.
		InjectorFactory.getDefault().addBinding(MailDAO.class).implementedBy(LocalMail.class);
		InjectorFactory.getDefault().addBinding(StrandDumper.class).implementedBy(OpenStrand.class);
		InjectorFactory.getDefault().addBinding(IPreferenceAccessor.class).implementedBy(PreferenceAccessor.class);
		// The mail test expects this stored last name to appear in the report body.
		new PreferenceAccessor().setValue("lastName", "Musterfrau");
		// No shift is held here, so pressing quit ends this child process.
		answerDialogs(Display.getDefault(), false);
		// The IOException is the cause, and the mail test expects its line to come before the
		// outer exception's line.
		ErrorDialogController.showErrorAndQuit(new IllegalStateException("outer", new IOException("inner")));
	}

	@Test
	public void sendMailsTheReportWithStrandAndContactToTheSmtpServer() throws Exception {
		// Port 0 lets the system pick a free port, which is read back after start.
		GreenMail smtp = new GreenMail(new ServerSetup(0, "localhost", ServerSetup.PROTOCOL_SMTP));
		smtp.start();
		try {
			String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
			// The child runs this class with the same classpath, the server's port and the tmp
			// root as configuration area. Its output is discarded.
			Process app = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
					"-DsmtpPort=" + smtp.getSmtp().getPort(), "-Dosgi.configuration.area=" + tmp.getRoot().toURI(),
					getClass().getName()).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
			// waitFor returns false if the child is still running after two minutes.
			assertTrue(app.waitFor(2, TimeUnit.MINUTES));
			assertEquals(1, tmp.getRoot().list().length);

			assertTrue(smtp.waitForIncomingEmail(1));
			// CRLF line ends are turned into LF so the searches below can use "\n".
			String body = ((String) smtp.getReceivedMessages()[0].getContent()).replace("\r\n", "\n");
			assertTrue(body.indexOf("java.io.IOException: inner") < body.indexOf("java.lang.IllegalStateException: outer"));
			// "Reference Handler" is a standard JVM thread name, so finding it shows that a thread
			// dump is included.
			assertTrue(body.contains("Reference Handler"));
			assertTrue(body.contains("Currently opened strands:\n  <Strang 1>"));
			assertTrue(body.contains("Musterfrau"));
		} finally {
			smtp.stop();
		}
	}

	@Test
	public void onlyErrorsWithAnExceptionOpenTheDialogAndShiftKeepsTheProgramRunning() throws Exception {
		File area = tmp.newFolder();
		// Points the configuration area at an empty folder, so its entry count shows whether a
		// dialog was handled.
		System.setProperty("osgi.configuration.area", area.toURI().toString());
		// Loads the class nested in ElralorApplication under the binary name $1 and builds it
		// through its no-argument constructor, to get the ILogListener.
		ILogListener listener = (ILogListener) Class.forName(ElralorApplication.class.getName() + "$1")
				.getDeclaredConstructor().newInstance();
		answerDialogs(Display.getDefault(), true);

		// None of these four statuses may leave an entry: a p2 bundle error, an error whose
		// exception wraps an IOException, an error with no exception, and an info status.
		listener.logging(new Status(IStatus.ERROR, "org.eclipse.equinox.p2.core", "p2", new IOException()), null);
		listener.logging(new Status(IStatus.ERROR, "x", "m", new RuntimeException(new IOException("ignore me"))), null);
		listener.logging(new Status(IStatus.ERROR, "x", "no exception"), null);
		listener.logging(new Status(IStatus.INFO, "x", "m", new IOException()), null);
		assertEquals(0, area.list().length);

		// A warning that carries an exception does open the dialog, so its entry count goes from 0
		// to 1.
		listener.logging(new Status(IStatus.WARNING, "x", "m", new IOException("broken")), null);
		assertEquals(1, area.list().length);
	}

	@Test
	public void anErrorReachesTheWrappedLogBeforeTheDialogOpens() throws Exception {
		System.setProperty("osgi.configuration.area", tmp.newFolder().toURI().toString());
		List<Object> logged = new ArrayList<>();
		// The proxy records the second argument of each LogService call, which for log(int,
		// String, Throwable) is the message.
		LogService wrapped = (LogService) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { LogService.class }, (proxy, method, args) -> {
					logged.add(args[1]);
					return null;
				});
		List<Integer> loggedWhenTheDialogShows = new ArrayList<>();
		Display display = Display.getDefault();
		// Records how many messages had reached the wrapped log each time any widget is shown.
		Listener onShow = e -> loggedWhenTheDialogShows.add(logged.size());
		display.addFilter(SWT.Show, onShow);
		answerDialogs(display, true);

		new LogServiceErrorDecorator(wrapped).log(LogService.LOG_ERROR, "m", new IOException("broken"));

		// Removing the filter keeps it from firing in later tests that share Display.getDefault().
		display.removeFilter(SWT.Show, onShow);
		// The first show saw exactly one logged message, so the wrapped log ran before the dialog
		// appeared.
		assertEquals(Integer.valueOf(1), loggedWhenTheDialogShows.get(0));
	}
}
