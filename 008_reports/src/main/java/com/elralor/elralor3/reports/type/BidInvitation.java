/*
 * Builds the bid-invitation report in two steps, plus a cleanup step. prepare loads the preface
 * and tallies every component used across all strands into a MultiMap grouped by general tender
 * text, component and diameter list. It writes that tally, with the preface, to an XML file. build
 * turns the XML into PDF and RTF through separate XSL stylesheets and formatting-object files,
 * then post-processes the RTF, so prepare must run before build. close removes the intermediate
 * XML and FO files but keeps the PDF and RTF output.
 */
package com.elralor.elralor3.reports.type;

import com.elralor.elralor3.graphicaleditor.editparts.HeatOutputCalculation;
import com.elralor.elralor3.masterdata.model.Compare;
import com.elralor.elralor3.masterdata.model.stranddata.ElementLister;
import com.elralor.elralor3.model.masterdata.AirDiffuser;
import com.elralor.elralor3.model.masterdata.Blower;
import com.elralor.elralor3.model.masterdata.BuiltInPart;
import com.elralor.elralor3.model.masterdata.CompactDevice;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.DCZDataElement;
import com.elralor.elralor3.model.masterdata.HeatExchanger;
import com.elralor.elralor3.model.masterdata.HeatPump;
import com.elralor.elralor3.model.masterdata.SinglePipeFan;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.masterdata.Tubing;
import com.elralor.elralor3.model.masterdata.Valve;
import com.elralor.elralor3.model.masterdata.WallBuiltInPart;
import com.elralor.elralor3.model.projectdata.Floor;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.ProjectFan;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.HasSupplies;
import com.elralor.elralor3.model.stranddata.OverflowDeviceElement;
import com.elralor.elralor3.model.stranddata.SupplyAirElement;
import com.elralor.elralor3.model.stranddata.WallBuiltInPartElement;
import com.elralor.elralor3.reports.LVS;
import com.elralor.elralor3.reports.ReportException;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.inject.Inject;

import org.jdom2.Document;
import org.jdom2.Element;

public class BidInvitation extends Report {

	/**
	 * A component's index here becomes the position attribute of its general tender-text group. A
	 * component matching none of these classes gets Integer.MAX_VALUE, and a subclass takes the
	 * index of the first listed class it is an instance of.
	 */
	private static final List<Class<?>> ORDERING = Arrays.asList(
			SinglePipeFan.class,
			Blower.class, CompactDevice.class, WallBuiltInPart.class, HeatPump.class, HeatExchanger.class, Supplies.class,
			Valve.class, AirDiffuser.class, BuiltInPart.class, Tubing.class);

	/**
	 * Nesting is general tender text, then component, then diameter list, then summed amount.
	 * Amounts are double because element report amounts are: two elements of 1.5 each with the
	 * same diameters give 3.0.
	 */
	static final class MultiMap extends HashMap<String, Map<Component, Map<List<Integer>, Double>>> {
	}

	final Path xmlFile = Paths.get("bidInvs.xml");
	/**
	 * File names come from getName(), which returns a literal, so this resolves to
	 * Projektausschreibung.pdf.fo. All these paths are relative to the working directory.
	 */
	final Path foFilePDF = Paths.get(getName() + ".pdf.fo");
	final Path foFileRTF = Paths.get(getName() + ".rtf.fo");
	final Path pdfFile = Paths.get(getName() + ".pdf");
	final Path rtfFile = Paths.get(getName() + ".rtf");
	final String xslFile = "reports/BidInvitation.xsl";
	final String xslFileRTF = "reports/BidInvitationRTF.xsl";

	private final LVS lvs;

	@Inject
	public BidInvitation(LVS lvs) {
		this.lvs = lvs;
	}

	@Override
	public String getName() {
		return "Projektausschreibung";
	}

	@Override
	public void close() {
		deleteIfExists(xmlFile);
		deleteIfExists(foFilePDF);
		deleteIfExists(foFileRTF);
	}

	// Index of the first ORDERING class the component is an instance of, Integer.MAX_VALUE if none.
	private static int getOrderOf(Component c) {
		for (int i = 0; i < ORDERING.size(); i++) {
			Class<?> clazz = ORDERING.get(i);
			if (clazz.isInstance(c)) {
				return i;
			}
		}

		return Integer.MAX_VALUE;
	}

	/**
	 * Takes the order of whichever component the group's key-set iterator yields first, so a group
	 * mixing classes is positioned by that one component. An empty group yields an empty string.
	 */
	private static String getOrderOf(Entry<String, Map<Component, Map<List<Integer>, Double>>> entry) {
		final Set<Component> components = entry.getValue().keySet();

		if (components.isEmpty()) return "";

		return str(getOrderOf(components.iterator().next()));
	}

