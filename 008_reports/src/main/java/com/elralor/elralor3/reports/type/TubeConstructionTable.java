/*
 * Builds the tabular strand overview report in three steps that must run in order. buildMap walks
 * every element of each strand and sorts the ones with a category into a nested map: strand name,
 * then floor number, then category. For wall built-in parts it also computes and adds their
 * blow-out element. prepare turns that map into a JDOM tree (strand, floor, category, element) and
 * writes it to the XML file. build then transforms that file through XSL into FO and renders PDF
 * and RTF from it, and close deletes only the XML and FO intermediates.
 */
package com.elralor.elralor3.reports.type;

import com.elralor.elralor3.calculation.math.ElralorMath;
import com.elralor.elralor3.masterdata.model.stranddata.ElementLister;
import com.elralor.elralor3.model.masterdata.CompactDevice;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.Fan;
import com.elralor.elralor3.model.masterdata.HeatExchanger;
import com.elralor.elralor3.model.masterdata.TPiece;
import com.elralor.elralor3.model.masterdata.Tubing;
import com.elralor.elralor3.model.projectdata.Floor;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.ProjectFan;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.AbstractTubingElement;
import com.elralor.elralor3.model.stranddata.AdapterElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.BlowOutElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.stranddata.WallBuiltInPartElement;
import com.elralor.elralor3.reports.ReportException;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.jdom2.Document;
import org.jdom2.Element;

/**
 * Erstellt die tabellarische Strängeübersicht.
 *
 */
public class TubeConstructionTable extends Report {

    /**
     * Elementklassifizierungen für Strangübersicht, nach denen sich Sektionen
     * bilden.
     */
    private static enum Category {
        /**
         * The constant names become XML element names. prepare drops their last letter for the
         * child elements, so renaming a constant changes both names in the output.
         */
        tubes,
        tPieces,
        fans,
        installationParts;

        /**
         * Ermittelt eine Klassifizierung für eine Komponente.
         *
         * @param c
         *            zu klassifizierende Komponente
         * @return Klassifizierung oder null, wenn die Komponente nicht in die
         *         Strangübersicht aufgenommen werden soll.
         */
        private static Category classify(Component c) {
            // A missing component yields null, so buildMap skips the element.
            if (c == null)
                return null;
            // Checks run in order: fan-like types first, then T-pieces, then tubing. Any other
            // component, including unknown subtypes, falls through to installationParts.
            if ((c instanceof Fan)
                    || (c instanceof ProjectFan)
                    || (c instanceof CompactDevice)
                    || (c instanceof HeatExchanger))
                return fans;
            if (c instanceof TPiece)
                return tPieces;
            if (c instanceof Tubing)
                return tubes;
            return installationParts;
        }
    }

    /**
     * Strand name, then floor number, then category, then elements. Because the outer level is a
     * TreeMap, strands appear in the XML sorted by name.
     */
    @SuppressWarnings("serial")
    static final class MultiMap extends TreeMap<String, Map<Integer, Map<Category, List<BaseElement>>>> {
    }

    /**
     * XML-Rohdatei, aus der die Strangübersicht-Berichte erzeugt werden.
     */
    final Path xmlFile = Paths.get("tubeConstructionOverview.xml");

    /**
     * Datei, in die das Strangübersicht-FO-Dokument geschrieben wird.
     */
    final Path foFile = Paths.get(getName() + ".fo");

    /**
     * Die Strangübersicht als PDF-Datei.
     */
    final Path pdfFile = Paths.get(getName() + ".pdf");

    /**
     * Die Strangübersicht als RTF-Datei.
     */
    final Path rtfFile = Paths.get(getName() + ".rtf");

    /**
     * XSL-Datei, anhand deren aus der XML-Rohdatei die Strangübersicht
     * erzeugt wird.
     */
    final String xslFile = "reports/TubeConstructionTable.xsl";

