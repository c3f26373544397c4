/*
 * getStrand first finds the strand element through XMLReader. The floor importer and the component
 * importer then fill the floors, the part list and a map from floor numbers to ceiling parts.
 * connect links the parts and records each part's height and predecessor,
 * removeUncorrectableCeilings narrows the ceiling map, and correctFloorHeights uses all three
 * maps. The steps must run in this order, because each one reads what the step before it filled.
 * Last, a strand root is built from the first part.
 */
package com.elralor.elralor3.persistence.elralor1importer;

import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.masterdata.model.stranddata.ElementLister;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.ProjectSinglePipeFan;
import com.elralor.elralor3.model.projectdata.ProjectdataFactory;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.projectdata.StrandRoot;
import com.elralor.elralor3.model.stranddata.AbstractTubingElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.DisplayableAsStraightElement;
import com.elralor.elralor3.model.stranddata.FanConnectionElement;
import com.elralor.elralor3.model.stranddata.FlippableElement;
import com.elralor.elralor3.model.stranddata.ProjectFanElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.persistence.IDMappingDAO;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.swt.widgets.Shell;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Worker class for {@link Lim1ProjectImporter} that reads one strand. A strand element of the
 * "tubes" group holds a "floors" element (floor entries for {@link Lim1FloorImporter}) and a
 * "parts" element (strand parts for {@link Lim1ComponentImporter}, in ascending "nr" order).
 * Each part is connected to the part before it; after a part with no free connection (a fan or an
 * end cover) the next part goes to the last part that still has one, so a T-piece branch is
 * filled after the run below it. A joint tube or fan after a T-piece goes to its branch.
 */
public final class Lim1StrandImporter {

	private Lim1StrandImporter() {
	}

	/**
	 * Returns null when the file holds no strand of that name.
	 */
	public static Strand getStrand(String pathAndName, String strandName, Project p,
			Map<Integer, ProjectSinglePipeFan> idToProjectFan, IDMappingDAO idMappingDAO,
			ComponentDAO componentDAO, Map<String, Supplies> errors, Shell shell)
					throws IOException, ParserConfigurationException, SAXException {
		// A null here means no strand of that name exists; parse failures surface as the declared
		// exceptions.
		Element strandElement = XMLReader.readStrand(pathAndName, strandName);
		if (strandElement == null) {
			return null;
		}
		Strand strand = ProjectdataFactory.eINSTANCE.createStrand();
		List<BaseElement> elements = new ArrayList<>();
		// loadStrandPart fills this map, and removeUncorrectableCeilings later treats each value
		// as a list of ceiling parts.
		Map<Integer, List<BaseElement>> floorNrs = new HashMap<>();
		Lim1ComponentImporter componentImporter =
				new Lim1ComponentImporter(p.getBuiltInParts(), idToProjectFan, idMappingDAO, componentDAO);

		NodeList children = strandElement.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			// Only "floors" and "parts" are accepted. XMLReader has already removed blank text and
			// comments here, so only unexpected elements reach the default case.
			switch (child.getNodeName()) {
			case "floors":
				new Lim1FloorImporter(idMappingDAO, componentDAO, shell)
						.loadFloors(child.getChildNodes(), strand.getFloors(), errors);
				break;
			case "parts":
				NodeList parts = child.getChildNodes();
				for (int j = 0; j < parts.getLength(); j++) {
					// loadStrandPart appends the part it reads to elements, so the last element is
					// that part; the returned pair holds displayed-straight at index 0 and flipped
					// at index 1.
					boolean[] horizontalFlipped = componentImporter.loadStrandPart(parts.item(j), elements, floorNrs);
					BaseElement element = elements.get(elements.size() - 1);
					if (element instanceof DisplayableAsStraightElement) {
						((DisplayableAsStraightElement) element).setDisplayedStraight(horizontalFlipped[0]);
					}
					if (element instanceof FlippableElement) {
						((FlippableElement) element).setFlipped(horizontalFlipped[1]);
					}
				}
				break;
			default:
				throw new IllegalArgumentException("unknown strand element " + child.getNodeName());
			}
		}
		// connect starts from elements.get(0), so an empty list is rejected here, with the strand
		// name in the message.
		if (elements.isEmpty()) {
			throw new IllegalArgumentException("strand " + strandName + " has no parts");
		}

