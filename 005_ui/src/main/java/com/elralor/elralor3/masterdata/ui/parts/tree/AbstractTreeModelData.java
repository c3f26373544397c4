/*
 * Builds the fixed two-level catalogue of master-data component types shown in the tree. It has
 * six sections: three group several types and three stand for one type directly. After injection,
 * init creates each section and asks the subclass through isEntryToBeRendered whether each type
 * belongs in the tree. Accepted leaf entries get a component created by reflection on the model
 * factory. A section is kept only if isSectionToBeRendered accepts it. The resulting list is
 * handed to the tree through getEntries, and contains searches it for a previously selected entry.
 */
package com.elralor.elralor3.masterdata.ui.parts.tree;

import com.elralor.elralor3.model.masterdata.AirCooler;
import com.elralor.elralor3.model.masterdata.AirDiffuser;
import com.elralor.elralor3.model.masterdata.BlowOut;
import com.elralor.elralor3.model.masterdata.Blower;
import com.elralor.elralor3.model.masterdata.Cap;
import com.elralor.elralor3.model.masterdata.CompactDevice;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.DamperRegister;
import com.elralor.elralor3.model.masterdata.Evaporator;
import com.elralor.elralor3.model.masterdata.ExhaustHood;
import com.elralor.elralor3.model.masterdata.ExternalControl;
import com.elralor.elralor3.model.masterdata.FanConnection;
import com.elralor.elralor3.model.masterdata.FireProtectionElement;
import com.elralor.elralor3.model.masterdata.HeatExchanger;
import com.elralor.elralor3.model.masterdata.HeatPump;
import com.elralor.elralor3.model.masterdata.MasterDataFactory;
import com.elralor.elralor3.model.masterdata.Mounting;
import com.elralor.elralor3.model.masterdata.Other;
import com.elralor.elralor3.model.masterdata.OverflowDevice;
import com.elralor.elralor3.model.masterdata.PluginControl;
import com.elralor.elralor3.model.masterdata.Replacement;
import com.elralor.elralor3.model.masterdata.SinglePipeFan;
import com.elralor.elralor3.model.masterdata.SupplyAir;
import com.elralor.elralor3.model.masterdata.TPiece;
import com.elralor.elralor3.model.masterdata.TubeBuiltInPart;
import com.elralor.elralor3.model.masterdata.Tubing;
import com.elralor.elralor3.model.masterdata.Valve;
import com.elralor.elralor3.model.masterdata.WallBuiltInPart;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;

import org.eclipse.e4.core.di.annotations.Creatable;

@Creatable
public abstract class AbstractTreeModelData implements ITreeModel<Component> {
    /**
     * Top-level sections in display order; filled once by init and returned as the same list by
     * getEntries.
     */
    private final List<TreeEntry<Component>> entries = new ArrayList<>();

    public AbstractTreeModelData() {
    }

    /**
     * Runs after construction and injection, so subclass state such as an injected DAO is set
     * before the render checks call into it. The order of calls here is the display order of
     * sections and their children.
     */
    @PostConstruct
    protected void init() {
        // Grouping sections carry only a label and no component; their children hold the
        // components.
        TreeEntry<Component> section = createSimpleEntry(Messages.Fan);
        addSubEntry(SinglePipeFan.class, Messages.SinglePipeFan, section);
        addSubEntry(ExhaustHood.class, Messages.ExhaustHood, section);
        addSubEntry(Blower.class, Messages.Blower, section);
        addSubEntry(CompactDevice.class, Messages.CompactDevice, section);
        addSubEntry(WallBuiltInPart.class, Messages.WallBuiltInPart, section);
        addSection(section);

        // Heat pump, heat exchanger and tubing are sections that are themselves leaves.
        // createFullEntry returns null when the type is rejected, and addSection then drops it.
        section = createFullEntry(HeatPump.class, Messages.HeatPump);
        addSection(section);

        section = createFullEntry(HeatExchanger.class, Messages.HeatExchanger);
        addSection(section);

        section = createSimpleEntry(Messages.Supplies);
        addSubEntry(PluginControl.class, Messages.PluginControl, section);
        addSubEntry(ExternalControl.class, Messages.ExternalControl, section);
        addSubEntry(Mounting.class, Messages.Mounting, section);
        addSubEntry(SupplyAir.class, Messages.SupplyAir, section);
        addSubEntry(OverflowDevice.class, Messages.OverflowDevice, section);
        addSubEntry(Replacement.class, Messages.Replacement, section);
        addSubEntry(Other.class, Messages.Other, section);
        addSection(section);

        section = createFullEntry(Tubing.class, Messages.Tubing);
        addSection(section);

        section = createSimpleEntry(Messages.BuiltInPart);
        addSubEntry(BlowOut.class, Messages.BlowOut, section);
        addSubEntry(FireProtectionElement.class, Messages.FireProtectionElement, section);
        addSubEntry(TubeBuiltInPart.class, Messages.TubeBuiltInPart, section);
        addSubEntry(TPiece.class, Messages.TPiece, section);
        addSubEntry(Cap.class, Messages.Cap, section);
        addSubEntry(FanConnection.class, Messages.FanConnection, section);
        addSubEntry(AirDiffuser.class, Messages.AirDiffuser, section);
        addSubEntry(Valve.class, Messages.Valve, section);
        addSubEntry(DamperRegister.class, Messages.DamperRegister, section);
        addSubEntry(AirCooler.class, Messages.AirCooler, section);
        addSubEntry(Evaporator.class, Messages.Evaporator, section);
        addSection(section);
    }

