/*
 * Converts the DAO's adjacency maps to and from flat lists of AssignmentPair model objects.
 * Assignments are two-way: import writes each pair in both directions, and export emits each
 * unordered pair once. Requirements are one-way and map to one pair per value in each entry.
 * Import reuses AssignmentDAOImpl.addSingle, so a repeated pair throws IllegalStateException.
 */
package com.elralor.elralor3.persistence;

import com.elralor.elralor3.model.masterdata.AssignmentPair;
import com.elralor.elralor3.model.masterdata.MasterDataFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.UUID;

/**
 * Transforms Assignments from and to a list of assignment pairs
 *
 */
class AssignmentSerializer {
	public void importAssignmentData(Map<UUID, Collection<UUID>> map, Collection<AssignmentPair> pairs) {
		insertAllPairs(map, pairs, true);
	}

	public void importRequirementsData(Map<UUID, Collection<UUID>> map, Collection<AssignmentPair> pairs) {
		insertAllPairs(map, pairs, false);
	}

	private static void insertAllPairs(Map<UUID, Collection<UUID>> map, Collection<AssignmentPair> pairs,
			boolean symmetric) {
		for (AssignmentPair pair : pairs) {
			UUID l = pair.getComponent1();
			UUID r = pair.getComponent2();
			if (l.equals(r)) {
				// Checked for both kinds, so neither a self-assignment nor a self-requirement can
				// be imported.
				throw new IllegalStateException("self compatibility is not possible");
			}
			AssignmentDAOImpl.addSingle(map, l, r);
			if (symmetric) {
				AssignmentDAOImpl.addSingle(map, r, l);
			}
		}
	}

	public List<AssignmentPair> exportAssignmentData(Map<UUID, Collection<UUID>> map) {
		List<AssignmentPair> ret = new ArrayList<>();
		for (Entry<UUID, Collection<UUID>> e : map.entrySet()) {
			for (UUID other : e.getValue()) {
				addToResultSet(ret, e.getKey(), other);
			}
		}
		return ret;
	}

	public List<AssignmentPair> exportRequirementsData(Map<UUID, Collection<UUID>> map) {
		List<AssignmentPair> list = new ArrayList<>();
		for (Entry<UUID, Collection<UUID>> entry : map.entrySet()) {
			for (UUID id : entry.getValue()) {
				AssignmentPair p = MasterDataFactory.eINSTANCE.createAssignmentPair();
				p.setComponent1(entry.getKey());
				p.setComponent2(id);
				list.add(p);
			}
		}
		return list;
	}

	private static void addToResultSet(Collection<AssignmentPair> ret, UUID uuid, UUID other) {
		// only add one composite key
		if (uuid.compareTo(other) <= 0) {
			ret.add(pair(uuid, other));
		}
	}

	private static AssignmentPair pair(UUID l, UUID r) {
		AssignmentPair pair = MasterDataFactory.eINSTANCE.createAssignmentPair();
		pair.setComponent1(l);
		pair.setComponent2(r);
		return pair;
	}
}
