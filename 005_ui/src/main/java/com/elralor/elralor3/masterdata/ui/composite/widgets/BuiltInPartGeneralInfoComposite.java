/*
 * Reuses the general info form for built-in parts and relabels its second field as manufacturer,
 * through the label hook that the base constructor calls.
 */
package com.elralor.elralor3.masterdata.ui.composite.widgets;

import com.elralor.elralor3.masterdata.ui.Messages;

import org.eclipse.swt.widgets.Composite;

public class BuiltInPartGeneralInfoComposite extends GeneralInfoComposite {

  public BuiltInPartGeneralInfoComposite(Composite parent, boolean editable) {
    super(parent, editable);
  }

  @Override
  protected String getArticleNoOrManufacturerLabel() {
    return Messages.BuiltInPartComposite_Manufacturer;
  }
}
