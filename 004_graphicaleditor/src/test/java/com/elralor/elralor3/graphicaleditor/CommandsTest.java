package com.elralor.elralor3.graphicaleditor;

import static org.junit.Assert.*;

import com.elralor.elralor3.graphicaleditor.builder.B;
import com.elralor.elralor3.graphicaleditor.builder.interfaces.out.OutResult;
import com.elralor.elralor3.graphicaleditor.commands.AirDiffuserIndexReplaceCommand;
import com.elralor.elralor3.graphicaleditor.commands.CeilingCrossedFixCommand;
import com.elralor.elralor3.graphicaleditor.commands.EditLabelCommand;
import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.graphicaleditor.util.StrandHelper;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.*;
import com.elralor.elralor3.model.stranddata.impl.ConnectionTubingElementImpl;

import org.eclipse.gef.commands.CommandStack;
import org.junit.Test;

public class CommandsTest {

	@Test
	public void editLabelSetsTextAndUndoRestoresIt() {
		TextElement text = StranddataFactory.eINSTANCE.createTextElement();
		text.setDescription("Abc");
		Strand strand = StrandHelper.make(text);
		CommandStack stack = new CommandStack();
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
		StrandCopy copy = new EditLabelCommand(StrandHelper.make(text), text, "Neu").executeOnCopy();
		assertEquals("Abc", text.getDescription());
		assertEquals("Neu", copy.get(text).getDescription());
	}

	@Test
	public void ceilingFixLengthensOnlyTheTubingAtTheGivenConnection() {
		Object[] ceiling = new Object[1];
		Strand strand = B.Out().outsideVent().tubing().floorCeiling().get(ceiling).tubing().cap().toStrand();
		FloorCeilingElement fc = (FloorCeilingElement) ceiling[0];
		TubingElement next = (TubingElement) fc.getIn();
		CeilingCrossedFixCommand cmd = new CeilingCrossedFixCommand(strand, fc, fc.getConnectionIndex(next), 10);
		cmd.execute();
		assertEquals(35, next.getDisplayedLength());
		assertEquals(25, ((TubingElement) fc.getOut()).getDisplayedLength());
		cmd.undo();
		assertEquals(25, next.getDisplayedLength());
	}

	@Test
	public void airDiffuserIndexReplacePutsTubingInTheCapSlotAndBack() {
		OutResult<TubingElement, AirDiffuserOutElement> chain = B.Out().tubing().airDiffuser();
		AirDiffuserOutElement ad = chain.get();
		Strand strand = chain.toStrand();
		AirDiffuserCapElement cap = (AirDiffuserCapElement) ad.getADConnections().get(3);
		ConnectionTubingElement tubing = new ConnectionTubingElementImpl();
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
}
