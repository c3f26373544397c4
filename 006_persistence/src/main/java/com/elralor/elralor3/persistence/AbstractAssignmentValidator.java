/*
 * Checks a component's requirement graph, read through AssignmentDAO.getRequires, against
 * compatibility rules and, separately, for cycles. validate and recursiveValidate call each other
 * depth-first: validate extends the path of visited components, and recursiveValidate tries each
 * required component as an alternative, flagging any that is not possibly compatible with a
 * component already on the path. A requirement set is met when one alternative is error-free or
 * any is already configured. Subclasses only choose which Inconsistency a flagged pair becomes,
 * while CycleValidator walks the same graph on its own.
 */
package com.elralor.elralor3.persistence;

import com.elralor.elralor3.masterdata.model.interfaces.AssignmentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.AssignmentInconsistency;
import com.elralor.elralor3.masterdata.model.interfaces.CycleInconsistency;
import com.elralor.elralor3.masterdata.model.interfaces.Inconsistency;
import com.elralor.elralor3.masterdata.model.interfaces.RequirementsInconsistency;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public abstract class AbstractAssignmentValidator
{
	protected final AssignmentDAO adao;

	public AbstractAssignmentValidator(AssignmentDAO adao)
	{
		this.adao = adao;
	}

	@SuppressWarnings("unused")
	protected abstract Inconsistency<UUID> newInconsistency(UUID comp1, UUID comp2, List<UUID> visited);

	public final Collection<Inconsistency<UUID>> validate(UUID component, List<UUID> visitedList, Collection<UUID> alreadyConfigured)
	{
		// A component already on the path ends this branch with no errors, which keeps the
		// recursion finite on cyclic requirements.
		if (visitedList.contains(component))
			return Collections.emptyList();

		Collection<UUID> componentRequires = adao.getRequires(component);
		// A new list with the component appended, so sibling branches each see only their own
		// path.
		List<UUID> newVisitedList = append(visitedList, component);

		Collection<Inconsistency<UUID>> errors = recursiveValidate(componentRequires, newVisitedList, alreadyConfigured);
		if (!errors.isEmpty())
			return errors;

		return Collections.emptyList();
	}

	protected Collection<Inconsistency<UUID>> recursiveValidate(Collection<UUID> componentRequires, List<UUID> visitedList, Collection<UUID> alreadyConfigured)
	{
		if (componentRequires.isEmpty() || isAlreadyConfigured(componentRequires, alreadyConfigured))
			return Collections.emptyList();

		// valid as soon as one required branch has no errors
		List<Inconsistency<UUID>> allErrors = new ArrayList<>();
		// Requirements are alternatives: if A requires {B, C}, B clashes with A and C has no
		// requirements, C's empty error list sets this flag and the call returns no errors.
		boolean onePathValid = false;
		for (UUID branch : componentRequires)
		{
			Collection<Inconsistency<UUID>> branchErrors = new ArrayList<>();

			for (UUID visited : visitedList)
				if (!adao.isPossiblyCompatibleWith(branch, visited))
					branchErrors.add(newInconsistency(branch, visited, visitedList));

			// The branch's own requirements are checked with the branch appended, and their errors
			// count against this branch.
			branchErrors.addAll(validate(branch, visitedList, alreadyConfigured));

			if (branchErrors.isEmpty())
				onePathValid = true;
			else
				allErrors.addAll(branchErrors);
		}

		if (onePathValid)
			return Collections.emptyList();
		else
			return allErrors;
	}

	private static boolean isAlreadyConfigured(Collection<UUID> required, Collection<UUID> alreadyConfigured)
	{
		for (UUID req : required)
			if (alreadyConfigured.contains(req))
				return true;
		return false;
	}

	private static <T> List<T> append(Collection<T> list, T elem)
	{
		List<T> newList = new ArrayList<>(list.size() + 1);
		newList.addAll(list);
		newList.add(elem);
		return newList;
	}

	public static final class RequirementsValidator extends AbstractAssignmentValidator
	{

		public RequirementsValidator(AssignmentDAOImpl dao)
		{
			super(dao);
		}

		@Override
		protected Inconsistency<UUID> newInconsistency(UUID comp1, UUID comp2, List<UUID> visited)
		{
			// visited.get(0) is the component the validation started from.
			return new RequirementsInconsistency(comp1, comp2, visited.get(0));
		}

	}

	public static final class AssignmentsValidator extends AbstractAssignmentValidator
	{

		public AssignmentsValidator(AssignmentDAOImpl dao)
		{
			super(dao);
		}

		@Override
		protected Inconsistency<UUID> newInconsistency(UUID comp1, UUID comp2, List<UUID> visited)
		{
			// Reads the first two path entries, so the visited list first passed to validate must
			// already hold at least one component.
			return new AssignmentInconsistency(comp1, comp2, visited.get(0), visited.get(1));
		}

	}

	public static final class CycleValidator
	{
		protected final AssignmentDAO adao;

		public CycleValidator(AssignmentDAO adao)
		{
			this.adao = adao;
		}

		public Collection<Inconsistency<UUID>> validate(UUID component)
		{
			return validate(component, Collections.emptyList());
		}

		/**
		 * A component already on the path is reported here, not ignored: with A requiring B and B
		 * requiring A, validate(A) reaches A again with path [A, B] and yields
		 * CycleInconsistency(A, B, [A, B]). Nothing is memoized, so a cycle reachable by several
		 * routes is reported once per route.
		 */
		private Collection<Inconsistency<UUID>> validate(UUID component, List<UUID> visitedList)
		{
			if (visitedList.contains(component))
			{
				UUID previous = visitedList.get(visitedList.size() - 1);
				return Arrays.asList(new CycleInconsistency(component, previous, visitedList));
			}

			Collection<UUID> requires = adao.getRequires(component);
			List<UUID> newVisitedList = append(visitedList, component);

			Collection<Inconsistency<UUID>> errors = new ArrayList<>();

			for (UUID req: requires)
				errors.addAll(validate(req, newVisitedList));

			return errors;
		}
	}
}