    /**
     * A null section comes from createFullEntry when the subclass rejected its type; such sections
     * and those the subclass refuses are not listed.
     */
    private void addSection(TreeEntry<Component> section) {
        if (section != null && isSectionToBeRendered(section)) {
            entries.add(section);
        }
    }

    /**
     * Label-only entry with no component attached; static because it uses no instance state.
     */
    private static TreeEntry<Component> createSimpleEntry(String label) {
        TreeEntry<Component> entry = new TreeEntry<>();
        entry.setName(label);
        return entry;
    }

    /**
     * Rejected types yield null and are skipped, so a grouping section can end up with no
     * subentries at all.
     */
    private <T extends Component> void addSubEntry(Class<T> clazz, String label, TreeEntry<Component> section) {
        TreeEntry<Component> subentry = createFullEntry(clazz, label);
        if (subentry != null) {
            section.addSubentry(subentry);
        }
    }

    /**
     * Returns null when the subclass rejects the type. Otherwise it returns an entry with the
     * given label and, for a non-null class, a new component from the factory. Example: for
     * Valve.class the lookup resolves the factory's public no-argument method createValve and
     * stores its result.
     */
    @SuppressWarnings("unchecked")
    private <T extends Component> TreeEntry<Component> createFullEntry(Class<T> clazz, String label) {
        TreeEntry<Component> subentry = null;
        if (isEntryToBeRendered(clazz)) {
            subentry = createSimpleEntry(label);
            if (clazz != null) {
                try {
                    // the factory offers a "create<SimpleName>" method for every component type
                    MasterDataFactory factory = MasterDataFactory.eINSTANCE;
                    // getMethod looks up public methods on the factory's runtime class, so every
                    // listed type needs a matching create method there.
                    Component c = (Component) factory.getClass().getMethod("create" + clazz.getSimpleName()).invoke(factory);
                    subentry.setEntry(c);
                } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException
                        | NoSuchMethodException | SecurityException e) {
                    // A missing or failing factory method is treated as a programming error.
                    // Wrapping it in AssertionError aborts init rather than leaving a partly built
                    // tree.
                    throw new AssertionError(e);
                }
            }
        }
        return subentry;
    }

    /**
     * Decides per component type whether its leaf appears; called once per type during init,
     * before any component is created for it.
     */
    protected abstract <T extends Component> boolean isEntryToBeRendered(Class<T> clazz);

    /**
     * Called once per section after all its subentries have been added, so the decision can depend
     * on what the section ended up containing.
     */
    protected abstract boolean isSectionToBeRendered(TreeEntry<Component> section);

    @Override
    public List<TreeEntry<Component>> getEntries() {
        return entries;
    }

    /**
     * Hash and equality depend only on the entry list, so two models of the same concrete class
     * with equal trees compare equal.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((entries == null) ? 0 : entries.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        AbstractTreeModelData other = (AbstractTreeModelData) obj;
        if (entries == null) {
            if (other.entries != null)
                return false;
        } else if (!entries.equals(other.entries))
            return false;
        return true;
    }

    /**
     * Searches depth-first. Each top-level entry is compared with equals, then that entry's own
     * contains searches below it. Returns true on the first match and false when the list is empty
     * or nothing matches.
     */
    public boolean contains(TreeEntry<Component> oldSelection) {
        boolean child;
        for (TreeEntry<Component> entry : entries) {
            if (entry.equals(oldSelection)) {
                return true;
            } else {
                child = entry.contains(oldSelection);
                if (child) {
                    return true;
                }
            }
        }
        return false;
    }
}
