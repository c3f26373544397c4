package com.elralor.elralor3.masterdata.ui.composite.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Composite for the Characteristic Curves
 *
 */
public class CCurveComposite extends Composite {

  private DisplayCurve displayCurve;

  public CCurveComposite(Composite parent) {
    super(parent, SWT.NONE);
    GridLayout layout = new GridLayout(1, false);
    setLayout(layout);
    // Aligned top-left without grabbing space, so the fixed size hints of DisplayCurve decide the
    // size.
    GridData gridData = new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1);
    setLayoutData(gridData);

    createControls();
  }

  /**
   * Creates the controls to display the characteristic curve for a fan
   */
  protected void createControls() {
    // Runs from the constructor, so an override runs before the subclass's own fields are
    // initialized.
    this.displayCurve = new DisplayCurve(this);
  }

  public DisplayCurve getDisplayCurve() {
    return displayCurve;
  }
}
