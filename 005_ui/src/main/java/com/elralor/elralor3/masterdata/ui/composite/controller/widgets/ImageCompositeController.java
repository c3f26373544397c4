/*
 * Binds the description text of each image shown for a component to that image's description
 * field. bindData stores the context and builds the images; updateImages can then be called again
 * to rebuild them and add bindings for whatever images the composite then holds.
 */
package com.elralor.elralor3.masterdata.ui.composite.controller.widgets;

import com.elralor.elralor3.masterdata.model.interfaces.ImageDAO;
import com.elralor.elralor3.masterdata.ui.composite.widgets.ImageComposite;
import com.elralor.elralor3.masterdata.ui.helper.BindingHelper;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.Image;

import java.util.HashMap;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.beans.typed.PojoProperties;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.jface.databinding.swt.ISWTObservableValue;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

public class ImageCompositeController {

	private final ImageComposite composite;
	private final ImageDAO imageDAO;

	/**
	 * Kept from the last bindData call; updateImages binds into it, so bindData must run first or
	 * the bindings get a null context.
	 */
	private DataBindingContext context;

	public ImageCompositeController(ImageComposite composite, ImageDAO imageDAO) {
		this.composite = composite;
		this.imageDAO = imageDAO;
	}

	public void bindData(DataBindingContext context, Component selectedComponent) {
		this.context = context;
		updateImages(selectedComponent);
	}

	public void updateImages(Component selectedComponent) {
		// The composite rebuilds its image widgets from the DAO for this component and receives
		// this controller as well.
		composite.updateImages(imageDAO, selectedComponent, this);
		HashMap<Image, Text> all = composite.getImageDescriptions();
		// One text-to-description binding is added per image the composite currently maps to a
		// text widget.
		for (Image image : all.keySet()) {

			ISWTObservableValue observable = WidgetProperties.text(SWT.Modify)
					.observe(all.get(image));

			IObservableValue pojovalue = PojoProperties
					.value(Image.class, "description").observe(image);
			BindingHelper.bindData(this.context, observable, pojovalue, null);
		}
	}

}
