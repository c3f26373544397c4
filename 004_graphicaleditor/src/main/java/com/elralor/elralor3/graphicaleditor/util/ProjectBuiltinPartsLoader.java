/*
 * Assembles a ProjectBuiltinParts from the selected standard components. For each descriptor, the
 * StandardComponentDAO's selection map supplies a UUID, and the ComponentDAO loads the component
 * of the descriptor's class with that id. The static load is a shortcut for constructing a loader
 * and calling its instance load. The loader keeps no state beyond the two DAOs, so it can be
 * reused.
 */
package com.elralor.elralor3.graphicaleditor.util;

import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.StandardComponentDAO;
import com.elralor.elralor3.model.masterdata.BlowOut;
import com.elralor.elralor3.model.masterdata.Cap;
import com.elralor.elralor3.model.masterdata.CompactDevice;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.FanConnection;
import com.elralor.elralor3.model.masterdata.FireProtectionElement;
import com.elralor.elralor3.model.masterdata.HeatExchanger;
import com.elralor.elralor3.model.masterdata.HeatPump;
import com.elralor.elralor3.model.masterdata.SinglePipeFan;
import com.elralor.elralor3.model.masterdata.TPiece;
import com.elralor.elralor3.model.masterdata.TubeBuiltInPart;
import com.elralor.elralor3.model.masterdata.Tubing;
import com.elralor.elralor3.model.masterdata.Valve;
import com.elralor.elralor3.model.masterdata.WallBuiltInPart;
import com.elralor.elralor3.model.projectdata.ProjectBuiltinParts;

import java.util.UUID;

public final class ProjectBuiltinPartsLoader {

    private final StandardComponentDAO scDao;
    private final ComponentDAO cDao;

    /**
     * Loads the selected standard components. Only loads components that have
     * a selected standard component, otherwise the corresponding field is set
     * to {@code null}.
     * 
     * @param scDao
     * @param cDao
     * @return the components that were loaded
     */
    public static ProjectBuiltinParts load(StandardComponentDAO scDao, ComponentDAO cDao) {
        return new ProjectBuiltinPartsLoader(scDao, cDao).load();
    }

    public ProjectBuiltinPartsLoader(StandardComponentDAO scDao, ComponentDAO cDao) {
        this.scDao = scDao;
        this.cDao = cDao;
    }

    /**
     * Fills all twenty built-in slots in turn. A descriptor without a selection leaves its slot
     * null rather than failing.
     */
    public ProjectBuiltinParts load() {
        ProjectBuiltinParts bi = new ProjectBuiltinParts();

        // Each explicit cast is where a type mismatch surfaces. The cast inside get is unchecked
        // and erased, so a component of the wrong class throws ClassCastException here, not inside
        // get.
        bi.setBlowOut_airVital((BlowOut) get(ComponentDescriptor.BlowOut_airvital));
        bi.setBlowOut_fan((BlowOut) get(ComponentDescriptor.BlowOut_fan));
        bi.setBlowOut_hPipe((BlowOut) get(ComponentDescriptor.BlowOut_hPipe));
        bi.setBlowOut_vPipe((BlowOut) get(ComponentDescriptor.BlowOut_vPipe));
        bi.setCap((Cap) get(ComponentDescriptor.Cap));
        bi.setFanConnection((FanConnection) get(ComponentDescriptor.FanConnection));
        // The valve connection is typed as FanConnection, and the zk heat exchanger below as
        // CompactDevice rather than HeatExchanger. Their descriptors' classes must match those
        // types.
        bi.setValveConnection((FanConnection) get(ComponentDescriptor.ValveConnection));
        bi.setFireProtectionCeiling((FireProtectionElement) get(ComponentDescriptor.FireProtectionCeiling));
        bi.setFireProtectionWall((FireProtectionElement) get(ComponentDescriptor.FireProtectionWall));
        bi.setHeatExchanger_dz((HeatExchanger) get(ComponentDescriptor.HeatExchanger_dz));
        bi.setHeatExchanger_zk((CompactDevice) get(ComponentDescriptor.HeatExchanger_zk));
        bi.setHeatExchanger_zz((HeatExchanger) get(ComponentDescriptor.HeatExchanger_zz));
        bi.setHeatPump((HeatPump) get(ComponentDescriptor.HeatPump));
        bi.setSilencer((TubeBuiltInPart) get(ComponentDescriptor.Silencer));
        bi.setSinglePipeFanWall((SinglePipeFan) get(ComponentDescriptor.SinglePipeFanWall));
        bi.setTpiece((TPiece) get(ComponentDescriptor.TPiece));
        bi.setTubing((Tubing) get(ComponentDescriptor.Tubing));
        bi.setOutletValve((Valve) get(ComponentDescriptor.OutletValve));
        bi.setInletValve((Valve) get(ComponentDescriptor.InletValve));
        bi.setWallBuiltInPart((WallBuiltInPart) get(ComponentDescriptor.WallBuiltInPart));

        return bi;
    }

    private <T extends Component> T get(ComponentDescriptor desc) {
        // The selection map is fetched again for every descriptor. A missing key yields null,
        // which becomes a null field.
        UUID uuid = scDao.getSelectedStandardComponents().get(desc);
        if (uuid == null) {
            return null;
        }

        // desc.clazz tells the DAO which component type to load. What a UUID with no stored
        // component returns depends on the DAO.
        @SuppressWarnings("unchecked")
        T comp = (T) cDao.get(desc.clazz, uuid);

        return comp;
    }

}
