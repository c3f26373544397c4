/*
 * Maps key presses in the strand viewer to the editor's registered actions, looked up by id, plus
 * a debug toggle on the editor. Keys it does not map fall through to GEF's keyboard navigation.
 */
package com.elralor.elralor3.graphicaleditor.editor;

import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.parts.GraphicalViewerKeyHandler;
import org.eclipse.jface.action.IAction;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;

class KeyHandler
    extends GraphicalViewerKeyHandler {

  private final GraphicalEditor gef;
  private final ActionRegistry actionRegistry;

  KeyHandler(GraphicalViewer viewer, GraphicalEditor gef, ActionRegistry actionRegistry) {
    super(viewer);
    this.gef = gef;
    this.actionRegistry = actionRegistry;
  }

  public boolean keyPressed(KeyEvent event) {
    // OR-ing the key code with the modifier mask makes Ctrl with '+' distinct from a plain '+'.
    // The single-character cases therefore match only when no modifier is held.
    switch (event.keyCode | event.stateMask) {
      case SWT.CTRL | '+':
        action("org.eclipse.gef.zoom_in").run();
        break;
      case SWT.CTRL | '-':
        action("org.eclipse.gef.zoom_out").run();
        break;
      // Digits 1 to 3 pick the Tichelmann setting: disabled, 2 or 3.
      case '1':
        action("elralor3.edit.gef.tichelmann_disable").run();
        break;
      case '2':
        action("elralor3.edit.gef.tichelmann_enable_2").run();
        break;
      case '3':
        action("elralor3.edit.gef.tichelmann_enable_3").run();
        break;
      case 'b':
        action("elralor3.edit.gef.toggle_fireprotection").run();
        break;
      case 'd':
        action("elralor3.edit.gef.disable_branch").run();
        break;
      case 'f':
        action("elralor3.edit.gef.flip").run();
        break;
      case 'g':
        action("elralor3.edit.gef.display_arc_as_tubing").run();
        break;
      case 'l':
        // Calls the editor directly, because debug drawing is not a registered action.
        gef.toggleDebug();
        break;
      case 'v':
        action("elralor3.edit.gef.combine_inlet").run();
        break;
      default:
        return super.keyPressed(event);
    }
    // Returning true marks the key as handled, so GEF does not process it further.
    return true;
  }
  
  /**
   * The ids must match those registered in GraphicalEditor.createActions or configureViewer.
   */
  private IAction action(String id) {
    return actionRegistry.getAction(id);
  }
}
