/*
 * Stands in for Nebula's org.eclipse.nebula.widgets.tablecombo.TableCombo, which no registry here
 * serves. Own code written from the callers in com.elralor.elralor3.masterdata.ui: a read-only text
 * with an arrow button that drops down a table in a popup shell. Only the members those callers use
 * exist. The private fields "text" and "listener" are read and replaced by reflection in
 * TableComboComposite, so the layout and the event handling always go through the current field
 * values.
 */
package org.eclipse.nebula.widgets.tablecombo;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TypedListener;

public class TableCombo extends Composite {

	private static final int VISIBLE_ROWS = 12;

	private Text text;
	private final Button arrow;
	private final Shell popup;
	private final Table table;
	private final Listener listener;
	private int displayColumnIndex;

	public TableCombo(Composite parent, int style) {
		super(parent, style & SWT.BORDER);
		text = new Text(this, SWT.SINGLE | (style & SWT.READ_ONLY));
		arrow = new Button(this, SWT.ARROW | SWT.DOWN);
		popup = new Shell(getShell(), SWT.NO_TRIM | SWT.ON_TOP);
		popup.setLayout(new FillLayout());
		table = new Table(popup, SWT.SINGLE | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL);
		listener = this::handleEvent;

		text.addListener(SWT.MouseDown, listener);
		arrow.addListener(SWT.Selection, listener);
		table.addListener(SWT.MouseUp, listener);
		table.addListener(SWT.DefaultSelection, listener);
		popup.addListener(SWT.Deactivate, listener);
		addListener(SWT.Dispose, e -> popup.dispose());
		setLayout(new TableComboLayout());
	}

	private void handleEvent(Event event) {
		if (event.widget == text && event.type == SWT.MouseDown || event.widget == arrow) {
			dropDown(!popup.isVisible());
		} else if (event.widget == table) {
			int index = table.getSelectionIndex();
			dropDown(false);
			if (index >= 0) {
				select(index);
				notifyListeners(SWT.Selection, new Event());
			}
		} else if (event.widget == popup) {
			getDisplay().asyncExec(() -> {
				if (!popup.isDisposed()) {
					popup.setVisible(false);
				}
			});
		}
	}

	private void dropDown(boolean show) {
		if (!show) {
			popup.setVisible(false);
			return;
		}
		for (TableColumn column : table.getColumns()) {
			column.pack();
		}
		Rectangle bounds = getBounds();
		Point location = getParent().toDisplay(bounds.x, bounds.y + bounds.height);
		int rows = Math.max(1, Math.min(VISIBLE_ROWS, table.getItemCount()));
		int height = table.getHeaderHeight() + rows * table.getItemHeight() + 2 * table.getBorderWidth();
		int width = Math.max(bounds.width, table.computeSize(SWT.DEFAULT, SWT.DEFAULT).x);
		popup.setBounds(location.x, location.y, width, height + table.getHorizontalBar().getSize().y);
		popup.setVisible(true);
		if (table.getSelectionIndex() >= 0) {
			table.showSelection();
		}
		table.setFocus();
	}

	public void defineColumns(String[] columnHeaders) {
		for (TableColumn column : table.getColumns()) {
			column.dispose();
		}
		for (String header : columnHeaders) {
			new TableColumn(table, SWT.NONE).setText(header);
		}
	}

	public void setDisplayColumnIndex(int displayColumnIndex) {
		this.displayColumnIndex = displayColumnIndex;
	}

	public void setShowTableHeader(boolean showTableHeader) {
		table.setHeaderVisible(showTableHeader);
	}

	public void setShowTableLines(boolean showTableLines) {
		table.setLinesVisible(showTableLines);
	}

	public Table getTable() {
		return table;
	}

	/** Selects the row and shows its display column; sends no selection event. */
	public void select(int index) {
		// Any index outside the rows clears the selection and the text here; Nebula's TableCombo
		// clears only for -1 and ignores other out-of-range indices.
		if (index < 0 || index >= table.getItemCount()) {
			table.deselectAll();
			text.setText("");
			return;
		}
		table.select(index);
		TableItem item = table.getItem(index);
		text.setText(item.getText(displayColumnIndex));
	}

	public int getSelectionIndex() {
		return table.getSelectionIndex();
	}

	public int getItemCount() {
		return table.getItemCount();
	}

	public void setText(String string) {
		text.setText(string);
	}

	public void addSelectionListener(SelectionListener selectionListener) {
		TypedListener typedListener = new TypedListener(selectionListener);
		addListener(SWT.Selection, typedListener);
		addListener(SWT.DefaultSelection, typedListener);
	}

	/** Lays out the current "text" field and the arrow; any other child (a replaced text) is hidden. */
	private class TableComboLayout extends Layout {

		@Override
		protected Point computeSize(Composite composite, int wHint, int hHint, boolean flushCache) {
			Point textSize = text.computeSize(SWT.DEFAULT, SWT.DEFAULT, flushCache);
			Point arrowSize = arrow.computeSize(SWT.DEFAULT, SWT.DEFAULT, flushCache);
			int width = wHint != SWT.DEFAULT ? wHint : textSize.x + arrowSize.x;
			int height = hHint != SWT.DEFAULT ? hHint : Math.max(textSize.y, arrowSize.y);
			return new Point(width, height);
		}

		@Override
		protected void layout(Composite composite, boolean flushCache) {
			Rectangle area = composite.getClientArea();
			int arrowWidth = arrow.computeSize(SWT.DEFAULT, area.height, flushCache).x;
			for (Control child : composite.getChildren()) {
				if (child != text && child != arrow) {
					child.setBounds(0, 0, 0, 0);
				}
			}
			text.setBounds(area.x, area.y, Math.max(0, area.width - arrowWidth), area.height);
			arrow.setBounds(area.x + area.width - arrowWidth, area.y, arrowWidth, area.height);
		}
	}
}
