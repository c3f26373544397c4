package com.elralor.elralor3.masterdata.model.interfaces;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Assignment persistence layer.
 */
public interface AssignmentDAO {
	/**
	 * Compatibility states for sets of assignments.
	 */
	public static enum Compatibility {
		/**
		 * All components of the combination are compatible.
		 */
		Compatible,
		/**
		 * The combination includes two incompatible components.
		 */
		Incompatible,
		/**
		 * The combination does not include at least one required component, but no incompatibilities are known.
		 */
		MissingRequirements,
	}

	/**
	 * Unchecked exception that carries the inconsistencies found and exposes them as a read-only
	 * list.
	 */
	public static class InconsistentRequirementsException extends RuntimeException {
		private static final long serialVersionUID = 1L;

		public final List<Inconsistency<?>> inconsistencies;

		public InconsistentRequirementsException(List<Inconsistency<?>> inconsistencies){
			// Wraps the list without copying it, so later changes to the passed list show through
			// this view.
			this.inconsistencies = Collections.unmodifiableList(inconsistencies);
		}

		public InconsistentRequirementsException(Collection<Inconsistency<?>> inconsistencies){
			// Copies the collection first, so later changes to the argument do not reach the
			// exception. Order follows the collection's iterator.
			this.inconsistencies = Collections.unmodifiableList(new ArrayList<>(inconsistencies));
		}

		public InconsistentRequirementsException(Inconsistency<?>... inconsistencies){
			// Arrays.asList is backed by the varargs array. Calling with no arguments gives an
			// empty list.
			this(Arrays.asList(inconsistencies));
		}

		/**
		 * The message is the list's toString, e.g. two entries give "[a, b]" with each entry's own
		 * toString.
		 */
		@Override public String getMessage() { return inconsistencies.toString(); }
	}

	// <editor-fold defaultstate="collapsed" desc="Assignment">
	/**
	 * Adds an assigned component.
	 * 
	 * @param id
	 *            The id of the component
	 * @param assignedId
	 *            The id of the assigned component
	 */
	public void add(UUID id, UUID assignedId);

	/**
	 * Gets the ids of all assigned components of a component.
	 * 
	 * @param id
	 *            The id of the component
	 * @return The ids of the assigned devices
	 */
	public Collection<UUID> get(UUID id);

	/**
	 * Removes an assigned component.
	 * 
	 * @param id
	 *            The id of the component
	 * @param assignedId
	 *            The id of the assigned component
	 */
	public void remove(UUID id, UUID assignedId);
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Requirements">
	/**
	 * Adds a required component.
	 * 
	 * @param id
	 *            The id of the component
	 * @param requiredId
	 *            The id of the required component
	 */
	public void addRequires(UUID id, UUID requiredId);

	/**
	 * Gets the ids of all required components of a component.
	 * 
	 * @param id
	 *            The id of the component
	 * @return The ids of the required devices
	 */
	public Collection<UUID> getRequires(UUID id);

	/**
	 * Gets the ids of all components requiring a component.
	 * 
	 * @param id
	 *            The id of the component
	 * @return The ids of the requiring devices
	 */
	public Collection<UUID> getRequiredBy(UUID id);

	/**
	 * Removes a required component.
	 * 
	 * @param id
	 *            The id of the component
	 * @param requiredId
	 *            The id of the required component
	 */
	public void removeRequires(UUID id, UUID requiredId);
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Others">
	/**
	 * Checks the compatibility of the two specified components considering the
	 * specified assigned components.
	 * 
	 * @param id
	 *            The first component id
	 * @param otherId
	 *            The second component id
	 * @param assignedIds
	 *            The assigned components of the base component
	 * @return Whether the two components are compatible to each other
	 *         considering the specified assigned components
	 */
	public Compatibility isCompatible(UUID id, UUID otherId, Collection<UUID> assignedIds);

	/**
	 * Checks whether the specified two components are considered to be compatible
	 * to each other by this AssignmentDAO. Note that this method will still
	 * return false if there is a compatibility requirement not fulfilled by any
	 * of the two components (i.e. if they never can be assigned because one is
	 * missing). However, it will not consider component requirements
	 * recursively, i.e. the case that there may be an assigned component of
	 * one device widely apart from the second device which is requiring the first
	 * device. In order to consider dependent components properly, use the
	 * {@link #isCompatible(UUID, UUID, Collection) isCompatible}
	 * method.
	 * 
	 * @param id
	 *            The first component id
	 * @param otherId
	 *            The second component id
	 * @return Whether the specified components are compatible to each other
	 */
	public boolean isPossiblyCompatibleWith(UUID id, UUID otherId);

	/**
	 * Returns the requirements not met by the specified collection of assigned
	 * components of the component specified by id.
	 * 
	 * @param id
	 *            The component for which to check the requirements
	 * @param assignedIds
	 *            The assigned components of the base component
	 * @return A collection of requirements not met by {@code assignedIds}
	 */
	public Collection<UUID> getMissingRequirements(UUID id, Collection<UUID> assignedIds);

	/**
	 * Gathers all inconsistencies of the currently stored assignments.
	 * 
	 * @return A collection of inconsistencies of the data stored in this {@link AssignmentDAO}.
	 */
	public Collection<Inconsistency<UUID>> validate();
	// </editor-fold>
}
