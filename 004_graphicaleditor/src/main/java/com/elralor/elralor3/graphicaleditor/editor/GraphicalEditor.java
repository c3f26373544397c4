/*
 * Loads a strand from a workspace file and shows it in a GEF viewer with a flyout palette, a
 * context menu and key shortcuts, then writes it back on save. The constructor builds a child
 * Eclipse context holding the project getter, a status-line provider and the editor itself, and
 * the palette builder, strand loader and edit part factory are injected from it. When the input is
 * set, the editor registers a workspace listener, loads the project and strand, and names the
 * part; initializeGraphicalViewer then shows the strand. doSave serialises the strand into the
 * file and marks the command stack's save point.
 */
package com.elralor.elralor3.graphicaleditor.editor;

import com.elralor.elralor3.graphicaleditor.actions.CombineInletAction;
import com.elralor.elralor3.graphicaleditor.actions.CopyAction;
import com.elralor.elralor3.graphicaleditor.actions.CutAction;
import com.elralor.elralor3.graphicaleditor.actions.DeleteWithoutDuplicatesAction;
import com.elralor.elralor3.graphicaleditor.actions.DisableBranchAction;
import com.elralor.elralor3.graphicaleditor.actions.DisplayArcAsTubingAction;
import com.elralor.elralor3.graphicaleditor.actions.FlipAction;
import com.elralor.elralor3.graphicaleditor.actions.PasteAction;
import com.elralor.elralor3.graphicaleditor.actions.ShowHideProjectExplorerAction;
import com.elralor.elralor3.graphicaleditor.actions.ShowPropertiesAction;
import com.elralor.elralor3.graphicaleditor.actions.TichelmannDisableAction;
import com.elralor.elralor3.graphicaleditor.actions.TichelmannEnable2Action;
import com.elralor.elralor3.graphicaleditor.actions.TichelmannEnable3Action;
import com.elralor.elralor3.graphicaleditor.actions.ToggleFireProtectionAction;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.editparts.EditPartFactoryImplementation;
import com.elralor.elralor3.graphicaleditor.editparts.Numbering;
import com.elralor.elralor3.graphicaleditor.editparts.StrandEditPart;
import com.elralor.elralor3.graphicaleditor.editparts.StrandElementEditPart;
import com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure;
import com.elralor.elralor3.graphicaleditor.palette.PaletteBuilder;
import com.elralor.elralor3.graphicaleditor.palette.factory.ValidatingCreationTool;
import com.elralor.elralor3.graphicaleditor.projectexplorer.action.NewProjectAction;
import com.elralor.elralor3.model.masterdata.MasterDataPackage;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.ProjectdataPackage;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.util.ExceptionUtils;
import com.elralor.elralor3.model.util.StrandLoader;
import com.elralor.elralor3.persistence.ProjectDataNotFoundException;
import com.elralor.elralor3.projectdata.ProjectDAO;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.AbstractMap;
import java.util.EventObject;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.MouseWheelHandler;
import org.eclipse.gef.MouseWheelZoomHandler;
import org.eclipse.gef.Tool;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.dnd.TemplateTransferDragSourceListener;
import org.eclipse.gef.dnd.TemplateTransferDropTargetListener;
import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.ZoomInAction;
import org.eclipse.gef.ui.actions.ZoomOutAction;
import org.eclipse.gef.ui.palette.FlyoutPaletteComposite;
import org.eclipse.gef.ui.palette.PaletteViewer;
import org.eclipse.gef.ui.palette.PaletteViewerProvider;
import org.eclipse.gef.ui.parts.GraphicalEditorWithFlyoutPalette;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.SubStatusLineManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.ISources;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.part.EditorActionBarContributor;
import org.eclipse.ui.services.IEvaluationService;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.PropertySheetPage;

