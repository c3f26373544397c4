/*
 * Turns old-format integer inventory numbers into UUIDs, with one lookup for each of four
 * component kinds; each lookup may throw IOException.
 */
package com.elralor.elralor3.persistence;

import java.io.IOException;
import java.util.UUID;

public interface IDMappingDAO {

	UUID getBuiltInPartUUIDfromOldId(int inventoryNumberOldFormat) throws IOException;

	UUID getFanUUIDfromOldId(int inventoryNumberOldFormat) throws IOException;

	UUID getSuppliesUUIDfromOldId(int inventoryNumberOldFormat) throws IOException;

	UUID getTubingUUIDfromOldId(int inventoryNumberOldFormat) throws IOException;

}
