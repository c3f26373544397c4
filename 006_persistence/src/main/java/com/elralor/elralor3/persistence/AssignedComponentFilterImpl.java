/*
 * Lists the components assigned to a given component that are instances of a requested class,
 * resolving the ids from AssignmentDAO through ComponentDAO. The injector keeps a single instance
 * and creates it on demand.
 */
package com.elralor.elralor3.persistence;

import com.elralor.elralor3.masterdata.model.interfaces.AssignedComponentFilter;
import com.elralor.elralor3.masterdata.model.interfaces.AssignmentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.model.masterdata.Component;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.e4.core.di.annotations.Creatable;

@Singleton
@Creatable
class AssignedComponentFilterImpl<TComponent extends Component> implements AssignedComponentFilter<TComponent> {

	private final AssignmentDAO assignmentDAO;
	private final ComponentDAO componentDAO;

	@Inject
	public AssignedComponentFilterImpl(ComponentDAO componentDAO, AssignmentDAO assignmentDAO) {
		this.componentDAO = componentDAO;
		this.assignmentDAO = assignmentDAO;
	}

	@Override
	public Collection<TComponent> get(Class<TComponent> clazz, Component component) {
		Collection<TComponent> ret = new ArrayList<TComponent>();
		Collection<UUID> uuids = assignmentDAO.get(component.getId());
		for (UUID uuid : uuids) {
			// Each id is resolved as a plain Component and filtered by clazz; isInstance is false
			// for null, so ids with no component are skipped.
			Component cmp = componentDAO.get(Component.class, uuid);
			if (clazz.isInstance(cmp))
				ret.add(clazz.cast(cmp));
		}
		// The caller gets a read-only view of a list built fresh for this call.
		return Collections.unmodifiableCollection(ret);
	}

}
