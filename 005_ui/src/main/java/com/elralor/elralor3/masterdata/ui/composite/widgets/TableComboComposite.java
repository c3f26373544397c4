/*
 * Builds a titled selection group holding one row: a read-only table combo, then "<" and ">"
 * buttons. While the combo is created, its internal text field is swapped by reflection for one
 * whose selectAll does nothing. The combo's own listener is then reattached to the new field so
 * input and focus handling keep working. Callers wire the buttons and fill the combo through the
 * getters.
 */
package com.elralor.elralor3.masterdata.ui.composite.widgets;

import java.lang.reflect.Field;

import org.eclipse.nebula.widgets.tablecombo.TableCombo;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public class TableComboComposite extends Composite {
	private final TableCombo tableCombo;
	private final Button prevActionButton;
	private final Button nextActionButton;
	private final Composite comboSelection;

	public TableComboComposite(Composite parent) {
		super(parent, SWT.NONE);
		
		this.setLayout(new GridLayout(1, true));
		this.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		
		final Group grpSelection = new Group(this, SWT.NONE);
		grpSelection.setText(com.elralor.elralor3.masterdata.ui.Messages.ComponentCompositeTemplate_Selection);
		grpSelection.setLayout(new GridLayout(1, false));
		grpSelection.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		
		comboSelection = new Composite(grpSelection, SWT.NONE);
		// Five columns are declared, but this constructor adds only three children, so the combo
		// and the two buttons take the first three cells. Zero margins and spacing keep the row
		// tight inside the group.
		GridLayout gridLayout=new GridLayout(5, false);
		gridLayout.horizontalSpacing=2;
		gridLayout.verticalSpacing=0;
		gridLayout.marginWidth=0;
		gridLayout.marginHeight=0;
		getComboSelection().setLayout(gridLayout);
		getComboSelection().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		
		tableCombo = createTableCombo(getComboSelection());
		
		prevActionButton = new Button(getComboSelection(), SWT.NONE);
		prevActionButton.setText("<");
		
		nextActionButton = new Button(getComboSelection(), SWT.NONE);
		nextActionButton.setText(">");
	}
	
	/**
	 * Protected so subclasses can supply a differently configured combo. Any reflection failure is
	 * rethrown unchecked, so construction fails outright.
	 */
	protected TableCombo createTableCombo(Composite parent) {
		TableCombo tableCombo = new TableCombo(parent, SWT.BORDER | SWT.READ_ONLY);
		
		try {
			replaceText(tableCombo);
		} catch (IllegalArgumentException | IllegalAccessException | NoSuchFieldException | SecurityException e) {
			throw new RuntimeException(e);
		}
		tableCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// The row's column 0 is what the combo's text field shows for a selection.
		tableCombo.setDisplayColumnIndex(0);
		tableCombo.setShowTableHeader(true);
		tableCombo.setShowTableLines(true);
		
		return tableCombo;
	}

	// Swaps the combo's internal text field for one that never selects its whole content
	private static void replaceText(TableCombo tableCombo) throws IllegalArgumentException, IllegalAccessException, NoSuchFieldException, SecurityException {
		// Depends on TableCombo's private field names "text" and "listener". If either is missing,
		// the resulting NoSuchFieldException surfaces as a RuntimeException from createTableCombo.
		Field ft = TableCombo.class.getDeclaredField("text");
		ft.setAccessible(true);
		
		// checkSubclass is emptied because SWT otherwise rejects subclasses of Text.
		Text text = new Text (tableCombo, SWT.SINGLE | SWT.READ_ONLY){	
			@Override
			protected void checkSubclass() { }
			@Override
			public void selectAll() { }
		};
		
		ft.set(tableCombo, text);
		
		Field fl = TableCombo.class.getDeclaredField("listener");
		fl.setAccessible(true);
		// Reuses the combo's own listener instead of writing a new one, so the swapped field
		// behaves like the original.
		Listener listener = (Listener)fl.get(tableCombo);
		
		// Display.getCurrent only returns a display on the UI thread, so this must run there.
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// Without re-adding these events the new field would ignore keys, clicks, traversal, focus
		// and edits that the combo normally handles.
		int[] textEvents = new int[]{SWT.DefaultSelection, SWT.KeyDown, SWT.KeyUp, SWT.MenuDetect,
				SWT.Modify, SWT.MouseDown, SWT.MouseUp, SWT.MouseDoubleClick, SWT.MouseWheel,
				SWT.Traverse, SWT.FocusIn, SWT.Verify};
		
		for (int textEvent: textEvents) text.addListener(textEvent, listener);
	}

	public TableCombo getTableCombo() {
		return tableCombo;
	}

	public Button getPrevActionButton() {
		return prevActionButton;
	}

	public Button getNextActionButton() {
		return nextActionButton;
	}

	public Composite getComboSelection() {
		return comboSelection;
	}
}
