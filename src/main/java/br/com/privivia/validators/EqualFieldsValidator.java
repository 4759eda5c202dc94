/*
 * Validates two inputs, such as a password and its confirmation, in two stages: the quick check
 * needs both non-empty and the deep check needs equal text.
 */
package br.com.privivia.validators;

import androidx.appcompat.widget.AppCompatEditText;

import br.com.privivia.R;

public class EqualFieldsValidator extends TextFieldValidator {
    protected AppCompatEditText passFirst, passSecond;

    public EqualFieldsValidator(AppCompatEditText passFirst, AppCompatEditText passSecond) {
        // The first input becomes the parent's field, so messages, focus and the change watcher
        // all attach to it alone.
        super(passFirst);

        this.passFirst = passFirst;
        this.passSecond = passSecond;
    }

    @Override
    protected boolean checkValidation() {
        boolean len1 = passFirst.getText().length() > 0;
        boolean len2 = passSecond.getText().length() > 0;
        boolean valid = len1 && len2;

        if (!valid) {
            setError(field.getContext().getResources().getString(R.string.error_field_required));
        }

        return valid;
    }

    @Override
    protected boolean checkValidationDeeply() {
        // Compares string contents, not the Editable objects.
        boolean valid = passFirst.getText().toString().equals(passSecond.getText().toString());

        if (!valid) {
            setError(field.getContext().getResources().getString(R.string.password_do_not_match));
        }

        return valid;
    }
}
