package com.elralor.elralor3.masterdata.ui.validator;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

/**
 * Validates whether the given value is not {@code null} resp. not an empty
 * string.
 *
 */
public class EmptyValidator implements IValidator {

    /**
     * type of severity defined by {@link IStatus}, which should be returned if the
     * value for validation is empty.
     */
    private final int statusType;

    /**
     * Constructs the {@link EmptyValidator} with given type of
     * {@link IStatus#getSeverity()} for empty values.
     * 
     * @param statusType severity for empty values
     */
    public EmptyValidator(int statusType) {
        this.statusType = statusType;
    }

    @Override
    public IStatus validate(Object value) {
        boolean empty = false;
        // Only a String can count as empty. A whitespace-only string and non-string values count
        // as filled.
        if (value != null && (value instanceof String string)) {
            empty = string.isEmpty();
        }
        if (value == null || empty) {
            // An empty value gets the configured severity. Any severity other than OK, WARNING or
            // ERROR falls back to INFO.
            switch (statusType) {
            case IStatus.OK:
                return ValidationStatus.ok();
            case IStatus.WARNING:
                return ValidationStatus.warning(Messages.EmptyValidator_valueCannotBeEmpty);
            case IStatus.ERROR:
                return ValidationStatus.error(Messages.EmptyValidator_valueCannotBeEmpty);
            default:
                return ValidationStatus.info(Messages.EmptyValidator_valueCannotBeEmpty);

            }
        }
        return ValidationStatus.ok();
    }

}
