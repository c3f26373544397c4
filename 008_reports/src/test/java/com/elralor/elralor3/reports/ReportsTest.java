/*
 * Builds a small calculated project in memory and runs each report type on it, checking the
 * written PDF text, the RTF bytes, the PNG file and the XML input of the tube table. The @Before
 * method makes the project with one strand, calculates it, binds the report services into an
 * Eclipse context and writes config.xml. run makes a report from that context, prepares it, and
 * either builds it or reads back its tube-table XML before closing. A last test checks that a
 * report whose output file cannot be opened fails with ReportException.
 */
package com.elralor.elralor3.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elralor.elralor3.calculation.CalculationState;
import com.elralor.elralor3.calculation.Calculator;
import com.elralor.elralor3.graphicaleditor.builder.B;
import com.elralor.elralor3.graphicaleditor.builder.MasterDataTestFactory;
import com.elralor.elralor3.masterdata.model.interfaces.ImageDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ReportSettingsDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ResourceHelper;
import com.elralor.elralor3.masterdata.model.stranddata.ElementLister;
import com.elralor.elralor3.model.masterdata.BlowOut;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.DIZData;
import com.elralor.elralor3.model.masterdata.SinglePipeFan;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.masterdata.TenderText;
import com.elralor.elralor3.model.masterdata.Tubing;
import com.elralor.elralor3.model.projectdata.CalculationParameters;
import com.elralor.elralor3.model.projectdata.Client;
import com.elralor.elralor3.model.projectdata.Floor;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.ProjectSinglePipeFan;
import com.elralor.elralor3.model.projectdata.ProjectdataFactory;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.ProjectSinglePipeFanElement;
import com.elralor.elralor3.persistence.ImageDAOImpl;
import com.elralor.elralor3.persistence.resource.FolderResourceHelper;
import com.elralor.elralor3.reports.type.BidInvitation;
import com.elralor.elralor3.reports.type.DataSheetFan;
import com.elralor.elralor3.reports.type.DataSheetSupplies;
import com.elralor.elralor3.reports.type.ProjectDescription;
import com.elralor.elralor3.reports.type.Report;
import com.elralor.elralor3.reports.type.TubeConstructionGraphic;
import com.elralor.elralor3.reports.type.TubeConstructionTable;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.swt.graphics.Image;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReportsTest {

	private static final MasterDataTestFactory MD = new MasterDataTestFactory();
	/**
	 * Resources come from the data folder resolved against the working directory, so the tests
	 * must run from this module's folder.
	 */
	private static final ResourceHelper RESOURCES = new FolderResourceHelper(Paths.get("../009_persistence_data/resources").toAbsolutePath());

	private final Project project = ProjectdataFactory.eINSTANCE.createProject();
	/**
	 * The TreeMap keeps the strands ordered by name.
	 */
	private final Map<String, Strand> strands = new TreeMap<>();
	private final IEclipseContext ctx = EclipseContextFactory.create();
	@Rule
	public final TemporaryFolder tmp = new TemporaryFolder();
	private Path out;
	private Document tubeTable;

	/**
	 * Fills every field the reports print for a component; the special tender text holds a tab,
	 * and every component gets article number 4711.
	 */
	private static <T extends Component> T named(T c, String name) {
		c.setName(name);
		c.setId(UUID.randomUUID());
		c.setArticleNumber("4711");
		c.setDescription(name + " Beschreibung");
		c.setTenderTextGeneral(text("Allgemein " + name));
		c.setTenderTextSpecial(text("Speziell " + name + "\tDN 80"));
		return c;
	}

	private static TenderText text(String s) {
		TenderText t = MD.createTenderText();
		t.setText(s);
		return t;
	}

	@Before
	public void calculatedProject() throws IOException {
		CalculationParameters cp = ProjectdataFactory.eINSTANCE.createCalculationParameters();
		cp.setDensity(1.2);
		cp.setMaxFlowSpeed(6);
		project.setCalcParam(cp);
		Client client = ProjectdataFactory.eINSTANCE.createClient();
		client.setCompany1("Bau GmbH");
		client.setLastName("M\u00fcller");
		project.setClient(client);
		project.setDescription("Neubau Nord");

		SinglePipeFan fan = named(MD.createSinglePipeFan(), "compact60");
		ProjectSinglePipeFan projectFan = ProjectdataFactory.eINSTANCE.createProjectSinglePipeFan();
		projectFan.setFan(fan);
		// This project fan name, umlauts included, is what the tube table must list for the fan.
		projectFan.setName("L\u00fcfter K\u00fcche");
		Supplies filter = named(MD.createReplacement(), "Filter G3");
		Tubing tubing = named(MD.createTubing(), "Wickelfalzrohr");
		BlowOut blowOut = named(MD.createBlowOut(), "Dachhaube");
		for (int d : new int[] { 80, 100, 125 }) {
			DIZData data = MD.createDIZData();
			data.setDiameter(d);
			data.setInnerDiameter(d);
			data.setZeta(1);
			blowOut.getData().add(data);
		}
		Object[] f = new Object[1], t = new Object[1];
		Strand strand = B.Out().outsideVent().ref(blowOut).tubing().setLength(3).ref(tubing).get(t).singlePipeFan().ref(projectFan).supplies(filter)
				.get(f).toStrand();
		((ProjectSinglePipeFanElement) f[0]).setToleranceIndication(10);
		// the pipe and the fan stand on floor 1 ("EG"), floor 0 is the roof
		((BaseElement) f[0]).setFloor(1);
		((BaseElement) t[0]).setFloor(1);
		strand.getFloors().add(floor(0, "Dach"));
		strand.getFloors().add(floor(1, "EG"));
		// The tube table row checked later holds calculated values, so the calculation must end OK
		// before any report runs.
		assertEquals(CalculationState.OK, new Calculator(project, "Strang A", strand).calculate());
		strands.put("Strang A", strand);

		// Every report writes into this folder, and config.xml is written into it at the end of
		// this method.
		out = tmp.newFolder("Berichte").toPath();
		ReportSettingsDAO settings = new ReportSettingsDAO() {
			public String loadPreface() {
				// The preface holds a tab, which the bid invitation test expects to find as an RTF
				// tab.
				return "Vorbemerkung\tSpalte 2";
			}
			public Path getLogoPath() {
				return RESOURCES.getAbsolutePath("reports/logo.gif");
			}
			public void savePreface(String text) {
			}
			public Image loadLogo() {
				return null;
			}
			public byte[] loadLogoBytes() {
				return null;
			}
			public void saveLogo(InputStream logo) {
			}
		};
		ctx.set(ResourceHelper.class, RESOURCES);
		ctx.set(ReportSettingsDAO.class, settings);
		ctx.set(ImageDAO.class, new ImageDAOImpl(RESOURCES));
		ctx.set(LVS.class, new LVS(Arrays.<Component> asList(fan, filter, tubing, blowOut)));
		// Bound to null rather than left out, so the key is present in the context for injection.
		ctx.set(ProjectFanDAO.class, null);
		ctx.set(GlobalClientData.class, new GlobalClientData("Planung KG", "", "Weg 1", "10115", "Berlin", "Deutschland", "Frau", "", "Eva",
				"Schulz", "030 1", "", "es@plan.example"));
		// Writes config.xml, from which every report takes the client shown in its header.
		Report.writeConfig(out, project, settings);
	}

	private static Floor floor(int nr, String name) {
		Floor floor = ProjectdataFactory.eINSTANCE.createFloor();
		floor.setFloorNumber(nr);
		floor.setCustomName(name);
		return floor;
	}

	private Report run(Class<? extends Report> type, boolean build) {
		// try-with-resources closes the report even when prepare or build fails; any exception
		// becomes an AssertionError, so run declares none.
		try (Report r = ContextInjectionFactory.make(type, ctx)) {
			r.setOutputFolder(out);
			r.prepare("Wohnhaus", project, strands);
			if (build) {
				r.build();
			} else {
				// the input XML is gone after close
				tubeTable = new SAXBuilder().build(out.resolve("tubeConstructionOverview.xml").toFile());
			}
			// The returned report is already closed; callers use only its name.
			return r;
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	private String pdfText(Report r) throws IOException {
		// Each built report must leave a non-empty RTF and a PDF of the same name; the PDF's plain
		// text is returned.
		assertTrue(Files.size(out.resolve(r.getName() + ".rtf")) > 0);
		try (PDDocument pdf = PDDocument.load(out.resolve(r.getName() + ".pdf").toFile())) {
			return new PDFTextStripper().getText(pdf);
		}
	}

	private void assertPdfHolds(Class<? extends Report> type, String... texts) throws IOException {
		String text = pdfText(run(type, true));
		// every report shows the project's client from config.xml in its header
		for (String expected : concat(texts, "Bau GmbH", "M\u00fcller", "Wohnhaus")) {
			assertTrue(type.getSimpleName() + " lacks " + expected + ":\n" + text, text.contains(expected));
		}
	}

	/**
	 * Appends b to a: with four texts and the three header texts, r has seven entries, with b at
	 * indexes 4 to 6.
	 */
	private static String[] concat(String[] a, String... b) {
		String[] r = Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, r, a.length, b.length);
		return r;
	}

	@Test
	public void everyReportOfTheProjectIsWritten() throws IOException {
		assertPdfHolds(ProjectDescription.class, "Auftraggeber", "Planung KG", "Eva Schulz", "Neubau Nord");
		assertPdfHolds(TubeConstructionTable.class, "Strang A", "EG", "R1 Wickelfalzrohr 80 3,00 61,27 3,39 5,67", "L\u00fcfter K\u00fcche");
		assertPdfHolds(DataSheetFan.class, "Pos. 076.001.001", "compact60 Beschreibung", "Ausblasposition oben", "Allgemein compact60",
				"Speziell compact60");
		assertPdfHolds(DataSheetSupplies.class, "Filter G3 Beschreibung", "Allgemein Filter G3", "Speziell Filter G3");
		assertPdfHolds(BidInvitation.class, "Vorbemerkung", "Allgemein Wickelfalzrohr", "076.003.001", "3 m", "Allgemein Dachhaube");
		// The graphic report is checked through its PNG file, named after the strand, instead of
		// through PDF text.
		run(TubeConstructionGraphic.class, true);
		assertTrue(Files.size(out.resolve("Strang\u00fcbersicht grafisch Strang A.png")) > 0);
	}

	@Test(expected = ReportException.class)
	public void aReportWhoseFileCannotBeWrittenFails() throws Exception {
		try (Report r = ContextInjectionFactory.make(ProjectDescription.class, ctx)) {
			r.setOutputFolder(out);
			r.prepare("Wohnhaus", project, strands);
			// a folder where the PDF goes can't be opened for writing
			Files.createDirectory(out.resolve(r.getName() + ".pdf"));
			// build must throw ReportException; the try block still closes the report afterwards.
			r.build();
		}
	}

	@Test
	public void tubeTableNamesEachFloorAfterItsOwnFloor() {
		run(TubeConstructionTable.class, false);
		for (Element floor : tubeTable.getRootElement().getChild("tubeConstruction").getChildren("floor")) {
			// Only the floor with the tube, floor 1, has a tubes child and must be named EG; the
			// other floor is the roof, Dach.
			String expected = floor.getChild("tubes") != null ? "EG" : "Dach";
			assertEquals(expected, floor.getAttributeValue("nr"));
		}
	}

	@Test
	public void tubeTableNamesFloorsNumberedFromABottomRootLikeTheEditor() {
		// laid out from a root below, the roof is floor -2 ("Dachgescho\u00df") and the floor below it -1
		Strand strand = strands.get("Strang A");
		for (Floor floor : strand.getFloors()) {
			// Floors 0 and 1 become -2 and -1 with their custom names cleared, so their names come
			// from the default numbering; the elements move by the same 2 so they stay on their
			// floors.
			floor.setFloorNumber(floor.getFloorNumber() - 2);
			floor.setCustomName("");
		}
		for (BaseElement e : ElementLister.listAll(strand)) {
			e.setFloor(e.getFloor() - 2);
		}
		run(TubeConstructionTable.class, false);
		for (Element floor : tubeTable.getRootElement().getChild("tubeConstruction").getChildren("floor")) {
			assertEquals(floor.getChild("tubes") != null ? "1. Etage" : "Dachgescho\u00df", floor.getAttributeValue("nr"));
		}
	}

	@Test
	public void bidInvitationRtfTurnsColumnSeparatorsIntoTabs() throws IOException {
		run(BidInvitation.class, true);
		String rtf = new String(Files.readAllBytes(out.resolve("Projektausschreibung.rtf")), "Windows-1252");
		assertTrue(rtf.startsWith("{\\rtf1 \\ansi \\deftab2750 "));
		assertTrue(rtf.contains("Vorbemerkung\\tab Spalte 2"));
		assertFalse(rtf.contains("\\u182"));
	}
}