    @Override
    public String getName() {
        // Also the base of the FO, PDF and RTF file names, e.g. "Strangübersicht
        // tabellarisch.pdf", since those fields call getName() during initialisation.
        return "Strangübersicht tabellarisch";
    }

    @Override
    public void close() {
        // The PDF and RTF results are kept; only the intermediate XML and FO files are removed.
        deleteIfExists(xmlFile);
        deleteIfExists(foFile);
    }

    @Override
    public void prepare(String projectName, Project project, Map<String, Strand> strands)
            throws ReportException {
        final Element rootEl = new Element("tubeConstructionOverview");
        rootEl.setAttribute("name", projectName);
        rootEl.setAttribute("config", "config.xml");

        // Every strand key in the map comes from strands, so the strands.get lookup below finds
        // the matching Strand.
        final MultiMap map = buildMap(strands);

        for (final Map.Entry<String, Map<Integer, Map<Category, List<BaseElement>>>> strandEntry : map.entrySet()) {
            final String strandName = strandEntry.getKey();
            final Strand strand = strands.get(strandName);

            final Element strandEl = new Element("tubeConstruction");
            strandEl.setAttribute("name", strandName);
            rootEl.addContent(strandEl);
            for (final Map.Entry<Integer, Map<Category, List<BaseElement>>> floorEntry : strandEntry.getValue()
                    .entrySet()) {
                final int floorId = floorEntry.getKey();
                final Element floorEl = new Element("floor");
                // The map key is element.getFloor(), the same numbering as Floor.floorNumber. If no
                // floor matches, the "nr" attribute becomes an empty string; otherwise the floor is
                // named by its rank from the top, like the editor's labels.
                final Floor floor = Floor.find(strand.getFloors(), floorId);
                final String text = (floor == null) ? "" : Floor.getFloorText(floor, strand.getFloors());
                floorEl.setAttribute("nr", text);
                // The comment attribute is always written empty.
                floorEl.setAttribute("comment", "");
                strandEl.addContent(floorEl);
                for (final Map.Entry<Category, List<BaseElement>> categoryEntry : floorEntry.getValue().entrySet()) {
                    final Category category = categoryEntry.getKey();
                    final Element categoryEl = new Element(category.toString());
                    floorEl.addContent(categoryEl);

                    for (final BaseElement element : categoryEntry.getValue()) {
                        // The element name is the category name minus its last character, e.g.
                        // "tubes" becomes "tube" and "installationParts" becomes
                        // "installationPart".
                        String type = category.toString();
                        type = type.substring(0, type.length() - 1);
                        final Element baseElementEl = new Element(type);
                        // For elements added by buildMap's first check, the component reference is
                        // non-null, because classify returns null for a null component and such
                        // elements are skipped.
                        baseElementEl.setAttribute(
                                "name",
                                element.getComponentReference().getName());
                        baseElementEl.setAttribute("nr", str(element.getNumber()));
                        baseElementEl.setAttribute("innerDiameter", getDiameterString(element));
                        baseElementEl.setAttribute("airFlow", str(element.getAirflow()));
                        baseElementEl.setAttribute("pressureLoss", str(element.getPressureLoss()));
                        baseElementEl.setAttribute("flowSpeed", str(element.getFlowSpeed()));
                        // Only tubing elements get a length, and only T-pieces get the branch
                        // diameter and branch pressure loss; all other elements carry just the
                        // common attributes.
                        if (element instanceof AbstractTubingElement) {
                            baseElementEl.setAttribute(
                                    "length",
                                    str(((AbstractTubingElement) element).getLength()));
                        } else if (element instanceof TPieceElement) {
                            baseElementEl.setAttribute(
                                    "branchInnerDiameter",
                                    str(((TPieceElement) element).getBranchInnerDiameter()));
                            baseElementEl.setAttribute(
                                    "branchPressureLoss",
                                    str(((TPieceElement) element).getBranchPressureLoss()));
                        }
                        categoryEl.addContent(baseElementEl);
                    }
                }
            }
        }

        // build reads this file later, so prepare must run first.
        serializeTo(xmlFile, new Document(rootEl));
    }

