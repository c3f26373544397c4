/*
 * Gives a viewer the names of ProjectFan objects in a collection, checking only the first
 * element's type; empty collections and other inputs fall back to the superclass.
 */
package com.elralor.elralor3.app.bundle.ui.util;

import com.elralor.elralor3.model.projectdata.ProjectFan;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.jface.viewers.ArrayContentProvider;

/**
 * An {@link ArrayContentProvider} for displaying {@link ProjectFan#getName()}s.
 */
public class ProjectFanArrayContentProvider extends ArrayContentProvider
{
	
	@Override
	public Object[] getElements( Object inputElement )
	{
		if( inputElement instanceof Collection<?> )
		{
			Collection<?> c = (Collection<?>) inputElement;
			Iterator<?> it = c.iterator();
			
			if( c.isEmpty() == false )
			{
				String[] result = new String[ c.size() ];
				Object elem = it.next();
				
				if( elem instanceof ProjectFan )
				{
					for( int i = 0; i < result.length; i++ )
					{
						// The loop stops when the iterator runs out, so each of the size slots
						// gets exactly one name.
						result[ i ] = ( (ProjectFan) elem ).getName();
						
						if( it.hasNext() == false )
							break;
						
						elem = it.next();
					}
					return result;
				}
			}
		}
		return super.getElements( inputElement );
	}
	
}