		Map<BaseElement, Integer> floorHeights = new HashMap<>();
		Map<BaseElement, BaseElement> floorPrevious = new HashMap<>();
		connect(elements, floorHeights, floorPrevious);
		// Ceilings that cannot be corrected are dropped first, so correctFloorHeights only sees
		// ceilings with tubes on all connections and a recorded predecessor.
		removeUncorrectableCeilings(floorNrs, floorPrevious);
		Lim1ComponentImporter.correctFloorHeights(floorNrs, floorHeights, floorPrevious);

		StrandRoot root = ProjectdataFactory.eINSTANCE.createStrandRoot();
		// The first part in file order becomes the root, and listAll collects the connected parts
		// starting from it.
		root.setRootElement(elements.get(0));
		root.getElements().addAll(ElementLister.listAll(elements.get(0)));
		strand.getRoots().add(root);
		return strand;
	}

	/**
	 * Connects the parts in file order. heights gets, for every part, the displayed tube length
	 * from the first part to it; previous gets the part each one was connected to.
	 */
	private static void connect(List<BaseElement> elements, Map<BaseElement, Integer> heights,
			Map<BaseElement, BaseElement> previous) {
		// push and poll both work at the head, so open is a stack: the part pushed most recently
		// is resumed first.
		Deque<BaseElement> open = new ArrayDeque<>();
		BaseElement current = elements.get(0);
		// The first part has height 0; every later part gets its predecessor's height plus that
		// predecessor's displayed length.
		heights.put(current, 0);
		for (BaseElement next : elements.subList(1, elements.size())) {
			// Once current is full, the most recently pushed part is taken, and parts that have
			// filled up since are skipped. For example, after a T-piece, a tube and an end cover,
			// the run resumes at the T-piece.
			while (current != null && freeConnection(current) < 0) {
				current = open.poll();
			}
			int nextIdx = freeConnection(next);
			// When no open part is left, or the next part has no free connection, the import stops
			// and the message names the part's number.
			if (current == null || nextIdx < 0) {
				throw new IllegalArgumentException("strand part " + next.getNumber() + " cannot be connected");
			}
			int idx = freeConnection(current);
			// While the T-piece has no branch, a fan or fan connection element goes to connection
			// 2 instead of the lowest free one.
			if (current instanceof TPieceElement && ((TPieceElement) current).getBranch() == null
					&& (next instanceof FanConnectionElement || next instanceof ProjectFanElement)) {
				idx = 2;
			}
			// Both sides are linked, so each sees the other and freeConnection no longer reports
			// these slots.
			current.getConnections().get(idx).setTo(next);
			next.getConnections().get(nextIdx).setTo(current);
			previous.put(next, current);
			// Only tubing parts add a length: a tube of displayed length 50 at height 100 gives
			// the next part height 150.
			int length = current instanceof AbstractTubingElement ? ((AbstractTubingElement) current).getDisplayedLength() : 0;
			heights.put(next, heights.get(current) + length);
			// current is pushed only if it still has a free slot after this link, as a T-piece
			// does after its first outgoing link.
			if (freeConnection(current) >= 0) {
				open.push(current);
			}
			current = next;
		}
	}

	/**
	 * Returns the index of the first connection without a target, or -1 when all are used.
	 */
	private static int freeConnection(BaseElement element) {
		List<Connection> connections = element.getConnections();
		for (int i = 0; i < connections.size(); i++) {
			if (connections.get(i).getTo() == null) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * The floor height correction needs a tube on both sides of a ceiling; other ceilings are left
	 * as they are.
	 */
	private static void removeUncorrectableCeilings(Map<Integer, List<BaseElement>> floorNrs,
			Map<BaseElement, BaseElement> previous) {
		for (Iterator<List<BaseElement>> it = floorNrs.values().iterator(); it.hasNext();) {
			List<BaseElement> ceilings = it.next();
			// A ceiling is dropped if any of its connections leads to something other than a tube.
			// An unset connection counts too, since instanceof is false for null. It is also
			// dropped when it has no predecessor, which is the case for the first part.
			ceilings.removeIf(ceiling -> {
				for (Connection c : ceiling.getConnections()) {
					if (!(c.getTo() instanceof AbstractTubingElement)) {
						return true;
					}
				}
				return !previous.containsKey(ceiling);
			});
			// A floor number with no correctable ceiling left is removed from the map entirely.
			if (ceilings.isEmpty()) {
				it.remove();
			}
		}
	}
}
