/*
 * Handles fatal errors. showErrorAndQuit snapshots all thread stacks and finds the active
 * workbench shell. Guarded by a one-permit semaphore, it builds a text crash report, writes it to
 * a crash log, shows ErrorDialog, and optionally mails the report through ElralorMail before
 * exiting the JVM. The report lists the exception's cause chain, the time, the current thread,
 * other threads' stacks, a strand dump, selected system properties, and the OSGi bundles as a
 * padded table. main sends ten failing threads through the same path.
 */
package com.elralor.elralor3.app.bundle;

import com.elralor.elralor3.app.bundle.ui.preferences.IPreferenceAccessor;
import com.elralor.elralor3.app.bundle.ui.preferences.MyProfilePreferencePageController;
import com.elralor.elralor3.masterdata.model.interfaces.MailDAO;
import com.elralor.elralor3.masterdata.model.interfaces.StrandDumper;
import com.elralor.elralor3.model.mailData.MailData;
import com.elralor.elralor3.model.util.ExceptionUtils;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.Semaphore;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.di.IInjector;
import org.eclipse.e4.core.di.InjectorFactory;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

public final class ErrorDialogController {

	/**
	 * The single permit is held while a dialog is open. It is released only when the user chooses
	 * not to quit; otherwise the JVM exits still holding it, and any errors arriving meanwhile are
	 * dropped.
	 */
	private static Semaphore opened = new Semaphore(1);

	private ErrorDialogController() {
	}

