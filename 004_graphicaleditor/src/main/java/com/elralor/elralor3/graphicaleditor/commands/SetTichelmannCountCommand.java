/*
 * Changes the Tichelmann count of a heat pump element as an undoable command and swaps the
 * element's heat pump reference along with it. The constructor records the element's current count
 * and reference and resolves the new heat pump at once through getNewHeatPump. execute applies the
 * new pair and undo the recorded old pair.
 */
package com.elralor.elralor3.graphicaleditor.commands;

import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.model.masterdata.HeatPump;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.HeatPumpElement;

import java.util.Collection;

import org.eclipse.e4.core.di.InjectorFactory;

public class SetTichelmannCountCommand extends StrandCopyCommand {
    private final HeatPumpElement element;
    private final HeatPump oldHp;
    private final HeatPump newHp;
    private final int newTichelmannCount;
    private final int oldTichelmannCount;

    public SetTichelmannCountCommand(Strand strand, HeatPumpElement element,
            int tichelmannCount) {
        super(strand);
        this.element = element;
        this.newTichelmannCount = tichelmannCount;
        // Old values are captured at construction, not at execute. onCopy rebuilds through this
        // constructor, so the copy reads them from the copied element and repeats the heat pump
        // lookup.
        this.oldTichelmannCount = element.getTichelmannCount();

        this.oldHp = (HeatPump) element.getReference();
        this.newHp = getNewHeatPump(oldHp, oldTichelmannCount, newTichelmannCount);
    }

    @Override
    public void execute() {
        element.setComponentReference(newHp);
        element.setTichelmannCount(newTichelmannCount);
    }

    @Override
    public void undo() {
        element.setComponentReference(oldHp);
        element.setTichelmannCount(oldTichelmannCount);
    }

    @Override
    protected StrandCopyCommand onCopy(StrandCopy copy) {
        return new SetTichelmannCountCommand(copy.strand, copy.get(element),
                newTichelmannCount);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((element == null) ? 0 : element.hashCode());
        result = prime * result + newTichelmannCount;
        result = prime * result + oldTichelmannCount;
        result = prime * result + oldHp.hashCode();
        result = prime * result + newHp.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        SetTichelmannCountCommand other = (SetTichelmannCountCommand) obj;
        if (element == null) {
            if (other.element != null) {
                return false;
            }
        } else if (!element.equals(other.element)) {
            return false;
        }
        if (newTichelmannCount != other.newTichelmannCount) {
            return false;
        }
        if (oldTichelmannCount != other.oldTichelmannCount) {
            return false;
        }
        if (!oldHp.equals(other.oldHp)) {
            return false;
        }
        if (!newHp.equals(other.newHp)) {
            return false;
        }
        return true;
    }
    
    public static HeatPump getNewHeatPump(HeatPump oldHeatPump,
            int oldTichelmannCount,
            int newTichelmannCount) {
        // The name is rebuilt by swapping the count suffix. With old count 2 and new count 3, "X
        // -Tichelmann 2-" becomes "X" and then "X -Tichelmann 3-". A new count of 1 leaves the
        // bare "X".
        String tichelSuffix = newTichelmannCount == 1 ? "" : String.format(
                " -Tichelmann %d-", newTichelmannCount);
        String name = oldHeatPump.getName();
        name = name.replace(String.format(" -Tichelmann %d-",
                oldTichelmannCount), "");
        name = name + tichelSuffix;
        // Each call obtains a ComponentDAO from the default e4 injector and scans every heat pump,
        // returning the first one whose name matches exactly.
        ComponentDAO cDao = InjectorFactory.getDefault().make(ComponentDAO.class, null);
        Collection<HeatPump> hps = cDao.getAll(HeatPump.class);
        for (HeatPump hp : hps) {
            if (hp.getName().equals(name)) {
                return hp;
            }
        }
        // No heat pump with that name
        return oldHeatPump;
    }

}
