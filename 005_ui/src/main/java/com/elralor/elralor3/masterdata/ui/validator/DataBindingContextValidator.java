package com.elralor.elralor3.masterdata.ui.validator;

import java.util.List;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.ValidationStatusProvider;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.internal.databinding.BindingStatus;
import org.eclipse.core.runtime.IStatus;

/**
 * An validator checks, whether there was an error in other databindings. It
 * assumes, that the object given in {@link #validate(Object)} is a
 * {@link DataBindingContext}.
 *
 */
public class DataBindingContextValidator implements IValidator {

    /**
     * Return an error, if there was an error in other databindings.
     */
    @Override
    public IStatus validate(Object value) {
        // Any value other than a DataBindingContext, including null, results in OK.
        if (value instanceof DataBindingContext context) {
            List<ValidationStatusProvider> statusProvider = context.getValidationStatusProviders();
            for (ValidationStatusProvider binding : statusProvider) {
                BindingStatus status = (BindingStatus) binding.getValidationStatus().getValue();
                // A binding counts as clean only if its message is empty and its severity is OK.
                // The first other status is returned unchanged, so only one problem is reported.
                if (status.getMessage().isEmpty() && status.getSeverity() == IStatus.OK) {
                    continue;
                } else {
                    return status;
                }
            }
        }
        return ValidationStatus.ok();
    }

}
