/*
 * Runs editor commands, either directly or through a GEF CommandStack, on strands made with the
 * builder B or StrandHelper or read from saved test files, and checks the model after execute,
 * undo and redo. Tests that need edit parts open a VirtualGEF in try-with-resources, so the parts
 * exist while the command runs and are closed when the block ends. The master-data test binds a
 * real injector through DataBundleMasterData. One-element Object arrays are filled by the
 * builder's get(...) to hand out elements from the middle of a chain.
 */
package com.elralor.elralor3.graphicaleditor;

import static org.junit.Assert.*;

import com.elralor.elralor3.graphicaleditor.actions.CombineInletAction;
import com.elralor.elralor3.graphicaleditor.builder.B;
import com.elralor.elralor3.graphicaleditor.builder.interfaces.out.OutResult;
import com.elralor.elralor3.graphicaleditor.commands.AirDiffuserIndexReplaceCommand;
import com.elralor.elralor3.graphicaleditor.commands.CeilingCrossedFixCommand;
import com.elralor.elralor3.graphicaleditor.commands.CombineOutsideVentsAndCapCommand;
import com.elralor.elralor3.graphicaleditor.commands.EditLabelCommand;
import com.elralor.elralor3.graphicaleditor.commands.SetTichelmannCountCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandRootAddCommand;
import com.elralor.elralor3.graphicaleditor.editparts.InletCapEditPart;
import com.elralor.elralor3.graphicaleditor.editparts.OutsideVentInEditPart;
import com.elralor.elralor3.graphicaleditor.editparts.StrandElementEditPart;
import com.elralor.elralor3.graphicaleditor.figures.DummyFigure;
import com.elralor.elralor3.graphicaleditor.palette.composite.VentilationSystemController;
import com.elralor.elralor3.graphicaleditor.palette.composite.VentilationSystemController.TubingType;
import com.elralor.elralor3.graphicaleditor.palette.factory.ValidatingCreationTool;
import com.elralor.elralor3.graphicaleditor.palette.factory.VentilationSystemFactory;
import com.elralor.elralor3.graphicaleditor.ui.handler.SaveProjectHandler;
import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.graphicaleditor.util.StrandHelper;
import com.elralor.elralor3.graphicaleditor.util.VirtualGEF;
import com.elralor.elralor3.graphicaleditor.validation.ErrorCase;
import com.elralor.elralor3.graphicaleditor.validation.Validator;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.masterdata.model.stranddata.ElementLister;
import com.elralor.elralor3.model.masterdata.HeatPump;
import com.elralor.elralor3.model.projectdata.ProjectdataPackage;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.*;
import com.elralor.elralor3.model.stranddata.impl.ConnectionTubingElementImpl;
import com.elralor.elralor3.projectdata.model.Direction;

import java.lang.reflect.Method;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.e4.core.di.IInjector;
import org.eclipse.gef.commands.CommandStack;
import org.junit.Test;

public class CommandsTest {

	@Test
	public void editLabelSetsTextAndUndoRestoresIt() {
		TextElement text = StranddataFactory.eINSTANCE.createTextElement();
		text.setDescription("Abc");
		// Wraps the single element in a strand, since each command is built on a strand plus an
		// element.
		Strand strand = StrandHelper.make(text);
		CommandStack stack = new CommandStack();
		// Running through the stack rather than calling execute is what lets undo and redo below
		// work.
		stack.execute(new EditLabelCommand(strand, text, "Neu"));
		assertEquals("Neu", text.getDescription());
		stack.undo();
		assertEquals("Abc", text.getDescription());
		stack.redo();
		assertEquals("Neu", text.getDescription());
	}

	@Test
	public void editLabelOnACopyLeavesTheOriginal() {
		TextElement text = StranddataFactory.eINSTANCE.createTextElement();
		text.setDescription("Abc");
		// executeOnCopy changes a copy of the strand; copy.get maps the original element to its
		// copy, so only the copy reads Neu.
		StrandCopy copy = new EditLabelCommand(StrandHelper.make(text), text, "Neu").executeOnCopy();
		assertEquals("Abc", text.getDescription());
		assertEquals("Neu", copy.get(text).getDescription());
	}

	@Test
	public void anElementAddedToARootPlacedInTheEditorGetsAnEditPart() {
		Strand strand = StrandHelper.make(StranddataFactory.eINSTANCE.createTextElement());
		// withLayouting builds the edit parts and runs the layout; the try block closes it again.
		try (VirtualGEF gef = VirtualGEF.withLayouting(strand)) {
			// Adds a second root at (0, 0) holding its own text element, so roots index 1 exists
			// below.
			new StrandRootAddCommand(strand, new Point(0, 0), StranddataFactory.eINSTANCE.createTextElement(), Direction.DOWN).execute();
			TextElement added = StranddataFactory.eINSTANCE.createTextElement();
			// Added to the model directly, not by a command: the assert checks that the editor's
			// parts follow a plain model change.
			strand.getRoots().get(1).getElements().add(added);
			assertTrue(gef.getStrandEditPart().getChildren().stream().anyMatch(p -> p.getModel() == added));
		}
	}

