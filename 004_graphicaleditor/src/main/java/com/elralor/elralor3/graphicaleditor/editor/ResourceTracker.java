/*
 * Watches workspace changes for the file open in a GraphicalEditor and reacts on the display
 * thread. A deletion closes the editor, a move rebinds it to the new file, and a content change
 * asks the user whether to reload, keep or close. resourceChanged walks the delta tree with this
 * object as visitor. visit ignores every resource but the editor's file. Changes that arrive while
 * the editor's isSaving flag is set are skipped, so the editor's own saves raise no dialog.
 */
package com.elralor.elralor3.graphicaleditor.editor;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.part.FileEditorInput;

/**
 * Überprüft, ob das Strang-File geändert wurde von ausserhalb, und führt dann die gewählte Aktion
 * durch.
 */
public class ResourceTracker implements IResourceChangeListener, IResourceDeltaVisitor {

  private final GraphicalEditor editor;

  ResourceTracker(GraphicalEditor gef) {
    this.editor = gef;
  }

  @Override
  public void resourceChanged(IResourceChangeEvent event) {
    IResourceDelta delta = event.getDelta();
    try {
      if (delta != null) {
        // A CoreException from the walk is dropped, so a failed visit leaves the editor as it is.
        delta.accept(this);
      }
    } catch (CoreException exception) {
      // ignore
    }
  }

  @Override
  public boolean visit(IResourceDelta delta) {
    if (delta == null) return true;

    IFileEditorInput input = (IFileEditorInput) editor.getEditorInput();
    // Returning true keeps descending into child deltas until the editor's file is reached.
    if (!delta.getResource().equals(input.getFile())) {
      return true;
    }

    IWorkspace workspace = ResourcesPlugin.getWorkspace();
    IWorkspaceRoot root = workspace.getRoot();

    Display display = editor.getSite().getShell().getDisplay();
    // REMOVED with the MOVED_TO flag means a move or rename, and without it a deletion. Both
    // reactions are posted with asyncExec so they run later on the UI thread.
    if (delta.getKind() == IResourceDelta.REMOVED) {
      if ((IResourceDelta.MOVED_TO & delta.getFlags()) == 0) {
        display.asyncExec(new Runnable() {
          @Override
          public void run() {
            handleFileDeleted();
          }
        });
      } else {
        // The target path is resolved to an IFile now, inside the visit, and only the resolved
        // file is handed to the posted runnable.
        final IFile newFile = root.getFile(delta.getMovedToPath());
        display.asyncExec(new Runnable() {
          @Override
          public void run() {
            handleFileMoved(newFile);
          }
        });
      }
    } else if (delta.getKind() == IResourceDelta.CHANGED) {
      // The change is the editor's own write while saving, so no dialog is shown. Returning false
      // stops descent.
      if (editor.isSaving) {
        return false;
      }
      // syncExec makes the notifying thread wait until the user has answered the dialog.
      display.syncExec(new Runnable() {
        @Override
        public void run() {
          handleFileChanged(display);
        }
      });
    }
    // Once the editor's file has been handled, its children are not visited.
    return false;
  }

  /**
   * Schliesst den Editor, wenn das File gelöscht wurde.
   */
  private void handleFileDeleted() {
    closeEditor();
  }

  /**
   * Wenn das File verschoben wird, gibt man dies dem Editor bekannt.
   */
  private void handleFileMoved(IFile newFile) {
    FileEditorInput input = new FileEditorInput(newFile);
    // A new FileEditorInput for the moved file means later calls to visit compare deltas against
    // the new location.
    editor.superSetInput(input);
  }

  /**
   * Führt das grundlegende Prozedere aus, wenn ein file geändert wurde.
   */
  private void handleFileChanged(Display display) {
    MessageDialog dialog;
    if (editor.isDirty()) {
      dialog = dirtyDialog(display);
    } else {
      dialog = cleanDialog(display);
    }
    // Ausführen des selektierten Prozedere
    switch (dialog.open()) {
      // -1 is returned when the dialog is closed without pressing a button. It is treated like
      // button 0, the default, which reloads. 1 keeps the open strand and 2 closes the editor.
      case -1:
      case 0:
        loadNewFile();
        break;
      case 1:
        break;
      case 2:
        closeEditor();
        break;
      default:
        // Both dialogs have exactly three buttons, so any other return code is unexpected.
        throw new AssertionError();
    }
  }

  /**
   * Eine Dialog für den Fall, wenn keine lokalen Änderungen vorgenommen wurden.
   */
  private static MessageDialog cleanDialog(Display display) {
    String[] labels = new String[] {"Strang neu &laden", "Geöffneten Strang &behalten",
        "Strang &schließen"};
    String text = "Der Strang wurde von außerhalb des Programmes geändert, mögl"
        + "ichweise von einem anderen Nutzer.\n\nEs wurden keine lokalen Änderungen vor"
        + "genommen, der geänderte Strang kann also problemlos geladen werden. Werden no"
        + "ch weitere Änderungen außerhalb des Programmes erwartet, wird empfohlen den S"
        + "trang zu schließen, um weitere Konflikte zu vermeiden.";
    return new MessageDialog(new Shell(display, SWT.APPLICATION_MODAL), "Strangänderung erkannt",
        null, text, MessageDialog.QUESTION, labels, 0);
  }

  /**
   * Ein Dialog für den Fall, wenn lokale Änderungen vorgenommen wurden.
   */
  private static MessageDialog dirtyDialog(Display display) {
    String[] labels = new String[] {"Strang neu &laden", "Geöffneten Strang &behalten",
        "Ohne Änderung &schließen"};
    String text = "Der Strang wurde von außerhalb des Programmes geändert, mögl"
        + "ichweise von einem anderen Nutzer.\n\nEs wurden lokalen Änderungen vorgenomm"
        + "en, die beim neu Laden des Stranges verloren gehen würden. Wird der geänderte"
        + " Strang allerdings nicht neu geladen, werdem beim nächsten Speichern die exte"
        + "rnen Änderungen überschrieben. Es wird empfohlen, den Strang zu schließen, um "
        + "weitere Konflikte zu vermeiden.";
    return new MessageDialog(new Shell(display, SWT.APPLICATION_MODAL), "Strangänderung erkannt",
        null, text, MessageDialog.QUESTION, labels, 0);
  }

  /**
   * Schliesst den Editor
   */
  private void closeEditor() {
    editor.closeEditor(false);
  }

  /**
   * Lädt den Strang neu, General Solution.
   */
  private void loadNewFile() {
    // The current input object is passed again, so the editor stays bound to the same file.
    editor.setInput(editor.getEditorInput());
  }
};
