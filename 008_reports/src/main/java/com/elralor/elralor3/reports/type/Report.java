package com.elralor.elralor3.reports.type;

import com.elralor.elralor3.masterdata.model.interfaces.ReportSettingsDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ResourceHelper;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.Fan;
import com.elralor.elralor3.model.masterdata.OperatingMode;
import com.elralor.elralor3.model.masterdata.TenderText;
import com.elralor.elralor3.model.projectdata.Client;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.AdapterElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.HeatPumpElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.reports.ReportException;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.io.FileUtils;
import org.apache.fop.apps.Fop;
import org.apache.fop.apps.FopFactory;
import org.eclipse.e4.core.di.annotations.Creatable;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

/**
 * Base of all reports. A report is used as prepare(), then build(), then close(). AutoCloseable
 * allows try-with-resources. Relative paths resolve against outputFolder at the time of each call.
 */
@Creatable
public abstract class Report implements AutoCloseable {

	/**
	 * The null initialiser only satisfies the final modifier. The injector assigns the field after
	 * construction.
	 */
	@Inject
	protected final ResourceHelper resourceHelper = null;
	
	@Inject
	protected final ReportSettingsDAO reportSettingsDAO = null;

	/**
	 * Defaults to the process working directory until setOutputFolder() is called.
	 */
	protected Path outputFolder = Paths.get(".");

	/**
	 * @return the report's name, also used to name its output files.
	 */
	public abstract String getName();

	/**
	 * Finds and remembers project-specific data that will be needed to build external
	 * files. It is allowed to write temporary files at this point.
	 *
	 * @throws ReportException
	 */
	public abstract void prepare(String projectName, Project project, Map<String, Strand> strands) throws ReportException;

	/**
	 * Builds external files for this specific report.
	 *
	 * @throws ReportException
	 */
	public abstract void build() throws ReportException;

	/**
	 * Sets the folder against which the relative file paths of the report are resolved.
	 */
	public final void setOutputFolder(Path outputFolder) {
		// Call this before prepare(). A later call changes where all following files are read and
		// written.
		this.outputFolder = outputFolder;
	}

	protected void transform(Path xmlPath, String xslPath, Path outPath) {
		Path fullOutPath = outputFolder.resolve(outPath); // resolve returns "outPath" if absolute
		Path fullXmlPath = outputFolder.resolve(xmlPath);
		// The stylesheet is resolved through resourceHelper, not against outputFolder.
		Path fullXslPath = resourceHelper.getAbsolutePath(xslPath);
		try (OutputStream outStream = Files.newOutputStream(fullOutPath)) {
			StreamSource xmlSource = new StreamSource(fullXmlPath.toFile());
			StreamSource xsltSource = new StreamSource(fullXslPath.toFile());
			StreamResult foResult = new StreamResult(fullOutPath.toFile());
			try {
				TransformerFactory factory = TransformerFactory.newInstance();
				Transformer transformer = factory.newTransformer(xsltSource);
				transformer.transform(xmlSource, foResult);
			} catch (Exception ex) {
				throw new ReportException(ex);
			}
		} catch (IOException e) {
			throw new ReportException(e);
		}
	}

	/**
	 * @param foPath path to the FO file, relative to the output directory.
	 * @param outPath path to the target file to be created, relative to the output directory.
	 */
	protected void build(Path foPath, String mimeType, Path outPath) {
		Path fullOutPath = outputFolder.resolve(outPath); // resolve returns "outPath" if absolute
		Path fullFoPath = outputFolder.resolve(foPath);
		try (OutputStream outStream = Files.newOutputStream(fullOutPath)) {
			StreamSource foSource = new StreamSource(fullFoPath.toFile());
			build(foSource, null, mimeType, outStream);
		} catch (IOException e) {
			throw new ReportException(e);
		}
	}

