/*
 * Edit part for an outlet air diffuser. Deleting it builds a command that replaces the diffuser
 * with a cap, using the outlet strand type.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.DeleteByReplacingWithCapCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.stranddata.AirDiffuserOutElement;

public class AirDiffuserOutEditPart extends AirDiffuserAbstractEditPart {

    public AirDiffuserOutEditPart(AirDiffuserOutElement se) {
        super(se);
    }

    @Override
    public StrandCopyCommand deletePolicy() {
        // Mirrors the inlet diffuser except for the strand type; 0 is passed to the factory just
        // as on the inlet side.
        return DeleteByReplacingWithCapCommand.create(getStrand(), StrandType.OUTLET, getModel(), 0);
    }

}