	@Override
	public void prepare(String projectName, Project project, Map<String, Strand> strands) {
		String preface;
		try {
			// A failed preface load aborts prepare with an unchecked ReportException before any
			// XML is built.
			preface = reportSettingsDAO.loadPreface();
		} catch (IOException ex) {
			throw new ReportException(ex);
		}

		MultiMap map = buildMap(strands);

		Element rootEl = new Element("bidInvRoot");
		rootEl.setAttribute("name", projectName);
		rootEl.setAttribute("config", "config.xml");
		Element prefaceEl = new Element("preface");
		prefaceEl.setAttribute("lvs", "076");
		prefaceEl.addContent(textToXmlTable(preface));
		rootEl.addContent(prefaceEl);

		// Groups appear in the map's iteration order; their intended order is carried only by the
		// position attribute.
		for (Entry<String, Map<Component, Map<List<Integer>, Double>>> generalEntry : map.entrySet()) {
			String generalTenderText = generalEntry.getKey();
			String generalLvs = lvs.getLvs(generalTenderText);

			Element generalTenderTextEl = new Element("bidInvGeneral");
			generalTenderTextEl.setAttribute("position", str(getOrderOf(generalEntry)));
			rootEl.addContent(generalTenderTextEl);

			Element generalTenderTextDataEl = new Element("textGeneral");
			generalTenderTextEl.addContent(generalTenderTextDataEl);
			generalTenderTextDataEl.setAttribute("lvs", generalLvs);
			addTenderTextTo(generalTenderTextDataEl, generalTenderText);

			for (Entry<Component, Map<List<Integer>, Double>> componentEntry : generalEntry.getValue().entrySet()) {
				Component component = componentEntry.getKey();

				int diameterCounter = 0;
				// Suffix numbering applies only when a component has more than one diameter list.
				// With three lists the rows get .001, .002 and .003 in sorted diameter order,
				// while a single list keeps the plain LVS and an empty lvsort2.
				int numDifferentDiameters = componentEntry.getValue().size();

				for (Entry<List<Integer>, Double> diameterEntry : sort(componentEntry.getValue().entrySet())) {
					List<Integer> diameters = diameterEntry.getKey();
					double count = diameterEntry.getValue();

					Element elementEl = new Element("bidInvs");
					generalTenderTextEl.addContent(elementEl);

					// The local lvs shadows the injected field, hence this.lvs here.
					String lvs = this.lvs.getLvs(component);
					// Requires the component's LVS to be at least 11 characters long, otherwise
					// substring throws. lvsort1 is the three characters at indexes 8 to 10.
					String lvsort1 = lvs.substring(8, 11);
					String lvsort2 = "";

					if (numDifferentDiameters > 1) {
						lvsort2 = String.format("%03d", ++diameterCounter);
						lvs = lvs + "." + lvsort2;
					}

					elementEl.setAttribute("lvs", lvs);
					elementEl.setAttribute("lvsort1", lvsort1);
					elementEl.setAttribute("lvsort2", lvsort2);
					elementEl.setAttribute("id", component.getId().toString());
					String type = "";
					if (component instanceof Tubing) {
						type = "tube";
					}
					elementEl.setAttribute("type", type);
					elementEl.setAttribute("count", str(count));

					elementEl.setAttribute("diameter", str(diameters.get(0)));
					// Every diameter list has at least one entry; only lists with two or more
					// entries also get diameter2.
					if (diameters.size() > 1) elementEl.setAttribute("diameter2", str(diameters.get(1)));

					if (component instanceof DCZDataElement) {
						// Assumes every DCZDataElement component is also a BuiltInPart, otherwise
						// the cast throws. Power is computed from the first diameter only.
						double power = HeatOutputCalculation.getHeatingPower(diameters.get(0), (BuiltInPart) component);
						elementEl.setAttribute("power", str(power));
					}

					elementEl.addContent(textToXmlTable(component.getTenderTextSpecial().getText()));
				}
			}
		}

		serializeTo(xmlFile, new Document(rootEl));
	}

	/**
	 * Copies the entries so the map itself stays unchanged, then orders them with the
	 * diameter-list comparator. That order fixes the .001, .002 suffix sequence assigned in
	 * prepare.
	 */
	private static List<Entry<List<Integer>, Double>> sort(Set<Entry<List<Integer>, Double>> set) {
		List<Entry<List<Integer>, Double>> list = new ArrayList<>(set);

		Collections.sort(list, new Comparator<Entry<List<Integer>, Double>>() {
			@Override
			public int compare(Entry<List<Integer>, Double> o1, Entry<List<Integer>, Double> o2) {
				return Compare.Diameters.ascendingList.compare(o1.getKey(), o2.getKey());
			}
		});

		return list;
	}

