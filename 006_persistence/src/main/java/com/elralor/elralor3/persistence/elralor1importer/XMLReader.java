/*
 * Parses a project file with a default DOM builder and strips non-element nodes, so callers
 * switching on node names see only elements. readStrand builds on readProject and searches the
 * children of every "tubes" element by their name attribute. Each readStrand call parses the whole
 * file again.
 */
package com.elralor.elralor3.persistence.elralor1importer;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reads an Elralor professional 1 project file (*.lmt). Only element nodes are kept below the
 * root, because the importers switch on the node name of every child.
 */
public final class XMLReader {

	private XMLReader() {
	}

	public static Element readProject(String file) throws IOException, ParserConfigurationException, SAXException {
		// The factory is used with its defaults, so the builder is neither namespace-aware nor
		// validating.
		DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		Element root = builder.parse(new File(file)).getDocumentElement();
		// The cleanup recurses from the root, so every level is cleaned before the root is
		// returned.
		removeNonElements(root);
		return root;
	}

	/**
	 * Returns the strand with the given name from the "tubes" group of the project, or null.
	 */
	public static Element readStrand(String file, String strandName) throws IOException, ParserConfigurationException, SAXException {
		NodeList groups = readProject(file).getElementsByTagName("tubes");
		for (int i = 0; i < groups.getLength(); i++) {
			NodeList strands = groups.item(i).getChildNodes();
			for (int j = 0; j < strands.getLength(); j++) {
				// The cast relies on removeNonElements having left only elements below a "tubes"
				// element that has strand children.
				Element strand = (Element) strands.item(j);
				// The first strand whose name attribute matches wins, across all "tubes" groups in
				// document order.
				if (strandName.equals(strand.getAttribute("name"))) {
					return strand;
				}
			}
		}
		return null;
	}

	/**
	 * Drops text, comment and other non-element children of elements that have element children,
	 * and blank text everywhere. The text of a leaf element (an id in "buildPart-IDs") stays.
	 */
	private static void removeNonElements(Node node) {
		NodeList children = node.getChildNodes();
		boolean hasElements = false;
		// The first pass decides whether this node has element children; that decides whether its
		// text is kept.
		for (int i = 0; i < children.getLength(); i++) {
			if (children.item(i).getNodeType() == Node.ELEMENT_NODE) {
				hasElements = true;
			}
		}
		// The loop runs backwards because the NodeList is live, so removing a child would
		// otherwise shift the indices still to be visited.
		for (int i = children.getLength() - 1; i >= 0; i--) {
			Node child = children.item(i);
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				removeNonElements(child);
			} else if (hasElements || child.getNodeType() != Node.TEXT_NODE || child.getNodeValue().isBlank()) {
				node.removeChild(child);
			}
		}
	}
}
