/*
 * Keeps an in-memory graph of components with two-way compatibility assignments and one-way
 * requirements. It answers lookups and compatibility questions over this graph and validates the
 * whole graph. The requirements map is mirrored by a reverse requiredBy index, which is built once
 * in the constructor and then updated by addRequires and removeRequires, so requirement changes
 * must go through this class to keep both in step. isCompatible and getMissingRequirements both
 * rely on isPossiblyCompatibleWith, which counts any direct link as possible compatibility.
 * validate runs three validators in turn and returns a sorted list with duplicates removed.
 */
package com.elralor.elralor3.persistence;

import com.elralor.elralor3.masterdata.model.interfaces.AssignmentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.Inconsistency;
import com.elralor.elralor3.masterdata.model.interfaces.RequirementsInconsistency;
import com.elralor.elralor3.persistence.AbstractAssignmentValidator.AssignmentsValidator;
import com.elralor.elralor3.persistence.AbstractAssignmentValidator.CycleValidator;
import com.elralor.elralor3.persistence.AbstractAssignmentValidator.RequirementsValidator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.eclipse.e4.core.di.annotations.Creatable;

@Creatable
@Singleton
class AssignmentDAOImpl implements AssignmentDAO {

	static final String ASSIGNMENTS = "assignments";
	static final String REQUIREMENTS = "requirements";

	/**
	 * Two-way: add and remove always write both directions, so if B is listed under A, then A is
	 * listed under B.
	 */
	private final Map<UUID, Collection<UUID>> assignments;
	/**
	 * One-way: the key requires each of its values.
	 */
	private final Map<UUID, Collection<UUID>> requirements;
	/**
	 * Reverse of requirements: the key is required by each of its values.
	 */
	private final Map<UUID, Collection<UUID>> requiredBy;

	@Inject
	AssignmentDAOImpl(@Named(ASSIGNMENTS) Provider<Map<UUID, Collection<UUID>>> assignments,
			@Named(REQUIREMENTS) Provider<Map<UUID, Collection<UUID>>> requirements) {
		// Each provider is read once here, and the maps are kept by reference, so edits made
		// through this DAO change the injected maps themselves.
		this(assignments.get(), requirements.get());
	}

	public AssignmentDAOImpl(Map<UUID, Collection<UUID>> assignments, Map<UUID, Collection<UUID>> requirements) {
		this.assignments = assignments;
		this.requirements = requirements;
		// Built from the requirements present at construction; changes made to the passed map
		// outside this class later are not reflected here.
		this.requiredBy = initRequiredBy(requirements);
	}

	/**
	 * Inverts requirements: for {A -> [B, C]} the result is {B -> [A], C -> [A]}. A key with an
	 * empty value collection adds nothing.
	 */
	private static Map<UUID, Collection<UUID>> initRequiredBy(Map<UUID, Collection<UUID>> requirements) {
		Map<UUID, Collection<UUID>> map = new HashMap<UUID, Collection<UUID>>();
		for (Entry<UUID, Collection<UUID>> e : requirements.entrySet()) {
			for (UUID id : e.getValue()) {
				Collection<UUID> col = map.get(id);
				if (col == null) {
					map.put(id, col = new ArrayList<UUID>());
				}
				col.add(e.getKey());
			}
		}
		return map;
	}

	/*
	 * Assignments ---------------------------------------------------------------
	 */

	public void add(UUID component, UUID compatibleWith) {
		if (component.equals(compatibleWith)) {
			throw new IllegalArgumentException("a component may not be compatible to itself");
		}
		addSingle(assignments, component, compatibleWith);
		// Writes the reverse direction so that a lookup from either component finds the pair.
		addSingle(assignments, compatibleWith, component);
	}

	/**
	 * Also used by AssignmentSerializer. Creates the value list on first use and throws
	 * IllegalStateException on a duplicate value, so a pair is stored at most once per direction.
	 */
	static void addSingle(Map<UUID, Collection<UUID>> map, UUID key, UUID value) {
		Collection<UUID> col = map.get(key);
		if (col == null) {
			map.put(key, col = new ArrayList<UUID>());
		}
		if (col.contains(value)) {
			throw new IllegalStateException("already exists");
		}
		col.add(value);
	}

