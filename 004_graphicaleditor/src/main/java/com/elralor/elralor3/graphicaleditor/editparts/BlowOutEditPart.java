/*
 * Edit part for a blow-out element whose figure gets a flag saying whether the referenced
 * component passes the BlowOut_luftkanalSet filter. Copy and delete both depend on the element's
 * position among the strand's roots. Copy works only for a root element. Delete removes a whole
 * strand root unless it is the first, which is replaced by a cap instead.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.DeleteByReplacingWithCapCommand;
import com.elralor.elralor3.graphicaleditor.commands.DeleteStrandRootCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.editpolicy.DraggingAllowedEditPolicy;
import com.elralor.elralor3.graphicaleditor.figures.BlowOutFigure;
import com.elralor.elralor3.graphicaleditor.util.StrandHelper;
import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.model.masterdata.BlowOut;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.projectdata.StrandRoot;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.BlowOutElement;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.editpolicies.SelectionEditPolicy;

public class BlowOutEditPart extends StrandElementEditPart<BlowOutElement, BlowOutFigure> {
  
  /**
   * Final and set in the constructor, so a later change of the model's reference does not change
   * the figure flag.
   */
  private final boolean isLuftkanalSet;
    
  public static boolean getIsLuftkanalSet(final BlowOut reference) {
    // A null reference counts as not set. Otherwise the reference is wrapped in a one-element list
    // and counts as set only if the filter keeps it.
    if (reference == null || ComponentDescriptor.BlowOut_luftkanalSet.filter.filtered(Arrays.asList(new Component[] { reference })).isEmpty()) {
      return false;
    }
    return true;
  }

  public BlowOutEditPart(final BlowOutElement model) {
    super(model);
    isLuftkanalSet = getIsLuftkanalSet((BlowOut) model.getReference());
  }

  @Override
  protected BlowOutFigure newFigure() {
    return new BlowOutFigure(true, isLuftkanalSet);
  }

  @Override
  public BlowOutElement getCopy() {
    final Strand strand = getStrand();
    final BlowOutElement blowout = getModel();
    final int idx = getStrandRootIndex(strand, blowout);
    // When the element is not the root element of any strand root, no copy is made and null is
    // returned.
    if (idx == -1) {
      return null;
    }
    // The element and its incoming side are copied, and the first item of the returned collection
    // is taken as the copy.
    final Collection<BaseElement> copyList = StrandHelper.copyPartialGraph(blowout, blowout.getIn());
    return (BlowOutElement) copyList.iterator().next();
  }

  @Override
  public StrandCopyCommand deletePolicy() {
    final int idx = getStrandRootIndex(getParent().getModel(), getModel());
    // Index 0 (the first root) and -1 (not a root) both fall through to the cap replacement; a
    // later root, for example index 2, is deleted as a strand root.
    if (idx > 0) {
      return new DeleteStrandRootCommand(getParent().getModel(), getModel());
    }
    return DeleteByReplacingWithCapCommand.create(getStrand(), getFigure().strandType, getModel());
  }

  /**
   * Linear scan comparing by identity rather than equals; returns the first matching position or
   * -1.
   */
  private static int getStrandRootIndex(final Strand strand, final BlowOutElement element) {
    final EList<StrandRoot> roots = strand.getRoots();
    for (int i = 0; i < roots.size(); i++) {
      final StrandRoot sr = roots.get(i);
      if (sr.getRootElement() == element) {
        return i;
      }
    }
    return -1;
  }

  @Override
  protected SelectionEditPolicy addSelectionEditPolicy() {
    return new DraggingAllowedEditPolicy();
  }
  
  @Override
  protected boolean showNumber(final Numbering numbering) {
    return true;
  }

}
