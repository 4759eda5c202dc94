/*
 * Treats a custom spinner as a text field that passes only when its shown text is non-null and
 * non-empty; otherwise it records the empty-selection message for display.
 */
package br.com.privivia.validators;

import br.com.privivia.R;
import br.com.privivia.dynamicform.custom.CustomSpinnerView;

public class CustomSpinnerValidator extends TextFieldValidator {


    public CustomSpinnerValidator(CustomSpinnerView field) {
        super(field);
    }

    @Override
    protected boolean checkValidation() {
        boolean valid = this.field.getText() != null
                && this.field.getText().length() > 0;

        if (!valid) setError(getString(R.string.error_empty_selection));

        return valid;
    }
}
