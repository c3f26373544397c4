/*
 * Builds the editor's GEF palette with three containers: a tools group holding the default
 * selection tool, an "Elements" drawer of single-element creation entries, and a drawer of
 * composite entries that open a settings dialog before creating. Most element entries are added
 * only when the injected fan DAO reports components for the entry's descriptor. All creation
 * entries hand their factory to a ValidatingCreationTool that shares the injected status line
 * provider. buildPalette must run after injection, because the drawers read the injected DAO,
 * controllers, factories and status line provider.
 */
package com.elralor.elralor3.graphicaleditor.palette;

import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;
import com.elralor.elralor3.graphicaleditor.figures.BarrierCeilingFigure;
import com.elralor.elralor3.graphicaleditor.figures.FigureImages;
import com.elralor.elralor3.graphicaleditor.figures.FloorCeilingFigure;
import com.elralor.elralor3.graphicaleditor.palette.composite.ArcOffsetController;
import com.elralor.elralor3.graphicaleditor.palette.composite.BranchLineController;
import com.elralor.elralor3.graphicaleditor.palette.composite.CompositeComponentToolEntry;
import com.elralor.elralor3.graphicaleditor.palette.composite.SideLineController;
import com.elralor.elralor3.graphicaleditor.palette.composite.VentilationSystemController;
import com.elralor.elralor3.graphicaleditor.palette.factory.AirDiffuserFactory;
import com.elralor.elralor3.graphicaleditor.palette.factory.ArcFactory;
import com.elralor.elralor3.graphicaleditor.palette.factory.EObjectFactory;
import com.elralor.elralor3.graphicaleditor.palette.factory.ExhaustHoodFactory;
import com.elralor.elralor3.graphicaleditor.palette.factory.InOrOutElementFactory;
import com.elralor.elralor3.graphicaleditor.palette.factory.OldElementCreationFactory;
import com.elralor.elralor3.graphicaleditor.palette.factory.SinglePipeFanFactory;
import com.elralor.elralor3.graphicaleditor.palette.factory.TPieceFactory;
import com.elralor.elralor3.graphicaleditor.palette.factory.ValidatingCreationTool;
import com.elralor.elralor3.graphicaleditor.palette.factory.ValveFactory;
import com.elralor.elralor3.graphicaleditor.util.Resource;
import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.stranddata.TextElement;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.gef.Tool;
import org.eclipse.gef.palette.CombinedTemplateCreationEntry;
import org.eclipse.gef.palette.PaletteDrawer;
import org.eclipse.gef.palette.PaletteEntry;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.PaletteGroup;
import org.eclipse.gef.palette.PanningSelectionToolEntry;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

/**
 * Factory class for the palette, which is divided into 3 categories: tools, elements and composite elements.
 */
public final class PaletteBuilder {
	/**
	 * Queried once per descriptor-guarded element entry; an empty result leaves that entry out of
	 * the palette.
	 */
	@Inject private ProjectFanDAO pfDAO;

	@Inject private VentilationSystemController vlc;
	@Inject private BranchLineController blc;
	@Inject private SideLineController slc;
	/**
	 * Shared by every ValidatingCreationTool, ceiling entry and composite entry built here.
	 */
	@Inject private GraphicalEditor.StatusLineManagerProvider slm;
	@Inject private SinglePipeFanFactory singlePipeFanFactory;
	@Inject private ExhaustHoodFactory exhaustHoodFactory;

	public PaletteBuilder() {}

	public PaletteRoot buildPalette() {
		PaletteRoot palette = new PaletteRoot();
		// Containers appear in the order added, so tools come first. The tools group takes the
		// root because it must also register the default entry on it.
		palette.add(createToolsGroup(palette));
		palette.add(createElementsDrawer());
		palette.add(createCompositeElementsDrawer());
		return palette;
	}

	/**
	 * Creates the PaletteEntries for the tool group. Also makes the first entry the default one.
	 */
	private static PaletteEntry createToolsGroup(PaletteRoot palette) {
		PaletteGroup toolbar = new PaletteGroup("Tools"); // TODO extract titles as constants
		// Add the selection tool to the group
		ToolEntry tool = new PanningSelectionToolEntry();
		toolbar.add(tool);
		// The selection tool becomes the palette's default entry, the tool the palette falls back
		// to.
		palette.setDefaultEntry(tool);
		return toolbar;
	}

