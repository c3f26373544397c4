package com.elralor.elralor3.masterdata.ui.validator;

import java.text.NumberFormat;
import java.text.ParseException;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;

/**
 * A decorator for {@link DoubleValidator}, which additionally tests if
 * a string can be interpreted as double value in the Locale given by
 * {@link NumberFormat#getInstance()}.
 *
 */
public class DoubleStringValidator extends DoubleValidator {

    /**
     * Initialize the {@link DoubleStringValidator}.
     * 
     * @param validatorToBeDecorated the validator to decorate and to call before
     *                               performing the actual validation by this
     *                               validator.
     */
    public DoubleStringValidator(IValidator validatorToBeDecorated) {
        super(validatorToBeDecorated);
    }

    /**
     * Initialize the {@link DoubleStringValidator}.
     * 
     * @param decoratedValidator the validator to decorate the validation.
     * @param positives          positive values are allowed
     * @param negatives          negative values are allowed
     * @param zero               the zero is allowed
     */
    public DoubleStringValidator(IValidator decoratedValidator, boolean positives, boolean negatives, boolean zero) {
        super(decoratedValidator, positives, negatives, zero);
    }

    /**
     * Initialize the {@link DoubleStringValidator}.
     * 
     * @param decoratedValidator the validator to decorate the validation.
     * @param positives          positive values are allowed
     * @param negatives          negative values are allowed
     * @param zero               the zero is allowed
     * @param digits             maximum allowed decimal positions
     */

    public DoubleStringValidator(IValidator decoratedValidator, boolean positives, boolean negatives, boolean zero,
            int digits) {
        super(decoratedValidator, positives, negatives, zero, digits);
    }

    @Override
    public IStatus validate(Object value) {
        // Strings are converted to a number first. Every other value goes straight to
        // DoubleValidator.
        if (value instanceof String stringValue) {
            return validateString(stringValue);
        }
        return super.validate(value);
    }

    private IStatus validateString(String stringValue) {
        try {
            // The default locale decides the separators. For example, "1,5" reads as 1.5 under a
            // German locale.
            NumberFormat numberFormat = NumberFormat.getInstance();
            // parse returns a Long for whole numbers such as "3". doubleValue turns it into a
            // Double, which is the only type DoubleValidator accepts.
            Double number = numberFormat.parse(stringValue).doubleValue();
            return super.validate(number);
        } catch (ParseException e) {
            // An unparsable string, including "", is passed on as a String. The decorated
            // validator sees it first; if that validator passes it, DoubleValidator rejects it as
            // not a number.
            return super.validate(stringValue);
        }
    }
}
