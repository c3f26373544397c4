package com.elralor.elralor3.persistence.elralor1importer;

import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.model.masterdata.BlowOut;
import com.elralor.elralor3.model.masterdata.BuiltInPart;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.FanConnection;
import com.elralor.elralor3.model.masterdata.SinglePipeFan;
import com.elralor.elralor3.model.masterdata.TPiece;
import com.elralor.elralor3.model.masterdata.Tubing;
import com.elralor.elralor3.model.projectdata.ProjectBuiltinParts;
import com.elralor.elralor3.model.projectdata.ProjectSinglePipeFan;
import com.elralor.elralor3.model.stranddata.AbstractTubingElement;
import com.elralor.elralor3.model.stranddata.AdapterElement;
import com.elralor.elralor3.model.stranddata.BarrierCeilingElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.FloorCeilingElement;
import com.elralor.elralor3.model.stranddata.StranddataFactory;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.persistence.IDMappingDAO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Turns strand part nodes into strand elements and resolves their component references through the
 * id mapping and the component DAO.
 */
public class Lim1ComponentImporter {
	private final ProjectBuiltinParts builtinParts;
	private final Map<Integer, ProjectSinglePipeFan> idToProjectFan;
	private final IDMappingDAO idMappingDAO;
	private final ComponentDAO componentDAO;

	public Lim1ComponentImporter(ProjectBuiltinParts builtinParts,
			Map<Integer, ProjectSinglePipeFan> idToProjectFan,
			IDMappingDAO idMappingDAO,
			ComponentDAO componentDAO) {
		this.builtinParts = builtinParts;
		this.idToProjectFan = idToProjectFan;
		this.idMappingDAO = idMappingDAO;
		this.componentDAO = componentDAO;
	}