	/**
	 * @param xmlSource Wherein the FO file is contained.
	 * @param xsltSource null if it is already fo (i.e. directly from XSL-FO generating
	 *            driver). Not null of your xmlSource is not yet fo.
	 * @param mimeType is MimeConstants.MIME_PDF or MIME_RTF if your FO file (or XSL input
	 *            file) is of such type. Alternatively, if any of these file types imply
	 *            the same: "application/pdf", "application/rtf".
	 * @param outStream may be a FileOutputStream to disk, or a ByteArrayOutputStream to
	 *            memory.
	 */
	protected static void build(StreamSource xmlSource, StreamSource xsltSource, String mimeType, OutputStream outStream) {
		try {
			// Identity transformer, or XSLT transformer if a stylesheet is given
			TransformerFactory factory = TransformerFactory.newInstance();
			// Without a stylesheet, the identity transform passes the FO content unchanged to FOP.
			Transformer transformer = (xsltSource == null) ? factory.newTransformer() : factory.newTransformer(xsltSource);

			// Construct fop with desired output format
			Fop fop;
			fop = FopFactory.newInstance().newFop(mimeType, outStream);

			// Resulting SAX events go to FOP
			Result res = new SAXResult(fop.getDefaultHandler());

			// The JDK's transformer reuses one parser per thread, which FOP needs again while it
			// renders (to read its event models), so the input is read by a parser of its own.
			SAXParserFactory parserFactory = SAXParserFactory.newInstance();
			parserFactory.setNamespaceAware(true);
			Source src = new SAXSource(parserFactory.newSAXParser().getXMLReader(), SAXSource.sourceToInputSource(xmlSource));

			// Start XSLT transformation and FOP processing
			transformer.transform(src, res);
		} catch (Exception e) {
			// ReportException is thrown without a throws clause, so it is unchecked and reaches
			// the caller of build().
			throw new ReportException(e);
		}
	}

	protected static Element textToXmlTable(String content) {
		Element section = new Element("section");
		// String.split drops trailing empty strings, so blank lines at the end produce no
		// paragraphs. Blank lines in between become empty-text entries.
		for (String line : content.split("\n")) {
			Element paragraph = new Element("paragraph");
			Element text;
			if (line.trim().isEmpty()) {
				text = new Element("empty-text");
				text.setAttribute("fontSize", "12pt");
				text.setAttribute("alignment", "left");
			} else {
				text = newTextElement();
				if (line.contains("\t")) {
					// Whitespace around each tab is removed, so "a \t b\tc" becomes "a¶b¶c".
					// postProcessRTF later turns the pilcrows into RTF tabs.
					String[] columns = line.split("\\s*\t\\s*");
					StringBuilder sb = new StringBuilder();
					String delim = "";
					for (String col : columns) {
						sb.append(delim);
						sb.append(col);
						delim = "\u00b6";
					}
					text.setText(sb.toString());
				} else {
					text.setText(line);
				}
			}
			// Each input line yields exactly one paragraph holding one text or empty-text element.
			section.addContent(paragraph);
			paragraph.addContent(text);
		}
		return section;
	}

	protected static Element newTextElement() {
		Element text = new Element("text");
		text.setAttribute("alignment", "left");
		return text;
	}

	/**
	 * Writes an XML to a file in the pretty format.
	 * 
	 * @param file a Path relative to the outputFolder.
	 */
	protected void serializeTo(Path file, Document doc) {
		staticSerializeTo(outputFolder.resolve(file), doc);
	}

	/**
	 * Writes an XML to an output file in the pretty format.
	 * 
	 * @param fullOutputPath an absolute Path.
	 */
	protected static void staticSerializeTo(Path fullOutputPath, Document doc) {
		XMLOutputter serializer = new XMLOutputter(Format.getPrettyFormat());
		try (OutputStream out = Files.newOutputStream(fullOutputPath)) {
			serializer.output(doc, out);
		} catch (Exception e) {
			throw new ReportException(e);
		}
	}

	/**
	 * delete all files in the folder
	 * @param outputFolder
	 * @throws IOException
	 */
	public static void cleanFolder(Path outputFolder) throws IOException {
		// Removes the folder's contents but keeps the folder itself.
		FileUtils.cleanDirectory(outputFolder.toFile());
	}
	
	@Override
	public abstract void close();