	/**
	 * Returns the palette entries for the elements.
	 */
	private PaletteEntry createElementsDrawer() {
		PaletteDrawer pd = new PaletteDrawer("Elements");

		final StranddataPackage s = StranddataPackage.eINSTANCE;
		// Uses the four-argument overload, so the comment entry is always shown regardless of the
		// DAO.
		addCreateCommand(pd, "Kommentar", img("Abc"), new EObjectFactory(s.getTextElement()) {
			@Override
			public TextElement getNewObject() {
				// The cast holds because the factory is built for the TextElement class, so the
				// object it creates is a TextElement. The new text starts as "Abc", the same word
				// as its icon name.
				TextElement text = (TextElement) super.getNewObject();
				text.setDescription("Abc");
				return text;
			}
		});
		addCreateCommand(pd, "Verbindungsnippel", img("Nipple"), factory(s.getNippleElement()), ComponentDescriptor.nipple);
		addCreateCommand(pd, "90° Bogen", img("Arc90"), new ArcFactory(false), ComponentDescriptor.arc90);
		addCreateCommand(pd, "45° Bogen", img("Arc90"), new ArcFactory(true), ComponentDescriptor.arc45);
		// Ceiling entries are added directly with an empty description and no large icon, so no
		// DAO check applies to them.
		pd.add(new AddCeilingToolEntry("Deckenschott", "", img("CeilingS"), null, factory(s.getBarrierCeilingElement()),
			BarrierCeilingFigure.SHADED_FACTORY, slm));
		pd.add(new AddCeilingToolEntry("Etagenübergang", "", img("CeilingT"), null, factory(s.getFloorCeilingElement()),
			FloorCeilingFigure.SHADED_FACTORY, slm));
		// The second img argument rotates the icon; here it is turned once by 90°.
		addCreateCommand(pd, "Wandschott", img("BarrierWall", 1), factory(s.getBarrierWallElement()), ComponentDescriptor.FireProtectionWall);
		addCreateCommand(pd, "Revisionsöffnung", img("Cleaning", 2), factory(s.getCleanoutElement()), ComponentDescriptor.cleanup);
		addCreateCommand(pd, "Wärmepumpe", img("HeatPump_V"), factory(s.getHeatPumpElement()), ComponentDescriptor.HeatPump);
		addCreateCommand(pd, "Schalldämpfer", img("Silencer"), factory(s.getSilencerElement()), ComponentDescriptor.Silencer);
		addCreateCommand(pd, "Erweiterung", img("Adapter"), factory(s.getAdapterElement()), ComponentDescriptor.adapter);
		addCreateCommand(pd, "Ventilator", img("Blower"), factory(s.getProjectBlowerElement()), ComponentDescriptor.projectBlower);
		addCreateCommand(pd, "T-Stück", img("TPiece", 2), new TPieceFactory(), ComponentDescriptor.TPiece);
		addCreateCommand(pd, "Ventil", img("Valve"), new ValveFactory(), ComponentDescriptor.ValveConnection);
		// Injected factories are used as they are instead of being created per entry.
		addCreateCommand(pd, "Einrohrlüfter", img("Fan_U"), singlePipeFanFactory, ComponentDescriptor.projectSinglePipeFan);
		addCreateCommand(pd, "Dunstabzugshaube", img("ExhaustHood_U"), exhaustHoodFactory, ComponentDescriptor.projectExhaustHood);
		addCreateCommand(pd, "Luftverteiler", img("AirDiffuser"), new AirDiffuserFactory(), ComponentDescriptor.airDiffuser);
		addCreateCommand(pd, "Luftkühler", img("AirCooler"), factory(s.getAirCoolerElement()), ComponentDescriptor.airCooler);
		addCreateCommand(pd, "Lufterwärmer", img("AirHeater"), factory(s.getAirHeaterElement()), ComponentDescriptor.airHeater);
		addCreateCommand(pd, "Luftfilterbox", img("AirFilterBox"), factory(s.getAirFilterBoxElement()), ComponentDescriptor.airFilterBox);
		addCreateCommand(pd, "Kaltrauchsperre", img("ColdSmokeBlocker"), factory(s.getColdSmokeBlockerElement()),
			ComponentDescriptor.coldSmokeBlocker);
		addCreateCommand(pd, "Verdampfer", img("Evaporator"), factory(s.getEvaporatorElement()), ComponentDescriptor.Evaporator);
		addCreateCommand(pd, "Überströmeinrichtung", img("OverflowDevice"), factory(s.getOverflowDeviceElement()),
			ComponentDescriptor.overflowDevice_all);
		addCreateCommand(pd, "Zulufteinrichtung", img("SupplyAir"), factory(s.getSupplyAirElement()), ComponentDescriptor.supplyAir_all);
		addCreateCommand(pd, "Wandeinbaugerät", img("WallBuiltInPart_H"), factory(s.getWallBuiltInPartElement()),
			ComponentDescriptor.WallBuiltInPart);

		return pd;
	}