	/**
	 * Loads a part for a strand based on the node information. This method
	 * will instantiate proper strand parts for given nodes.
	 *
	 * @param currentElement The node element denoting a strand part.
	 * @param elements The list of created strand parts (will be extended).
	 * @param floorNrs Store the floor number for strand parts and
	 *          connection
	 * @return the horizontal and flipping properties of the part
	 * @throws NumberFormatException If no number has been given when a number
	 *           was expected.
	 * @throws IllegalArgumentException If the number of the part is not unique
	 *           or the part or one of its attributes is unknown.
	 * @throws IOException If the id mapping can not be accessed.
	 */
	public boolean[] loadStrandPart(Node currentElement,
			List<BaseElement> elements, Map<Integer, List<BaseElement>> floorNrs)
					throws NumberFormatException, IOException {
		// check id -> must be unique for whole strand (identify parts)
		int nr = Integer.parseInt(currentElement.getAttributes().getNamedItem(
				"nr").getNodeValue());
		// Parts must arrive in ascending "nr" order. After 3 parts are loaded, nr 2 is rejected,
		// while nr 3 or 5 is accepted, so gaps are allowed.
		if (elements.size() > nr) {
			throw new IllegalArgumentException("id not unique for elements within strand");
		}
		BaseElement element = null;
		Component component = null;
		// This is the lookup class for the "id" attribute unless a case below overrides it.
		Class<? extends Component> elementClass = BuiltInPart.class;
		boolean horizontal = false;
		boolean flipped = false;
		String partType = currentElement.getAttributes().getNamedItem("name").getNodeValue();
		NodeList childNodes = currentElement.getChildNodes();
		// A part with no child is rejected as well, because its values are read from the
		// attributes of that single child.
		if (childNodes.getLength() != 1) {
			throw new IllegalArgumentException("Part hase more than one child!");
		}
		Node part = childNodes.item(0);
		// create part
		switch (partType) {
		case "tube":
			element = StranddataFactory.eINSTANCE.createTubingElement();
			component = builtinParts.getTubing();
			elementClass = Tubing.class;
			break;
		case "arc45":
			element = StranddataFactory.eINSTANCE.createArc45Element();
			break;
		case "arc90":
			element = StranddataFactory.eINSTANCE.createArc90Element();
			break;
		case "nipple":
			element = StranddataFactory.eINSTANCE.createNippleElement();
			break;
		case "extension":
			element = StranddataFactory.eINSTANCE.createAdapterElement();
			break;
		case "silencer":
			element = StranddataFactory.eINSTANCE.createSilencerElement();
			component = builtinParts.getSilencer();
			break;
		case "fan":
			element = StranddataFactory.eINSTANCE.createProjectSinglePipeFanElement();
			elementClass = SinglePipeFan.class;
			break;
		case "heatPump":
			element = StranddataFactory.eINSTANCE.createHeatPumpElement();
			component = builtinParts.getHeatPump();
			break;
		case "cleaning":
			element = StranddataFactory.eINSTANCE.createCleanoutElement();
			break;
		case "tPiece":
			element = StranddataFactory.eINSTANCE.createTPieceElement();
			component = builtinParts.getTpiece();
			elementClass = TPiece.class;
			break;
		case "exhaustDuct":
			element = StranddataFactory.eINSTANCE.createBlowOutElement();
			// The child must carry this attribute. Only "0" selects the horizontal preset; any
			// other value selects the vertical one.
			if ("0".equals(part.getAttributes().getNamedItem("directionOrientation").getNodeValue())) {
				component = builtinParts.getBlowOut_hPipe();
			} else {
				component = builtinParts.getBlowOut_vPipe();
			}
			elementClass = BlowOut.class;
			break;
		case "endCover":
			element = StranddataFactory.eINSTANCE.createOutletCapElement();
			component = builtinParts.getCap();
			break;
		// The horizontal variants create the same arc elements and differ only in the flag
		// returned to the caller.
		case "arc45Horizontal":
			element = StranddataFactory.eINSTANCE.createArc45Element();
			horizontal = true;
			break;
		case "arc90Horizontal":
			element = StranddataFactory.eINSTANCE.createArc90Element();
			horizontal = true;
			break;
		case "floorCeiling":
			element = StranddataFactory.eINSTANCE.createFloorCeilingElement();
			break;
		case "barrierCeiling":
			element = StranddataFactory.eINSTANCE.createBarrierCeilingElement();
			component = builtinParts.getFireProtectionCeiling();
			break;
		case "barrierWall":
			element = StranddataFactory.eINSTANCE.createBarrierWallElement();
			component = builtinParts.getFireProtectionWall();
			break;
		case "jointTube":
			element = StranddataFactory.eINSTANCE.createFanConnectionElement();
			component = builtinParts.getFanConnection();
			elementClass = FanConnection.class;
			break;
		// A dummy tube is imported exactly like a regular tube.
		case "dummyTube":
			element = StranddataFactory.eINSTANCE.createTubingElement();
			component = builtinParts.getTubing();
			elementClass = Tubing.class;
			break;
		default:
			throw new IllegalArgumentException("unknown strand part " + partType);
		}
		// set values
		flipped = readValuesOfPart(element, component,
				part.getAttributes(), elementClass, floorNrs);
		// The element is added only after all of its attributes were read, so the list size
		// matches the count of completed parts that the "nr" check relies on.
		elements.add(element);
		// Index 0 is horizontal and index 1 is flipped.
		return new boolean[] {horizontal, flipped};
	}

