/*
 * Base controller for a master data detail view. It holds one selected component, a combo list of
 * all components of its class, and one DataBindingContext that ties the selected component to the
 * widgets. The injected init builds the child controllers and fills the list sorted by name.
 * Picking a combo row reloads that component from the DAO and passes it to setComponent, which
 * shows or hides the view and rebuilds all bindings; subclasses add their own bindings in
 * initConcreteDataBinding. The composite's refresh callback reloads both the selection and the
 * list, and disposal clears the component.
 */
package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.masterdata.model.Compare;
import com.elralor.elralor3.masterdata.model.interfaces.AssignmentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ImageDAO;
import com.elralor.elralor3.masterdata.ui.composite.ComponentCompositeTemplate;
import com.elralor.elralor3.masterdata.ui.composite.controller.widgets.GeneralInfoCompositeController;
import com.elralor.elralor3.masterdata.ui.composite.controller.widgets.ImageCompositeController;
import com.elralor.elralor3.masterdata.ui.composite.controller.widgets.TableComboController;
import com.elralor.elralor3.masterdata.ui.composite.controller.widgets.TenderTextCompositeController;
import com.elralor.elralor3.masterdata.ui.composite.widgets.CCurveComposite;
import com.elralor.elralor3.masterdata.ui.parts.ValidationChecker;
import com.elralor.elralor3.model.masterdata.CharacteristicCurve;
import com.elralor.elralor3.model.masterdata.Component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.databinding.fieldassist.ControlDecorationSupport;
import org.eclipse.nebula.widgets.tablecombo.TableCombo;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public abstract class ComponentCompositeTemplateController<TComponent extends Component, TComposite extends ComponentCompositeTemplate> {
	/**
	 * The view driven by this controller; it is fixed in the constructor, where the dispose
	 * listener and refresh callback are attached.
	 */
	protected final TComposite composite;
	/**
	 * Holds all bindings for the current component; it is replaced as a whole on each binding
	 * pass.
	 */
	protected DataBindingContext dataBindingContext;
	/**
	 * Component shown in the view. When it is null, the view is hidden and no new bindings are
	 * built.
	 */
	protected TComponent selected;

	@Inject
	protected ImageDAO imageDAO;
	@Inject
	protected AssignmentDAO assignmentDAO;
	@Inject
	protected ComponentDAO componentDAO;

	/**
	 * Used both to load components from the DAO and to check by type that combo row data is a
	 * component of this class.
	 */
	protected final Class<TComponent> componentClass;

	/**
	 * Null until init runs initControllers; setComponent and setTableComboInput dereference it.
	 */
	protected TableComboController tableComboController;
	private GeneralInfoCompositeController generalInfoCompositeController;
	private TenderTextCompositeController tenderTextCompositeController;
	private ImageCompositeController imageCompositeController;

	private final SelectionListener tableComboSelectionListener = new SelectionListener() {

		@Override
		public void widgetSelected(SelectionEvent e) {
			TableComboController cvc = tableComboController;
			// While the current component's input is invalid, the combo jumps back to the row of
			// the still-selected component and an error is shown. The selection therefore cannot
			// leave an invalid component.
			if (!ValidationChecker.isComponentValid()) {
				cvc.getTableCombo().select(indexOfSelected(cvc.getTableCombo().getTable()));
				ValidationChecker.showSwitchComponentErrorFrame();
				return;
			}
			TableCombo combo = (TableCombo) e.getSource();
			// Only a valid state lets the new row index reach the combo controller.
			cvc.select(combo.getSelectionIndex());

		}

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {

		}
	};

	private final DisposeListener disposeListener = new DisposeListener() {

		@Override
		public void widgetDisposed(DisposeEvent e) {
			// Routes through the overridable handleDispose, so subclasses can add their own
			// teardown.
			handleDispose(e);
		}
	};

	protected ComponentCompositeTemplateController(Class<TComponent> componentClass, TComposite template) {
		this.componentClass = componentClass;
		this.composite = template;

		// Field-injected DAOs are still null at this point, so the constructor only attaches
		// listeners and defers loading to init.
		composite.addDisposeListener(this.disposeListener);

		// set callbacks
		this.composite.setRefreshCallback(new Runnable() {

			@Override
			public void run() {
				// An external refresh reloads the selection from the DAO and rebuilds the list,
				// which is more than refresh() does.
				handleRefresh();
			}
		});
	}

	protected void handleDispose(DisposeEvent e) {
		// Detaching the listener first keeps it from firing again for this composite.
		composite.removeDisposeListener(disposeListener);
		// Passing null hides the view and drops the old bindings without creating new ones.
		setComponent(null);
	}

	private void handleRefresh() {
		TComponent newSelection = selected;
		if (newSelection != null) {
			// If the id is gone from the DAO, the old in-memory object is set again; otherwise a
			// fresh copy replaces it.
			if (componentDAO.exists(newSelection.getId())) {
				newSelection = componentDAO.get(componentClass, newSelection.getId());
			}
		}
		this.setComponent(newSelection);
		// The list is rebuilt after the selection is set, so setTableComboInput can find the
		// refreshed component by id.
		populateList();
	}

	private void initControllers() {
		// The combo controller is created first because the other child controllers do not depend
		// on it, while setComponent needs it.
		tableComboController = createComboViewerController();
		generalInfoCompositeController = getGeneralInfoCompositeController();
		tenderTextCompositeController = new TenderTextCompositeController(composite.getTenderTextComposite());
		imageCompositeController = new ImageCompositeController(composite.getImagesComposite(), imageDAO);
	}

	protected GeneralInfoCompositeController getGeneralInfoCompositeController() {
		return new GeneralInfoCompositeController(composite.getGeneralInfoComposite());
	}

	protected static void bindData(DataBindingContext context, IObservableValue widget, IObservableValue value,
			UpdateValueStrategy targetToModelUpdateStrategy) {
		// Passing null as the model-to-target strategy leaves that direction at the DataBinding
		// default.
		Binding bindValue = context.bindValue(widget, value, targetToModelUpdateStrategy, null);
		if (targetToModelUpdateStrategy != null) { // only necessary, if
													// updateStrategy was
													// defined (validated at
													// point to model)
			ControlDecorationSupport.create(bindValue, SWT.TOP | SWT.LEFT);
		}
	}

	/**
	 * Sets the component and shows/hides the UI elements
	 * 
	 * @param newComponent
	 */
	public void setComponent(TComponent newComponent) {
		// Visibility changes only on a transition. Null hides the view, and the first non-null
		// after null shows it; switching between two components leaves it visible.
		if (newComponent == null) {
			setVisible(false);
		} else if (this.selected == null) {
			setVisible(true);
		}
		// Assigned before updateDatabinding, which binds whatever selected holds.
		this.selected = newComponent;
		updateDatabinding();
		if (newComponent != null) {
			// Writes the name into the combo text so it matches the shown component even when no
			// row is selected.
			tableComboController.getTableCombo().setText(newComponent.getName());
		}
	}

	private void setVisible(boolean visible) {
		generalInfoCompositeController.setVisible(visible);
		composite.setVisible(visible);
	}

	private void updateDatabinding() {
		if (dataBindingContext != null) {
			// The widgets are refreshed from the old model one last time, and then the context is
			// disposed, which removes every old binding.
			dataBindingContext.updateTargets();
			dataBindingContext.dispose();
		}
		// If a component is selected, bind it to the UI elements
		if (selected != null) {
			dataBindingContext = initDataBindings();
		}
		// ValidationChecker always receives the context of the latest pass; the combo listener
		// uses it through isComponentValid.
		ValidationChecker.setDataBindingContext(dataBindingContext);
	}

	private DataBindingContext initDataBindings() {
		DataBindingContext context = new DataBindingContext();
		generalInfoCompositeController.bindData(context, selected);
		tenderTextCompositeController.bindData(context, selected);
		imageCompositeController.bindData(context, selected);

		// The shared bindings come first and the subclass bindings last, all in one context, so a
		// single dispose removes them all.
		initConcreteDataBinding(context);
		return context;
	}

	/**
	 * Do your individual DataBinding here
	 * 
	 * @param context
	 */
	protected abstract void initConcreteDataBinding(DataBindingContext context);

	private TableComboController createComboViewerController() {
		TableCombo tableCombo = composite.getTableComboComposite().getTableCombo();
		// Added once during init; the listener decides whether a row change is allowed.
		tableCombo.addSelectionListener(tableComboSelectionListener);
		Button nextFanButton = composite.getTableComboComposite().getNextActionButton();
		Button previousFanButton = composite.getTableComboComposite().getPrevActionButton();
		return new TableComboController(tableCombo, nextFanButton, previousFanButton, this);
	}

	public void updateFromTableCombo() {
		TableCombo tableCombo = composite.getTableComboComposite().getTableCombo();
		Table table = tableCombo.getTable();
		int selectionIndex = tableCombo.getSelectionIndex();
		// if nothing is selected, select the first
		if (selectionIndex < 0 || selectionIndex > tableCombo.getItemCount()) {
			selectionIndex = 0;
		}

		TableItem item = table.getItem(selectionIndex);
		Object data = item.getData();

		// The stored row data goes to setObjectFromTableCombo, which reloads that component by id.
		setObjectFromTableCombo(data);
	}

	protected void setTableComboInput(List<TComponent> components) {
		TableCombo tableCombo = composite.getTableComboComposite().getTableCombo();
		Table table = tableCombo.getTable();
		// The index is read before removeAll so the same position can be restored after the rows
		// are rebuilt.
		int oldSelection = this.tableComboController.getTableCombo().getSelectionIndex();
		table.removeAll();

		for (TComponent model : components) {
			addTableItem(table, model);
		}
		// An empty list clears the combo selection and the component, which hides the view.
		if(components.isEmpty()) {
			this.tableComboController.select(-1);
			this.setComponent(null);
		} else {
			// Example: oldSelection 2 selects row 2 again. With oldSelection -1, the row whose id
			// matches the selected component is chosen, or -1 if there is none.
			this.tableComboController.select(oldSelection < 0 ? indexOfSelected(table) : oldSelection);
		}		
	}

	/**
	 * Returns the first row whose data has the selected component's id. For example, rows with ids
	 * 7, 3 and 9 and a selected id of 3 give 1. With no match or no selection, the result is -1.
	 */
	private int indexOfSelected(Table table) {
		for (int i = 0; i < table.getItemCount(); i++) {
			Object data = table.getItem(i).getData();
			if (selected != null && componentClass.isInstance(data)
					&& Objects.equals(componentClass.cast(data).getId(), selected.getId())) {
				return i;
			}
		}
		return -1;
	}

	protected void clearTableCombo() {
		TableCombo tableCombo = composite.getTableComboComposite().getTableCombo();
		Table table = tableCombo.getTable();
		table.removeAll();

		// Also empties the combo's text, which setComponent otherwise fills with the component's
		// name.
		tableCombo.setText("");
	}

	protected void addTableItem(Table table, TComponent component) {
		addTableItem(table, component, -1);
	}

	protected void addTableItem(Table table, TComponent component, int index) {
		TableItem item;
		// An index of -1 appends the row, and any other index inserts it at that position.
		if (index == -1) {
			item = new TableItem(table, SWT.NONE);
		} else {
			item = new TableItem(table, SWT.NONE, index);
		}

		// The component is stored as the row data; indexOfSelected and updateFromTableCombo read
		// it back.
		item.setData(component);
		fillTableItem(item, component);
	}

	protected void setObjectFromTableCombo(Object data) {
		if (componentClass.isInstance(data)) {
			TComponent old = componentClass.cast(data);
			// The component is reloaded by id so the view binds a current copy. Row data of
			// another type is ignored and leaves the selection unchanged.
			TComponent selected = componentDAO.get(componentClass, old.getId());
			setComponent(selected);
		}
	}

	/**
	 * Subclasses decide which column texts a row shows for a component.
	 */
	protected abstract void fillTableItem(TableItem item, TComponent data);

	@PostConstruct
	protected void init() {
		// Runs after injection because the DAOs used here are field-injected. Subclass overrides
		// create their table controllers before calling it.
		initControllers();
		populateList();
	}

	private void populateList() {
		clearTableCombo();
		// Copied into a new list so sorting leaves the DAO's collection untouched.
		List<TComponent> list = new ArrayList<TComponent>(componentDAO.getAll(componentClass));
		// Name order sets the row order, and setTableComboInput restores positions by index.
		Collections.sort(list, Compare.Components.byName);
		setTableComboInput(list);

	}
	
	/**
	 * Updates the databinding when returning to the MasterDataPerspective
	 */
	public void refresh(){		
		// Rebinds the current object as it stands, without reloading it from the DAO or rebuilding
		// the list.
		updateDatabinding();
	}
	
	protected static void initCCurveComposite(CCurveComposite ccc, EList<CharacteristicCurve> data){				
		// Hands the curve list to the composite's display and relays it out so the new curve is
		// drawn.
		ccc.getDisplayCurve().setCurve(data);
		ccc.layout();
	}
}
