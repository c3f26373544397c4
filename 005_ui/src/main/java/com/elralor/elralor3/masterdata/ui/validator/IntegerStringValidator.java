package com.elralor.elralor3.masterdata.ui.validator;

import java.text.NumberFormat;
import java.text.ParseException;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;

/**
 * A decorator for {@link IntegerValidator}, which additionally tests, whether a
 * string can be interpreted as integer value in the Locale given by
 * {@link NumberFormat#getInstance()}.
 *
 */
public class IntegerStringValidator extends IntegerValidator {

    /**
     * Initialize the {@link IntegerStringValidator}.
     * 
     * @param validatorToBeDecorated the validator to decorate and to call before
     *                               performing the actual validation by this
     *                               validator.
     */
    public IntegerStringValidator(IValidator validatorToBeDecorated) {
        super(validatorToBeDecorated);
    }

    /**
     * Initialize the {@link IntegerStringValidator}.
     * 
     * @param decoratedValidator the validator to decorate the validation.
     * @param positives          positive values are allowed
     * @param negatives          negative values are allowed
     * @param zero               the zero is allowed
     */
    public IntegerStringValidator(IValidator decoratedValidator, boolean positives, boolean negatives, boolean zero) {
        super(decoratedValidator, positives, negatives, zero);
    }

    @Override
    public IStatus validate(Object value) {
        if (value instanceof String stringValue) {
            return validateString(stringValue);
        }
        return super.validate(value);
    }


    private IStatus validateString(String stringValue) {
        try {
            NumberFormat numberFormat = NumberFormat.getInstance();
            // intValue drops any fraction. For example, "2.7" under an English locale is validated
            // as 2.
            Integer number = numberFormat.parse(stringValue).intValue();
            return super.validate(number);
        } catch (ParseException e) {
            // An unparsable string, including "", is passed on as a String and ends up as a "must
            // be an integer" error unless the decorated validator fails first.
            return super.validate(stringValue);
        }
    }
}