	@Override
	public void build() {
		transform(xmlFile, xslFile, foFilePDF);
		build(foFilePDF, "application/pdf", pdfFile);

		// The RTF output is transformed with its own stylesheet into its own FO file rather than
		// reusing the PDF one.
		transform(xmlFile, xslFileRTF, foFileRTF);
		build(foFileRTF, "application/rtf", rtfFile);
		try {
			// Works on the rendered RTF file, so it must follow the RTF build; I/O failures become
			// ReportException.
			postProcessRTF(rtfFile);
		} catch (IOException ex) {
			throw new ReportException(ex);
		}
	}

	/**
	 * Amounts from all strands accumulate in one map, so a component used in several strands with
	 * the same diameters yields a single summed row.
	 */
	static MultiMap buildMap(Map<String, Strand> strands) {
		MultiMap map = new MultiMap();

		for (Entry<String, Strand> entry : strands.entrySet()) {
			Strand strand = entry.getValue();

			addStrandSupplies(map, strand);
			addFloorSupplies(map, strand);
			addElements(map, strand);
		}

		return map;
	}

	/**
	 * Strand and floor supplies count once each, with multiplier 1 and no element amount applied.
	 */
	private static void addStrandSupplies(MultiMap map, Strand strand) {
		addSuppliesToMap(map, strand, 1);
	}

	private static void addFloorSupplies(MultiMap map, Strand strand) {
		for (Floor floor : strand.getFloors()) {
			addSuppliesToMap(map, floor, 1);
		}
	}

	private static void addElements(MultiMap map, Strand strand) {
		for (BaseElement element : ElementLister.listAll(strand)) {
			Component component = element.getComponentReference();

			// Project fans are replaced by their underlying fan, so fans are grouped and counted
			// under that component. Elements with no component, or a project fan whose fan is
			// null, are skipped.
			if (component instanceof ProjectFan) {
				component = ((ProjectFan) component).getFan();
			}

			if (component == null) continue;

			incrementCounterForElement(map, element, component);
		}
	}

	private static void incrementCounterForElement(MultiMap map, BaseElement element, //
			Component component) {
		List<Integer> diameters = getDiameters(element);
		String general = component.getTenderTextGeneral().getText();
		double amount = element.getReportAmount();

		// The element's own amount is added under its general text, component and the element's
		// diameters.
		incrementDoubleInMap(amount, getMap(component, getMap(general, map)), diameters);

		// For these element types the supplies are multiplied by the element's amount.
		int multiplier = 1;
		// For example, a supply-air element with amount 2.7 gets multiplier 2 after truncation, so
		// a supply listed 3 times on it counts 6. Other element types keep multiplier 1 even when
		// their amount is larger.
		if (element instanceof OverflowDeviceElement //
				|| element instanceof SupplyAirElement //
				|| element instanceof WallBuiltInPartElement) {
			multiplier = (int) amount;
		}

		addSuppliesToMap(map, element, multiplier);
		// Uses the element's original reference rather than the fan substituted in addElements, so
		// for a project fan it is the project fan object that is checked for supplies.
		addSuppliesToMap(map, element.getComponentReference(), multiplier);

		addBlowOutToMap(map, element, multiplier);
	}

	private static void addSuppliesToMap(MultiMap map, Object obj, int multiplier) {
		// Objects that are not HasSupplies, null included, contribute nothing.
		if (!(obj instanceof HasSupplies)) return;

		HasSupplies hasSupplies = (HasSupplies) obj;
		for (Entry<Supplies, Integer> supplyEntry : hasSupplies.getSupplies()) {
			Supplies supplies = supplyEntry.getKey();
			Integer amount = supplyEntry.getValue() * multiplier;
			// All supplies are filed under the single diameter list [0], so every quantity of one
			// supply type merges into one row regardless of where it came from.
			List<Integer> diameters = Arrays.asList(0);
			String general = supplies.getTenderTextGeneral().getText();

			incrementDoubleInMap(amount, getMap(supplies, getMap(general, map)), diameters);
		}
	}

	private static void addBlowOutToMap(MultiMap map, BaseElement element, int multiplier) {
		if (element instanceof WallBuiltInPartElement) {
			WallBuiltInPartElement wallElement = ((WallBuiltInPartElement) element);

			Component blowOut = wallElement.getBlowOut().getComponentReference();
			// calcBlowOut runs before the blow-out's diameters are read, so the recorded diameters
			// are those present after that call.
			TubeConstructionTable.calcBlowOut(wallElement, wallElement.getBlowOut());
			List<Integer> diameters = getDiameters(wallElement.getBlowOut());
			String general = blowOut.getTenderTextGeneral().getText();

			// The blow-out is counted with the wall element's amount, under the blow-out's own
			// general tender text and component.
			incrementDoubleInMap(wallElement.getAmount(), getMap(blowOut, getMap(general, map)), diameters);
		}
	}
}
