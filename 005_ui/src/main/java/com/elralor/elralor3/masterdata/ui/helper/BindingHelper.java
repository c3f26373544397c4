package com.elralor.elralor3.masterdata.ui.helper;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.jface.databinding.fieldassist.ControlDecorationSupport;
import org.eclipse.swt.SWT;

/**
 * Helper class for Bindings between observables.
 */
public class BindingHelper {

	/**
	 * creates a one- or two-way binding between the given observables
	 * 
	 * @param context
	 *            context to use in binding
	 * @param target
	 *            first observable which is to be bound
	 * @param model
	 *            second observable which is to be bound
	 * @param targetToModelUpdateStrategy
	 *            strategy to use (if not null, the strategy will be applied over the binding)
	 * @return the created binding
	 */
	public static Binding bindData(DataBindingContext context, IObservableValue target, IObservableValue model,
			UpdateValueStrategy targetToModelUpdateStrategy) {
		// The model-to-target direction always uses the default strategy. Validation decorations
		// are attached at the top-left of the control only when a target-to-model strategy is
		// given; with null, no decoration is shown.
		Binding bindValue = context.bindValue(target, model, targetToModelUpdateStrategy, null);
		if (targetToModelUpdateStrategy != null) {
			ControlDecorationSupport.create(bindValue, SWT.LEFT | SWT.TOP);
		}
		return bindValue;
	}
}
