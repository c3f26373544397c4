/*
 * Turns an InstallationType constant into its localized label from Messages for data binding. It
 * is the counterpart of StringToInstallationTypeConverter, which tests the same fields in its own
 * order.
 */
package com.elralor.elralor3.masterdata.ui.converter;

import com.elralor.elralor3.model.masterdata.InstallationType;

import org.eclipse.core.databinding.conversion.Converter;

public class InstallationTypeToStringConverter extends Converter {

	public InstallationTypeToStringConverter() {
		super(InstallationType.class, String.class);
	}

	@Override
	public Object convert(Object fromObject) {
		// Left empty for null, a non-InstallationType value, or a constant with no case. Converted
		// back, that empty text becomes SURFACE_WALL unless it equals some label.
		String result = ""; //$NON-NLS-1$
		
		if (fromObject instanceof InstallationType) {
			InstallationType returnFunc = (InstallationType) fromObject;
			
			// The labels must stay distinct for round trips to work: if the Wall and Roof entries
			// held the same text, both constants would display it, but it would always convert
			// back to WALL because the reverse converter tests Wall first.
			switch(returnFunc) {
			case SURFACE_WALL:
				result = Messages.InstallationTypeToStringConverter_Surface_Wall;
				break;
			case SURFACE_ROOF:
				result = Messages.InstallationTypeToStringConverter_Surface_Roof;
				break;
			case SURFACE_WALL_ROOF:
				result = Messages.InstallationTypeToStringConverter_Surface_Wall_Roof;
				break;
			case FLOATING_WALL:
				result = Messages.InstallationTypeToStringConverter_Floating_Wall;
				break;
			case FLOATING_ROOF:
				result = Messages.InstallationTypeToStringConverter_Floating_Roof;
				break;
			case FLOATING_WALL_ROOF:
				result = Messages.InstallationTypeToStringConverter_Floating_Wall_Roof;
				break;
			case TUBE_INSTALL:
				result = Messages.InstallationTypeToStringConverter_Tube_Install;
				break;
			case DRAIN_INSTALL:
				result = Messages.InstallationTypeToStringConverter_Drain_Install;
				break;
			case TUBE_INSERTION:
				result = Messages.InstallationTypeToStringConverter_Tube_Insertion;
				break;
			case WALL:
				result = Messages.InstallationTypeToStringConverter_Wall;
				break;
			case ROOF:
				result = Messages.InstallationTypeToStringConverter_Roof;
				break;
			case WALL_ROOF:
				result = Messages.InstallationTypeToStringConverter_Wall_Roof;
				break;
			}
		}
		return result;
	}

}
