/*
 * Shows a component's images in a wrapping row, each with a description field below it, or a white
 * placeholder image when the component has none. updateImages rebuilds all of the content and
 * records the description field of each image. Subclasses can change those fields through the
 * description hooks. The composite also sets the minimum size of its grandparent, which must be a
 * ScrollableComposite, after each rebuild and whenever that grandparent is resized.
 */
package com.elralor.elralor3.masterdata.ui.composite.widgets;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.masterdata.model.interfaces.ImageDAO;
import com.elralor.elralor3.masterdata.ui.composite.controller.widgets.ImageCompositeController;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.Image;

import java.util.HashMap;

import javax.inject.Inject;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class ImageComposite extends Composite {

  protected Composite imageContainerComposite;
  /**
   * Replaced with a new map on each updateImages call and null before the first one.
   * getImageDescriptions returns the map itself.
   */
  protected HashMap<Image, Text> imageDescriptions;

  @Inject
  public ImageComposite(Composite parent) {
    super(parent, SWT.NONE);
    createControls();
  }

  protected void createControls() {
    setLayout(new GridLayout(1, true));

    imageContainerComposite = new Composite(this, SWT.NONE);
    imageContainerComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
    RowLayout rowLayout = new RowLayout();
    rowLayout.wrap = true;
    rowLayout.pack = true;
    rowLayout.justify = false;
    rowLayout.type = SWT.HORIZONTAL;
    rowLayout.marginLeft = 0;
    rowLayout.marginTop = 0;
    rowLayout.marginRight = 0;
    rowLayout.marginBottom = 0;
    rowLayout.spacing = 5;
    imageContainerComposite.setLayout(rowLayout);

    // Listens on the grandparent because the size computation below treats it as the scrolling
    // container.
    Control scrollableComposite = getParent().getParent();
    scrollableComposite.addControlListener(new ControlAdapter() {
      @Override
      public void controlResized(ControlEvent e) {
        updateScrollableStartSize();
      }
    });
  }

  private void updateScrollableStartSize() {
    // Throws ClassCastException if the grandparent is not a ScrollableComposite.
    ScrollableComposite scrollableComposite = (ScrollableComposite) getParent().getParent();
    Rectangle clientArea = scrollableComposite.getClientArea();
    int width = 0;
    for (Control c : imageContainerComposite.getChildren()) {
      if (c.getSize().x > width) {
        width = c.getSize().x;
      }
    }
    // The minimum width is the visible width but never less than the widest image box, so the row
    // wraps to the view. A 400-pixel client area with a 520-pixel image gives 520. A height of -1
    // (SWT.DEFAULT) lets computeSize derive the height for that width.
    int minWidth = Math.max(width, clientArea.width);
    Point cs = computeSize(minWidth, -1);
    scrollableComposite.setMinSize(cs);
  }

  public void updateImages(ImageDAO imageDAO, Component component, ImageCompositeController icc) {
    // Old image boxes are disposed first, so the new map holds only the fields of the current
    // images.
    clearComposite(imageContainerComposite);
    imageDescriptions = new HashMap<>();

    for (Image image : component.getImages()) {
      Composite comp = new Composite(imageContainerComposite, SWT.NONE);
      comp.setLayout(new GridLayout(1, false));
      ImageData imageData = imageDAO.getImage(image);
      SWTHelper.createImageLabel(comp, imageData);

      createImageDescriptionComposite(comp, imageDAO, component, image, icc);
    }

    if (component.getImages().isEmpty()) {
      Composite comp = new Composite(imageContainerComposite, SWT.NONE);
      comp.setLayoutData(new RowData());
      comp.setLayout(new GridLayout(1, true));
      Label label = SWTHelper.createImageLabel(comp, imageDAO.getNoImage());
      label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, true, 1, 1));
      comp.setBackground(this.getDisplay().getSystemColor(SWT.COLOR_WHITE));
    }

    // Layout must run before the container size is read. That size then becomes this composite's
    // width and height hint.
    imageContainerComposite.layout();
    layout();
    GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
    Point size = imageContainerComposite.getSize();
    gd.widthHint = size.x;
    gd.heightHint = size.y;
    setLayoutData(gd);

    updateScrollableStartSize();
  }

  protected Composite createImageDescriptionComposite(Composite parent, ImageDAO imageDAO, Component component, Image image, ImageCompositeController icc){
    Composite comp = new Composite(parent, SWT.NONE);
    GridData gd = new GridData(SWT.FILL, SWT.BOTTOM, true, false, 1, 1);
    comp.setLayoutData(gd);

    createConcreteImageDescription(comp, imageDAO, component, image, icc);

    return comp;
  }

  protected static void clearComposite(Composite parent) {
    for (Control control : parent.getChildren()) {
      control.dispose();
    }
  }

  /**
   * The default description is a read-only single text field. Subclasses override this to build
   * other controls, and the map entry made here is what getImageDescriptions exposes.
   */
  protected void createConcreteImageDescription(Composite parent, ImageDAO imageDAO, Component component, Image image, ImageCompositeController icc){
    parent.setLayout(new GridLayout(1, true));
    Text textfield = SWTHelper.createTextField(parent, 1, false);
    imageDescriptions.put(image, textfield);
  }

  public HashMap<Image, Text> getImageDescriptions() {
    return imageDescriptions;
  }
}
