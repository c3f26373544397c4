package com.elralor.elralor3.masterdata.model.interfaces;

import java.util.Collection;
import java.util.UUID;

/**
 * Observer for persistence layers. 
 */
public interface MasterDataObserver {
	/**
	 * Called when changes are saved successfully to the file system.
	 *
	 * @param componentIds A list of components that were saved.
	 */
	public void onSaved(Collection<UUID> componentIds);

	/**
	 * Called when the persistence layer was reverted. This will
	 * revert components that are loaded fresh instead. However,
	 * components that were <em>created</em> before need to be
	 * removed explicitly by the observer if required.
	 *
	 * @param componentIds A list of components that were reverted.
	 */
	public void onReverted(Collection<UUID> componentIds);
}