	/**
	 * Returns a read-only view of the live list, or an empty list for an unknown component, never
	 * null.
	 */
	@Override
	public Collection<UUID> get(UUID component) {
		Collection<UUID> col = assignments.get(component);
		if (col == null) {
			return Collections.emptyList();
		} else {
			return Collections.unmodifiableCollection(col);
		}
	}

	public void remove(UUID component, UUID compatibleWith) {
		if (component.equals(compatibleWith)) {
			throw new IllegalArgumentException("a component may not be compatible to itself");
		}
		removeSingle(assignments, component, compatibleWith);
		removeSingle(assignments, compatibleWith, component);
	}

	/**
	 * Throws IllegalStateException if the key or the value is absent. Drops the key once its list
	 * becomes empty, so later lookups take the null branch and callers get an empty list.
	 */
	static void removeSingle(Map<UUID, Collection<UUID>> map, UUID key, UUID value) {
		Collection<UUID> col = map.get(key);
		if (col == null) {
			throw new IllegalStateException();
		}
		if (col.remove(value)) {
			if (col.size() == 0) {
				map.remove(key);
			}
		} else {
			throw new IllegalStateException();
		}
	}

	/*
	 * Requirements --------------------------------------------------------------
	 */

	public void addRequires(UUID component, UUID requires) {
		if (component.equals(requires)) {
			throw new IllegalArgumentException("a component can't depend on itself");
		}
		addSingle(requirements, component, requires);
		// Keeps the reverse index in step; a duplicate requirement throws in the call above before
		// this one runs.
		addSingle(requiredBy, requires, component);
	}

	@Override
	public Collection<UUID> getRequires(UUID component) {
		Collection<UUID> col = requirements.get(component);
		if (col == null) {
			return Collections.emptyList();
		} else {
			return Collections.unmodifiableCollection(col);
		}
	}

	public Collection<UUID> getRequiredBy(UUID component) {
		Collection<UUID> col = requiredBy.get(component);
		if (col == null) {
			return Collections.emptyList();
		} else {
			return Collections.unmodifiableCollection(col);
		}
	}

	/**
	 * Removing a pair that was never added throws from the first removeSingle.
	 */
	public void removeRequires(UUID component, UUID requires) {
		removeSingle(requirements, component, requires);
		removeSingle(requiredBy, requires, component);
	}

	/*
	 * Computed data -------------------------------------------------------------
	 */

	public Compatibility isCompatible(UUID component, UUID compatibleWith, Collection<UUID> alreadyConfigured) {
		// Works on a copy so that adding component here leaves the caller's collection untouched.
		alreadyConfigured = new ArrayList<>(alreadyConfigured);
		if (!alreadyConfigured.contains(component)) {
			alreadyConfigured.add(component);
		}

		// check for potential inconsistencies between component and already configured
		for (UUID configured : alreadyConfigured) {
			// component is itself in the list, so it passes by equality. Any other configured item
			// with no direct link to component makes the current configuration inconsistent, and
			// this is reported by exception rather than by return value.
			if (!isPossiblyCompatibleWith(configured, component)) {
				throw new InconsistentRequirementsException(
						new Inconsistency[] { new Inconsistency(component, configured) });
			}
		}

		// check for potential inconsistencies between compatibleWith and already
		// configured
		for (UUID configured : alreadyConfigured) {
			// For example, with [X] configured and compatibleWith Y, the result is Incompatible
			// unless X has an assignment or requirement link to Y.
			if (!isPossiblyCompatibleWith(configured, compatibleWith)) {
				return Compatibility.Incompatible;
			}
		}

		// check for requirements of compatibleWith
		alreadyConfigured = new ArrayList<>(alreadyConfigured);
		alreadyConfigured.add(compatibleWith);
		if (!isPossiblyCompatibleWith(component, compatibleWith)) {
			return Compatibility.Incompatible;
		}
		// MissingRequirements means compatibleWith has requirements and none of them is in the
		// extended list.
		Collection<UUID> missingRequirements = getMissingRequirements(compatibleWith, alreadyConfigured);
		if (missingRequirements.isEmpty()) {
			return Compatibility.Compatible;
		} else {
			return Compatibility.MissingRequirements;
		}
	}

