package com.elralor.elralor3.masterdata.ui.validator;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

/**
 * An decorator for {@link IValidator}. It validates, whether the value given to
 * {@link #validate(Object)} is a valid Double value in the given range. The
 * additional boolean allow to define, whether positive, negative or zero value
 * is allowed.
 *
 */
public class DoubleValidator extends ValidatorDecorator {

    /** If <code>true</code>, then positive numbers are valid values. */
    protected final boolean positives;

    /** If <code>true</code>, then negative numbers are valid values. */
    protected final boolean negatives;

    /** If <code>true</code>, then zero is a valid value. */
    protected final boolean zero;

    /** allowed positions after decimal point */
    protected final int digits;

    /**
     * Initialize the {@link DoubleValidator}. With attribute
     * {@link #decoratedValidator} the validation can be performed.
     * 
     * @param decoratedValidator the validator to decorate and to call the
     *                           validation.
     */
    public DoubleValidator(IValidator decoratedValidator) {
        super(decoratedValidator);
        this.positives = true;
        this.negatives = true;
        this.zero = true;
        // A digits value of -1 means there is no limit on decimal places, and the sign flags are
        // checked instead.
        this.digits = -1;
    }

    /**
     * Initialize the {@link DoubleValidator} with all valid values.
     * 
     * @param decoratedValidator the validator to decorate the validation.
     * @param positives          positive values are allowed
     * @param negatives          negative values are allowed
     * @param zero               the zero is allowed
     */
    public DoubleValidator(IValidator decoratedValidator, boolean positives, boolean negatives, boolean zero) {
        // Omitting digits is the same as passing -1, so only the sign flags apply.
        this(decoratedValidator, positives, negatives, zero, -1);
    }

    /**
     * Initialize the {@link DoubleValidator} with all valid values.
     * 
     * @param decoratedValidator the validator to decorate the validation.
     * @param positives          positive values are allowed
     * @param negatives          negative values are allowed
     * @param zero               the zero is allowed
     * @param digits             maximum allowed decimal positions
     */
    public DoubleValidator(IValidator decoratedValidator, boolean positives, boolean negatives, boolean zero,
            int digits) {
        super(decoratedValidator);
        this.positives = positives;
        this.negatives = negatives;
        this.zero = zero;
        this.digits = digits;
    }

    /**
     * Validate, whether the given value is an Double in the valid range.
     */
    @Override
    public IStatus validate(Object value) {
        // The decorated validator runs first, and its non-OK status takes precedence over this
        // validator's checks.
        IStatus decoratedStatus = decoratedValidator.validate(value);
        if (!decoratedStatus.isOK()) {
            return decoratedStatus;
        }

        // Only Double passes this check. An Integer or a String is reported with the shared "must
        // be an integer" message text.
        if (value instanceof Double doubleValue) {
            return validateDouble(doubleValue);
        } else if (value != null) {
            return ValidationStatus.error(Messages.IntegerValidator_valueMustBeAnInteger);
        }

        // null counts as valid here. Rejecting empty values is left to the decorated validator.
        return ValidationStatus.ok();
    }

    private IStatus validateDouble(Double doubleValue) {
        boolean isValid = false;
        // When digits is 0 or more, only the number of decimal places is checked, and this branch
        // takes precedence over the sign flags.
        if (digits > -1) {
            try {
                double resD = roundToDigits(doubleValue, digits);
                // The value is valid if truncating it changes nothing. For example, with digits 2,
                // 1.23 passes and 1.234 fails because it truncates to 1.23.
                if (Double.compare(doubleValue, resD) == 0) {
                    isValid = true;
                }
            } catch (ParseException e) {
                // A value that cannot be parsed back after formatting counts as invalid.
                isValid = false;
            }
        } else if (doubleValue > 0 && positives) {
            isValid = true;
        } else if (doubleValue < 0 && negatives) {
            isValid = true;
        } else if (doubleValue == 0 && zero) {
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
     * Rounds the given number to the specified digits after decimal point. This is
     * not a standard rounding, but rather 'cut it after x decimal places'.
     * 
     * @param value  the Double
     * @param digits decimal position
     * @return rounded value
     * @throws ParseException if the formatted value cannot be parsed again
     */
    public static double roundToDigits(double value, int digits) throws ParseException {
        DecimalFormat df = new DecimalFormat(getDigitPattern(digits));
        // DOWN truncates toward zero. For example, 1.239 becomes 1.23 and -1.239 becomes -1.23 at
        // 2 digits.
        df.setRoundingMode(RoundingMode.DOWN);
        String rundedValue = df.format(value);
        // Parsing uses the default locale, which is the same locale whose symbols the
        // DecimalFormat used when formatting.
        return NumberFormat.getInstance().parse(rundedValue).doubleValue();
    }

    /**
     * Returns a string of format #.#...# with count of given digits after decimal
     * point
     * 
     * @param digits specified amount of decimal places.
     * @return string pattern
     */
    private static String getDigitPattern(int digits) {
        // Each "#" after the point allows one optional decimal place. For example, digits 3 gives
        // "#.###".
        String stringDigits = "#.";
        for (int i = 0; i < digits; i++) {
            stringDigits += "#";
        }
        return stringDigits;
    }

    /**
     * Creates the correct error message for floating point values according to
     * the given properties of the object.
     * 
     * @return the error message
     */
    private String createNumberErrorMessage() {
        StringBuilder errorMessage = new StringBuilder();
        if (digits > -1) {
            // When a decimal limit is set, the message names only that limit.
            errorMessage.append("Gleitkommazahl kann " + digits + " Nachkommastellen beinhalten.");
            errorMessage.append(System.lineSeparator());
        } else if (positives) {
            errorMessage.append("Gleitkommazahl kann positiv sein.");
            errorMessage.append(System.lineSeparator());
        } else if (negatives) {
            errorMessage.append("Gleitkommazahl kann negativ sein.");
            errorMessage.append(System.lineSeparator());
        } else if (zero) {
            errorMessage.append("Gleitkommazahl kann Null sein.");
        }
        return errorMessage.toString();

    }
}