	/**
	 * Installs showErrorAndQuit as the default uncaught handler, then starts ten threads that each
	 * throw a RuntimeException wrapping an IOException. The first to take the permit shows the
	 * dialog; the others return at once.
	 */
	public static void main(String[] args) {

		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

			@Override
			public void uncaughtException(Thread t, Throwable e) {
				showErrorAndQuit(e);
			}

		});

		for (int i = 0; i < 10; i++) {

			Thread t = new Thread() {

				@Override
				public void run() {

					try {
						throw new IOException("ohoh");
					} catch (IOException e) {
						throw new RuntimeException(e);
					}

				}
			};

			t.start();
		}

	}

	public static void showErrorAndQuit(Throwable exception) {

		// The snapshot is taken before any dialog work, so the report shows every thread as it was
		// when the error arrived.
		Map<Thread, StackTraceElement[]> stackTraces = Thread.getAllStackTraces();

		Shell shell = getShell();

		showErrorAndQuit(shell, exception, stackTraces);
	}

	/**
	 * Returns null when there is no workbench or no active window. Exceptions from PlatformUI, for
	 * example when no workbench exists yet, are swallowed for the same reason.
	 */
	private static Shell getShell() {
		Shell shell = null;

		try {
			IWorkbench workbench = PlatformUI.getWorkbench();
			IWorkbenchWindow activeWorkbenchWindow = workbench.getActiveWorkbenchWindow();

			if (activeWorkbenchWindow != null) {
				shell = activeWorkbenchWindow.getShell();
			}

		} catch (Exception ex) {
			// ignore
		}
		return shell;
	}

    private static void showErrorAndQuit(final Shell shell, final Throwable exception, Map<Thread, StackTraceElement[]> stackTraces) {

        // only one error dialog at a time
        if (!opened.tryAcquire()) {
        	return;
        }

        
        // quit starts as true, so if anything in the try block fails, the finally block still
        // exits the JVM.
        boolean quit = true;
        exception.printStackTrace();
        
        try {
        	
        	String errorString = displayException(exception, stackTraces);
        	byte [] errorBytes = errorString.getBytes( StandardCharsets.UTF_8 );
        	tryWriteErrorToFile(errorBytes);
        	
        	// One-element arrays act as out-parameters that ErrorDialog.show can change. Sending a
        	// report is preselected only when running with a bundle context.
        	boolean [] sendReport = { isRunningAsReleaseVersion() };
        	boolean [] attacheContact = {false};
        	
        	quit = ErrorDialog.show(shell, errorString, sendReport, attacheContact);
            
            //now send mail, if we should...
            if (quit && sendReport[0]) {
            	
            	String value = "";
            	// Client details are prepended to the report only when the user opted in inside
            	// the dialog.
            	if ( attacheContact[0] ) {
            		value = getClientString();
            	}
            	
        		sendReport(shell,  value + errorString );
            		
            }

        } catch ( Throwable e ) {
            // catch, so we can close the app, don't crash
            System.err.println("Exception on ErrorDialogController:");
            e.printStackTrace();
        }
        finally {
	        // Quitting calls System.exit(0) even after a failure above. Staying releases the
	        // permit so that a later error can open the dialog again.
	        if ( quit ) {
	        	System.exit(0);
	        } else {
	            opened.release();
	        }
        }
    }

	/**
	 * Treated as a release run when the plugin's BundleContext exists, that is, when running
	 * inside OSGi rather than through main.
	 */
	private static boolean isRunningAsReleaseVersion() {

		boolean isRelease = false; 

		BundleContext context = AppBundlePlugin.getContext();
		if (context != null) {
			isRelease = true;
		}

		return isRelease;
	}

	private static void tryWriteErrorToFile(byte[] errorBytes) {
		
		try {
			
			// The target directory comes from osgi.configuration.area, or else from a new temp
			// directory prefixed "elralor3_". The fallback argument is evaluated, and the
			// directory created, even when the property is set. The value is then parsed as a URI.
			String pathStr = System.getProperty("osgi.configuration.area", "file://" + Files.createTempDirectory("elralor3_").toFile().getAbsolutePath());
			URI uri = URI.create(pathStr);
			
			Path path = Paths.get(uri);
			
			// The log is written only when the path is a directory. Names have minute precision,
			// so a second crash within the same minute truncates and overwrites the earlier file.
			if ( Files.isDirectory(path)) {
				
				String dateString = new SimpleDateFormat( "yyyy-MM-dd_HH-mm" ).format(new Date());
				Path fileName = path.resolve("crash-" + dateString + ".log");
				
				//write to file
				Files.write(fileName, errorBytes);
			}

			
		} catch ( Throwable e ) {
			// Write failures are only printed, so the dialog is still shown.
			e.printStackTrace();
		}
	}

	/**
	 * Loads the mail settings through dependency injection and sends the report. It then shows a
	 * success or failure dialog through syncExec.
	 */
	private static void sendReport(final Shell shell, String errorString) {
		
		try {
			MailData md = getMailData();
			ElralorMail.sendMail(md, "no-reply@crash-reports.example", "Fehlerbericht Elralor Professional 3.0", "Hallo,\n\nEs ist ein unerwarteter Fehler aufgetreten:\n\n--\nElralor Professional 3.0\n\n\n" +  errorString );
			// The error may come from a job; dialogs can only be created on the UI thread.
			Display.getDefault().syncExec(() -> MessageDialog.open(MessageDialog.INFORMATION, shell, "Fehlerbericht erfolgreich gesendet.", "Vielen Dank, der Fehlerbericht wurde erfolgreich gesendet.", MessageDialog.NONE, Messages.ErrorDialog_QuitButton));
		} catch ( Exception e) {
			e.printStackTrace();
			// The failure dialog shows the root cause found by ExceptionUtils.getCause.
			Display.getDefault().syncExec(() -> MessageDialog.open(MessageDialog.ERROR, shell, "Fehlerbericht konnte nicht gesendet werden.", "Entschuldigung, aber ihr Fehlerbericht konnte nicht gesendet werden.\n\nTechnische Details: " + ExceptionUtils.getCause(e) , MessageDialog.NONE, Messages.ErrorDialog_QuitButton));
		}
	}

	/**
	 * The MailDAO comes from the default injector; load may throw IOException, which sendReport
	 * catches.
	 */
	private static MailData getMailData(  ) throws IOException  {
		IInjector di = InjectorFactory.getDefault();

		MailDAO dao = di.make(MailDAO.class, null);
		return dao.load();
	}

	private static String getClientString() {
		IInjector di = InjectorFactory.getDefault();
		IPreferenceAccessor preferenceAccessor = di.make(IPreferenceAccessor.class, null);
		
		String clientString = MyProfilePreferencePageController.getClient(preferenceAccessor).toString();
		
		// A blank line follows the client details to separate them from the report text.
		return clientString + "\n\n";
	}

	/**
	 * Sections appear in a fixed order: the exception chain, the time, the current thread, other
	 * threads, strands, system properties, then bundles.
	 */
	private static String displayException(Throwable exception, Map<Thread, StackTraceElement[]> stackTraces) {

		StringWriter stringWriter = new StringWriter();

		PrintWriter printWriter = new PrintWriter(stringWriter);

		printWriter.println("Exception stack trace:");
		displayException(printWriter, exception);

		printWriter.println();
		printWriter.println("Current time:");
		printWriter.print("  ");
		printWriter.println(LocalDateTime.now());

		printWriter.println();
		printWriter.println();
		printWriter.println("Current thread:");
		printWriter.print("  ");
		printWriter.println(Thread.currentThread());

		printWriter.println();
		printWriter.println();
		appendThreadInformation(printWriter, stackTraces);

		appendStrandInformation(printWriter);

		appendSystemInformation(printWriter);

		appendBundleInformation(printWriter);

		return stringWriter.toString();
	}

	private static void appendThreadInformation(PrintWriter printWriter, Map<Thread, StackTraceElement[]> stackTraces) {

		printWriter.println("Other threads:");
		for (Map.Entry<Thread, StackTraceElement[]> e : stackTraces.entrySet()) {

			Thread thread = e.getKey();

			// The current thread is skipped because its identity is printed earlier and its
			// failure appears as the exception trace.
			if (thread == Thread.currentThread()) {
				continue;
			}

			printWriter.print("  ");
			printWriter.println(thread);

			printStackTrace(printWriter, e.getValue());

			printWriter.println();
		}
		
		printWriter.println();
		printWriter.println();
		
	}

	private static void appendStrandInformation(PrintWriter w) {
		
		w.println("Currently opened strands:");
		w.println(getStrandDump());
		w.println();
		w.println();
	}

	/**
	 * Any failure while creating or running the StrandDumper becomes a one-line note with the root
	 * cause, so the rest of the report is still built.
	 */
	private static String getStrandDump() {
		
		try {
			StrandDumper dumper = ContextInjectionFactory.make(StrandDumper.class, null);
			return dumper.dump();
		}
		catch ( Throwable e) {
			return "  Could not be retrieved, " + ExceptionUtils.getCause(e).toString();
		}
	}

	/**
	 * Recurses to the deepest cause first, so causes print innermost to outermost. For main's
	 * error, the IOException block comes first, then the RuntimeException block. A null cause ends
	 * the recursion.
	 */
	private static void displayException(PrintWriter w, Throwable ex) {
		
		if (ex == null) {
			return;
		}
		
		displayException(w, ex.getCause());
		w.printf("  %s", ex.toString()).println();
		printStackTrace(w, ex.getStackTrace());
		w.println();
	}

	private static void printStackTrace(PrintWriter writer, StackTraceElement[] trace) {
		for (StackTraceElement traceElement : trace) {
			writer.printf("    at %s", traceElement).println();
		}
	}

	private static void appendSystemInformation(PrintWriter w) {
		w.println("System information:");

		printSystemProperty(w, "java.runtime.version");
		printSystemProperty(w, "java.vendor");
		printSystemProperty(w, "java.home");
		printSystemProperty(w, "os.name");
		printSystemProperty(w, "os.arch");
		printSystemProperty(w, "os.version");
		printSystemProperty(w, "user.language");
		printSystemProperty(w, "user.dir");
		printSystemProperty(w, "osgi.user.area");
		printSystemProperty(w, "osgi.install.area");
		printSystemProperty(w, "osgi.configuration.area");
		printSystemProperty(w, "osgi.instance.area");

		w.println();
		w.println();
	}

	private static void printSystemProperty(PrintWriter w, String property) {
		w.printf("  %s: %s", property, System.getProperty(property)).println();
	}

	private static void appendBundleInformation(PrintWriter w) {
		
		// Without a bundle context there are no bundles to list, so the section is omitted.
		if (AppBundlePlugin.getContext() == null) {
			return;
		}

		w.println("Registered bundles:");

		Bundle[] bundles = AppBundlePlugin.getContext().getBundles();
		// Bundles are sorted by symbolic name so the table reads alphabetically.
		Arrays.sort(bundles, new Comparator<Bundle>() {

			@Override
			public int compare(Bundle l, Bundle r) {
				return l.getSymbolicName().compareTo(r.getSymbolicName());
			}
		});

		// Each row has three columns: symbolic name, version and state name.
		String[][] asciiTable = new String[bundles.length][3];

		for (int i = 0; i < bundles.length; i++) {

			Bundle bundle = bundles[i];

			asciiTable[i][0] = bundle.getSymbolicName();
			asciiTable[i][1] = bundle.getVersion().toString();
			asciiTable[i][2] = getBundleStateIntToString(bundle.getState());
		}

		fixLengths(asciiTable);

		for (String[] mar : asciiTable) {
			for (String mar1 : mar) {
				w.print("  ");
				w.print(mar1);
				w.print(' ');
			}
			w.println();
		}

		w.println();
	}

	/**
	 * Expects at least one row, because table[0] supplies the column count. Each column is
	 * left-padded to its widest entry; for example, names "a" and "abc" give width 3, so "a"
	 * becomes "a  ".
	 */
	private static void fixLengths(String[][] table) {

		int[] lengths = new int[table[0].length];

		for (String[] element : table) {
			for (int j = 0; j < element.length; j++) {
				lengths[j] = Math.max(lengths[j], element[j].length());
			}
		}

		for (String[] element : table) {
			for (int j = 0; j < element.length; j++) {
				String f = "%-" + lengths[j] + "s";
				element[j] = String.format(f, element[j]);
			}
		}

	}

	private static String getBundleStateIntToString(int state) {
		switch (state) {

		case Bundle.UNINSTALLED:
			return "UNINSTALLED";
		case Bundle.INSTALLED:
			return "INSTALLED";

		case Bundle.RESOLVED:
			return "RESOLVED";

		case Bundle.STARTING:
			return "STARTING";

		case Bundle.STOPPING:
			return "STOPPING";

		case Bundle.ACTIVE:
			return "ACTIVE";

		default:
			// A state matching none of the OSGi constants is shown as INVALID with its raw number.
			return "INVALID (" + state + ")";

		}
	}

}