	/**
	 * Deletes a file, if it exists.
	 *
	 * @param path a Path relative to the outputFolder.
	 */
	protected final void deleteIfExists(Path path) {
		Path fullPath = outputFolder.resolve(path); // resolve returns "path" if absolute
		try {
			Files.deleteIfExists(fullPath);
		} catch (IOException e) {
			throw new ReportException(e);
		}
	}

	/**
	 * @param outputFolder
	 * @param project provides the client data and the remarks.
	 * @param reportSettingsDAO generates the logotype path which will be placed in the
	 *            config XML.
	 */
	public static void writeConfig(Path outputFolder, Project project, ReportSettingsDAO reportSettingsDAO) {
		Client client = project.getClient();

		Element root = new Element("config");

		// strOrSpace writes a non-breaking space for null or empty values, so no attribute is ever
		// empty.
		root.setAttribute("form", strOrSpace(client.getForm()));
		root.setAttribute("title", strOrSpace(client.getTitle()));
		root.setAttribute("firstName", strOrSpace(client.getFirstName()));
		root.setAttribute("lastName", strOrSpace(client.getLastName()));
		root.setAttribute("companyName", strOrSpace(client.getCompany1()));
		root.setAttribute("companyName2", strOrSpace(client.getCompany2()));
		root.setAttribute("street", strOrSpace(client.getStreet()));
		root.setAttribute("plz", strOrSpace(client.getZipCode()));
		root.setAttribute("city", strOrSpace(client.getLocality()));
		root.setAttribute("country", strOrSpace(client.getCountry()));
		root.setAttribute("phone", strOrSpace(client.getTelephone()));
		root.setAttribute("eMail", strOrSpace(client.getEmail()));
		root.setAttribute("fax", strOrSpace(client.getFax()));
		root.setAttribute("remarks", strOrSpace(project.getDescription()));

		// Stored as a URI string, not as a platform file path.
		root.setAttribute("logo", reportSettingsDAO.getLogoPath().toUri().toString());

		// This is a fixed file name. ProjectDescription refers to it through its config attribute,
		// and deleteConfig() removes the same file.
		Path fullOutputPath = outputFolder.resolve("config.xml");
		staticSerializeTo(fullOutputPath, new Document(root));
	}
	
	public static void deleteConfig(Path outputFolder) {
		try {
			// A missing file is not an error.
			Files.deleteIfExists(outputFolder.resolve("config.xml"));
		} catch (IOException e) {
			throw new ReportException(e);
		}
	}

	protected static void addGeneralTenderTextTo(Element tenderTextRoot, Component component) {
		Element tenderText = new Element("bidInvGeneral");
		Element section = new Element("section");
		Element paragraph = new Element("paragraph");
		Element text = newTextElement();

		// The assert only fires with assertions enabled. Otherwise a null tender text fails with a
		// NullPointerException on the next line.
		assert component.getTenderTextGeneral() != null : "component's tenderTextGeneral is null: " + component.getId();
		text.setText(component.getTenderTextGeneral().getText());

		tenderText.setAttribute("id", component.getId().toString());
		tenderTextRoot.addContent(tenderText);
		tenderText.addContent(section);
		section.addContent(paragraph);
		paragraph.addContent(text);
	}

	protected static void addTenderTextTo(Element tenderTextRoot, TenderText text) {
		addTenderTextTo(tenderTextRoot, text.getText());
	}

	protected static void addTenderTextTo(Element tenderTextRoot, String content) {
		Element section = new Element("section");
		Element paragraph = new Element("paragraph");
		Element text = newTextElement();

		text.setText(content);

		tenderTextRoot.addContent(section);
		section.addContent(paragraph);
		paragraph.addContent(text);
	}

	/**
	 * Joins the values of all operating modes with "/", for example 120/180/250. A fan without
	 * operating modes yields an empty string.
	 */
	protected static String formatAirflow(Fan fan) {
		StringBuilder sb = new StringBuilder();
		String delim = "";
		for (OperatingMode mode : fan.getOperatingMode()) {
			sb.append(delim);
			sb.append(mode.getAirFlow());
			delim = "/";
		}
		return sb.toString();
	}

