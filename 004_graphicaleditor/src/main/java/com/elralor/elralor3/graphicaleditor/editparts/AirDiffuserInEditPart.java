/*
 * Edit part for an inlet air diffuser. Deleting it does not remove it from the strand but builds a
 * command that replaces it with a cap, using the inlet strand type.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.DeleteByReplacingWithCapCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.stranddata.AirDiffuserInElement;

public class AirDiffuserInEditPart extends AirDiffuserAbstractEditPart {

    public AirDiffuserInEditPart(AirDiffuserInElement se) {
        super(se);
    }
    
    @Override
    public StrandCopyCommand deletePolicy() {
        // Passes the inlet strand type, the diffuser and 0 to the cap replacement factory.
        return DeleteByReplacingWithCapCommand.create(getStrand(), StrandType.INLET, getModel(), 0);
    }

}