	/**
	 * Reads values of a strand part based on the given attributes.
	 * @param element The part of the strand to extract values for.
	 * @param component The component which this part might be descended
	 *          from.
	 * @param attributes The attributes containing the parameters.
	 * @param clazz The class of the component from which this part descends
	 *          from.
	 * @param floorNrs the map to store information on floor for recalculation of
	 *          different floor heights
	 * @return flipping property
	 */
	private boolean readValuesOfPart(BaseElement element,
			Component component, NamedNodeMap attributes,
			Class<? extends Component> clazz, Map<Integer, List<BaseElement>> floorNrs)
					throws NumberFormatException, IOException {
		// Every attribute must be known. Any name that is not listed below throws and aborts the
		// part.
		boolean flipped = false;
		for (int i = 0; i < attributes.getLength(); i++) {
			Node attribute = attributes.item(i);
			String nodeValue = attribute.getNodeValue();
			String nodeName = attribute.getNodeName();
			switch (nodeName) {
			case "nr":
				element.setNumber(nodeValue);
				break;
			case "length":
				if (element instanceof AbstractTubingElement) {
					((AbstractTubingElement) element).setLength(Double.parseDouble(nodeValue));
				} else {
					throw new IllegalArgumentException("unhandled length for " + element);
				}
				break;
			case "id":
				// assemble value and handle different types of root elements in
				// different ways
				int id = Integer.parseInt(nodeValue);
				UUID uuid;
				// Fans come from the project fan map rather than the database. An id missing from
				// the map leaves a null reference.
				if (clazz.equals(SinglePipeFan.class)) {
					component = (Component) idToProjectFan.get(id);
				} else {
					if (clazz.equals(Tubing.class)) {
						uuid = idMappingDAO.getTubingUUIDfromOldId(id);
					} else {
						uuid = idMappingDAO.getBuiltInPartUUIDfromOldId(id);
					}
					// keep the preset component if it matches, otherwise load it from the database
					if (component == null || !component.getId().equals(uuid)) {
						component = componentDAO.get(clazz, uuid);
					}
				}
				element.setComponentReference(component);
				break;
			case "selectedNDiameter": break;
			case "dispLength":
				if (element instanceof AbstractTubingElement) {
					// The fraction is truncated, so "123.9" becomes 123.
					int value = (int) Double.parseDouble(nodeValue);
					((AbstractTubingElement) element).setDisplayedLength(value);
				}
				break;
			case "directionFlip":
				// Only "1" means flipped. Any other value, including "true", leaves it false.
				flipped = "1".equals(nodeValue);
				break;
			case "directionOrientation":
				break; // handled in "exhaustDuct" case
				// not used:
			case "drawPositionX": case "drawPositionY": case "locationX": case
			"locationY": break;
			case "fanComment":
				element.setDescription(nodeValue);
				break;
			case "airFlow": break;
			case "flowSpeed": break;
			case "pressureLoss": break;
			case "branchPressureLoss": break;
			case "innerDiameter":
				// On an adapter this is the outgoing diameter. The base inner diameter of an
				// adapter comes from "narrowInnerDiameter".
				if (element instanceof AdapterElement) {
					((AdapterElement) element).setInnerDiameterOut((int) Double.parseDouble(nodeValue));
				} else {
					element.setInnerDiameter((int) Double.parseDouble(nodeValue));
				}
				break;
			case "branchInnerDiameter":
				if (element instanceof TPieceElement) {
					((TPieceElement) element).setBranchInnerDiameter((int) Double.parseDouble(nodeValue));
				} else {
					throw new IllegalArgumentException("unhandled branchInnerDiameter for " + element);
				}
				break;
			case "narrowInnerDiameter":
				if (element instanceof AdapterElement) {
					element.setInnerDiameter((int) Double.parseDouble(nodeValue));
				} else {
					throw new IllegalArgumentException("unhandled narrowInnerDiameter for " + element);
				}
				break;
			case "diameterFixed":
				if (element instanceof AbstractTubingElement) {
					((AbstractTubingElement) element).setFixedDiameter(Boolean.parseBoolean(nodeValue));
				} else {
					throw new IllegalArgumentException("unhandled fixed diameter for " + element);
				}
				break;
			case "floor":
				int floorNr = Integer.parseInt(nodeValue);
				element.setFloor(floorNr);
				// store objects for possible correction of hole height after connecting parts
				// for barrier ceiling and floor ceiling
				if (element instanceof BarrierCeilingElement || element instanceof FloorCeilingElement) {
					List<BaseElement> floors = floorNrs.get(floorNr);
					if (floors == null) {
						floors = new ArrayList<>();
						floorNrs.put(floorNr, floors);
					}
					floors.add(element);
				}
				break;
			default:
				throw new IllegalArgumentException("unhandled attribute " + nodeName + " for " +
						element);
			}
		}
		return flipped;
	}