	protected static String formatNoise(Fan fan) {
		StringBuilder sb = new StringBuilder();
		String delim = "";
		for (OperatingMode mode : fan.getOperatingMode()) {
			sb.append(delim);
			sb.append(mode.getNoise());
			delim = "/";
		}
		return sb.toString();
	}

	protected static String formatPower(Fan fan) {
		StringBuilder sb = new StringBuilder();
		String delim = "";
		for (OperatingMode mode : fan.getOperatingMode()) {
			sb.append(delim);
			sb.append(mode.getPowerInput());
			delim = "/";
		}
		return sb.toString();
	}

	protected static List<Integer> getDiameters(BaseElement e) {
		// Returns the inlet diameter plus, for T-pieces and adapters, the second diameter. Heat
		// pumps report their outlet diameter twice. The returned list is fixed-size.
		if (e instanceof TPieceElement)
			return Arrays.asList(e.getInnerDiameter(), ((TPieceElement) e).getBranchInnerDiameter());
		else if (e instanceof AdapterElement)
			return Arrays.asList(e.getInnerDiameter(), ((AdapterElement) e).getInnerDiameterOut());
		else if (e instanceof HeatPumpElement) {
			int diameter = ((HeatPumpElement) e).getOut().getInnerDiameter();
			return Arrays.asList(diameter, diameter);
		} else
			return Arrays.asList(e.getInnerDiameter());
	}

	protected static String str(double value) {
		return String.valueOf(value);
	}

	protected static String str(int value) {
		return String.valueOf(value);
	}

	protected static String str(String string) {
		// Null maps to an empty string, so attributes never receive null.
		return string == null ? "" : string;
	}

	protected static String strOrSpace(String string) {
		return (string == null || string.isEmpty()) ? "\u00A0" : string;
	}

	protected static <K1, K2, V> Map<K2, V> getMap(K1 key, Map<K1, Map<K2, V>> map) {
		Map<K2, V> innerMap = map.get(key);
		// A key mapped to null counts as absent. It is replaced by a new map that is stored, so
		// later calls return the same instance.
		if (innerMap == null)
			map.put(key, innerMap = new HashMap<>());
		return innerMap;
	}

	protected static <K1, V> List<V> getList(K1 key, Map<K1, List<V>> map) {
		List<V> list = map.get(key);
		// The created list is stored, so later calls for the same key return it.
		if (list == null)
			map.put(key, list = new LinkedList<>());
		return list;
	}

	protected static <K> void incrementDoubleInMap(K key, double increment, Map<K, Double> map) {
		Double value = map.get(key);
		// A missing key starts at 0, so adding 2.5 to an absent key stores 2.5.
		map.put(key, (value == null ? 0d : value) + increment);
	}

	/**
	 * Same as the other overload, with the arguments in a different order.
	 */
	protected static <K> void incrementDoubleInMap(double amount, Map<K, Double> map, K key) {
		Double value = map.get(key);
		map.put(key, (value == null ? 0d : value) + amount);
	}
	
	
	/**
	 * Sets a default tab width and turns the pilcrow column separators into tabs.
	 * 
	 * @param inputPath
	 *            relative to the output directory.
	 */
	protected void postProcessRTF(Path inputPath) throws IOException {
		Path absolutePath = outputFolder.resolve(inputPath);
		// Reading and writing with the same single-byte charset keeps every byte unchanged apart
		// from the replacements.
		Charset charset = Charset.forName("Windows-1252");
		String content = new String(Files.readAllBytes(absolutePath), charset);
		// RTF measures deftab in twips (1/1440 inch), so 2750 is about 4.85 cm.
		int tabSize = 2750;
		// This only matches a header written exactly as "{\rtf1 \ansi ". For any other header, no
		// default tab width is inserted.
		content = content.replace("{\\rtf1 \\ansi ", "{\\rtf1 \\ansi \\deftab" + tabSize + " ");
		// Replaces the RTF Unicode escape of the pilcrow, together with its fallback character,
		// with a tab.
		content = content.replace("\\u182\\'3f", "\\tab ");
		// The file is overwritten in place.
		Files.write(absolutePath, content.getBytes(charset));
	}
}
