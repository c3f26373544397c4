/*
 * Shows a whole strand as a graphical edit part. The parts of the strand's floors and root
 * elements are its children, kept in drawing order. It lays them out, keeps labels on a separate
 * label layer, and after each layout validates the strand and shows the first warning in the
 * status line. An EMF content adapter turns model changes into added or removed child parts. While
 * a command-stack command runs, layout requests are only recorded, and one layout follows the
 * post-change event. New element parts are queued and get their components during the next layout.
 * It also serves the strand's name, norm state, calculated flag and supplies to the properties
 * view.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandRootAddCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandRootMoveCommand;
import com.elralor.elralor3.graphicaleditor.component.ComponentAdapterInfo;
import com.elralor.elralor3.graphicaleditor.component.ComponentDescriptorVisitor;
import com.elralor.elralor3.graphicaleditor.component.ComponentSetter;
import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;
import com.elralor.elralor3.graphicaleditor.editor.LabelDescriptor;
import com.elralor.elralor3.graphicaleditor.editor.ProjectGetter;
import com.elralor.elralor3.graphicaleditor.figures.BetterLabel;
import com.elralor.elralor3.graphicaleditor.layout.LabelLayouter;
import com.elralor.elralor3.graphicaleditor.layout.LayoutResults;
import com.elralor.elralor3.graphicaleditor.layout.Layouter;
import com.elralor.elralor3.graphicaleditor.palette.factory.FreelyPlaceableCreationFactory;
import com.elralor.elralor3.graphicaleditor.ui.properties.DataSource;
import com.elralor.elralor3.graphicaleditor.ui.properties.NormState;
import com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey;
import com.elralor.elralor3.graphicaleditor.ui.properties.supplies.FloorPropertiesData;
import com.elralor.elralor3.graphicaleditor.util.FigureMap;
import com.elralor.elralor3.graphicaleditor.util.StrandHelper;
import com.elralor.elralor3.graphicaleditor.validation.ErrorCase;
import com.elralor.elralor3.graphicaleditor.validation.ErrorCaseCheckerResult;
import com.elralor.elralor3.graphicaleditor.validation.Validator;
import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.projectdata.Floor;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.projectdata.StrandRoot;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.BlowOutElement;
import com.elralor.elralor3.model.stranddata.OverflowDeviceElement;
import com.elralor.elralor3.model.stranddata.StranddataFactory;
import com.elralor.elralor3.model.stranddata.SupplyAirElement;
import com.elralor.elralor3.model.stranddata.TextElement;
import com.elralor.elralor3.model.stranddata.WallBuiltInPartElement;
import com.elralor.elralor3.projectdata.model.Direction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.SelectionManager;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackEvent;
import org.eclipse.gef.commands.CommandStackEventListener;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.editpolicies.XYLayoutEditPolicy;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;

public final class StrandEditPart extends AbstractGraphicalEditPart implements IPropertySource {
	/**
	 * May be null; setWarning, refreshProperties and the command-stack listener's host code check
	 * for that, but getPropertyValue and getProjectName use it directly.
	 */
	private final GraphicalEditor editor;
	private final ProjectGetter project;
	/**
	 * When null, parts are not queued for component initialization, fixAdapters is skipped,
	 * setLabel does nothing, and layout runs without the floor-line layer or label collision
	 * layers.
	 */
	private final ComponentSetter componentSetter;
	private final ProjectFanDAO projectFanDAO;

	/**
	 * Maps each edit part to a TreeMap from LabelDescriptor to its Label figure on the label
	 * layer; the raw casts in the label methods rely on this value type.
	 */
	private final LabelMap labels = new LabelMap();

	/**
	 * Models added and layout senders seen while a command executes; a non-empty list after the
	 * post-change event triggers one layout. A null sender still counts as an entry.
	 */
	private final List<EObject> updatedElements = new ArrayList<EObject>();
	private boolean commandExecuting = false;

	private Numbering numbering;
	/**
	 * Set only during Layouter.layout and component initialization, so a refreshVisuals reached
	 * from inside the layout returns null instead of recursing.
	 */
	private boolean layoutInProgress = false;
	/**
	 * Lookup from element model to edit part, shared with Layouter and used by fixAdapters and
	 * setNumbering.
	 */
	private final FigureMap figureMap = new FigureMap();
	private final Point lastOffset = new Point();
	/**
	 * Results of the last completed layout; feeds validation in refreshWarnings and getBounds.
	 */
	private LayoutResults lastResults;
	private String warning;
	/**
	 * Kept together with the listener so deactivate can unregister exactly what activate
	 * installed.
	 */
	private CommandStack commandStack;
	private CommandStackEventListener commandStackListener;
	// Show the current warning again whenever the selection changes
	private final ISelectionChangedListener selectionListener = new ISelectionChangedListener() {
		@Override
		public void selectionChanged(SelectionChangedEvent event) {
			// Reasserts the stored warning in the status line on every selection change.
			setWarning(warning);
		}
	};

	/**
	 * Parts added since the last layout that still need component setup; filled by addChild and
	 * drained by initializeComponents.
	 */
	private final List<StrandElementEditPart<?, ?>> componentsToInitialize = new ArrayList<StrandElementEditPart<?, ?>>(16);

	public StrandEditPart(GraphicalEditor editor, ProjectGetter project, Strand strand, ComponentSetter componentSetter, ProjectFanDAO projectFanDAO, Numbering numbering) {
		this.editor = editor;
		this.project = project;
		this.componentSetter = componentSetter;
		this.projectFanDAO = projectFanDAO;
		this.numbering = numbering;
		setModel(strand);
		// An EContentAdapter also attaches itself to everything the strand contains, so changes to
		// floors, roots and elements reach contentAdapter too; dispose removes it again.
		strand.eAdapters().add(contentAdapter);
	}

	private void setWarning(String warning) {
		// Kept in a field so the selection listener can show it again.
		this.warning = warning;
		if (editor != null) {
			editor.getStatusLineManager().setErrorMessage(warning);
		}
	}

	public String getWarning() {
		return warning;
	}

	/**
	 * super.notifyChanged runs first so the adapter attaches to added contents and detaches from
	 * removed ones before the child parts are updated. Dispatch goes by notifier type: strand,
	 * strand root, or any other contained object, where only event type 11 causes a layout.
	 */
	private final EContentAdapter contentAdapter = new EContentAdapter() {
		@Override
		public void notifyChanged(final Notification notification) {
			super.notifyChanged(notification);
			if (notification.getNotifier() instanceof Strand) {
				onStrandChanged(notification);
			} else if (notification.getNotifier() instanceof StrandRoot) {
				final StrandRoot strandRoot = (StrandRoot) notification.getNotifier();
				onStrandRootChanged(strandRoot, notification);
			} else if (notification.getEventType() == 11) {
				refreshVisuals();
			}
		}
	};

	/**
	 * Floors and roots accept only single ADD and REMOVE events; any other event type on those
	 * features throws AssertionError. A root's add or removal is handled element by element.
	 */
	private void onStrandChanged(Notification notification) {
		switch (notification.getFeatureID(Strand.class)) {
		case 1: // floors
			final Floor newFloor = (Floor) notification.getNewValue();
			final Floor oldFloor = (Floor) notification.getOldValue();
			switch (notification.getEventType()) {
			case Notification.ADD:
				onChildAdded(newFloor);
				break;
			case Notification.REMOVE:
				onChildRemoved(oldFloor);
				break;
			default:
				throw new AssertionError();
			}
			break;
		case 2: // roots
			final StrandRoot newValue = (StrandRoot) notification.getNewValue();
			final StrandRoot oldValue = (StrandRoot) notification.getOldValue();
			switch (notification.getEventType()) {
			case Notification.ADD:
				assert !newValue.getElements().isEmpty();
				for (final BaseElement e : newValue.getElements()) {
					onChildAdded(e);
				}
				break;
			case Notification.REMOVE:
				for (final BaseElement e : oldValue.getElements()) {
					onChildRemoved(e);
				}
				break;
			default:
				throw new AssertionError();
			}
			break;
		case 4:
		// The properties view is refreshed only if the value really changed and this strand is the
		// first element of the viewer selection.
		case 5: // boolean flags shown in the properties
			final boolean oldBool = notification.getOldBooleanValue();
			final boolean newBool = notification.getNewBooleanValue();
			if (oldBool != newBool) {
				final EditPartViewer viewer = getViewer();
				final StructuredSelection selection = (StructuredSelection) viewer.getSelection();
				if (selection.getFirstElement() == StrandEditPart.this) {
					refreshProperties();
				}
			}
			break;
		}
	}

	/**
	 * Only the elements feature is handled; event types other than ADD and REMOVE are ignored here
	 * rather than rejected.
	 */
	private void onStrandRootChanged(final StrandRoot strandRoot, final Notification notification) {
		switch (notification.getFeatureID(StrandRoot.class)) {
		case 2: // elements
			final BaseElement newValue = (BaseElement) notification.getNewValue();
			final BaseElement oldValue = (BaseElement) notification.getOldValue();
			switch (notification.getEventType()) {
			case Notification.ADD:
				onChildAdded(newValue);
				break;
			case Notification.REMOVE:
				onChildRemoved(oldValue);
				break;
			}
			break;
		}
	}

	/**
	 * If a child part already has this exact model object, nothing happens, so repeated
	 * notifications for one object never create a second part.
	 */
	private void onChildAdded(final EObject child) {
		for (final EditPart ep : getChildren()) {
			if (ep.getModel() == child) {
				return;
			}
		}
		final GraphicalEditPart editPart = (GraphicalEditPart) createChild(child);
		final int i = getInsertPosition(editPart);
		addChild(editPart, i);
	}

	/**
	 * Returns the index of the first existing child that sorts strictly after the new part, or the
	 * child count. Example: existing order keys A, B, B, C and a new B give index 3, after the
	 * equal entries.
	 */
	private int getInsertPosition(final GraphicalEditPart editPart) {
		int i;
		for (i = 0; i < children.size(); i++) {
			final GraphicalEditPart o = (GraphicalEditPart) children.get(i);
			if (ElementDrawingOrder.EDIT_PART_COMPARATOR.compare(editPart, o) < 0) {
				break;
			}
		}
		return i;
	}

	@Override
	protected void addChild(final EditPart child, final int index) {
		final GraphicalEditPart editPart = (GraphicalEditPart) child;
		@SuppressWarnings("deprecation")
		final EObject model = (EObject) child.getModel();

		// The layout that follows the command is triggered only if something was recorded here or
		// by refreshVisuals.
		if (commandExecuting) {
			updatedElements.add(model);
		}

		// Place root elements at the position stored in their root
		for (final StrandRoot strandRoot : getModel().getRoots()) {
			if (strandRoot.getRootElement() == model) {
				final IFigure figure = editPart.getFigure();
				figure.setLocation(new Point(strandRoot.getX(), strandRoot.getY()));
				figure.setSize(figure.getPreferredSize());
				break;
			}
		}

		figureMap.add(editPart);
		// Element parts are queued only when components can be set; floors go only into the figure
		// map.
		if (editPart instanceof StrandElementEditPart<?, ?> && componentSetter != null) {
			final StrandElementEditPart<?, ?> seep = (StrandElementEditPart<?, ?>) editPart;
			componentsToInitialize.add(seep);
		}

		super.addChild(child, index);
	}

	/**
	 * Removes the part for this exact model object, first clearing every adapter on the model and
	 * disposing element parts, then dropping its labels and figure-map entry. Throws
	 * AssertionError if no child part has that model.
	 */
	private void onChildRemoved(final EObject child) {
		for (final GraphicalEditPart ep : getChildren()) {
			final EObject model = (EObject) ep.getModel();
			if (model == child) {
				model.eAdapters().clear();
				if (ep instanceof StrandElementEditPart) {
					((StrandElementEditPart<?, ?>) ep).dispose();
				}
				removeChild(ep);
				removeAllLabels(ep);
				figureMap.remove(ep);
				return;
			}
		}
		throw new AssertionError();
	}

	@Override
	public boolean isSelectable() {
		// The strand itself never becomes part of a selection; restoreSelection also drops parts
		// that are not selectable.
		return false;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List<? extends GraphicalEditPart> getChildren() {
		// Only narrows the element type by an unchecked cast; the list is the superclass's.
		return super.getChildren();
	}

	public FigureMap getFigureMap() {
		return figureMap;
	}

	@Override
	public Strand getModel() {
		return (Strand) super.getModel();
	}

	/**
	 * Floors come first, then the elements of every root in root order, and the whole list is
	 * sorted by drawing order. The initial children therefore follow the same ordering that
	 * getInsertPosition keeps for later additions.
	 */
	@Override
	protected List<EObject> getModelChildren() {
		final List<EObject> list = new ArrayList<EObject>();
		list.addAll(getModel().getFloors());
		for (final StrandRoot strandRoot : getModel().getRoots()) {
			list.addAll(strandRoot.getElements());
		}
		Collections.sort(list, ElementDrawingOrder.EOBJECT_COMPARATOR);
		return list;
	}

	@Deprecated
	@Override
	protected void refreshVisuals() {
		// Every GEF-driven visual refresh becomes a full strand layout with no sender.
		refreshVisuals(null);
	}

	/**
	 * Reapplies the current component reference to each element in the strand's fixAdapters
	 * collection. It works on a deduplicated snapshot and clears the model list first. Elements no
	 * longer found under any root are dropped without action.
	 */
	private void fixAdapters() {
		if (componentSetter == null) {
			getModel().getFixAdapters().clear();
		}
		
		final Collection<BaseElement> fixAdapters = new HashSet<BaseElement>(getModel().getFixAdapters());
		getModel().getFixAdapters().clear();
		if (fixAdapters.isEmpty()) {
			return;
		}
		for (final BaseElement element : fixAdapters) {
			final StrandRoot strandRoot = StrandHelper.findRootOrNull(getModel(), element);
			if (strandRoot != null) {
				final StrandElementEditPart<?, ?> editPart = figureMap.getEditPart(element);
				final Component reference = element.getComponentReference();
				editPart.setComponent(strandRoot, reference);
			}
		}
	}

	/** Layouts the entire strand. Returns the LayoutResults or null,
	 * if the layout has been terminated by a recursion. */
	public LayoutResults refreshVisuals(BaseElement sender) {
		// Three early exits return null: a layout already running, no children at all, or a
		// command still executing. In the last case the sender is recorded and postChange runs the
		// layout later.
		if (layoutInProgress) {
			return null;
		} else if (getChildren().isEmpty()) {
			return null;
		} else if (commandExecuting) {
			updatedElements.add(sender);
			return null;
		}
		if (componentSetter != null) {
			fixAdapters();
		}
		// Snapshot of each element part's component descriptor before layout, compared afterwards
		// by reference in postLayoutResetComponents.
		Map<StrandElementEditPart<?, ?>, ComponentDescriptor> oldDescriptors = null;
		if (componentSetter != null) {
			oldDescriptors = new HashMap<StrandElementEditPart<?, ?>, ComponentDescriptor>();
			for (final StrandElementEditPart<?, ?> seep : figureMap.values()) {
				oldDescriptors.put(seep, ComponentDescriptorVisitor.get(seep));
			}
		}

		IFigure lineLayer = null;
		List<IFigure> labelCollisionLayers = null;
		if (componentSetter != null) {
			lineLayer = getLayer(GraphicalEditor.FLOOR_LINE_LAYER);
			labelCollisionLayers = getLabelCollisionLayers();
		}

		LayoutResults results = null;
		layoutInProgress = true;
		try {
			results = Layouter.layout(getModel(), figureMap, lineLayer, labels, labelCollisionLayers);
			// Queued parts get their components only after the first layout. When this inserted
			// adapters, the layout runs a second time so its results include them.
			final boolean adaptersInserted = initializeComponents();
			if (adaptersInserted && componentSetter != null) {
				results = Layouter.layout(getModel(), figureMap, lineLayer, labels, labelCollisionLayers);
			}
		} finally {
			// Cleared in finally so that a layout failure does not leave every later
			// refreshVisuals returning null.
			layoutInProgress = false;
		}
		if (oldDescriptors != null) {
			postLayoutResetComponents(oldDescriptors);
		}
		// Results are stored before validation because refreshWarnings validates against
		// lastResults.
		lastResults = results;
		refreshWarnings();
		return results;
	}

	/**
	 * Drains the queue in rounds over a copy, since the calls on each part can queue further parts
	 * through addChild, and stops once a round leaves the queue empty. Only parts without a
	 * component reference get one chosen; every part whose element has a root gets
	 * handleComponentChanged with its old reference, which may be null. Returns true if any chosen
	 * component reported at least one adapter.
	 */
	private boolean initializeComponents() {
		if (componentsToInitialize.isEmpty()) {
			return false;
		}
		boolean adapterUsed = false;
		do {
			final List<StrandElementEditPart<?, ?>> copy = new ArrayList<StrandElementEditPart<?, ?>>(componentsToInitialize);
			componentsToInitialize.clear();
			for (final StrandElementEditPart<?, ?> seep : copy) {
				final StrandRoot root = StrandHelper.findRootOrNull(getModel(), seep.getModel());
				// Parts whose element has no root in this strand are skipped and are not queued
				// again.
				if (root == null) {
					continue;
				}
				final Component old = seep.getModel().getComponentReference();
				if (old == null) {
					ComponentAdapterInfo info = seep.setAnyComponent(root);
					if (info != null && info.getNumAdapters() > 0) {
						adapterUsed = true;
					}
				}
				
				seep.handleComponentChanged(old);
				seep.updateNumber(); // ID results from a component
				seep.updateDescription(); // Description may result from an adapter
			}
		} while (!componentsToInitialize.isEmpty());
		return adapterUsed;
	}

	/** Resets the components of edit parts whose component descriptor changed during the layout */
	private static void postLayoutResetComponents(Map<StrandElementEditPart<?, ?>, ComponentDescriptor> old) {
		// Reference comparison: any part whose descriptor object differs from its snapshot gets a
		// component chosen again, without a root argument.
		for (final Map.Entry<StrandElementEditPart<?, ?>, ComponentDescriptor> e : old.entrySet()) {
			final StrandElementEditPart<?, ?> seep = e.getKey();
			final ComponentDescriptor descriptor = ComponentDescriptorVisitor.get(seep);
			if (descriptor != e.getValue()) {
				seep.setAnyComponent();
			}
		}
	}

	protected void refreshProperties() {
		// Without an editor this is a no-op.
		if (editor != null) {
			editor.refreshProperties();
		}
	}

	@Override
	protected FreeformLayer createFigure() {
		final FreeformLayer f = new FreeformLayer() {
			@Override
			public String toString() {
				return "StrandFigure";
			}

			@Override
			public Insets getInsets() {
				// Leaves 10 pixels of border on every side of the strand figure.
				return new Insets(10);
			}
		};

		// XYLayout places each child at the explicit bounds set in addChild or by the layouter.
		f.setLayoutManager(new XYLayout());
		return f;
	}

	@Override
	protected void createEditPolicies() {
		// Child parts get no edit policy and constraint changes produce no command. Creation
		// requests go to insertPolicy and move requests to getMoveCommand.
		installEditPolicy("LayoutEditPolicy", new XYLayoutEditPolicy() {
			@Override
			protected EditPolicy createChildEditPolicy(final EditPart child) {
				return null;
			}

			// abstract in GEF 3.2; moves go through getMoveChildrenCommand
			@Override
			protected Command createChangeConstraintCommand(final EditPart child, final Object constraint) {
				return null;
			}

			@Override
			protected StrandCopyCommand getCreateCommand(final CreateRequest request) {
				return insertPolicy(getElementFromRequest(request), request.getLocation());
			}

			
			@Override // called by ChangeboundsReq
			protected StrandCopyCommand getMoveChildrenCommand(final Request request) {
				if (request instanceof ChangeBoundsRequest) {
					final ChangeBoundsRequest cbr = (ChangeBoundsRequest) request;
					final IFigure figure = StrandEditPart.this.getFigure();
					return getMoveCommand(cbr, figure);
				}
				return null;
			}
		});
	}

	/**
	 * Only the five freely placeable element types can be created directly on the strand, each as
	 * a new root facing right; any other element yields null, so the request is not executable.
	 * The given point is modified in place: it is converted to figure-relative coordinates and
	 * then shifted by lastOffset.
	 */
	public StrandCopyCommand insertPolicy(BaseElement newElement, Point point) {
		if (newElement == null) {
			return null;
		} final boolean rootElement =
				newElement instanceof TextElement 
				|| newElement instanceof WallBuiltInPartElement 
				|| newElement instanceof SupplyAirElement 
				|| newElement instanceof OverflowDeviceElement 
				|| newElement instanceof BlowOutElement;
		if (rootElement) {
			getFigure().translateToRelative(point);
			point.translate(lastOffset);
			final Strand strand = getModel();
			return new StrandRootAddCommand(strand, point, newElement, Direction.RIGHT);
		}
		return null;
	}

	/**
	 * Handles exactly one moved part whose model is a BaseElement; otherwise returns null. The
	 * root's stored position is converted to absolute coordinates, moved by the drag delta and
	 * converted back. Example: a root at (100, 50) with no zoom or scroll and a delta of (20, -10)
	 * moves to (120, 40). Moving an element that is not a root element throws
	 * IllegalArgumentException.
	 */
	public StrandCopyCommand getMoveCommand(final ChangeBoundsRequest cbr, final IFigure figure) {
		final List<EditPart> editParts = cbr.getEditParts();
		if (editParts.size() != 1) {
			return null;
		}
		final EObject model = (EObject) editParts.get(0).getModel();
		if (!(model instanceof BaseElement)) {
			return null;
		}
		final BaseElement baseElement = (BaseElement) model;
		final Strand strand = getModel();
		final StrandRoot strandRoot = getStrandRootOf(baseElement);
		final Point point = new Point(strandRoot.getX(), strandRoot.getY());

		figure.translateToAbsolute(point);
		point.translate(cbr.getMoveDelta());
		figure.translateToRelative(point);

		return new StrandRootMoveCommand(strand, baseElement, point);
	}

	/**
	 * Matches by identity on the root element only, so elements further down a root are not found.
	 */
	private StrandRoot getStrandRootOf(BaseElement e) {
		for (final StrandRoot strandRoot : getModel().getRoots()) {
			if (strandRoot.getRootElement() == e) {
				return strandRoot;
			}
		}
		throw new IllegalArgumentException("StrandRoot not found!");
	}

	@SuppressWarnings("deprecation")
	private void installCommandStackListener() {
		// Without an edit domain there is no command stack, no listener is installed, and layouts
		// are never deferred.
		final EditDomain editDomain = getViewer().getEditDomain();
		if (editDomain == null) {
			return;
		}

		final CommandStack cmdStack = editDomain.getCommandStack();
		commandStack = cmdStack;
		// Around every command, including undo and redo, this listener saves a multiple selection,
		// defers layouts, and then runs one layout after the command.
		cmdStack.addCommandStackEventListener(commandStackListener = new CommandStackEventListener() {
			private final SelectionManager selectionManager;
			{
				selectionManager = getViewer().getSelectionManager();
			}

			private StructuredSelection selection;

			@Override
			public void stackChanged(final CommandStackEvent event) {
				if (event.isPreChangeEvent()) {
					preChange();
				} else if (event.isPostChangeEvent()) {
					postChange();
				}
			}

			private void preChange() {
				// Guarded so that a nested pre-change event does not save the selection again.
				if (!commandExecuting) {
					saveSelectionIfMultiple();
					commandExecuting = true;
				}
			}

			private void postChange() {
				// Any executed, undone or redone command marks the strand as not calculated.
				getModel().setCalculated(false);
				restoreSelection();
				// commandExecuting must be cleared before the layout is triggered, or
				// refreshVisuals would only record the request again and return.
				commandExecuting = false;
				triggerRefreshVisuals();
			}

			private void saveSelectionIfMultiple() {
				final ISelection sel = selectionManager.getSelection();
				if ((sel instanceof StructuredSelection)) {
					final StructuredSelection s = (StructuredSelection) sel;
					// Only a selection of more than one element is saved and cleared for the
					// duration of the command; a single selection is left alone.
					if (s.size() > 1) {
						selection = s;
						selectionManager.deselectAll();
					}
				}
			}

			private void restoreSelection() {
				final StructuredSelection old = selection;
				if (selection == null) {
					return;
				}
				selection = null;

				final List<Object> list = new ArrayList<Object>(old.size());
				for (final Iterator<?> it = old.iterator(); it.hasNext();) {
					final EditPart ep = (EditPart) it.next();
					// Parts removed by the command (no parent) or no longer selectable are left
					// out of the restored selection.
					if (ep.getParent() != null && ep.isSelectable()) {
						list.add(ep);
					}
				}
				selectionManager.setSelection(new StructuredSelection(list));
			}

			private LayoutResults triggerRefreshVisuals() {
				LayoutResults ret = null;
				if (!updatedElements.isEmpty()) {
					ret = refreshVisuals(null);
				}
				// Cleared even if no layout ran, so entries never carry over to the next command.
				updatedElements.clear();
				return ret;
			}
		});
	}

	/**
	 * @throws IllegalArgumentException
	 */
	@SuppressWarnings("unchecked")
	protected <T extends BaseElement> StrandElementEditPart<T, ?> getEditPartOf(final T element) {
		for (final GraphicalEditPart editPart : getChildren()) {
			if (editPart.getModel() == element) {
				return (StrandElementEditPart<T, ?>) editPart;
			}
		}
		throw new IllegalArgumentException("EditPart of element not found!");
	}

	/**
	 * Same lookup for any model object, returning null instead of throwing.
	 */
	protected GraphicalEditPart getEditPartOf(final EObject object) {
		for (final GraphicalEditPart editPart : getChildren()) {
			if (editPart.getModel() == object) {
				return editPart;
			}
		}
		return null;
	}

	/**
	 * A placeable-element factory builds its element for this strand. A wall built-in part is
	 * returned with a new blow-out element linked in both directions, whose component comes from
	 * the project's built-in parts. Any other BaseElement is used as is, and all other objects
	 * give null.
	 */
	private BaseElement getElementFromRequest(final CreateRequest request) {
		final Object obj = request.getNewObject();
		if (obj instanceof FreelyPlaceableCreationFactory) {
			return ((FreelyPlaceableCreationFactory) obj).getNewObject(getModel());
		} else if (obj instanceof WallBuiltInPartElement) {
			final WallBuiltInPartElement element = (WallBuiltInPartElement) obj;
			final BlowOutElement blowOut = StranddataFactory.eINSTANCE.createBlowOutElement();
			blowOut.setComponentReference(getProject().getBuiltInParts().getBlowOut_airVital());
			element.setBlowOut(blowOut);
			blowOut.setIn(element);
			return element;
		} else if (obj instanceof BaseElement) {
			return (BaseElement) obj;
		}
		return null;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void setLabel(final StrandElementEditPart<?, ?> editPart, final LabelDescriptor key, final String text) {
		if (componentSetter == null) {
			return;
		}

		if (text == null) {
			removeLabel(editPart, key);
			return;
		}

		TreeMap<LabelDescriptor, Label> map = (TreeMap) labels.get(editPart);
		if (map == null) {
			labels.put(editPart, map = new TreeMap<LabelDescriptor, Label>());
		}

		Label label = map.get(key);
		if (label == null) {
			label = addNewLabel(map, key, text);
		} else {
			label.setText(text);
		}
		final Dimension preferredSize = label.getPreferredSize();
		if (text.length() > 200) {
			System.out.printf("preferredSize of %d: %d\n", text.length(), preferredSize.width);
		}
		label.setSize(preferredSize);

		final List<IFigure> layers = getLabelCollisionLayers();
		LabelLayouter.placeLabel(editPart.getFigure(), layers, label);
	}

	private List<IFigure> getLabelCollisionLayers() {
		// Labels are placed to avoid figures in these three layers.
		return Arrays.asList(getFigure(), getLayer(GraphicalEditor.LABEL_LAYER), getLayer(GraphicalEditor.FLOOR_LINE_LAYER));
	}

	/**
	 * The font is always applied; the colors only when set, and the label becomes opaque only when
	 * it has a background color.
	 */
	private Label addNewLabel(TreeMap<LabelDescriptor, Label> map, final LabelDescriptor key, final String text) {
		final IFigure labelLayer = getLayer(GraphicalEditor.LABEL_LAYER);
		final Label label = new BetterLabel(text);
		label.setFont(key.font);
		if (key.foreground != null) {
			label.setForegroundColor(key.foreground);
		}
		if (key.background != null) {
			label.setOpaque(true);
			label.setBackgroundColor(key.background);
		}

		labelLayer.add(label);
		map.put(key, label);
		return label;
	}

	/**
	 * Removes the labels of every child part, floors included.
	 */
	public void removeAllLabels() {
		for (final GraphicalEditPart ep : getChildren()) {
			removeAllLabels(ep);
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void removeAllLabels(GraphicalEditPart editPart) {
		final IFigure labelLayer = getLayer(GraphicalEditor.LABEL_LAYER);
		final TreeMap<LabelDescriptor, Label> map = (TreeMap) labels.get(editPart);
		if (map != null) {
			final Collection<Label> values = map.values();
			for (final Label label : values) {
				labelLayer.remove(label);
			}
			labels.remove(editPart);
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void removeLabel(StrandElementEditPart<?, ?> editPart, final LabelDescriptor key) {
		final IFigure labelLayer = getLayer(GraphicalEditor.LABEL_LAYER);
		final TreeMap<LabelDescriptor, Label> map = (TreeMap) labels.get(editPart);
		if (map != null) {
			final Label oldLabel = map.remove(key);
			if (oldLabel != null) {
				labelLayer.remove(oldLabel);
			}
			// An emptied map is removed, so labels holds entries only for parts that still have
			// labels.
			if (map.isEmpty()) {
				labels.remove(editPart);
			}
		}
	}

	/**
	 * Disposes element parts and detaches the content adapter. It does not deactivate this part or
	 * remove the child parts.
	 */
	public void dispose() {
		for (final GraphicalEditPart ep : getChildren()) {
			if (ep instanceof StrandElementEditPart<?, ?>) {
				((StrandElementEditPart<?, ?>) ep).dispose();
			}
		}
		getModel().eAdapters().remove(contentAdapter);
	}

	@Override
	public void activate() {
		super.activate();
		// Both listeners need the viewer, so they are installed after super.activate; deactivate
		// removes them in reverse order before super.deactivate.
		installCommandStackListener();
		getViewer().addSelectionChangedListener(selectionListener);
	}

	@Override
	public void deactivate() {
		getViewer().removeSelectionChangedListener(selectionListener);
		if (commandStack != null) {
			commandStack.removeCommandStackEventListener(commandStackListener);
			commandStack = null;
		}
		super.deactivate();
	}

	public void refreshWarnings() {
		final Strand strand = getModel();
		// Validates against the last layout, which may be null before the first one.
		final Map<ErrorCase, ErrorCaseCheckerResult> errors = Validator.validate(strand, lastResults);
		final boolean isNormCompatible = !errors.containsKey(ErrorCase.WARNING_NORM);
		// The compatibility flag is set from the real validation result, before the ignore setting
		// is applied. Ignoring only suppresses the warning text.
		strand.setDin18017Compatible(isNormCompatible);

		if (strand.isDin18017CompatibilityIgnored()) {
			errors.remove(ErrorCase.WARNING_NORM);
		}
		setWarning(getWarningTextFor(errors));
	}

	private static String getWarningTextFor(Map<ErrorCase, ErrorCaseCheckerResult> errors) {
		// IS_WARNING is indexed in step with ErrorCase.values(). The first case in declaration
		// order that is flagged as a warning and present in the map supplies the text; null clears
		// the status-line message.
		for (int i = 0; i < ErrorCase.IS_WARNING.length; i++) {
			final ErrorCase errorCase = ErrorCase.values()[i];
			final ErrorCaseCheckerResult result = errors.get(errorCase);
			if (ErrorCase.IS_WARNING[i] && result != null) {
				return errorCase.toString(result.args);
			}
		}
		return null;
	}

	/** Returns bounds after last layout update, or null if no layout has been done */
	public Rectangle getBounds() {
		// outerBounds of the last layout; null until refreshVisuals has completed once.
		return lastResults == null ? null : lastResults.outerBounds;
	}

	public Project getProject() {
		// Null when no project getter was given.
		return project == null ? null : project.get();
	}

	ProjectFanDAO getProjectFanDAO() {
		return projectFanDAO;
	}

	@Override
	public Object getEditableValue() {
		return this;
	}

	/**
	 * One shared array, returned to every caller of getPropertyDescriptors.
	 */
	private static final IPropertyDescriptor[] DESCRIPTORS = {
			PropertyKey.STRAND_NAME.descriptor,
			PropertyKey.NORM.descriptor,
			PropertyKey.CALCULATED.descriptor,
			PropertyKey.SUPPLIES.descriptor,
	};

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return DESCRIPTORS;
	}

	@Override
	public Object getPropertyValue(Object id) {
		final Strand strand = getModel();
		// NORM yields the selected index into two options: COMPATIBLE is 0, COMPATIBLE_IGNORED is
		// 1. An incompatible strand gives -1 with no options. Unknown keys throw AssertionError.
		switch ((PropertyKey) id) {
		case STRAND_NAME:
			return editor.getStrandName();
		case NORM:
			final List<NormState> options = Arrays.asList(NormState.COMPATIBLE, NormState.COMPATIBLE_IGNORED);
			final NormState dinState = NormState.get(strand);
			switch (dinState) {
			case COMPATIBLE:
				return new DataSource<NormState>(0, options);
			case COMPATIBLE_IGNORED:
				return new DataSource<NormState>(1, options);
			case INCOMPATIBLE:
				return new DataSource<NormState>(-1, null);
			default:
				throw new AssertionError();
			}
		case CALCULATED:
			return strand.isCalculated() ? "Ja" : "Nein";
		case SUPPLIES:
			return new FloorPropertiesData(strand, strand);
		default:
			throw new AssertionError("property value for " + id + " not found!");
		}
	}

	public String getProjectName() {
		return editor.getProjectName();
	}

	@Override
	public boolean isPropertySet(Object id) {
		return false;
	}

	@Override
	public void resetPropertyValue(Object id) {
		// nothing to do
	}

	@Override
	public void setPropertyValue(Object id, Object value) {
		// Only NORM changes the model: with options present, index 1 sets the ignore flag and any
		// other index clears it. Keys other than NORM and SUPPLIES throw AssertionError.
		switch ((PropertyKey) id) {
		case NORM:
			final DataSource<?> ds = (DataSource<?>) value;
			final int index = ds.selected;
			final Strand strand = getModel();
			if (ds.options != null) {
				strand.setDin18017CompatibilityIgnored(index == 1);
			}
			break;
		case SUPPLIES:
			// nothing to do
			break;
		default:
			throw new AssertionError("property value for " + id + " not found!");
		}
	}

	public Numbering getNumbering() {
		return numbering;
	}

	public void setNumbering(Numbering numbering) {
		// Assigning the same instance does nothing; a different one makes every element part
		// update its number.
		if (numbering == this.numbering) {
			return;
		}
		this.numbering = numbering;
		for (final StrandElementEditPart<?, ?> e : figureMap.values()) {
			e.updateNumber();
		}
	}
}
