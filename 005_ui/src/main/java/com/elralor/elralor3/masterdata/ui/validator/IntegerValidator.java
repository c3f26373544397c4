package com.elralor.elralor3.masterdata.ui.validator;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

/**
 * A decorator for {@link IValidator}. It validates, whether the value given to
 * {@link #validate(Object)} is a valid Integer value in the given range. The
 * additional boolean allows to define, whether positive, negative, or zero
 * value is allowed.
 *
 */
public class IntegerValidator extends ValidatorDecorator  {
	
	/** If <code>true</code>, then positive numbers are valid values.*/
	private final boolean positives;
	
	/** If <code>true</code>, then negative numbers are valid values.*/
	private final boolean negatives;
	
	/** If <code>true</code>, then zero is a valid value.*/
	private final boolean zero;

	/**
	 * Initialize the {@link IntegerValidator}. With
	 * attribute {@link #decoratedValidator} the validation can be performed.
	 * 
	 * @param decoratedValidator the validator to decorate and to call the
	 *                           validation.
	 */
	public IntegerValidator(IValidator decoratedValidator) {
		super(decoratedValidator);
		// This constructor accepts every sign, so only the type check and the decorated validator
		// can fail.
		this.positives = true;
		this.negatives = true;
		this.zero = true;
	}

	/**
	 * Initialize the {@link IntegerValidator} with all valid values.
	 * 
	 * @param decoratedValidator the validator to decorate the validation.
	 * @param positives          positive values are allowed
	 * @param negatives          negative values are allowed
	 * @param zero               the zero is allowed
	 */
	public IntegerValidator(IValidator decoratedValidator, boolean positives, boolean negatives, boolean zero) {
		super(decoratedValidator);
		this.positives = positives;
		this.negatives = negatives;
		this.zero = zero;
	}

	/**
	 * Validate, whether the given value is an Integer and in the valid range.
	 * 
	 * @return The {@link IStatus} representing if the given value is an Integer
	 *         whose sign is allowed.
	 */
	@Override
	public IStatus validate(Object value) {
		// The decorated validator runs first, and its non-OK status takes precedence over this
		// validator's checks.
		IStatus decoratedStatus = decoratedValidator.validate(value);
		if (!decoratedStatus.isOK()) {
			return decoratedStatus;
		}

		// Only Integer is accepted. A Long or a Double of the same value is rejected.
		if (value instanceof Integer intValue) {
			return validateInteger(intValue);
		} else if (value != null) {
			return ValidationStatus.error(Messages.IntegerValidator_valueMustBeAnInteger);
		}

		// null counts as valid here. Rejecting empty values is left to the decorated validator.
		return ValidationStatus.ok();
	}

	private IStatus validateInteger(Integer intValue) {
		boolean isValid = false;
		// Each sign class is checked only against its own flag. For example, with positives true
		// and zero false, 5 passes and 0 fails.
		if (intValue > 0 && positives) {
			isValid = true;
		} else if (intValue < 0 && negatives) {
			isValid = true;
		} else if (intValue == 0 && zero) {
			isValid = true;
		}

		if (isValid) {
			return ValidationStatus.ok();
		} else {
			String errorMessage = createNumberErrorMessage();
			return ValidationStatus.error(errorMessage);
		}
	}

	/**
	 * Creates the correct error message for integer values according to the given
	 * boolean properties of the object.
	 * 
	 * @return the error message
	 */
	private String createNumberErrorMessage() {
		StringBuilder errorMessage = new StringBuilder();
		if (positives) {
			errorMessage.append(Messages.IntegerValidator_integerValueCanBePositive);
			errorMessage.append(System.lineSeparator());
		} else if (negatives) {
			errorMessage.append(Messages.IntegerValidator_integerValueCanBeNegative);
			errorMessage.append(System.lineSeparator());
		} else if (zero) {
			errorMessage.append(Messages.IntegerValidator_integerValueCanBeZero);
		}
		return errorMessage.toString();
	}
}
