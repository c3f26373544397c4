/*
 * Modal editor for the supplies attached to the elements of one strand. A list of elements sits on
 * the left, and for the chosen element there is a table of supplies that could be added and a
 * table of those already used, with their amounts. Picking an element rebuilds both tables from
 * the controller, and a selection in either table is mirrored into the other. Add and remove go
 * through the controller, which is first asked for missing requirements or dependents, and a
 * warning blocks the change when any exist. Callers fill the element list with setComponents and
 * then call open, which returns the flag that only OK sets.
 */
package com.elralor.elralor3.graphicaleditor.ui.properties.supplies;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.masterdata.model.Compare;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.projectdata.Floor;
import com.elralor.elralor3.model.projectdata.ProjectFan;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.HasSupplies;
import com.elralor.elralor3.model.stranddata.impl.SuppliesAmountImpl;

import java.util.Collection;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TableViewerEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.wb.swt.SWTResourceManager;

class SuppliesDialog extends Dialog {
	
	private final Strand strand;
	private final SuppliesController controller;

	/**
	 * Set to true only by the OK button; open returns it.
	 */
	private boolean save;
	/**
	 * Recomputed on every element change; true while a project fan is selected, and then all
	 * editing controls are disabled.
	 */
	private boolean readonly;
	
	private Shell shell;
	private ListViewer componentListViewer;
	private TableViewer availableTableViewer;
	private TableViewer usedTableViewer;

	/**
	 * These are the widgets behind the two viewers; selection handling works on their row indexes
	 * and item data directly.
	 */
	private Table usedTable, availableTable;

	private Label infoLabel;
	private Button addButton;
	private Button removeButton;
	
	SuppliesDialog(Shell parent, Strand strand, SuppliesController controller) {
		// SWT.BORDER is the style of this Dialog object; the shell built in createContents has its
		// own style.
		super(parent, SWT.BORDER);

		this.strand = strand;
		this.controller = controller;
		
		// All widgets exist once the constructor returns, so setComponents and open can be called
		// right away.
		createContents();
	}
	
	void setComponents(Collection<HasSupplies> list) {
		componentListViewer.setInput(list);
	}
	
	/**
	 * Selecting the element in code raises no widget selection event, so
	 * handleElementSelectionChanged is called by hand to fill the tables before the shell opens.
	 */
	public boolean open(HasSupplies selection) {
		componentListViewer.setSelection(new StructuredSelection(selection));
		
		handleElementSelectionChanged();

		SWTHelper.openCenteredModalDialogAndRunEventLoop(shell);
		return save;
	}

	/**
	 * Rebuilds both tables for the element now selected and clears their selections. It also
	 * updates the info text and disables editing for project fans, which the label text directs to
	 * the project properties instead.
	 */
	private void handleElementSelectionChanged() {
		HasSupplies selected = getSelectedElement();
		resetAvailableSupplies(selected);
		availableTableViewer.setSelection(StructuredSelection.EMPTY);
		usedTableViewer.setSelection(StructuredSelection.EMPTY);

		infoLabel.setText(getInfoLabelText(selected));
		
		readonly = selected instanceof ProjectFan<?>;
		
		addButton.setEnabled(!readonly);
		removeButton.setEnabled(!readonly);
		usedTable.setEnabled(!readonly);
		availableTable.setEnabled(!readonly);
	}
	
	/**
	 * Picks the text by the element's runtime type, checked in this order; an element of none of
	 * the four types gets an empty label. Floor names come from Floor.getFloorText with the
	 * strand's floor list.
	 */
	private String getInfoLabelText(HasSupplies selected) {
		if (selected instanceof BaseElement) {
			BaseElement baseElement = (BaseElement) selected;
			Component component = baseElement.getComponentReference();
			return String.format("Zubehör für das Bauteil '%s'", component.getName());
		}
		if (selected instanceof ProjectFan<?>) {
			ProjectFan<?> projectFan = (ProjectFan<?>) selected;
			return String.format(
					"Zubehör für den Projektlüfter '%s'.\nBitte die Projekteigenschaften verwenden, um Projektlüfter zu ändern.",
					projectFan.getName());
		}
		if (selected instanceof Strand) {
			return "Zubehör für den gesamten Strang (keinem Bauteil zugeordnet)";
		}
		if (selected instanceof Floor) {
			Floor floor = (Floor)selected;
			return String.format("Zubehör für die Etage '%s'", Floor.getFloorText(floor, strand.getFloors()));
		}
		
		return "";
	}

