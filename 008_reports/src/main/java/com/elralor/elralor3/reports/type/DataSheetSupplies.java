/*
 * Produces the supplies data sheet. prepare collects the distinct supply types attached to
 * strands, floors, elements and the elements' referenced components. It then writes a tender-text
 * XML with each supply's general tender text and a master-data XML with each supply's attributes,
 * special tender text and image paths, the latter naming the former in secFileName. build renders
 * PDF and RTF from one FO file transformed with the PDF stylesheet. projectName is stored by
 * prepare for the project element, and close deletes the XML and FO intermediates.
 */
package com.elralor.elralor3.reports.type;

import com.elralor.elralor3.masterdata.model.interfaces.ImageDAO;
import com.elralor.elralor3.masterdata.model.stranddata.ElementLister;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.projectdata.Floor;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.HasSupplies;
import com.elralor.elralor3.reports.LVS;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.jdom2.Document;
import org.jdom2.Element;

public class DataSheetSupplies extends Report {

	/**
	 * Injected after construction; the null initializer only satisfies the final modifier.
	 */
	@Inject
	private final ImageDAO imageDAO = null;
	@Inject
	private final LVS lvs = null;

	final Path xmlFile = Paths.get("projectFansMasterdataSupply.xml");
	final Path tenderTextFile = Paths.get("bidInvsProjectSupply.xml");
	final Path foFile = Paths.get(getName() + ".fo");
	final Path pdfFile = Paths.get(getName() + ".pdf");
	final Path rtfFile = Paths.get(getName() + ".rtf");
	final String xslFile = "reports/DataSheetSupplies.xsl";
	final String xslFileRTF = "reports/DataSheetSuppliesRTF.xsl";

	private String projectName;

	@Override
	public String getName() {
		return "Datenblatt Zubehör";
	}

	@Override
	public void close() {
		deleteIfExists(xmlFile);
		deleteIfExists(tenderTextFile);
		deleteIfExists(foFile);
	}

	@Override
	public void prepare(String projectName, Project project, Map<String, Strand> strands) {
		this.projectName = projectName;

		Set<Supplies> supplies = buildSuppliesList(strands);
		buildTenderTextFile(supplies);
		buildMasterdataSupplyXML(supplies);
	}

	/**
	 * Only which supply types occur matters here: quantities and multipliers are dropped, and a
	 * supply reachable from several places is listed once by set equality.
	 */
	static Set<Supplies> buildSuppliesList(Map<String, Strand> strands) {
		Set<Supplies> supplies = new HashSet<>();

		for (Strand strand : strands.values()) {
			supplies.addAll(getSupplies(strand));

			for (Floor floor : strand.getFloors()) {
				supplies.addAll(getSupplies(floor));
			}

			for (BaseElement element : ElementLister.listAll(strand)) {
				supplies.addAll(getSupplies(element));

				// The referenced component may be null or lack supplies; getSupplies returns an
				// empty collection for both.
				supplies.addAll(getSupplies(element.getComponentReference()));
			}
		}

		return supplies;
	}

	@Override
	public void build() {
		transform(xmlFile, xslFile, foFile);
		build(foFile, "application/pdf", pdfFile);
		build(foFile, "application/rtf", rtfFile);
	}

	private void buildTenderTextFile(Set<Supplies> supplies) {
		final Element tenderTextRoot = new Element("bidInvsProjectFans");
		final Document bidInvsDocument = new Document(tenderTextRoot);

		for (Supplies s : supplies) {
			addGeneralTenderTextTo(tenderTextRoot, s);
		}

		serializeTo(tenderTextFile, bidInvsDocument);
	}

	private void buildMasterdataSupplyXML(Set<Supplies> supplies) {
		Element root = new Element("projectFansMasterdata");
		// Names the tender-text file written by buildTenderTextFile; the two names must stay in
		// step.
		root.setAttribute("secFileName", "bidInvsProjectSupply.xml");
		root.setAttribute("config", "config.xml");

		Element projectElement = new Element("project");
		projectElement.setAttribute("name", projectName);
		root.addContent(projectElement);

		Element suppliesElement = new Element("supplies");

		// Each supply becomes one child of this element, in the set's unspecified order.
		for (Supplies s : supplies) {
			handleSupplies(suppliesElement, s);
		}

		root.addContent(suppliesElement);

		serializeTo(xmlFile, new Document(root));
	}

	private void handleSupplies(Element parent, Supplies supply) {
		Element newSupply = new Element("supplies");
		newSupply.setAttribute("id", supply.getId().toString());
		newSupply.setAttribute("name", supply.getName());
		newSupply.setAttribute("lvs", lvs.getLvs(supply));
		newSupply.setAttribute("lvs-bidInv", lvs.getLvs(supply.getTenderTextGeneral()));
		newSupply.setAttribute("articleNumber", String.valueOf(supply.getArticleNumber()));
		newSupply.setAttribute("description", supply.getDescription());

		Element tenderText = new Element("bidInv");
		tenderText.addContent(textToXmlTable(supply.getTenderTextSpecial().getText()));
		newSupply.addContent(tenderText);

		// Images are numbered from one in list order, and imageDAO resolves each one to a file
		// path.
		for (int i = 0; i < supply.getImages().size(); i++) {
			Element imageElement = new Element("image" + (i + 1));

			Path path = imageDAO.getPath(supply.getImages().get(i));
			imageElement.setText(path.toString());

			newSupply.addContent(imageElement);
		}

		parent.addContent(newSupply);
	}

	/**
	 * Returns only the key set of getSupplies(), so each supply type appears once whatever its
	 * quantity. Null or non-HasSupplies objects yield an empty list.
	 */
	private static Collection<Supplies> getSupplies(Object obj) {
		if (obj == null || !(obj instanceof HasSupplies)) return Collections.emptyList();

		return ((HasSupplies) obj).getSupplies().keySet();
	}
}