	/**
	 * @param component
	 *            the component whose requirements shall be matched
	 * @return a list of component uuids which are required by <tt>component</tt>
	 *         and which are absent in <tt>alreadyConfigured</tt>
	 */
	public Collection<UUID> getMissingRequirements(UUID component, Collection<UUID> alreadyConfigured) {
		Collection<UUID> requirementsList = getRequires(component);
		if (requirementsList.isEmpty()) {
			return Collections.emptyList();
		}

		// early out:
		// check whether there is at least one requirement which is already configured
		for (UUID req : requirementsList) {
			// Requirements act as alternatives: one configured requirement satisfies them all. For
			// example, requires [B, C] with B configured gives an empty result.
			if (alreadyConfigured.contains(req)) {
				return Collections.emptyList();
			}
		}

		// else collect the requirements which are possibly compatible
		ArrayList<UUID> missing = new ArrayList<>();
		for (UUID req : requirementsList) {
			boolean isCompatible = isPossiblyCompatibleWith(component, req);
			if (isCompatible) {
				missing.add(req);
			}
		}
		return missing;
	}

	@Override
	public boolean isPossiblyCompatibleWith(UUID component, UUID with) {
		// Possible compatibility means a direct link of any kind: equal ids, an assignment, or a
		// requirement in either direction. No transitive paths are followed.
		if (component.equals(with)) {
			return true;
		}
		if (collectionContains(assignments.get(component), with)) {
			return true;
		}
		if (collectionContains(requirements.get(component), with)) {
			return true;
		}
		if (collectionContains(requiredBy.get(component), with)) {
			return true;
		}
		return false;
	}

	/**
	 * Three passes feed one error list: a requirement check for each requiring component, a check
	 * for each assignment pair, and cycle detection from each requiring component.
	 */
	public Collection<Inconsistency<UUID>> validate() {
		List<Inconsistency<UUID>> errors = new ArrayList<>();
		RequirementsValidator rv = new RequirementsValidator(this);
		List<UUID> empty = Collections.emptyList();

		// 1. Check for inconsistent requirements
		for (Entry<UUID, Collection<UUID>> e : requirements.entrySet()) {
			UUID key = e.getKey();
			// Each requiring component is validated on its own, with both extra arguments empty.
			errors.addAll(rv.validate(key, empty, empty));
		}

		// 2. Check for invalid assignments & invalidate them
		Set<UUID> alwaysInvalid = new HashSet<>();
		for (Inconsistency<UUID> i : errors) {
			// Errors from pass 1 are read as RequirementsInconsistency to collect their base
			// components. Pass 2 then skips any pair that involves one of these on either side.
			RequirementsInconsistency<UUID> ri = (RequirementsInconsistency<UUID>) i;
			alwaysInvalid.add(ri.base);
		}
		AssignmentsValidator av = new AssignmentsValidator(this);
		for (Entry<UUID, Collection<UUID>> e : assignments.entrySet()) {
			UUID u1 = e.getKey();
			if (alwaysInvalid.contains(u1)) {
				continue;
			}
			for (UUID u2 : e.getValue()) {
				if (alwaysInvalid.contains(u2)) {
					continue;
				}
				// Because assignments are two-way, each pair is validated twice, once from each
				// side; filterErrors later drops equal results.
				errors.addAll(av.validate(u1, Arrays.asList(u2), empty));
			}
		}

		// 3. Detect cycles
		CycleValidator cv = new CycleValidator(this);
		for (Entry<UUID, Collection<UUID>> e : requirements.entrySet()) {
			errors.addAll(cv.validate(e.getKey()));
		}

		return filterErrors(errors);
	}

	/**
	 * A HashSet removes duplicates by Inconsistency equality. The list is then sorted by natural
	 * order, since HashSet iteration order is unspecified.
	 */
	private static List<Inconsistency<UUID>> filterErrors(List<Inconsistency<UUID>> errors) {
		Set<Inconsistency<UUID>> unique = new HashSet<>(errors);
		List<Inconsistency<UUID>> ret = new ArrayList<>(unique);
		Collections.sort(ret);
		return ret;
	}

	/**
	 * Null-tolerant membership test for map lookups, which return null for components with no
	 * entries.
	 */
	private static boolean collectionContains(Collection<UUID> col, UUID uuid) {
		if (col == null) {
			return false;
		} else if (col.contains(uuid)) {
			return true;
		} else {
			return false;
		}
	}

}