	/**
	 * Creates the entries in the palette for the composite elements, which are made of several elements.
	 */
	private PaletteEntry createCompositeElementsDrawer() {
		PaletteDrawer pd = new PaletteDrawer("Zusammengesetzte Bauteile"); // TODO constant for labels
		pd.add(new CompositeComponentToolEntry("Lüftungssystem", "Neues Lüftungssystem einfügen",
			img("HeatExchanger_H"), img("HeatExchanger_H"), vlc, slm));
		pd.add(new CompositeComponentToolEntry("Stichleitung", "Neue Stichleitung einfügen",
			img("_BranchLine"), img("_BranchLine"), blc, slm));
		pd.add(new CompositeComponentToolEntry("Nebenleitung", "Neue Nebenleitung einfügen",
			img("_SideLine"), img("_SideLine"), slc, slm));
		pd.add(new CompositeComponentToolEntry("Versatz (90° Bögen)",
			"Neuen Versatz (mit 90° Bögen) einfügen", img("_Offset"), img("_Offset"),
			ArcOffsetController.ARC_90, slm));
		pd.add(new CompositeComponentToolEntry("Versatz (45° Bögen)",
			"Neuen Versatz (mit 45° Bögen) einfügen", img("_Offset"), img("_Offset"),
			ArcOffsetController.ARC_45, slm));
		return pd;
	}

	/** Loads an ImageDescriptor from the specified path (appends .png to the given image path). */
	private static ImageDescriptor img(String imagePath) {
		// Zero rotations means the icon is loaded unchanged.
		return img(imagePath, 0);
	}
	/** Loads an ImageDescriptor from the specified path (appends .png to the given image path) and rotates it clockwise by 90° the specified number of times. */
	private static ImageDescriptor img(String imagePath, int clockwiseRotations) {
		Image img  = Resource.loadFigure(imagePath + ".png");
		while (clockwiseRotations-- > 0) img = FigureImages.makeRotatedImage(img);
		return ImageDescriptor.createFromImage(img);
	}

	/**
	 * Creates a plain factory for the given model class; the Elements drawer uses it for most
	 * entries.
	 */
	static EObjectFactory factory(EClass clazz) {
		return new EObjectFactory(clazz);
	}

	/**
	 * Wraps the in/out pair in an InOrOutElementFactory and returns it typed as
	 * OldElementCreationFactory.
	 */
	static OldElementCreationFactory factory(InElement inElement, OutElement outElement) {
		return new InOrOutElementFactory(inElement, outElement);
	}

	private void addCreateCommand(PaletteDrawer pd, String name, ImageDescriptor image, CreationFactory factory, ComponentDescriptor cd) {
		// Adds the entry only if the DAO returns at least one component for cd; otherwise the
		// drawer silently omits it.
		if (!pfDAO.getComponents(cd).isEmpty()) addCreateCommand(pd, name, image, factory);
	}

	private void addCreateCommand(PaletteDrawer pd, String name, ImageDescriptor image, CreationFactory factory) {
		pd.add(new CombinedTemplateCreationEntry(name, "", factory, image, null) {
			@Override
			public Tool createTool() {
				// GEF stores the entry's creation factory under the "factory" tool property, so
				// this reads back the factory given to the constructor and replaces the default
				// creation tool with a validating one.
				CreationFactory fac = (CreationFactory) getToolProperties().get("factory");
				return new ValidatingCreationTool(fac, slm);
			}
		});
	}

}