	@Test
	public void ceilingFixLengthensOnlyTheTubingAtTheGivenConnection() {
		// get(ceiling) stores the element built just before it, the floor ceiling, in slot 0.
		Object[] ceiling = new Object[1];
		Strand strand = B.Out().outsideVent().tubing().floorCeiling().get(ceiling).tubing().cap().toStrand();
		FloorCeilingElement fc = (FloorCeilingElement) ceiling[0];
		// In an outlet chain getIn leads away from the vent, so this is the tubing after the
		// ceiling, toward the cap.
		TubingElement next = (TubingElement) fc.getIn();
		// The command is aimed at the connection index of that tubing and adds 10 to its displayed
		// length: 25 becomes 35, while the tubing before the ceiling stays at 25.
		CeilingCrossedFixCommand cmd = new CeilingCrossedFixCommand(strand, fc, fc.getConnectionIndex(next), 10);
		cmd.execute();
		assertEquals(35, next.getDisplayedLength());
		assertEquals(25, ((TubingElement) fc.getOut()).getDisplayedLength());
		// Undo brings the tubing back to 25.
		cmd.undo();
		assertEquals(25, next.getDisplayedLength());
	}

	@Test
	public void airDiffuserIndexReplacePutsTubingInTheCapSlotAndBack() {
		OutResult<TubingElement, AirDiffuserOutElement> chain = B.Out().tubing().airDiffuser();
		AirDiffuserOutElement ad = chain.get();
		Strand strand = chain.toStrand();
		// A new air diffuser has caps in its slots; slot 3 is the one replaced.
		AirDiffuserCapElement cap = (AirDiffuserCapElement) ad.getADConnections().get(3);
		ConnectionTubingElement tubing = new ConnectionTubingElementImpl();
		// Executing puts the tubing in the cap's slot, links it to the diffuser exactly once and
		// adds it to the strand; undo must reverse all three.
		AirDiffuserIndexReplaceCommand cmd = new AirDiffuserIndexReplaceCommand(strand, cap, tubing);
		cmd.execute();
		assertSame(tubing, ad.getADConnections().get(3));
		assertEquals(1, tubing.getConnections().stream().filter(c -> c.getTo() == ad).count());
		assertTrue(StrandHelper.contains(strand, tubing));
		cmd.undo();
		assertSame(cap, ad.getADConnections().get(3));
		assertEquals(0, tubing.getConnections().stream().filter(c -> c.getTo() == ad).count());
		assertFalse(StrandHelper.contains(strand, tubing));
	}

	@Test
	public void tichelmannTwoTakesTheShippedVariantSoANewReferenceKeepsTheCount() throws Exception {
		// Needs the master data from the data bundle's folder, because the base heat pump is
		// looked up by name among all HeatPump components.
		IInjector di = DataBundleMasterData.bind();
		HeatPump base = di.make(ComponentDAO.class, null).getAll(HeatPump.class).stream()
				.filter(hp -> hp.getName().equals("Abluftwärmepumpe")).findFirst().get();
		Object[] heatPump = new Object[1];
		// get(heatPump) picks the heat pump element out of the chain after ref(base) has set its
		// reference.
		Strand strand = B.Out().outsideVent().tubing().heatPump().ref(base).get(heatPump).tubing().cap().toStrand();
		HeatPumpElement element = (HeatPumpElement) heatPump[0];
		// Count 2 switches the reference to the variant whose name ends in -Tichelmann 2-.
		new SetTichelmannCountCommand(strand, element, 2).execute();
		assertEquals("Abluftwärmepumpe -Tichelmann 2-", element.getReference().getName());
		// set again, as a calculation does, the reference keeps the count in its name
		element.setComponentReference(element.getReference());
		assertEquals(2, element.getTichelmannCount());
	}

