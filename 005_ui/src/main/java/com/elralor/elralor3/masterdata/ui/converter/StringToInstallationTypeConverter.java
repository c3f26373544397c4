/*
 * Parses a localized label back into an InstallationType by testing it against each Messages label
 * in turn, mirroring InstallationTypeToStringConverter. The first label that equals the text
 * decides the result.
 */
package com.elralor.elralor3.masterdata.ui.converter;

import com.elralor.elralor3.model.masterdata.InstallationType;

import org.eclipse.core.databinding.conversion.Converter;

public class StringToInstallationTypeConverter extends Converter {

	public StringToInstallationTypeConverter() {
		super(String.class, InstallationType.class);			
	}

	@Override
	public Object convert(Object fromObject) {
		// Returned for null, non-String input, and text that equals none of the labels. Matching
		// is exact and case-sensitive, so text that differs from a label only in case or
		// surrounding spaces also ends up here.
		InstallationType result = InstallationType.SURFACE_WALL;
		
		if (fromObject instanceof String) {
			String returnFunc = (String) fromObject;
			
			// Order matters only if labels repeat. If Surface_Wall and Wall shared one text, that
			// text would always parse to SURFACE_WALL because it is tested first, and never to
			// WALL.
			if (returnFunc.equals(Messages.InstallationTypeToStringConverter_Surface_Wall)) {
				result = InstallationType.SURFACE_WALL;
			} else if (returnFunc.equals(Messages.InstallationTypeToStringConverter_Surface_Roof)) {
				result = InstallationType.SURFACE_ROOF;
			} else if (returnFunc.equals(Messages.InstallationTypeToStringConverter_Surface_Wall_Roof)) {
				result = InstallationType.SURFACE_WALL_ROOF;
			} else if (returnFunc.equals(Messages.InstallationTypeToStringConverter_Floating_Wall)) {
				result = InstallationType.FLOATING_WALL;
			} else if (returnFunc.equals(Messages.InstallationTypeToStringConverter_Floating_Roof)) {
				result = InstallationType.FLOATING_ROOF;
			} else if (returnFunc.equals(Messages.InstallationTypeToStringConverter_Floating_Wall_Roof)) {
				result = InstallationType.FLOATING_WALL_ROOF;
			} else if (returnFunc.equals(Messages.InstallationTypeToStringConverter_Tube_Install)) {
				result = InstallationType.TUBE_INSTALL;
			} else if (returnFunc.equals(Messages.InstallationTypeToStringConverter_Drain_Install)) {
				result = InstallationType.DRAIN_INSTALL;
			} else if (returnFunc.equals(Messages.InstallationTypeToStringConverter_Tube_Insertion)) {
				result = InstallationType.TUBE_INSERTION;
			} else if (returnFunc.equals(Messages.InstallationTypeToStringConverter_Wall)) {
				result = InstallationType.WALL;
			} else if (returnFunc.equals(Messages.InstallationTypeToStringConverter_Roof)) {
				result = InstallationType.ROOF;
			} else if (returnFunc.equals(Messages.InstallationTypeToStringConverter_Wall_Roof)) {
				result = InstallationType.WALL_ROOF;
			} 
		}
		return result;
	}

}
