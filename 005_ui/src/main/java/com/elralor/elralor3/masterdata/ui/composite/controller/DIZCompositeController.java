package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.masterdata.ui.composite.BuiltInPartComposite;
import com.elralor.elralor3.masterdata.ui.composite.controller.widgets.TableCompositeController;
import com.elralor.elralor3.masterdata.ui.composite.widgets.tables.DIZTableComposite;
import com.elralor.elralor3.model.masterdata.BuiltInPart;
import com.elralor.elralor3.model.masterdata.DIZData;
import com.elralor.elralor3.model.masterdata.DIZDataElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.databinding.DataBindingContext;

/**
 * This class must be extended by any BuiltInPartComposite controller for
 * wrappers based on {@link DIZDataElement}.<br />
 * It shows the {@link DIZData} of the selected element in a table.
 *
 * @param <TComponent>  the {@link BuiltInPart} component that is used.
 * @param <TComposite>  the associated {@link BuiltInPartComposite}
 */
public abstract class DIZCompositeController<TComponent extends BuiltInPart, TComposite extends BuiltInPartComposite> extends BuiltInPartCompositeController<TComponent, TComposite> {

	/**
	 * Created in init, not in the constructor, so it stays null until a subclass calls init with
	 * its table.
	 */
	private TableCompositeController<DIZTableComposite> dataTable;

	protected DIZCompositeController(Class<TComponent> componentClass, TComposite composite) {
		super(componentClass, composite);
	}

	/**
	 * The table controller is built before super.init() so it already exists if that call leads to
	 * a binding pass ending in dataTable.setData.
	 */
	protected void init(DIZTableComposite dizTableComposite) {
		dataTable = new TableCompositeController<>(dizTableComposite);
		super.init();
	}

	@Override
	protected void initConcreteDataBinding(DataBindingContext context) {
		super.initConcreteDataBinding(context);
	}

	/**
	 * selectedDizDataElement must be non-null. All three flags are set before refreshColumns, and
	 * the columns are refreshed before rows are set.
	 */
	protected void initConcreteDataBindingDIZ(DataBindingContext context, DIZDataElement selectedDizDataElement, DIZTableComposite dizTableComposite) {
		dizTableComposite.setDVisible(selectedDizDataElement.isDVisible());
		dizTableComposite.setIVisible(selectedDizDataElement.isIVisible());
		dizTableComposite.setZVisible(selectedDizDataElement.isZVisible());
		dizTableComposite.refreshColumns();

		// Sorting a copy leaves the element's own data list in its original order.
		List<DIZData> data = new ArrayList<>(selectedDizDataElement.getData());

		/*
		 * Sort data by diameter, inner diameter and zeta
		 */
		Collections.sort(data, new Comparator<DIZData>() {

			@Override
			public int compare(DIZData o1, DIZData o2) {
				// The sort is ascending by diameter, then inner diameter, then zeta. For example,
				// (100, 80, 1.5) sorts before (100, 90, 0.5).
				int comp = Integer.compare(o1.getDiameter(), o2.getDiameter());
				if (comp == 0) {
					comp = Integer.compare(o1.getInnerDiameter(), o2.getInnerDiameter());
				}
				if (comp == 0) {
					comp = Double.compare(o1.getZeta(), o2.getZeta());
				}

				return comp;
			}

		});
		dataTable.setData(data);
	}

}
