/*
 * Requires two e-mail inputs to hold identical text, reusing the pair stored by
 * EqualFieldsValidator but dropping its non-empty check.
 */
package br.com.privivia.validators;

import androidx.appcompat.widget.AppCompatEditText;

import br.com.privivia.R;

public class EmailEqualFieldsValidator extends EqualFieldsValidator {
    public EmailEqualFieldsValidator(AppCompatEditText passFirst, AppCompatEditText passSecond) {
        super(passFirst, passSecond);
    }

    @Override
    protected boolean checkValidation() {
        boolean valid = passFirst.getText().toString().equals(passSecond.getText().toString());

        if (!valid) {
            setError(field.getContext().getResources().getString(R.string.emails_invalid));
        }

        return valid;
    }

    /**
     * The deep pass repeats the same comparison, so two empty inputs compare equal and pass.
     */
    @Override
    protected boolean checkValidationDeeply() {
        return checkValidation();
    }
}
