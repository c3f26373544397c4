/*
 * Produces the project description report as PDF and RTF. prepare builds an XML tree with a
 * "project" root that carries the project name and a reference to config.xml, and holds two
 * "client" blocks: the project's client and the injected profile contact data. That tree is
 * serialized to projectEntry.xml in the output folder. build runs the XSL stylesheet to produce an
 * FO file and renders that file twice, once per MIME type. close deletes only the XML and FO
 * intermediates, so prepare must run before build, and close comes last.
 */
package com.elralor.elralor3.reports.type;

import com.elralor.elralor3.model.projectdata.Client;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.reports.GlobalClientData;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import javax.inject.Inject;

import org.jdom2.Document;
import org.jdom2.Element;

public class ProjectDescription extends Report {

	/**
	 * Filled by injection and used as the second client block with the "Mein Profil" and
	 * "Bearbeiter" headings.
	 */
	@Inject
	private final GlobalClientData contactData = null;
	final Path xmlFile = Paths.get("projectEntry.xml");
	/**
	 * getName() returns a constant, so these resolve to names like Projektbeschreibung.fo, placed
	 * under outputFolder by the base class helpers.
	 */
	final Path foFile = Paths.get(getName() + ".fo");
	final Path pdfFile = Paths.get(getName() + ".pdf");
	final Path rtfFile = Paths.get(getName() + ".rtf");
	final String xslFile = "reports/ProjectDescription.xsl";

	@Override
	public String getName() {
		return "Projektbeschreibung";
	}

	@Override
	public void close() {
		// The PDF and RTF files are the report's results and are deliberately left in place.
		deleteIfExists(xmlFile);
		deleteIfExists(foFile);
	}

	@Override
	public void prepare(String projectName, Project project, Map<String, Strand> strands) {

		Element projectElement = new Element("project");
		projectElement.setAttribute("config", "config.xml");
		projectElement.setAttribute("projectName", projectName);

		// projectClientAddress
		Element projectClient = newClientElement(project.getClient());
		projectClient.setAttribute("heading_company", "Auftraggeber");
		projectClient.setAttribute("heading_contact", "Ansprechpartner");
		projectElement.addContent(projectClient);

		// globalClientAddress
		Element globalClient = newClientElement(contactData);
		globalClient.setAttribute("heading_company", "Mein Profil");
		globalClient.setAttribute("heading_contact", "Bearbeiter");
		projectElement.addContent(globalClient);

		serializeTo(xmlFile, new Document(projectElement));
	}

	/**
	 * str turns null fields into "", so every attribute is always present; the client itself must
	 * be non-null.
	 */
	private static Element newClientElement(Client client) {
		Element element = new Element("client");
		element.setAttribute("name1", str(client.getCompany1()));
		element.setAttribute("name2", str(client.getCompany2()));
		element.setAttribute("street", str(client.getStreet()));
		element.setAttribute("plz", str(client.getZipCode()));
		element.setAttribute("city", str(client.getLocality()));
		element.setAttribute("country", str(client.getCountry()));
		element.setAttribute("form", str(client.getForm()));
		element.setAttribute("title", str(client.getTitle()));
		element.setAttribute("firstName", str(client.getFirstName()));
		element.setAttribute("lastName", str(client.getLastName()));
		element.setAttribute("telephone", str(client.getTelephone()));
		element.setAttribute("fax", str(client.getFax()));
		element.setAttribute("email", str(client.getEmail()));
		return element;
	}

	@Override
	public void build() {
		// The FO file must exist before either render, so the transform runs first.
		transform(xmlFile, xslFile, foFile);
		build(foFile, "application/pdf", pdfFile);
		build(foFile, "application/rtf", rtfFile);
	}
}
