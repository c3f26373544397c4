/*
 * Produces the fan data sheet. prepare gathers the elements of all strands, finds the distinct
 * fans they use and writes two XML files: one with the general tender text of each fan, and a
 * master-data file with each fan's attributes, special tender text and image paths. The
 * master-data file names the tender-text file in its secFileName attribute. build transforms the
 * master-data file with the PDF stylesheet into one FO file and renders both PDF and RTF from it.
 * projectName is set by prepare and read while writing the master data, so prepare must precede
 * build; close deletes the XML and FO intermediates.
 */
package com.elralor.elralor3.reports.type;

import com.elralor.elralor3.masterdata.model.interfaces.ImageDAO;
import com.elralor.elralor3.masterdata.model.stranddata.ElementLister;
import com.elralor.elralor3.model.masterdata.Fan;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.impl.FanFinder;
import com.elralor.elralor3.reports.LVS;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.jdom2.Document;
import org.jdom2.Element;

public class DataSheetFan extends Report {

	/**
	 * Filled by field injection after construction; the null initializer only satisfies the final
	 * modifier.
	 */
	@Inject
	private final ImageDAO imageDAO = null;
	@Inject
	private final LVS lvs = null;

	final Path xmlFile = Paths.get("projectFansMasterdata.xml");
	final Path tenderTextFile = Paths.get("bidInvsProjectFans.xml");
	final Path foFile = Paths.get(getName() + ".fo");
	final Path pdfFile = Paths.get(getName() + ".pdf");
	final Path rtfFile = Paths.get(getName() + ".rtf");
	final String xslFile = "reports/DataSheetFan.xsl";
	final String xslFileRTF = "reports/DataSheetFanRTF.xsl";

	/**
	 * Set in prepare and read by buildProjectFansXML for the project element.
	 */
	private String projectName;

	@Override
	public String getName() {
		return "Datenblatt Lüfter";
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

		List<BaseElement> elements = new ArrayList<>();
		for (Strand strand : strands.values()) {
			elements.addAll(ElementLister.listAll(strand));
		}

		// Both files are derived from the same element list, and each call recomputes the fan set
		// from it.
		buildTenderTextFile(elements);
		buildProjectFansXML(elements);
	}

	@Override
	public void build() {
		transform(xmlFile, xslFile, foFile);
		build(foFile, "application/pdf", pdfFile);
		build(foFile, "application/rtf", rtfFile);
	}

	private void buildTenderTextFile(List<BaseElement> elements) {
		Element tenderTextRoot = new Element("bidInvsProjectFans");

		Set<Fan> fans = listAllFans(elements);
		for (Fan fan : fans) {
			addGeneralTenderTextTo(tenderTextRoot, fan);
		}

		serializeTo(tenderTextFile, new Document(tenderTextRoot));
	}

	/**
	 * The set removes duplicates, so a fan used by many elements appears once, and elements for
	 * which FanFinder returns null are skipped. The iteration order of the result, and thus of the
	 * written fan entries, is not fixed.
	 */
	static Set<Fan> listAllFans(List<BaseElement> elements) {
		Set<Fan> fans = new HashSet<>();

		for (BaseElement element : elements) {
			Fan fan = FanFinder.fanFrom(element);
			if (fan != null) fans.add(fan);
		}

		return fans;
	}

	private void buildProjectFansXML(List<BaseElement> elements) {
		Element fansRoot = new Element("projectFansMasterdata");
		// Names the tender-text file written by buildTenderTextFile; the two names must stay in
		// step.
		fansRoot.setAttribute("secFileName", "bidInvsProjectFans.xml");
		fansRoot.setAttribute("config", "config.xml");
		Element projectElement = new Element("project");
		projectElement.setAttribute("name", projectName);
		fansRoot.addContent(projectElement);

		Set<Fan> fanSet = listAllFans(elements);

		Element fansElement = new Element("fans");

		for (Fan fan : fanSet) {
			Element newFan = new Element("fan");
			newFan.setAttribute("id", fan.getId().toString());
			// Two LVS values are written: one for the fan itself and one for its general tender
			// text.
			newFan.setAttribute("lvs", lvs.getLvs(fan));
			newFan.setAttribute("lvs-bidInv", lvs.getLvs(fan.getTenderTextGeneral()));
			newFan.setAttribute("name", fan.getName());
			// TODO: Wohin mit givenName?
			newFan.setAttribute("givenName", "TODO " + fan.getName());
			newFan.setAttribute("airFlow", formatAirflow(fan));
			newFan.setAttribute("blowoutPosition", fan.getBlowoutPosition().toString());
			newFan.setAttribute("fireSecurity", fan.getFireSecurity().toString());
			newFan.setAttribute("installationType", fan.getInstallationType().toString());
			newFan.setAttribute("levelType", fan.getLevelType().toString());
			newFan.setAttribute("noise", formatNoise(fan));
			newFan.setAttribute("powerInput", formatPower(fan));
			newFan.setAttribute("secondaryConnection", fan.getSecondaryConnection().toString());
			newFan.setAttribute("articleNumber", String.valueOf(fan.getArticleNumber()));
			newFan.setAttribute("blowOutDiameter", String.valueOf(fan.getBlowOutDm()));
			newFan.setAttribute("description", fan.getDescription());

			Element tenderText = new Element("bidInv");
			tenderText.addContent(textToXmlTable(fan.getTenderTextSpecial().getText()));
			newFan.addContent(tenderText);

			newFan.addContent(new Element("info"));

			// Images are numbered from one in list order (image1, image2, and so on), each holding
			// the path imageDAO resolves.
			for (int i = 0; i < fan.getImages().size(); i++) {
				Element imageElement = new Element("image" + (i + 1));

				Path path = imageDAO.getPath(fan.getImages().get(i));
				imageElement.setText(path.toString());

				newFan.addContent(imageElement);
			}

			fansElement.addContent(newFan);
		}

		fansRoot.addContent(fansElement);

		serializeTo(xmlFile, new Document(fansRoot));
	}
}