	/**
	 * The available table gets the controller's list for the element, while the used table gets
	 * the element itself as input for its content provider.
	 */
	void resetAvailableSupplies(HasSupplies selected) {
		Collection<Supplies> availableSupplies = controller.getAvailableSupplies(selected);
		availableTableViewer.setInput(availableSupplies);
		usedTableViewer.setInput(selected);
	}

	/**
	 * Highlights the used row for the supply chosen on the available side. Index -1, for no choice
	 * or a supply not in use, clears the used selection because Table.setSelection first deselects
	 * everything. Selection set in code raises no widget event, so this handler and
	 * handleUsedSelectionChanged never trigger each other.
	 */
	private void handleAvailableSelectionChanged() {
		Supplies selectedAvailable = getSelectedAvailable();
		int idx;
		if (selectedAvailable == null)
			idx = -1;
		else
			idx = indexOfUsed(selectedAvailable);
		
		usedTable.setSelection(idx);
	}

	/**
	 * This is the reverse mirror: it selects the used row's supply in the available viewer, or
	 * clears that selection when no used row is selected.
	 */
	private void handleUsedSelectionChanged() {
		SuppliesAmountImpl selectedUsed = getSelectedUsed();
		StructuredSelection otherSelection;
		
		if (selectedUsed == null)
			otherSelection = StructuredSelection.EMPTY;
		else
			otherSelection = new StructuredSelection(selectedUsed.getKey());
		
		availableTableViewer.setSelection(otherSelection);
	}

	/**
	 * Scans the used rows in display order and compares keys by reference, so only the very same
	 * Supplies instance matches; returns -1 when none does.
	 */
	private int indexOfUsed(Supplies selectedAvailable) {
		TableItem[] items = usedTable.getItems();
		for (int i = 0; i < items.length; i++) {
			TableItem ti = items[i];
			SuppliesAmountImpl sa = (SuppliesAmountImpl)ti.getData();
			if (sa.getKey() == selectedAvailable)
				return i;
		}
		return -1;
	}
	
	private void handleOkButton() {
		save = true;
		shell.close();
	}
	
	private void handleCancelButton() {
		shell.close();
	}

	/**
	 * Adding does nothing without a selected deliverable supply. If the controller reports
	 * requirements still missing for the element, a warning lists them and nothing changes.
	 */
	private void handleAddButton() {
		HasSupplies selectedElement = getSelectedElement();
		Supplies supplies = getSelectedAvailable();
		if (supplies == null)
			return;
		
		if (!supplies.isDeliverable())
			return;
		
		Collection<Supplies> requirements = controller.getRequirementsFor(selectedElement, supplies);
		
		if (!requirements.isEmpty()) {
			showErrorAddDialog(shell, supplies, requirements);
		} else {
			// A null from increase is taken to mean the supply was not used before, so a new row
			// appeared; otherwise only its amount changed and the refresh is enough.
			boolean isNew = controller.increase(selectedElement, supplies) == null;
			usedTableViewer.refresh(selectedElement);
			
			if (isNew) {
				// For a new row the available list is rebuilt from the controller, and the
				// available selection is mirrored onto the used table again.
				resetAvailableSupplies(selectedElement);
				
				handleAvailableSelectionChanged();
			}
		}
	}

	private void handleRemoveButton() {
		HasSupplies selectedElement = getSelectedElement();
		SuppliesAmountImpl amount = getSelectedUsed();
		if (amount == null)
			return;

		// Only removing the last unit is checked for dependents. For example, an amount of 3 drops
		// to 2 without asking, while an amount of 1 that other supplies require is refused with a
		// warning.
		if (amount.getValue() == 1 && (showErrorRemoveDialog(amount)))
			return;

		// Taken before the refresh, so a neighbouring row can be selected once this row
		// disappears.
		int oldIndex = usedTable.getSelectionIndex();
		
		controller.decrease(selectedElement, amount.getKey());
		usedTableViewer.refresh(selectedElement);
		
		int n = usedTable.getItemCount();
		
		// The same amount object is read again after decrease; 0 means the supply is no longer in
		// use and its row is gone.
		if (amount.getValue() == 0) {
			resetAvailableSupplies(selectedElement);

			if (usedTable.isFocusControl()) {
				// Keeps the cursor in place. With three rows and index 2 removed, n is 2, so row 1
				// gets selected. Removing index 0 selects the new row 0, and removing the only row
				// gives -1, which clears the selection.
				usedTable.setSelection(oldIndex == n ? n - 1 : oldIndex);
			} else {
				// When the focus is elsewhere, the used selection follows the available table
				// instead.
				handleAvailableSelectionChanged();
			}
		}
	}

