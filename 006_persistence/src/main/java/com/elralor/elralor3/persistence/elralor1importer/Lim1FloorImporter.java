package com.elralor.elralor3.persistence.elralor1importer;

import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.projectdata.Floor;
import com.elralor.elralor3.model.projectdata.ProjectdataFactory;
import com.elralor.elralor3.persistence.IDMappingDAO;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.swt.widgets.Shell;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Worker class for {@link Lim1ProjectImporter} that handles floor objects.
 */
public class Lim1FloorImporter {
	private final IDMappingDAO idMappingDAO;
	private final ComponentDAO componentDAO;
	private final Shell shell;

	/**
	 * Sole constructor.
	 * 
	 * @param idMappingDAO to handle old IDs to new UUID conversion
	 * @param componentDao the generic database object to get elements from the DB
	 * @param shell the window for dialogs in error cases
	 */
	public Lim1FloorImporter(IDMappingDAO idMappingDAO,
			ComponentDAO componentDao,
			Shell shell) {
		this.idMappingDAO = idMappingDAO;
		this.componentDAO = componentDao;
		this.shell = shell;
	}

	/**
	 * Loads floors from the given XML information stored in nodeList into the given list
	 * of floors. Therefore, for any element that corresponds to a floor, a floor entry
	 * will be added into the floor lisst.
	 * 
	 * @param nodeList the XML node list containing floors and their information
	 * @param floors the target list which collects the created floor objects
	 * @param errors map of supplies which were imported and could not be found in the database
	 *          or whose description differs
	 * @throws IOException if information can not be accessed via the id map
	 */
	public void loadFloors(NodeList nodeList, List<Floor> floors, Map<String, Supplies> errors
			) throws IOException {
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node floorElement = nodeList.item(i);
			Floor projectFloor = ProjectdataFactory.eINSTANCE.createFloor();
			// The floor is added before its attributes are parsed, so a failure leaves a partly
			// filled floor in the list.
			floors.add(projectFloor);
			int floorNo = Integer.parseInt(
					floorElement.getAttributes().getNamedItem("nr").getNodeValue());
			// The file numbers floors from 1 and the model from 0, so nr 1 becomes floor 0.
			projectFloor.setFloorNumber(floorNo - 1);
			projectFloor.setCustomName(floorElement.getAttributes().getNamedItem(
					"comment").getNodeValue());
			NodeList children = floorElement.getChildNodes();
			// for all floor elements, store necessary information
			for (int j = 0; j < children.getLength(); j++) {
				Node floorElementChild = children.item(j);
				String name = floorElementChild.getNodeName();
				switch (name) {
				// All three accessory kinds are merged into the same supplies map of the floor.
				case "airInletDevice": case "externalController":
				case "miscellaneous":
					loadSupplies(floorElementChild.getChildNodes(),
							projectFloor.getSupplies(),
							idMappingDAO, componentDAO, shell, errors);
					break;
				// An unknown child is reported and skipped, and the import continues.
				default:
					System.err.println("unknown floor element " + name +
							" with its " + floorElementChild.getChildNodes().getLength() +
							" children and " + floorElementChild.getAttributes().getLength() +
							" attributes");
					Lim1ProjectImporter.showErrorDialog(shell, "Unbekanntes Etagenzubehör",
							"In Ihrem Projekt wurde ein unbekanntes Etagenzubehör gefunden (" +
									name + ").\nDieses konnte nicht importiert werden!");
				}
			}
		}
	}

	/**
	 * Here "nr" is the amount rather than a position. Errors are keyed by the imported name, so a
	 * repeated name keeps only the last entry.
	 */
	public static void loadSupplies(NodeList nodes, EMap<Supplies, Integer> supplies,
			IDMappingDAO idMappingDAO, ComponentDAO componentDAO, Shell shell, Map<String, Supplies> errors) throws
			IOException {
		for (int i = 0; i < nodes.getLength(); i++) {
			Node node = nodes.item(i);
			NamedNodeMap attributes = node.getAttributes();
			int id = Integer.parseInt(attributes.getNamedItem("id").getNodeValue());
			int amount = Integer.parseInt(attributes.getNamedItem("nr").getNodeValue());
			String name = attributes.getNamedItem("name").getNodeValue();
			// look up the supply in the catalog
			UUID controllerUUID = idMappingDAO.getSuppliesUUIDfromOldId(id);
			Supplies projectSupplies = Lim1ProjectImporter.getExistingProjectSupplies(controllerUUID, componentDAO);
			if (projectSupplies != null) {
				if (!name.equals(projectSupplies.getDescription())) {
					// A description mismatch is recorded, but the supply is still imported.
					errors.put(name, projectSupplies);
				}
				// The same supply appearing twice replaces its amount instead of adding to it.
				supplies.put(projectSupplies, amount);
			} else {
				// A null value marks a supply that was not found in the catalog.
				errors.put(name, null);
			}
		}
	}
}
