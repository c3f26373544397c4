/*
 * Concrete tree model that shows a component type only when the injected DAO finds stored
 * components of that type. A section is shown only when it holds a component or at least one
 * subentry.
 */
package com.elralor.elralor3.masterdata.ui.parts.tree;

import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.model.masterdata.Component;

import javax.inject.Inject;

public class TreeModelData extends AbstractTreeModelData {
    private final ComponentDAO componentDAO;

    @Inject
    public TreeModelData(ComponentDAO componentDAO) {
        super();
        this.componentDAO = componentDAO;
    }
    
    @Override
    protected <T extends Component> boolean isEntryToBeRendered(Class<T> clazz) {
        // Rendered if class is specified and there is at least one entry in the database
        if (clazz != null && !componentDAO.getAll(clazz).isEmpty()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean isSectionToBeRendered(TreeEntry<Component> section) {
        // A label-only grouping section whose children were all rejected has neither a component
        // nor subentries, so it is hidden.
        if (section.getEntry() == null && section.getSubentries().isEmpty()) {
            return false;
        }
        return true;
    }
}
