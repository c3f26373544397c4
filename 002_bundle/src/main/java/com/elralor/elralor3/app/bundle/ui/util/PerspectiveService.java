/*
 * Switches the active workbench page to a perspective chosen by ID and tells registered listeners
 * about the change. setSelected first looks the ID up in the application model and builds a
 * minimal descriptor from it; failing that, it matches the ID against open perspectives whose IDs
 * carry a suffix. On success it publishes the ID in the application context under
 * "activePerspective", notifies listeners, then records it as current. As a DI-created singleton
 * it shares one listener set and current ID across all callers.
 */
package com.elralor.elralor3.app.bundle.ui.util;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.model.application.ui.advanced.MPerspective;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.internal.Workbench;

/**
 * A service for managing the perspectives of the application.
 */
@Creatable
@Singleton
public class PerspectiveService
{
	
	@Inject
	private EModelService modelService;
	
	@Inject
	private MApplication  application;
	
	
	
	/**
	 * Null until the first successful switch; setSelected compares against it to skip repeated
	 * requests.
	 */
	private String                           currentPerspectiveId;
	/**
	 * A set, so adding the same listener twice registers it once, and the notification order is
	 * not fixed.
	 */
	private final Set<IPerspectiveChangedListener> listeners = new HashSet<>();
	
	
	
	public void setSelected( String perspectiveId )
	{
		// Selecting the current perspective again does nothing and notifies nobody; a null ID
		// throws here.
		if( perspectiveId.equals( currentPerspectiveId ) )
			return;
		
		IPerspectiveDescriptor descriptor =
			newPerspectiveDescriptor( perspectiveId );
		
		if( descriptor == null )
		{
			// open perspectives may carry a suffix " <...>" after the original ID
			for( IPerspectiveDescriptor p : getWorkbenchPage().getOpenPerspectives() )
			{
				// For an ID like "my.persp <2>" the index is 9, and the prefix up to 8 drops the
				// space, giving "my.persp".
				int suffixIndex = p.getId().indexOf( "<" );
				if( suffixIndex > 0 && p.getId().subSequence( 0,
					suffixIndex - 1 ).equals( perspectiveId ) )
				{
					descriptor = p;
					break;
				}
			}
		}
		
		if( descriptor == null )
		{
			System.err.printf( "Tried to open non-existing perspective '%s'!\n",
				perspectiveId );
			return;
		}
		
		getWorkbenchPage().setPerspective( descriptor );
		application.getContext().set( "activePerspective",
			perspectiveId );
		notifyListeners( perspectiveId );
		// Updated after notification, so listeners calling getSelectedId still see the previous
		// ID.
		currentPerspectiveId = perspectiveId;
	}
	
	private void notifyListeners( String perspectiveId )
	{
		for( IPerspectiveChangedListener pcl : listeners )
		{
			pcl.onPerspectiveChanged( perspectiveId );
		}
	}
	
	private IDPerspectiveDescriptor newPerspectiveDescriptor(
		String perspectiveId )
	{
		MPerspective perspective = findPerspective( perspectiveId );
		if( perspective == null )
		{
			return null;
		}
		
		String description = perspective.getTooltip();
		
		return new IDPerspectiveDescriptor( perspectiveId, description );
	}
	
	private MPerspective findPerspective( String perspectiveId )
	{
		return (MPerspective) modelService.find( perspectiveId, application );
	}
	
	public String getSelectedId()
	{
		return currentPerspectiveId;
	}
	
	/**
	 * @param pcl the {@link IPerspectiveChangedListener} to add to the internal
	 *            list.
	 */
	public void addPerspectiveChangedListener( IPerspectiveChangedListener pcl )
	{
		listeners.add( pcl );
	}
	
	/**
	 * @param pcl the {@link IPerspectiveChangedListener} to remove from the
	 *            internal list.
	 */
	public void removePerspectiveChangedListener(
		IPerspectiveChangedListener pcl )
	{
		listeners.remove( pcl );
	}
	
	
	
	/**
	 * Returns null when there is no workbench or no active window.
	 */
	private static IWorkbenchPage getWorkbenchPage()
	{
		Workbench workbench = Workbench.getInstance();
		
		if( workbench == null )
			return null;
		
		IWorkbenchWindow activeWorkbenchWindow =
			workbench.getActiveWorkbenchWindow();
		
		if( activeWorkbenchWindow == null )
			return null;
		
		return activeWorkbenchWindow.getActivePage();
	}
	
	
	
	/**
	 * Carries only the ID and the model tooltip as description; image, label and default show-in
	 * are null.
	 */
	private static class IDPerspectiveDescriptor
		implements
			IPerspectiveDescriptor
	{
		
		private final String id;
		private final String description;
		
		
		
		private IDPerspectiveDescriptor( String id, String description )
		{
			this.id = id;
			this.description = description;
		}
		
		
		
		public String getDescription()
		{
			return description;
		}
		
		@Override
		public String getId()
		{
			return id;
		}
		
		public ImageDescriptor getImageDescriptor()
		{
			return null;
		}
		
		public String getLabel()
		{
			return null;
		}
		
		public String getDefaultShowIn()
		{
			return null;
		}
		
	}
	
}
