/*
 * Drives the supplies dialog for one strand and turns its edits into a single chained command.
 * Construction lists the strand, its supply-bearing elements with Floor markers between them, and
 * the project fans. It makes EMF copies of all of these and gives only the copies to the dialog,
 * so edits never touch the model directly. open starts the dialog at the copy matching the chosen
 * original. On save, getCommand compares each copy with the original at the same index. The dialog
 * calls back into the availability, requirement and count methods, which consult the component and
 * assignment DAOs.
 */
package com.elralor.elralor3.graphicaleditor.ui.properties.supplies;

import com.elralor.elralor3.graphicaleditor.commands.HasSuppliesChangeCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;
import com.elralor.elralor3.masterdata.model.interfaces.AssignmentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.masterdata.model.stranddata.ElementLister;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.projectdata.Floor;
import com.elralor.elralor3.model.projectdata.ProjectFan;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.projectdata.StrandRoot;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.HasSupplies;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.swt.widgets.Shell;

public class SuppliesController {
    private final SuppliesDialog ui;
    private final ComponentDAO componentDAO;
    private final AssignmentDAO assignmentDAO;
    /**
     * originals and copies are index-aligned: copies.get(i) is the copy of originals.get(i). Both
     * open and getCommand depend on this.
     */
    private final List<HasSupplies> originals;
    private final List<HasSupplies> copies;
    private final Strand strand;

    /*
     * This is the entry point called by SuppliesCellEditor.
     */
    public static void execute(GraphicalEditor gef, Shell parentShell, ComponentDAO componentDAO, AssignmentDAO assignmentDAO, Strand strand, HasSupplies selection) {
        // open returns null when the dialog is not saved or when no copy differs, and that null is
        // what the command stack receives.
        gef.getCommandStack().execute(
            new SuppliesController(strand, parentShell, componentDAO, assignmentDAO).open(selection));
        // The properties view is refreshed whether or not anything was saved.
        gef.refreshProperties();
    }

    public SuppliesController(Strand strand, Shell parentShell, ComponentDAO componentDAO, AssignmentDAO assignmentDAO) {
        // setComponents runs before strand and the DAOs are assigned, so any callback into this
        // controller during that call would see them as null.
        ui = new SuppliesDialog(parentShell, strand, this);
        originals = getElementsFrom(strand);
        copies = makeCopies(originals);
        ui.setComponents(copies);

        this.strand = strand;
        this.componentDAO = componentDAO;
        this.assignmentDAO = assignmentDAO;
    }

    public StrandCopyCommand open(HasSupplies selection) {
        int idx = originals.indexOf(selection);
        // A selection that is not in the list, null included, falls back to index 0, which is
        // always the strand because getElementsFrom adds it first.
        if (idx == -1){ idx = 0; }

        boolean save = ui.open(copies.get(idx));
        return save ? getCommand() : null;
    }

    /**
     * Determine the assembly supplies that fit the specified element.
     * Returns a collection of all assembly supplies if the element has no component reference yet.
     */
    Collection<Supplies> getAvailableSupplies(HasSupplies hasSupplies) {
        Collection<Supplies> all = componentDAO.getAll(Supplies.class);
        if (hasSupplies instanceof BaseElement) {
            BaseElement e = (BaseElement)hasSupplies;
            Component c = e.getComponentReference();
            // A BaseElement without a component reference falls through and receives every supply.
            if (c != null) {
                return getFor(all, hasSupplies, c);
            }
        } else if (hasSupplies instanceof ProjectFan) {
            // A project fan whose getFan returns null gets an empty list from getFor, not the full
            // list.
            return getFor(all, hasSupplies, ((ProjectFan<?>) hasSupplies).getFan());
        }
        return all;
    }

