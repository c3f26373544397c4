/*
 * Builds the general data form for a component: name, article number, description and a
 * deliverable checkbox, in a six-column grid. The constructor flag makes all of them editable or
 * all read-only. Callers read and fill the widgets through the getters. The label of the second
 * field comes from an overridable hook.
 */
package com.elralor.elralor3.masterdata.ui.composite.widgets;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.masterdata.ui.Messages;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class GeneralInfoComposite extends Composite {

  private final boolean editable;

  private final Text articleNumberText;
  private final Text nameTextField;
  private final Text descriptionText;
  private final Button deliverableButton;

  public GeneralInfoComposite(Composite parent, boolean editable) {
    super(parent, SWT.NONE);
    this.editable = editable;

    setLayout(new GridLayout(6, true));
    setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

    SWTHelper.createLabel(this, Messages.ComponentCompositeTemplate_Name);
    nameTextField = SWTHelper.createTextField(this, 2, editable);

    // The hook is called from the constructor, before any subclass fields are initialised, so
    // overrides must not rely on subclass state.
    SWTHelper.createLabel(this, getArticleNoOrManufacturerLabel());
    articleNumberText = SWTHelper.createTextField(this, 2, editable);

    SWTHelper.createLabel(this, Messages.ComponentCompositeTemplate_Description);
    descriptionText = SWTHelper.createTextField(this, 2, editable);

    SWTHelper.createLabel(this, Messages.ComponentCompositeTemplate_Deliverable);
    deliverableButton = new Button(this, SWT.CHECK);
    // The checkbox follows the same editable flag as the text fields.
    deliverableButton.setEnabled(editable);
  }

  protected String getArticleNoOrManufacturerLabel() {
    return Messages.ComponentCompositeTemplate_ArticleNo;
  }

  public Text getNameTextField() {
    return nameTextField;
  }

  public Text getArticleNumberText() {
    return articleNumberText;
  }

  public Text getDescriptionText() {
    return descriptionText;
  }

  public Button getDeliverableButton() {
    return deliverableButton;
  }
}
