/*
 * Builds assignment data with one fault of each kind that AssignmentDAOImpl.validate reports, and
 * checks that each fault is reported exactly once with the right parties. The data holds only
 * random ids, so nothing from the shipped data takes part.
 */
package com.elralor.elralor3.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elralor.elralor3.masterdata.model.interfaces.AssignmentInconsistency;
import com.elralor.elralor3.masterdata.model.interfaces.CycleInconsistency;
import com.elralor.elralor3.masterdata.model.interfaces.Inconsistency;
import com.elralor.elralor3.masterdata.model.interfaces.RequirementsInconsistency;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.Test;

public class AssignmentValidationTest {

	@Test
	public void brokenAssignmentsAndRequirementsAreReported() {
		UUID a = UUID.randomUUID(), b = UUID.randomUUID(), c = UUID.randomUUID();
		UUID d = UUID.randomUUID(), e = UUID.randomUUID();
		UUID x = UUID.randomUUID(), y = UUID.randomUUID(), z = UUID.randomUUID();
		AssignmentDAOImpl dao = new AssignmentDAOImpl(new HashMap<>(), new HashMap<>());
		dao.addRequires(a, b); // a needs b, b needs c, but c does not fit a
		dao.addRequires(b, c);
		dao.addRequires(d, e); // d and e need each other
		dao.addRequires(e, d);
		dao.add(x, y); // x fits y, but what x needs does not
		dao.addRequires(x, z);

		Collection<Inconsistency<UUID>> errors = dao.validate();

		// Grouping is by exact runtime class, so each lookup below finds its group only if
		// validate returns exactly these classes; a missing group fails with a
		// NullPointerException.
		Map<Class<?>, List<Inconsistency<UUID>>> byType = errors.stream().collect(Collectors.groupingBy(Object::getClass));
		assertEquals(3, errors.size());
		RequirementsInconsistency<UUID> r = (RequirementsInconsistency<UUID>) byType.get(RequirementsInconsistency.class).get(0);
		// The requirement is reported against a, the item that starts the chain from a to b to c,
		// not against b.
		assertEquals(c, r.component);
		assertEquals(a, r.base);
		AssignmentInconsistency<UUID> as = (AssignmentInconsistency<UUID>) byType.get(AssignmentInconsistency.class).get(0);
		assertEquals(z, as.component);
		assertEquals(y, as.incompatible);
		assertTrue(((CycleInconsistency<UUID>) byType.get(CycleInconsistency.class).get(0)).cycle.containsAll(List.of(d, e)));
	}
}
