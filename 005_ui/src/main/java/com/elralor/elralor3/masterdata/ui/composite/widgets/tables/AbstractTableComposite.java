package com.elralor.elralor3.masterdata.ui.composite.widgets.tables;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

/**
 * The Class AbstractTableComposite.
 *
 * Generic table view composite that can be used to display data in table columns. A possible types of elements are used
 * for the columns of the table.
 */
public abstract class AbstractTableComposite extends Composite {
    /** The table viewer column. */
    private TableViewerColumn[] tableViewerColumn;
    /** The table viewer itself */
    protected TableViewer viewer;
    /** Comparator for the Names */
    protected ViewerComparator nameComparator;

    /**
     * Create the viewers' composite.
     *
     * @param parent
     *            the parent composite
     */
    public AbstractTableComposite(Composite parent) {
        super(parent, SWT.NONE);
        this.setLayout(new GridLayout(1, false));
        this.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        // Runs inside the super constructor, so subclass fields still hold their defaults here.
        // Every visibility flag is therefore false, every title is empty, and the table starts
        // with no columns until refreshColumns() is called.
        createControls();
    }

    /**
     * adds the table to the view
     *
     */
    protected void createControls() {
        viewer = createTableViewer(this, initTitles(), initColumns());
    }

    /**
     * Creates the viewer.
     *
     * @param parentComposite
     *            the parent composite
     * @param title
     *            the titles of the talbe columns
     * @param columns
     *            the label providers for each column of table
     * @return the table viewer
     */
    private TableViewer createTableViewer(Composite parentComposite, String[] title, ColumnLabelProvider[] columns) {
        TableViewer viewer = new TableViewer(parentComposite,
                SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);

        // Titles and label providers are paired by index, so both arrays must have the same
        // length.
        if (title.length != columns.length) {
            throw new IllegalArgumentException();
        }

        tableViewerColumn = createTableViewerColumns(title, columns, viewer);
        viewer.setContentProvider(new ArrayContentProvider());

        Table table = viewer.getTable();
        table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        layoutTable(table);

        return viewer;
    }

    /**
     * Creates the table viewer columns.
     *
     * @param header
     *            the titles headers
     * @param columnLabelProviders
     *            the column label providers
     * @param viewer
     *            the viewer
     * @return the table viewer column[]
     */
    private TableViewerColumn[] createTableViewerColumns(String[] header, ColumnLabelProvider[] columnLabelProviders,
            TableViewer viewer) {
        // The array length comes from a fresh initTitles() call, and slots for empty titles stay
        // null. Created columns are numbered without gaps, so titles {"", a, b} give table columns
        // 0 and 1 for slots 1 and 2.
        TableViewerColumn[] tableViewerColumn = new TableViewerColumn[initTitles().length];

        for (int i = 0; i < header.length; i++) {
            // An empty title means the column is not created. A null title would throw here.
            if (!header[i].isEmpty()) {
                tableViewerColumn[i] = createTableViewerColumn(viewer, header[i]);
                tableViewerColumn[i].setLabelProvider(columnLabelProviders[i]);
            }
        }

        return tableViewerColumn;
    }

    /**
     * Creates the table viewer column.
     *
     * @param viewer
     *            the viewer
     * @param title
     *            the title
     * @return the table viewer column
     */
    private static TableViewerColumn createTableViewerColumn(TableViewer viewer, String title) {
        TableViewerColumn viewerColumn = new TableViewerColumn(viewer, SWT.NONE);

        final TableColumn column = viewerColumn.getColumn();
        column.setText(title);
        column.setResizable(true);
        column.setMoveable(true);
        // Sizes the column to its header and to any rows already shown.
        column.pack();
        return viewerColumn;
    }

    /**
     * Layout table.
     *
     * @param table
     *            the table
     */
    protected void layoutTable(Table table) {
        boolean hasColumns = table.getColumnCount() > 0;
        // With every title empty the table has no columns and is hidden; a later refresh that
        // creates a column shows it again.
        table.setVisible(hasColumns);
        table.setHeaderVisible(true);
        table.setLinesVisible(true);
    }

    /**
     * Must return one provider per title, in the same order as initTitles(). It is called again on
     * every refresh.
     */
    protected abstract ColumnLabelProvider[] initColumns();

    protected abstract String[] initTitles();

    /**
     * Gets the viewer.
     *
     * @return the viewer
     */
    public TableViewer getViewer() {
        return viewer;
    }

    /**
     * Gets the table viewer columns.
     *
     * @return the table viewer columns
     */
    public TableViewerColumn[] getTableViewerColumns() {
        // This is the field itself, including null slots for hidden columns.
        return tableViewerColumn;
    }

    /**
     * Refresh columns.
     */
    public void refreshColumns() {

        int numberOfColumn = this.tableViewerColumn.length;
        // Slots are matched by index against the old array, so the title count must never change.
        if (numberOfColumn != initTitles().length) {
            throw new AssertionError("The number of columns cannot change");
        }

        // Old columns are removed first, so the recreated ones are the only columns and follow
        // title order.
        disposeColumns();

        this.tableViewerColumn = createTableViewerColumns(initTitles(), initColumns(), viewer);

        Table table = viewer.getTable();
        layoutTable(table);

    }

    /**
     * remove/dispose the actually shown columns (to create the actual shown columns call refreshColumns()).
     */
    public void disposeColumns() {
        for (TableViewerColumn element : this.tableViewerColumn) {
            // Hidden slots are null because no column was created for them.
            if (element != null) {
                element.getColumn().dispose();
            }
        }
    }
}