    /**
     * Adapters show their inlet and outlet diameters joined by " / " through plain string
     * concatenation rather than str. Every other element uses str of its single inner diameter.
     */
    private static String getDiameterString(final BaseElement element) {
        if (element instanceof AdapterElement) {
            final AdapterElement adapter = (AdapterElement) element;
            return element.getInnerDiameter() + " / " + adapter.getInnerDiameterOut();
        }
        return str(element.getInnerDiameter());
    }

    @Override
    public void build() throws ReportException {
        // The FO file must exist before either renderer runs; PDF and RTF are both produced from
        // the same FO.
        transform(xmlFile, xslFile, foFile);
        build(foFile, "application/pdf", pdfFile);
        build(foFile, "application/rtf", rtfFile);
    }

    /**
     * Liest die Elemente der übergebenen Stränge ein, klassifiziert sie und
     * fügt sie in die Map ein.
     *
     * @param strands
     *            die Stränge
     * @return String -> (Integer -> (Category -> List<BaseElement>))
     */
    static MultiMap buildMap(final Map<String, Strand> strands) {
        final MultiMap map = new MultiMap();
        for (final Map.Entry<String, Strand> e : strands.entrySet()) {
            final String strandName = e.getKey();
            final Strand strand = e.getValue();
            for (final BaseElement element : ElementLister.listAll(strand)) {
                final Component component = element.getComponentReference();
                Category category = Category.classify(component);
                // Elements whose component classify rejects (null) never enter the map.
                if (category == null) {
                    continue;
                }

                add(map, strandName, element.getFloor(), category, element);

                // A wall built-in part adds a second entry: its blow-out element, filed under the
                // same strand and under the wall part's floor rather than any floor of its own.
                // calcBlowOut fills the blow-out's values before it is classified and added.
                if (element instanceof WallBuiltInPartElement) {
                    final WallBuiltInPartElement el = (WallBuiltInPartElement) element;
                    final BlowOutElement blowOut = el.getBlowOut();
                    calcBlowOut(el, blowOut);
                    category = Category.classify(blowOut.getComponentReference());
                    add(map, strandName, element.getFloor(), category, blowOut);
                }
            }
        }
        return map;
    }

    /**
     * Berechnet die Daten für einen Wandeinbau, der ausgeblasen wird.
     *
     * @param el
     *            WallBuiltInPartElement
     * @param blowOut
     *            BlowOutElement
     */
    static void calcBlowOut(final WallBuiltInPartElement el, final BlowOutElement blowOut) {
        // Writes directly into the BlowOutElement held by the wall part. Diameter, airflow and
        // pressure loss are copied unchanged, so the blow-out row repeats the wall part's values.
        blowOut.setInnerDiameter(el.getInnerDiameter());
        blowOut.setAirflow(el.getAirflow());
        blowOut.setPressureLoss(el.getPressureLoss());
        try {
            final double flowSpeed = ElralorMath.calculateFlowSpeed(
                    el.getAirflow(),
                    el.getInnerDiameter(),
                    Integer.MAX_VALUE);
            blowOut.setFlowSpeed(flowSpeed);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fügt ein Element in die übergebene Map ein.
     *
     * @param map
     *            die Map
     * @param strandName
     *            Strangname
     * @param floorNumber
     *            Geschossnummer
     * @param category
     *            Klassifizierung
     * @param element
     *            einzufügendes Element
     */
    private static void add(final MultiMap map,
            final String strandName,
            final int floorNumber,
            final Category category,
            final BaseElement element) {
        // getMap descends from strand to floor, getList reaches the category's list, and the
        // element is appended to the end of that list.
        getList(category, getMap(floorNumber, getMap(strandName, map))).add(element);
    }
}