	/**
	 * Returns true, after showing the warning, when the controller names supplies of the element
	 * that still need this one; false lets the removal go on.
	 */
	boolean showErrorRemoveDialog(SuppliesAmountImpl amount) {
		HasSupplies selectedElement = getSelectedElement();
		Collection<Supplies> requiredBy = controller.getRequiredBy(selectedElement, amount.getKey());
		if (requiredBy.isEmpty())
			return false;

		showErrorRemoveDialog(shell, amount.getKey(), requiredBy);

		return true;
	}
	
	/**
	 * Returns null when no element is selected, otherwise the first selected item; the list is
	 * created without SWT.MULTI, so at most one item is selected.
	 */
	HasSupplies getSelectedElement() {
		ISelection sel = componentListViewer.getSelection();
		if (sel.isEmpty())
			return null;
		else
			return (HasSupplies) ((StructuredSelection)sel).getFirstElement();
	}

	/**
	 * Reads the widget's selection index rather than the viewer's selection, so the result is the
	 * supply stored as data on that row, or null when no row is selected.
	 */
	private Supplies getSelectedAvailable() {
		Table table = availableTable;
		int idx = table.getSelectionIndex();
		return (Supplies) (idx == -1 ? null : table.getItem(idx).getData());
	}

	private SuppliesAmountImpl getSelectedUsed() {
		Table table = usedTable;
		int idx = table.getSelectionIndex();
		return (SuppliesAmountImpl) (idx == -1 ? null : table.getItem(idx).getData());
	}

	/**
	 * Only deliverable supplies are listed, which matches what handleAddButton allows a user to
	 * add; the message says that one of them is needed.
	 */
	private static void showErrorAddDialog(
			Shell parent,
			Supplies triedToAdd,
			Collection<Supplies> missingRequirements) {
		String title = "Weitere Bauteile werden benötigt!";
		
		StringBuilder message = new StringBuilder();
		message.append(String.format(
				"Um das Bauteil '%s' hinzufügen zu können, wird noch eines der folgenden Komponenten benötigt:\n\n",
				triedToAdd.getName()));
		
		for (Supplies missingComponent : missingRequirements) {
			if (missingComponent.isDeliverable()) {
				message.append(missingComponent.getName());
				message.append('\n');
			}
		}
		
		message.append('\n');
		message.append("Bitte fügen Sie zuerst das fehlende Bauteil ein.");

		MessageDialog.openWarning(parent, title, message.toString());
	}
	
	/**
	 * Every supply that requires the removed one is listed, whether deliverable or not.
	 */
	private static void showErrorRemoveDialog(
			Shell parent,
			Supplies triedToRemove,
			Collection<Supplies> requirements) {
		String title = "Entfernen nicht möglich!";
		
		StringBuilder message = new StringBuilder();
		message.append(String.format(
				"Das Bauteil '%s' wird von den folgenden Bauteilen benötigt:\n\n",
				triedToRemove.getName()));
		
		for (Supplies requirement : requirements) {
			message.append(requirement.getName());
			message.append('\n');
		}
		
		message.append('\n');
		message.append("Bitte entfernen Sie zuerst zuerst diese Bauteile.");

		MessageDialog.openWarning(parent, title, message.toString());
	}

