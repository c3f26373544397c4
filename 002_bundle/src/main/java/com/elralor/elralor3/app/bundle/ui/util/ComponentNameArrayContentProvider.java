/*
 * Turns a collection of Component objects into an array of their names for a JFace viewer,
 * deciding by the first element's type; any other input, including an empty collection, goes to
 * the plain array behaviour of the superclass.
 */
package com.elralor.elralor3.app.bundle.ui.util;

import com.elralor.elralor3.model.masterdata.Component;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.jface.viewers.ArrayContentProvider;

/**
 * An {@link ArrayContentProvider} for displaying {@link Component#getName()}s.
 */
public class ComponentNameArrayContentProvider extends ArrayContentProvider
{
	
	/**
	 * Shared instance; the class has no fields, so one object can serve many viewers.
	 */
	public static final ComponentNameArrayContentProvider INSTANCE =
		new ComponentNameArrayContentProvider();
	
	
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
				
				if( elem instanceof Component )
				{
					for( int i = 0; i < result.length; i++ )
					{
						result[ i ] = ( (Component) elem ).getName();
						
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
