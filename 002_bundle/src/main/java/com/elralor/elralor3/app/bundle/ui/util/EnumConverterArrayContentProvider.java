/*
 * Shows any collection as the strings produced by passing each element through the given converter
 * and calling toString on the result; other inputs use the superclass's array handling.
 */
package com.elralor.elralor3.app.bundle.ui.util;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.jface.viewers.ArrayContentProvider;

public class EnumConverterArrayContentProvider extends ArrayContentProvider
{
	
	private final Converter converter;
	
	
	
	public EnumConverterArrayContentProvider( Converter converter )
	{
		this.converter = converter;
	}
	
	
	
	@Override
	public Object[] getElements( Object inputElement )
	{
		if( inputElement instanceof Collection<?> )
		{
			Collection<?> c = (Collection<?>) inputElement;
			Iterator<?> it = c.iterator();
			// The array is sized from the collection, so an empty collection yields an empty
			// array.
			String[] result = new String[ c.size() ];
			
			for( int i = 0; i < result.length; i++ )
			{
				result[ i ] = converter.convert( it.next() ).toString();
			}
			return result;
		}
		return super.getElements( inputElement );
	}
	
}