@SuppressWarnings("restriction")
public class GraphicalEditor
    extends GraphicalEditorWithFlyoutPalette {

  // metamodel package registrations
  static {
    // Reading eINSTANCE makes EMF initialise and register these packages before any model is
    // loaded; toString only gives the access a use.
    MasterDataPackage.eINSTANCE.toString();
    ProjectdataPackage.eINSTANCE.toString();
  }

  
  /**
   * Added as a workspace listener in superSetInput and removed in
   * unregisterResourceChangeListener, which dispose also calls, so at most the current input's
   * workspace holds it.
   */
  private final ResourceTracker resourceTracker = new ResourceTracker(this);

  /**
   * Null until getAdapter first asks for a property sheet page; the page's own dispose resets it
   * to null so that a later request builds a new one.
   */
  private PropertySheetPage propertySheetPage;
  
  /** The editor is being saved. */
  volatile boolean isSaving = false;
  
  /**
   * Becomes true when the file is out of sync at save time, and is passed as the force flag to
   * setContents. It is cleared only after a successful write, so if the user declines to save, the
   * next save asks again.
   */
  private boolean sourceFileChanged = false;
  
  
  /**
   * Opens the file in its registered editor on the active page; this needs an active workbench
   * window. PartInitException is rethrown unchecked.
   */
  public static void open(IFile file) {
    IWorkbenchPage page =
        PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
    try {
      IDE.openEditor(page, file);
    } catch (PartInitException e) {
      throw new RuntimeException(e);
    }
  }
  
  /**
   * A plain object whose only use is its identity, so it can serve as a distinct key; the same
   * holds for FLOOR_LINE_LAYER.
   */
  public static final Object LABEL_LAYER = new Object();

  public static final Object FLOOR_LINE_LAYER = new Object();

  private final PaletteBuilder paletteBuilder;
  
  private final StrandLoader strandLoader;
  
  /**
   * Shared through the context with injected objects; defineStrandName and loadData update its
   * project name so later lookups follow the current file's project.
   */
  public final ProjectGetter.Lazy projectGetter = new ProjectGetter.Lazy();
  
  /**
   * Injected objects are made in the constructor, before configureGraphicalViewer sets
   * statusLineManager, so they get this provider and read the current value on each get(); it
   * returns null until then.
   */
  public final class StatusLineManagerProvider implements Provider<IStatusLineManager> {
    @Override
    public IStatusLineManager get() {
      return statusLineManager;
    }
  }

  private ShowPropertiesAction showPropertiesAction;
  
  private ShowHideProjectExplorerAction showHideProjectExplorerAction;
  
  /** Anzeige einer Fehlermeldung in der Statuszeile */
  private IStatusLineManager statusLineManager;
  
  /** Den Namen der Datei ohne Dateiende "str" und ohne Projektnamen davor */
  private String strandName;
  
  /** Name des Projektes */
  private String projectName;

  /** The elralor entity informations */
  private Strand strand;

  private final IEclipseContext context;
  
  /**
   * Field initialisers run before this body, so projectGetter already exists when
   * createChildContext puts it into the context. The context must exist before the two make calls,
   * because they inject from it.
   */
  public GraphicalEditor() {
    context = createChildContext();
    paletteBuilder = ContextInjectionFactory.make(PaletteBuilder.class, context);
    strandLoader = ContextInjectionFactory.make(StrandLoader.class, context);
    
    // Each tool change clears the normal status message and shows the strand part's warning as the
    // error message; this is skipped while there is no status line or no strand on show.
    setEditDomain(new DefaultEditDomain(this) {
      @Override
      public void setActiveTool(Tool tool) {
        IStatusLineManager slm = statusLineManager;
        if (slm != null) {
          StrandEditPart sep = getStrandEditPart();
          if (sep != null) {
            slm.setMessage(null);
            slm.setErrorMessage(sep.getWarning());
          }
        }
        super.setActiveTool(tool);
      }
    });
  }
  
  /**
   * A child context, so any key not set here is looked up in the workbench context.
   */
  private IEclipseContext createChildContext() {
    IWorkbench workbench = PlatformUI.getWorkbench();
    IEclipseContext parentCtx = workbench.getService(IEclipseContext.class);
    IEclipseContext context = parentCtx.createChild();
    context.set(ProjectGetter.class, projectGetter);
    context.set(StatusLineManagerProvider.class, new StatusLineManagerProvider());
    context.set(GraphicalEditor.class, this);
    return context;
  }
  
  public Strand getStrand() {
    return strand;
  }

  public String getStrandName() {
    return strandName;
  }
  
  public String getProjectName() {
    return projectName;
  }

  /**
   * Builds a new entry on each call from the name and strand current at that moment.
   */
  public Map.Entry<String, Strand> getStrandEntry() {
    return new AbstractMap.SimpleEntry<String, Strand>(getStrandName(), getStrand());
  }
  
  public void setActiveTool(Tool tool) {
    getEditDomain().setActiveTool(tool);
  }
  
  /**
   * {@inheritDoc}
   *
   * <p>Add a case for the ability to get a ZoomManager from this type.
   */
  @SuppressWarnings("rawtypes")
  public Object getAdapter(Class type) {
      // The zoom manager is stored as a viewer property under the class name string, so this
      // returns null until a root edit part has set it.
      if (type == ZoomManager.class) {
          return getGraphicalViewer().getProperty(ZoomManager.class
                  .toString());
      }
      if (type == IPropertySheetPage.class) {
          // One page until the Properties view disposes it, so refreshProperties reaches the
          // page shown.
          if (propertySheetPage == null) {
              propertySheetPage = new EnumSortPropertySheetPage(getCommandStack()) {
                  @Override
                  public void dispose() {
                      super.dispose();
                      propertySheetPage = null;
                  }
              };
          }
          return propertySheetPage;
      }
      return super.getAdapter(type);
  }
  
  /**
   * Goes through getAdapter, so a page is created if none exists, and the page being refreshed is
   * the one currently shown.
   */
  public void refreshProperties() {
    PropertySheetPage page = (PropertySheetPage) getAdapter(IPropertySheetPage.class);
    page.refresh();
  }
  
  protected PaletteViewerProvider createPaletteViewerProvider() {
    return new PaletteViewerProvider(getEditDomain()) {
      @Override
      protected void configurePaletteViewer(PaletteViewer viewer) {
        super.configurePaletteViewer(viewer);
        // create a drag source listener for this palette viewer;
        // together with an appropriate TemplateTransferDropTargetListener,
        // this will enable model element creation by dragging a CombinatedTemplateCreationEntries 
        // from the palette into the graphical viewer
        viewer.addDragSourceListener(
            new TemplateTransferDragSourceListener(viewer));
      }
    };
  }
  
  /**
   * Each action is registered and listed as a selection action, so GEF updates its enabled state
   * when the selection changes. Their ids must match the ones the context menu and KeyHandler look
   * up.
   */
  protected void createActions() {
    super.createActions();
    
    addSelectionAction(new DeleteWithoutDuplicatesAction(this));
    addSelectionAction(new CutAction(this));
    addSelectionAction(new CopyAction(this));
    addSelectionAction(new PasteAction(this));
    addSelectionAction(new FlipAction(this));
    addSelectionAction(new DisplayArcAsTubingAction(this));
    addSelectionAction(new DisableBranchAction(this));
    addSelectionAction(new TichelmannDisableAction(this));
    addSelectionAction(new TichelmannEnable2Action(this));
    addSelectionAction(new TichelmannEnable3Action(this));
    addSelectionAction(new ToggleFireProtectionAction(this));
    addSelectionAction(new CombineInletAction(this));
    
    showPropertiesAction = new ShowPropertiesAction();
    addSelectionAction(showPropertiesAction);
    
    showHideProjectExplorerAction = new ShowHideProjectExplorerAction();
    addSelectionAction(showHideProjectExplorerAction);
  }

  
  /**
   * Registering the action alone would let it be found by id, but its enabled state would not
   * follow the selection.
   */
  private void addSelectionAction(IAction action) {
    getActionRegistry().registerAction(action);
    List<String> selectionActions = getSelectionActions();
    selectionActions.add(action.getId());
  }
  
  @SuppressWarnings("restriction")
  protected void configureGraphicalViewer() {
    super.configureGraphicalViewer();
    
    // The casts assume the contributor is an EditorActionBarContributor and its status line is a
    // SubStatusLineManager. The parent manager stored here is what getStatusLineManager,
    // StatusLineManagerProvider and the tool-change hook use.
    EditorActionBarContributor abc = (EditorActionBarContributor) getEditorSite().getActionBarContributor();
    SubStatusLineManager sub = (SubStatusLineManager) (abc).getActionBars().getStatusLineManager();
    statusLineManager = (IStatusLineManager) sub.getParent();
    
    final GraphicalViewer viewer = getGraphicalViewer();
    configureViewer(viewer);
    
    final ActionRegistry actionRegistry = getActionRegistry();
    // GEF rebuilds this menu each time it is shown, so the checked states of the two view toggles
    // are refreshed on every opening.
    viewer.setContextMenu(new ContextMenuProvider(viewer) {
      public void buildContextMenu(IMenuManager menu) {
        menu.add(actionRegistry.getAction("elralor3.edit.gef.cut"));
        menu.add(actionRegistry.getAction("elralor3.edit.gef.copy"));
        menu.add(actionRegistry.getAction("elralor3.edit.gef.paste"));
        menu.add(actionRegistry.getAction(ActionFactory.DELETE.getId()));
        menu.add(actionRegistry.getAction("elralor3.edit.gef.flip"));
        menu.add(actionRegistry.getAction("elralor3.edit.gef.disable_branch"));
        menu.add(actionRegistry.getAction("elralor3.edit.gef.display_arc_as_tubing"));
        menu.add(actionRegistry.getAction("elralor3.edit.gef.tichelmann_disable"));
        menu.add(actionRegistry.getAction("elralor3.edit.gef.tichelmann_enable_2"));
        menu.add(actionRegistry.getAction("elralor3.edit.gef.tichelmann_enable_3"));
        menu.add(actionRegistry.getAction("elralor3.edit.gef.toggle_fireprotection"));
        menu.add(actionRegistry.getAction("elralor3.edit.gef.combine_inlet"));
        
        GraphicalEditor editor = GraphicalEditor.this;
        menu.add(actionRegistry.getAction("org.eclipse.ui.views.PropertySheet"));
        editor.showPropertiesAction.setChecked(
            editor.showPropertiesAction.isPropertiesViewVisible());
        
        menu.add(actionRegistry.getAction("com.elralor.elralor3.graphicaleditor.projectexplorer"));
        editor.showHideProjectExplorerAction.setChecked(
            editor.showHideProjectExplorerAction.isProjectExplorerVisible());
      }
    });
    
    // Adds single-key and Ctrl shortcuts on top of GEF's keyboard navigation; see KeyHandler.
    viewer.setKeyHandler(
        new KeyHandler(viewer, GraphicalEditor.this, actionRegistry));
    
    // Publishes the viewer's selection to the workbench, which is how views such as Properties
    // learn what is selected.
    getSite().setSelectionProvider(viewer);
  }
  
  /**
   * Called on first setup and again on each reload from loadData. Each call makes a new factory
   * and root edit part, and registers zoom actions bound to the new zoom manager under the same
   * ids, replacing the old ones.
   */
  private void configureViewer(final GraphicalViewer viewer) {
    // set the factory to create edit parts
    EditPartFactoryImplementation factory = ContextInjectionFactory.make(EditPartFactoryImplementation.class, context);
    viewer.setEditPartFactory(factory);

    // set the root edit part
    viewer.setRootEditPart(new BetterScalableFreeformRootEditPart());

    viewer.setProperty("SnapToGrid.isVisible", true);

    ActionRegistry ar = getActionRegistry();
    ScalableFreeformRootEditPart rootEditPart = (ScalableFreeformRootEditPart) viewer.getRootEditPart();
    ar.registerAction(new ZoomInAction(rootEditPart.getZoomManager()));
    ar.registerAction(new ZoomOutAction(rootEditPart.getZoomManager()));

    // MOD1 plus the mouse wheel zooms.
    viewer.setProperty(MouseWheelHandler.KeyGenerator.getKey(SWT.MOD1), MouseWheelZoomHandler.SINGLETON);
  }
  
  /**
   * The flag is static, so it switches debug drawing for every BaseElementFigure. The refresh
   * expects a strand to be on show.
   */
  void toggleDebug() {
    BaseElementFigure.enableDebug = !BaseElementFigure.enableDebug;
    getStrandEditPart().refreshVisuals(null);
  }
  
  protected void closeEditor(boolean save) {
    getSite().getPage().closeEditor(GraphicalEditor.this, save);
  }
  
  /**
   * setContents(strand) puts the strand as the root's only child, so child 0 is the strand part;
   * the result is null before any contents are set.
   */
  private StrandEditPart getStrandEditPart() {
    GraphicalViewer viewer = getGraphicalViewer();
    List<? extends EditPart> children = viewer.getRootEditPart().getChildren();
    return children.isEmpty() ? null : (StrandEditPart) children.get(0);
  }

  public Numbering getNumbering() {
    StrandEditPart strandEditPart = getStrandEditPart();
    return strandEditPart == null ? null : strandEditPart.getNumbering();
  }

  public void setNumbering(Numbering numbering) {
    StrandEditPart strandEditPart = getStrandEditPart();
    if (strandEditPart != null) {
      strandEditPart.setNumbering(numbering);
    }
  }
  
  @SuppressWarnings("restriction")
  protected void initializeGraphicalViewer() {
    super.initializeGraphicalViewer();
    // The strand is null when loading failed; the viewer is then left empty and accepts no drops.
    if (strand == null) {
      return;
    }
    GraphicalViewer viewer = getGraphicalViewer();
    viewer.addDropTargetListener(
        new TemplateTransferDropTargetListener(viewer) {
          @Override
          protected Command getCommand() {
            // The cast assumes palette drops produce a StrandCopyCommand. The dropped command is
            // replaced by the command returned by ValidatingCreationTool.validate.
            StrandCopyCommand strandCopyCommand = 
                (StrandCopyCommand) super.getCommand();
            return ValidatingCreationTool.validate(strandCopyCommand)
                .command;
          }
        });
    viewer.setContents(strand); // set the contents of this editor
    // get(0) cannot fail here because setContents has just added the strand part.
    StrandEditPart strandEditPart = ((StrandEditPart) getGraphicalViewer()
        .getRootEditPart().getChildren().get(0));
    strandEditPart.refreshVisuals(null);
  }
  
  public void createPartControl(Composite parent) {
    super.createPartControl(parent);
  }
  
  protected PaletteRoot getPaletteRoot() {
    // The preferences are set before the palette is built, so each opening of the editor
    // overwrites the stored palette state, dock location and width, which is 200 pixels.
    setPalettePreferences();
    return paletteBuilder.buildPalette();
  }

  private void setPalettePreferences() {
      FlyoutPaletteComposite.FlyoutPreferences preferences = getPalettePreferences();
      preferences.setPaletteState(4);
      preferences.setDockLocation(8);
      preferences.setPaletteWidth(200);
  }
  
  /**
   * superSetInput must come first, so getInputFile returns the new file for loading and naming;
   * nothing is loaded when the input is null.
   */
  protected void setInput(IEditorInput input) {
    superSetInput(input);

    if (getEditorInput() != null) {
      IFile file = getInputFile();
      loadData(file);
      defineStrandName(file);
    }
  }
  
  /**
   * The old listener is removed while getEditorInput still returns the old input; after
   * super.setInput the listener is added to the new file's workspace. This method only renames the
   * part and does not load the file.
   */
  void superSetInput(IEditorInput input) {
    unregisterResourceChangeListener();
    
    super.setInput(input);
    
    IFile newFile = getInputFile();
    if (newFile != null) {
      newFile.getWorkspace().addResourceChangeListener(resourceTracker);
      defineStrandName(newFile);
    }
  }

  /**
   * Also sets the part title to the strand name.
   */
  private void defineStrandName(IFile file) {
    strandName = StrandLoader.fileToStrandName(file);
    projectName = file.getProject().getName();
    // A renamed project moves the open strand: later loads must use the new project name.
    projectGetter.setProjectName(projectName);
    setPartName(strandName);
  }
  
  private void unregisterResourceChangeListener() {
    IFile oldFile = getInputFile();
    if (oldFile != null) {
      oldFile.getWorkspace().removeResourceChangeListener(resourceTracker);
    }
  }
  
  /**
   * Assumes file-based input; any other IEditorInput fails with ClassCastException.
   */
  private IFile getInputFile() {
    IEditorInput editorInput = getEditorInput();
    if (editorInput == null) {
      return null;
    }
    return (IFile) ((IFileEditorInput) editorInput).getFile();
  }
  
  /**
   * reload is decided before loading. On the first open, initializeGraphicalViewer later shows the
   * strand; on a later load the viewer is rebuilt here and the undo history is flushed, since its
   * commands belong to the previous model. The method returns the loaded strand, or null on
   * failure.
   */
  private Strand loadData(IFile file) {
    String projectName = file.getProject().getName();
    projectGetter.setProjectName(projectName);
    // For example, opening the editor gives reload false, while calling setInput again with a
    // strand already loaded gives true.
    boolean reload = strand != null;
    try {
      Project project = ProjectDAO.getInstance().loadProject(projectName);
      strand = strandLoader.load(project, file);
      if (reload) {
        configureViewer(getGraphicalViewer());
        getGraphicalViewer().setContents(strand);
        getStrandEditPart().refresh();
        getCommandStack().flush();
      }
    } catch (ProjectDataNotFoundException e) {
      Shell shell = PlatformUI.getWorkbench().getModalDialogShellProvider().getShell();
      String message = "Die erforderlichen Projektdaten konnten nicht gefunden werden."
          + "\nSoll das Projekt neu erstellt werden?"
          + "\nBeretis vorhandene Stränge bleiben erhalten, die Projekteigenschaften (Projektlüfter, etc.) müssen jedoch neu angelegt werden.";
      MessageDialog dialog = new MessageDialog(shell, e.getMessage(), null, message, MessageDialog.ERROR, new String[] {"Ja", "Nein"}, 0);
      int answer = dialog.open();
      // Button 0 is "Ja": the project is recreated and loading is retried. Any other answer
      // returns null and leaves strand unchanged.
      if (answer == 0) {
        new NewProjectAction(e.getProjectName()).run();
        return loadData(file);
        
      }
      return null;
    } catch (Throwable t) {
      // Any other failure clears the strand, so initializeGraphicalViewer shows nothing.
      strand = null;
      ExceptionUtils.showDialog("beim Öffnen des Stranges", t);
    }
    return strand;
  }
  
  /**
   * {@inheritDoc}
   *
   * <p>Overridden to propagate the "dirty" flag to plugin clients.
   */
  public void doSave(IProgressMonitor monitor) {
    // The flag is volatile, so code on another thread sees when the editor is writing the file
    // itself; finally clears it on every exit path.
    assert !isSaving;
    isSaving = true;
    try {
      IFile file = getInputFile();
      // DEPTH_ZERO checks only this file; out of sync means it was changed on disk outside the
      // workspace.
      if (!file.isSynchronized(IResource.DEPTH_ZERO)) {
        sourceFileChanged = true;
      }
      if (sourceFileChanged && userWantsToCancelSaving()) {
        // Returning early skips markSaveLocation, so the editor stays dirty.
        return;
      }

      byte[] data;
      try {
        data = strandLoader.save(strand);
      } catch (Exception e) {
        e.printStackTrace();
        displayExceptionInDialog(e, "Fehler beim Speichern des Stranges");
        return;
      }
      try {
        InputStream stream = new ByteArrayInputStream(data);
        // The force flag is true only after the user chose to overwrite, which lets setContents
        // write over an out-of-sync file; no local history is kept.
        file.setContents(stream, sourceFileChanged, false, new NullProgressMonitor());
        sourceFileChanged = false;
      } catch (Exception e) {
        e.printStackTrace();
        displayExceptionInDialog(e, "Fehler beim Schreiben des Stranges");
        return;
      }

      // Marking the save point makes the editor non-dirty, and the property change tells the
      // workbench to update the dirty marker.
      getCommandStack().markSaveLocation();
      firePropertyChange(IEditorPart.PROP_DIRTY);
    } finally {
      isSaving = false;
    }
  }
  
  private boolean userWantsToCancelSaving() {
    String[] labels = {"&Nicht speichern", "Externe Änderungen &überschreiben"};
    String text = "Der Strang wurde von außerhalb des Programmes geändert, möglichweise von einem anderen Nutzer.\n\nSollen diese Änderungen überschrieben werden?";
    MessageDialog dialog = new MessageDialog(new Shell(getSite().getShell().getDisplay(), SWT.APPLICATION_MODAL), "Strangänderung erkannt", null , text, MessageDialog.QUESTION, labels, 0);
    // The default button 0 is "Nicht speichern". Only button 1 goes on with the save; any other
    // result, including closing the dialog, cancels.
    if (dialog.open() != 1) {
      return true;
    }
    return false;
  }
  
  private static void displayExceptionInDialog(Throwable e, String caption) {
    new MessageDialog(null, caption, null, caption + "\n\nTechnische Informationen:\n" +
        getRootCause(e).toString(),  MessageDialog.ERROR, new String[] {"OK"}, 0).open();

  }
  
  /**
   * Follows getCause until none is left; for example, a RuntimeException wrapping an IOException
   * yields the IOException.
   */
  private static Throwable getRootCause(Throwable e) {
    while (e.getCause() != null) {
      e = e.getCause();
    }
    return e;
  }
  
  /**
   * {@inheritDoc}
   *
   * <p>Overridden to propagate the "dirty" flag to plugin clients.
   */
  public void commandStackChanged(EventObject event) {
    // Fired on every stack change, because undo, redo and save can each change whether the editor
    // is dirty.
    firePropertyChange(IEditorPart.PROP_DIRTY);
    super.commandStackChanged(event);
    // The toolbar's undo, redo and save items ask their handlers again only on request.
    getSite().getService(IEvaluationService.class).requestEvaluation(ISources.ACTIVE_PART_NAME);
  }
  public void clearSelection() {
      getGraphicalViewer().setSelection(StructuredSelection.EMPTY);
  }

  /**
   * Widened to public so the actions and commands built with this editor can reach the stack.
   */
  public CommandStack getCommandStack() {
    return super.getCommandStack();
  }
  
  public IAction getAction(String id) {
    return getActionRegistry().getAction(id);
  }
  
  public IStatusLineManager getStatusLineManager() {
    return statusLineManager;
  }
  
  public GraphicalViewer getGraphicalViewer() {
    return super.getGraphicalViewer();
  }

  /**
   * The part is built by the viewer's factory with the strand part as context. Only its parent
   * link is set; it is not added to the strand part's children.
   */
  public StrandElementEditPart<?, ?> newEditPart(BaseElement newBaseElement) {
    EditPartFactory factory = getGraphicalViewer().getEditPartFactory();
    StrandEditPart strandEditPart = getStrandEditPart();
    StrandElementEditPart<?, ?> ep = (StrandElementEditPart<?, ?>) factory.createEditPart(strandEditPart, newBaseElement);
    ep.setParent(strandEditPart);
    return ep;
  }
  
  /**
   * Replaces the whole selection with this one part.
   */
  public void setSelection(StrandElementEditPart<?, ?> editPart) {
    getGraphicalViewer().getSelectionManager().setSelection(new StructuredSelection(editPart));
  }
  
  @Override
  public void dispose() {
    // Removes the workspace listener that superSetInput added.
    unregisterResourceChangeListener();
    super.dispose();
  }
}
