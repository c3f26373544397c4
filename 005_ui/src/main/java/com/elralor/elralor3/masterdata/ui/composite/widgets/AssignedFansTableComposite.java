/*
 * Lists fans in a four-column table kept sorted by name. Each column provider casts the row
 * element to Fan and renders one property. The headers from initTitles are matched to the columns
 * by array index.
 */
package com.elralor.elralor3.masterdata.ui.composite.widgets;

import com.elralor.elralor3.masterdata.model.Compare;
import com.elralor.elralor3.masterdata.ui.Messages;
import com.elralor.elralor3.masterdata.ui.composite.widgets.tables.AbstractTableComposite;
import com.elralor.elralor3.model.masterdata.Fan;
import com.elralor.elralor3.model.masterdata.OperatingMode;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.widgets.Composite;

public class AssignedFansTableComposite extends AbstractTableComposite {

	public AssignedFansTableComposite(Composite parent) {
		super(parent);
		// Set only after super(parent) returns, because the comparator goes on the viewer
		// inherited from the base table.
		viewer.setComparator(Compare.Components.byName);
	}

	@Override
	protected ColumnLabelProvider[] initColumns() {
		ColumnLabelProvider[] col = new ColumnLabelProvider[4];

		col[0] = new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				Fan p = (Fan) element;
				return p.getName();
			}
		};

		col[1] = new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				Fan p = (Fan) element;
				return p.getDescription();
			}
		};

		col[2] = new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				Fan p = (Fan) element;
				StringBuilder sb = new StringBuilder();
				// Joins the air flow of every operating mode with slashes: modes with 120 and 250
				// build "120/250/", and the trailing slash is cut below to give "120/250". "%d"
				// needs an integral air flow value, or String.format throws.
				for (OperatingMode mode : p.getOperatingMode()) {
					sb.append(String.format("%d", mode.getAirFlow()));
					sb.append("/");
				}
				String ret = sb.toString();
				// No operating modes: nothing to strip
				if (ret.isEmpty()) {
					return ret;
				}
				return ret.toString().substring(0, ret.length() - 1);
			}
		};

		col[3] = new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				Fan p = (Fan) element;
				return p.getBlowOutDm().toString();
			}
		};

		return col;
	}

	@Override
	protected String[] initTitles() {
		return new String[] { Messages.SuppliesComposite_FanNo, Messages.SuppliesComposite_Name,
				Messages.SuppliesComposite_AirFlow, Messages.SuppliesComposite_Diameter };
	}
}
