package com.elralor.elralor3.masterdata.ui.listener;

import com.elralor.elralor3.masterdata.ui.event.ComponentEvent;

import java.util.EventListener;

/**
 * Listener for changes in a component
 */
public interface ComponentListener extends EventListener {

	/**
	 * called when a change occurred to the component listened to
	 * 
	 * @param event
	 *            event which contains the component as well as information on what happened
	 */
	void handleEvent(ComponentEvent event);
}
