package com.elralor.elralor3.graphicaleditor.ui.composite;

import com.elralor.elralor3.graphicaleditor.builder.B;
import com.elralor.elralor3.graphicaleditor.editor.BetterScalableFreeformRootEditPart;
import com.elralor.elralor3.graphicaleditor.editparts.EditPartFactoryImplementation;
import com.elralor.elralor3.graphicaleditor.editparts.StrandEditPart;
import com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure;
import com.elralor.elralor3.model.projectdata.Strand;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.gef.RootEditPart;
import org.eclipse.gef.SnapToGrid;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Composite containing the GEF-View.
 * 
 */
public final class GEFComposite extends Composite {

  /**
   * The GEF-Viewer we can communicate through.
   */
  private ScrollingGraphicalViewer viewer;

  /**
   * the FigureCanvas holding the pipes.
   */
  private FigureCanvas canvas;

  /**
   * For Testing Purpose.
   */
  public static void main(String[] args) {
    // Test entry that opens the sample strand in its own window.
    GEFComposite.showInNewShell(GEFComposite.getStrand());
  }

  /**
   * Returns a fixed sample strand, used by main and by left clicks. It also switches off
   * BaseElementFigure.enableDebug, a static flag that affects every figure.
   */
  public static Strand getStrand() {

    BaseElementFigure.enableDebug = false;

    return B
        .Out()
        .cap()
        .tubing()
        .tpiece(
            B.Out()
                .tubing()
                .airDiffuser(
                    B.Out().dblConnTubing().airDiffuserTPiece().singlePipeFan(),
                    B.Out().dblConnTubing().airDiffuserTPiece().singlePipeFan(),
                    B.Out().dblConnTubing().airDiffuserTPiece().singlePipeFan(),
                    B.Out().dblConnTubing().airDiffuserTPiece().singlePipeFan(),
                    B.Out().dblConnTubing().airDiffuserTPiece().singlePipeFan()))
        .tubing().cap().toStrand();

  }

  /**
   * Creates its own Display, so call it only on a thread that has none. It blocks in the event
   * loop until the shell is closed.
   */
  public static void showInNewShell(Strand strand) {
    Display display = new Display();
    Shell shell = new Shell(display);
    shell.setSize(800, 600);
    shell.setText("GEF");
    shell.setLayout(new GridLayout());
    GEFComposite gefComposite = new GEFComposite(shell);
    gefComposite.setStrand(strand);

    display = shell.getDisplay();
    shell.open();
    while (!shell.isDisposed()) {
      while (!display.readAndDispatch()) {
        display.sleep();
      }
    }
  }

  /**
   * Constructor.
   * 
   * @param parent
   *          The parent Gui-Composite.
   */
  public GEFComposite(Composite parent) {
    super(parent, SWT.NONE);

    this.setLayout(new GridLayout(1, true));
    // Layout Data, that grows and shrinks with the parent composite.
    GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
    // Preferred width of 400 pixels; grabbing lets it grow beyond that with the parent.
    gridData.widthHint = 400;
    this.setLayoutData(gridData);

    // Must run before any setStrand call, since it assigns viewer.
    createDiagram(this);

    /*
     * Register mouse listener to manually trigger a refresh on
     * the diagram.
     */
    this.addMouseListener(new MouseListener() {

      @Override
      public void mouseUp(MouseEvent e) {
        // The listener sits on this composite, not on the canvas, so only clicks outside the
        // canvas, such as in the layout margins, reach it. Any button but the left redraws the
        // current strand, which needs contents already set, because get(0) fails on an empty root.
        if (e.button != 1) {

          RootEditPart rootEditPart = viewer.getRootEditPart();
          StrandEditPart strandEditPart = (StrandEditPart) rootEditPart.getChildren().get(0);
          strandEditPart.refreshVisuals(null);
        } else {
          // We have a left click here..
          // test code
          setStrand(getStrand());
        }
      }

      @Override
      public void mouseDown(MouseEvent e) {

      }

      @Override
      public void mouseDoubleClick(MouseEvent e) {

      }
    });

  }

  /**
   * Sets the Strand to display in this composite.
   * 
   * @param strand
   *          The given strand.
   */
  public void setStrand(Strand strand) {

    RootEditPart rootEditPart = viewer.getRootEditPart();

    // Labels of the previous strand edit part are removed before the contents are replaced. On the
    // first call the root has no child yet.
    if (!rootEditPart.getChildren().isEmpty()) {
      StrandEditPart strandEditPart = (StrandEditPart) rootEditPart.getChildren().get(0);
      strandEditPart.removeAllLabels();
    }
    viewer.setContents(strand);
    // After setContents the root's child is the edit part the factory made for this strand, and
    // the cast needs it to be a StrandEditPart.
    StrandEditPart strandEditPart = (StrandEditPart) rootEditPart.getChildren().get(0);
    strandEditPart.refreshVisuals(null);
  }

  /**
   * Creates the diagram GUI compoment.
   * 
   * @param parent
   *          The parent item.
   */
  private void createDiagram(Composite parent) {

    // create a new ScrollingGraphicalViewer
    viewer = new ScrollingGraphicalViewer();
    // create the viewer and its control
    viewer.createControl(parent);

    // override default root edit part.
    viewer.setRootEditPart(new BetterScalableFreeformRootEditPart());

    // configure the viewer
    viewer.setProperty(SnapToGrid.PROPERTY_GRID_VISIBLE, true);
    viewer.getControl().setBackground(ColorConstants.white);

    // The EditPartFactry is responsible to create Edit Parts
    // for our nodes and connections.
    viewer.setEditPartFactory(new EditPartFactoryImplementation());

    // createControl made a FigureCanvas, so the cast holds. The canvas then fills the composite's
    // single column.
    canvas = (FigureCanvas) viewer.getControl();
    canvas.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

  }

}