    /**
     * If the specified component is set, build a list of assembly supplies that are
     * compatible to this component.
     * Returns an empty collection if the component is null.
     */
    Collection<Supplies> getFor(Collection<Supplies> all, HasSupplies hasSupplies, Component c) {
        if (c == null) { return Collections.emptyList(); }
        // The supplies already on the element, grouped by EClass, are the context each candidate
        // is checked against. Only those of the candidate's own EClass are used.
        Map<EClass, List<UUID>> map = buildUuidMap(hasSupplies);

        Collection<Supplies> filtered = new ArrayList<>();
        for (Supplies s : all) {
            List<UUID> list = map.get(s.eClass());
            if (list == null) { list = Collections.emptyList(); }
            AssignmentDAO.Compatibility compat = assignmentDAO.isCompatible(c.getId(), s.getId(), list);
            // Every result other than Incompatible keeps the supply, so an unknown or partial
            // compatibility still shows it as available.
            if (compat != AssignmentDAO.Compatibility.Incompatible) {
                filtered.add(s);
            }
        }

        return filtered;
    }

    /**
     * Example: existing supplies A and B of one EClass and C of another give {E1: [A.id, B.id],
     * E2: [C.id]}. An element with no supplies gives an empty map.
     */
    private static Map<EClass, List<UUID>> buildUuidMap(HasSupplies hasSupplies) {
        Map<EClass, List<UUID>> map = new HashMap<>();
        for (Supplies s : hasSupplies.getSupplies().keySet()) {
            List<UUID> list = map.get(s.eClass());
            if (list == null) {
                map.put(s.eClass(), list = new ArrayList<>());
            }
            list.add(s.getId());
        }
        return map;
    }

    /**
     * Returns a collection of assembly supplies which are required by
     * newSupply which are not in the list. Returns an empty collection unless there are requirements.
     */
    Collection<Supplies> getRequirementsFor(HasSupplies hasSupplies, Supplies newSupply){
        List<UUID> list = buildUuidMap(hasSupplies).get(newSupply.eClass());
        if (list == null){ list = Collections.emptyList(); }

        // Only existing supplies of newSupply's own EClass are passed as already present.
        Collection<UUID> missing = assignmentDAO.getMissingRequirements(newSupply.getId(), list);
        if (missing.isEmpty()) { return Collections.emptyList(); }

        List<Supplies> supplies = new ArrayList<>(missing.size());
        for (UUID id: missing) {
            Component component = componentDAO.get(Component.class, id);
            // Ids that resolve to null or to a component that is not a Supplies are skipped.
            if (component instanceof Supplies) {
                supplies.add((Supplies) component);
            }
        }

        return supplies;
    }

    /**
     * Returns a collection of assembly supplies that require the
     * specified supply. Returns an empty collection unless there are dependents.
     */
    Collection<Supplies> getRequiredBy(HasSupplies hasSupplies, Supplies oldSupply) {
        List<UUID> list = buildUuidMap(hasSupplies).get(oldSupply.eClass());
        if (list == null){ list = Collections.emptyList(); }

        Collection<UUID> requiredBy = assignmentDAO.getRequiredBy(oldSupply.getId());
        if (requiredBy.isEmpty()) { return Collections.emptyList(); }

        List<Supplies> supplies = new LinkedList<>();
        for(UUID id : requiredBy) {
            // Only dependents already present on the element, within oldSupply's EClass, are
            // returned.
            if(list.contains(id)) {
                supplies.add(componentDAO.get(Supplies.class, id));
            }
        }

        return supplies;
    }

    /**
     * Add 1 to the use count of the specified supply.
     */
    Integer increase(HasSupplies copy, Supplies supplies) {
        Integer n = copy.getSupplies().get(supplies);
        // Example: an absent supply becomes 1, and a count of 2 becomes 3. The return is the
        // previous count from update, which is null when the supply was absent.
        return update(copy, supplies, n == null ? 1 : n + 1);
    }

    /**
     * Subtract 1 from the use count of the specified supply.
     */
    Integer decrease(HasSupplies copy, Supplies supplies) {
        Integer n = copy.getSupplies().get(supplies);
        // An absent supply is left alone and null is returned. Otherwise the count before
        // decrementing is returned, so a count of 1 removes the entry and returns 1.
        if (n != null) {
            update(copy, supplies, n - 1);
        }
        return n;
    }

