package com.elralor.elralor3.app.bundle.ui.util;

/**
 * An interface for classes that listen for changes of the perspective.
 */
public interface IPerspectiveChangedListener
{
	
	/**
	 * A new perspective was opened.
	 * 
	 * @param perspectiveId the ID of the new perspective.
	 */
	public void onPerspectiveChanged( String perspectiveId );
	
}