	/**
	 * Create contents of the dialog.
	 */
	private void createContents() {
		// APPLICATION_MODAL blocks input to the application's other windows while the dialog is
		// open.
		shell = new Shell(getParent(), SWT.SHELL_TRIM | SWT.BORDER | SWT.APPLICATION_MODAL);
		shell.setMinimumSize(new Point(400, 250));
		shell.setSize(800, 480);
		shell.setText("Zubehör bearbeiten");
		shell.setLayout(new GridLayout(1, false));
		
		// The sash separates the element list from a three-column area holding the available
		// table, the add and remove buttons, and the used table.
		SashForm sashForm = new SashForm(shell, SWT.NONE);
		sashForm.setSashWidth(5);
		sashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		Group g = new Group(sashForm, SWT.NONE);
		g.setText("Element");
		g.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		g.setLayout(new GridLayout(1, false));
		
		componentListViewer = new ListViewer(g, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		List componentList = componentListViewer.getList();
		componentList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		componentList.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleElementSelectionChanged();
			}
		});
		componentListViewer.setLabelProvider(new ComponentViewerLabelProvider(strand));
		componentListViewer.setContentProvider(new CollectionContentProvider());
		
		Composite composite_2 = new Composite(sashForm, SWT.NONE);
		composite_2.setLayout(new GridLayout(3, false));
		
		availableTableViewer = new TableViewer(composite_2, SWT.BORDER | SWT.FULL_SELECTION);
		availableTableViewer.setComparator(Compare.Components.byDeliverableClassName);
		availableTable = availableTableViewer.getTable();
		
		// A double-click here adds, just as a double-click on the used table removes one unit.
		availableTable.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				handleAddButton();
			}
		});
		
		availableTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		availableTable.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleAvailableSelectionChanged();
			}
		});
		
		// One listener serves both tables. Because stateMask is OR-ed into the key code, a key
		// pressed with a modifier held matches no case and falls to default. Plus, right arrow and
		// Insert add; minus, Delete and left arrow remove one unit. Setting doit to false stops
		// the table from also handling the key itself.
		Listener keyDownListener = new Listener() {
			
			@Override
			public void handleEvent(Event event) {
				switch (event.keyCode | event.stateMask) {
				case SWT.CR:
					if (event.widget == availableTable) {
						handleAddButton();
						event.doit = false;
						break;
					}
					// Enter on the used table starts editing the amount, like F2
				case SWT.F2:
					if (event.widget == usedTable) {
						ISelection selection = usedTableViewer.getSelection();
						if (!selection.isEmpty()) {
							StructuredSelection ss = (StructuredSelection)selection;
							SuppliesAmountImpl sa = (SuppliesAmountImpl)ss.getFirstElement();
							// Opens the cell editor of column 1, the amount column backed by
							// AmountCellEditingSupport.
							usedTableViewer.editElement(sa, 1);
							event.doit = false;
						}
					}
					break;
				case '+':
				case SWT.ARROW_RIGHT:
				case SWT.INSERT:
					handleAddButton();
					event.doit = false;
					break;
				case '-':
				case SWT.DEL:
				case SWT.ARROW_LEFT:
					handleRemoveButton();
					event.doit = false;
					break;
				default:
					break;
				}
			}
		};
		
		availableTable.addListener(SWT.KeyDown, keyDownListener);
		
		availableTable.setHeaderVisible(true);
		availableTable.setLinesVisible(true);
		
		TableViewerColumn tableViewerColumn = new TableViewerColumn(availableTableViewer, SWT.NONE);
		TableColumn availableTableComponentNameColumn = tableViewerColumn.getColumn();
		availableTableComponentNameColumn.setWidth(200);
		availableTableComponentNameColumn.setResizable(true);
		availableTableComponentNameColumn.setText("Verfügbares Zubehör");
		
		Composite composite = new Composite(composite_2, SWT.NONE);
		GridLayout gl_composite = new GridLayout(1, false);
		gl_composite.verticalSpacing = 0;
		gl_composite.marginWidth = 0;
		gl_composite.marginHeight = 0;
		gl_composite.horizontalSpacing = 0;
		composite.setLayout(gl_composite);
		
		Composite composite_1 = new Composite(composite, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, true, 1, 1));
		composite_1.setLayout(new FillLayout(SWT.VERTICAL));
		
		addButton = new Button(composite_1, SWT.NONE);
		addButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleAddButton();
			}
		});
		addButton.setText(">>");
		
		removeButton = new Button(composite_1, SWT.NONE);
		removeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleRemoveButton();
			}
		});
		removeButton.setText("<<");
		
		usedTableViewer = new TableViewer(composite_2, SWT.BORDER | SWT.FULL_SELECTION);
		usedTableViewer.setComparator(Compare.SuppliesAmounts.byDeliverableClassName);
		usedTable = usedTableViewer.getTable();
		
		usedTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		usedTable.addListener(SWT.KeyDown, keyDownListener);
		usedTable.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleUsedSelectionChanged();
			}
		});
		
		usedTable.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				handleRemoveButton();
			}
		});
		
		usedTable.setHeaderVisible(true);
		usedTable.setLinesVisible(true);
		
		TableViewerColumn tableViewerColumn_1 = new TableViewerColumn(usedTableViewer, SWT.NONE);
		TableColumn tblclmnZubehr = tableViewerColumn_1.getColumn();
		tblclmnZubehr.setWidth(140);
		tblclmnZubehr.setText("Verwendetes Zubehör");
		tblclmnZubehr.setResizable(false);
		
		TableViewerColumn tableViewerColumn_2 = new TableViewerColumn(usedTableViewer, SWT.NONE);
		tableViewerColumn_2.setEditingSupport(new AmountCellEditingSupport(this, controller, usedTableViewer));
		TableColumn tblclmnAnzahl = tableViewerColumn_2.getColumn();
		tblclmnAnzahl.setWidth(60);
		tblclmnAnzahl.setText("Anzahl");
		tblclmnAnzahl.setResizable(false);
		tblclmnAnzahl.pack();
		
		// Keyboard activation is enabled so that editElement, called for F2 or Enter, can open the
		// amount editor; feature flags 0 keep the default editor behaviour.
		ColumnViewerEditorActivationStrategy activationSupport = new ColumnViewerEditorActivationStrategy(usedTableViewer);
		activationSupport.setEnableEditorActivationWithKeyboard(true);
		TableViewerEditor.create(usedTableViewer, null, activationSupport, 0);
		
		// The amount column's packed width plus 10% is fixed here, and on every resize the name
		// column takes the rest. For example, a packed width of 50 gives 55, and a client width of
		// 300 then leaves 245 for the names.
		final int tblclmnAnzahlWidth = (int)(tblclmnAnzahl.getWidth() * 1.1);
		usedTable.addListener(SWT.Resize, new Listener() {
			public void handleEvent(Event event) {
				
			    int max = usedTable.getClientArea().width;
			    int width = max - tblclmnAnzahlWidth;
			    tblclmnZubehr.setWidth(width);
			}
		});
		
		usedTableViewer.setLabelProvider(new UsedTableLabelProvider());
		usedTableViewer.setContentProvider(new UsedTableContentProvider());
		availableTableViewer.setLabelProvider(new AvailableLabelProvider());
		availableTableViewer.setContentProvider(new CollectionContentProvider());
		
		// The element list gets one fifth of the width, the tables and buttons four fifths.
		sashForm.setWeights(new int[] {1, 4});

		Label separator = new Label(shell, SWT.SEPARATOR | SWT.HORIZONTAL);
		separator.setBackground(SWTResourceManager.getColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));
		separator.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		GridData gd1 = new GridData();
		gd1.verticalAlignment = SWT.CENTER;
		gd1.horizontalAlignment = SWT.CENTER;
		
		GridData gd2 = new GridData();
		gd2.verticalAlignment = SWT.CENTER;
		gd2.horizontalAlignment = SWT.CENTER;
		
		Composite composite_3 = new Composite(shell, SWT.NONE);
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		composite_3.setLayout(new GridLayout(2, false));
		
		// Shows the text from getInfoLabelText; wrapping with a height hint of 36 leaves room for
		// the two-line project fan message.
		infoLabel = new Label(composite_3, SWT.CENTER | SWT.WRAP);
		infoLabel.setAlignment(SWT.LEFT);
		GridData gd_infoLabel = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_infoLabel.heightHint = 36;
		infoLabel.setLayoutData(gd_infoLabel);
		
		Composite composite_4 = new Composite(composite_3, SWT.NONE);
		composite_4.setLayoutData(new GridData(SWT.RIGHT, SWT.BOTTOM, false, false, 1, 1));
		composite_4.setLayout(new GridLayout(2, true));
		
		// Cancel only closes the shell, so save stays false and open reports no change.
		Button cancelButton = new Button(composite_4, SWT.NONE);
		cancelButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		cancelButton.setText("&Abbrechen");
		cancelButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleCancelButton();
			}
		});
		
		Button okButton = new Button(composite_4, SWT.NONE);
		okButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		okButton.setText("&OK");
		okButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleOkButton();
			}
		});
		
	}

}
