/*
 * Tells the shared dispatch whether to report enablement or to run.
 */
package com.elralor.elralor3.graphicaleditor.ui.handler.global;

public enum HandlerMode {
	CanExecute, Execute
}
