/*
 * Builds the element-swap command that turns a floor ceiling into a barrier ceiling or the
 * reverse, picking the overload by the static type of the element passed in and creating a new
 * target instance on every call.
 */
package com.elralor.elralor3.graphicaleditor.commands;

import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BarrierCeilingElement;
import com.elralor.elralor3.model.stranddata.FloorCeilingElement;
import com.elralor.elralor3.model.stranddata.impl.BarrierCeilingElementImpl;
import com.elralor.elralor3.model.stranddata.impl.FloorCeilingElementImpl;

public class ToggleFireProtectionCommand {
	public static final StrandCopyCommand create(Strand strand, FloorCeilingElement floorCeiling) {
		return new ToggleElementTypeCommand(strand, floorCeiling, new BarrierCeilingElementImpl());
	}
	public static final StrandCopyCommand create(Strand strand, BarrierCeilingElement barrierCeiling) {
		return new ToggleElementTypeCommand(strand, barrierCeiling, new FloorCeilingElementImpl());
	}
}
