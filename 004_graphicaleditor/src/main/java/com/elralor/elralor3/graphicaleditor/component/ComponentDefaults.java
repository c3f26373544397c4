/*
 * Maps component descriptors to feature ids of ProjectBuiltinParts and reads default components
 * reflectively through them. The static block fills the map once at class load and wraps it
 * read-only, and defaultValue looks up the id and then reads that feature from the given parts
 * object.
 */
package com.elralor.elralor3.graphicaleditor.component;

import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.projectdata.ProjectBuiltinParts;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Provides default components for component descriptors, taken from the project built-in parts.
 */
public class ComponentDefaults {

	// maps a descriptor to the feature id of its default in ProjectBuiltinParts
	private static final Map<ComponentDescriptor, Integer> FROM_PROJECT_BUILTIN_PARTS;
	static {
		// EnumMap iterates in enum declaration order, not id order, so ids here need not run in
		// sequence, e.g. ValveConnection is 7 while InletValve is 19.
		Map<ComponentDescriptor, Integer> map = new EnumMap<>(ComponentDescriptor.class);
		map.put(ComponentDescriptor.BlowOut_luftkanalSet, 4);
		map.put(ComponentDescriptor.BlowOut_airvital, 0);
		map.put(ComponentDescriptor.BlowOut_fan, 1);
		map.put(ComponentDescriptor.BlowOut_hPipe, 2);
		map.put(ComponentDescriptor.BlowOut_vPipe, 3);
		map.put(ComponentDescriptor.Cap, 5);		
		map.put(ComponentDescriptor.FanConnection, 6);		
		map.put(ComponentDescriptor.FireProtectionCeiling, 8);		
		map.put(ComponentDescriptor.FireProtectionWall, 9);				
		map.put(ComponentDescriptor.HeatExchanger_dz, 10);		
		map.put(ComponentDescriptor.HeatExchanger_zk, 11);		
		map.put(ComponentDescriptor.HeatExchanger_zz, 12);		
		map.put(ComponentDescriptor.HeatPump, 13);
		map.put(ComponentDescriptor.InletValve, 19);
		map.put(ComponentDescriptor.OutletValve, 18);
		map.put(ComponentDescriptor.Silencer, 14);
		map.put(ComponentDescriptor.SinglePipeFanWall, 15);
		map.put(ComponentDescriptor.TPiece, 16);
		map.put(ComponentDescriptor.Tubing, 17);
		map.put(ComponentDescriptor.ValveConnection, 7);
		map.put(ComponentDescriptor.WallBuiltInPart, 20);
		
		// Runs only with assertions enabled; a repeated descriptor would overwrite its entry and
		// leave fewer than 21.
		assert map.size() == 21;
		FROM_PROJECT_BUILTIN_PARTS = Collections.unmodifiableMap(map);
	}
	
	public static Component defaultValue(ProjectBuiltinParts projectBuiltinParts, ComponentDescriptor componentDescriptor){
		Integer id = FROM_PROJECT_BUILTIN_PARTS.get(componentDescriptor);
		// Descriptors without an entry return null before projectBuiltinParts is touched.
		if (id == null){
			return null;
		}
		// With resolve false, EMF returns a proxy reference unresolved; the cast expects the
		// feature to hold a Component.
		return (Component) projectBuiltinParts.eGet(id, false, false);
	}
}