	@Test
	public void aJoinedVentsTPieceTakesTheFlipOfTheTPieceItsVentilationSystemHangsOn() {
		DummyFigure figure = new DummyFigure();
		figure.strandType = StrandType.OUTLET;
		// Runs with both values of the first Settings argument, so the result has to follow the
		// system's side and cannot pass on a default.
		for (boolean links : new boolean[] { false, true }) {
			// With an outlet figure the factory returns the T-piece the new ventilation system
			// hangs on.
			TPieceElement system = (TPieceElement) new VentilationSystemFactory(new VentilationSystemController.Settings(links,
					VentilationSystemController.VentilationSystemType.DecentralCentral, null, 1, 1, false, false,
					TubingType.TPieces, TubingType.TPieces, null, null, null, 0),
					new VentilationSystemController.Result(null, 60, 60, 0, 0, 0, 0, 0, 0)).getNewObject(null, figure);
			// The first inlet vent found in the generated system is the one joined.
			OutsideVentInElement vent = (OutsideVentInElement) ElementLister.listAll(system.getBranch()).stream()
					.filter(e -> e instanceof OutsideVentInElement).findFirst().get();
			// Taken before the join; afterwards the assert reads the T-piece on this tubing's in
			// link.
			BaseElement ventTubing = vent.getOut();
			Object[] cap = new Object[1];
			// A separate inlet tubing and cap; get(cap) hands out the cap for the join.
			B.In().tubing().cap().get(cap);
			// The command built by create runs straight away, without a stack.
			CombineOutsideVentsAndCapCommand.create(StrandHelper.make(system), (InletCapElement) cap[0], vent, 0, 0).execute();
			assertEquals(links, ((TPieceElement) ((TubingElement) ventTubing).getIn()).isFlipped());
		}
	}

	@Test
	public void aJoinAcrossAFloorCeilingSplitsTheNewLineWithACeilingOnTheFloorLine() throws Exception {
		// strands saved by the program, without their master data: two ventilation systems on
		// adjacent floors; a lower-floor system below the inlet cap of a join on the floor above
		joinOverTheCeilingBetweenFloorsMinusOneAndZero("two-floors.gef", OutsideVentInEditPart.class);
		joinOverTheCeilingBetweenFloorsMinusOneAndZero("cap-above-ceiling.gef", InletCapEditPart.class);
	}

	/**
	 * Loads a saved strand, joins a vent on floor 0 with a part of the given class on floor -1
	 * through the inlet action's command, and expects one more ceiling on floor -1 and no error
	 * case.
	 */
	private void joinOverTheCeilingBetweenFloorsMinusOneAndZero(String file, Class<?> upper) throws Exception {
		// Touching eClass makes EMF register the package before the file is read, so its types
		// resolve.
		ProjectdataPackage.eINSTANCE.eClass();
		ResourceSetImpl resources = new ResourceSetImpl();
		// Files ending in gef are read as XMI.
		resources.getResourceFactoryRegistry().getExtensionToFactoryMap().put("gef", new XMIResourceFactoryImpl());
		// Read from the test classpath under /strands; the first root object is the strand.
		Strand strand = (Strand) resources.getResource(URI.createURI(getClass().getResource("/strands/" + file).toString()), true)
				.getContents().get(0);
		StrandHelper.updateElements(strand);
		// Ceilings on floor -1 before the join, from a separate layout run, for comparison with
		// the count afterwards.
		int ceilings = VirtualGEF.layoutResults(strand).floorMap.get(-1).size();
		try (VirtualGEF gef = VirtualGEF.withLayouting(strand)) {
			// the parts the user selects before pressing v, handed to the action as it gets them
			List<Object> selected = ((List<?>) gef.getStrandEditPart().getChildren()).stream()
					.filter(p -> p instanceof OutsideVentInEditPart && ((StrandElementEditPart<?, ?>) p).getModel().getFloor() == 0
							|| upper.isInstance(p) && ((StrandElementEditPart<?, ?>) p).getModel().getFloor() == -1)
					.collect(Collectors.toList());
			// Looked up with getDeclaredMethod, made accessible and invoked with null, which works
			// only because selectCommand is static.
			Method select = CombineInletAction.class.getDeclaredMethod("selectCommand", List.class);
			select.setAccessible(true);
			StrandCopyCommand join = ValidatingCreationTool.validate((StrandCopyCommand) select.invoke(null, selected)).command;
			// The file name in the message shows which saved strand gave no command.
			assertNotNull(file, join);
			join.execute();
		}
		// The join must add exactly one ceiling on floor -1.
		assertEquals(ceilings + 1, VirtualGEF.layoutResults(strand).floorMap.get(-1).size());
		// Warnings are dropped; any error case left fails the test, and comparing lists puts the
		// cases and the file into the message.
		assertEquals(file, List.of(), List.copyOf(ErrorCase.copyWithoutWarnings(Validator.validateOnVirtualGEF(strand)).keySet()));
	}

	@Test
	public void saveProjectIsDisabledWithNoStrandEditorOpen() {
		// Datei → "Projekt speichern" has no project to save without an active strand editor
		assertFalse(new SaveProjectHandler().canExecute(null));
	}
}