    Integer update(HasSupplies copy, Supplies supplies, int amount) {
        if (amount < 0) {
            throw new IllegalArgumentException("amount may not be negative");
        }
        // put runs before the zero check so the previous value is still returned. A zero amount
        // then removes the key, so no entry is ever kept with count 0.
        Integer n = copy.getSupplies().put(supplies, amount);
        if (amount == 0) { copy.getSupplies().remove(supplies); }
        return n;
    }

    private StrandCopyCommand getCommand() {
        StrandCopyCommand cmd = null;
        int n = copies.size();

        for (int i = 0; i < n; i++) {
            HasSupplies original = originals.get(i);
            HasSupplies copy     = copies.get(i);
            // EcoreUtil.equals compares structure, not identity, so untouched copies add no
            // command. If no copy differs, cmd stays null.
            if (!EcoreUtil.equals(copy, original)) {
                cmd = StrandCopyCommand.chain(cmd, new HasSuppliesChangeCommand(strand, original, copy));
            }
        }

        return cmd;
    }

    private static List<HasSupplies> makeCopies(List<HasSupplies> originals) {
        List<HasSupplies> list = new ArrayList<HasSupplies>(originals.size());

        for (HasSupplies s : originals) {
            list.add((HasSupplies)EcoreUtil.copy(s));
        }

        return list;
    }

    /**
     * Returns all HasSupplies elements in the specified Strand, interspersed with
     * Floors in the order they should be displayed.
     */
    private static List<HasSupplies> getElementsFrom(Strand strand){
        List<HasSupplies> list = new ArrayList<>();

        // The strand goes first so that index 0 is always valid as the fallback in open.
        list.add(strand);

        // Get the list of floors
        EList<Floor> floors = strand.getFloors();
        final int n = floors.size();

        // Component references that have Supplies, i.e. the project fans.
        Set<HasSupplies> projectFans = new LinkedHashSet<>();

        // Get all elements having supplies.
        List<HasSupplies> allSupplies = new ArrayList<>();
        for (StrandRoot sr : strand.getRoots()) {
            for (BaseElement e : ElementLister.listAll(sr.getRootElement())){
                Component componentReference = e.getComponentReference();
                // When an element's component reference itself has supplies, that reference is
                // listed instead of the element. The LinkedHashSet drops duplicates and keeps
                // first-seen order.
                if (componentReference instanceof HasSupplies) {
                    projectFans.add((HasSupplies)componentReference);
                } else if (e instanceof HasSupplies) {
                    allSupplies.add((HasSupplies)e);
                }
            }
        }

        // Iterate over the floors. Collect floor elements and intersperse them with Floors.
        int lastFloorNumber = -1;
        for (int i = 0; i < n; i++) {
            Floor floor = floors.get(i);
            lastFloorNumber = floor.getFloorNumber();
            // Each floor's elements come before that floor's marker. Example with floors 0 and 1:
            // strand, elements on 0, Floor 0, elements on 1, Floor 1, elements on 2, then the
            // fans.
            list.addAll(findElementsOnFloor(allSupplies, lastFloorNumber));
            list.add(floor);
        }

        // Find all elements on the next floor.
        list.addAll(findElementsOnFloor(allSupplies, lastFloorNumber + 1));

        // Collect all project fans.
        list.addAll(projectFans);

        return list;
    }

    private static Collection<HasSupplies> findElementsOnFloor(List<HasSupplies> all, int floorNumber) {
        List<HasSupplies> ret = new ArrayList<>();
        for (HasSupplies s: all) {
            // The cast holds because allSupplies only ever receives BaseElements in
            // getElementsFrom.
            BaseElement element = (BaseElement)s;
            if (element.getFloor() == floorNumber) {
                ret.add(s);
            }
        }
        return ret;
    }
}
