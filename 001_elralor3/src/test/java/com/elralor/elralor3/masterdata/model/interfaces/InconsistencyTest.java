/*
 * Checks that Inconsistency and its subclasses sort first by type and then by their ids, and that
 * equality and hashing take both the concrete type and every id into account.
 */
package com.elralor.elralor3.masterdata.model.interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class InconsistencyTest {

	@Test
	public void mixedListSortsByTypeThenIds() {
		Inconsistency<String> b = new Inconsistency<>("b", "x");
		Inconsistency<String> a = new Inconsistency<>("a", "y");
		Inconsistency<String> req = new RequirementsInconsistency<>("a", "b", "base");
		Inconsistency<String> asg = new AssignmentInconsistency<>("z", "z", "b1", "b2");
		List<Inconsistency<String>> list = new ArrayList<>(Arrays.asList(req, b, asg, a));
		Collections.sort(list);
		// The assignment inconsistency comes first although its ids are "z", so type ranks before
		// ids; the plain ones follow ordered by id, then the requirements one.
		assertEquals(Arrays.asList(asg, a, b, req), list);

		Inconsistency<String> plain = new Inconsistency<>("a", "b");
		assertTrue(plain.compareTo(req) != 0);
		// A plain and a requirements inconsistency with equal ids still compare unequal, with
		// opposite signs each way.
		assertEquals(Integer.signum(plain.compareTo(req)), -Integer.signum(req.compareTo(plain)));
	}

	@Test
	public void equalityFollowsTypeAndAllIds() {
		HashSet<Inconsistency<String>> set = new HashSet<>(Arrays.asList(
				new Inconsistency<>("a", "b"), new Inconsistency<>("a", "b"),
				new RequirementsInconsistency<>("a", "b", "base"), new RequirementsInconsistency<>("a", "b", "base"),
				new RequirementsInconsistency<>("a", "b", "other")));
		// Five inputs give three entries: each duplicate pair collapses, while the differing third
		// id keeps its own entry.
		assertEquals(3, set.size());
		assertNotEquals(new Inconsistency<>("a", "b"), new RequirementsInconsistency<>("a", "b", "base"));
		// map applies the function to each id, so ("a","b") upper-cased equals ("A","B").
		assertEquals(new Inconsistency<>("A", "B"), new Inconsistency<>("a", "b").map(String::toUpperCase));
	}
}