	/**
	 * Every element in floorNrs needs an entry in floorHeights and floorPrevious, and both its
	 * neighbours must be tubing elements. A negative height means the strand runs through the
	 * ceiling in reverse, so previous and next swap roles. floorHeights is modified.
	 */
	public static void correctFloorHeights(Map<Integer, List<BaseElement>> floorNrs,
			Map<BaseElement, Integer> floorHeights, Map<BaseElement, BaseElement> floorPrevious) {
		// Returning early is required because Collections.max throws on an empty collection.
		if (floorNrs.isEmpty()) {
			return;
		}
		List<Integer> keySet = new ArrayList<>(floorNrs.keySet());
		// Floors are processed from the highest number down.
		Collections.sort(keySet);
		Collections.reverse(keySet);
		// shift the negative ceiling heights of all floors
		fixUpCeilingHeights(Collections.max(keySet), floorNrs, floorHeights);
		// correct connection before and after floor elements
		for (int floorNr : keySet) {
			List<BaseElement> floors = floorNrs.get(floorNr);
			int maxHeight = getMaxHeight(floors, floorHeights);
			int minHeight = getMinHeight(floors, floorHeights);
			int maxOffset = maxHeight - minHeight;
			for (BaseElement element : floors) {
				int height = floorHeights.get(element);
				AbstractTubingElement previous = (AbstractTubingElement) floorPrevious.get(element);
				// A ceiling element has two connections. This picks the one that does not lead to
				// previous.
				AbstractTubingElement next = 
						(AbstractTubingElement) ((Connection) element.getConnections().get((
								element.getConnectionIndex(previous) + 1) % 2)).getTo();
				// Next always gains 15. This happens before any swap, so for a negative height the
				// extra goes to the tube that then acts as previous.
				next.setDisplayedLength(next.getDisplayedLength() + 15);
				if (height < 0) {
					AbstractTubingElement tmp = next;
					next = previous;
					previous = tmp;
					height *= -1;
				}
				// The lengths are padded so that every element on a floor absorbs the same total.
				// With heights 200 and 180, maxOffset is 20. The element at 180 adds 20 to
				// previous and 0 to next, and the element at 200 adds 20 to next.
				int offset = maxHeight - height;
				// now, correct append length
				if (height != maxHeight) {
					previous.setDisplayedLength(previous.getDisplayedLength() + offset);
				}
				next.setDisplayedLength(next.getDisplayedLength() + (maxOffset - offset));
			}
		}
	}

	private static void fixUpCeilingHeights(int maxFloorNr,
			Map<Integer, List<BaseElement>> floorNrs,
			Map<BaseElement, Integer> floorHeights) {
		for (int floorNr : floorNrs.keySet()) {
			for (BaseElement element : floorNrs.get(floorNr)) {
				int height = floorHeights.get(element);
				if (height < 0) {
					// This shifts only negative heights, so -185 becomes -200 and counts as 200
					// afterwards.
					floorHeights.put(element, height - 15);
				}
			}
		}
	}

	/**
	 * Compares absolute heights and returns 0 for an empty list.
	 */
	private static int getMaxHeight(List<BaseElement> floors, Map<BaseElement, Integer> floorHeights) {
		int floorHeight = 0;
		for (BaseElement floor : floors) {
			int height = Math.abs(floorHeights.get(floor));
			if (height > floorHeight) {
				floorHeight = height;
			}
		}
		return floorHeight;
	}

	/**
	 * Compares absolute heights and returns Integer.MAX_VALUE for an empty list.
	 */
	private static int getMinHeight(List<BaseElement> floors, Map<BaseElement, Integer> floorHeights) {
		int floorHeight = Integer.MAX_VALUE;
		for (BaseElement floor : floors) {
			int height = Math.abs(floorHeights.get(floor));
			if (height < floorHeight) {
				floorHeight = height;
			}
		}
		return floorHeight;
	}
}
