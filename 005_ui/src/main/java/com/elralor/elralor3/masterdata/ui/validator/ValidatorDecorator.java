/*
 * Abstract base that wraps another Eclipse data-binding validator, keeping it for subclasses whose
 * validate method produces the status.
 */
package com.elralor.elralor3.masterdata.ui.validator;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;

public abstract class ValidatorDecorator implements IValidator{

	protected IValidator decoratedValidator;
	
	public ValidatorDecorator(IValidator validatorToBeDecorated) {
		decoratedValidator = validatorToBeDecorated;
	}
	
	/**
	 * Nothing here calls the wrapped validator, so each subclass decides whether and when to
	 * delegate to it.
	 */
	public abstract IStatus validate(Object value);

}
