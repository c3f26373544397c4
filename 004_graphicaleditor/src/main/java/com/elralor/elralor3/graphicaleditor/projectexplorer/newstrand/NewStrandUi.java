/*
 * Builds the form for creating a strand: a left column with the strand name, strand properties and
 * branch widgets, and a GEFComposite diagram on the right. The constructor binds
 * IPreferenceAccessor to ProjectPreferenceAccessor, puts this UI and the project into a new
 * Eclipse context, and has the injector make a NewStrandController from that context. Widgets are
 * built only after the controller exists, and controller.init() runs last. The controller reaches
 * the widgets through the public getters, and updateStrand passes a strand on to the diagram.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer.newstrand;

import com.elralor.elralor3.app.bundle.ui.preferences.IPreferenceAccessor;
import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.graphicaleditor.ui.composite.GEFComposite;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.projectdata.ui.preferences.ProjectPreferenceAccessor;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.core.di.InjectorFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;

public class NewStrandUi {

  /**
   * Made by dependency injection in the constructor, before any widget exists.
   */
  private final NewStrandController controller;

  private Text nameText;

  private ComboViewer blowOutPositionComboViewer;

  private ComboViewer typeComboViewer;

  private ComboViewer blowOutComboViewer;

  private Spinner blowOutLength;

  private ComboViewer fireProtectionComboViewer;

  private Spinner amountsOfEtages;

  private List branchList;

  private Button addBranchBtn;

  private Button removeBranchBtn;

  private Button copyBranchBtn;

  private ComboViewer typeOfBrancheComboViewer;

  private ComboViewer branchDirectionComboViewer;

  private ComboViewer projectFanComboViewer;

  private Spinner fanDistanceToMainPipe;

  private Spinner amountOfFansPerEtage;

  private Spinner fanDistanceToNextFan;

  private GEFComposite gefComposite;

  public NewStrandUi(Composite parent, Project project) {

    // The binding is registered on the shared default injector, so it holds for later injections
    // through that injector too, not only for this controller.
    InjectorFactory.getDefault().addBinding(IPreferenceAccessor.class)
          .implementedBy(ProjectPreferenceAccessor.class);

    // A fresh context that offers this UI and the project by type when the controller is injected.
    IEclipseContext context = EclipseContextFactory.create();
    context.set(NewStrandUi.class, this);
    context.set(Project.class, project);

    controller =
          ContextInjectionFactory.make(NewStrandController.class, context);

    // Order matters: during injection every widget getter still returns null, while init() runs
    // only after all widgets are built.
    createContent(parent);
    controller.init();

  }

  private void createContent(Composite parent) {

    // Set the layout of the parent
    parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
    // Two columns: the form composite on the left and the diagram on the right.
    parent.setLayout(new GridLayout(2, false));

    // Create the group page
    // it is created outside the controller
    // but the wiring is still done in there.
    createStrandContent(new Composite(parent, SWT.NONE));

    // Create the gefComposite
    // it is created outside the controller
    // but the wiring is still done in there.
    gefComposite = new GEFComposite(parent);

  }

  /**
   * Valid only after construction, because gefComposite is assigned in createContent.
   */
  public void updateStrand(Strand strand) {
    gefComposite.setStrand(strand);
  }

  private void createStrandContent(Composite parent) {

    // Set layout data
    parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true));

    // Set layout of the content Composite
    GridLayout gl_contentComposite = new GridLayout(2, false);
    // Margins are set per side to 5 and the overall width and height margins to 0, so each edge
    // gets exactly 5 pixels.
    gl_contentComposite.marginRight = 5;
    gl_contentComposite.marginLeft = 5;
    gl_contentComposite.marginBottom = 5;
    gl_contentComposite.marginTop = 5;
    gl_contentComposite.marginWidth = 0;
    gl_contentComposite.marginHeight = 0;
    parent.setLayout(gl_contentComposite);

    Label nameLbl = new Label(parent, SWT.NONE);
    // The ampersand marks the mnemonic character of the label.
    nameLbl.setText("&Strangname:");

    nameText = new Text(parent, SWT.BORDER);

    nameText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

    Group propertiesGroup = new Group(parent, SWT.NONE);
    createPropertiesGroup(propertiesGroup);

    // This local Group shadows the branchList field, which is a List, so the listener below hides
    // this group and not the list widget.
    Group branchList = new Group(parent, SWT.NONE);
    createBranchesList(branchList);

    Group branchProperties = new Group(parent, SWT.NONE);
    createBranchesProperties(branchProperties);

    // Registered after both groups exist because the listener captures them. The groups stay
    // visible until the first selection event arrives.
    typeComboViewer.addSelectionChangedListener(new ISelectionChangedListener() {

      @SuppressWarnings("synthetic-access")
      @Override
      public void selectionChanged(SelectionChangedEvent event) {
        // "Abluft" shows both branch groups. Any other value, or an empty selection where
        // getFirstElement is null, hides them.
        boolean isOutlet = "Abluft".equals(event.getStructuredSelection().getFirstElement());
        branchList.setVisible(isOutlet);
        branchProperties.setVisible(isOutlet);
      }
    });

  }


  private void createPropertiesGroup(Group parent) {

    parent.setText("Strangeigenschaften");
    // Spans both columns, so it takes a row of its own below the name row. The two branch groups
    // then share the next row.
    parent.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
    parent.setLayout(new GridLayout(2, false));

    typeComboViewer = createLabeldComboViewer(parent, "Typ");

    blowOutComboViewer = createLabeldComboViewer(parent, "A&usblasvariante");

    blowOutPositionComboViewer = createLabeldComboViewer(parent, "&Lage der Ausblasvariante");

    blowOutLength = createLabeldSpinner(parent, "L\u00e4nge der Ausblasleitung [&m]");

    fireProtectionComboViewer = createLabeldComboViewer(parent, "&Brandschutzklappen pro Etage");

    amountsOfEtages = createLabeldSpinner(parent, "Anzahl der &Etagen");

  }

  private void createBranchesList(Group parent) {

    parent.setText("Abzweigungen");
    // Equal-width columns, so "Neu" and "Löschen" split a row evenly, and "Kopieren" spans both
    // columns below them.
    parent.setLayout(new GridLayout(2, true));
    parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

    branchList = new List(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
    // Spans both columns so the list has its own row above the buttons. It is at least 95 pixels
    // wide.
    GridData ld = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
    ld.widthHint = 95;
    branchList.setLayoutData(ld);
    branchList.setToolTipText("Etagenkonfiguration");

    addBranchBtn = SWTHelper.createButton(parent, "Neu");
    addBranchBtn.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

    removeBranchBtn = SWTHelper.createButton(parent, "L\u00f6schen");
    removeBranchBtn.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

    copyBranchBtn = SWTHelper.createButton(parent, "Kopieren");
    copyBranchBtn.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));

  }

  private void createBranchesProperties(Group parent) {

    parent.setText("Abzweigungseigenschaften");
    // Takes one column, so it sits beside the branch list group in the same row.
    parent.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
    parent.setLayout(new GridLayout(2, false));

    typeOfBrancheComboViewer = createLabeldComboViewer(parent, "Art der Abzweigung");

    branchDirectionComboViewer = createLabeldComboViewer(parent, "Ausrichtung");

    projectFanComboViewer = createLabeldComboViewer(parent, "Projektl\u00fcfter");

    fanDistanceToMainPipe = createLabeldSpinner(parent, "Abstand zur Hauptleitung [m]");

    // Replaces the layout data that createLabeldSpinner set, adding a 150-pixel width hint to this
    // spinner only.
    GridData ld = new GridData(SWT.FILL, SWT.FILL, true, true);
    ld.widthHint = 150;
    fanDistanceToMainPipe.setLayoutData(ld);

    amountOfFansPerEtage = createLabeldSpinner(parent, "Anzahl L\u00fcfter pro Etage");

    fanDistanceToNextFan = createLabeldSpinner(parent, "Abstand zwischen L\u00fcfter [m]");

  }

  /**
   * Adds a label and then a combo, which fills one row of a two-column GridLayout. Every caller's
   * parent uses two columns, so labels and controls line up.
   */
  private static ComboViewer createLabeldComboViewer(Group parent, String labelText) {
    Label blowOutLbl = new Label(parent, SWT.NONE);
    blowOutLbl.setText(labelText);
    return SWTHelper.createComboViewer(parent, 1, false);
  }


  private static Spinner createLabeldSpinner(Group parent, String labelText) {
    Label lengthLbl = new Label(parent, SWT.NONE);
    lengthLbl.setText(labelText);
    // No range, digits or increment is set here, so SWT's spinner defaults apply.
    Spinner spinner = new Spinner(parent, SWT.BORDER);
    spinner.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

    return spinner;
  }

  public NewStrandController getController() {
    return controller;
  }

  /**
   * Like the other widget getters, this returns null until createContent has run.
   */
  public Text getNameText() {
    return nameText;
  }

  public ComboViewer getBlowOutPositionComboViewer() {
    return blowOutPositionComboViewer;
  }


  public ComboViewer getTypeComboViewer() {
    return typeComboViewer;
  }

  public ComboViewer getBlowOutComboViewer() {
    return blowOutComboViewer;
  }

  public Spinner getBlowOutLength() {
    return blowOutLength;
  }

  public ComboViewer getFireProtectionComboViewer() {
    return fireProtectionComboViewer;
  }

  public Spinner getAmountsOfEtages() {
    return amountsOfEtages;
  }

  public List getBranchList() {
    return branchList;
  }

  public Button getAddBranchBtn() {
    return addBranchBtn;
  }

  public Button getRemoveBranchBtn() {
    return removeBranchBtn;
  }

  public Button getCopyBranchBtn() {
    return copyBranchBtn;
  }

  public ComboViewer getTypeOfBrancheComboViewer() {
    return typeOfBrancheComboViewer;
  }

  public ComboViewer getBranchDirectionComboViewer() {
    return branchDirectionComboViewer;
  }


  public ComboViewer getProjectFanComboViewer() {
    return projectFanComboViewer;
  }


  public Spinner getFanDistanceToMainPipe() {
    return fanDistanceToMainPipe;
  }


  public Spinner getAmountOfFansPerEtage() {
    return amountOfFansPerEtage;
  }


  public Spinner getFanDistanceToNextFan() {
    return fanDistanceToNextFan;
  }

}
