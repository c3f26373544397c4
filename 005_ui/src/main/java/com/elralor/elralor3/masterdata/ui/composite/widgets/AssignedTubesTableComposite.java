/*
 * Lists tubings in a two-column table of name and material, sorted by name. The column providers
 * and the titles from initTitles are paired by array index.
 */
package com.elralor.elralor3.masterdata.ui.composite.widgets;

import com.elralor.elralor3.masterdata.model.Compare;
import com.elralor.elralor3.masterdata.ui.Messages;
import com.elralor.elralor3.masterdata.ui.composite.widgets.tables.AbstractTableComposite;
import com.elralor.elralor3.model.masterdata.Tubing;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.widgets.Composite;

public class AssignedTubesTableComposite extends AbstractTableComposite {

  public AssignedTubesTableComposite(Composite parent) {
    super(parent);
    // Applied once the base constructor has run, because the comparator goes on the inherited
    // viewer.
    viewer.setComparator(Compare.Components.byName);
  }

  @Override
  protected ColumnLabelProvider[] initColumns() {
    // Each provider casts the row element to Tubing, so the viewer must only be given Tubing rows.
    ColumnLabelProvider[] col = new ColumnLabelProvider[2];

    col[0] = new ColumnLabelProvider() {
      @Override
      public String getText(Object element) {
        Tubing p = (Tubing) element;
        return p.getName();
      }
    };

    col[1] = new ColumnLabelProvider() {
      @Override
      public String getText(Object element) {
        Tubing p = (Tubing) element;
        return p.getMaterial();
      }
    };

    return col;

  }

  @Override
  protected String[] initTitles() {
    return new String[]{Messages.BuiltInPartComposite_Name, Messages.BuiltInPartComposite_Material};
  }
}
